/*
 * Shows a list of SimilarMemoirInfo records, one item_favorite_memoir row each, in a RecyclerView.
 * onBindViewHolder fills a row in a fixed order: the user and publisher avatars and names, a
 * three-column tag grid, then either an image banner (no video) or a video cover (video set), the
 * topic plus content text, and finally the footer, which only the last row shows. Clicks lead
 * elsewhere: the whole row goes to onRecyclerViewItemClick, avatars and names open a biography
 * once the user is logged in (the login screen otherwise), tags go to tagClickPresenter, the
 * banner opens the memoir detail, and the cover starts the player. setMemoirInfos replaces the
 * list and rebinds every row.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoriteMemoirAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();
    /**
     * Keyed by adapter position; each bind overwrites that position's entry with the holder just
     * bound, so one recycled holder can appear under several positions.
     */
    private HashMap<Integer, MemoirHolder> memoirHolderHashMap = new HashMap<>();
    private TagClickPresenterImpl tagClickPresenter;
    ClickListener clickListener;
    OnNoticeListener onNoticeListener;
    OnCollectionListener onCollectionListener;
    OnCustomListener onCustomListener;
    int userId;
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();
    /**
     * Reference time for click(); with the starting value 0 the one-second gap has always passed.
     */
    private long firstTime = 0;
    //回调点击事件
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    public static final int TYPE_BLACK = 0;
    public static final int TYPE_REPORT = 1;

    /**
     * Written by the task that loadVideoCover starts and read in its done callback, so the result
     * travels through this field rather than through the callback argument.
     */
    Bitmap bitmap;

    public FavoriteMemoirAdapter(Context context) {
        mContext = context;
    }

    public TagClickPresenterImpl getTagClickPresenter() {
        return tagClickPresenter;
    }

    public void setTagClickPresenter(TagClickPresenterImpl tagClickPresenter) {
        this.tagClickPresenter = tagClickPresenter;
    }

    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    /**
     * The caller's list object is kept as given, so later changes to it show up after the next
     * notify; notifyDataSetChanged rebinds all visible rows.
     */
    public void setMemoirInfos(List<SimilarMemoirInfo> memoirInfos) {
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorite_memoir, parent, false);
        final MemoirHolder textHolder = new MemoirHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // The position is read when the click happens, not when the row is created, so
                    // a recycled holder reports the row it shows now.
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemoirHolder memoirHolder = (MemoirHolder) holder;
        // Runs on every bind, so the map follows the latest holder bound at each position.
        memoirHolderHashMap.put(position, memoirHolder);

        final SimilarMemoirInfo memoirInfo = memoirInfos.get(position);

        LogUtil.i("hrx", "-userIcon-" + memoirInfo.getUserId() + "-companyIcon-" + memoirInfo.getPublisherId());

        // A userId of 0 skips the avatar load and shows the default image instead.
        if (memoirInfo.getUserId() != 0) { //个人-传记id
            // The avatar URL is the download path plus the id plus portrait.jpg, e.g. userId 42
            // gives a path ending in 42/portrait.jpg; bg_write is used as the placeholder.
            String userIcon = "https://www.app.example/user/download/" + memoirInfo.getUserId() + "/" + "portrait.jpg";
            GlideUtils.loadRound(mContext, userIcon, memoirHolder.iv_user, R.drawable.bg_write);
        } else {
            memoirHolder.iv_user.setImageResource(R.drawable.bg_write);
        }
        // No else branch is needed: a publisher id of 0 hides iv_company further down, so a
        // picture left from a recycled row never shows.
        if (memoirInfo.getPublisherId() != 0) {
            String userIcon1 = "https://www.app.example/user/download/" + memoirInfo.getPublisherId() + "/" + "portrait.jpg";
            GlideUtils.loadRound(mContext, userIcon1, memoirHolder.iv_company, R.drawable.bg_write);
        }
        // Listeners are set again on every bind so they capture this row's memoirInfo; otherwise a
        // recycled holder would open the previous row's profile. When logged in with userId 0, a
        // tap does nothing.
        memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getUserId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getUserId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        memoirHolder.tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getUserId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getUserId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        memoirHolder.tv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getUserId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getUserId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });
        // The company avatar opens the publisher's biography, using the publisher id instead of
        // the user id.
        memoirHolder.iv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (memoirInfo.getPublisherId() != 0) {
                        BiographyActivity.start(mContext, memoirInfo.getPublisherId());
                    }
                } else {
                    MyLoginActivity.start(mContext);
                }
            }
        });

        // Both views are set either way because holders are recycled; a hidden iv_find and
        // iv_company mean the row has no publisher.
        if (memoirInfo.getPublisherId() == 0) {
            memoirHolder.iv_find.setVisibility(View.GONE);
            memoirHolder.iv_company.setVisibility(View.GONE);
        } else {
            memoirHolder.iv_find.setVisibility(View.VISIBLE);
            memoirHolder.iv_company.setVisibility(View.VISIBLE);
        }
        SimilarMemoirInfo.AffiliationBean affiliation = memoirInfo.getAffiliation();
        // tv_bottom reads as name, a space, then position, e.g. name A and position B give "A B";
        // with only a name the trailing space stays.
        if (affiliation != null) {
            String positionName = affiliation.getPositionName();
            String name = affiliation.getName();
            StringBuilder info = new StringBuilder();
            if (name != null) {
                info.append(name).append(" ");
            }
            if (positionName != null) {
                info.append(positionName);
            }
            memoirHolder.tv_bottom.setText(info.toString());
        }

        // A null user name empties tv_top.
        if (memoirInfo.getUserName() != null) {
            memoirHolder.tv_top.setText(memoirInfo.getUserName());
        } else {
            memoirHolder.tv_top.setText("");
        }

        RecyclerView rv_bottom = memoirHolder.rv_bottom;
        // A new three-column grid layout manager is set each time the row is bound.
        rv_bottom.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Each column index 0, 1 or 2 gets the same 16dp right padding, converted to pixels;
        // outRect is left untouched, so the gaps come from padding and not from item offsets.
        rv_bottom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // Grid 布局的
                if (layoutParams.getSpanIndex() % 3 == 0) {  // 第一个
                    view.setPadding(0, 0,
                            DensityUtil.dip2px(mContext, 16), 0);
                } else if (layoutParams.getSpanIndex() % 3 == 1) { // 第二个
                    view.setPadding(0, 0,
                            DensityUtil.dip2px(mContext, 16), 0);
                } else if (layoutParams.getSpanIndex() % 3 == 2) { // 第三个
                    view.setPadding(0, 0,
                            DensityUtil.dip2px(mContext, 16), 0);
                }
            }
        });
        SimilarMemoirBottomAdapter similarMemoirBottomAdapter = new SimilarMemoirBottomAdapter(mContext);

        SimilarMemoirInfo.Tag1Bean tag1Bean = memoirInfo.getTag1();
        SimilarMemoirInfo.Tag2Bean tag2Bean = memoirInfo.getTag2();
        SimilarMemoirInfo.Tag3Bean tag3Bean = memoirInfo.getTag3();

        // All three tag beans are handed to the child adapter, whose click positions 0 to 2 match
        // them in the switch below.
        similarMemoirBottomAdapter.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
        similarMemoirBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a presenter, tag taps are ignored; a position above 2 matches no case
                // and does nothing too.
                if (tagClickPresenter != null) {
                    // Tag slots 0, 1 and 2 stand for tag1, tag2 and tag3.
                    switch (position) {
                        case 0:
                            // userId 0 means a company memoir: e.g. userId 0 with enterpriseId 7
                            // sends TagBody(tagId, memoirId, 7) through loadTagClickCompany, while
                            // userId 5 sends TagBody(tagId, memoirId, 5) through loadTagClick.
                            if (memoirInfo.getUserId() == 0) {
                                TagBody tagBody = new TagBody(tag1Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            } else {
                                TagBody tagBody = new TagBody(tag1Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);
                            }

                            break;
                        case 1:
                            if (memoirInfo.getUserId() == 0) {
                                TagBody tagBody = new TagBody(tag2Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            } else {
                                TagBody tagBody = new TagBody(tag2Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);
                            }

                            break;
                        case 2:
                            if (memoirInfo.getUserId() == 0) {
                                TagBody tagBody = new TagBody(tag3Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tagBody);
                            } else {
                                TagBody tagBody = new TagBody(tag3Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(tagBody);
                            }

                            break;
                    }
                }
            }
        });
        rv_bottom.setAdapter(similarMemoirBottomAdapter);

        String video = memoirInfo.getVideo();
        final List<SimilarMemoirInfo.ImagesBean> images = memoirInfo.getImages();
        // TextUtils.isEmpty treats both null and "" as no video, so either one leads to image
        // mode.
        if (TextUtils.isEmpty(video)) { //没有视频的话取图片
            memoirHolder.banner.setVisibility(View.GONE);
            // The page counter and the video block are cleared first so a recycled row keeps
            // nothing from a video or banner row.
            memoirHolder.tv_pos.setText("");
            memoirHolder.rl_video.setVisibility(View.GONE);
            // With no images the banner stays hidden for this row.
            if ((images != null) && (images.size() > 0)) {
                memoirHolder.banner.setVisibility(View.VISIBLE);
                // images1 supplies both the banner pages and the total in the counter.
                final List<String> images1 = ClassUtil.getImages(images);
                ClassUtil.getSimilarUris(images);
                //设置图片加载器
                memoirHolder.banner.setImageLoader(new GlideImageLoader());
                memoirHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The counter is one-based, e.g. page index 0 of 4 images reads "1/4".
                        memoirHolder.tv_pos.setText((position + 1) + "/" + images1.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                memoirHolder.banner.setBannerStyle(0);
                //设置图片集合
                memoirHolder.banner.setImages(images1);
                // Autoplay is off, so pages change only when swiped.
                memoirHolder.banner.isAutoPlay(false);
                memoirHolder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Any page opens the same detail screen; the request carries the memoir id
                        // and the tag ids taken from memoirInfo.
                        List<Integer> integerList = ClassUtil.getIntegerList(memoirInfo);
                        SimilarMemoirBody similarMemoirBody = new SimilarMemoirBody();
                        similarMemoirBody.setTags(integerList);
                        similarMemoirBody.setMemoirId(memoirInfo.getMemoirId());
                        MemoirDetailActivity.start(mContext, similarMemoirBody, memoirInfo);
                    }
                });
                // start() is called last, after the loader, images and listeners are all set.
                memoirHolder.banner.start();
            }
        } else { //视频
            memoirHolder.banner.setVisibility(View.GONE);
            memoirHolder.rl_video.setVisibility(View.VISIBLE);
            // The cover is the first image; its base path is chosen by enterprise id, then
            // replaced by the user path when userId is non-zero, so the user path wins when both
            // are set.
            if ((images != null) && (images.size() > 0)) {
                String video1 = null;
                if (memoirInfo.getEnterpriseId() != 0) { //公司为企业id
                    video1 = "https://www.app.example/company/download/" + images.get(0).getUrl();
                }
                if (memoirInfo.getUserId() != 0) { //个人-传记id
                    video1 = "https://www.app.example/user/download/" + images.get(0).getUrl();
                }
                GlideUtils.load(mContext, video1, memoirHolder.iv_image_video, R.drawable.icon_default);
            }

            // The player listener is set only in video mode; in image mode rl_video is hidden, so
            // a listener left from an earlier row can't be tapped.
            memoirHolder.rl_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user path wins when both ids are non-zero, so only one player opens.
                    if (memoirInfo.getEnterpriseId() != 0 && memoirInfo.getUserId() == 0) {
                        String url = "https://www.app.example/company/download/" + memoirInfo.getVideo();
                        SimplePlayerActivity.start(mContext, url);
                    }
                    if (memoirInfo.getUserId() != 0) { //个人-传记id
                        String url = "https://www.app.example/user/download/" + memoirInfo.getVideo();
                        SimplePlayerActivity.start(mContext, url);
                    }

                }
            });
        }

        StringBuilder builder = new StringBuilder();
        // The topic is wrapped in hashes, e.g. topic X becomes "#X#".
        if (!TextUtils.isEmpty(memoirInfo.getTopic())) {
            builder.append("#").append(memoirInfo.getTopic()).append("#");
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            // Only with a topic does the text go through Html.fromHtml: the hashed topic is shown
            // in blue, followed by the content, which is then also read as HTML.
            StringBuilder stringBuilder1 = new StringBuilder().append("<font color='#0090EE' size='15px'>").append(builder.toString()).append("</font>")
                    .append(memoirInfo.getContent() == null ? "" : memoirInfo.getContent());
            memoirHolder.expand_text_view.setText(Html.fromHtml(stringBuilder1.toString()));
        } else {
            // Without a topic the content is set as plain text, and null content becomes an empty
            // string.
            memoirHolder.expand_text_view.setText(memoirInfo.getContent() == null ? "" : memoirInfo.getContent());
        }

        memoirHolder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // 折叠与展开回调
            }
        });
        // The footer shows only on the last row, e.g. position 4 of 5 items; it is hidden on every
        // other row because holders are reused.
        if (position == memoirInfos.size() - 1) {
            memoirHolder.rl_bottom.setVisibility(View.VISIBLE);
        } else {
            memoirHolder.rl_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is asked for.
        return memoirInfos == null ? 0 : memoirInfos.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields when the constructor calls
     * bind, and rl_bottom is taken from R.id.bottom, whose name differs from the field.
     */
    class MemoirHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expandable_text)
        TextView textView;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.iv_find)
        ImageView iv_find;
        @BindView(R.id.iv_company)
        ImageView iv_company;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.rl_video)
        RelativeLayout rl_video;
        @BindView(R.id.iv_image_video)
        ImageView iv_image_video;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.bottom)
        RelativeLayout rl_bottom;

        public MemoirHolder(@NonNull View itemView) {
            super(itemView);
            // bind must run before the adapter reads any field, since it is the call that assigns
            // them all.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public void setOnCollectionListener(OnCollectionListener onCollectionListener) {
        this.onCollectionListener = onCollectionListener;
    }

    public void setOnCustomListener(OnCustomListener onCustomListener) {
        this.onCustomListener = onCustomListener;
    }

    //点击事件接口
    public interface ClickListener {
        void onClick(View view, int position, SimilarMemoirInfo similarMemoirInfo);
    }

    public interface OnNoticeListener {
        void onClick(View view, int memoirId, int similarMemoirInfo, boolean isRoot);
    }

    public interface OnCollectionListener {
        void onClick(View view, int memoirId, int similarMemoirInfo, boolean isRoot);
    }

    public interface OnCustomListener {
        void onClick(View view, int type, int memoirId, int similarMemoirInfo);
    }

    /**
     * True when more than 1000 ms have passed since firstTime, e.g. with firstTime 5000 a click at
     * 5800 gives false and one at 6001 gives true.
     */
    private boolean click() {
        if (System.currentTimeMillis() - firstTime > 1000) { //点击间隔1s
            return true;
        }
        return false;
    }

    /**
     * A null video skips all work; otherwise a thumbnail is made from the user download path for
     * the video.
     */
    private void loadVideoCover(SimilarMemoirInfo memoirInfo, ImageView imageView) {
        if (memoirInfo.getVideo() != null) { //展示图片
            String videoImage = "https://www.app.example/user/download/" + memoirInfo.getVideo();
            VUiKit.defer().when(() -> bitmap = ImageShotUtil.createVideoThumbnail(videoImage, 1))
                    .done((result) -> {
                        // A null thumbnail leaves imageView as it is, since no placeholder is
                        // loaded in that case.
                        if(bitmap != null){
                            GlideUtils.loadRoundAsBitmap2(mContext, bitmap, imageView, R.drawable.icon_default);
                        }
                    });
        }
    }
}
