/*
 * Screen for choosing up to 12 tags from a four-tab tag tree. initViews registers with EventBus,
 * attaches the injected presenter and asks it for tag info. setTagInfo then builds mTrees, fills
 * the first tab's grid, preselects the tags passed in the intent and labels the four tabs. Tapping
 * a tag in any tab grid appends it to the shared selection list with a type key from 5 to 8.
 * Tapping it in the selection grid removes it and clears its check in the grid it came from. The
 * next and back buttons either post the selection as a ListEvent or store its tag ids in the
 * registration body.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TreeEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagDeleteAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagInsideAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyTagActivity extends BaseActivity implements TagView {
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;
    @BindView(R.id.rb_rsl)
    RadioButton mRbRsl;
    @BindView(R.id.rb_xg)
    RadioButton mRbXg;
    @BindView(R.id.rb_jzg)
    RadioButton mRbJzg;
    @BindView(R.id.rb_gw)
    RadioButton mRbGw;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv_tab_inside_rsl)
    RecyclerView mRvTabInsideRsl;
    @BindView(R.id.rv_tab_inside_xg)
    RecyclerView mRvTabInsideXg;
    @BindView(R.id.rv_tab_inside_jzg)
    RecyclerView mRvTabInsideJzg;

    /**
     * Grid of the currently selected tags, three columns; tapping an item removes that tag from
     * list.
     */
    BrandTagDeleteAdapter brandTagDeleteAdapter;
    /**
     * One grid adapter per tab. CZ backs mRvTab (tab index 3) and stamps key 8. Rsl, Xg and Jzg
     * back tabs 0, 1 and 2 and stamp keys 5, 6 and 7 on tags picked from them; onEvent and
     * getSortTree use these keys to route an uncheck back.
     */
    BrandTagInsideAdapter brandTagInsideAdapterCZ;
    BrandTagInsideAdapter brandTagInsideAdapterRsl;
    BrandTagInsideAdapter brandTagInsideAdapterXg;
    BrandTagInsideAdapter brandTagInsideAdapterJzg;

    /**
     * True only when opened through startWithBundle with isSub set; it switches the next and back
     * buttons from the registration flow to posting a ListEvent and closing.
     */
    boolean isSub=false;
    /**
     * Starts as four nulls, so changeData returns early until setTagInfo replaces the array; only
     * index 0, whose children are the four tabs, is read.
     */
    Tree[] mTrees=new Tree[4];
    /**
     * Selected tags, capped at 12 by setList; shown by brandTagDeleteAdapter and counted in
     * mTvNum.
     */
    List<Tree> list=new ArrayList<>();
    @Inject
    TagPresenterImpl tagPresenter;
    /**
     * Opens the screen in subscription mode; initTree reads the info back with
     * getSerializableExtra to preselect tags.
     */
    public static void startWithBundle(Context context, boolean isSub, MemiorSubscriptionInfo memiorSubscriptionInfos) {
        Intent intent = new Intent(context, CompanyTagActivity.class);
        intent.putExtra("EXTRA_IS_SUB", isSub);
        intent.putExtra("EXTRA_MemiorSubscriptionInfo", memiorSubscriptionInfos);
        context.startActivity(intent);
    }

    /**
     * Opens the screen without extras, so isSub stays false and ll_next goes on to next().
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyTagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // Defaults to false when the extra is absent, as with start().
        isSub = getIntent().getBooleanExtra("EXTRA_IS_SUB", false);
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            // Registration must happen before any TreeEvent is posted, or onEvent will not receive
            // it.
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        this.basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        // The reply arrives in setTagInfo, which uses all four tab adapters and the selection
        // adapter, so those are expected to exist by the time it runs.
        tagPresenter.loadTagInfo(0);
        initRadio();
        initAdapter();
        initAdapterInsideRsl();
        initAdapterInsideXg();
        initAdapterInsideJzg();
        initAdapterDelete();
    }

    private void initAdapterDelete() {
        // The counter starts at zero; initTree and every add or remove rewrite it.
        mTvNum.setText(String.format(getString(R.string.tag_num), 0));
        brandTagDeleteAdapter=new BrandTagDeleteAdapter(this);
        //设置子条目的监听事件
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //点击了某个子条目,(这个int变量,就是你点击的子条目在整个集合当中的位置)
                if (list != null&& list.size()>0) {
                    // Removes the tapped tag, then getSortTree finds which tab its id falls in and
                    // unchecks it there so it can be picked again.
                    Tree tree = list.get(position);
                        list.remove(tree);
                        brandTagDeleteAdapter.notifyDataSetChanged();
                    getSortTree(tree);
                }
                // The counter is refreshed even when list was already empty, so it then shows 0.
                if (list != null) {
                    mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
                }
            }
        });
        //设置显示样式(3列)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//这个可自定义设置成StaggeredGridLayoutManager
        mRvDelete.setLayoutManager(gridLayoutManager);
        mRvDelete.setAdapter(brandTagDeleteAdapter);
        // Later changes to list are followed by notifyDataSetChanged calls on this adapter so the
        // grid redraws.
        brandTagDeleteAdapter.setDataBeans(list);
    }
    private void initAdapterInsideJzg() {
        brandTagInsideAdapterJzg = new BrandTagInsideAdapter(this,false);
        //设置子条目的监听事件
        brandTagInsideAdapterJzg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //点击了某个子条目,(这个int变量,就是你点击的子条目在整个集合当中的位置)
                List<Tree> dataBeans = brandTagInsideAdapterJzg.getDataBeans();
                // setList may refuse the tag when 12 are already chosen; the selection grid is
                // refreshed either way.
                if (dataBeans != null) {
                    LogUtil.i("dev","--3--");
                    setList(dataBeans,position,7);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        //设置显示样式(4列)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);//这个可自定义设置成StaggeredGridLayoutManager
        mRvTabInsideJzg.setLayoutManager(gridLayoutManager);
        mRvTabInsideJzg.setAdapter(brandTagInsideAdapterJzg);
    }
    private void initAdapterInsideXg() {
        brandTagInsideAdapterXg = new BrandTagInsideAdapter(this,false);
        //设置子条目的监听事件
        brandTagInsideAdapterXg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //点击了某个子条目,(这个int变量,就是你点击的子条目在整个集合当中的位置)
               List<Tree> dataBeans= brandTagInsideAdapterXg.getDataBeans();
                if (dataBeans != null) {
                    LogUtil.i("dev","--2--");
                    setList(dataBeans,position,6);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        //设置显示样式(4列)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);//这个可自定义设置成StaggeredGridLayoutManager
        mRvTabInsideXg.setLayoutManager(gridLayoutManager);
        mRvTabInsideXg.setAdapter(brandTagInsideAdapterXg);
    }
    private void initAdapterInsideRsl() {
        brandTagInsideAdapterRsl = new BrandTagInsideAdapter(this,false);
        //设置子条目的监听事件
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //点击了某个子条目,(这个int变量,就是你点击的子条目在整个集合当中的位置)
                List<Tree> dataBeans = brandTagInsideAdapterRsl.getDataBeans();
                if (dataBeans != null) {
                    LogUtil.i("dev","--1--");
                    setList(dataBeans,position,5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        //设置显示样式(4列)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);//这个可自定义设置成StaggeredGridLayoutManager
        mRvTabInsideRsl.setLayoutManager(gridLayoutManager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }
    private void initRadio() {
        // The tab is checked before the listener is attached, so this does not trigger changeData;
        // data for tab 0 arrives through setTagInfo.
        mRbRsl.setChecked(true);
        refresh(0);
        // Maps radio ids to tab indexes: rb_rsl is 0, rb_xg is 1, rb_jzg is 2 and rb_gw is 3. Each
        // change recolors the labels and swaps the visible grid.
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gw:
                        mRgTab.check(R.id.rb_gw);
                        refresh(3);
                        changeData(3);
                        break;
                    case R.id.rb_jzg:
                        mRgTab.check(R.id.rb_jzg);
                        refresh(2);
                        changeData(2);
                        break;
                    case R.id.rb_rsl:
                        mRgTab.check(R.id.rb_rsl);
                        refresh(0);
                        changeData(0);
                        break;
                    case R.id.rb_xg:
                        mRgTab.check(R.id.rb_xg);
                        refresh(1);
                        changeData(1);
                        break;
                }
            }
        });
    }
    /**
     * Colors the label of tab i with write and the other three labels with color_DAB075; an index
     * outside 0 to 3 changes nothing.
     */
    public void refresh(int i) {
        switch (i) {
            case 3:
                mRbRsl.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbGw.setTextColor(ContextCompat.getColor(this,R.color.write));
                break;
            case 2:
                mRbRsl.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this,R.color.write));
                mRbGw.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                break;
            case 1:
                mRbRsl.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this,R.color.write));
                mRbJzg.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbGw.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                break;
            case 0:
                mRbRsl.setTextColor(ContextCompat.getColor(this,R.color.write));
                mRbXg.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                mRbGw.setTextColor(ContextCompat.getColor(this,R.color.color_DAB075));
                break;
        }
    }

    private void initAdapter() {
        brandTagInsideAdapterCZ = new BrandTagInsideAdapter(this,false);
        //设置子条目的监听事件
        brandTagInsideAdapterCZ.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //点击了某个子条目,(这个int变量,就是你点击的子条目在整个集合当中的位置)
                List<Tree> dataBeans = brandTagInsideAdapterCZ.getDataBeans();
                if (dataBeans != null) {
                    LogUtil.i("dev","--1--");
                    setList(dataBeans,position,8);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        //设置显示样式(4列)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);//这个可自定义设置成StaggeredGridLayoutManager
        mRvTab.setLayoutManager(gridLayoutManager);
        mRvTab.setAdapter(brandTagInsideAdapterCZ);
    }

    /**
     * Radio button ids are bound here too, but the switch handles only ll_back and ll_next, so tab
     * changes come from the group listener alone.
     */
    @OnClick({R.id.ll_next, R.id.ll_back,R.id.rb_gw,R.id.rb_jzg,R.id.rb_xg,R.id.rb_rsl})
    void onClick(View view){
        switch (view.getId()) {
            case R.id.ll_back:
                // finish() does not stop this method, so the post below still runs. In
                // subscription mode a non-empty selection is sent as a ListEvent without the 21
                // code.
                finish();
                if (isSub){
                    if (brandTagDeleteAdapter.getDataBeans()!=null &&brandTagDeleteAdapter.getDataBeans().size()>0){
                        EventBus.getDefault().post(new ListEvent(brandTagDeleteAdapter.getDataBeans()));
                    }
                }
                break;
            case R.id.ll_next:
                // Subscription mode posts the selection with code 21 and closes even when nothing
                // is selected. Otherwise the tag ids go into the registration flow.
                if (isSub){
                    if (brandTagDeleteAdapter.getDataBeans()!=null &&brandTagDeleteAdapter.getDataBeans().size()>0){
                        EventBus.getDefault().post(new ListEvent(brandTagDeleteAdapter.getDataBeans(),21));
                        LogUtil.i("dev","-brandTagDeleteAdapter-"+brandTagDeleteAdapter.getDataBeans());
                    }
                    finish();
                } else {
                    next();
                }
                break;
        }
    }

    /**
     * Collects the selected tag ids in list order into a local list that shadows the field. It
     * stores them in the RegisterManager's RegisterBody as the tag request and opens
     * UserEditActivity without finishing this screen. An empty selection stores an empty id list.
     */
    private void next() {
       List<Integer> list=new ArrayList<>();
        if (brandTagDeleteAdapter.getDataBeans()!=null &&brandTagDeleteAdapter.getDataBeans().size()>0){
            for (int i = 0; i < brandTagDeleteAdapter.getDataBeans().size(); i++) {
                list.add(brandTagDeleteAdapter.getDataBeans().get(i).getTagId());
            }
        }
        LogUtil.i("dev",list.toString()+"--");
        RegisterBody.TagRequestBean tagRequestBean=new RegisterBody.TagRequestBean();
        tagRequestBean.setTags(list);
        RegisterManager.getInstance().getRegisterBody().setTagRequest(tagRequestBean);
        UserEditActivity.start(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * A null or empty reply is ignored, leaving mTrees[0] null. Otherwise ClassUtil.getTree builds
     * the tree array and tab 0's grid is filled. initTree then marks preselected tags in the
     * adapters, and initTab labels the tabs.
     */
    @Override
    public void setTagInfo(List<TagInfo> data, int intType) {
        if (data!=null&&data.size()>0){
            mTrees=ClassUtil.getTree(data);
            LogUtil.i("dev","--"+mTrees[0].toString());
            LogUtil.i("dev","--"+mTrees[1].toString());
            LogUtil.i("dev","--"+mTrees[2].toString());
             changeData(0);
            initTree();
            initTab();
        }
    }

    /**
     * Uses the first four children of mTrees[0] as tab labels in radio order; with fewer than four
     * the labels are left unchanged.
     */
    private void initTab() {
        List<Tree> list=mTrees[0].getChildrenTrees();
        if (list.size() >= 4) {
            mRbRsl.setText(list.get(0).getTagName());
            mRbXg.setText(list.get(1).getTagName());
            mRbJzg.setText(list.get(2).getTagName());
            mRbGw.setText(list.get(3).getTagName());
        }
    }

    /**
     * Fills the adapter of tab i with the children of the i-th top-level child tree and shows only
     * that grid. get(i) throws if mTrees[0] has fewer than i+1 children.
     */
    public void changeData(int i) {
        if (mTrees[0] == null) {
            return;
        }
        List<Tree> childrenTrees =mTrees[0].getChildrenTrees().get(i).getChildrenTrees();
        switch (i) {
            case 3:
                brandTagInsideAdapterCZ.setDataBeans(childrenTrees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.VISIBLE);
                break;
            case 2:
                brandTagInsideAdapterJzg.setDataBeans(childrenTrees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.VISIBLE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 1:
                brandTagInsideAdapterXg.setDataBeans(childrenTrees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.VISIBLE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 0:
                brandTagInsideAdapterRsl.setDataBeans(childrenTrees);
                mRvTabInsideRsl.setVisibility(View.VISIBLE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Appends data[position] to list after stamping its type with key, so removal can later find
     * its source grid. Below 12 entries the tag is added and BooleanEvent(false) is posted. At 12
     * the tag is not added, BooleanEvent(true) is posted and the tag_full toast is shown. Example:
     * with 11 selected, a tap adds the 12th; the next tap is refused and the counter stays at 12.
     */
    public void setList(List<Tree> data,int position,int key) {
        if (list != null ) {
            if (list.size() < 12) {
                data.get(position).setType(key);
                list.add(data.get(position));
                EventBus.getDefault().post(new BooleanEvent(false));
            } else {
                EventBus.getDefault().post(new BooleanEvent(true));
                IToast.show(R.string.tag_full);
            }
            mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
        }
    }

    /**
     * Unchecks a tag in the grid its type key names: 5 is Rsl, 6 Xg, 7 Jzg and 8 CZ; other types
     * are ignored. It runs on the main thread because it touches adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreeEvent data) {
        Tree tree = data.getTree();
        switch (tree.getType()) {
            case 5:
                brandTagInsideAdapterRsl.resetItemCheck(tree.getTagId());
                break;
            case 6:
                brandTagInsideAdapterXg.resetItemCheck(tree.getTagId());
                break;
            case 7:
                brandTagInsideAdapterJzg.resetItemCheck(tree.getTagId());
                break;
            case 8:
                brandTagInsideAdapterCZ.resetItemCheck(tree.getTagId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so EventBus keeps no reference to the finished
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Adds the tags from the intent's MemiorSubscriptionInfo to the selection, then marks each one
     * checked in its tab grid. A tag's tab is found by id range between the four tab ids. With tab
     * ids 10, 20, 30 and 40, tag 25 is above 20 and below 30, so it gets key 6 and is marked in
     * the Xg adapter; tag 45 gets key 8. An id equal to a tab id, or below the first one, matches
     * no range and stays unmarked.
     */
    public void initTree() {
        List<Tree> list = mTrees[0].getChildrenTrees();
        List<Tree> trees=ClassUtil.getGZTrees((MemiorSubscriptionInfo)getIntent().getSerializableExtra("EXTRA_MemiorSubscriptionInfo"));
        if (trees != null&&trees.size()>0) {
            LogUtil.i("dev","-MemiorSubscriptionInfoEvent-1-"+trees.size());
            this.list.addAll(trees);
            brandTagDeleteAdapter.setDataBeans(this.list);
            mTvNum.setText(String.format(getString(R.string.tag_num), this.list.size()));
        }
        if (list.size() >= 4) {
            int rslBeforeId=list.get(0).getTagId();
            int xzBeforeId=list.get(1).getTagId();
            int jzgBeforeId=list.get(2).getTagId();
            int czBeforeId=list.get(3).getTagId();

            // Entries are put into these arrays by tag id, the same id that resetItemCheck later
            // receives.
            SparseBooleanArray selectedRsl = brandTagInsideAdapterRsl.getmSelectedPositions();
            SparseBooleanArray selectedXg = brandTagInsideAdapterXg.getmSelectedPositions();
            SparseBooleanArray selectedJzg = brandTagInsideAdapterJzg.getmSelectedPositions();
            SparseBooleanArray selectedCz = brandTagInsideAdapterCZ.getmSelectedPositions();
            if (trees!=null &&trees.size()>0){
                for (int i = 0; i < trees.size(); i++) {
                    Tree tree = trees.get(i);
                    int tagId = tree.getTagId();
                    if (tagId > rslBeforeId&& tagId<xzBeforeId){
                        tree.setTagKey(5);
                        selectedRsl.put(tagId, true);
                    }
                    if (tagId > xzBeforeId && tagId<jzgBeforeId){
                        tree.setTagKey(6);
                        selectedXg.put(tagId, true);
                    }
                    if (tagId > jzgBeforeId && tagId<czBeforeId){
                        tree.setTagKey(7);
                        selectedJzg.put(tagId, true);
                    }
                    if (tagId > czBeforeId){
                        tree.setTagKey(8);
                        selectedCz.put(tagId, true);
                    }
                    // All four grids are refreshed after each tag so the new marks are drawn.
                    brandTagInsideAdapterRsl.notifyDataSetChanged();
                    brandTagInsideAdapterXg.notifyDataSetChanged();
                    brandTagInsideAdapterJzg.notifyDataSetChanged();
                    brandTagInsideAdapterCZ.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Applies the same id-range test as initTree, but unchecks the matching grid instead of
     * marking it; it is called after a tag leaves the selection. Returns the same tree with its
     * tag key updated. With fewer than four tabs nothing changes.
     */
    public Tree getSortTree(Tree tree) {
        List<Tree> list = mTrees[0].getChildrenTrees();
        if (list.size() >= 4) {
            int rslBeforeId=list.get(0).getTagId();
            int xzBeforeId=list.get(1).getTagId();
            int jzgBeforeId=list.get(2).getTagId();
            int czBeforeId=list.get(3).getTagId();
            int tagId = tree.getTagId();
            if (tagId > rslBeforeId&& tagId<xzBeforeId){
                tree.setTagKey(5);
                brandTagInsideAdapterRsl.resetItemCheck(tree.getTagId());
            }
            if (tagId > xzBeforeId && tagId<jzgBeforeId){
                tree.setTagKey(6);
                brandTagInsideAdapterXg.resetItemCheck(tree.getTagId());
            }
            if (tagId > jzgBeforeId && tagId<czBeforeId){
                tree.setTagKey(7);
                brandTagInsideAdapterJzg.resetItemCheck(tree.getTagId());
            }
            if (tagId > czBeforeId){
                tree.setTagKey(8);
                brandTagInsideAdapterCZ.resetItemCheck(tree.getTagId());
            }
        }
        return tree;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_tag;
    }
}
