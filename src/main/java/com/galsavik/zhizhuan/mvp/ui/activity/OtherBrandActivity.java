/*
 * Lets the user pick tags from three groups of a tag tree and hands the chosen list to event bus
 * subscribers. The caller passes the tags already chosen in the intent. initViews restores them,
 * builds one grid per group plus a grid of current picks, and asks the presenter for the tree,
 * which arrives in setTagInfo. The radio group switches which group grid is visible. A tap in a
 * group grid appends to the shared list through setList, and a tap in the picks grid removes from
 * it. The singleton tag managers hold selection state and are cleared on back, on the back key and
 * on destroy.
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
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagDeleteAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagOtherAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择品牌标签
 */

public class OtherBrandActivity extends BaseActivity implements TagView {
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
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
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;
    BrandTagOtherAdapter brandTagInsideAdapterRsl;
    @BindView(R.id.tv_title)
    TextView tv_title;
    BrandTagOtherAdapter brandTagInsideAdapterXg;
    BrandTagOtherAdapter brandTagInsideAdapterJzg;
    BrandTagDeleteAdapter brandTagDeleteAdapter;
    @Inject
    TagPresenterImpl tagPresenter;
    /**
     * Replaced by ClassUtil.getTree once data arrives; only slot 0 is read here, and its children
     * supply the three tabs. It stays null until then.
     */
    Tree[] mTrees = new Tree[4];
    int userId;
    /**
     * The chosen tags. initViews replaces this with the intent's list, which setList, the picks
     * grid handler and the ListEvent posted on next all then share.
     */
    List<Tree> list = new ArrayList<>();
    int key = 0;

