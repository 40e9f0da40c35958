/*
 * Lets the user pick up to twelve brand tags from a three-tab category tree and save them to the
 * signed-in user's profile. initViews reads the mode flag, attaches both presenters and asks the
 * tag presenter for tag data. It also builds one grid adapter per tab and a grid of current
 * selections seeded from the stored user's tags. When tag data arrives, setTagInfo builds mTrees,
 * fills the first tab and relabels the tabs; tapping a tag appends it to list through setList, and
 * tapping a selection removes it. next sends the selected ids through the brand presenter, and a
 * 200 reply updates the stored user, posts the new list and closes the screen.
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
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.MyBrandPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagDeleteAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagNewAdapter;
import com.galsavik.zhizhuan.mvp.view.MyBrandView;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Serves as the view for both presenters; the two setTagInfo callbacks are told apart by parameter
 * type: the tag tree arrives as a list and the save result as a Response.
 */
public class MyBrandActivity extends BaseActivity implements TagView, MyBrandView {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;

    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;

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

    @BindView(R.id.rb_rsl)
    RadioButton mRbRsl;

    @BindView(R.id.rb_xg)
    RadioButton mRbXg;

    @BindView(R.id.rb_jzg)
    RadioButton mRbJzg;

    /**
     * Only index 0 is ever read, and its children are the tab categories; setTagInfo replaces the
     * whole array with the parsed tree.
     */
    Tree[] mTrees = new Tree[4];

    /**
     * One adapter per tab, in tab order 0, 1, 2; changeData fills them, and a tap in each tags the
     * picked item with type 5, 6 or 7 respectively.
     */
    BrandTagNewAdapter brandTagInsideAdapterRsl, brandTagInsideAdapterXg, brandTagInsideAdapterJzg;
    BrandTagDeleteAdapter brandTagDeleteAdapter;

    /**
     * Current selection: setList appends to it under the cap of 12, the delete grid removes from
     * it, and the save-result callback writes it back to the user. It starts empty so the count
     * text works when no user is stored.
     */
    List<Tree> list = new ArrayList<>();
    int key = 0;
    /**
     * False when opened through the one-argument start, because the extra is then absent and
     * getBooleanExtra returns its default.
     */
    boolean isCommitBrand = false;

    @Inject
    TagPresenterImpl tagPresenter;

    @Inject
    MyBrandPresenterImpl myBrandPresenter;

