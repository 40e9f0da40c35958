/*
 * Screen where the user picks up to twelve tags from three category grids into a selection list
 * and then passes the selection on through EventBus. initViews attaches TagPresenterImpl, requests
 * tags and builds the grids; setTagInfo turns the result into mTrees, labels the tabs and fills
 * the first grid. The radio group uses refresh and changeData to switch which grid is visible.
 * Tapping a grid item appends it to list through setList, and tapping an item in the delete grid
 * removes it. TagManager and NewTagManager hold per-tag state that onDestroy and the back key
 * clear.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagDeleteAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagNewAdapter;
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

public class SubscriptionTagActivity extends BaseActivity implements TagView {


    @Inject
    TagPresenterImpl tagPresenter;
    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rb_gw)
    RadioButton mRbGw;
    @BindView(R.id.rb_rsl)
    RadioButton mRbRsl;
    @BindView(R.id.rb_xg)
    RadioButton mRbXg;
    @BindView(R.id.rb_jzg)
    RadioButton mRbJzg;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;
    @BindView(R.id.rv_tab_inside_rsl)
    RecyclerView mRvTabInsideRsl;
    @BindView(R.id.rv_tab_inside_xg)
    RecyclerView mRvTabInsideXg;
    @BindView(R.id.rv_tab_inside_jzg)
    RecyclerView mRvTabInsideJzg;
    /**
     * Shows the current selection: initAdapterDelete hands it list, and onClick and next read the
     * selection back through its getDataBeans.
     */
    BrandTagDeleteAdapter brandTagDeleteAdapter;
    /**
     * The three category grids are built with 0, 1 and 2 for Rsl, Xg and Jzg, the same numbers
     * refresh and changeData use for those tabs.
     */
    BrandTagNewAdapter brandTagInsideAdapterRsl;
    BrandTagNewAdapter brandTagInsideAdapterJzg;
    BrandTagNewAdapter brandTagInsideAdapterXg;
    /**
     * Only slot 0 is read here, and its children are the tab categories. All four slots are null
     * until setTagInfo replaces the whole array with ClassUtil.getTree output, which is why
     * initTab and changeData check mTrees[0].
     */
    Tree[] mTrees = new Tree[4];
    /**
     * The selected tags, in tap order; setList caps the list at 12 entries.
     */
    List<Tree> list = new ArrayList<>();
    int key=0;
    /**
     * The extra is stored under the key EXTRA_MemiorSubscriptionInfo, so a reader must use that
     * exact key. putExtra only accepts MemiorSubscriptionInfo because it is Parcelable or
     * Serializable.
     */
    public static void startWithBundle(Context context, MemiorSubscriptionInfo myInfo){
        Intent intent = new Intent(context, SubscriptionTagActivity.class);
        intent.putExtra("EXTRA_MemiorSubscriptionInfo",myInfo);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SubscriptionTagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_brand;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter=tagPresenter;
        tagPresenter.attachView(this);
        // setTagInfo calls changeData, which uses the grid adapters created below, so the result
        // has to arrive after initViews returns.
        tagPresenter.loadTagInfo(2);
        // initRadio checks the Rsl button before it installs the listener, so that first check
        // does not run changeData. The first grid is filled later, when setTagInfo calls
        // changeData(0).
        initRadio();
        // Paired with clearBrandMap in onDestroy and in onKeyDown.
        TagManager.getInstance().initBrandMap();
        initAdapterInsideRsl();
        initAdapterInsideXg();
        initAdapterInsideJzg();
        initAdapterDelete();

    }

    private void initAdapterDelete() {
        mTvNum.setText(String.format(getString(R.string.tag_num),0));
        brandTagDeleteAdapter =new BrandTagDeleteAdapter(this);
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // position from the delete grid indexes list directly. With list [A, B, C],
                // tapping position 1 removes B, sets B's tag id to false in getSpareMyBrand and
                // redraws all three category grids, and the counter then reads 2.
                if (list!=null&&list.size()>0){
                    Tree tree = list.get(position);
                    TagManager.getInstance().removeBrand(tree.getTagId());
                    list.remove(tree);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                    NewTagManager.getInstance().getSpareMyBrand().put(tree.getTagId(), false);
                    brandTagInsideAdapterRsl.notifyDataSetChanged();
                    brandTagInsideAdapterJzg.notifyDataSetChanged();
                    brandTagInsideAdapterXg.notifyDataSetChanged();

                }
                // The counter is rewritten even when nothing was removed.
                if (list!=null){
                    mTvNum.setText(String.format(getString(R.string.tag_num),list.size()));
                }

            }
        });
        // The delete grid uses three columns; each category grid uses four.
        GridLayoutManager manager=new GridLayoutManager(this,3);
        mRvDelete.setLayoutManager(manager);
        mRvDelete.setAdapter(brandTagDeleteAdapter);
        brandTagDeleteAdapter.setDataBeans(list);
    }

    private void initAdapterInsideJzg() {
        brandTagInsideAdapterJzg=new BrandTagNewAdapter(this,false,2);
        brandTagInsideAdapterJzg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Each grid reads its own adapter's data. Tags added from the Jzg, Xg and Rsl
                // grids are stamped with 7, 6 and 5 through setList.
                List<Tree> dataBeans = brandTagInsideAdapterJzg.getDataBeans();
                if (dataBeans!=null){
                    LogUtil.i("hrx","--3--");
                    setList(dataBeans,position,7);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }

            }
        });
        GridLayoutManager manager=new GridLayoutManager(this,4);
        mRvTabInsideJzg.setLayoutManager(manager);
        mRvTabInsideJzg.setAdapter(brandTagInsideAdapterJzg);
    }

    private void initAdapterInsideXg() {
        brandTagInsideAdapterXg=new BrandTagNewAdapter(this,false ,1);
        brandTagInsideAdapterXg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> dataBeans = brandTagInsideAdapterXg.getDataBeans();
                if (dataBeans!=null){
                    LogUtil.i("hrx","--2--");
                    setList(dataBeans,position,6);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager manager=new GridLayoutManager(this,4);
        mRvTabInsideXg.setLayoutManager(manager);
        mRvTabInsideXg.setAdapter(brandTagInsideAdapterXg);
    }

    private void initAdapterInsideRsl() {
        brandTagInsideAdapterRsl=new BrandTagNewAdapter(this,false,0);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> dataBeans = brandTagInsideAdapterRsl.getDataBeans();
                if (dataBeans!=null){
                    LogUtil.i("hrx","--1--");
                    setList(dataBeans,position,5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager manager=new GridLayoutManager(this,4);
        mRvTabInsideRsl.setLayoutManager(manager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }

    private void initRadio() {
        mRbRsl.setChecked(true);
        refresh(0);
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Each case re-checks the button that is already checked. RadioGroup.check returns
                // without notifying when the id is already checked, so this does not recurse.
                // R.id.rb_gw falls to default and changes nothing.
                switch (checkId) {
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
                    default:
                        break;
                }
            }
        });
    }

    /**
     * For tab 0, 1 or 2, the Rsl, Xg or Jzg label gets color write and the other labels, Gw
     * included, get color_DAB075. Any other value leaves the colours unchanged.
     */
    public void refresh(int type) {
        switch (type) {
            case 2:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.write));
                mRbGw.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                break;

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

            default:
                break;
        }
    }

    /**
     * The progress and error callbacks of TagView do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }


    @OnClick({R.id.ll_back, R.id.ll_next})
    void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_next:
                // Only a non-empty selection is posted, as a ListEvent tagged 20. The screen
                // closes in both cases, and this path does not clear TagManager the way the
                // hardware back key does.
                if (brandTagDeleteAdapter.getDataBeans()!=null&&brandTagDeleteAdapter.getDataBeans().size()>0) {
                    EventBus.getDefault().post(new ListEvent(brandTagDeleteAdapter.getDataBeans(),20));
                }
                finish();
                break;

            default:
                break;

        }

    }
    /**
     * Collects getTagId of each selected tag, in list order, into a request stored on
     * RegisterManager's shared register body. An empty selection stores an empty tag list.
     */
    private void next() {
        List<Integer> list=new ArrayList<>();
        if (brandTagDeleteAdapter.getDataBeans()!=null&&brandTagDeleteAdapter.getDataBeans().size()>0){
            for (int i=0;i<brandTagDeleteAdapter.getDataBeans().size();i++){
                list.add(brandTagDeleteAdapter.getDataBeans().get(i).getTagId());
            }
        }
        LogUtil.i("hrx",list.toString()+"--");

        RegisterBody.TagRequestBean tagRequestBean=new RegisterBody.TagRequestBean();
        tagRequestBean.setTags(list);
        RegisterManager.getInstance().getRegisterBody().setTagRequest(tagRequestBean);
    }



    @Override
    public void setTagInfo(List<TagInfo> tagInfoList, int status) {

        // A null or empty result keeps the previous trees and skips changeData. initTab still
        // runs and returns while mTrees[0] is null.
        if (tagInfoList != null && tagInfoList.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfoList);
            changeData(0);
        }
        initTab();
    }

    /**
     * Labels the three tabs from the first three categories.
     */
    private void initTab() {
        if (mTrees[0] == null) {
            return;
        }
        List<Tree> treeList = mTrees[0].getChildrenTrees();
        // The labels are set only when there are at least three categories; with two or fewer, the
        // buttons keep their layout text. A category whose name equals the first literal is shown
        // under the second literal.
        if (treeList.size() > 2) {
            String first=treeList.get(0).getTagName().equals("硬实力")?"岗位技能":treeList.get(0).getTagName();
            String second=treeList.get(1).getTagName().equals("硬实力")?"岗位技能":treeList.get(1).getTagName();
            String third=treeList.get(2).getTagName().equals("硬实力")?"岗位技能":treeList.get(2).getTagName();
            mRbRsl.setText(first);
            mRbXg.setText(second);
            mRbJzg.setText(third);
        }
    }

    public void changeData(int position) {
        // position indexes the children of mTrees[0]. Before the tags load, or past their count,
        // the grid gets an empty list. Exactly one category grid is visible afterwards.
        List<Tree> trees = new ArrayList<>();
        if (mTrees[0] != null && position < mTrees[0].getChildrenTrees().size()) {
            trees = mTrees[0].getChildrenTrees().get(position).getChildrenTrees();
        }
        switch (position) {
            case 0:
                brandTagInsideAdapterRsl.setDataBeans(trees);
                mRvTabInsideRsl.setVisibility(View.VISIBLE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                break;
            case 1:
                brandTagInsideAdapterXg.setDataBeans(trees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.VISIBLE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                break;
            case 2:
                brandTagInsideAdapterJzg.setDataBeans(trees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
    /**
     * With 11 tags selected, a tap stamps the tapped tree's type, appends it so the list holds 12,
     * and posts BooleanEvent(false). The next tap posts BooleanEvent(true), shows tag_full and
     * leaves the list at 12. Nothing checks for duplicates, so tapping the same tag twice adds it
     * twice. setType changes the tree object that the grid also holds.
     */
    public void setList(List<Tree> dataBeans, int position, int type) {
            if (list!=null){
                if (list.size()<12){
                    dataBeans.get(position).setType(type);
                    list.add(dataBeans.get(position));
                    EventBus.getDefault().post(new BooleanEvent(false));
                }else {
                    EventBus.getDefault().post(new BooleanEvent(true));
                    IToast.show(R.string.tag_full);
                }
                mTvNum.setText(String.format(getString(R.string.tag_num),list.size()));

            }
       }


    @Override
    protected void onDestroy() {
        // Per-screen tag state in the singletons is cleared before the base class tears down.
        TagManager.getInstance().clearBrandMap();
        NewTagManager.getInstance().clearBrandBoolean();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the hardware back key clears the subscription as well. The key is still passed to
        // super, so its normal handling continues.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            TagManager.getInstance().clearSubscription();
            TagManager.getInstance().clearBrandMap();
        }
        return super.onKeyDown(keyCode, event);
    }
}
