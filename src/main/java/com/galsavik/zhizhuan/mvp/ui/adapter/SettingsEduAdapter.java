/*
 * Drives an education-entry form in a RecyclerView: content rows 0 and 1 take typed school and
 * major text, row 2 opens a degree list, rows 3 and 4 open start and end date pickers, and a
 * footer row holds the commit button. Text watchers, pickers and a one-time prefill from an
 * EducationsBean all write into shared fields (school, project, education, dateRx, dateBy). On
 * commit the footer validates those fields, extends month-only dates to full dates, builds an
 * EducationsBody and hands it to OnEduCallBack, or passes null when validation fails.
 * setInstitutePresenter has to be called before typing in the school field can start institute
 * lookups or toggle the relative layout.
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
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.listener.OnEditViewItemClick;
import com.galsavik.zhizhuan.listener.OnViewHolderItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationSettingActivity;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.view.DateView;
import com.galsavik.zhizhuan.view.DateViewNotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingsEduAdapter extends RecyclerView.Adapter {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_FOOT = 1;

    private Context mContext;

    /**
     * Row models; an item's index here equals its adapter position, and getItemCount adds one more
     * row for the footer.
     */
    private List<ExpBean> expBeans = new ArrayList<>();

    DateView dateView;
    DateViewNotNull dateViewNotNull;

    /**
     * Start date from the type 11 picker or the prefill; dateBy is the end date from the type 12
     * picker or the prefill. Both are read and rewritten at commit.
     */
    private String dateRx;
    private String dateBy ;

    /**
     * Keyed by adapter position and overwritten on every bind, so each entry is the holder that
     * last showed that row; hide reads keys 0 and 1.
     */
    HashMap<Integer, ExpHolder> maps = new HashMap<>();  // 用来存储每个editview

    private OnViewHolderItemClick onRecyclerViewItemClick;

    private OnEditViewItemClick onEditViewItemClick;
    OnEduCallBack onEduCallBack;

    UserInfo.EducationsBean educationsBean;

    EducationsBody educationsBody;

    private InstitutePresenterImpl institutePresenter;

    private RelativeLayout relativeLayout;

    public InstitutePresenterImpl getInstitutePresenter() {
        return institutePresenter;
    }

    /**
     * Either value may be null; school changes then skip the institute lookup or the layout
     * toggle.
     */
    public void setInstitutePresenter(InstitutePresenterImpl institutePresenter, RelativeLayout relativeLayout) {
        this.institutePresenter = institutePresenter;
        this.relativeLayout = relativeLayout;


    }

    public UserInfo.EducationsBean getEducationsBean() {
        return educationsBean;
    }

    public HashMap<Integer, ExpHolder> getMaps() {
        return maps;
    }

    public void setMaps(HashMap<Integer, ExpHolder> maps) {
        this.maps = maps;
    }

    public List<ExpBean> getExpBeans() {
        return expBeans;
    }

    /**
     * Clearing mPrefilled makes the next bind copy the given bean into the form fields again; with
     * a null bean the fields keep their current values.
     */
    public void setExpBeans(List<ExpBean> expBeans, UserInfo.EducationsBean educationsBean) {
        this.expBeans = expBeans;
        this.educationsBean = educationsBean;
        mPrefilled = false;

        notifyDataSetChanged();
    }

    public SettingsEduAdapter(Context context){
        mContext = context;
        initDate();
        initDateNotNull();
    }

    /**
     * The end-date picker writes dateBy only for type 12, which is the type the row 4 click
     * passes.
     */
    private void initDate() {
        dateView = new DateView(mContext);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String year, int type) {
                if (type == 12){

                    dateBy = year;
                }
            }
        });
    }

    /**
     * The start-date picker writes dateRx only for type 11, the type passed from the row 3 click.
     */
    private void initDateNotNull(){
        dateViewNotNull = new DateViewNotNull(mContext);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String year, int type) {
                if (type == 11)
                    dateRx = year;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT){
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp, parent, false);
            final ExpHolder textHolder = new ExpHolder(view);

            // Clicks are routed by the holder's current adapter position: 2 opens the degree list,
            // 3 the start date and 4 the end date. Rows 0 and 1 are typed into directly. hide
            // closes the keyboard of the two text rows before a date picker opens.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = textHolder.getAdapterPosition();
                    switch (adapterPosition){
                        case 2:
                            showPicker(textHolder.mTvContent);

                            break;
                        case 3:
                            hide();
                            dateViewNotNull.showPickerView(11,textHolder.mTvContent);

                            break;

                        case 4:
                            hide();
                            dateView.showPickerView(12,textHolder.mTvContent);

                            break;
                        default:
                            break;
                    }

                    // The outside listener is called after the built-in handling, and it gets the
                    // layout position, not the adapter position.
                    if (onRecyclerViewItemClick != null)
                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition(), textHolder);

                }
            });
            return textHolder;
        }else{
            // foot
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_edit_foot, parent, false);
            ButtonHolder buttonHolder = new ButtonHolder(view);
            buttonHolder.tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When assertEduNull returns true, the callback receives null instead of a
                    // body.
                    if (!AssertNullUtil.assertEduNull(mContext, school, project, education, dateRx, dateBy)) {

                        // The marker stored for an empty end date turns back into a null end date
                        // in the body.
                        if (dateBy != null && dateBy.equals("至今")){
                            dateBy = null;
                        }
                        // Month-only values gain a day: 2019-09 (7 chars) becomes 2019-09-01, and
                        // other lengths pass through unchanged. The fields themselves are
                        // overwritten, so a second commit sees the 10-char value and leaves it
                        // alone.
                        if (dateBy != null && dateBy.length() == 7){
                            dateBy = dateBy+"-01";
                        }
                        if (dateRx != null && dateRx.length() == 7){
                            dateRx = dateRx+"-01";
                        }
                        if (oldStartDate != null && oldStartDate.length() == 7){
                            oldStartDate = oldStartDate+"-01";
                        }
                        // oldInstituteId and oldStartDate come only from the prefilled bean;
                        // without a bean they stay 0 and null.
                        educationsBody = new EducationsBody(UserManager.getInstance().getUserId(), school, oldInstituteId, project, education, dateRx, dateBy, oldStartDate);
                        if (onEduCallBack != null)
                            onEduCallBack.onCallBack(educationsBody);

                    } else {
                        if (onEduCallBack != null)
                            onEduCallBack.onCallBack(null);

                    }

                }
            });
            return buttonHolder;
        }

    }

    /**
     * Closes the keyboard for the inputs of rows 0 and 1. Any exception, such as an absent map
     * entry, simply ends the call.
     */
    public void hide() {
        if (maps != null && maps.size() > 2) {
            try {
                KeyboardUtils.hideKeyboard(maps.get(0).mEtInput);
                KeyboardUtils.hideKeyboard(maps.get(1).mEtInput);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * The first school text change, for example the one the prefill's setText causes, hides the
     * relative layout; each later change shows it.
     */
    public boolean isFirst = true;


    private String oldStartDate;

    private int oldInstituteId;

    /**
     * Makes the bean copy happen only once per setExpBeans, so a rebind after scrolling shows the
     * user's edits, not the stored values.
     */
    private boolean mPrefilled;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ExpHolder) {
            final ExpHolder expHolder = (ExpHolder) holder;
            ExpBean expBean = expBeans.get(position);

            maps.put(position, expHolder);
            // A row shows either the input field or the content text, never both, depending on the
            // bean's isEditText flag.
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

            // The keyboard action moves focus to the next view below, if there is one, and always
            // consumes the event.
            expHolder.mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    View focusSearch = view.focusSearch(View.FOCUS_DOWN);
                    if (focusSearch != null) {
                        focusSearch.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
            // A recycled holder still carries the watcher from its previous bind. Removing it
            // first keeps one watcher per field, and the new watcher captures this bind's
            // position.
            if (expHolder.mWatcher != null) {
                expHolder.mEtInput.removeTextChangedListener(expHolder.mWatcher);
            }
            expHolder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {

                        // The captured position picks the target field: 0 writes school and 1
                        // writes project. Text in other rows is ignored.
                        switch (position) {

                            case 0:
                                expHolder.mEtInput.setSelected(true);
                                school = editable.toString();
                                // Any change to the school text sets the activity's isExist flag
                                // to false, provided the flag is non-null.
                                if (EducationSettingActivity.isExist != null){
                                    EducationSettingActivity.isExist = false;
                                }

                                // Each change starts a new institute lookup with the full current
                                // text.
                                if (institutePresenter != null && school != null){
                                    institutePresenter.loadInstitute(new InstituteBody(school));
                                }
                                if ( relativeLayout != null) {
                                    if (isFirst){
                                       relativeLayout.setVisibility(View.GONE);
                                        isFirst = false;
                                    } else {
                                        relativeLayout.setVisibility(View.VISIBLE);

                                    }

                                }

                                break;

                            case 1:
                                expHolder.mEtInput.setSelected(true);
                                project = editable.toString();
                                break;
                        }

                    }
                }

            };
            expHolder.mEtInput.addTextChangedListener(expHolder.mWatcher);

            if (educationsBean != null) {
                if (!mPrefilled) {
                    mPrefilled = true;
                    school = educationsBean.getInstituteName() == null ? "" : educationsBean.getInstituteName();
                    project = educationsBean.getMajor() == null ? "" : educationsBean.getMajor();
                    education = educationsBean.getDegree() == null ? "" : educationsBean.getDegree();
                    dateRx = educationsBean.getStartDate() == null ? "" : educationsBean.getStartDate();
                    // A null or empty end date becomes the present-day marker, and commit later
                    // turns it back into null.
                    dateBy = TextUtils.isEmpty(educationsBean.getEndDate()) ? "至今" : educationsBean.getEndDate();
                    oldInstituteId = educationsBean.getInstituteId();
                    oldStartDate = educationsBean.getStartDate();
                }


                // Rows 0 and 1 fill the input and put the cursor at the end. Because the watcher
                // is already attached, this setText also writes school or project and can start a
                // lookup. Rows 2 to 4 show their value as text.
                switch (position) {

                    case 0:
                        expHolder.mEtInput.setText(school);
                        expHolder.mEtInput.setSelection(school.length());
                        expHolder.mEtInput.setSelected(true);
                        break;
                    case 1:
                        expHolder.mEtInput.setText(project);
                        expHolder.mEtInput.setSelection(project.length());
                        expHolder.mEtInput.setSelected(true);
                        break;

                    case 2:
                        expHolder.mTvContent.setText(education);
                        expHolder.mTvContent.setSelected(true);

                        break;
                    case 3:

                        expHolder.mTvContent.setText(dateRx);
                        expHolder.mTvContent.setSelected(true);

                        break;
                    case 4:

                        expHolder.mTvContent.setText(dateBy);
                        expHolder.mTvContent.setSelected(true);

                        break;


                }

            }


        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, not even the footer.
        return expBeans == null ? 0 : expBeans.size() + 1; // 需要加一个 Button
    }

    public void setOnRecyclerViewItemClick(OnViewHolderItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnEditViewItemClick(OnEditViewItemClick onEditViewItemClick) {
        this.onEditViewItemClick = onEditViewItemClick;
    }

    public void setOnEduCallBack(OnEduCallBack callBack) {
        this.onEduCallBack = callBack;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 5 gets the footer, which matches getItemCount when the list holds five
        // rows.
        if (position == 5) {
            return TYPE_FOOT;
        }
        return TYPE_CONTENT;
    }

    private String school;
    private String project;
    private String education;
    OptionsPickerView pvOptions;

    /**
     * Builds a new options picker over Constant.xlStr on each call; the chosen entry goes into
     * education and into the row's text.
     */
    public void showPicker(final TextView textView) {
        final List<String> datas = new ArrayList<>();
        for (int i = 0; i < Constant.xlStr.length; i++) {
            datas.add(Constant.xlStr[i]);
        }

        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                education = datas.get(options1);
                if (textView != null) {
                    textView.setText(education);
                    textView.setSelected(true);

                }
            }
        }).build();
        pvOptions.setPicker(datas, null, null);
        pvOptions.show();

    }



    public class ButtonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_commit)
        public TextView tv_commit;
        @BindView(R.id.ll_push)
        public LinearLayout ll_push;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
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

        /**
         * The watcher now attached to mEtInput, kept so the next bind can remove it.
         */
        TextWatcher mWatcher;

        public ExpHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the body built at commit, or null when validation fails.
     */
    public interface OnEduCallBack {

        void onCallBack(EducationsBody educationsBody);
    }
}
