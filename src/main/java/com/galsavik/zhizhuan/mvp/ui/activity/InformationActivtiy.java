/*
 * Drives a reminder screen. When the screen is created it registers for EventBus events, builds
 * the chat snapshot list only if the user is logged in, and asks the injected RedPresenterImpl for
 * reminder data. The presenter answers through the RedView callbacks. setRedNotifyInfo stores the
 * type 1 and type 2 reminders, toggles their badges and fills up to three sender portraits.
 * Tapping rl_1 or rl_2 sends that reminder's id to patchRed and records the tap in fxm, so that
 * patchRedNotifyInfo knows which badge to hide. When both badges are gone it posts a BooleanEvent.
 * The list adapter sits in a static field that outlives any one instance.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ChatSnapshotAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment;
import com.galsavik.zhizhuan.mvp.view.RedView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * The presenter reaches this screen only through the RedView callbacks below. Several of those
 * callbacks are left empty.
 */
public class InformationActivtiy extends BaseActivity implements RedView {
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    /**
     * Badge images for the two reminder types. Their visibility is the state that
     * patchRedNotifyInfo checks before it posts its event.
     */
    @BindView(R.id.iv_red_tz)
    ImageView iv_red_tz;
    @BindView(R.id.iv_red_fxm)
    ImageView iv_red_fxm;
    @BindView(R.id.iv_red_xt)
    ImageView iv_red_xt;
    @BindView(R.id.rv_chat)
    RecyclerView mRvchat;
    @Inject
    RedPresenterImpl redPresenter;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;

    /**
     * The last reminder of type 1 seen by setRedNotifyInfo. It stays null until one arrives, and
     * while it is null rl_1 opens its screen without patching anything.
     */
    RedNotifyInfo.ReminderType fxmReminderType;
    RedNotifyInfo.ReminderType tzReminderType;
    /**
     * Static, so another instance or other code can replace it. It stays null if the user was not
     * logged in when initViews ran.
     */
    public static ChatSnapshotAdapter chatSnapshotAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InformationActivtiy.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_information;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // EventBus throws if a subscriber registers twice, so registration happens only when it is
        // not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // With no logged-in user no adapter is attached, so onResume and onDestroy both find
        // chatSnapshotAdapter null or not matching this list.
        if (UserManager.getInstance().isLogin()) {
            initAdapter();
        }