    /**
     * The list is cast to Serializable for the extra, so it must be a serializable implementation
     * such as ArrayList or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean isCommitBrand, int userId, List<Tree> list) {
        Intent intent = new Intent(context, OtherBrandActivity.class);
        intent.putExtra("EXTRA_DATA", isCommitBrand);
        intent.putExtra("EXTRA_USER_ID",userId);
        intent.putExtra("EXTRA_TREE", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_brand;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    boolean isCommitBrand = false;

    @Override
    protected void initViews() {
        // The counter is static, so it keeps its value across screens until it is reset here.
        TagManager.otherTagNum = 0;
        //是否提交品牌
        isCommitBrand = getIntent().getBooleanExtra("EXTRA_DATA", false);
        userId = getIntent().getIntExtra("EXTRA_USER_ID", 0);
        list = (List<Tree>) getIntent().getSerializableExtra("EXTRA_TREE");
        // Seeds NewTagManager's spare-brand state from the incoming picks; the delete handler
        // later marks removed tags false in that same map.
        NewTagManager.getInstance().initSpareMyBrand(list);
        tv_title.setText("选择标签");
        StatusBarUtil.setImmersiveStatusBar(this,true);
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        // The result comes back through setTagInfo; until then mTrees[0] is null, so changeData
        // and initTab return without change.
        tagPresenter.loadTagInfo(2);
        initRadio();
        TagManager.getInstance().initBrandMap();
        // changeData writes into these group adapters, so they must exist before the tag tree is
        // delivered.
        initAdapterInsideRsl();
        initAdapterInsideXg();
        initAdapterInsideJzg();
        initAdapterDelete();
    }

    private void initAdapterDelete() {
        brandTagDeleteAdapter = new BrandTagDeleteAdapter(this);
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Indexes list by the grid position, so it relies on the picks grid showing list
                // in the same order.
                if (list != null && list.size() > 0) {
                    Tree tag = list.get(position);
                    // The tag is dropped from both managers and from list, then the picks grid and
                    // all three group grids are redrawn to reflect the removal.
                    TagManager.getInstance().removeBrand(tag.getTagId());
                    list.remove(tag);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                    NewTagManager.getInstance().getSpareMyBrand().put(tag.getTagId(),false);
                    brandTagInsideAdapterRsl.notifyDataSetChanged();
                    brandTagInsideAdapterJzg.notifyDataSetChanged();
                    brandTagInsideAdapterXg.notifyDataSetChanged();


                }
                // Refreshes the count through the tag_commit_num format; removing one of three
                // picks shows 2.
                if (list != null)
                    mTvNum.setText(String.format(getString(R.string.tag_commit_num), list.size()));
            }
        });

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvDelete.setLayoutManager(manager);
        mRvDelete.setAdapter(brandTagDeleteAdapter);
        // list must be non-null here, since its size is read before the adapter receives it.
        mTvNum.setText(String.format(getString(R.string.tag_commit_num), list.size()));
        brandTagDeleteAdapter.setDataBeans(list);
    }

    private void initAdapterInsideJzg() {
        // Each group grid gets its own index, 0, 1 or 2, as the last constructor argument,
        // matching the tab order.
        brandTagInsideAdapterJzg = new BrandTagOtherAdapter(this, true, 2);
        brandTagInsideAdapterJzg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> trees = brandTagInsideAdapterJzg.getDataBeans();
                if (trees != null) {
                    LogUtil.i("hrx", "--3--");
                    // Picks from this group get type 7, while the other two grids use 5 and 6, so
                    // each pick records the group it came from.
                    setList(trees, position, 7);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }


            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvTabInsideJzg.setLayoutManager(manager);
        mRvTabInsideJzg.setAdapter(brandTagInsideAdapterJzg);
    }

    private void initAdapterInsideXg() {

        brandTagInsideAdapterXg = new BrandTagOtherAdapter(this, true, 1);
        brandTagInsideAdapterXg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                List<Tree> trees = brandTagInsideAdapterXg.getDataBeans();
                if (trees != null) {
                    LogUtil.i("hrx", "--2--");
                    setList(trees, position, 6);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvTabInsideXg.setLayoutManager(manager);
        mRvTabInsideXg.setAdapter(brandTagInsideAdapterXg);

    }

    private void initAdapterInsideRsl() {
        brandTagInsideAdapterRsl = new BrandTagOtherAdapter(this,  true,  0);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                List<Tree> trees = brandTagInsideAdapterRsl.getDataBeans();
                if (trees != null) {
                    LogUtil.i("hrx", "--1--");
                    setList(trees, position, 5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvTabInsideRsl.setLayoutManager(manager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }

    private void initRadio() {
        // The listener is not registered yet, so checking the first button fires nothing;
        // refresh(0) colours the tabs directly, and changeData(0) is left to setTagInfo.
        mRbRsl.setChecked(true);
        refresh(0);
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case recolours the tabs and shows the matching group grid, with the index
                // following the button order 0, 1, 2.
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
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The selected tab's text gets the write colour and the other two get color_DAB075; a key
     * outside 0 to 2 leaves the colours as they are.
     */
    public void refresh(int key) {
        switch (key) {
            case 0:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.write));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                break;
            case 1:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.write));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                break;
            case 2:
                mRbRsl.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(this, R.color.write));
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_next, R.id.tv_todo, R.id.tv_normal, R.id.rb_rsl_one, R.id.rb_rsl_two})
    void onClick(View view) {
        // Only ll_back and ll_next have cases here; the other ids in the annotation reach this
        // switch and match none.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                // Back discards the selection state in both managers, while next keeps it and
                // posts the picks.
                NewTagManager.getInstance().clearBrandBoolean();
                TagManager.getInstance().clearBrandMap();
                break;

            case R.id.ll_next:
                // Posts the current picks to event bus subscribers before the screen closes.
                EventBus.getDefault().post(new ListEvent(list));
                finish();
                break;
        }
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

    @Override
    public void setTagInfo(List<TagInfo> tagInfos, int userId) {
        // A null or empty result keeps the previous mTrees; initTab still runs and returns early
        // if slot 0 is empty.
        if (tagInfos != null && tagInfos.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfos);
            changeData(0);
        }
        initTab();
    }

    private void initTab() {
        if (mTrees[0] == null) {
            return;
        }
        List<Tree> trees = mTrees[0].getChildrenTrees();
        if (trees.size() > 2) {
            // Tab labels come from the root's first three children, and a child whose name equals
            // the compared label is shown under the replacement label. Fewer than three children
            // leave the layout's labels unchanged.
            String rsl = trees.get(0).getTagName().equals("硬实力") ? "岗位技能" : trees.get(0).getTagName();
            String xg = trees.get(1).getTagName().equals("硬实力") ? "岗位技能" : trees.get(1).getTagName();
            String jzg = trees.get(2).getTagName().equals("硬实力") ? "岗位技能" : trees.get(2).getTagName();
            mRbRsl.setText(rsl);
            mRbXg.setText(xg);
            mRbJzg.setText(jzg);
        }
    }

    public void changeData(int index) {
        // Guards against missing data and against an index past the number of groups; with two
        // groups, changeData(2) changes nothing.
        if (mTrees[0] == null || mTrees[0].getChildrenTrees().size() <= index) {
            return;
        }
        // Only the chosen group's grid gets data and is shown; mRvTab is hidden in every case.
        List<Tree> trees = mTrees[0].getChildrenTrees().get(index).getChildrenTrees();
        switch (index) {
            case 0:
                brandTagInsideAdapterRsl.setDataBeans(trees);
                mRvTabInsideRsl.setVisibility(View.VISIBLE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 1:
                brandTagInsideAdapterXg.setDataBeans(trees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.VISIBLE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 2:
                brandTagInsideAdapterJzg.setDataBeans(trees);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.VISIBLE);
                mRvTab.setVisibility(View.GONE);
                break;
        }
    }

    public void setList(List<Tree> trees, int position, int type) {
        if (list != null) {
            // Adds only while fewer than three picks exist. With two picks a tap adds a third, and
            // the next tap only shows the tag_commit_tag toast while the count stays at 3.
            if (list.size() < 3) {
                // The type is set on the Tree object taken from the group grid before it joins
                // list.
                trees.get(position).setType(type);
                list.add(trees.get(position));

            } else {
                IToast.show(R.string.tag_commit_tag);
            }
            mTvNum.setText(String.format(getString(R.string.tag_commit_num), list.size()));
        }
    }

    @Override
    protected void onDestroy() {
        // Clears both managers whenever the activity is destroyed, including after next, so
        // selection state does not outlive the screen.
        NewTagManager.getInstance().clearBrandBoolean();
        TagManager.getInstance().clearBrandMap();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears state before the default handling, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NewTagManager.getInstance().clearBrandBoolean();
            TagManager.getInstance().clearBrandMap();
        }
        return super.onKeyDown(keyCode, event);
    }
}
