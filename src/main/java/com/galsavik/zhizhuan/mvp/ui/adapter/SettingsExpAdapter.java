/*
 * Drives a RecyclerView form for one work-experience entry: four content rows (company name,
 * position, start date, end date) followed by a footer commit button. The form state lives in
 * adapter fields: company, gw, dateRz, dateLz, posId and the old ids. setAffiliationsBean seeds
 * them, and row 0's text watcher, the two date pickers and EventBus messages from the pickers
 * update them. Bound holders are kept in maps by position, so event handlers can update rows
 * directly. On commit the dates are normalized and an AffiliationBody, or null when the check
 * fails, is handed to OnExpCallBack.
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

/**
 * Each instance registers on the default EventBus in its constructor and unregisters in
 * onDetachedFromRecyclerView, so after detaching it receives no more events unless a new instance
 * is created.
 */
public class SettingsExpAdapter extends RecyclerView.Adapter {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_FOOT = 1;


    private List<ExpBean> expBeans = new ArrayList<>();
    private Context mContext;
    private OnViewHolderItemClick onRecyclerViewItemClick;
    private OnEditViewItemClick onEditViewItemClick;
    private String dateRz;
    private String dateLz;
    /**
     * Latest ExpHolder bound at each position. onEvent and hide read positions 0 and 1 from it, so
     * those rows must have been bound before such events or clicks arrive.
     */
    HashMap<Integer, ExpHolder> maps = new HashMap<>();
    UserInfo.AffiliationsBean affiliationsBean;

    CompanyPresenterImpl companyPresenter;
    RelativeLayout relativeLayout;
    /**
     * Makes the first afterTextChanged on row 0 hide relativeLayout; later changes show it unless
     * isNotShow is set.
     */
    private boolean isFirst = true;
    /**
     * Set by BooleanEvent; while true, typing in row 0 neither queries companyPresenter nor shows
     * relativeLayout.
     */
    boolean isNotShow = false;

    public UserInfo.AffiliationsBean getAffiliationsBean() {
        return affiliationsBean;
    }

    /**
     * Null name, position name and start date become empty strings so later length and check calls
     * get text. The original ids are kept in oldPosId and oldCompanyId, and posId starts equal to
     * oldPosId until a position event changes it. A null bean leaves the earlier fields as they
     * were but still refreshes the list.
     */
    public void setAffiliationsBean(UserInfo.AffiliationsBean affiliationsBean) {
        this.affiliationsBean = affiliationsBean;
        // An empty end date is shown as "至今".
        if (affiliationsBean != null) {
            company = affiliationsBean.getName() == null ? "" : affiliationsBean.getName();
            gw = affiliationsBean.getPositionName() == null ? "" : affiliationsBean.getPositionName();
            dateRz = affiliationsBean.getStartDate() == null ? "" : affiliationsBean.getStartDate();
            dateLz = TextUtils.isEmpty(affiliationsBean.getEndDate()) ? "至今" : affiliationsBean.getEndDate();
            oldPosId = affiliationsBean.getPositionId();
            posId = oldPosId;
            oldCompanyId = affiliationsBean.getCompanyId();
        }
        notifyDataSetChanged();
    }

    public CompanyPresenterImpl getCompanyPresenter() {
        return companyPresenter;
    }

    /**
     * Both arguments may stay null; the presenter query and the panel toggling are then skipped.
     */
    public void setCompanyPresenter(CompanyPresenterImpl companyPresenter, RelativeLayout relativeLayout) {
        this.companyPresenter = companyPresenter;
        this.relativeLayout = relativeLayout;
    }

    public List<ExpBean> getExpBeans() {
        return expBeans;
    }

    /**
     * Only swaps the list reference without notifying the RecyclerView, so rows already shown are
     * not refreshed by this call.
     */
    public void setExpBeans(List<ExpBean> expBeans) {
        this.expBeans = expBeans;
    }