        initData();
    }

    @Override
    protected void onDestroy() {
        // The shared static is cleared only if it is still the adapter on this list. This avoids
        // nulling one that a newer instance has installed.
        if (mRvchat != null && mRvchat.getAdapter() == chatSnapshotAdapter) {
            chatSnapshotAdapter = null;
        }
        super.onDestroy();
        // Unregistering happens after super.onDestroy, so sticky BooleanEvents can still arrive up
        // to that point.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because the subscription is sticky, the last posted BooleanEvent is delivered as soon as
     * register runs, and delivery happens on the main thread. A true flag refreshes the adapter
     * held by MyInformationFragment when one exists, not this screen's own adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent booleanEvent) {
        if (booleanEvent.isFlag()) {
            if (MyInformationFragment.chatSnapshotAdapter != null)
                MyInformationFragment.chatSnapshotAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // The view is attached before getRed is called, so the presenter has a view ready to
        // receive setRedNotifyInfo.
        basePresenter = redPresenter;
        redPresenter.attachView(this);
        redPresenter.getRed();
    }

    /**
     * 0 until a reminder row is tapped. It becomes 1 after rl_1 and 2 after rl_2, and
     * patchRedNotifyInfo reads it.
     */
    int fxm = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list when the user comes back from one of the screens opened in onClick.
        // The value is null when the user was not logged in.
        if (chatSnapshotAdapter != null) {
            chatSnapshotAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        chatSnapshotAdapter = new ChatSnapshotAdapter(this);
        // A tapped chat item only writes a log line.
        chatSnapshotAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.i("chat1", "chat");
            }
        });
        mRvchat.setLayoutManager(new LinearLayoutManager(this));
        mRvchat.setAdapter(chatSnapshotAdapter);
    }

    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.ll_notice, R.id.ll_back
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                // Without a stored type 1 reminder no patch is sent. fxm is still set and the
                // screen still opens, so a later patch callback would hide this badge.
                if (fxmReminderType != null) {
                    int reminderId = fxmReminderType.getReminderId();
                    redPresenter.patchRed(String.valueOf(reminderId));
                }
                fxm = 1;
                MyBeautyActivity.start(this);
                break;
            case R.id.rl_2:
                if (tzReminderType != null) {
                    int reminderId = tzReminderType.getReminderId();
                    redPresenter.patchRed(String.valueOf(reminderId));
                }
                fxm = 2;
                MyNotifyActivity.start(this);
                break;
            case R.id.rl_3:
                MyCollectActivity.start(this);
                break;
            case R.id.rl_4:
                MySystemActivity.start(this);
                break;
            case R.id.ll_notice:
                MyNoticeActivity.start(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each non-zero sender id loads a round portrait into the matching slot. Visibility is then
     * set by the highest non-zero slot. Example: sender1=5, sender2=0, sender3=9 loads iv_1 and
     * iv_3, and all three become visible, iv_2 with no new load. If all three ids are 0, nothing
     * changes.
     */
    public void setImage(RedNotifyInfo.ReminderType reminderType) {
        if (reminderType.getSender1() != 0) {
            GlideUtils.loadRound(this, "https://www.app-host.example/user/download/" + reminderType.getSender1() +
                    "/portrait.jpg", iv_1, R.drawable.bg_write);
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
        }
        if (reminderType.getSender2() != 0) {
            GlideUtils.loadRound(this, "https://www.app-host.example/user/download/" + reminderType.getSender2() +
                    "/portrait.jpg", iv_2, R.drawable.bg_write);
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.GONE);
        }
        if (reminderType.getSender3() != 0) {
            GlideUtils.loadRound(this, "https://www.app-host.example/user/download/" + reminderType.getSender3() +
                    "/portrait.jpg", iv_3, R.drawable.bg_write);
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRedNotifyInfo(RedNotifyInfo redNotifyInfo) {
        // A null or empty list leaves the badges and portraits as they were. Every entry goes
        // through setImage, so the last entry with non-zero senders decides the portraits. Entries
        // of types other than 1 or 2 only affect portraits, and for repeated types the later entry
        // wins.
        List<RedNotifyInfo.ReminderType> reminderTypes = redNotifyInfo.getData();
        if (reminderTypes != null && reminderTypes.size() > 0) {
            // The iterator is raw, so each element has to be cast back to ReminderType.
            Iterator iterator = reminderTypes.iterator();
            while (iterator.hasNext()) {
                RedNotifyInfo.ReminderType reminderType = (RedNotifyInfo.ReminderType) iterator.next();
                setImage(reminderType);
                if (reminderType.getType() == 1) {
                    fxmReminderType = reminderType;
                    // The badge shows only for a positive count. A count of 0 or below hides it.
                    if (reminderType.getNum() > 0)
                        iv_red_fxm.setVisibility(View.VISIBLE);
                    else
                        iv_red_fxm.setVisibility(View.GONE);
                }
                if (reminderType.getType() == 2) {
                    tzReminderType = reminderType;
                    if (reminderType.getNum() > 0)
                        iv_red_tz.setVisibility(View.VISIBLE);
                    else
                        iv_red_tz.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The topic notice callback is a no-op on this screen.
     */
    @Override
    public void setTopicNotifyInfo(RedNotifyInfo redNotifyInfo) {

    }

    /**
     * The response argument is ignored, and only fxm decides which badge to hide. Example: when
     * fxm is 1 after tapping rl_1, the type 1 badge and rl_right are hidden. If the type 2 badge
     * is already GONE, BooleanEvent(true, 100) is posted, and this screen's own onEvent also
     * receives it while it is registered.
     */
    @Override
    public void patchRedNotifyInfo(RedNotifyInfo redNotifyInfo) {
        if (fxm == 1) {
            iv_red_fxm.setVisibility(View.GONE);
            rl_right.setVisibility(View.GONE);
        }
        if (fxm == 2) {
            iv_red_tz.setVisibility(View.GONE);
        }
        if (iv_red_fxm.getVisibility() == View.GONE && iv_red_tz.getVisibility() == View.GONE) {
            BooleanEvent myBooleanEvent = new BooleanEvent(true, 100);
            EventBus.getDefault().post(myBooleanEvent);
        }
    }

    /**
     * The progress, error and notice callbacks from RedView do nothing on this screen.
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

    @Override
    public void setNotice(RedNotifyInfo redNotifyInfo) {

    }

    @Override
    public void setMemoirNotice(Response<CommonInfo> response) {

    }
}
