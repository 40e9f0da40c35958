/*
 * Lets the user pick a money range, in units of 万 (ten thousand), from a two-level picker and a
 * percentage split on a custom EditTextView, then reports the result through EventBus. start
 * passes the initial split and range bounds as intent extras, and initEditText reads them into
 * right, down and up. The picker overwrites down and up, and the commit click posts a MoneyEvent
 * built from those fields before closing the screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.MoneyBean;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MoneyEvent;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.EditTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoneyActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.et_view)
    EditTextView mEtView;
    OptionsPickerView moneyPickerView;
    String money;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;

    /**
     * State read by the commit handler: right is the percent on the right side, and down and up
     * are the lower and upper money bounds. initEditText replaces these initial values with the
     * intent extras, or with 0 when an extra is missing.
     */
    int right = -1;
    int up = 2;
    int down = 1;


    public static void start(Context context ,int apply ,int applyDown ,int applyUp) {
        Intent starter = new Intent(context, MoneyActivity.class);
        starter.putExtra("EXTRA_APPLY" ,apply);
        starter.putExtra("EXTRA_APPLY_DOWN" ,applyDown);
        starter.putExtra("EXTRA_APPLY_UP" ,applyUp);

        context.startActivity(starter);
    }

    /**
     * With no extras, every getIntExtra call in initEditText returns 0. The screen then opens with
     * right 0, left 100 and both bounds 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MoneyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        initEditText();
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    private void initEditText() {
        mEtView.create();
        mEtView.setClickListener(new EditTextView.ClickListener() {
            @Override
            public void onClick(int percent) {
            }
        });
        // Only an explicit EXTRA_APPLY of -1 skips the preset below, since a missing extra reads
        // as 0.
        right = getIntent().getIntExtra("EXTRA_APPLY" ,0);
        down = getIntent().getIntExtra("EXTRA_APPLY_DOWN" ,0);
        up = getIntent().getIntExtra("EXTRA_APPLY_UP" ,0);
        if(right != -1){
            // The two sides sum to 100: for example, apply 30 shows 30 on the right and 70 on the
            // left.
            mEtView.setRight(String.valueOf(right));
            mEtView.setLeft(String.valueOf(100 - right));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    /**
     * onClick is package-private so MoneyActivity_ViewBinding, in the same package, can call it
     * for these three ids.
     */
    @OnClick({R.id.ll_back, R.id.ll_commit, R.id.tv_money})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
               finish();
                break;
            case R.id.ll_commit:
                // The percent is read at commit time, so edits made after opening are included.
                // down and up are the extras unless the picker changed them.
                right = mEtView.getPercent();
                EventBus.getDefault().post(new MoneyEvent(down, up, right));
                finish();
                break;
            case R.id.tv_money:
                showMoneyPickerView();
                break;
        }
    }

    public void showMoneyPickerView() {
        // A new picker is built on each tap. moneySeconds.get(i) holds the upper bounds offered
        // for the lower bound moneyBeans.get(i), and setLinkage(true) makes the second column
        // follow the first.
        final List<MoneyBean> moneyBeans = ClassUtil.getMoneyOne();
        final List<List<MoneyBean>> moneySeconds = ClassUtil.getMoney();
        moneyPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                money = moneyBeans.get(options1).getMoney() + "~" + moneySeconds.get(options1).get(option2).getMoney() + "万";
                // Choosing lower 10 and upper 20, for example, sets down to 10 and up to 20 and
                // shows 10~20万.
                down = moneyBeans.get(options1).getMoney();
                up = moneySeconds.get(options1).get(option2).getMoney();
                if (!TextUtils.isEmpty(money)) {
                    mTvMoney.setText(down + "~" + up + "万");
                }
            }
        }).setTitleText("").setLinkage(true).build();
        moneyPickerView.setPicker(moneyBeans, moneySeconds);//二级选择器
        if (moneyPickerView != null) {
            moneyPickerView.show();
        }
    }
}
