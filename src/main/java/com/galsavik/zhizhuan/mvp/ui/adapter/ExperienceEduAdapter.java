/*
 * Drives an education-experience form as a RecyclerView: five ExpBean rows, then a footer with
 * cancel and save. Rows 0–2 are typed text and rows 3–4 are dates from pickers. Text watchers and
 * picker callbacks collect the values into private string fields. Save passes them to
 * AssertNullUtil and, if accepted, builds an ExperienceBody for the OnEduCallBack listener.
 * Cancel, and a save that has a listener, reset the form through clear(), which reaches rows
 * through the position-to-holder map. Rows 0–4 must therefore have been bound before either button
 * is used.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.ExperienceBody;
import com.galsavik.zhizhuan.listener.OnEditViewItemClick;
import com.galsavik.zhizhuan.listener.OnViewHolderItemClick;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.view.DateView;
import com.galsavik.zhizhuan.view.DateViewNotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExperienceEduAdapter extends RecyclerView.Adapter {

    /**
     * Returned by getItemViewType; onCreateViewHolder builds an ExpHolder only for this value, and
     * any other value gets the button footer.
     */
    public static final int TYPE_CONTENT = 0;

    public static final int TYPE_FOOT = 1;

    private Context mContext;

    /**
     * Starts empty, so only the footer counts until setExpBeans. setExpBeans stores the caller's
     * list itself, so the caller's later edits to it show here.
     */
    private List<ExpBean> expBeans = new ArrayList<>();
    public List<ExpBean> getExpBeans() {
        return expBeans;
    }

    public void setExpBeans(List<ExpBean> expBeans) {
        this.expBeans = expBeans;
    }

    OnEduCallBack onEduCallBack;
    public interface OnEduCallBack{
        /**
         * isNull is true only when validation fails. bean is null on cancel and on failed
         * validation, and holds a body only after a successful save.
         */
        void onCallBack(ExperienceBody bean,boolean isNull);
    }

    /**
     * Maps each adapter position to the holder last bound there; clear() reads positions 0 to 4
     * from it.
     */
    HashMap<Integer,ExpHolder> maps = new HashMap<>();

    DateView dateView;
    DateViewNotNull dateViewNotNull;

    /**
     * Both pickers are made up front so the row click listener can show them straight away.
     */
    public ExperienceEduAdapter(Context context) {
        this.mContext = context;
        initDate();
        initDateNotNull();
    }

    private void initDate() {
        dateView = new DateView(mContext);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String date, int pos) {
                // The picker returns the tag given to showPickerView; only tag 12, used by row 4,
                // is kept, as dateBy.
                if (pos == 12) {
                    dateBy = date;
                }
            }
        });
    }

    private void initDateNotNull() {
        dateViewNotNull = new DateViewNotNull(mContext);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String date, int pos) {
                // Tag 11 comes from row 3, so the chosen date becomes dateRx.
                if (pos == 11) {
                    dateRx = date;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_CONTENT){
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp, parent, false);
            final ExpHolder textHolder = new ExpHolder(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the rows at positions 3 and 4 pick their dates from a picker
                    switch (textHolder.getAdapterPosition()) {
                        case 3:
                            // Tags 11 and 12 decide which date field the picker callback fills;
                            // the row's content view is handed to the picker as well.
                            dateViewNotNull.showPickerView(11,textHolder.mTvContent);
                            break;
                        case 4:
                            dateView.showPickerView(12,textHolder.mTvContent);
                            break;
                    }
                    // Called for every content row, after any picker has opened, with the layout
                    // position rather than the adapter position used above.
                    if (onRecyclerViewItemClick!=null) {
                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition(),textHolder);
                    }
                }
            });

            return textHolder;
        }else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_button, parent, false);
            final ButtonHolder buttonHolder = new ButtonHolder(view);
            buttonHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the views and dates, empties any stored body from an earlier save,
                    // then reports (null, false).
                    clear();
                    if (eduBody != null) {
                        eduBody.cleanExp();
                    }
                    if (onEduCallBack!=null) {
                        onEduCallBack.onCallBack(null,false);
                    }
                }
            });

            buttonHolder.mTvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When assertEduNull returns false, the five values are used as they are and a
                    // new body replaces any earlier one.
                    if (!AssertNullUtil.assertEduNull(mContext,school,project,education,dateRx,dateBy)) {
                        eduBody = new ExperienceBody(school,project,education,dateRx,dateBy);
                        if (onEduCallBack!=null) {
                            onEduCallBack.onCallBack(eduBody,false);
                            // The form is reset only when a listener has received the body; with
                            // no listener, the entered values stay.
                            clear();
                        }
                    }else {
                        // The failed-validation path reports no body with isNull set to true.
                        onEduCallBack.onCallBack(null,true);
                    }
                }
            });
            return buttonHolder;
        }

    }

    ExperienceBody eduBody;

    /**
     * school, project and education are filled by the watchers of rows 0–2. dateRx and dateBy are
     * filled by the pickers of rows 3 and 4.
     */
    private String school,project,education,dateRx,dateBy;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ExpHolder) {
            final ExpHolder expHolder = (ExpHolder) holder;

            ExpBean bean = expBeans.get(position);
            // Rebinding a position replaces its holder, so clear() always reaches the holder bound
            // there most recently.
            maps.put(position,expHolder);
            // Each row shows either the edit field or the content text, never both.
            if (bean.isEditText()) {
                expHolder.mEtInput.setVisibility(View.VISIBLE);
                expHolder.mTvContent.setVisibility(View.GONE);
            }else{
                expHolder.mEtInput.setVisibility(View.GONE);
                expHolder.mTvContent.setVisibility(View.VISIBLE);
            }

            if(expBeans.get(position).getTitle()!=null)
                expHolder.mTvTitle.setText(expBeans.get(position).getTitle());
            if(expBeans.get(position).getContentTip()!=null)
                expHolder.mTvContent.setText(expBeans.get(position).getContentTip());
            expHolder.mIvRight.setImageResource(expBeans.get(position).getDrawable());
            // The hint is set on every row, including date rows whose edit field is hidden.
            expHolder.mEtInput.setHint(expBeans.get(position).getContentTip());

            // The watcher captures position as it was at bind time, so text goes to the field for
            // that row. Positions other than 0–2 change nothing.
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
                        // the first three rows are free text inputs
                        switch (position) {
                            case 0:
                                school = s.toString();
                                break;
                            case 1:
                                project = s.toString();
                                break;
                            case 2:
                                education = s.toString();
                                break;
                        }
                        if (onEditViewItemClick != null) {

                        }
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // One slot is added for the footer: five beans give six items, positions 0 to 5, and a
        // null list gives none.
        return expBeans == null ? 0 : expBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the button row follows the five input rows
        if (position == 5){
            return TYPE_FOOT;
        }else {
            return TYPE_CONTENT;
        }
    }

    private OnViewHolderItemClick onRecyclerViewItemClick;
    public void setOnRecyclerViewItemClick(OnViewHolderItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    private OnEditViewItemClick onEditViewItemClick;
    public void setOnEditViewItemClick(OnEditViewItemClick onEditViewItemClick) {
        this.onEditViewItemClick = onEditViewItemClick;
    }

    /**
     * The fields are public so that clear() and the bind code can set hints, text and visibility
     * directly.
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

        public ExpHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The footer's two views get their click handlers in onCreateViewHolder.
     */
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

    /**
     * Setting the inputs to empty text fires their watchers, which also sets school, project and
     * education to "". Constant.eduTips is indexed by row position, 0 to 4.
     */
    public void clear() {
        dateRx = null;
        dateBy = null;
        if (maps != null) {
            maps.get(0).mEtInput.setHint(Constant.eduTips[0]);
            maps.get(0).mEtInput.setText("");
            maps.get(1).mEtInput.setHint(Constant.eduTips[1]);
            maps.get(1).mEtInput.setText("");
            maps.get(2).mEtInput.setHint(Constant.eduTips[2]);
            maps.get(2).mEtInput.setText("");
            maps.get(3).mTvContent.setText(Constant.eduTips[3]);
            maps.get(4).mTvContent.setText(Constant.eduTips[4]);
        }
    }

    /**
     * Without this listener, save still validates, but a valid form is neither reported nor reset.
     */
    public void setOnEduCallBack(OnEduCallBack callBack) {
        this.onEduCallBack = callBack;
    }


}
