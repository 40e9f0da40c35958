/*
 * Collects three registration answers on one screen and writes them into the shared RegisterBody
 * from RegisterManager before opening RegisterThirdActivity. The three answers are a choice made
 * from the ll_hy row, a province and city from a two-level picker, and a marital status. initViews
 * registers with EventBus, attaches the injected CityPresenterImpl and calls loadCity. The
 * presenter's setCity callback builds the picker, so tapping ll_cs does nothing until that
 * callback has delivered a non-empty list. A MassageEvent of type 1 supplies mStrHy and
 * industryId, and each answer sets one of isHy, isCs or isMarry before calling setNextBg.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterSecondActivity extends BaseActivity implements CityView {

    /**
     * Filled by initInjector through activityComponent.inject; initViews dereferences it, so
     * injection has to happen before initViews runs.
     */
    @Inject
    CityPresenterImpl cityPresenter;

    @BindView(R.id.tv_hy)
    TextView tv_hy;

    @BindView(R.id.tv_cs)
    TextView tv_cs;

    @BindView(R.id.tv_marry)
    TextView tv_marry;

    @BindView(R.id.tv_unmarry)
    TextView tv_unmarry;

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;

    @BindView(R.id.tv_next)
    TextView tv_next;


    String loaction = "北京";
    /**
     * Stays -1 until a status is tapped; tv_marry sets 1 and tv_unmarry sets 0, and this value
     * goes both to AssertNullUtil and to setMaritalStatus.
     */
    int marryId = -1;
    String mStrHy;
    String cityName;
    String proviceName;
    /**
     * Written by the picker callback (cityId, provinceId) and by onEvent (industryId); they keep
     * their default 0 until then.
     */
    private int cityId, provinceId, industryId, countryId;

    OptionsPickerView multipleOp;

    /**
     * Each flag turns true once its answer is given; setNextBg reads only these three.
     */
    boolean isHy = false;
    boolean isCs = false;
    boolean isMarry = false;
    boolean isSelected = false;

    /**
     * Only changes how tv_next looks: it is selected once all three flags are true, for example
     * isHy and isCs true with isMarry false leaves it unselected. Tapping tv_next still runs its
     * click case either way.
     */
    public void setNextBg() {
        if (!isHy || !isCs || !isMarry) {
            tv_next.setSelected(false);
        } else {
            tv_next.setSelected(true);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterSecondActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_second;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // EventBus throws if an already registered subscriber registers again, so the check guards
        // against initViews running twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Also stores the presenter in the base class field basePresenter.
        basePresenter = cityPresenter;
        cityPresenter.attachView(this);
        // The loaded list comes back through setCity, which builds the picker.
        cityPresenter.loadCity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.tv_marry, R.id.tv_next, R.id.ll_hy, R.id.ll_cs, R.id.tv_unmarry})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_marry:
                // tv_marry and tv_unmarry work as a pair: exactly one is selected and gets the
                // dark text colour, the other gets the grey one.
                marryId = 1;
                tv_marry.setSelected(true);
                tv_unmarry.setSelected(false);
                tv_marry.setTextColor(ContextCompat.getColor(this, R.color.color_282828));
                tv_unmarry.setTextColor(ContextCompat.getColor(this, R.color.color_A2A9C2));
                isMarry = true;
                setNextBg();
                break;
            case R.id.tv_unmarry:
                marryId = 0;
                tv_marry.setSelected(false);
                tv_unmarry.setSelected(true);
                tv_unmarry.setTextColor(ContextCompat.getColor(this, R.color.color_282828));
                tv_marry.setTextColor(ContextCompat.getColor(this, R.color.color_A2A9C2));
                isMarry = true;
                setNextBg();
                break;
            case R.id.tv_next:
                // A true result ends the click before anything is written to the RegisterBody.
                if (AssertNullUtil.assertSecondNotNull(this, mStrHy, cityName, marryId))
                    return;

                // The same RegisterBody instance is shared through RegisterManager; onEvent has
                // already written industryId into it, and this step writes it again with the
                // stored value.
                RegisterBody registerBody = RegisterManager.getInstance().getRegisterBody();
                registerBody.setMaritalStatus(marryId);
                registerBody.setIndustryId(industryId);
                registerBody.setCityId(cityId);
                registerBody.setProvinceId(provinceId);
                RegisterThirdActivity.start(this);
                break;

            case R.id.ll_hy:
                IndustrySelectActivity.start(this);
                break;
            case R.id.ll_cs:
                // Stays null until setCity receives a non-empty list, so until then the tap is
                // ignored.
                if (multipleOp != null)
                    multipleOp.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        // Events of any other type are ignored. An empty message clears isHy, but industryId is
        // still taken from the event's posId.
        if (event != null && event.getType() == 1) {
            mStrHy = event.getMsg();
            if (mStrHy != null && !mStrHy.isEmpty()) {
                isHy = true;
                tv_hy.setText(mStrHy);
                tv_hy.setTextColor(ContextCompat.getColor(this, R.color.color_282828));
            } else {
                isHy = false;
                tv_hy.setTextColor(ContextCompat.getColor(this, R.color.color_A2A9C2));
            }
            setNextBg();
            industryId = event.getPosId();
            RegisterManager.getInstance().getRegisterBody().setIndustryId(event.getPosId());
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
    public void setCity(List<CityInfo> cityInfoList) {

        // A null or empty list leaves multipleOp null.
        if (cityInfoList != null && cityInfoList.size() > 0) {
            showPickerView(cityInfoList);
        }
    }

    public void showPickerView(List<CityInfo> cityInfoList) {
        // options2Items is a list of lists that runs parallel to options1Items: entry i holds the
        // cities of province i.
        final List options1Items = ClassUtil.getProvince(cityInfoList);
        final List options2Items = ClassUtil.getCity(cityInfoList);

        multipleOp = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                isSelected = true;
                // Example: options1 = 2 and options2 = 0 take the province from options1Items[2]
                // and the city from options2Items[2][0]; loaction joins the two names with no
                // separator and is shown in tv_cs.
                provinceId = ((LocationBean) options1Items.get(options1)).getId();
                cityId = ((LocationBean) ((List) options2Items.get(options1)).get(options2)).getId();
                cityName = ((LocationBean) ((List) options2Items.get(options1)).get(options2)).getName();
                proviceName = ((LocationBean) options1Items.get(options1)).getName();
                loaction = ((LocationBean) options1Items.get(options1)).getName()
                        + ((LocationBean) ((List) options2Items.get(options1)).get(options2)).getName();
                tv_cs.setText(loaction);
                tv_cs.setSelected(true);
                isCs = true;
                setNextBg();
            }
        }).setTitleText("")
                .setLinkage(true)
                .build();

        // With linkage on, the second column shows options2Items entry i whenever province i is
        // chosen in the first column.
        multipleOp.setPicker(options1Items, options2Items);//二级选择器
    }

}
