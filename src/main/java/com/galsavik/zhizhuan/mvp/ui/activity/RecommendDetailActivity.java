/*
 * Shows the detail screen for one recommended job, built from the TermInfo.JobBean passed in the
 * launch intent. initInjector supplies the JobPresenterImpl, and initViews then reads the bean,
 * fills the text views, tag layouts and logos from it, and attaches the presenter to this view.
 * Favourite clicks go to the presenter, which reports back through addListJob or delteListJon.
 * Those callbacks update the icon and the bean's favourite flag, then post a BooleanEvent on
 * EventBus. Other clicks open company, chat or chain screens, or a share dialog built from the
 * same bean.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.bean.BaseBean;
import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.view.ListJobInfoView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ShareUtils;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.ShareDialog;
import com.galsavik.zhizhuan.view.flowlayout.FlowLayout;
import com.galsavik.zhizhuan.view.flowlayout.TagAdapter;
import com.galsavik.zhizhuan.view.flowlayout.TagFlowLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RecommendDetailActivity extends BaseActivity implements ListJobInfoView {
    @BindView(R.id.iv_company)
    ImageView mIvCompany;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_major)
    TextView mTvMajor;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;
    @BindView(R.id.flow_layout_platform)
    TagFlowLayout flow_layout_platform;
    @Inject
    JobPresenterImpl jobPresenter;
    /**
     * Job shown on this screen. It is read once in initViews and changed by the favourite
     * callbacks, so its favourite flag is what the collection click checks to decide between
     * adding and deleting.
     */
    TermInfo.JobBean jobBean;
    /**
     * Enterprise user id from the bean. It stays 0 when the enterprise user is missing and is
     * passed unchanged to the company and chat screens.
     */
    int companyId;
    /**
     * Built once by reportDialog() during initViews; nothing in this class shows it.
     */
    CustomDialog reportDialog;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_dizhi_content)
    TextView tv_dizhi_content;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.tv_12)
    TextView tv_12;
    @BindView(R.id.tv_13)
    TextView tv_13;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Replaced with a new dialog on every showShare call.
     */
    ShareDialog shareDialog;
    /**
     * Enterprise user name, set in initView only when it is non-null, so it can still be null when
     * passed to ChatActivity.
     */
    String name;

    List<BaseBean> list=new ArrayList<>();

    /**
     * Puts the bean under the same key that initViews reads back with getSerializableExtra, so the
     * two key strings must match and JobBean must be Serializable.
     */
    public static void start(Context context,TermInfo.JobBean jobBean){
        Intent intent=new Intent(context,RecommendDetailActivity.class);
        intent.putExtra("EXTRA_RECOMMEND",jobBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_term_detail;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * Order matters: the bean must be read before initView uses it. The presenter is also stored
     * in the inherited basePresenter field and attached only after the views are filled.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);
        jobBean= (TermInfo.JobBean) getIntent().getSerializableExtra("EXTRA_RECOMMEND");
        initView();
        basePresenter=jobPresenter;
        jobPresenter.attachView(this);
        reportDialog();
    }

    /**
     * Binds the job's tags to flow_layout, inflating one item_recommend_brand TextView per tag
     * that shows the tag name; initView calls it only for a non-empty tag list.
     */
    private void initRecommendBrand() {
    flow_layout.setAdapter(new TagAdapter<TermInfo.JobBean.TagsBean>(jobBean.getTags()) {
        @Override
        public View getView(FlowLayout parent, int position, TermInfo.JobBean.TagsBean tagsBean) {
            TextView tv=(TextView) LayoutInflater.from(RecommendDetailActivity.this).inflate(R.layout.item_recommend_brand,flow_layout,false);
            tv.setText(tagsBean.getTagName());
            return tv;
        }
    });
    }
    /**
     * Binds recruitment platforms to flow_layout_platform the same way, showing each platform's
     * name; initTv calls it only for a non-empty list.
     */
    private void initPlatform() {
        flow_layout_platform.setAdapter(new TagAdapter<TermInfo.JobBean.RecruitmentPlatform>(jobBean.getPlatforms()) {
            @Override
            public View getView(FlowLayout parent, int position, TermInfo.JobBean.RecruitmentPlatform tagsBean) {
                TextView tv=(TextView) LayoutInflater.from(RecommendDetailActivity.this).inflate(R.layout.item_recommend_brand,flow_layout,false);
                tv.setText(tagsBean.getName());
                return tv;
            }
        });
    }

    /**
     * initTv first sets which section views are visible. The rest then fills the badge, title,
     * salary, combined description, company line, tags, logos, degree/experience/city line and
     * contact fields. When jobBean is null, everything after initTv is skipped and the layout
     * defaults stay.
     */
    private void initView() {
        initTv();

        if (jobBean!=null){
            if (jobBean.getEnterpriseUser()!=null) {
                companyId = jobBean.getEnterpriseUser().getEnterpriseUserId();
            }
            String type=jobBean.getType();
            // Picks the badge from the job type. A type containing 联合创始人 shows that text in one
            // colour and background. A type containing 合伙人 shows 股权激励 in the second style. An
            // empty type or any other text hides the badge.
            if (!TextUtils.isEmpty(type)&&type.contains("联合创始人")){
                tv_level.setVisibility(View.VISIBLE);
                tv_level.setText("联合创始人");
                tv_level.setTextColor(ContextCompat.getColor(this,R.color.color_EEBD32));
                tv_level.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_level));
            }else if (!TextUtils.isEmpty(type)&&type.contains("合伙人")){
                tv_level.setVisibility(View.VISIBLE);
                tv_level.setText("股权激励");
                tv_level.setTextColor(ContextCompat.getColor(this,R.color.color_02DE79));
                tv_level.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_level_2));
            }else {
                tv_level.setVisibility(View.GONE);
            }
            setUI(jobBean.isFavorite());
            // Title is the position name, then " · " and the level. A level containing 合伙人 is cut
            // to just 合伙人, so position A with level 高级合伙人 gives "A · 合伙人".
            StringBuilder stringBuilder = new StringBuilder();
            String position = jobBean.getPosition().getPositionName();
            String level = jobBean.getLevel();
            if (!TextUtils.isEmpty(position)) {
                stringBuilder.append(position);
            }
            if (!TextUtils.isEmpty(level)) {
                stringBuilder.append(" · ");
                stringBuilder.append(TextUtils.isEmpty(level)||!level.contains("合伙人")?level:"合伙人");
            }
            mTvPos.setText(stringBuilder.toString());
            // Range in 万 per year, e.g. salaryDown 30 and salaryUp 50 give "30-50万/年"; %d needs
            // both getters to return integer types.
            mTvMoney.setText(String.format("%d-%d万/年", jobBean.getSalaryDown(), jobBean.getSalaryUp()));
            String  zhize = jobBean.getResponsibility();
            String  gangwei = jobBean.getSkill();
            String  ruanshil = jobBean.getSoft();
            String  liya = jobBean.getValue();
            String  gufuen = jobBean.getStock();
            // Appends each non-empty section under its heading, followed by a blank line, in the
            // fixed order responsibility, skills, soft skills, character and values, equity. A job
            // with every section empty gives an empty string.
            StringBuilder stringBuilder1=new StringBuilder();
            if (!TextUtils.isEmpty(zhize)){
                stringBuilder1.append("职责：")
                        .append("\n").append(zhize).append("\n\n");
            }if (!TextUtils.isEmpty(gangwei)){
            stringBuilder1.append("岗位技能：")
                    .append("\n").append(gangwei).append("\n\n");
        }if (!TextUtils.isEmpty(ruanshil)){
            stringBuilder1.append("软实力：")
                    .append("\n").append(ruanshil).append("\n\n");
        }if (!TextUtils.isEmpty(liya)){
            stringBuilder1.append("性格和价值观：")
                    .append("\n").append(liya).append("\n\n");
        }if (!TextUtils.isEmpty(gufuen)){
            stringBuilder1.append("股权：")
                    .append("\n").append(gufuen).append("\n\n");
        }
        tv_content.setText(stringBuilder1.toString());
            if (jobBean.getEnterpriseUser()!=null&&jobBean.getEnterpriseUser().getName()!=null) {
                name=jobBean.getEnterpriseUser().getName();
                mTvTop.setText(jobBean.getEnterpriseUser().getName());
            }
            if (jobBean.getEnterpriseUser()!=null) jobBean.getEnterpriseUser().getIndustries();
            // Company line: the financing and scale labels come from Constant arrays indexed by id
            // minus one (id 1 reads index 0), then the enterprise type follows. An id of 0 or
            // below adds no label.
            StringBuilder ne=new StringBuilder();
            if (jobBean.getEnterpriseUser()!=null) {
                //融资阶段
                if (jobBean.getEnterpriseUser().getFinanceId()>0){
                    ne.append(Constant.companySacles[jobBean.getEnterpriseUser().getFinanceId()-1]).append(" ");
                }//规模
                if (jobBean.getEnterpriseUser().getGroupId()>0){
                    ne.append(Constant.groupSacles[jobBean.getEnterpriseUser().getGroupId()-1]).append(" ");
                }
                if (jobBean.getEnterpriseUser().getType()!=null) {
                    ne.append(jobBean.getEnterpriseUser().getType());
                }
            }
            mTvBottom.setText(ne.toString());
          if (jobBean.getTags()!=null&&jobBean.getTags().size()>0){
                initRecommendBrand();
          }
          // Both logo views load the same portrait URL built from the enterprise user id, with
          // icon_default as the placeholder; an id of 0 skips loading.
          if (jobBean.getEnterpriseUser()!=null){
              String url = "https://www.jobs.example/company/download/" + jobBean.getEnterpriseUser().getEnterpriseUserId() + "/portrait.jpg";
              LogUtil.i("hrx", "--" + url);
              if (jobBean.getEnterpriseUser().getEnterpriseUserId() != 0) {
                  GlideUtils.load(this, url, mIvCompany, R.drawable.icon_default, 8);
                  GlideUtils.load(this, url, mIvIcon, R.drawable.icon_default, 8);
              }
          }
            // Joins degree, experience and city, adding " | " after each non-empty degree or
            // experience. For example, an empty city leaves "本科 | 3年 | " with a trailing
            // separator.
            StringBuilder stringBuilder2=new StringBuilder();
            String degree1 = jobBean.getDegree1().getName();
            String experience1 = jobBean.getExperience1().getName();
            if (!TextUtils.isEmpty(degree1)){
                stringBuilder2.append(degree1).append(" | ");
            }if (!TextUtils.isEmpty(experience1)){
                stringBuilder2.append(experience1).append(" | ");
        }
        String cityName = jobBean.getCity().getCityName();
            if (!TextUtils.isEmpty(cityName)){
                stringBuilder2.append(cityName);
            }
            mTvMajor.setText(stringBuilder2.toString());
            // Contact fields are overwritten only when the value is non-empty, so missing values
            // keep the layout's text.
            TermInfo.JobBean.EnterpriseUserBean enterpriseUser = jobBean.getEnterpriseUser();
            if(enterpriseUser!=null){
                String telephone = enterpriseUser.getTelephone();
                String url = enterpriseUser.getUrl();
                String address = enterpriseUser.getAddress();
                if(!TextUtils.isEmpty(telephone)){
                    tv_phone.setText(telephone);
                }
                if(!TextUtils.isEmpty(url)){
                    tv_site.setText(url);
                }
                if(!TextUtils.isEmpty(address)){
                    tv_dizhi_content.setText(address);
                }
            }
            LogUtil.i("hrx","-1-"+jobBean.isFavorite());
            setUI(jobBean.isFavorite());
        }
    }

    /**
     * The collection click only sends a request; the icon changes later in addListJob or
     * delteListJon. rl_bottom and iv_icon both open the company page for companyId. ll_report
     * opens the share dialog, not reportDialog.
     */
    @OnClick({R.id.ll_back, R.id.ll_collection, R.id.ll_report, R.id.rl_bottom, R.id.iv_icon,R.id.tv_nt,R.id.tv_chat})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_collection:
                int jobId = jobBean.getJobId();
                // A job id of 0 sends no favourite request.
                if (jobId!=0) {
                    JobBody jobBody = new JobBody(jobId);
                    LogUtil.i("hrx","-2-"+jobBean.isFavorite());
                    if (jobBean.isFavorite()) {
                        jobPresenter.deleteFavoriteJob(jobBody);
                    } else {
                        jobPresenter.addFavoriteJob(jobBody);
                    }
                }
                break;
            case R.id.ll_report:
               showShare();
                break;
            case R.id.rl_bottom:
                LogUtil.i("hrx", "--" + "companyId--"+companyId);
                CompanyBiographyActivity.start(RecommendDetailActivity.this,companyId);
                break;
            case R.id.iv_icon:
                CompanyBiographyActivity.start(RecommendDetailActivity.this,companyId);
                break;
            case R.id.tv_chat:
                LogUtil.i("hrx","--"+companyId+name);
                if(jobBean!=null)
                ChatActivity.start(RecommendDetailActivity.this,String.valueOf(companyId),name, ChatMessage.UserType.COMPANY,jobBean);
                break;
            case R.id.tv_nt:
               if (jobBean!=null)
                NewChainActivity.start(this,jobBean.getEnterpriseUser().getCompanyId(),jobBean);
                break;
        }
    }

    /**
     * Builds the dialog without showing it. The left button dismisses it; the right button only
     * shows string_39 as a toast and leaves the dialog open.
     */
    public void reportDialog() {
        reportDialog = new CustomDialog(this, R.style.Custom_dialog);
        reportDialog.setDialogContent("确定要举报吗？")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        if (reportDialog != null)
                            reportDialog.dismiss();
                    }
                })
                .setOnRightListener(new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                       IToast.show(R.string.string_39);
                    }
                }).createDialog();
    }

    /**
     * Progress, error messages and job lists are not displayed on this screen, so these view
     * callbacks do nothing.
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
    public void setListJob(List<TermInfo.JobBean> job) {
    }

    /**
     * Only toggles the selected state; the favourite drawable's state list decides how it looks.
     */
    public void setUI(boolean isYes) {
        if (isYes) {
            mIvCollection.setSelected(true);
        } else {
            mIvCollection.setSelected(false);
        }
    }

    /**
     * Only an HTTP 200 response marks the job as a favourite, updates the bean and posts a
     * BooleanEvent with the job id for other subscribers. Any other code leaves everything
     * unchanged.
     */
    @Override
    public void addListJob(Response<CodeInfo> codeInfo) {
        if (codeInfo.code()==200){
            setUI(true);
            jobBean.setFavorite(true);
            EventBus.getDefault().post(new BooleanEvent(true,306,jobBean.getJobId()));
        }
    }

    /**
     * Mirror of addListJob for removal: only a 200 response clears the icon and the flag and posts
     * the event with false.
     */
    @Override
    public void delteListJon(Response<CodeInfo> codeInfo) {
        if (codeInfo.code()==200){
            setUI(false);
            jobBean.setFavorite(false);
            EventBus.getDefault().post(new BooleanEvent(false,306,jobBean.getJobId()));
        }
    }
        /**
         * Shows each heading/body pair only when its field is non-empty and puts the text in the
         * body. Platforms and equity are handled the same way, and the equity text is parsed as
         * HTML.
         */
        public void initTv() {
            if(jobBean!=null){
                String responsibility = jobBean.getResponsibility();
                if(TextUtils.isEmpty(responsibility)){
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                }else{
                    tv_1.setVisibility(View.VISIBLE);
                    tv_2.setVisibility(View.VISIBLE);
                    tv_2.setText(responsibility);
                }
                String postSkill = jobBean.getSkill();
                String letract = jobBean.getSoft();
                String attributes = jobBean.getValue();
                // tv_3 is a shared heading, hidden only when skill, soft skills and values are all
                // empty.
                if(TextUtils.isEmpty(postSkill)&&TextUtils.isEmpty(letract)&&TextUtils.isEmpty(attributes)){
                    tv_3.setVisibility(View.GONE);
                }else{
                    tv_3.setVisibility(View.VISIBLE);
                }
                if(TextUtils.isEmpty(postSkill)){
                    tv_4.setVisibility(View.GONE);
                    tv_5.setVisibility(View.GONE);
                }else{
                    tv_4.setVisibility(View.VISIBLE);
                    tv_5.setVisibility(View.VISIBLE);
                    tv_5.setText(postSkill);
                }
                if(TextUtils.isEmpty(letract)){
                    tv_6.setVisibility(View.GONE);
                    tv_7.setVisibility(View.GONE);
                }else{
                    tv_6.setVisibility(View.VISIBLE);
                    tv_7.setVisibility(View.VISIBLE);
                    tv_7.setText(letract);
                }
                if(TextUtils.isEmpty(attributes)){
                    tv_8.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);
                }else{
                    tv_8.setVisibility(View.VISIBLE);
                    tv_9.setVisibility(View.VISIBLE);
                    tv_9.setText(attributes);
                }
                // Any exception while reading or binding platforms hides the platform heading and
                // layout instead of ending the screen.
                try {
                    if(jobBean.getPlatforms()!=null&&jobBean.getPlatforms().size()>0){
                        initPlatform();
                    }else{
                        tv_10.setVisibility(View.GONE);
                        flow_layout_platform.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    tv_10.setVisibility(View.GONE);
                    flow_layout_platform.setVisibility(View.GONE);
                }
                String stock = jobBean.getStock();
                if(TextUtils.isEmpty(stock)){
                    tv_12.setVisibility(View.GONE);
                    tv_13.setVisibility(View.GONE);
                }else{
                    tv_12.setVisibility(View.VISIBLE);
                    tv_13.setVisibility(View.VISIBLE);
                    tv_13.setText(Html.fromHtml(stock));
                }
            }
        }
    /**
     * Builds the share title from the parts present, e.g. company X hiring Y at 30-50 gives "X正在招Y
     * , 30-50万/年". Dialog position 0 shares the job link to WeChat Moments, position 1 to a WeChat
     * chat, and other positions do nothing.
     */
    public void showShare() {
        // Final so the share listener below can capture the job-specific link.
        final String url = "https://www.jobs.example/mobileSharingPositionDetail.html?jobId="+jobBean.getJobId();
        final StringBuilder stringBuilder = new StringBuilder();
        if(jobBean.getEnterpriseUser()!=null&&!TextUtils.isEmpty(jobBean.getEnterpriseUser().getName())){
            stringBuilder.append(jobBean.getEnterpriseUser().getName());
            stringBuilder.append("正在招");
        }
        if(jobBean.getPosition()!=null&&!TextUtils.isEmpty(jobBean.getPosition().getPositionName())){
            stringBuilder.append(jobBean.getPosition().getPositionName());
            stringBuilder.append(" , ");
            stringBuilder.append(jobBean.getSalaryDown());
            stringBuilder.append("-");
            stringBuilder.append(jobBean.getSalaryUp());
            stringBuilder.append("万/年");
        }
        shareDialog = new ShareDialog(this, R.style.Custom_dialog);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShare(int mPosition, ShareDialog dialog) {
                switch (mPosition) {
                    case 0:
                        ShareUtils.shareWeb(RecommendDetailActivity.this, url, stringBuilder.toString(), "帮助企业招募精英，帮助人才合伙创业", "", R.drawable.share_logo, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 1:
                        ShareUtils.shareWeb(RecommendDetailActivity.this, url, stringBuilder.toString(), "帮助企业招募精英，帮助人才合伙创业", "", R.drawable.share_logo, SHARE_MEDIA.WEIXIN);
                        break;
                    default:
                        break;
                }
            }
        });
        shareDialog.createDialog(this);
        if (null != shareDialog) {
            shareDialog.show();
        }
    }
}
