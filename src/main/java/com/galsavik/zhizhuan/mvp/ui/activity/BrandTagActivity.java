/*
 * Lets the user pick up to twelve tags from three tabbed groups, then sends them with the
 * registration data and logs in. initViews asks the tag presenter for tags, and setTagInfo builds
 * a tree, labels the radio buttons and fills the first tab's grid. A tap in any tab grid appends
 * that tag to one shared list, which the delete grid shows; a tap in the delete grid removes it
 * and resets its entries in TagManager and NewTagManager. Next stores the chosen ids in
 * RegisterManager's body and calls updateAll; setUpdateAll then logs in, and loginUser opens
 * MainActivity.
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
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagDeleteAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagNewAdapter;
import com.galsavik.zhizhuan.mvp.view.RegisterView;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Implements three view interfaces because it attaches itself in turn to the tag, register and
 * user presenters, and each presenter reports back through its own callbacks.
 */
public class BrandTagActivity extends BaseActivity implements TagView, RegisterView, UserView {

    @Inject
    TagPresenterImpl tagPresenter;

    @Inject
    RegisterPresenterImpl registerPresenter;

    @Inject
    UserPresenterImpl userPresenter;

    @BindView(R.id.rb_rsl)
    RadioButton mRbRsl;
    @BindView(R.id.rb_xg)
    RadioButton mRbXg;
    @BindView(R.id.rb_jzg)
    RadioButton mRbJzg;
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

    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;

    @BindView(R.id.tv_num)
    TextView mTvNum;

    BrandTagNewAdapter brandTagInsideAdapterRsl;

    BrandTagNewAdapter brandTagInsideAdapterXg;

    BrandTagNewAdapter brandTagInsideAdapterJzg;

    BrandTagDeleteAdapter brandTagDeleteAdapter;

    /**
     * Filled by ClassUtil.getTree. Only index 0 is read, as the root whose children are the three
     * tabs. The array starts as four nulls, so initTab and changeData check mTrees[0] before any
     * data arrives.
     */
    Tree[] mTrees = new Tree[4];

    //已选择标签的列表
    List<Tree> list = new ArrayList<>();

    int key = 0;

