/*
 * Lets the user choose whom to observe, either by a phone number (typed, or filled in from a
 * PhoneEvent) or by one of the people listed through followerPresenter, and on save posts a
 * MassageEvent with the choice and finishes. The rl_1 and rl_3 rows switch between the two modes
 * through setVisible and isNoticeUser, and sendData reads that flag to decide what to check and
 * send. If the list comes back empty, tapping the empty view loads recommended chain entries into
 * a dialog. Each tap there sends a follow request; a 200 reply removes the entry and posts a
 * sticky BooleanEvent, and closing the dialog reloads the list. basePresenter is reassigned to
 * whichever presenter is about to be attached.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.PhoneEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendChainAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SelectedObjectAdapter;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.mvp.view.RecommendChainView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomNoticeDialog;
import com.galsavik.zhizhuan.view.DataNoneView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 选中观察对象
 */
public class SelectedObjectActivity extends BaseActivity implements FollowerView, RecommendChainView, FollowView {

    @BindView(R.id.cb_phone)
    CheckBox cb_phone;
    @BindView(R.id.cb_notice)
    CheckBox cb_notice;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.rv_chain)
    RecyclerView mRvChain;
    @BindView(R.id.data_none_view)
    DataNoneView dataNoneView;

    private SelectedObjectAdapter selectedObjectAdapter;
    public static final String titles = "您还未关注过他人\n关注他人，积累更多人脉";
    /**
     * Holds the followee list shown in mRvChain; otherFollowee replaces it with the presenter's
     * own list, not a copy.
     */
    private List<FollowInfo> mDatas = new ArrayList<>();
    /**
     * The name and phone fields keep the last tapped list item and are not reset when the list
     * reloads or the mode changes; only name is checked before sending.
     */
    String name;
    String phone;
    /**
     * Selects the sendData branch: rl_1 sets it false (phone entry), rl_3 sets it true (followee
     * pick).
     */
    boolean isNoticeUser = false;
    /**
     * Recommendation entries shown in the dialog; the dialog's tap position indexes into this
     * list.
     */
    List<NewChainInfo.DataBean> list = new ArrayList<>();
    /**
     * Position of the entry whose follow request is pending, removed from the dialog adapter when
     * follow succeeds.
     */
    int mPos;
    /**
     * True while a follow request from the recommendation dialog has not been answered yet.
     */
    boolean mFollowPending = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectedObjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_object;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 设置沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
        initDataViewNone();
        // Starts in phone mode; the followee list is only requested when rl_3 is tapped.
        basePresenter = followerPresenter;
        followerPresenter.attachView(this);
        setVisible(true);
    }

    /**
     * 设置数据空布局显示
     */
    private void initDataViewNone() {

        // Hidden until otherFollowee receives an empty or null list.
        dataNoneView.setVisibility(View.GONE);
        dataNoneView.setText(titles)
                .create();
        dataNoneView.showNoneData();
        dataNoneView.setNoticeImage(2);
        dataNoneView.setOnDataClickListener(new DataNoneView.OnDataClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the recommendation presenter; its result arrives in
                // setRecommendChain, which may open the dialog.
                basePresenter = recommendChainPresenter;
                recommendChainPresenter.attachView(SelectedObjectActivity.this);
                recommendChainPresenter.loadRecommendChain();
            }
        });
    }

    private void initAdapter() {
        selectedObjectAdapter = new SelectedObjectAdapter(this);
        mRvChain.setLayoutManager(new LinearLayoutManager(this));
        mRvChain.setAdapter(selectedObjectAdapter);

        selectedObjectAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions that the current list cannot hold, such as a position from a
                // list that has since been replaced.
                if (mDatas == null || position >= mDatas.size())
                    return;
                phone = mDatas.get(position).getPhone();
                name = mDatas.get(position).getUserName();
            }
        });
    }

    /**
     * true shows the phone-entry row rl_2 and checks cb_phone, while false
     * shows the followee row rl_4 and checks cb_notice.
     */
    @Override
    public void setVisible(boolean isPhone) {
        if (isPhone) {
            cb_notice.setChecked(false);
            cb_phone.setChecked(true);
            rl_2.setVisibility(View.VISIBLE);
            rl_4.setVisibility(View.GONE);
        } else {
            cb_phone.setChecked(false);
            cb_notice.setChecked(true);
            rl_2.setVisibility(View.GONE);
            rl_4.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ll_back, R.id.ll_phone, R.id.ll_save, R.id.rl_1, R.id.rl_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone://手机输入
                PhoneActivity.start(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                sendData();
                break;
            // Returns to phone mode without clearing name or phone from an earlier pick.
            case R.id.rl_1:
                isNoticeUser = false;
                setVisible(true);
                break;
            case R.id.rl_3://观察他人
                isNoticeUser = true;
                setVisible(false);
                // Each tap reattaches followerPresenter and requests the list again; the reply
                // arrives in otherFollowee.
                basePresenter = followerPresenter;
                followerPresenter.attachView(this);
                followerPresenter.loadOtherFollowee();
                break;
        }
    }

    private void sendData() {
        // Followee mode needs only a non-empty name; phone is passed as it is, so it may be null.
        if (isNoticeUser) {
            if (TextUtils.isEmpty(name)) {
                IToast.show(R.string.string_66);
                return;
            }
            EventBus.getDefault().post(new MassageEvent(phone, name));
            finish();
        } else {
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                IToast.show(R.string.string_18);
                return;
            }
            // Accepts only 11 characters starting with "1": "13800000000" passes, while
            // "1380000000" (10 characters) or "23800000000" shows string_19.
            if (et_phone.getText().toString().length() != 11 || et_phone.getText().toString().startsWith("1") == false) {
                IToast.show(R.string.string_19);
                return;
            }
            EventBus.getDefault().post(new MassageEvent(et_phone.getText().toString()));
            finish();
        }
    }

    @Inject
    FollowerPresenterImpl followerPresenter;

    @Override
    public void followee(List<FollowInfo> mFollowInfo) {

    }

    @Override
    public void mutualFollower(List<FollowInfo> mFollowInfo) {

    }

    @Override
    public void otherFollowee(List<FollowInfo> mFollowInfo) {
        // Empties the list object received last time before handling the new result.
        if (mDatas != null && mDatas.size() > 0)
            mDatas.clear();
        // A null or empty result shows the empty view instead of the list.
        if (mFollowInfo != null && mFollowInfo.size() > 0) {
            mDatas = mFollowInfo;
            selectedObjectAdapter.setCompanyInfos(mDatas);
            mRvChain.setVisibility(View.VISIBLE);
            dataNoneView.setVisibility(View.GONE);
        } else {
            dataNoneView.setVisibility(View.VISIBLE);
            mRvChain.setVisibility(View.GONE);
        }
    }

    @Override
    public void isFollow(IsFollowInfo data) {

    }

    @Override
    public void unFollow(Response<CodeInfo> s) {

    }

    @Inject
    FollowPresenterImpl followPresenter;
    @Inject
    RecommendChainPresenterImpl recommendChainPresenter;
    CustomNoticeDialog customNoticeDialog;
    RecommendChainAdapter recommendChainAdapter;

    public void showNoticeWindow() {
        // From here on, follow replies go to this activity through followPresenter.
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        // Resets the pending flag so a fresh dialog starts by accepting taps.
        mFollowPending = false;
        customNoticeDialog = new CustomNoticeDialog(this, R.style.Custom_dialog);
        customNoticeDialog.notice(list)
                .setOnNoticeListener(new CustomNoticeDialog.OnNoticeListener() {
                    @Override
                    public void onNotice(View v, int pos) {
                        // Drops taps while a follow request is unanswered; follow or showErrorMsg
                        // clears the flag.
                        if (mFollowPending)
                            return;
                        mPos = pos;
                        if (list != null && list.size() > 0) {
                            NewChainInfo.DataBean dataBean = list.get(pos);
                            mFollowPending = true;
                            followPresenter.loadFollow(new UserBody(dataBean.getUserId()));
                        }
                    }
                })
                .setOnCloseListener(new CustomNoticeDialog.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Reloads the followee list so new follows appear; basePresenter still
                        // points at followPresenter here.
                        followerPresenter.loadOtherFollowee();
                    }
                })
                .createDialog();
        customNoticeDialog.show();
        // The adapter is read after the dialog is created and shown, and follow uses it to remove
        // the entry at mPos.
        recommendChainAdapter = customNoticeDialog.getNewChainAdapter();
    }

    @Override
    public void follow(Response<CodeInfo> mCodeInfo) {
        mFollowPending = false;
        // Only HTTP 200 counts as success; any other code just clears the pending flag and leaves
        // the entry in place.
        if (mCodeInfo.code() == 200) {
            IToast.show(R.string.string_3);
            recommendChainAdapter.remove(mPos);
            // Posted sticky, so a subscriber that registers later still receives the latest
            // BooleanEvent.
            EventBus.getDefault().postSticky(new BooleanEvent(true, 2001));
        }
    }

    @Override
    public void setRecommendChain(NewChainInfo mNewChainInfo) {
        // No dialog opens when the response, its data or the data list is empty.
        if (mNewChainInfo != null && mNewChainInfo.getData() != null && mNewChainInfo.getData().size() > 0) {
            list = mNewChainInfo.getData();
            showNoticeWindow();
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
        // Clears the flag so the user can tap a dialog entry again after a failed request.
        mFollowPending = false;

    }

    /**
     * Runs on the main thread, since it writes to et_phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneEvent event) {
        // An empty number is ignored, so the current input stays; otherwise the text is replaced
        // and the cursor moved to its end.
        if (!TextUtils.isEmpty(event.getPhone())) {
            et_phone.setText(event.getPhone());
            et_phone.setSelection(event.getPhone().length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity stops receiving PhoneEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
