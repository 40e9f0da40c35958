/*
 * Drives a form for adding an education entry: ExpBean rows followed by a footer with a commit
 * button. Text watchers on rows 0 and 1 copy input into school and project, and row 0 can also ask
 * the institute presenter for matches. Taps on rows 2 to 4 open pickers that set education, the
 * start date and the end date. These values live in adapter fields that all callbacks share. The
 * commit handler checks them, pads short dates and passes an EducationsBody, or null, to
 * OnEduCallBack, while a BooleanEvent from EventBus switches the school lookups on or off.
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.listener.OnEditViewItemClick;
import com.galsavik.zhizhuan.listener.OnViewHolderItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationAddSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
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

public class SettingsAddEduAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType; any type other than TYPE_CONTENT inflates the
     * footer.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_FOOT = 1;


    RelativeLayout mCustomPop;
    DateView dateView;
    DateViewNotNull dateViewNotNull;
    OptionsPickerView pvOptions;
    /**
     * Exposes the live position-to-holder map filled in onBindViewHolder, so callers can reach a
     * row's input views.
     */
    public HashMap<Integer, EduHolder> getMaps() {
        return maps;
    }

    public void setMaps(HashMap<Integer, EduHolder> maps) {
        this.maps = maps;
    }

    private Context mContext;
    private List<ExpBean> expBeans = new ArrayList<>();
    /**
     * Form values that commit reads together: school and project come from the text watchers,
     * education from the options picker, dateRx from the type-11 picker and dateBy from the
     * type-12 picker.
     */
    private String school;
    private String project;
    private String education;
    private String dateBy;
    private String dateRx;
    private OnViewHolderItemClick onRecyclerViewItemClick;
    private OnEditViewItemClick onEditViewItemClick;
    /**
     * Keyed by adapter position; each bind overwrites that position's entry, and nothing here
     * removes entries.
     */
    HashMap<Integer, EduHolder> maps = new HashMap<>();
    private boolean isFirst = true;
    EducationsBody educationsBody;
    OnEduCallBack onEduCallBack;
    // when true, school input does not trigger an institute lookup
    boolean isNotShow = false;
    InstitutePresenterImpl institutePresenter;

    /**
     * With no presenter set, the school watcher skips loadInstitute, so this must be called before
     * typing for lookups to happen.
     */
    public void setSource(InstitutePresenterImpl institutePresenter, RelativeLayout mCustomPop) {
        this.institutePresenter = institutePresenter;
        this.mCustomPop = mCustomPop;
    }

    /**
     * Registers with the default EventBus only if not already registered, which avoids a
     * duplicate-registration error. Both date pickers are built up front so that row taps can show
     * them at once.
     */
    public SettingsAddEduAdapter(Context mContext) {
        this.mContext = mContext;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initDate();
        initDateNotNull();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters when the adapter leaves its RecyclerView, so the bus no longer delivers
        // BooleanEvents to it.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }


    /**
     * Hides the keyboard for the inputs of rows 0 and 1 before a picker opens. It acts only once
     * more than two rows have been bound, and any exception while reaching those holders is
     * ignored so that the picker still opens.
     */
    public void hide() {
        if (maps != null && maps.size() > 2) {
            try {
                KeyboardUtils.hideKeyboard(maps.get(0).mEtInput);
                KeyboardUtils.hideKeyboard(maps.get(1).mEtInput);
            } catch (Exception e) {
            }
        }
    }

    public List<ExpBean> getExpBeans() {
        return expBeans;
    }

    /**
     * Replaces the rows and redraws them; a null list gives zero items, so the footer disappears
     * as well.
     */
    public void setExpBeans(List<ExpBean> expBeans) {
        this.expBeans = expBeans;
        notifyDataSetChanged();
    }

    private void initDate() {
        dateView = new DateView(mContext);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String date, int type) {
                // Only type 12 updates dateBy, the code that row 4 passes to showPickerView.
                if (type == 12) {
                    dateBy = date;
                }
            }
        });
    }

    private void initDateNotNull() {
        dateViewNotNull = new DateViewNotNull(mContext);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String date, int type) {
                // Only type 11 updates dateRx, the code that row 3 passes to showPickerView.
                if (type == 11) {
                    dateRx = date;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp, parent, false);
            final EduHolder textHolder = new EduHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because holders are recycled. Rows 0 and 1
                    // open no picker since they are edited in place, and every row tap is then
                    // passed on to the item listener together with the holder.
                    int position = textHolder.getLayoutPosition();
                    switch (position) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            // Hiding the keyboard first keeps it from covering the picker.
                            hide();
                            showPicker(textHolder.mTvContent);
                            break;
                        case 3:
                            hide();
                            dateViewNotNull.showPickerView(11, textHolder.mTvContent);
                            break;
                        case 4:
                            hide();
                            dateView.showPickerView(12, textHolder.mTvContent);
                            break;
                    }
                    if (onRecyclerViewItemClick != null)
                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition(), textHolder);
                }
            });
            return textHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_edit_foot, parent, false);
            final ButtomHolder holder = new ButtomHolder(view);
            holder.tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("hrx", "--" + school + project + education);
                    // When assertEduNull returns false the body is built and sent; when it returns
                    // true the callback receives null instead.
                    if (!AssertNullUtil.assertEduNull(mContext, school, project, education, dateRx, dateBy)) {
                        // An unset end date, or one equal to this fixed literal, becomes null, so
                        // the body then carries no end date.
                        if (dateBy == null || (dateBy != null && dateBy.equals("\u81f3\u4eca")))
                            dateBy = null;
                        // A seven-character value gets "-01" appended, so a year-and-month string
                        // gains a day part of 01; dateBy is padded the same way only when it is
                        // still set.
                        if (dateRx.length() == 7)
                            dateRx += "-01";
                        if (dateBy != null && dateBy.length() == 7)
                            dateBy += "-01";
                        // The user id comes from the UserManager singleton, and newInstituteId is
                        // set to null on every submit.
                        educationsBody = new EducationsBody(UserManager.getInstance().getUserId(), school, project, education, dateRx, dateBy);
                        educationsBody.setNewInstituteId(null);
                        if (onEduCallBack != null)
                            onEduCallBack.onCallBack(educationsBody);
                    } else {
                        if (onEduCallBack != null)
                            onEduCallBack.onCallBack(null);
                    }
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Footer holders need no binding; only EduHolder rows are filled from expBeans.
        if (holder instanceof EduHolder) {
            LogUtil.i("hrx", "===" + position);
            ExpBean bean = expBeans.get(position);
            final EduHolder expHolder = (EduHolder) holder;
            // Records the holder for this position so that getMaps and hide can reach its views
            // later.
            maps.put(position, expHolder);
            EditText mEtInput = expHolder.mEtInput;
            TextView mTvContent = expHolder.mTvContent;
            // Each row shows either the edit field or the content text. Both branches set
            // visibility so that a recycled holder drops the previous row's state.
            if (bean.isEditText()) {
                LogUtil.i("hrx", "-1-");
                mEtInput.setVisibility(View.VISIBLE);
                mTvContent.setVisibility(View.GONE);
            } else {
                LogUtil.i("hrx", "-2-");
                mEtInput.setVisibility(View.GONE);
                mTvContent.setVisibility(View.VISIBLE);
                // Non-edit rows show the content tip until a picker selection replaces the text.
                if (expBeans.get(position).getContentTip() != null)
                    mTvContent.setText(expBeans.get(position).getContentTip());
            }
            // The previous watcher is kept in the view's tag and removed before a new one is
            // added. Without this, a recycled EditText would keep writing into the form field of
            // the row it showed before.
            if (mEtInput.getTag() instanceof TextWatcher) {
                mEtInput.removeTextChangedListener((TextWatcher) mEtInput.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // position is the value captured at bind time, so this switch decides
                        // which form field the input feeds; other positions change nothing.
                        switch (position) {
                            case 0:
                                // Typing a school sets the activity's static isExist flag to
                                // false, but only when it already holds a value.
                                if (EducationAddSettingActivity.isExist != null) {
                                    EducationAddSettingActivity.isExist = false;
                                }
                                school = s.toString();

                                expHolder.mEtInput.setSelected(true);
                                // A lookup is sent for every non-empty change while isNotShow is
                                // false, so each keystroke in the school field can start one
                                // loadInstitute call.
                                if (institutePresenter != null && !TextUtils.isEmpty(school) && !isNotShow) {
                                    institutePresenter.loadInstitute(new InstituteBody(school));
                                    LogUtil.i("hrx", "--11-");
                                }

                                break;
                            case 1:
                                expHolder.mEtInput.setSelected(true);
                                project = s.toString();

                                break;
                        }
                        if (onEditViewItemClick != null) {
                        }
                    }

                }
            };
            mEtInput.setTag(watcher);
            mEtInput.addTextChangedListener(watcher);
            ((EduHolder) holder).mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Moves focus to the next focusable view below. Returning true marks the
                    // editor action as handled, so the keyboard's default action does not run.
                    View nextView = v.focusSearch(View.FOCUS_DOWN);
                    if (nextView != null) {
                        nextView.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
            // The content tip doubles as the input hint for edit rows.
            mEtInput.setHint(expBeans.get(position).getContentTip());
            ((EduHolder) holder).mTvTitle.setText(expBeans.get(position).getTitle());
            ((EduHolder) holder).mIvRight.setImageResource(expBeans.get(position).getDrawable());


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        // Delivered on the main thread; a true flag stops the school watcher from starting lookups
        // until a false event arrives.
        isNotShow = event.isFlag();
        LogUtil.i("hrx", "--3-");
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. getItemViewType puts the footer at position 5, so with
        // five beans the count is 6 and the footer is the last row.
        return expBeans == null ? 0 : expBeans.size() + 1;
    }

    public class ButtomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_commit)
        public TextView tv_commit;
        @BindView(R.id.ll_push)
        public LinearLayout ll_push;


        public ButtomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public class EduHolder extends RecyclerView.ViewHolder {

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

        public EduHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener receives the tapped view, its position and the EduHolder, after any picker for
     * that row has been opened.
     */
    public void setOnRecyclerViewItemClick(OnViewHolderItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnEditViewItemClick(OnEditViewItemClick onEditViewItemClick) {
        this.onEditViewItemClick = onEditViewItemClick;
    }

    public void setOnEduCallBack(OnEduCallBack onEduCallBack) {
        this.onEduCallBack = onEduCallBack;
    }

    /**
     * Builds a new single-column options picker from Constant.xlStr on each call. The chosen entry
     * is stored in education and, when a TextView is given, shown there and marked selected.
     */
    public void showPicker(final TextView textView) {
        final List datas = new ArrayList();
        for (int i = 0; i < Constant.xlStr.length; i++) {
            datas.add(Constant.xlStr[i]);
        }
        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in the first and only column, so it indexes datas
                // directly.
                education = (String) datas.get(options1);
                if (textView != null) {
                    textView.setText(education);
                    textView.setSelected(true);
                }

            }
        }).build();

        pvOptions.setPicker(datas, null, null);
        pvOptions.show();

    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 is fixed as the footer; every other position uses the content row layout.
        if (position == 5) {
            return TYPE_FOOT;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Receives the built EducationsBody when commit succeeds, or null when the check fails.
     */
    public interface OnEduCallBack {
        void onCallBack(EducationsBody educationsBody);
    }


}