    public static void start(Context context) {

        Intent intent = new Intent(context, BrandTagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_tag;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

        // Called before the grids are built. The delete-grid handler later writes into the map
        // returned by getSpareMyBrand.
        NewTagManager.getInstance().initSpareMyBrand();
        //设置沉浸式
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // basePresenter always points at the presenter attached last. next switches it to
        // registerPresenter and setUpdateAll switches it to userPresenter.
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        // The result comes back through setTagInfo; the argument 2 is passed on unchanged.
        tagPresenter.loadTagInfo(2);

        // initRadio touches only the radio buttons, so it can run before the adapters exist. The
        // tab listener fires only on later user changes, by which time all adapters are built.
        initRadio();

        TagManager.getInstance().initBrandMap();

        initAdapterInsideRsl();

        initAdapterInsideXg();

        initAdapterInsideJzg();

        initAdapterDelete();

    }

    /**
     * Sets the counter to 0 and binds the delete grid to the same list instance that setList
     * appends to. Changes made by the tab grids therefore appear here once notifyDataSetChanged is
     * called.
     */
    private void initAdapterDelete() {

        mTvNum.setText(String.format(getString(R.string.tag_num), 0));

        brandTagDeleteAdapter = new BrandTagDeleteAdapter(this);
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes into list directly, because the adapter was given this exact
                // list.
                if (list != null && list.size() > 0) {

                    Tree bean = list.get(position);

                    // Removes the tag id from TagManager's brand map and stores false for it in
                    // NewTagManager's map. All three tab grids are then notified so they redraw
                    // with the changed state.
                    TagManager.getInstance().removeBrand(bean.getTagId());

                    // Removes by object, not by index, so the same Tree reference that was added
                    // in setList is dropped.
                    list.remove(bean);

                    brandTagDeleteAdapter.notifyDataSetChanged();

                    NewTagManager.getInstance().getSpareMyBrand().put(bean.getTagId(),false);

                    brandTagInsideAdapterRsl.notifyDataSetChanged();

                    brandTagInsideAdapterJzg.notifyDataSetChanged();

                    brandTagInsideAdapterXg.notifyDataSetChanged();

                }

                // The counter is refreshed even when nothing was removed.
                if (list != null) {
                    mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
                }

            }
        });

        // All four grids use three columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRvDelete.setLayoutManager(mLayoutManager);
        mRvDelete.setAdapter(brandTagDeleteAdapter);

        brandTagDeleteAdapter.setDataBeans(list);

    }

    private void initAdapterInsideJzg() {

        // The third argument is 0, 1 and 2 for the three grids, matching the tab index that
        // changeData uses to pick each grid's data.
        brandTagInsideAdapterJzg = new BrandTagNewAdapter(this, false,2);
        brandTagInsideAdapterJzg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                List<Tree> lists = brandTagInsideAdapterJzg.getDataBeans();

                if (lists != null) {
                    LogUtil.i("hrx","--3--");
                    // Types 5, 6 and 7 mark the grid a tag was picked from. The delete adapter is
                    // notified because setList may have grown the shared list.
                    setList(lists,position,7);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }

            }
        });


        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideJzg.setLayoutManager(mLayoutManager);
        mRvTabInsideJzg.setAdapter(brandTagInsideAdapterJzg);


    }

    private void initAdapterInsideXg() {

        brandTagInsideAdapterXg = new BrandTagNewAdapter(this, false,1);
        brandTagInsideAdapterXg.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> lists = brandTagInsideAdapterXg.getDataBeans();

                if (lists != null) {
                    LogUtil.i("hrx","--2--");
                    // Same flow as the other two grids, with type 6.
                    setList(lists,position,6);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });


        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideXg.setLayoutManager(mLayoutManager);
        mRvTabInsideXg.setAdapter(brandTagInsideAdapterXg);

    }

    private void initAdapterInsideRsl() {

        brandTagInsideAdapterRsl = new BrandTagNewAdapter(this, false,0);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> lists = brandTagInsideAdapterRsl.getDataBeans();

                if (lists != null) {
                    LogUtil.i("hrx","--1--");
                    // Same flow as the other two grids, with type 5.
                    setList(lists,position,5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });


        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRvTabInsideRsl.setLayoutManager(mLayoutManager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }

    /**
     * 初始化 Radio
     */
    private void initRadio() {

        // The button is checked before the listener is registered, so this check does not fire it
        // and changeData is not called here. The first tab's data arrives in setTagInfo.
        mRbRsl.setChecked(true);
        refresh(0);

        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each case recolors the buttons and swaps the grid data and visibility. Calling
                // check with the id that is already checked returns at once, so it does not fire
                // this listener again.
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
                }

            }
        });
    }

    /**
     * The button at index gets R.color.write and the other two get color_DAB075. Any index outside
     * 0–2 changes nothing.
     */
    public void refresh(int index) {
        switch (index) {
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

    /**
     * tv_pre only finishes the activity without the cleanup that onKeyDown does, though onDestroy
     * still clears both managers.
     */
    @OnClick({R.id.tv_pre, R.id.tv_next})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_pre:
                finish();
                break;
            case R.id.tv_next:
                next();
                break;
        }

    }

    /**
     * 下一步
     */
    private void next() {

        // Tag ids are collected in the order the tags were selected.
        List<Integer> listTag = new ArrayList<>();

        if (brandTagDeleteAdapter.getDataBeans() != null && brandTagDeleteAdapter.getDataBeans().size() > 0) {

            for (int i = 0; i < brandTagDeleteAdapter.getDataBeans().size(); i++) {
                listTag.add(brandTagDeleteAdapter.getDataBeans().get(i).getTagId());
            }

        }

        LogUtil.i("hrx", listTag.toString() + "--");

        // With nothing selected, the user sees the string_1 toast and nothing is sent.
        if (listTag.size() > 0) {

            RegisterBody.TagRequestBean tagRequest = new RegisterBody.TagRequestBean();
            tagRequest.setTags(listTag);
            // The ids are stored in the shared RegisterBody. updateAll sends the whole body, and
            // its result returns through setUpdateAll.
            RegisterManager.getInstance().getRegisterBody().setTagRequest(tagRequest);

            basePresenter = registerPresenter;
            registerPresenter.attachView(this);
            registerPresenter.updateAll(RegisterManager.getInstance().getRegisterBody());

        }  else {
            IToast.show(R.string.string_1);
        }


    }

    @Override
    public void setTagInfo(List<TagInfo> lists, int type) {

        if (lists != null && lists.size() > 0) {
            mTrees = ClassUtil.getTree(lists);
            changeData(0);
        }

        initTab();

    }

    private void initTab() {

        if (mTrees[0] == null) {
            return;
        }

        List<Tree> trees = mTrees[0].getChildrenTrees();

        // Needs at least three children. With two or fewer, the buttons keep their layout text.
        if (trees.size() > 2) {

            // The first three child names become the button labels, except that a child named
            // exactly "硬实力" is shown as "岗位技能".
            String p0 = trees.get(0).getTagName().equals("硬实力") ? "岗位技能" : trees.get(0).getTagName();
            String p1 = trees.get(1).getTagName().equals("硬实力") ? "岗位技能" : trees.get(1).getTagName();
            String p2 = trees.get(2).getTagName().equals("硬实力") ? "岗位技能" : trees.get(2).getTagName();

            mRbRsl.setText(p0);
            mRbXg.setText(p1);
            mRbJzg.setText(p2);

        }

    }

    /**
     * Gives the grid at index the children of the root's index-th child. If there is no data, or
     * the index is past the child list, val stays empty and that grid is cleared. Example: with
     * three children and index 1, child 1's children go to the Xg adapter, the Xg grid becomes
     * visible and the other grids are hidden. mRvTab is hidden in every case, and an index outside
     * 0–2 changes neither data nor visibility.
     */
    public void changeData(int index) {

        List<Tree> val = new ArrayList<>();
        if (mTrees[0] != null && index >= 0 && index < mTrees[0].getChildrenTrees().size()) {
            val = mTrees[0].getChildrenTrees().get(index).getChildrenTrees();
        }

        switch (index) {
            case 0:
                brandTagInsideAdapterRsl.setDataBeans(val);
                mRvTabInsideRsl.setVisibility(View.VISIBLE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 1:
                brandTagInsideAdapterXg.setDataBeans(val);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.VISIBLE);
                mRvTabInsideJzg.setVisibility(View.GONE);
                mRvTab.setVisibility(View.GONE);
                break;
            case 2:
                brandTagInsideAdapterJzg.setDataBeans(val);
                mRvTabInsideRsl.setVisibility(View.GONE);
                mRvTabInsideXg.setVisibility(View.GONE);
                mRvTabInsideJzg.setVisibility(View.VISIBLE);
                mRvTab.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adds the tapped tag only while fewer than 12 are selected. Example: with 11 selected, a tap
     * makes 12 and posts BooleanEvent(false); the next tap finds 12, posts BooleanEvent(true) and
     * shows tag_full without adding. The counter is refreshed on both paths.
     */
    public void setList(List<Tree> lists,int position,int type) {
        if (list != null) {

            //设置最多添加12个标签并有提示
            if (list.size() < 12) {
                // setType changes the Tree object itself, so the same instance in the tab grid and
                // in the selection carries the type.
                lists.get(position).setType(type);
                list.add(lists.get(position));
                EventBus.getDefault().post(new BooleanEvent(false));
            } else {
                EventBus.getDefault().post(new BooleanEvent(true));
                IToast.show(R.string.tag_full);
            }

            mTvNum.setText(String.format(getString(R.string.tag_num), list.size()));
        }
    }

    @Override
    protected void onDestroy() {

        // Clears both managers' brand state so it does not carry over to the next time the screen
        // opens.
        NewTagManager.getInstance().clearBrandBoolean();
        TagManager.getInstance().clearBrandMap();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back clears the same state as onDestroy and then lets the superclass handle the key.
        // Every path ends in the superclass call.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            NewTagManager.getInstance().clearBrandBoolean();
            TagManager.getInstance().clearBrandMap();

            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Progress callbacks from all three presenters are ignored.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void registerUser(Response<UserInfo> userInfo) {

    }

    /**
     * Any non-null result counts as success. The login body takes the phone from RegisterBody, the
     * password from RegisterManager and the device id from the "SP_TOKEN" preference. If the body
     * is null, the success toast still shows but no login is attempted. A null result shows
     * register_fail.
     */
    @Override
    public void setUpdateAll(CodeInfo codeInfo) {

        if (codeInfo != null) {
            IToast.show(R.string.register_success);

            basePresenter = userPresenter;
            userPresenter.attachView(BrandTagActivity.this);

            RegisterBody bean = RegisterManager.getInstance().getRegisterBody();

            if (bean != null) {

                String phone = bean.getPhone();
                String password = RegisterManager.getInstance().getPassword();
                String deviceId = SharedPreferencesUtil.getInstance().getString("SP_TOKEN");

                PhoneBody phoneBody = new PhoneBody();
                phoneBody.setPhone(phone);
                phoneBody.setPassword(password);
                phoneBody.setDeviceId(deviceId);

                userPresenter.login(phoneBody);
            }

        } else {
            IToast.show(R.string.register_fail);
        }

    }

    @Override
    public void loginUserLogin(Response<UserInfo> userInfo) {

    }

    /**
     * Only HTTP code 200 counts as success. If the "user_token" header is present, it is saved and
     * pushed to GlobalToken; if it is missing, the user is marked as logged out, but the user data
     * is still saved and MainActivity still opens.
     */
    @Override
    public void loginUser(Response<UserInfo> userInfo) {
        if (userInfo != null && userInfo.code() == 200) {


            String user_token = userInfo.headers().get("user_token");

            //保存token
            if (user_token != null) {
                UserManager.getInstance().setLogin(true);
                UserManager.getInstance().setToken(user_token);
                GlobalToken.updateToken(user_token);

            } else {
                UserManager.getInstance().setLogin(false);
            }

            LogUtil.i("hrx", "--" + user_token);
            //保存用户id
            UserManager.getInstance().setUserId(userInfo.body().getUserId());
            //保存用户名
            UserManager.getInstance().setUserName(userInfo.body().getLastName() + userInfo.body().getFirstName());

            // The body is stored twice, through setUserInfo here and through setUser below.
            UserManager.getInstance().setUserInfo(userInfo.body());

            UserInfo user = userInfo.body();

            //保存用户信息
            UserManager.getInstance().setUser(user);

            //保存用户岗位
            if (userInfo.body().getAffiliations() != null && userInfo.body().getAffiliations().size() > 0) {
                // Only the position name of the first affiliation is kept.
                UserManager.getInstance().setUserPOS(userInfo.body().getAffiliations().get(0).getPositionName());
            }

            IToast.show(R.string.login_success);

            // Finishing after starting MainActivity removes this screen, so back from MainActivity
            // does not return here.
            MainActivity.start(BrandTagActivity.this);


            finish();

        } else {
            IToast.show(R.string.login_fail);
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
