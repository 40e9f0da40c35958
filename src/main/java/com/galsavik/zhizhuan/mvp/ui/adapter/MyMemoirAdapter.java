/*
 * Shows a user's memoirs in a RecyclerView, one card per SimilarMemoirInfo, or a single
 * placeholder card with a send button when the list is empty. Each bind fills the card's avatar,
 * dates, tag grid, media (a video cover or an image banner), text and comment list, and routes
 * taps to listener fields the host sets beforehand. A selection mode, switched by setShow, reveals
 * checkboxes whose state lives in sparseBooleanArray and is read back with getSelectedItem. The
 * sort dialog, the refresh of open flags and remove all change memoirInfos in place and then
 * rebind every row.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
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
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.ComparatorCreateDate;
import com.galsavik.zhizhuan.util.ComparatorEventDate;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.BottomSheetBar;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.CustomSortDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the raw adapter type, so onBindViewHolder tells the two card kinds apart with instanceof
 * on the holder rather than through a generic holder type.
 */
public class MyMemoirAdapter extends RecyclerView.Adapter {
    private Context mContext;
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_CONTENT = 1;
    private BlockPresenterImpl blockPresenter;
    private CommentPresenterImpl commentPresenter;
    /**
     * setMemoirInfos stores the list object it is given, not a copy, so sorting, removal and
     * refresh here also change the caller's list.
     */
    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();
    /**
     * Maps an adapter position to the holder last bound there; each bind overwrites the entry and
     * this class never removes entries.
     */
    private HashMap<Integer, UserMemoirHolder> memoirHolderHashMap = new HashMap<>();
    private FollowPresenterImpl followPresenter;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    OnDeleteListener onDeleteListener;
    /**
     * These four listener fields use the interfaces declared in SimilarMemoirAdapter, not the
     * same-named interfaces declared further down in this class.
     */
    SimilarMemoirAdapter.ClickListener clickListener; //评论
    SimilarMemoirAdapter.OnNoticeListener onNoticeListener;//通知
    SimilarMemoirAdapter.OnCollectionListener onCollectionListener;//收藏
    SimilarMemoirAdapter.OnCustomListener onCustomListener;
    CustomDialog blackDialog;
    CustomDialog reportDialog;
    Bitmap bitmap;
    int userId;
    CustomSortDialog customSortDialog;

    OnDeleteCommentListener onDeleteCommentListener;
    OnAddCommentListener onAddCommentListener;
    /**
     * Filled in onBindViewHolder with the comment adapter created for each position, so a host
     * that reads it through getMyCommentAdapterHashMap can reach a card's comment list by
     * position.
     */
    HashMap<Integer, MyCommentAdapter> myCommentAdapterHashMap = new HashMap<>();
    /**
     * True while the list is in selection mode; every bind reads it to show or hide the checkboxes
     * and the sort bar.
     */
    boolean isShow = false;
    OnEmptyListener onEmptyListener;
    /**
     * Checked state keyed by an int; onBindViewHolder and the checkbox handler use the memoir id
     * as key, not the adapter position, so a selection stays with its memoir when the list is
     * re-sorted.
     */
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    /**
     * Stores under the given key as is; bind and the checkbox read entries by memoir id, so only a
     * memoir-id key affects a card.
     */
    public void setSelected(int position, boolean isSelected) {
        sparseBooleanArray.put(position, isSelected);
    }

