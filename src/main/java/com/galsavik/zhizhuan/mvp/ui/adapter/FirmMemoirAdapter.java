/*
 * Shows a firm's memoirs in a RecyclerView. Each memoir becomes a row with a date line, an image
 * banner or a video cover, a colour-tagged topic before the content, a three-cell tag grid and a
 * nested comment list, while a null or empty list yields a single empty-state row. setMemoirInfos
 * supplies the data and triggers a full refresh; getItemViewType and getItemCount together choose
 * between the two row kinds, onCreateViewHolder inflates them and onBindViewHolder fills them.
 * Presenters and listeners are injected through setters and read only when a click fires, so they
 * can be set after the list is shown.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.net.Uri;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.CommentActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideFirmImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.BottomSheetBar;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FirmMemoirAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType: EMPTY for the single placeholder row, CONTENT for
     * every memoir row.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_CONTENT = 1;
    private Context mContext;
    /**
     * Starts empty so the placeholder row shows before any data arrives. setMemoirInfos stores the
     * caller's list itself, not a copy, so later edits to that list appear on the next bind.
     */
    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    private TagClickPresenterImpl tagClickPresenter;
    /**
     * Called with the placeholder row's itemView when its ll_send area is tapped.
     */
    UserMemoirAdapter.OnEmptyListener onEmptyListener;
    /**
     * Told when a row's comment icon is tapped, after the comment input sheet has been opened.
     */
    ClickListener clickListener;
    private CommentPresenterImpl commentPresenter;
    /**
     * Written by loadVideoCover's deferred step and read by its done callback; one field shared by
     * every call.
     */
    Bitmap bitmap;
    /**
     * Receives the one-based tag number and the memoir id after a tag cell click, but only while
     * tagClickPresenter is set.
     */
    MemoirAdapter.OnTagListener onTagListener;

    public FirmMemoirAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The type depends only on whether the list has data, not on position. With any memoir
     * present, every row is CONTENT; with a null or empty list, the lone row is EMPTY.
     */
    @Override
    public int getItemViewType(int position) {
        if (memoirInfos != null && memoirInfos.size() != 0) {
            return TYPE_CONTENT;
        }
        return TYPE_EMPTY;
    }

    public TagClickPresenterImpl getClickPresenter() {
        return tagClickPresenter;
    }

    /**
     * Tag clicks do nothing without it: no request is sent and onTagListener is not notified.
     */
    public void setClickPresenter(TagClickPresenterImpl clickPresenter) {
        this.tagClickPresenter = clickPresenter;
    }

    public CommentPresenterImpl getCommentPresenter() {
        return commentPresenter;
    }

    public void setCommentPresenter(CommentPresenterImpl commentPresenter) {
        this.commentPresenter = commentPresenter;
    }

    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    /**
     * Any change in row count or kind, such as going from empty to filled, is covered by
     * notifyDataSetChanged, which rebinds every row.
     */
    public void setMemoirInfos(List<SimilarMemoirInfo> memoirInfos) {
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int type) {
        if (type == TYPE_CONTENT) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_firm_memoir, viewGroup, false);
            MemoirHolder textHolder = new MemoirHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                    }
                }
            });
            return textHolder;
        } else {
            // The empty layout uses the same item click callback; whenever it is shown its
            // position is 0, since it is then the only row.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_empty, viewGroup, false);
            EmptyHolder emptyHolder = new EmptyHolder(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, emptyHolder.getLayoutPosition());
                    }
                }
            });
            return emptyHolder;
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Rebuilds every part of a content row on each call, creating fresh nested adapters,
        // listeners and a comment sheet. This is needed because a recycled holder still shows the
        // previous memoir's state.
        if (viewHolder instanceof MemoirHolder) {
            final MemoirHolder memoirHolder = (MemoirHolder) viewHolder;
            final SimilarMemoirInfo memoirInfo = this.memoirInfos.get(position);

            LogUtil.i("hrx", "-userIcon-" + memoirInfo.getEnterpriseId() + "-companyIcon-" + memoirInfo.getPublisherId());
            String eventTime = memoirInfo.getEventTime();
            String createTime = memoirInfo.getCreateTime();
            // Only event times of at least ten characters are parsed; null, empty or shorter
            // values fall back to the creation time with a suffix.
            if (!TextUtils.isEmpty(eventTime) && eventTime.length() > 9) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String str = null;
                try {
                    // The first ten characters are read as yyyy-MM-dd, so any trailing time-of-day
                    // part is dropped and only the day is shown.
                    String replaceTime = eventTime.substring(0, 10);
                    Date date = simpleDateFormat.parse(replaceTime);
                    str = DateUtil.parseDateToStr(date, "yyyy年MM月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // On a parse failure str stays null and tv_time falls back to the creation time.
                if (str != null) {
                    memoirHolder.tv_time.setText(str);
                } else {
                    memoirHolder.tv_time.setText(createTime + " 发布");
                }
            } else {
                memoirHolder.tv_time.setText(createTime + " 发布");
            }

            //底部时间
            memoirHolder.tv_bottom_time.setText(memoirInfo.getCreateTime() + "发布");

            //评论显示
            final RecyclerView mRvComment = memoirHolder.rv_comment;
            // A new comment adapter is built on every bind, so comments from one memoir never
            // remain in a recycled holder showing another memoir.
            final MyCommentAdapter commentBottomAdapter = new MyCommentAdapter(mContext);
            mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
            commentBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    // Tapping any comment opens the full comment screen for this memoir, whichever
                    // comment was tapped.
                    CommentActivity.start(mContext,memoirInfo.getMemoirId(),true,memoirInfo.getUserId());
                }
            });
            //数据显示
            final List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();
            // With no comments, neither setMemoirCommentsBeans nor setCount is called here; the
            // local list still starts empty and is captured by the send listener below.
            if (memoirInfo.getMemoirComments() != null && memoirInfo.getMemoirComments().size() > 0) {
                // The shown list is a new ArrayList filled from ClassUtil.getTwoList, so appending
                // a sent comment to it leaves memoirInfo's own comment list unchanged.
                memoirCommentsBeans.addAll(ClassUtil.getTwoList(memoirInfo.getMemoirComments()));
                commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
                commentBottomAdapter.setCount(memoirInfo.getMemoirCount());
            }
            mRvComment.setAdapter(commentBottomAdapter);
            //发送评论
            final BottomSheetBar bottomSheetBar = new BottomSheetBar(mContext);
            // A one-element array lets the anonymous send listener count its own sends, because
            // captured locals cannot be reassigned. It starts at zero on each bind.
            final int[] sentCount = {0};
            memoirHolder.iv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet opens before clickListener is told; clickListener receives the
                    // position captured when this row was bound.
                    bottomSheetBar.show(false);
                    if (clickListener != null) {
                        clickListener.onClick(memoirHolder.iv_comment, position, memoirInfo);
                    }
                }
            });
            bottomSheetBar.setClickListener(new BottomSheetBar.ClickListener() {
                @Override
                public void onClick(String comment) {
                    // A null or empty comment is ignored: nothing is shown, sent or counted.
                    if (comment != null && !comment.isEmpty()) {
                        //显示评论
                        SimilarMemoirInfo.MemoirCommentsBean memoirCommentsBean = new SimilarMemoirInfo.MemoirCommentsBean();
                        memoirCommentsBean.setMemoirCommentId(UserManager.getInstance().getUserId());
                        memoirCommentsBean.setComment(comment);
                        memoirCommentsBean.setUserName(UserManager.getInstance().getUserName());
                        // The new comment is appended to the list the nested adapter displays;
                        // then the input is cleared and the comment list is made visible.
                        memoirCommentsBeans.add(memoirCommentsBean);

                        commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
                        bottomSheetBar.clear();
                        mRvComment.setVisibility(View.VISIBLE);

                        //发送评论
                        CommentBody commentBody = new CommentBody();
                        commentBody.setComment(comment.toString());
                        commentBody.setMemoirId(memoirInfo.getMemoirId());
                        // The comment is already shown locally before, and independently of, this
                        // presenter call.
                        commentPresenter.pushCommentInfoCompany(commentBody);

                        //添加评论量
                        commentBottomAdapter.setCount(memoirInfo.getMemoirCount() + ++sentCount[0]);
                        commentBottomAdapter.notifyDataSetChanged();
                    }
                }
            });

            //底部tag
            RecyclerView rv_bottom = memoirHolder.rv_bottom;
            // Three columns, matching the three tag beans handed to the bottom adapter.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_bottom.setLayoutManager(gridLayoutManager);
            FirmMemoirBottomAdapter adapter = new FirmMemoirBottomAdapter(mContext);
            final SimilarMemoirInfo.Tag1Bean tag1Bean = memoirInfo.getTag1();
            final SimilarMemoirInfo.Tag2Bean tag2Bean = memoirInfo.getTag2();
            final SimilarMemoirInfo.Tag3Bean tag3Bean = memoirInfo.getTag3();
            adapter.setTagBeans(tag1Bean, tag2Bean, tag3Bean);
            adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    if (tagClickPresenter != null) {
                        // Cell positions 0, 1 and 2 map to tag1, tag2 and tag3. Each sends a
                        // TagBody built from that tag's id, the memoir id and the enterprise id;
                        // any other position sends nothing.
                        switch (position) {
                            case 0:
                                TagBody tag1Body = new TagBody(tag1Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tag1Body);
                                break;
                            case 1:
                                TagBody tag2Body = new TagBody(tag2Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tag2Body);
                                break;
                            case 2:
                                TagBody tag3Body = new TagBody(tag3Bean.getTagId(), memoirInfo.getMemoirId(), memoirInfo.getEnterpriseId());
                                tagClickPresenter.loadTagClickCompany(tag3Body);
                                break;
                        }
                        if (onTagListener != null) {
                            // The listener gets a one-based tag number, so a click on cell 0
                            // reports tag 1.
                            onTagListener.onTagClick(position + 1, memoirInfo.getMemoirId());
                        }
                    }
                }
            });
            rv_bottom.setAdapter(adapter);

            //判断视频
            if (memoirInfo.getVideo() != null) {
                // A video memoir hides the banner and shows the player cover area in its place.
                memoirHolder.banner.setVisibility(View.GONE);
                memoirHolder.rl_player_image.setVisibility(View.VISIBLE);
                memoirHolder.rl_player_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The playback URL is the fixed download prefix followed by the video
                        // value, built at click time from the memoir bound to this row.
                        String videoUrl = "https://media.example/company/download/" + memoirInfo.getVideo();

                        //跳转到视频播放器
                        SimplePlayerActivity.start(mContext, videoUrl);
                    }
                });
                // The cover is the first entry of ClassUtil.getImageBanner's result, loaded with
                // the same prefix and with icon_default as placeholder.
                if (memoirInfo.getImages() != null && memoirInfo.getImages().size() > 0) {
                    List<String> images = ClassUtil.getImageBanner(memoirInfo.getImages());
                    List<Uri> uris = ClassUtil.getBannerUris(memoirInfo.getImages());
                    if (images != null && images.size() > 0) {
                        String realImageUrl = "https://media.example/company/download/" + images.get(0);
                        GlideUtils.load(mContext, realImageUrl, memoirHolder.iv_pic_palyer, R.drawable.icon_default);
                    }
                }
            } else {
                // Everything the video branch may have changed is reset first, so a recycled
                // holder keeps no banner, position text or player area from its previous memoir.
                memoirHolder.banner.setVisibility(View.GONE);
                memoirHolder.tv_pos.setText("");
                memoirHolder.rl_player_image.setVisibility(View.GONE);
                //轮播图
                if (memoirInfo.getImages() != null && memoirInfo.getImages().size() > 0) {
                    final List<String> images = ClassUtil.getImageBanner(memoirInfo.getImages());
                    final List<Uri> uris = ClassUtil.getBannerUris(memoirInfo.getImages());
                    if (images != null && images.size() > 0) {
                        memoirHolder.banner.setVisibility(View.VISIBLE);
                        // The counter starts on the first of N pictures before any page is
                        // selected.
                        memoirHolder.tv_pos.setText("1/" + images.size());
                        memoirHolder.banner.setImageLoader(new GlideFirmImageLoader());
                        memoirHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The page index is zero-based, so with three images, index 2
                                // shows 3/3.
                                memoirHolder.tv_pos.setText(position + 1 + "/" + images.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        memoirHolder.banner.setImages(images);
                        // Auto play is switched off before start, so pages change only when the
                        // user swipes.
                        memoirHolder.banner.isAutoPlay(false);
                        memoirHolder.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Any picture opens the viewer with the whole uri list; the
                                // clicked position is not passed on.
                                if (uris != null) {
                                    ImageWatchActivity.start(mContext, uris);
                                }
                            }
                        });
                        // start comes last, after the loader, listeners and images are set, so the
                        // banner starts with its full setup.
                        memoirHolder.banner.start();
                    }
                }
            }

            // Collects the topic wrapped in # signs; it stays empty when there is no topic.
            StringBuilder result = new StringBuilder();

            //标签
            if (!TextUtils.isEmpty(memoirInfo.getTopic())) {
                result.append(("#"));
                result.append(memoirInfo.getTopic());
                result.append(("#"));
            }
            if (!TextUtils.isEmpty(result.toString())) {
                // Only the topic sits inside the font tag, but Html.fromHtml reads the whole
                // string as HTML, content included.
                String tag = "<font color='#0090EE' size='15px'>" + result.toString() + "</font>";
                // A null content becomes an empty string, so only the coloured topic is shown.
                String content1 = memoirInfo.getContent() == null ? "" : memoirInfo.getContent() + "";
                String content = tag + content1;
                memoirHolder.expand_text_view.setText(Html.fromHtml(content));
            } else if (!TextUtils.isEmpty(memoirInfo.getContent())) {
                memoirHolder.expand_text_view.setText(memoirInfo.getContent());
            } else {
                memoirHolder.expand_text_view.setText("");
            }
            // The expand-state callback is registered for every row but does nothing.
            memoirHolder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {

                }
            });
        } else {
            // Any holder that is not a MemoirHolder is taken as the empty row, matching the two
            // holder kinds onCreateViewHolder creates.
            EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
            emptyHolder.ll_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEmptyListener != null) {
                        // The listener receives the whole placeholder row, not the tapped ll_send
                        // view.
                        onEmptyListener.onEmpty(emptyHolder.itemView);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one placeholder row.
        return memoirInfos == null || memoirInfos.size() == 0 ? 1 : memoirInfos.size();
    }

    /**
     * Shared by content and placeholder rows; the callback gets the tapped row view and its
     * current layout position.
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }


    /**
     * Views of one content row, filled by ButterKnife.bind in the constructor, so every field is
     * set before onBindViewHolder runs.
     */
    class MemoirHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.cb_memoir)
        CheckBox cb_memoir;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.rl_player_image)
        RelativeLayout rl_player_image;
        @BindView(R.id.iv_pic_palyer)
        ImageView iv_pic_palyer;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        /**
         * Bound from the expandable_text id, which differs from the field's name.
         */
        @BindView(R.id.expandable_text)
        TextView textView;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_bottom_time)
        TextView tv_bottom_time;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.expand_collapse)
        TextView expand_collapse;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.iv_comment)
        ImageView iv_comment;
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;

        public MemoirHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder row holder; only ll_send is bound, and it is used to raise onEmptyListener.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_send)
        LinearLayout ll_send;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * pos is the adapter position captured when the row was bound, and view is the comment icon.
     */
    public interface ClickListener {
        void onClick(View view, int pos, SimilarMemoirInfo memoirInfo);
    }

    /**
     * Builds the full URL from videoUrl and creates a thumbnail of it inside VUiKit's deferred
     * step. Then, in done, it loads that bitmap into iv_pic through GlideUtils. A null videoUrl
     * does nothing.
     */
    private void loadVideoCover(String videoUrl, final ImageView iv_pic) {
        if (videoUrl != null) {
            final String realImageUrl = "https://media.example/company/download/" + videoUrl;
            VUiKit.defer().when(() -> {
                bitmap = ImageShotUtil.createVideoThumbnail(realImageUrl, 1);
            }).done(v -> {
                // The thumbnail is passed along through the shared bitmap field; a null result
                // leaves iv_pic unchanged.
                if (bitmap != null) {
                    GlideUtils.loadRoundAsBitmap2(mContext, bitmap, iv_pic, R.drawable.icon_default);
                }
            });
        }
    }

    public void setOnEmptyListener(UserMemoirAdapter.OnEmptyListener onEmptyListener) {
        this.onEmptyListener = onEmptyListener;
    }

    public void setOnTagListener(MemoirAdapter.OnTagListener onTagListener) {
        this.onTagListener = onTagListener;
    }

    /**
     * Tag click callback carrying a tag number and a memoir id.
     */
    public interface OnTagListener{
        void onTagClick(int pos,int memoirId);
    }

    /**
     * Callback carrying the placeholder row's view.
     */
    public interface OnEmptyListener {
        void onEmpty(View view);
    }
}
