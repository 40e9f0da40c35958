/*
 * Drives a fixed experience form in a RecyclerView: content rows built from ExpBean entries,
 * followed by a footer with cancel and save buttons. Text typed into row 0 becomes company and
 * starts company lookups through the presenter. Rows 1 to 3 open a job chooser or date pickers;
 * their results come back through EventBus events and picker callbacks and are stored in gw,
 * posId, dateRz and dateLz. maps keeps each bound holder by position so that these results and
 * clear() can write back into the views. Save packs the fields into an ExperienceBody for
 * OnExpCallBack.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.entity.body.ExperienceBody;
import com.galsavik.zhizhuan.listener.OnEditViewItemClick;
import com.galsavik.zhizhuan.listener.OnViewHolderItemClick;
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

public class ExperienceExpAdapter extends RecyclerView.Adapter {
    private Context mContext;
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_FOOT = 1;
    private List<ExpBean> expBeans = new ArrayList<>();
    private OnViewHolderItemClick onRecyclerViewItemClick;
    private OnEditViewItemClick onEditViewItemClick;

    /**
     * Holds the holder last bound at each adapter position. clear() and the event handlers read
     * positions 0 to 3 from here, so they expect those rows to have been bound.
     */
    HashMap<Integer, ExpHolder> maps = new HashMap<>();

    String company;
    String gw;
    /**
     * Set together with gw from a type 3 MassageEvent, reset to 0 by clear(), and passed into the
     * ExperienceBody on save.
     */
    int posId;
    private String dateLz;
    private String dateRz;
    DateView dateView;
    DateViewNotNull dateViewNotNull;
    CompanyPresenterImpl companyPresenter;
    RelativeLayout relativeLayout;
    /**
     * Body built by the last passed save; cancel calls cleanEdu on it.
     */
    ExperienceBody expBody;
    boolean isLess = false;
    int length = 0;
    boolean isClear = false;
    public interface OnExpCallBack {
        void onCallBack(ExperienceBody expBody,boolean isFlag);
    }
    OnExpCallBack onExpCallBack;
    /**
     * Set from the last BooleanEvent. While true, edits to row 0 neither start a company lookup
     * nor show relativeLayout.
     */
    boolean isNotShow = false;

    public CompanyPresenterImpl getCompanyPresenter() {
        return companyPresenter;
    }

    /**
     * relativeLayout is shown when row 0 text changes and hidden when a type 15 MassageEvent fills
     * in a company name.
     */
    public void setCompanyPresenter(CompanyPresenterImpl companyPresenter, final RelativeLayout relativeLayout) {
        this.companyPresenter = companyPresenter;
        this.relativeLayout = relativeLayout;
    }

    public List<ExpBean> getExpBeans() {
        return expBeans;
    }

    public void setExpBeans(List<ExpBean> expBeans) {
        this.expBeans = expBeans;
    }


    /**
     * Only picker results tagged 10 are kept, as dateLz; row 3 opens this picker with that tag.
     */
    private void initDate() {
        dateView = new DateView(mContext);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String date, int type) {
                if (type == 10) {
                    dateLz = date;
                }
            }
        });
    }

    /**
     * Only results tagged 9 are kept, as dateRz; row 2 opens this picker with that tag.
     */
    private void initDateNotNull() {
        dateViewNotNull = new DateViewNotNull(mContext);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String date, int type) {
                if (type == 9) {
                    dateRz = date;
                }
            }
        });
    }

    /**
     * The isRegistered guard matters because EventBus rejects registering the same subscriber
     * twice; onDetachedFromRecyclerView undoes the registration.
     */
    public ExperienceExpAdapter(Context context) {
        this.mContext = context;
        initDate();
        initDateNotNull();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Content rows choose their action from the row's position at click time and then forward
        // the click to the optional OnViewHolderItemClick. Any other view type gets the
        // cancel/save footer.
        if (viewType == TYPE_CONTENT) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp, parent, false);
            final ExpHolder textHolder = new ExpHolder(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping position 2 opens the picker tagged 9, whose date lands in
                    // dateRz. Position 0 only forwards the click.
                    switch (textHolder.getLayoutPosition()) {
                        case 1:
                            JobSelectActivity.start(mContext);
                            break;
                        case 2:
                            dateViewNotNull.showPickerView(9, textHolder.mTvContent);
                            break;
                        case 3:
                            dateView.showPickerView(10, textHolder.mTvContent);
                            break;
                        default:
                            break;
                    }

                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(itemView, textHolder.getLayoutPosition(), textHolder);
                    }
                }
            });
            return textHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_button, parent, false);
        ButtonHolder buttonHolder = new ButtonHolder(view);
        buttonHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting before clear() lets onEvent update isNotShow from this event first,
                // because main-thread subscribers run at once when posted from the main thread.
                // The row 0 watcher fired by clear() therefore already sees the new value.
                EventBus.getDefault().post(new BooleanEvent(true));
                LogUtil.i("hrx", "--1-");
                clear();
                if (expBody != null) {
                    expBody.cleanEdu();
                }
                if (onExpCallBack != null) {
                    onExpCallBack.onCallBack(null,false);
                }
                KeyboardUtils.hideKeyboard(maps.get(0).mEtInput);
            }
        });
        buttonHolder.mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save goes ahead only when assertExpNull returns false for the four collected
                // values.
                boolean flag = AssertNullUtil.assertExpNull(mContext, company, gw, dateRz, dateLz);
                if (!flag) {
                    // company comes from row 0 text or a type 15 event, gw and posId from a type 3
                    // event, and both dates from the picker callbacks.
                    expBody = new ExperienceBody(company, gw, posId, dateRz, dateLz);
                    EventBus.getDefault().post(new BooleanEvent(true));
                    LogUtil.i("hrx", "---" + expBody.toString());
                    if (onExpCallBack != null) {
                        onExpCallBack.onCallBack(expBody,false);
                    }
                    clear();
                } else {
                    // A failed check reports no body with isFlag true and leaves the entered
                    // values in place.
                    onExpCallBack.onCallBack(null,true);
                }
            }
        });

        return buttonHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ExpHolder) {
            final ExpHolder expHolder = (ExpHolder) holder;
            // Content positions index expBeans directly; the footer never reaches here because its
            // holder is a ButtonHolder.
            ExpBean expBean = expBeans.get(position);
            maps.put(position, expHolder);
            // isEditText chooses between the free-text input and the tappable content text, so
            // only one of them is visible.
            if (expBean.isEditText()) {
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
            expHolder.mEtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // The position is checked on every change, so only the holder currently at
                        // position 0 writes company.
                        if (expHolder.getAdapterPosition() == 0) {
                            KeyboardUtils.showKeyboard(expHolder.mEtInput);
                            company = s.toString();
                            // Each change starts a lookup with the whole current text; typing
                            // three characters, for example, triggers three lookups.
                            if (companyPresenter != null && company != null&&!isNotShow) {
                                companyPresenter.loadCompany(new CompanyNameBody(company));
                                LogUtil.i("hrx", "--11-");
                            }
                            if (relativeLayout != null&&!isNotShow) {
                                LogUtil.i("hrx","--2-");
                                relativeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer: four beans give a count of 5, with positions 0 to 3 as
        // content and position 4 as the footer.
        return expBeans == null ? 0 : expBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 4 is the footer, which matches the four-bean list in the getItemCount
        // example.
        if (position == 4) {
            return TYPE_FOOT;
        } else {
            return TYPE_CONTENT;
        }
    }

    public void setOnRecyclerViewItemClick(OnViewHolderItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnEditViewItemClick(OnEditViewItemClick onEditViewItemClick) {
        this.onEditViewItemClick = onEditViewItemClick;
    }
    /**
     * Resets the views to the Constant.expTips text for each row, and clears gw, posId and the
     * dates. company follows the emptied company row.
     */
    public void clear(){
        gw = null;
        posId = 0;
        dateRz = null;
        dateLz = null;
        if(maps!=null){
            maps.get(0).mEtInput.setHint(Constant.expTips[0]);
            maps.get(0).mEtInput.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            maps.get(0).mEtInput.setText("");
            maps.get(1).mTvContent.setText(Constant.expTips[1]);
            maps.get(2).mTvContent.setText(Constant.expTips[2]);
            maps.get(3).mTvContent.setText(Constant.expTips[3]);
        }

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

        public ExpHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ButtonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cancel)
        public TextView mTvCancel;
        @BindView(R.id.tv_save)
        public TextView mTvSave;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent booleanEvent){
        isNotShow = booleanEvent.isFlag();
        LogUtil.i("hrx","--3-");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent massageEvent) {
        if(massageEvent!=null){

            switch (massageEvent.getType()){
                case 3:
                    gw = massageEvent.getMsg();
                    posId = massageEvent.getPosId();
                    if(maps!=null&&gw!=null){
                        maps.get(1).mTvContent.setText(gw);
                    }
                    break;
                case 15:
                    String name = massageEvent.getMsg();
                    if (name != null && !name.isEmpty()) {
                        this.company = name;
                        if (maps != null && company != null) {
                            // setText fires the row 0 watcher, which can start a lookup and show
                            // relativeLayout; hiding relativeLayout afterwards leaves it hidden.
                            maps.get(0).mEtInput.setText(company);
                            maps.get(0).mEtInput.setText(name);
                            // Puts the cursor after the name, at index 6 for a six-character name.
                            maps.get(0).mEtInput.setSelection(name.length());
                            if(relativeLayout!=null){
                                relativeLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }

        }
    }
    /**
     * Receives a body with false after a passed save, null with false on cancel, and null with
     * true when the check fails.
     */
    public void setOnExpCallBack(OnExpCallBack onExpCallBack) {
        this.onExpCallBack = onExpCallBack;
    }
}
