/*
 * Shows a user's profile by id. initViews asks UserInfoPresenterImpl for the user, and the answer
 * arrives in setMemoirInfo, which caches it in userInfo and fills the header fields and three
 * lists. Follow state comes separately from FollowPresenterImpl: it is queried on every onResume
 * and changed by the notice button. The follow callbacks update both userInfo and the button
 * through setUi. Several click handlers do nothing until the profile load has delivered a non-null
 * user.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserInfoPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserBrandAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserInfoEduAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserInfoExpAdapter;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.UserInfoView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.SpaceItemDecoration;
import com.galsavik.zhizhuan.util.UmengUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 我的信息
 */
public class MyInfoActivity extends BaseActivity implements UserInfoView, FollowView {


    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPos;
    @BindView(R.id.tv_cup_num)
    TextView mTvCupNum;
    @BindView(R.id.tv_notice_num)
    TextView mTvNoticeNum;
    @BindView(R.id.tv_loaction)
    TextView mTvLoaction;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.rv_edu)
    RecyclerView mRvEdu;
    @BindView(R.id.rv_exp)
    RecyclerView mRvExp;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @Inject
    UserInfoPresenterImpl userInfoPresenter;


    UserBrandAdapter userBrandAdapter;
    UserInfoEduAdapter userEduAdapter;
    UserInfoExpAdapter userExpAdapter;

    /**
     * Profile id from EXTRA_USER, 0 when the extra is absent; used for the follow queries, the
     * chain screen and chat.
     */
    int userId;
    /**
     * Null until setMemoirInfo receives a user.
     */
    UserInfo userInfo;
    /**
     * Portrait URIs shown by the full-screen viewer; an entry is added only when a loaded user has
     * a non-zero id.
     */
    List<Uri> uris = new ArrayList<>();

    List<UserInfo.AffiliationsBean> affiliationsBeans = new ArrayList<>();
    /**
     * Replaced with the loaded user's list in init; the education click handler indexes into it.
     */
    List<UserInfo.EducationsBean> educationsBeans = new ArrayList<>();

    @Inject
    FollowPresenterImpl followPresenter;
    /**
     * Request body built once from userId and reused for loading, follow and unfollow; onResume
     * builds a fresh one instead.
     */
    UserBody userBody;

    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        intent.putExtra("EXTRA_USER", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        userId = getIntent().getIntExtra("EXTRA_USER", 0);
        userBody = new UserBody(userId);
        // basePresenter is set here and then overwritten by initFollow, so after initViews it
        // refers to followPresenter.
        basePresenter = userInfoPresenter;
        userInfoPresenter.attachView(this);
        // The result comes back through setMemoirInfo.
        userInfoPresenter.loadUser(userBody);
        ImmersionBar.with(this).statusBarColor(R.color.bottom_blue).init();
        initBrandAdapter();
        initExpAdapter();
        initEduAdapter();
        initFollow();
    }

    private void initFollow() {
        basePresenter = followPresenter;
        followPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on each resume refreshes the button after returning from other screens; the
        // answer arrives in isFollow.
        followPresenter.isFollow(new UserBody(userId));
    }

    private void initEduAdapter() {
        userEduAdapter = new UserInfoEduAdapter(this);
        mRvEdu.setLayoutManager(new LinearLayoutManager(this));
        mRvEdu.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvEdu.setAdapter(userEduAdapter);
        // position indexes educationsBeans, the same list handed to the adapter in init; with no
        // educations loaded the click is ignored.
        userEduAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                if (null != educationsBeans && educationsBeans.size() > 0) {
                    UserInfo.EducationsBean educationsBean = educationsBeans.get(position);
                    EducationSettingActivity.start(MyInfoActivity.this, educationsBean);
                }
            }
        });
        mRvEdu.setAdapter(userEduAdapter);
    }

    private void initExpAdapter() {
        userExpAdapter = new UserInfoExpAdapter(this);
        mRvExp.setLayoutManager(new LinearLayoutManager(this));
        mRvExp.setAdapter(userExpAdapter);
        mRvExp.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

    }

    private void initBrandAdapter() {
        userBrandAdapter = new UserBrandAdapter(this);
        // Tags show in a two-column grid.
        mRvBrand.setLayoutManager(new GridLayoutManager(this, 2));
        mRvBrand.addItemDecoration(new SpaceItemDecoration(2, 36, false));
        userBrandAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        mRvBrand.setAdapter(userBrandAdapter);
    }


    private void init(UserInfo userInfo) {
        if (null != userInfo) {

            // The name is last name followed by first name with no separator, and it is set only
            // when both parts exist; otherwise the view keeps its layout text.
            if(userInfo.getFirstName()!=null&&userInfo.getLastName()!=null)
              mTvName.setText(userInfo.getLastName() + userInfo.getFirstName());

            List<UserInfo.AffiliationsBean> affiliations = userInfo.getAffiliations();

            // Company and position come from the first affiliation only, with null names shown as
            // empty text.
            if (null != affiliations && affiliations.size() > 0) {
                mTvCompany.setText(affiliations.get(0).getName() == null ? "" : affiliations.get(0).getName());
                mTvPos.setText(affiliations.get(0).getPositionName() == null ? "" : affiliations.get(0).getPositionName());
            }


            // The cup count is the sum of every tag's num: tags with 3 and 5 show "8", and a null
            // or empty tag list shows "0".
            int total = 0;
            for (int i = 0; userInfo.getTags() != null && i < userInfo.getTags().size(); i++) {
                total += userInfo.getTags().get(i).getNum();
            }
            mTvCupNum.setText(String.valueOf(total));


            mTvNoticeNum.setText(String.valueOf(userInfo.getFollowerNum()));
            // Location is the province name followed by the city name, joined directly, and is set
            // only when both are non-null.
            if(userInfo.getProvince().getProvinceName()!=null &&userInfo.getCity().getCityName()!=null)
            mTvLoaction.setText(userInfo.getProvince().getProvinceName() + userInfo.getCity().getCityName());
            // A user id of 0 gets no portrait and adds nothing to uris, which the portrait click
            // relies on.
            if(0!=userInfo.getUserId()) {
                String url = "https://www.app-server.example/user/download/" + userInfo.getUserId() + "/portrait.jpg";
                uris.add(Uri.parse(url));
                GlideUtils.loadRound(this, url, mIvUser, R.drawable.bg_write);
            }

            // Each list goes to its adapter only when non-empty, so an empty list leaves the
            // adapter as it was.
            educationsBeans = userInfo.getEducations();
            if (null != educationsBeans && educationsBeans.size() > 0) {
                userEduAdapter.setEducationsBeans(educationsBeans);
            }

            affiliationsBeans = userInfo.getAffiliations();
            if (null != affiliationsBeans && affiliationsBeans.size() > 0) {
                userExpAdapter.setAffiliationsBeans(affiliationsBeans);
            }

            List<UserInfo.TagsBean> tagsBeans = userInfo.getTags();
            if (tagsBeans != null && tagsBeans.size() > 0) {
                userBrandAdapter.setTagsBeans(tagsBeans);
            }

        }
    }

    @OnClick({R.id.ll_back, R.id.ll_chain, R.id.ll_zz, R.id.iv_user, R.id.tv_notice,
    R.id.tv_chat})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_user:
                if (null != uris && uris.size() > 0)
                    ImageWatchHeadActivity.start(this, uris);
                break;
            case R.id.ll_chain:
                // The chain screen uses the id from the intent, so it works before the profile
                // loads.
                UserChainActivity.start(this, userId);
                break;
            case R.id.ll_zz:
                UmengUtil.onUmengEvent(this,"click-grzz");
                if(null!=userInfo)
                UserMemoirActivity.start(this, userInfo.getUserId());
                break;
            case R.id.tv_notice:
                if (null == userInfo) break;
                // Chooses follow or unfollow from the cached state; the button changes only once
                // the matching callback reports HTTP 200.
                if(userInfo.isFollow()){
                    followPresenter.loadUnFollow(userBody);
                }else {
                    followPresenter.loadFollow(userBody);
                }
                break;

            case R.id.tv_chat:
                if (null == userInfo) break;
                // The chat title uses the same last-plus-first name as the header.
                ChatActivity.start(this, String.valueOf(userId), userInfo.getLastName()+userInfo.getFirstName(), ChatMessage.UserType.PERSONAL_USER);
                break;
        }

    }


    @Override
    public void setMemoirInfo(UserInfo userInfo) {
        if (null != userInfo) {
            LogUtil.i("app", "--userInfo--" + userInfo.toString());
            this.userInfo = userInfo;
            init(userInfo);
        }
    }

    @Override
    public void follow(Response<CodeInfo> codeInfoResponse) {
        // Only a 200 response flips the stored flag and the button; any other code leaves both
        // unchanged.
        if(codeInfoResponse.code()==200){
            userInfo.setFollow(true);
            setUi(true);
        }
    }

    @Override
    public void unFollow(Response<CodeInfo> codeInfoResponse) {
        if(codeInfoResponse.code()==200){
            userInfo.setFollow(false);
            setUi(false);
        }
    }

    @Override
    public void isFollow(IsFollowInfo isFollowInfo) {
        // The button is updated even when the profile has not loaded yet; the flag is stored only
        // if it has.
        if (null != userInfo) userInfo.setFollow(isFollowInfo.isFollow());
        setUi(isFollowInfo.isFollow());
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
     * Switches the notice button between the followed style (selected background, grey text) and
     * the default style (white text).
     */
    public void setUi(boolean isFollow) {
        if (isFollow) {
            LogUtil.i("app","----已关注");
            tvNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_notice_selected));
            tvNotice.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            tvNotice.setText("已关注");

        } else {
            LogUtil.i("app","----未关注");
            tvNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.notice_bg));
            tvNotice.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvNotice.setText("关注");
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }
}