    public boolean isSelected(int position) {
        // SparseBooleanArray.get returns false for a key that was never put.
        return sparseBooleanArray.get(position);
    }
    /**
     * Shared across rows and overwritten by every bind whose memoir has comments.
     */
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Any non-empty list gives every position TYPE_CONTENT; an empty list gives TYPE_EMPTY to
        // the single row getItemCount reports.
        int itemViewType = TYPE_CONTENT;
        if (memoirInfos.size() == 0) {
            itemViewType = TYPE_EMPTY;
        }
        return itemViewType;
    }
    /**
     * Sets the type handed to CustomSortDialog.createDialog the next time showCustomSort opens; it
     * does not reorder the list by itself.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }

    private boolean isItemChecked(int position) {
        return sparseBooleanArray.get(position);
    }
    /**
     * 排序方式
     */
    int mType = 2;

    /**
     * 清除自己的选中
     */
    public void cleanSelected() {
        if (null != sparseBooleanArray) {
            sparseBooleanArray.clear();
        }
    }

    /**
     * 获得选中项
     */
    public List<Integer> getSelectedItem() {
        // Walks every stored key and keeps those whose value is true; the false entries that bind
        // puts for unchecked memoirs are skipped. With entries {12: true, 15: false, 20: true} the
        // result is [12, 20], in ascending key order, since SparseBooleanArray keeps its keys
        // sorted.
        List<Integer> selectList = new ArrayList<>();
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (isItemChecked(sparseBooleanArray.keyAt(i)) == true) {
                selectList.add(sparseBooleanArray.keyAt(i));
            }
        }
        LogUtil.i("hrx", "--" + selectList.toString());
        return selectList;
    }
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        // Rebinds all rows so each card picks up the new visibility of its checkbox and sort bar.
        isShow = show;
        notifyDataSetChanged();
    }

    public BlockPresenterImpl getBlockPresenter() {
        return blockPresenter;
    }

    /**
     * The block dialog reads blockPresenter when its confirm button is pressed, so a presenter set
     * here is used from then on.
     */
    public void setBlockPresenter(BlockPresenterImpl blockPresenter) {
        this.blockPresenter = blockPresenter;
        notifyDataSetChanged();
    }

    public CommentPresenterImpl getCommentPresenter() {
        return commentPresenter;
    }

    public void setCommentPresenter(CommentPresenterImpl commentPresenter) {
        this.commentPresenter = commentPresenter;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show on the next rebind.
     */
    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    public void setMemoirInfos(List<SimilarMemoirInfo> memoirInfos) {
        // A null list still makes getItemCount report one row.
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    public MyMemoirAdapter(Context mContext) {
        // Both confirmation dialogs are built once here and reused for the adapter's whole
        // lifetime.
        this.mContext = mContext;
        reportDialog();
        blackDialog();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_CONTENT inflates the memoir card; any other type, which here can only be
        // TYPE_EMPTY, inflates the placeholder.
        if (viewType == TYPE_CONTENT) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_memoir, parent, false);
            final UserMemoirHolder textHolder = new UserMemoirHolder(view);
            // The handler is attached once per created holder and reads getLayoutPosition at tap
            // time, so it reports the row's current position even after the holder is recycled.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                    }
                }
            });
            return textHolder;
        }else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_empty, parent, false);
            final EmptyHolder emptyHolder = new EmptyHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof UserMemoirHolder) {
            UserMemoirHolder memoirHolder = (UserMemoirHolder) viewHolder;
            memoirHolder.ll_watch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onWatchClick != null) {
                        onWatchClick.onWatchClick(view,position);
                    }
                }
            });
            // Records this holder as the one shown at this position, replacing any holder recorded
            // there before.
            memoirHolderHashMap.put(position, memoirHolder);
            final SimilarMemoirInfo memoirInfo = memoirInfos.get(position);
            // A non-zero publisher id loads that publisher's portrait by id into a rounded image,
            // with R.drawable.bg_write as placeholder, and shows the source row and label; a zero
            // id hides both.
            if (memoirInfo.getPublisherId() != 0){
                String str = "https://www.storyhub.example/user/download/" +  memoirInfo.getPublisherId() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, str, memoirHolder.iv_photo, R.drawable.bg_write);
                memoirHolder.tv_other.setVisibility(View.VISIBLE);
                memoirHolder.rl_from.setVisibility(View.VISIBLE);
            }else {
                memoirHolder.rl_from.setVisibility(View.GONE);
                memoirHolder.tv_other.setVisibility(View.GONE);
            }
            // Only an explicit open value of 0 shows the watch button; null and any other value
            // hide it. refresh() copies this flag in from newer data.
            if (memoirInfo.getOpen() != null && memoirInfo.getOpen() == 0) {
                memoirHolder.ll_watch.setVisibility(View.VISIBLE);
            }else {
                memoirHolder.ll_watch.setVisibility(View.GONE);
            }

            String eventTime = memoirInfo.getEventTime();
            String createTime = memoirInfo.getCreateTime();

            // Event times of at least 10 characters are read as yyyy-MM-dd from their first 10
            // characters and reformatted as yyyy年MM月dd日; an empty or shorter event time falls back
            // to the raw createTime string.
            if (!TextUtils.isEmpty(eventTime) && eventTime.length() > 9) {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String newTime = null;
                try {
                    newTime = DateUtil.parseDateToStr(sdf.parse(eventTime.substring(0, 10)), "yyyy年MM月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The reformatted text has 11 characters: four year digits, 年, then the month and
                // day parts. When the year equals the current calendar year, substring(5) drops
                // the year and 年 so only month and day show; otherwise the full date shows.
                if (!TextUtils.isEmpty(newTime) && newTime.length() > 10) {
                    //今年的数据
                    String substring = newTime.substring(0, 4);
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    String nowYear = String.valueOf(year);
                    if (nowYear.equals(substring)) {
                        memoirHolder.tv_time.setText(newTime.substring(5));
                    } else {
                        memoirHolder.tv_time.setText(newTime);
                    }
                }
            } else {
                memoirHolder.tv_time.setText(createTime);
            }
            //发布时间
            try {
                // createTime must match yyyy-MM-dd HH:mm:ss; it is shown to the minute in the
                // Chinese date form with the 发布 suffix. A parse failure only prints the stack
                // trace.
                memoirHolder.tv_bottom_time.setText(DateUtil.parseDateToStr(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(memoirInfo.getCreateTime()), "yyyy年MM月dd日 HH:mm") + " 发布");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            LogUtil.i("hrx", "-userIcon-" + memoirInfo.getUserId() + "-companyIcon-" + memoirInfo.getPublisherId());
            final RecyclerView rv_bottom = memoirHolder.rv_bottom;
            // Tags show in a 3-column grid. A new adapter holding tags one to three is built on
            // every bind, and its item click handler does nothing.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_bottom.setLayoutManager(gridLayoutManager);//每一行的个数
            SimilarMemoirBottomAdapter adapter = new SimilarMemoirBottomAdapter(mContext);
            adapter.setTagBeans(memoirInfo.getTag1(), memoirInfo.getTag2(), memoirInfo.getTag3());
            adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick(View view, int position) {


                }
            });
            rv_bottom.setAdapter(adapter);

            List<SimilarMemoirInfo.ImagesBean> imagesBeans = memoirInfo.getImages();

            // A non-null video takes priority over images: the banner is hidden and a cover is
            // shown instead, loaded from the first image path when the memoir has images.
            if (memoirInfo.getVideo() != null) {
                memoirHolder.banner.setVisibility(View.GONE);
                memoirHolder.rl_player_image.setVisibility(View.VISIBLE);
                //视频
                if (imagesBeans != null && imagesBeans.size() > 0) {
                    List<String> images = ClassUtil.getImages(imagesBeans);
                    ClassUtil.getSimilarUris(imagesBeans);
                    if (images != null && images.size() > 0) {
                        String url = "https://www.storyhub.example/user/download/" + images.get(0);
                        GlideUtils.load(mContext, url, memoirHolder.iv_pic_palyer,R.drawable.icon_default);
                    }
                }
                memoirHolder.rl_player_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is built from the video path when the cover is tapped and passed
                        // to SimplePlayerActivity.
                        String url = "https://www.storyhub.example/user/download/" + memoirInfo.getVideo();
                        SimplePlayerActivity.start(mContext,url);
                    }
                });

            } else {
                // Both media views start hidden for an image memoir; the banner is shown only when
                // there is at least one image.
                memoirHolder.banner.setVisibility(View.GONE);
                memoirHolder.rl_player_image.setVisibility(View.GONE);
                //图片数据
                if (imagesBeans != null && imagesBeans.size() > 0) {
                    List<String> images = ClassUtil.getImages(imagesBeans);
                    List<Uri> uris = ClassUtil.getSimilarUris(imagesBeans);

                    memoirHolder.banner.setVisibility(View.VISIBLE);
                    memoirHolder.rl_player_image.setVisibility(View.GONE);
                    if (images != null && images.size() > 0) {
                        memoirHolder.banner.setImageLoader(new GlideImageLoader());
                        memoirHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Pages are zero-based, so the indicator shows i + 1 over the
                                // image count; for example, selecting the first of three images
                                // shows 1/3.
                                memoirHolder.tv_pos.setText((i + 1) + "/" + images.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        memoirHolder.banner.setImages(images);
                        // Autoplay is off, so pages change only when swiped. Tapping any page
                        // opens ImageWatchActivity with the full URI list, not with the tapped
                        // index.
                        memoirHolder.banner.isAutoPlay(false);
                        memoirHolder.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (uris != null) {
                                    ImageWatchActivity.start(mContext, uris);
                                }
                            }
                        });
                        memoirHolder.banner.start();
                    }
                }
            }

            //内容
            memoirHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The content area first notifies onDetailContentClick with the position
                    // captured at bind time. It then opens MemoirDetailActivity with a body
                    // carrying the memoir id and its tag ids. Tapping tv_content below opens the
                    // same screen without the notification.
                    if (onDetailContentClick != null){
                        onDetailContentClick.onDetailClick(view,position);
                    }
                    SimilarMemoirBody body = new SimilarMemoirBody();
                    List<Integer> tags = ClassUtil.getIntegerList(memoirInfo);
                    body.setTags(tags);
                    body.setMemoirId(memoirInfo.getMemoirId());
                    MemoirDetailActivity.start(mContext, body, memoirInfo);
                }
            });
            StringBuilder sb = new StringBuilder();

            // A non-empty topic becomes #topic#, drawn in a colored font tag through Html.fromHtml
            // and followed by the content. The content goes into the same HTML string, so any
            // markup in it is parsed too. Without a topic the content is set as plain text, and
            // null or empty content clears the view.
            if (!TextUtils.isEmpty(memoirInfo.getTopic())) {
                sb.append("#");
                sb.append(memoirInfo.getTopic());
                sb.append("#");
            }

            if (!TextUtils.isEmpty(sb.toString())) {
                String htmlText = "<font color='#DAB075' size='15px'>" + sb.toString() + "</font>" + (null == memoirInfo.getContent() ? "" : memoirInfo.getContent());
                memoirHolder.tv_content.setText(Html.fromHtml(htmlText));
            } else if (!TextUtils.isEmpty(memoirInfo.getContent())) {
                memoirHolder.tv_content.setText(memoirInfo.getContent());
            } else {
                memoirHolder.tv_content.setText("");
            }
            memoirHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SimilarMemoirBody body = new SimilarMemoirBody();
                    List<Integer> tags = ClassUtil.getIntegerList(memoirInfo);
                    body.setTags(tags);
                    body.setMemoirId(memoirInfo.getMemoirId());
                    MemoirDetailActivity.start(mContext, body, memoirInfo);

                }
            });

            //评论区域
            final RecyclerView mRvComment = memoirHolder.rv_comment;

            // A new MyCommentAdapter is created on every bind and recorded under this position,
            // replacing the adapter from any earlier bind of the same position.
            final MyCommentAdapter commentBottomAdapter = new MyCommentAdapter(mContext);
            myCommentAdapterHashMap.put(position, commentBottomAdapter);
            mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
            commentBottomAdapter.setOnDeleteListener(new MyCommentAdapter.OnDeleteListener() {
                @Override
                public void onDeleteComment(View v, int commentPosition) {
                    if (onDeleteCommentListener != null) {
                        // Passes the card's current layout position, the index inside the comment
                        // adapter, and that adapter, so the host can update the right list.
                        onDeleteCommentListener.onDeleteComment(v, memoirHolder.getLayoutPosition(), commentPosition,commentBottomAdapter);
                    }
                }
            });
            if (memoirInfo.getMemoirComments() != null && memoirInfo.getMemoirComments().size() > 0) {
                // The list handed to the comment adapter comes from ClassUtil.getTwoList, together
                // with the memoir's comment count.
                memoirCommentsBeans = ClassUtil.getTwoList(memoirInfo.getMemoirComments());
                commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
                commentBottomAdapter.setCount(memoirInfo.getMemoirCount());
                mRvComment.setVisibility(View.GONE);
            }else {
                mRvComment.setVisibility(View.GONE);
            }
            mRvComment.setAdapter(commentBottomAdapter);

            //评论
            final BottomSheetBar bottomSheetBar = new BottomSheetBar(mContext);
            memoirHolder.iv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetBar.show(false);
                    if (clickListener != null) {
                        clickListener.onClick(memoirHolder.iv_comment, position, memoirInfo);
                    }
                }
            });
            bottomSheetBar.setClickListener(new BottomSheetBar.ClickListener() {
                @Override
                public void onClick(String comment) {
                    // Blank input is dropped. Otherwise onAddCommentListener receives the text,
                    // the card's current layout position, the memoir id, and this card's comment
                    // adapter, RecyclerView and sheet, so it can update the card.
                    if (!TextUtils.isEmpty(comment.toString())) {
                        if (onAddCommentListener != null) {
                            onAddCommentListener.onAddComment(comment.toString(), memoirHolder.getLayoutPosition(), memoirInfo.getMemoirId(),commentBottomAdapter, mRvComment,bottomSheetBar);
                        }
                    }
                }
            });

            final CheckBox checkBox = memoirHolder.cb_memoir;
            // The checkbox and its container are visible only in selection mode.
            if (isShow) {
                memoirHolder.ll_check.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
            }else {
                memoirHolder.ll_check.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
            }

            // Re-putting the current value gives every bound memoir an entry, false by default,
            // and restores the right check state when a recycled view shows a different memoir.
            if (isItemChecked(memoirInfo.getMemoirId())) {
                sparseBooleanArray.put(memoirInfo.getMemoirId(), true);
                checkBox.setChecked(true);
            } else {
                sparseBooleanArray.put(memoirInfo.getMemoirId(), false);
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles from the stored state rather than from the CheckBox's own state, and
                    // flips both together so they agree on the next rebind.
                    if (isItemChecked(memoirInfo.getMemoirId())) {
                        checkBox.setChecked(false);
                        sparseBooleanArray.put(memoirInfo.getMemoirId(), false);
                    } else {
                        checkBox.setChecked(true);
                        sparseBooleanArray.put(memoirInfo.getMemoirId(), true);
                    }
                }
            });
            // The delete entry appears only when a user is logged in and that user's id equals the
            // memoir's user id.
            if (UserManager.getInstance().getUser() != null) {
                if (UserManager.getInstance().getUser().getUserId() == memoirInfo.getUserId()) {
                    memoirHolder.ll_delete.setVisibility(View.VISIBLE);
                }else {
                    memoirHolder.ll_delete.setVisibility(View.GONE);
                }
            }else {
                memoirHolder.ll_delete.setVisibility(View.GONE);
            }

            memoirHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete(viewHolder.itemView, position, memoirInfo);
                    }
                }
            });

            // The sort bar appears only on the first card and is hidden in selection mode; tapping
            // it opens the sort dialog.
            if (position == 0) {
                if (isShow) {
                    memoirHolder.rl_sort.setVisibility(View.GONE);
                }else {
                    memoirHolder.rl_sort.setVisibility(View.VISIBLE);
                }
            }else {
                memoirHolder.rl_sort.setVisibility(View.GONE);
            }
            memoirHolder.rl_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCustomSort(mContext);
                }
            });
        }else {
            EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
            // The placeholder shows today's date as yyyy年MM月dd日 without its first five characters,
            // leaving month and day; any exception from the substring is swallowed.
            String time = DateUtil.parseDateToStr(Calendar.getInstance().getTime(), "yyyy年MM月dd日");
            try {
                emptyHolder.tv_time.setText(time.substring(5));
            }catch (Exception e) {

            }
            emptyHolder.ll_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the placeholder's itemView to onEmptyListener when the send area is
                    // tapped.
                    if (onEmptyListener != null) {
                        onEmptyListener.onEmpty(viewHolder.itemView);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder card is shown; otherwise
        // there is one row per memoir.
        if (memoirInfos == null) {
            return 1;
        }else {
            return memoirInfos.size() == 0 ? 1 : memoirInfos.size();
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setClickListener(SimilarMemoirAdapter.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnNoticeListener(SimilarMemoirAdapter.OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public void setOnCollectionListener(SimilarMemoirAdapter.OnCollectionListener onCollectionListener) {
        this.onCollectionListener = onCollectionListener;
    }

    public void setOnCustomListener(SimilarMemoirAdapter.OnCustomListener onCustomListener) {
        this.onCustomListener = onCustomListener;
    }

    /**
     * Views of a memoir card, bound by ButterKnife from item_my_memoir in the constructor.
     */
    class UserMemoirHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.tv_other)
        TextView tv_other;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_bottom_time)
        TextView tv_bottom_time;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;
        @BindView(R.id.iv_comment)
        ImageView iv_comment;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.cb_memoir)
        CheckBox cb_memoir;
        @BindView(R.id.rl_from)
        RelativeLayout rl_from;
        @BindView(R.id.ll_check)
        RelativeLayout ll_check;
        @BindView(R.id.rl_player_image)
        RelativeLayout rl_player_image;
        @BindView(R.id.iv_pic_palyer)
        ImageView iv_pic_palyer;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.rl_sort)
        RelativeLayout rl_sort;
        @BindView(R.id.ll_watch)
        LinearLayout ll_watch;
        public UserMemoirHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the block confirmation. The left button only dismisses. The right button, when
     * blockPresenter is set, asks it to block the user whose id is in userId and shows a toast; it
     * does not dismiss the dialog itself.
     */
    public void blackDialog() {
        blackDialog = new CustomDialog(mContext, R.style.Custom_dialog);
        blackDialog.setDialogContent("确定要拉黑该用户吗？").setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                if (blackDialog != null) {
                    blackDialog.dismiss();
                }
            }
        }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                //拉黑
                if (blockPresenter != null) {
                    blockPresenter.loadBlock(new UserBody(userId));
                    IToast.show(R.string.string_8);
                }
            }
        }).createDialog();
    }

    /**
     * Builds the report confirmation: the left button dismisses, and the right button only shows a
     * toast.
     */
    public void reportDialog() {
        reportDialog = new CustomDialog(mContext, R.style.Custom_dialog);
        reportDialog.setDialogContent("确定要举报该用户吗？").setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
            }
        }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                //举报
                IToast.show(R.string.string_39);

            }
        }).createDialog();
    }

    /**
     * Grabs a mini-size frame from the remote video inside the when block and keeps it in the
     * shared bitmap field. The frame is loaded as a rounded image only in done, and only when one
     * was produced; a null path does nothing.
     */
    private void loadVideoCover(String mVideoPath, ImageView iv_pic_palyer) {
        if (mVideoPath != null) {
            final String url;
            //网络视频
            url = "https://www.storyhub.example/user/download/" + mVideoPath;
            VUiKit.defer().when(() -> {
                bitmap = ImageShotUtil.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);
            }).done(resultText -> {
                if (bitmap != null) {
                    GlideUtils.loadRoundAsBitmap2(mContext, bitmap, iv_pic_palyer, R.drawable.icon_default);
                }
            });
        }
    }
    public void setOnEmptyListener(OnEmptyListener onEmptyListener) {
        this.onEmptyListener = onEmptyListener;
    }
    /**
     * Views of the placeholder card, bound by ButterKnife from item_user_empty.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_send)
        LinearLayout ll_send;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An empty or null list, or a position at or past the list size, is ignored. A removal rebinds
     * every row rather than one, so the positions captured by each card's listeners are renewed.
     */
    public void remove(int position) {
        if (memoirInfos != null && memoirInfos.size() > 0) {
            if (position < memoirInfos.size()) {
                memoirInfos.remove(position);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the card view, the position captured at bind time and the memoir when the delete
     * entry is tapped.
     */
    public interface OnDeleteListener {
        void onDelete(View v, int position, SimilarMemoirInfo memoirInfo);
    }

    public interface ClickListener {
        void onClick(View v, int position, SimilarMemoirInfo memoirInfo);
    }

    public interface OnNoticeListener {
        void onClick(View v, int position, int memoirId, boolean isFocus);
    }

    public interface OnCollectionListener {
        void onClick(View v, int position, int memoirId, boolean isFavorited);
    }

    public interface OnCustomListener {
        void onClick(View v, int position, int userId, int memoriId);
    }

    public interface OnEmptyListener {
        void onEmpty(View v);
    }

    /**
     * position identifies the memoir card; commentPosition is the row inside that card's comment
     * adapter.
     */
    public interface OnDeleteCommentListener {
        void onDeleteComment(View v, int position, int commentPosition,MyCommentAdapter commentAdapter);
    }
    /**
     * Carries everything a host needs to post a comment and update the card without looking it up:
     * the text, card position, memoir id, and the card's comment adapter, list view and input
     * sheet.
     */
    public interface OnAddCommentListener {
        void onAddComment(String comment, int position, int memoirId,MyCommentAdapter commentAdapter, RecyclerView mRvComment,BottomSheetBar bottomSheetBar);
    }

    public void setOnDeleteCommentListener(OnDeleteCommentListener onDeleteCommentListener) {
        this.onDeleteCommentListener = onDeleteCommentListener;
    }

    public void setOnAddCommentListener(OnAddCommentListener onAddCommentListener) {
        this.onAddCommentListener = onAddCommentListener;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<Integer, MyCommentAdapter> getMyCommentAdapterHashMap() {
        return myCommentAdapterHashMap;
    }

    public void setMyCommentAdapterHashMap(HashMap<Integer, MyCommentAdapter> myCommentAdapterHashMap) {
        this.myCommentAdapterHashMap = myCommentAdapterHashMap;
    }

    public void showCustomSort(Context context) {
        // A new dialog is built on each call, and createDialog receives the current mType. The top
        // choice sorts by creation date and the bottom choice by event date. Each choice stores
        // the chosen type, shows a toast, dismisses the dialog and rebinds; the sort happens in
        // place on memoirInfos.
        customSortDialog = new CustomSortDialog(context, R.style.Custom_dialog2);
        customSortDialog.setOnTopClickListener(new CustomSortDialog.OnTopClickListener() {
            @Override
            public void onClick(CustomSortDialog dialog, View v, int type) {
                mType = type;
                IToast.show(R.string.string_46);
                if (customSortDialog != null) {
                    customSortDialog.dismiss();
                }

                if (memoirInfos != null) {
                    //创建时间
                    Collections.sort(memoirInfos, new ComparatorCreateDate());
                    notifyDataSetChanged();
                }
            }
        }).setOnBottomListener(new CustomSortDialog.OnBottomListener() {
            @Override
            public void onClick(CustomSortDialog dialog, View v, int type) {
                mType = type;
                IToast.show(R.string.string_47);
                if (customSortDialog != null) {
                    customSortDialog.dismiss();
                }
                if (memoirInfos != null) {
                    //事件时间
                    Collections.sort(memoirInfos, new ComparatorEventDate());
                    notifyDataSetChanged();
                }
            }
        }).createDialog(mType);
        if (customSortDialog != null) {
            customSortDialog.show();
        }
    }

    /**
     * Notified before the detail screen opens from the content area.
     */
    OnDetailContentClick onDetailContentClick;
    public void setOnDetailContentClick(OnDetailContentClick onDetailContentClick) {
        this.onDetailContentClick = onDetailContentClick;
    }

    public interface OnDetailContentClick {
        void onDetailClick(View v, int position);
    }
    public interface OnWatchClick {
        void onWatchClick(View view,int position);
    }

    /**
     * Receives the watch button's view and the position captured when the card was bound.
     */
    OnWatchClick onWatchClick;

    public void setOnWatchClick(OnWatchClick onWatchClick) {
        this.onWatchClick = onWatchClick;
    }
    public void refresh(List<SimilarMemoirInfo> memoirInfoList) {
        // For each incoming memoir, every current memoir with the same id gets its open flag
        // replaced. Other fields, the order and the size stay as they are, and ids missing from
        // the current list are ignored. The nested scan costs n times m id comparisons for n
        // incoming and m current items. A null or empty input skips the rebind.
        if (memoirInfoList != null && memoirInfoList.size() > 0) {
            for (int i=0;i<memoirInfoList.size();i++) {
                if (memoirInfos != null && memoirInfos.size() > 0) {
                    for (int j =0;j<memoirInfos.size();j++) {
                        if (memoirInfoList.get(i).getMemoirId() == memoirInfos.get(j).getMemoirId()) {
                            memoirInfos.get(j).setOpen(memoirInfoList.get(i).getOpen());
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
