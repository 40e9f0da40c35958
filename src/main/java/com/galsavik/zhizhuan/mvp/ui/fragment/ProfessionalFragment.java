package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.manager.RedManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanNotifyEvent;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.RedView;
import com.galsavik.zhizhuan.util.TabPagerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 首页第 1 个底部标签（唯一不需登录的标签）：职业传记信息流，“推荐”页（PersonalBrandFragment，
 * 带 banner）和“关注”页（FravoriteMemoirFragment，关注的人的传记）。登录用户每次回到本页时取一次
 * 提醒，把红点状态交给 RedManager 并发粘性事件，底部菜单据此显示红点。
 */
public class ProfessionalFragment extends BaseFragment implements RedView {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @Inject
    RedPresenterImpl redPresenter;

    /**
     * Tab i shows titles[i] and pages to fragments.get(i), so both keep the same order.
     */
    private String[] titles = {"推荐", "关注"};
    private List<Fragment> fragments = new ArrayList<>();

    public static ProfessionalFragment newInstance() {
        return new ProfessionalFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_professional;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        basePresenter = redPresenter;
        redPresenter.attachView(this);
        initViewPager();
    }

    /**
     * The pages are child fragments, built once per instance; a recreated view reuses them through
     * the child fragment manager.
     */
    private void initViewPager() {
        if (fragments.isEmpty()) {
            fragments.add(PersonalBrandFragment.newInstance());
            fragments.add(FravoriteMemoirFragment.newInstance());
        }
        TabPagerUtil.setUp(getActivity(), getChildFragmentManager(), mViewPager, mMagicIndicator, titles, fragments);
    }

    /**
     * Reminders need a signed-in user, so a logged-out visit asks for nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLogin()) {
            redPresenter.getRed();
        }
    }

    /**
     * Type 1 reminders drive the memoir dot and type 2 the notice dot, as on the reminder screen.
     * A null or empty list changes nothing and posts nothing.
     */
    @Override
    public void setRedNotifyInfo(RedNotifyInfo data) {
        if (data == null || data.getData() == null || data.getData().isEmpty()) {
            return;
        }
        for (RedNotifyInfo.ReminderType r : data.getData()) {
            if (r.getType() == 1) {
                RedManager.getInstance().setMemoir(r.getNum() > 0);
            }
            if (r.getType() == 2) {
                RedManager.getInstance().setNotify(r.getNum() > 0);
            }
        }
        // Sticky, so the menu sees the latest state even if it registers later.
        EventBus.getDefault().postSticky(new BooleanNotifyEvent(3001));
    }

    @Override
    public void patchRedNotifyInfo(RedNotifyInfo redNotifyInfo) {

    }

    @Override
    public void setNotice(RedNotifyInfo redNotifyInfo) {

    }

    @Override
    public void setMemoirNotice(Response<CommonInfo> response) {

    }

    @Override
    public void setTopicNotifyInfo(RedNotifyInfo topicNotifyInfo) {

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
}
