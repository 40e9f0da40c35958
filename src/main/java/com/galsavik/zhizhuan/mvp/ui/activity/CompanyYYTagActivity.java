/*
 * Runs a tag-picking screen where the user chooses up to twelve tags from a tree that the
 * presenter loads, split across four radio tabs that each own a three-column grid adapter. Chosen
 * tags go into a shared list that backs a delete grid and a count label. Removing a chosen tag
 * maps its tagId back to a tab through id ranges taken from the tree, so that tab's check is
 * cleared. The four tab adapters must exist before setTagInfo or a TreeEvent arrives, because both
 * call into them. On leaving, the selection is posted as a ListEvent when isYY is set; otherwise
 * it is saved in TagManager.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.TagManager;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyYYTagActivity extends BaseActivity implements TagView {

    @Inject
    TagPresenterImpl tagPresenter;

    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;
    @BindView(R.id.rb_rsl)
    RadioButton mRbRsl;
    @BindView(R.id.rb_xg)
    RadioButton mRbXg;
    @BindView(R.id.rb_jzg)
    RadioButton mRbJzg;
    @BindView(R.id.rb_gw)
    RadioButton mRbGw;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv_tab_inside_rsl)
    RecyclerView mRvTabInsideRsl;
    @BindView(R.id.rv_tab_inside_xg)
    RecyclerView mRvTabInsideXg;
    @BindView(R.id.rv_tab_inside_jzg)
    RecyclerView mRvTabInsideJzg;
    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    /**
     * Top-level trees built by ClassUtil.getTree; index 0 stays null until setTagInfo replaces the
     * array, which is why several methods check mTrees[0] first.
     */
    Tree[] mTrees = new Tree[4];
    BrandTagInsideAdapter brandTagInsideAdapterJzg,brandTagInsideAdapterXg,brandTagInsideAdapterRsl,brandTagInsideAdapterCZ;
    BrandTagDeleteAdapter brandTagDeleteAdapter;
    /**
     * Chosen tags; this same list backs brandTagDeleteAdapter, so adding to it and notifying that
     * adapter is enough to show a tag.
     */
    List<Tree> list = new ArrayList<>();
    /**
     * Tags preselected through the EXTRA_APPLY extra; initTree marks them checked, and a delete
     * removes the tag from here as well as from list.
     */
    List<Tree> mList = new ArrayList<>();
    /**
     * Read from EXTRA_IS_YY; when true, ll_back posts a ListEvent instead of saving to TagManager.
     */
    boolean isYY = false;
    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }




    /**
     * Clears a check from outside this screen: tree types 5 to 8 are the codes setList stamps per
     * tab, and each one routes to that tab's adapter; types 0 to 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreeEvent treeEvent){
        Tree tree = treeEvent.getTree();
        switch (tree.getType()){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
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
    protected int getLayoutId() {
        return R.layout.activity_company_yy_tag;
    }



    /**
     * The list is cast to Serializable for the extra, so the runtime list object must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static void startWithBundle(Context context,boolean isYY, List<ApplyInfo.TagsBean> list) {
        Intent intent = new Intent(context, CompanyYYTagActivity.class);
        intent.putExtra("EXTRA_IS_YY",isYY);
        intent.putExtra( "EXTRA_APPLY",(Serializable)list);
        context.startActivity(intent);
    }
    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyYYTagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        isYY  =  getIntent().getBooleanExtra("EXTRA_IS_YY",false);
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before the tab adapters exist; its click path reaches getSortTree only once
        // mTrees[0] is loaded.
        initAdapterDelete();




        StatusBarUtil.setImmersiveStatusBar(this,true);
        // The presenter is attached before the first load so that setTagInfo can be delivered to
        // this view.
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        tagPresenter.loadTagInfo(0);
        initRadio();
        initAdapter();
        initAdapterInsideRsl();
        initAdapterInsideXg();
        initAdapterInsideJzg();



    }

    /**
     * Marks each preselected tag in mList as checked on its tab. The tagIds of the first four
     * children of mTrees[0] act as range bounds. Example: bounds 10, 20, 30, 40 give tag 15 key 5
     * (first tab), 25 key 6, 35 key 7 and 45 key 8. Ranges are exclusive, so a tag equal to a
     * bound, such as 20, is not marked. Fewer than four children leaves everything unmarked.
     */
    public void initTree(){
        List<Tree> listTree = mTrees[0].getChildrenTrees();
        if (listTree.size()<4){
            return;
        }
        int tagRslStart = listTree.get(0).getTagId();
        int tagRslEnd = listTree.get(1).getTagId();
        int tagJZEnd = listTree.get(2).getTagId();
        int tagPositionEnd = listTree.get(3).getTagId();
        SparseBooleanArray rslSpaseBoolean = brandTagInsideAdapterRsl.getmSelectedPositions();
        SparseBooleanArray xgSpaseBoolean = brandTagInsideAdapterXg.getmSelectedPositions();
        SparseBooleanArray jzSpaseBoolean = brandTagInsideAdapterJzg.getmSelectedPositions();
        SparseBooleanArray czSpaseBoolean = brandTagInsideAdapterCZ.getmSelectedPositions();

        // 按子分类的 tagId 区间标记已选中的标签
        for (int i = 0; i <mList.size() ; i++) {
            Tree tree = mList.get(i);
             int mTagId = tree.getTagId();
            if (mTagId>tagRslStart&&mTagId<tagRslEnd){
                tree.setTagKey(5);
                rslSpaseBoolean.put(mTagId,true);
            }

            if (mTagId>tagRslEnd&&mTagId<tagJZEnd){
                tree.setTagKey(6);
                xgSpaseBoolean.put(mTagId,true);
            }

            if (mTagId>tagJZEnd&&mTagId<tagPositionEnd){
                tree.setTagKey(7);
                jzSpaseBoolean.put(mTagId,true);
            }

            if (mTagId>tagPositionEnd){
                tree.setTagKey(8);
                czSpaseBoolean.put(mTagId,true);
            }

           // All four grids are refreshed because a tag may land in any of them.
           brandTagInsideAdapterRsl.notifyDataSetChanged();
            brandTagInsideAdapterXg.notifyDataSetChanged();
            brandTagInsideAdapterJzg.notifyDataSetChanged();
            brandTagInsideAdapterCZ.notifyDataSetChanged();

        }


    }


    /**
     * Sets up the grid of chosen tags; tapping one removes it from list and mList and clears its
     * check in the owning tab.
     */
    private void initAdapterDelete() {
        mTvNum.setText(String.format(getString(R.string.tag_num), 0));
        brandTagDeleteAdapter = new BrandTagDeleteAdapter(this);
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (list != null && list.size() > 0) {
                    Tree tree  = list.get(position);
                    // The removal goes by object, so the same Tree instance is also taken out of
                    // mList.
                    list.remove(tree);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                    mList.remove(tree);
                    if (mTrees[0] != null) {
                        // Only the tab check is cleared here; the call's return value is not used.
                        getSortTree(tree);
                    }

                }
                if (list != null) {
                    mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvDelete.setLayoutManager(layoutManager);
        mRvDelete.setAdapter(brandTagDeleteAdapter);
        brandTagDeleteAdapter.setDataBeans(list);

        // Preselected tags from startWithBundle; start() passes none, so the screen then opens
        // with an empty selection.
        List<ApplyInfo.TagsBean> applyTreeList  = (List<ApplyInfo.TagsBean>)getIntent().getSerializableExtra("EXTRA_APPLY");
        if (applyTreeList!=null && applyTreeList.size()>0){
            // mList is replaced by the converted list, and list copies its references, so both
            // lists share the same Tree objects.
            mList = ClassUtil.getApplyTree(applyTreeList);
            if (mList!=null && mList.size()>0){
                LogUtil.i("dev","-MemiorSubscriptionInfoEvent-1-"+mList.size());
                list.addAll(mList);
                brandTagDeleteAdapter.setDataBeans(list);
                mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
            }
        }

    }


    /**
     * Works out which tab owns a tag, using the same exclusive tagId ranges as initTree, stamps
     * tagKey 5 to 8, and clears that adapter's check. It returns the tree unchanged when the top
     * tree has fewer than four children.
     */
    public Tree  getSortTree(Tree tree){
        List<Tree> listTree = mTrees[0].getChildrenTrees();
        if (listTree.size()<4){
            return tree;
        }
        int tagRslStart = listTree.get(0).getTagId();
        int tagRslEnd = listTree.get(1).getTagId();
        int tagJZEnd = listTree.get(2).getTagId();
        int tagPositionEnd = listTree.get(3).getTagId();

        int mTagId = tree.getTagId();
        if (mTagId>tagRslStart&&mTagId<tagRslEnd){
            tree.setTagKey(5);
           brandTagInsideAdapterRsl.resetItemCheck(tree.getTagId());
        }

        if (mTagId>tagRslEnd&&mTagId<tagJZEnd){
            tree.setTagKey(6);
            brandTagInsideAdapterXg.resetItemCheck(tree.getTagId());
        }

        if (mTagId>tagJZEnd&&mTagId<tagPositionEnd){
            tree.setTagKey(7);
            brandTagInsideAdapterJzg.resetItemCheck(tree.getTagId());
        }

        if (mTagId>tagPositionEnd){
            tree.setTagKey(8);
            brandTagInsideAdapterCZ.resetItemCheck(tree.getTagId());
        }

        return tree;

    }

    /**
     * Third tab grid; picks are stamped with type 7.
     */
    private void initAdapterInsideJzg() {

        brandTagInsideAdapterJzg = new BrandTagInsideAdapter(this,false);
        brandTagInsideAdapterJzg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> brandTagInsideList = brandTagInsideAdapterJzg.getDataBeans();
                if (brandTagInsideList != null) {
                    LogUtil.i("dev","--3--");
                    setList(brandTagInsideList, position,7);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideJzg.setLayoutManager(layoutManager);
        mRvTabInsideJzg.setAdapter(brandTagInsideAdapterJzg);


    }

    /**
     * Second tab grid; picks are stamped with type 6.
     */
    private void initAdapterInsideXg() {

        brandTagInsideAdapterXg = new BrandTagInsideAdapter(this,false);
        brandTagInsideAdapterXg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> brandTagInsideList = brandTagInsideAdapterXg.getDataBeans();
                if (brandTagInsideList != null) {
                    LogUtil.i("dev","--2--");
                    setList(brandTagInsideList, position,6);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideXg.setLayoutManager(layoutManager);
        mRvTabInsideXg.setAdapter(brandTagInsideAdapterXg);


    }

    /**
     * First tab grid; picks are stamped with type 5.
     */
    private void initAdapterInsideRsl() {

        brandTagInsideAdapterRsl = new BrandTagInsideAdapter(this,false);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> brandTagInsideList = brandTagInsideAdapterRsl.getDataBeans();
                if (brandTagInsideList != null) {
                    LogUtil.i("dev","--1--");
                    setList(brandTagInsideList, position,5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideRsl.setLayoutManager(layoutManager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);

    }
    /**
     * 切换tab
     */
    private void initRadio() {
        // Checking the first button happens before the listener is set, so no changeData runs
        // here; setTagInfo loads tab 0 once the data arrives.
        mRbRsl.setChecked(true);
        refresh(0);
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab first recolors the labels, then swaps in that child's tag grid.
                switch (checkedId) {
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
                    case R.id.rb_jzg:
                        mRgTab.check(R.id.rb_jzg);
                        refresh(2);
                        changeData(2);
                        break;
                    case R.id.rb_gw:
                        mRgTab.check(R.id.rb_gw);
                        refresh(3);
                        changeData(3);
                        break;
                }
            }
        });



    }

    /**
     * Gives the tab at pos the write color and every other tab color_DAB075; pos outside 0 to 3
     * changes nothing.
     */
    public void refresh(int pos) {
        switch (pos) {
            case 0:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.write));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbGw.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                break;
            case 1:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.write));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbGw.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                break;
            case 2:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.write));
                mRbGw.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                break;
            case 3:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbGw.setTextColor(ContextCompat.getColor(this, R.color.write));
                break;
        }
    }


    /**
     * Fourth tab grid, shown in mRvTab; picks are stamped with type 8.
     */
    private void initAdapter() {


        brandTagInsideAdapterCZ = new BrandTagInsideAdapter(this,false);
        brandTagInsideAdapterCZ.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> brandTagInsideList = brandTagInsideAdapterCZ.getDataBeans();
                if (brandTagInsideList != null) {
                    LogUtil.i("dev","--1--");
                    setList(brandTagInsideList, position,8);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvTab.setLayoutManager(layoutManager);
        mRvTab.setAdapter(brandTagInsideAdapterCZ);


    }

    /**
     * The radio ids only need empty cases here, because tab switching is handled by the RadioGroup
     * listener.
     */
    @OnClick({R.id.ll_back, R.id.rb_gw, R.id.rb_jzg, R.id.rb_xg, R.id.rb_rsl, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:

                finish();
                // With isYY set, an empty selection posts nothing; without it, TagManager is
                // overwritten even when the selection is empty.
                if (isYY){
                    if (brandTagDeleteAdapter.getDataBeans()!=null && brandTagDeleteAdapter.getDataBeans().size()>0){
                        EventBus.getDefault().
                                post(new ListEvent(brandTagDeleteAdapter.getDataBeans()));
                    }

                }else {
                    TagManager.getInstance().setApplyInfos(ClassUtil.getApplyInfoData(brandTagDeleteAdapter.getDataBeans()));

                }

                break;
            case R.id.rb_rsl:
                break;
            case R.id.rb_xg:
                break;
            case R.id.rb_jzg:
                break;
            case R.id.rb_gw:
                break;
            case R.id.tv_next:
                // The selection is stored and posted with code 21 only when non-empty; the screen
                // closes either way.
                if (brandTagDeleteAdapter.getDataBeans() != null && brandTagDeleteAdapter.getDataBeans().size() > 0){
                    TagManager.getInstance().setApplyInfos(ClassUtil.getApplyInfoData(brandTagDeleteAdapter.getDataBeans()));
                    //返回获取tag集合
                    EventBus.getDefault().post(new ListEvent(brandTagDeleteAdapter.getDataBeans(),21));
                    LogUtil.i("dev","-brandTagDeleteAdapter-"+brandTagDeleteAdapter.getDataBeans());
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key always saves the selection to TagManager, whatever isYY is, and
        // then lets the default handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //修改字段下次显示
            TagManager.getInstance().setApplyInfos(ClassUtil.getApplyInfoData(brandTagDeleteAdapter.getDataBeans()));

        }

        return super.onKeyDown(keyCode, event);
    }

    private void next() {
        List<Integer> tagList = new ArrayList<>();
        if (brandTagDeleteAdapter.getDataBeans() != null && brandTagDeleteAdapter.getDataBeans().size() > 0) {
            for (int i = 0; i < brandTagDeleteAdapter.getDataBeans().size(); i++) {
                tagList.add(brandTagDeleteAdapter.getDataBeans().get(i).getTagId());
            }
        }
        LogUtil.i("dev", tagList.toString() + "--");
        RegisterBody.TagRequestBean tagRequestBean = new RegisterBody.TagRequestBean();
        tagRequestBean.setTags(tagList);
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
     * Presenter callback; the logging reads mTrees[0] to mTrees[2], so getTree must return at
     * least three entries for a non-empty input.
     */
    @Override
    public void setTagInfo(List<TagInfo> tagInfoList,int tagType) {
        if (tagInfoList != null && tagInfoList.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfoList);
            LogUtil.i("dev","--"+mTrees[0].toString());
            LogUtil.i("dev","--"+mTrees[1].toString());
            LogUtil.i("dev","--"+mTrees[2].toString());

           changeData(0);
            // Runs after changeData(0) so the first tab's data is set before the preselected
            // checks are applied.
            initTree();

        }
        // Runs even for an empty result; initTab itself returns when nothing is loaded.
        initTab();
    }

    /**
     * Labels the four radio buttons with the names of the first four children; with fewer children
     * the labels stay as laid out.
     */
    private void initTab() {

        if (mTrees[0] == null) {
            return;
        }
        List<Tree> listTree = mTrees[0].getChildrenTrees();
        if (listTree.size()<4){
            return;
        }
        mRbRsl.setText(listTree.get(0).getTagName());
        mRbXg.setText(listTree.get(1).getTagName());
        mRbJzg.setText(listTree.get(2).getTagName());
        mRbGw.setText(listTree.get(3).getTagName());


    }

    /**
     * Loads the grandchildren under child position of mTrees[0] into that tab's adapter and shows
     * only its grid. position must be below the child count, or get throws.
     */
    public void changeData(int position) {
        //tree底层张子节点
        if (mTrees[0] == null) {
            return;
        }
       List<Tree> listTree =  mTrees[0].getChildrenTrees().get(position).getChildrenTrees();
       switch (position){
           case 0:
               brandTagInsideAdapterRsl.setDataBeans(listTree);
               mRvTabInsideRsl.setVisibility(View.VISIBLE);
               mRvTabInsideXg.setVisibility(View.GONE);
               mRvTabInsideJzg.setVisibility(View.GONE);
               mRvTab.setVisibility(View.GONE);
               break;
           case 1:
               brandTagInsideAdapterXg.setDataBeans(listTree);
               mRvTabInsideRsl.setVisibility(View.GONE);
               mRvTabInsideXg.setVisibility(View.VISIBLE);
               mRvTabInsideJzg.setVisibility(View.GONE);
               mRvTab.setVisibility(View.GONE);
               break;
           case 2:
               brandTagInsideAdapterJzg.setDataBeans(listTree);
               mRvTabInsideRsl.setVisibility(View.GONE);
               mRvTabInsideXg.setVisibility(View.GONE);
               mRvTabInsideJzg.setVisibility(View.VISIBLE);
               mRvTab.setVisibility(View.GONE);
               break;
           case 3:
               brandTagInsideAdapterCZ.setDataBeans(listTree);
               mRvTabInsideRsl.setVisibility(View.GONE);
               mRvTabInsideXg.setVisibility(View.GONE);
               mRvTabInsideJzg.setVisibility(View.GONE);
               mRvTab.setVisibility(View.VISIBLE);

               break;

       }


    }

    /**
     * Adds the tapped tag to the selection while it holds fewer than twelve, so the cap is twelve.
     * The tag is stamped with type so that onEvent can route it back. A BooleanEvent tells
     * subscribers whether the cap was hit. The caller refreshes the delete grid.
     */
    public void setList(List<Tree> brandTagInsideList, int position,int type) {

        if (list != null) {
            if (list.size() < 12) {
                brandTagInsideList.get(position).setType(type);
                list.add(brandTagInsideList.get(position));
                EventBus.getDefault().post(new BooleanEvent(false));
            }else {
                EventBus.getDefault().post(new BooleanEvent(true));
                IToast.show(R.string.tag_full);
            }
            mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));

        }

    }



    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
