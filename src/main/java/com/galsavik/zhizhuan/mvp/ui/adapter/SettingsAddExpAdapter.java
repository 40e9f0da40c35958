/*
 * Drives a form made of experience rows plus a trailing commit footer, collecting a company name,
 * a job and two dates into an AffiliationBody. Row 0 is typed into and queries a
 * CompanyPresenterImpl as its text changes. Row 1 opens job selection, and rows 2 and 3 open date
 * pickers. Results come back through EventBus events or picker callbacks, which write shared
 * fields and update holders kept in a position map. The footer's commit tap checks those fields,
 * pads the dates and passes the body, or null, to the OnExpCallBack. The adapter registers on
 * EventBus when built and unregisters when detached from its RecyclerView.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.listener.OnEditViewItemClick;
import com.galsavik.zhizhuan.listener.OnViewHolderItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceAddSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.DateView;
import com.galsavik.zhizhuan.view.DateViewNotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsAddExpAdapter extends RecyclerView.Adapter{
    /**
     * Content rows only; getItemCount adds one more slot for the footer.
     */
    private List<ExpBean> expBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Picker behind row 3, answering with request code 10; its text may be 至今, which the commit
     * handler turns into null.
     */
    DateView dateView;
    private OnViewHolderItemClick onRecyclerViewItemClick;
    private OnEditViewItemClick onEditViewItemClick;
    /**
     * Maps each adapter position to the holder last bound there. hide() and the event handlers
     * read entries 0 and 1, so those rows must have been bound before such events arrive.
     */
    HashMap<Integer, ExpHolder> maps = new HashMap<>();
    private String dateLz;
    private String dateRz;
    private boolean isFirst = true;
     OnExpCallBack onExpCallBack;
     AffiliationBody affiliationBody;
    UserInfo.AffiliationsBean affiliationsBean;
    OnAddExist onAddExist;
    /**
     * Set from BooleanEvent; while true, typing in row 0 does not query the presenter.
     */
    boolean isNotShow=false;
    DateViewNotNull dateViewNotNull;
    CompanyPresenterImpl companyPresenter;
    public CompanyPresenterImpl getCompanyPresenter() {
        return companyPresenter;
    }

    /**
     * Also stores the layout that the type-15 event hides. Either value may stay null, and the
     * watcher and the event handler then skip their use of it.
     */
    public void setCompanyPresenter(CompanyPresenterImpl companyPresenter,RelativeLayout relativeLayout) {
        this.companyPresenter = companyPresenter;
        this.relativeLayout=relativeLayout;
    }

    RelativeLayout relativeLayout;
    /**
     * Builds both pickers with this context and registers for events; the isRegistered check
     * avoids a duplicate registration, which EventBus rejects with an exception.
     */
    public SettingsAddExpAdapter(Context mContext) {
        this.mContext = mContext;
        initDate();
        initDateNotNull();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    public List<ExpBean> getExpBeans() {
        return expBeans;
    }

    /**
     * Keeps the given list reference itself and redraws every row.
     */
    public void setExpBeans(List<ExpBean> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    private void initDate() {
        dateView = new DateView(mContext);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String msg, int requestNum) {
                // Only request code 10, the code row 3 passes, updates dateLz.
                if (requestNum == 10){
                    dateLz = msg;
                }
            }
        });
    }
    /**
     * 不带"至今"的日期选择，结果存入 dateRz
     */
    private void initDateNotNull() {
        dateViewNotNull = new DateViewNotNull(mContext);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String msg, int requestNum) {
                // Only request code 9, the code row 2 passes, updates dateRz.
                if (requestNum == 9){
                    dateRz = msg;
                }
            }
        });
    }

    /**
     * Hides the keyboard for the row 0 input; if row 0 has no holder yet, the resulting exception
     * is swallowed.
     */
    public void hide(){
        try {
            if (maps != null && maps.size()>0){
                KeyboardUtils.hideKeyboard(maps.get(0).mEtInput);
            }
        }catch (Exception e){
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Content rows get the item_exp layout with a click listener; the footer gets the commit
        // button.
        if (viewType == TYPE_CONTENT) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp, parent, false);
            final SettingsAddExpAdapter.ExpHolder textHolder = new SettingsAddExpAdapter.ExpHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position picks the action. Position 1 opens job selection, whose
                    // answer returns as a type-3 MassageEvent. Positions 2 and 3 open pickers that
                    // write into this row's content text. Row 0 has no case because it is edited
                    // in place.
                    int pos = textHolder.getLayoutPosition();
                    switch (pos) {
                        case 1:
                            hide();
                            JobSelectActivity.start(mContext);
                            break;
                        case 2:
                            hide();
                            dateViewNotNull.showPickerView(9, textHolder.mTvContent);
                            break;
                        case 3:
                            hide();
                            dateView.showPickerView(10, textHolder.mTvContent);
                            break;
                    }
                    // The external listener still receives every row click, row 0 included.
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(v, textHolder.getLayoutPosition(), textHolder);
                    }
                }
            });
            return textHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_edit_foot, parent, false);
            final ButtonHolder holder = new ButtonHolder(view);
            holder.tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A true result from assertExpNull takes the else branch, which reports null
                    // to the callback instead of a body.
                    if (!AssertNullUtil.assertExpNull(mContext, company, gw, dateRz, dateLz)) {
                        // An unset date and the picker's 至今 both become null, meaning no end date.
                        if (dateLz == null ||  (dateLz!=null && dateLz.equals("至今"))) {
                            dateLz = null;
                        }
                        // A 7-character year-month value gains "-01" and becomes a 10-character
                        // full date; values that are already full are left alone.
                        if (dateRz.length() == 7) {
                            dateRz = dateRz + "-01";
                        }
                        if (dateLz!=null && dateLz.length() == 7) {
                            dateLz = dateLz + "-01";
                        }
                        // The fields are kept after the body is built, so a second tap sends the
                        // same values again, with the dates already padded.
                        affiliationBody = new AffiliationBody(UserManager.getInstance().getUserId(),
                                company, posId, gw, dateRz, dateLz);
                        if (onExpCallBack!=null){
                            onExpCallBack.onCallBack(affiliationBody);
                        }
                    } else {
                        if (onExpCallBack!=null){
                            onExpCallBack.onCallBack(null);
                        }
                    }
                }
            });
            return holder;
        }
    }


    /**
     * Views are injected by ButterKnife in the constructor; watcher keeps the listener last added
     * to mEtInput so that a rebind can remove it.
     */
    public class ExpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.ll_right)
        public LinearLayout mLlRight;
        @BindView(R.id.iv_right)
        public ImageView mIvRight;
        @BindView(R.id.et_input)
        public EditText mEtInput;
        TextWatcher watcher;

        public ExpHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public class ButtonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_commit)
        public TextView tv_commit;
        @BindView(R.id.ll_push)
        public LinearLayout ll_push;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * company comes from typing in row 0 or from a type-15 event; gw and posId come from a type-3
     * event. All three feed the footer's body.
     */
    String company,gw;
    int posId;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content rows carry data; the footer is left as created.
        if (holder instanceof SettingsAddExpAdapter.ExpHolder) {
            final SettingsAddExpAdapter.ExpHolder expHolder = (SettingsAddExpAdapter.ExpHolder) holder;
            ExpBean expBean = expBeans.get(position);
            // Recording the holder lets later events write into this row.
            maps.put(position, expHolder);
            // The bean's isEditText flag chooses between the editable input and the static content
            // text for this row.
            if (expBean.isEditText()) {
                KeyboardUtils.hideKeyboard(expHolder.mEtInput);
                expHolder.mEtInput.setVisibility(View.VISIBLE);
                expHolder.mTvContent.setVisibility(View.GONE);
            } else {
                expHolder.mEtInput.setVisibility(View.GONE);
                expHolder.mTvContent.setVisibility(View.VISIBLE);
            }
            expHolder.mTvTitle.setText(expBeans.get(position).getTitle());
            expHolder.mTvContent.setText(expBeans.get(position).getContentTip());
            expHolder.mIvRight.setImageResource(expBeans.get(position).getDrawable());
            expHolder.mEtInput.setHint(expBeans.get(position).getContentTip());
            // Removing the previous watcher keeps a recycled holder from stacking listeners that
            // would all fire on one edit.
            if (expHolder.watcher != null) {
                expHolder.mEtInput.removeTextChangedListener(expHolder.watcher);
            }
            expHolder.mEtInput.addTextChangedListener(expHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // position is captured at bind time, and only row 0, the company row,
                        // reacts to edits.
                        if (position == 0) {
                            // Any edit of the company clears the activity's static exist flag once
                            // that flag has been set.
                            if (ExperienceAddSettingActivity.mIsExist != null){
                                ExperienceAddSettingActivity.mIsExist = false;
                            }
                            KeyboardUtils.showKeyboard(expHolder.mEtInput);
                            company = s.toString();
                            expHolder.mEtInput.setSelected(true);
                            // A lookup fires on each change to non-empty text. setText from the
                            // type-15 handler also passes through here, so it triggers lookups as
                            // well unless isNotShow is true.
                            if (companyPresenter != null && !TextUtils.isEmpty(company)&& !isNotShow) {
                                companyPresenter.loadCompany(new CompanyNameBody(company));
                                LogUtil.i("hrx","--11-");
                            }
                        }
                    }
                }
            });
            /*
             * 监听输入事件 来进入输入下一个
             * */
            expHolder.mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard action moves focus to the next view below; returning true
                    // consumes the action even when no such view exists.
                    View nextView = v.focusSearch(View.FOCUS_DOWN);
                    if (nextView != null) {
                        nextView.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
        }
    }
    public void addOnAddExist(OnAddExist onAddExist){
        this.onAddExist = onAddExist;
    }
    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the footer.
        return expBeans == null ? 0 : expBeans.size() + 1;
    }

    public void setOnRecyclerViewItemClick(OnViewHolderItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnEditViewItemClick(OnEditViewItemClick onEditViewItemClick) {
        this.onEditViewItemClick = onEditViewItemClick;
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // This pairs with the constructor's registration; only the constructor registers, so a
        // reattached adapter no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {                  //防止重复注销
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onEvent(BooleanEvent event){
        // Delivered on the main thread; the flag gates the company lookup in the row 0 watcher.
        isNotShow = event.isFlag();
        LogUtil.i("hrx","--3-");
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event != null) {
            switch (event.getType()) {
                // Carries the job name and id chosen in job selection and shows the name in row 1.
                case 3://职位
                    gw = event.getMsg();
                    posId = event.getPosId();
                    if (maps!=null && gw != null) {
                        // Needs a holder recorded at position 1, so row 1 must have been bound.
                        maps.get(1).mTvContent.setText(gw);
                        maps.get(1).mTvContent.setSelected(true);
                    }
                    break;
                case 15://公司
                    String compan = event.getMsg();
                    // Only a non-empty name replaces company; it fills row 0 and hides the layout
                    // given through setCompanyPresenter.
                    if (compan != null && !compan.isEmpty()){
                        company = compan;
                        if (maps !=null && company != null) {
                            maps.get(0).mEtInput.setText(company);
                            maps.get(0).mEtInput.setText(compan);
                            // Moves the cursor to the end of the inserted name.
                            maps.get(0).mEtInput.setSelection(compan.length());
                            maps.get(0).mEtInput.setSelected(true);
                            if (relativeLayout!= null){
                                relativeLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        }
    }
    /**
     * 不同的onCreateViewHolder传入的type不同，这样可以用getItemViewType(position)获得不同的type
     * */
    @Override
    public int getItemViewType(int position) {
        // Only position 4 is the footer, so the layout matches a list of exactly four beans, the
        // rows handled in onCreateViewHolder's click switch.
        if (position == 4) {
            return TYPE_FOOT;
        } else {
            return TYPE_CONTENT;
        }
    }
    //内容
    public static final int TYPE_CONTENT = 0;
    //Foot
    public static final int TYPE_FOOT = 1;

    /**
     * Receives the built body when the commit check passes, or null when it fails.
     */
    public interface OnExpCallBack{
        void onCallBack(AffiliationBody affiliationBody);
    }
    public interface OnAddExist{
        void onEdit(boolean isEdit);
    }
    public void setOnExpCallBack(OnExpCallBack onExpCallBack) {
        this.onExpCallBack = onExpCallBack;
    }
}
