/*
 * Shows a card built from intent extras and offers it for sharing as a picture. start packs an
 * image address, a text and a phone value into the intent. initViews then sets an immersive status
 * bar, fills the card in initData and opens the share dialog straight away. Picking a share target
 * captures the whole scroll_view as a bitmap, hands it to ShareUtils and finishes the activity;
 * the cancel control only finishes it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.ShareUtils;
import com.galsavik.zhizhuan.util.ShotImageUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @Description 分享美文记忆的页面
 */
public class ShotBeautyActivity extends BaseActivity {

    @BindView(R.id.scroll_view)
    NestedScrollView  scroll_view;
    @BindView(R.id.iv_head)
    ImageView         iv_head;
    @BindView(R.id.iv_image)
    ImageView         iv_image;
    @BindView(R.id.iv_user)
    ImageView         iv_user;
    @BindView(R.id.tv_top)
    TextView          tv_top;
    @BindView(R.id.tv_bottom)
    TextView          tv_bottom;
    @BindView(R.id.tv_content)
    TextView          tv_content;

    /**
     * Filled by initData from the extras written in start; each is null when its extra is absent.
     */
    String url;
    String content;
    String phone;

    ShareDialog shareDialog;

    /**
     * The extra keys must match the ones initData reads. A null image or content is tolerated
     * there and simply leaves that view unfilled.
     */
    public static void start(Context context, String image, String content, String phone) {
        Intent starter = new Intent(context, ShotBeautyActivity.class);
        starter.putExtra("extra_image", image);
        starter.putExtra("extra_content", content);
        starter.putExtra("extra_phone", phone);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shot_beauty;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // initData runs before showShare, so the card's text is set and its image loads are
        // started before the dialog can capture it.
        initData();
        showShare();
    }

    private void initData() {
        url = getIntent().getStringExtra("extra_image");
        content = getIntent().getStringExtra("extra_content");
        phone = getIntent().getStringExtra("extra_phone");

        // Portraits load only for a signed-in user with a non-zero id. The portrait address is
        // held in a local that shadows the field url, so the field still holds the extra's image
        // address used below.
        if (UserManager.getInstance().getUser() != null) {
            int userId = UserManager.getInstance().getUser().getUserId();
            if (userId != 0) {
                String url = "https://www.service.example/user/download/" + userId + "/portrait.jpg";
                GlideUtils.loadRound(this, url, iv_user, R.drawable.bg_write);
                GlideUtils.loadRound(this, url, iv_head, R.drawable.bg_write);
            }
        }

        if (url != null) {
            GlideUtils.load(this, url, iv_image, R.drawable.icon_default);
        }

        if (content != null) {
            tv_content.setText(content);
        }
    }

    @OnClick({R.id.ll_cancel})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    public void showShare () {
        shareDialog = new ShareDialog(this, R.style.Custom_dialog);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShare(int type, ShareDialog dialog) {
                // type is the index the dialog reports: 0 shares to WEIXIN_CIRCLE, 1 to WEIXIN and
                // 2 to QQ, each from a fresh capture of the full scroll_view. Any other value does
                // nothing and leaves the activity open.
                switch (type) {
                    case 0:
                        ShareUtils.share(ShotBeautyActivity.this, ShotImageUtil.shotScrollView(ShotBeautyActivity.this, scroll_view), SHARE_MEDIA.WEIXIN_CIRCLE);
                        finish();
                        break;
                    case 1:
                        ShareUtils.share(ShotBeautyActivity.this, ShotImageUtil.shotScrollView(ShotBeautyActivity.this, scroll_view), SHARE_MEDIA.WEIXIN);
                        finish();
                        break;
                    case 2:
                        ShareUtils.share(ShotBeautyActivity.this, ShotImageUtil.shotScrollView(ShotBeautyActivity.this, scroll_view), SHARE_MEDIA.QQ);
                        finish();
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
}
