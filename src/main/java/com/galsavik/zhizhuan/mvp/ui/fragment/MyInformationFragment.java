/*
 * Shows a personal-information screen with a chat snapshot list and two reminder rows whose red
 * badges and sender avatars come from a RedPresenterImpl. initView registers with EventBus and
 * builds the list adapter only for a logged-in user. onResume starts a Timer that fetches
 * reminders at once and then every minute, and onPause cancels it. Results arrive in
 * setRedNotifyInfo, which keeps the type 1 and type 2 reminder records, toggles badges and
 * RedManager flags, and posts a sticky event. Clicking row 1 or 2 sends patchRed with the kept
 * reminder id and sets fxm, so patchRedNotifyInfo knows which badge to clear.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.RedManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBeautyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCollectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNotifyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MySystemActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanNotifyEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ChatSnapshotAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.RedView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MyInformationFragment extends BaseFragment implements RedView {


    @BindView(R.id.rv_chat)
    RecyclerView mRvchat;
    /**
     * Static, so the adapter is shared by every instance and outlives this one; it stays null when
     * initView ran without a logged-in user, which is why onEvent and onResume check it first.
     */
    public static ChatSnapshotAdapter chatSnapshotAdapter;
    @Inject
    RedPresenterImpl redPresenter;
    @BindView(R.id.rl_right)
     RelativeLayout rl_right;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_red_tz)
    ImageView iv_red_tz;
    @BindView(R.id.iv_red_fxm)
    ImageView iv_red_fxm;
    @BindView(R.id.iv_red_xt)
    ImageView iv_red_xt;

    /**
     * Which row was clicked last: 0 before any click, 1 after rl_1, 2 after rl_2; clicks on rl_3
     * or rl_4 leave it as it is, and patchRedNotifyInfo reads it to pick the badge to clear.
     */
    int fxm = 0;
    /**
     * Last type 1 and type 2 records seen by setRedNotifyInfo; while null, a click on the matching
     * row opens its activity without calling patchRed.
     */
    RedNotifyInfo.ReminderType fxmReminderType;
    RedNotifyInfo.ReminderType tzReminderType;
    /**
     * Created by initTimer and cancelled and set to null in onPause, because a cancelled
     * java.util.Timer throws IllegalStateException if asked to schedule again.
     */
    Timer timer;

    public static MyInformationFragment newInstance() {
        return new MyInformationFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_information;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a login no adapter is set, and the list stays empty until a later initView.
        if (UserManager.getInstance().isLogin()) {
            initAdapter();
        }

    }


    /**
     * Schedules initData with no initial delay and a period of 1 * 60 * 1000 = 60000 ms, so the
     * first fetch starts right away. The task runs on the Timer's own thread, not on the main
     * thread.
     */
    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timer != null) {
            timer.schedule(new TimerTask() {
                       @Override
                public void run() {
                    initData();
                           LogUtil.i("hrx","-111-");
                }
            }, 0,1 * 60 * 1000);// 这里设定将延时每固定时间执行
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while the fragment is not in the foreground; the next onResume builds a
        // new Timer.
        if(timer !=null){
            timer.cancel();
            timer=null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky, so a BooleanEvent posted before registration is still delivered when initView
     * registers; MAIN mode makes the adapter refresh run on the UI thread. Only events whose flag
     * is true trigger it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        if(event.isFlag()){
            if(chatSnapshotAdapter!=null){
                chatSnapshotAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs on every timer tick: it sets the base presenter, attaches this view again and requests
     * the reminder data, whose answer comes back through setRedNotifyInfo.
     */
    private void initData() {
        basePresenter = redPresenter;
        redPresenter.attachView(this);
        redPresenter.getRed();
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts on each resume, matching the cancel in onPause.
        initTimer();
        if(chatSnapshotAdapter!=null){
            chatSnapshotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Item clicks only write a log line and do not navigate.
     */
    private void initAdapter() {
        chatSnapshotAdapter = new ChatSnapshotAdapter(getActivity());
        chatSnapshotAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.i("chat1", "chat");
            }
        });
        mRvchat.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvchat.setAdapter(chatSnapshotAdapter);
    }


    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                // Asks the presenter to mark this reminder by its id before the activity opens;
                // fxm is set either way, so a later patchRedNotifyInfo clears this row's badge.
                if (fxmReminderType != null) {
                    int id = fxmReminderType.getReminderId();
                    redPresenter.patchRed(String.valueOf(id));
                }
                fxm = 1;
                MyBeautyActivity.start(getActivity());
                break;
            case R.id.rl_2:
                if (tzReminderType != null) {
                    int id = tzReminderType.getReminderId();
                    redPresenter.patchRed(String.valueOf(id));
                }
                fxm = 2;
                MyNotifyActivity.start(getActivity());
                break;
            case R.id.rl_3:
                MyCollectActivity.start(getActivity());
                break;
            case R.id.rl_4:
                MySystemActivity.start(getActivity());
                break;
            case R.id.ll_back:
                // getActivity() is null once the fragment is detached, so the back action is
                // skipped then.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }
    }


    /**
     * Each nonzero sender loads its avatar into its own slot and then sets the visibility of all
     * three, so the last nonzero sender decides how many slots show. Example: senders (5, 0, 9)
     * end with all three visible; (5, 0, 0) shows only iv_1; all zero leaves visibility unchanged.
     * setRedNotifyInfo calls this for every record, so later records overwrite earlier ones.
     */
    public void setImage(RedNotifyInfo.ReminderType reminderType) {
        if (reminderType.getSender1() != 0) {
            String url = "https://www.portal.example/user/download/" + reminderType.getSender1() + "/portrait.jpg";
            GlideUtils.loadRound(getActivity(), url, iv_1, R.drawable.bg_write);
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
        }
        if (reminderType.getSender2() != 0) {
            String url = "https://www.portal.example/user/download/" + reminderType.getSender2() + "/portrait.jpg";
            GlideUtils.loadRound(getActivity(), url, iv_2, R.drawable.bg_write);
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.GONE);
        }
        if (reminderType.getSender3() != 0) {
            String url = "https://www.portal.example/user/download/" + reminderType.getSender3() + "/portrait.jpg";
            GlideUtils.loadRound(getActivity(), url, iv_3, R.drawable.bg_write);
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * RedView callbacks that this screen does not use are left empty.
     */
    @Override
    public void setMemoirNotice(Response<CommonInfo> response) {

    }

    @Override
    public void setNotice(RedNotifyInfo data) {

    }

    @Override
    public void setTopicNotifyInfo(RedNotifyInfo data) {

    }

    /**
     * A null or empty list changes nothing and posts no event. For a type 1 record a positive num
     * shows iv_red_fxm and sets the memoir flag, a zero num hides it and clears the flag; type 2
     * does the same with iv_red_tz and the notify flag. Records of other types only feed setImage.
     * The sticky event is posted once after the loop.
     */
    @Override
    public void setRedNotifyInfo(RedNotifyInfo data) {
        List<RedNotifyInfo.ReminderType> reminderType = data.getData();
        if (reminderType != null && reminderType.size() > 0) {
            for (RedNotifyInfo.ReminderType r : reminderType) {
                setImage(r);
                if (r.getType() == 1) {
                    fxmReminderType = r;
                    if (r.getNum() > 0) {
                        RedManager.getInstance().setMemoir(true);
                        iv_red_fxm.setVisibility(View.VISIBLE);
                    } else {
                        RedManager.getInstance().setMemoir(false);
                        iv_red_fxm.setVisibility(View.GONE);
                    }
                }
                if (r.getType() == 2) {
                    tzReminderType = r;
                    if (r.getNum() > 0) {
                        RedManager.getInstance().setNotify(true);
                        iv_red_tz.setVisibility(View.VISIBLE);
                    } else {
                        RedManager.getInstance().setNotify(false);
                        iv_red_tz.setVisibility(View.GONE);
                    }
                }
            }
            //发送粘性事件通知菜单红点
            EventBus.getDefault().postSticky(new BooleanNotifyEvent(3001));
        }
    }

    /**
     * The returned data is ignored: fxm alone decides the result. With 1 the memoir badge and
     * rl_right are hidden and the flag cleared, with 2 the notify badge is hidden and its flag
     * cleared. fxm is not reset, and event 305 is posted even when fxm is 0.
     */
    @Override
    public void patchRedNotifyInfo(RedNotifyInfo data) {
        if(fxm == 1){
            iv_red_fxm.setVisibility(View.GONE);
            rl_right.setVisibility(View.GONE);
            RedManager.getInstance().setMemoir(false);
        }
        if(fxm == 2){
            iv_red_tz.setVisibility(View.GONE);
            RedManager.getInstance().setNotify(false);
        }
        EventBus.getDefault().postSticky(new BooleanNotifyEvent(305));
    }

    /**
     * Progress and error callbacks are left empty, so failures show nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msgKey) {

    }

}
