/*
 * Shows one memoir received through the intent as a shareable card: a header image, avatars, the
 * author's name and affiliation, the time, topic-prefixed text, a three-column tag grid and a
 * comment list. start() packs a SimilarMemoirInfo under "EXTRA_DATA", and initViews reads it back,
 * fills the views, attaches the injected tag presenter and builds both lists. It then opens the
 * share dialog straight away. Picking a share target captures the whole NestedScrollView as an
 * image and passes it to ShareUtils. Tapping a tag sends a TagBody through the presenter.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.CommentBottomAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirBottomAdapter;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.ShareUtils;
import com.galsavik.zhizhuan.util.ShotImageUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ShotMemoirActivity extends BaseActivity implements TagClickView {

    /**
     * Visible only when the memoir carries at least one comment, and gone otherwise;
     * initCommentAdapter sets this.
     */
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.iv_company)
    ImageView mIvCompany;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    CommentBottomAdapter commentBottomAdapter;
    /**
     * Starts empty and is replaced by the list ClassUtil builds, but only when the memoir has
     * comments.
     */
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();

    /**
     * Set by ShotMemoirActivity_MembersInjector during initInjector, which must run before
     * initViews attaches this view to it.
     */
    @Inject
    TagClickPresenterImpl tagClickPresenter;

    /**
     * Created and shown by showShare at the end of initViews.
     */
    ShareDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shot_memoir;
    }

    /**
     * Read from the intent in initViews. initView tolerates null here, but initBrandAdapter,
     * initCommentAdapter and the tag click handler dereference it directly.
     */
    SimilarMemoirInfo similarMemoirInfo;

    /**
     * The extra key must match the one read in initViews, and the memoir travels as a Serializable
     * extra.
     */
    public static void start(Context context, SimilarMemoirInfo similarMemoirInfo) {
        Intent intent = new Intent(context, ShotMemoirActivity.class);
        intent.putExtra("EXTRA_DATA", similarMemoirInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // The order matters. The memoir must be read before initView and the adapters use it, and
        // the presenter is stored as basePresenter and attached before any tag click can reach it.
        // The share dialog opens last, over an already filled screen.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        similarMemoirInfo = (SimilarMemoirInfo) getIntent().getSerializableExtra("EXTRA_DATA");
        initView();
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);
        initBrandAdapter();
        initCommentAdapter();
        showShare();
    }

    private void initBrandAdapter() {
        // Three columns, so the three tags sit in one row. The tag beans are captured here and
        // used by the click listener below.
        mRvBrand.setLayoutManager(new GridLayoutManager(this, 3));
        SimilarMemoirBottomAdapter ad = new SimilarMemoirBottomAdapter(this);
        SimilarMemoirInfo.Tag1Bean tag1Bean = similarMemoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2Bean = similarMemoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3Bean = similarMemoirInfo.getTag3();
        ad.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
        ad.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks are dropped if injection left the presenter unset.
                if (tagClickPresenter != null) {
                    // Tag slots 0 to 2 stand for tag1 to tag3; any other slot is ignored. Each
                    // request carries the tag id together with the memoir id and the memoir's user
                    // id.
                    switch (position) {
                        case 0:
                            TagBody tagBody1 = new TagBody(tag1Bean.getTagId(), similarMemoirInfo.getMemoirId(), similarMemoirInfo.getUserId());
                            tagClickPresenter.loadTagClick(tagBody1);
                            break;
                        case 1:
                            TagBody tagBody2 = new TagBody(tag2Bean.getTagId(), similarMemoirInfo.getMemoirId(), similarMemoirInfo.getUserId());
                            tagClickPresenter.loadTagClick(tagBody2);
                            break;
                        case 2:
                            TagBody tagBody3 = new TagBody(tag3Bean.getTagId(), similarMemoirInfo.getMemoirId(), similarMemoirInfo.getUserId());
                            tagClickPresenter.loadTagClick(tagBody3);
                            break;
                    }
                }
            }
        });
        mRvBrand.setAdapter(ad);
    }

    /**
     * Fills the header from the memoir and does nothing if it is null. Only the first image is
     * shown. When both enterpriseId and userId are non-zero, for example 5 and 9, the user
     * download path wins because its check runs second.
     */
    private void initView() {
        if (similarMemoirInfo != null) {
            if (similarMemoirInfo.getImages() != null && similarMemoirInfo.getImages().size() > 0) {
                String url = null;
                if (similarMemoirInfo.getEnterpriseId() != 0) {
                    url = "https://www.jobstories.example/company/download/" + similarMemoirInfo.getImages().get(0).getUrl();
                }
                if (similarMemoirInfo.getUserId() != 0) {
                    url = "https://www.jobstories.example/user/download/" + similarMemoirInfo.getImages().get(0).getUrl();
                }
                GlideUtils.load(this, url, mIvImage, R.drawable.icon_default);
            }

            //获取发布人的头像
            if (similarMemoirInfo.getUserId() != 0) {
                GlideUtils.loadRound(this, "https://www.jobstories.example/user/download/" + similarMemoirInfo.getUserId() + "/" + "portrait.jpg", mIvUser, R.drawable.bg_write);
                if (similarMemoirInfo.getPublisherId() != 0) {
                    GlideUtils.loadRound(this, "https://www.jobstories.example/user/download/" + similarMemoirInfo.getPublisherId() + "/" + "portrait.jpg", mIvCompany, R.drawable.bg_write);
                }
            }

            if (similarMemoirInfo.getEnterpriseId() != 0) {
                GlideUtils.loadRound(this, "https://www.jobstories.example/company/download/" + similarMemoirInfo.getEnterpriseId() + "/" + "portrait.jpg", mIvUser, R.drawable.bg_write);
                if (similarMemoirInfo.getPublisherId() != 0) {
                    GlideUtils.loadRound(this, "https://www.jobstories.example/company/download/" + similarMemoirInfo.getPublisherId() + "/" + "portrait.jpg", mIvCompany, R.drawable.bg_write);
                }
            }

            // With a publisher, the time is followed by spaces and "来自", and mIvCompany is shown
            // after it. Without one, mIvCompany is removed from the layout.
            if (similarMemoirInfo.getPublisherId() != 0) {
                mIvCompany.setVisibility(View.VISIBLE);
                mTvTime.setText(similarMemoirInfo.getCreateTime() + "      来自");
            } else {
                mIvCompany.setVisibility(View.GONE);
                mTvTime.setText(similarMemoirInfo.getCreateTime());
            }

            SimilarMemoirInfo.AffiliationBean userAfBean = similarMemoirInfo.getAffiliation();
            String name = "";
            String positionName = "";
            // A null affiliation leaves both parts empty, so mTvCompany shows just the two
            // separating spaces.
            if (userAfBean != null) {
                positionName = userAfBean.getPositionName();
                name = userAfBean.getName();
            }
            //昵称
            mTvTop.setText(similarMemoirInfo.getUserName());
            //公司,岗位
            mTvCompany.setText(name + "  " + positionName);

            // A topic "Java" becomes "#Java#". It is wrapped in a coloured font tag and the
            // content is appended unescaped, so Html.fromHtml also interprets any markup in the
            // content. With no topic the content is set as plain text, and with neither, mTvMsg
            // keeps its layout text.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(similarMemoirInfo.getTopic())) {
                builder.append("#").append(similarMemoirInfo.getTopic()).append("#");
            }
            String msg = "";
            if (!TextUtils.isEmpty(builder.toString())) {
                String str = "<font color='#0090EE' size='15px'>" + builder.toString() + "</font>";
                if (similarMemoirInfo.getContent() != null) {
                    msg = str + similarMemoirInfo.getContent();
                } else {
                    msg = str;
                }
                mTvMsg.setText(Html.fromHtml(msg));
            } else if (!TextUtils.isEmpty(similarMemoirInfo.getContent())) {
                mTvMsg.setText(similarMemoirInfo.getContent());
            }
        }

    }

    /**
     * Written by the background task in loadVideoCover and read in its done callback.
     */
    Bitmap bitmap;

    /**
     * Builds the video URL from the user download path and creates a thumbnail inside
     * VUiKit.defer().when, away from the caller's thread. The done callback then loads the bitmap
     * into mIvImage only if one was produced.
     */
    private void loadVideoCover() {
        if (similarMemoirInfo.getVideo() != null) {
            final String videoUrl = "https://www.jobstories.example/user/download/" + similarMemoirInfo.getVideo();

            VUiKit.defer().when(() -> {
                //异步加载视频预览图
                bitmap = ImageShotUtil.createVideoThumbnail(videoUrl, 1);

            }).done(inViod -> {
                if (bitmap != null) {
                    GlideUtils.loadRoundAsBitmap2(this, bitmap, mIvImage, R.drawable.icon_default);
                }
            });
        }
    }

    /**
     * The adapter is attached even without comments, leaving the list empty and view2 hidden.
     */
    private void initCommentAdapter() {
        commentBottomAdapter = new CommentBottomAdapter(this);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        if (similarMemoirInfo.getMemoirComments() != null && similarMemoirInfo.getMemoirComments().size() > 0) {
            LogUtil.i("hrx", "-getMemoirComments-" + similarMemoirInfo.getMemoirComments().size());

            //获取评论合集
            memoirCommentsBeans = ClassUtil.getCommentList(similarMemoirInfo.getMemoirComments());
            commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setVisibility(View.GONE);
        }
        mRvComment.setAdapter(commentBottomAdapter);
    }

    @OnClick(R.id.ll_cancel)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                finish();
                break;
        }
    }


    /**
     * 分享
     */
    public void showShare() {

        // Dialog types 0, 1 and 2 map to SHARE_MEDIA.WEIXIN_CIRCLE, WEIXIN and QQ, and any other
        // type is ignored. The scroll view is captured when the user picks a target, so the image
        // holds whatever has loaded by then.
        shareDialog = new ShareDialog(this, R.style.Custom_dialog);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShare(int type, ShareDialog dialog) {
                switch (type) {
                    case 0:
                        ShareUtils.share(ShotMemoirActivity.this, ShotImageUtil.shotScrollView(ShotMemoirActivity.this, scrollView), SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 1:
                        ShareUtils.share(ShotMemoirActivity.this, ShotImageUtil.shotScrollView(ShotMemoirActivity.this, scrollView), SHARE_MEDIA.WEIXIN);
                        break;
                    case 2:
                        ShareUtils.share(ShotMemoirActivity.this, ShotImageUtil.shotScrollView(ShotMemoirActivity.this, scrollView), SHARE_MEDIA.QQ);
                        break;
                    default:
                        break;
                }
            }
        });
        shareDialog.createDialog(this);


        if (shareDialog != null) {
            shareDialog.show();
        }

    }

    /**
     * The presenter's progress, error and tag-result callbacks change nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {

    }
}