    /**
     * Both date pickers are built once here and reused for every row click.
     */
    public SettingsExpAdapter(Context context) {
        this.mContext = context;
        initDate();
        initDateNotNull();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    DateView dateView;

    private void initDate() {
        dateView = new DateView(mContext);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String data, int key) {
                // Key 10 is the end-date picker opened from row 3, so its result goes to dateLz.
                if (key == 10) {
                    dateLz = data;
                }

            }
        });
    }

    private void initDateNotNull() {
        dateViewNotNull = new DateViewNotNull(mContext);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String data, int key) {
                // Key 9 is the start-date picker opened from row 2, writing dateRz.
                if (key == 9) {
                    dateRz = data;
                }

            }
        });
    }

    DateViewNotNull dateViewNotNull;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp, parent, false);

            final ExpHolder textHolder = new ExpHolder(view);

            //点击事件，进入选择页面
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows 1 to 3 first hide the keyboard and then open the position screen or a
                    // date picker that writes into the row's TextView. Row 0 and other positions
                    // only forward the click.
                    switch (textHolder.getLayoutPosition()) {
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
                        default:
                            break;
                    }
                    // The external listener runs after the row's own action and gets the row view
                    // captured when the holder was created.
                    if (onRecyclerViewItemClick != null) {

                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition(), textHolder);
                    }


                }
            });
            viewHolder = textHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_edit_foot, parent, false);
            ButtonHolder buttonHolder = new ButtonHolder(view);
            buttonHolder.tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交
                    if (!AssertNullUtil.assertExpNull(mContext, company, gw, dateRz, dateLz)) {

                        // The display text 至今 means no end date, so it is sent as null.
                        // Seven-character month dates get a day appended, e.g. yyyy-MM becomes
                        // yyyy-MM-01. The fields themselves are rewritten, so a later commit
                        // starts from these values, with dateLz null rather than 至今.
                        if (dateLz == null || (dateLz != null && dateLz.equals("至今"))) {
                            dateLz = null;
                        }
                        if (dateLz != null && dateLz.length() == 7) {
                            dateLz = dateLz + "-01";
                        }
                        if (dateRz != null && dateRz.length() == 7) {
                            dateRz = dateRz + "-01";
                        }
                        // posId carries the possibly changed position, while oldPosId and
                        // oldCompanyId keep the ids from setAffiliationsBean.
                        affiliationBody = new AffiliationBody(UserManager.getInstance().getUserId(),
                                oldCompanyId, company, posId, oldPosId, dateRz, dateLz, gw);
                        if (onExpCallBack != null) {
                            onExpCallBack.onCallBack(affiliationBody);
                        }
                    } else {
                        if (onExpCallBack != null) {
                            onExpCallBack.onCallBack(null);
                        }
                    }
                }
            });
            viewHolder = buttonHolder;
        }
        return viewHolder;
    }


    /**
     * Hides the soft keyboard through row 0's EditText, but only once more than one row has been
     * bound; any exception is caught so the click still opens its picker.
     */
    public void hide() {
        if (maps != null && maps.size() > 1) {
            try {
                KeyboardUtils.hideKeyboard(maps.get(0).mEtInput);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpHolder) {

            final ExpHolder expHolder = (ExpHolder) holder;

            ExpBean expBean = expBeans.get(position);
            // Overwrites any holder stored earlier for this position, so events reach the holder
            // bound most recently.
            maps.put(position, expHolder);

            // Each bind sets both visibilities, so a recycled holder is reset whichever mode it
            // had before.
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
            // The IME action moves focus to the next view below; returning true consumes the
            // event, so the default action does not run.
            expHolder.mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    View view = v.focusSearch(View.FOCUS_DOWN);    //通过焦点搜索方向获取下一个view
                    if (view != null) {
                        view.requestFocus(View.FOCUS_DOWN);  //获取焦点
                    }
                    return true;
                }
            });

            // A recycled holder still carries its old watcher. It is removed before the new one is
            // added; otherwise each rebind would stack another watcher on the same EditText.
            if (expHolder.mTextWatcher != null) {
                expHolder.mEtInput.removeTextChangedListener(expHolder.mTextWatcher);
            }
            expHolder.mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only row 0 reacts. Each edit becomes the company name, queries
                    // companyPresenter for matches unless isNotShow is set, and toggles
                    // relativeLayout.
                    if (s != null && expHolder.getAdapterPosition() == 0) {
                        KeyboardUtils.showKeyboard(expHolder.mEtInput);
                        company = s.toString();
                        if (companyPresenter != null && company != null) {
                            if (!isNotShow) {
                                companyPresenter.loadCompany(new CompanyNameBody(company));
                                LogUtil.i("hrx", "--11-");
                            }
                        }
                        if (relativeLayout != null) {

                            if (isFirst) {
                                relativeLayout.setVisibility(View.GONE);
                                isFirst = false;
                            } else {
                                if (!isNotShow) {
                                    LogUtil.i("hrx", "--2-");
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        expHolder.mEtInput.setSelected(true);
                    }

                }

            };
            expHolder.mEtInput.addTextChangedListener(expHolder.mTextWatcher);
            // Shows the current company, gw and dates, which setAffiliationsBean fills from
            // affiliationsBean and the user's choices update afterwards.
            if (affiliationsBean != null) {
                // Row 0 puts the company in the EditText with the cursor at its end. company is
                // non-null here because setAffiliationsBean set it, and setText also fires the
                // watcher above.
                switch (position) {
                    case 3:
                        expHolder.mTvContent.setSelected(true);
                        expHolder.mTvContent.setText(dateLz);
                        break;

                    case 2:

                        expHolder.mTvContent.setText(dateRz);
                        expHolder.mTvContent.setSelected(true);
                        break;
                    case 1:
                        expHolder.mTvContent.setText(gw);
                        expHolder.mTvContent.setSelected(true);
                        break;
                    case 0:
                        expHolder.mEtInput.setSelected(true);
                        expHolder.mEtInput.setText(company);
                        expHolder.mEtInput.setSelection(company.length());

                        break;
                }

            }


        }
    }

    int oldPosId;
    int posId;
    String company;
    String gw;


    @Override
    public int getItemCount() {
        // One extra item for the footer; a null list gives no rows at all, not even the footer.
        return expBeans == null ? 0 : expBeans.size() + 1;
    }

    public void setOnRecyclerViewItemClick(OnViewHolderItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnEditViewItemClick(OnEditViewItemClick onEditViewItemClick) {
        this.onEditViewItemClick = onEditViewItemClick;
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

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        // Only stores the flag; it takes effect on the next text change in row 0.
        isNotShow = event.isFlag();
        LogUtil.i("hrx", "--3-");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {


        if (event != null) {
            int type = event.getType();

            // Type 3 carries a chosen position name and id for row 1, and type 15 a chosen company
            // name for row 0; other types are ignored.
            switch (type) {
                case 3:
                    gw = event.getMsg();
                    posId = event.getPosId();
                    if (maps != null && gw != null) {
                        maps.get(1).mTvContent.setText(gw);
                        maps.get(1).mTvContent.setSelected(true);
                    }
                    break;
                case 15:
                    String msg = event.getMsg();
                    if (msg != null && !msg.isEmpty()) {
                        company = msg;
                        if (maps != null && company != null) {
                            // Setting row 0's text fires its watcher, which reassigns company and
                            // may query the presenter and show relativeLayout. Hiding
                            // relativeLayout afterwards overrides that.
                            maps.get(0).mEtInput.setText(company);
                            maps.get(0).mEtInput.setText(msg);
                            maps.get(0).mEtInput.setSelection(msg.length());
                            maps.get(0).mEtInput.setSelected(true);
                            if (relativeLayout != null) {
                                relativeLayout.setVisibility(View.GONE);
                            }
                        }

                    }


                    break;
            }


        }
    }

    AffiliationBody affiliationBody;

    OnExpCallBack onExpCallBack;
    int oldCompanyId;

    public void setOnExpCallBack(OnExpCallBack onExpCallBack) {
        this.onExpCallBack = onExpCallBack;
    }

    public interface OnExpCallBack {
        /**
         * Receives the built body on commit, or null when assertExpNull returns true.
         */
        void onCallBack(AffiliationBody affiliationBody);
    }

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
        /**
         * Watcher currently attached to mEtInput, kept so onBindViewHolder can detach it on
         * rebind.
         */
        public TextWatcher mTextWatcher;

        public ExpHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // The fifth row (after the four content rows) is the footer
    @Override
    public int getItemViewType(int position) {
        if (position == 4) {
            return TYPE_FOOT;
        } else {
            return TYPE_CONTENT;
        }

    }
}