    /**
     * Uses the same extra key that initViews reads back.
     */
    public static void start(Context context, boolean isCommitBrand) {
        Intent intent = new Intent(context, MyBrandActivity.class);
        intent.putExtra("EXTRA_DATA", isCommitBrand);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBrandActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initInjector() {
        // Fills tagPresenter and myBrandPresenter through the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // Both modes call initSpareMyBrand; only the title text differs.
        isCommitBrand = getIntent().getBooleanExtra("EXTRA_DATA", false);

        if (!isCommitBrand) {
            tv_title.setText("个人品牌标签");
            NewTagManager.getInstance().initSpareMyBrand();
        } else {
            tv_title.setText("选择标签");
            NewTagManager.getInstance().initSpareMyBrand();
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // basePresenter is overwritten below, so after initViews it refers to myBrandPresenter.
        // tagPresenter stays attached but is not kept there.
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        // The answer comes back through setTagInfo(List, int), which fills mTrees and the first
        // tab.
        tagPresenter.loadTagInfo(2);

        basePresenter = myBrandPresenter;
        myBrandPresenter.attachView(this);

        // initRadio only checks and colours the first tab; its grid is filled later by changeData,
        // when tag data arrives or a tab is picked.
        initRadio();
        // Paired with clearBrandMap in onDestroy and on the back key.
        TagManager.getInstance().initBrandMap();

        initAdapterInsideRsl();
        initAdapterInsideXg();
        initAdapterInsideJzg();
        initAdapterDelete();
    }

    /**
     * Builds the grid of selected tags; a click undoes that selection in both managers and
     * refreshes every tab grid.
     */
    private void initAdapterDelete() {
        brandTagDeleteAdapter = new BrandTagDeleteAdapter(MyBrandActivity.this);
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes list. The size check skips clicks once the list is empty.
                if (list != null && list.size() > 0) {
                    Tree indexBean = list.get(position);
                    TagManager.getInstance().removeBrand(indexBean.getTagId());
                    list.remove(indexBean);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                    // The three tab adapters are notified right after this map change so each
                    // redraws.
                    NewTagManager.getInstance().getSpareMyBrand().put(indexBean.getTagId(), false);
                    brandTagInsideAdapterRsl.notifyDataSetChanged();
                    brandTagInsideAdapterJzg.notifyDataSetChanged();
                    brandTagInsideAdapterXg.notifyDataSetChanged();

                }
                if (list != null){
                    mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));

                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvDelete.setLayoutManager(gridLayoutManager);
        mRvDelete.setAdapter(brandTagDeleteAdapter);

        // With no stored user the list stays empty and the count shows 0.
        UserInfo userInfo = UserManager.getInstance().getUser();
        if (userInfo != null) {
            List tagsBeans = userInfo.getTags();
            LogUtil.i("hrx", "-tagsBeans-" + tagsBeans.size());
            list = ClassUtil.getBrandDeleteTrees(tagsBeans);
            brandTagDeleteAdapter.setDataBeans(list);
        }

        mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
    }

    /**
     * Third tab's grid. A tap passes the tapped tree to setList with type 7, then refreshes the
     * delete grid so the new selection appears there.
     */
    private void initAdapterInsideJzg() {
        brandTagInsideAdapterJzg = new BrandTagNewAdapter(MyBrandActivity.this, true, 2);
        brandTagInsideAdapterJzg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> indexBeans = brandTagInsideAdapterJzg.getDataBeans();
                if (indexBeans != null) {
                    LogUtil.i("hrx", "--3--");
                    setList(indexBeans, position, 7);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideJzg.setLayoutManager(gridLayoutManager);
        mRvTabInsideJzg.setAdapter(brandTagInsideAdapterJzg);
    }

    /**
     * Second tab's grid; same flow as the third, with type 6.
     */
    private void initAdapterInsideXg() {
        brandTagInsideAdapterXg = new BrandTagNewAdapter(MyBrandActivity.this, true, 1);
        brandTagInsideAdapterXg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> indexBeans = brandTagInsideAdapterXg.getDataBeans();
                if (indexBeans != null) {
                    LogUtil.i("hrx", "--2--");
                    setList(indexBeans, position, 6);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideXg.setLayoutManager(gridLayoutManager);
        mRvTabInsideXg.setAdapter(brandTagInsideAdapterXg);
    }

    /**
     * First tab's grid; same flow, with type 5.
     */
    private void initAdapterInsideRsl() {
        brandTagInsideAdapterRsl = new BrandTagNewAdapter(MyBrandActivity.this, true, 0);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> indexBeans = brandTagInsideAdapterRsl.getDataBeans();
                if (indexBeans != null) {
                    LogUtil.i("hrx", "--1--");
                    setList(indexBeans, position, 5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideRsl.setLayoutManager(gridLayoutManager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }

    /**
     * Starts on the first tab; each later change recolours the labels and swaps in that category's
     * items.
     */
    private void initRadio() {
        mRbRsl.setChecked(true);
        refresh(0);
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_rsl:
                        // RadioGroup.check returns at once for the id that is already checked, so
                        // this call does not re-enter the listener.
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
                }
            }
        });
    }

    /**
     * Gives the tab at index 0, 1 or 2 the write colour and the other two color_DAB075; any other
     * index changes nothing.
     */
    public void refresh(int index) {
        switch (index) {
            case 0://tab1-rsl
                mRbRsl.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.write));
                mRbXg.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.color_DAB075));
                break;
            case 1://tab2-xg
                mRbRsl.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.write));
                mRbJzg.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.color_DAB075));
                break;
            case 2://tab3-jzg
                mRbRsl.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.color_DAB075));
                mRbXg.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.color_DAB075));
                mRbJzg.setTextColor(ContextCompat.getColor(MyBrandActivity.this, R.color.write));
                break;
        }
    }

    /**
     * Only back and next are handled in the switch; clicks on the radio ids reach no case, and tab
     * changes go through the RadioGroup listener.
     */
    @OnClick({R.id.ll_back, R.id.ll_next, R.id.rb_rsl, R.id.rb_xg, R.id.rb_jzg, R.id.rb_gw})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_next:
                next();
                break;
        }
    }

    /**
     * Collects the ids shown in the delete grid in display order and sends them for the logged-in
     * user, so an empty selection sends an empty id list. When nobody is logged in nothing is
     * sent.
     */
    private void next() {
        List<Integer> tagIds = new ArrayList<>();
        if (brandTagDeleteAdapter.getDataBeans() != null && brandTagDeleteAdapter.getDataBeans().size() > 0) {
            for (int i = 0; i < brandTagDeleteAdapter.getDataBeans().size(); i++) {
                tagIds.add(brandTagDeleteAdapter.getDataBeans().get(i).getTagId());
            }
        }
        if (UserManager.getInstance().isLogin()) {
            int userId = UserManager.getInstance().getUser().getUserId();
            MyBrandBody body = new MyBrandBody(userId, tagIds);
            myBrandPresenter.updateBrand(body);
        }
    }

    /**
     * The progress and error callbacks do nothing, so a failed load or save leaves the screen as
     * it is.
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

    /**
     * Callback from loadTagInfo: rebuilds mTrees, shows the first category's tags, then relabels
     * the tabs from category names.
     */
    @Override
    public void setTagInfo(List<TagInfo> tagInfoList, int typeid) {
        // An empty or null response keeps the current mTrees, and initTab does not run.
        if (tagInfoList != null && tagInfoList.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfoList);
            changeData(0);
            initTab();
        }
    }

    /**
     * Relabels only when there are at least three categories; with two or fewer the buttons keep
     * their layout text. A category whose name equals the fixed string checked here is shown under
     * the replacement label.
     */
    private void initTab() {
        List<Tree> jobLabels = mTrees[0].getChildrenTrees();
        if (jobLabels.size() > 2) {
            String jobText1 = jobLabels.get(0).getTagName().equals("硬实力") ? "岗位技能" : jobLabels.get(0).getTagName();
            String jobText2 = jobLabels.get(1).getTagName().equals("硬实力") ? "岗位技能" : jobLabels.get(1).getTagName();
            String jobText3 = jobLabels.get(2).getTagName().equals("硬实力") ? "岗位技能" : jobLabels.get(2).getTagName();

            mRbRsl.setText(jobText1);
            mRbXg.setText(jobText2);
            mRbJzg.setText(jobText3);
        }
    }

    /**
     * Shows category tag (0 to 2) in its own grid and hides the other two grids and mRvTab. It
     * returns early when there is no tree or too few categories, for example tag 2 with only two
     * categories.
     */
    public void changeData(int tag) {
        List<Tree> categories = mTrees[0] == null ? null : mTrees[0].getChildrenTrees();
        if (categories == null || categories.size() <= tag) {
            return;
        }
        List<Tree> typeList = categories.get(tag).getChildrenTrees();
        switch (tag) {
            case 0:
                brandTagInsideAdapterRsl.setDataBeans(typeList);
                mRvTabInsideRsl.setVisibility(View.VISIBLE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 1:
                brandTagInsideAdapterXg.setDataBeans(typeList);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.VISIBLE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 2:
                brandTagInsideAdapterJzg.setDataBeans(typeList);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.VISIBLE);
                mRvTab.setVisibility(View.GONE);
                break;
        }
    }

    // At most 12 brand tags can be selected
    public void setList(List<Tree> indexBeans, int position, int type) {
        if (list != null) {
            if (list.size() < 12) {
                // The type records the source tab: 5, 6 or 7 for the first, second or third grid.
                indexBeans.get(position).setType(type);
                list.add(indexBeans.get(position));
                // With 11 selected, a tap adds the 12th and posts false. The next tap adds
                // nothing, posts true and shows the full toast.
                EventBus.getDefault().post(new BooleanEvent(false));
            } else {
                EventBus.getDefault().post(new BooleanEvent(true));
                IToast.show(R.string.tag_full);
            }
            mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
        }
    }

    /**
     * Clears the brand state that initViews and the tab taps built up; after a back press
     * onKeyDown has already done the same, so the clears run twice on that exit.
     */
    @Override
    protected void onDestroy() {
        NewTagManager.getInstance().clearBrandBoolean();
        TagManager.getInstance().clearBrandMap();
        super.onDestroy();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_my_brand;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears before super runs the normal back handling, which leads on to onDestroy.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            NewTagManager.getInstance().clearBrandBoolean();
            TagManager.getInstance().clearBrandMap();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Save result from updateBrand. On code 200 it posts the selection, shows a toast, stores the
     * tags on the cached user and closes; any other code leaves the screen open with no message.
     */
    @Override
    public void setTagInfo(Response<CodeInfo> response) {
        if (response.code() == 200) {
            EventBus.getDefault().post(new ListEvent(list));
            IToast.show(R.string.string_41);
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setTags(ClassUtil.getUserTags(list));
            UserManager.getInstance().setUser(userInfo);
            finish();
        }
    }
}
