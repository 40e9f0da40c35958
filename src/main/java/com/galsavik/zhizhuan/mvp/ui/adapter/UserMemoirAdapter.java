/*
 * Binds one user's memoir posts into a RecyclerView, and shows a single placeholder row when the
 * list is empty. setMemoirInfos supplies the data, and getItemCount and getItemViewType choose
 * between content rows and the empty row. onBindViewHolder fills each content row with its date,
 * tag grid, video cover or image banner, topic and body text, nested comment list, selection
 * checkbox and delete entry, then forwards clicks to listeners and presenters set through the
 * setters. Selection state is kept in sparseBooleanArray keyed by adapter position; checkbox
 * clicks, getSelectedItem and remove all share it, and remove shifts its keys to match the
 * shortened list. Both confirmation dialogs are built once in the constructor and read
 * blockPresenter and userId only when a button is pressed.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.BottomSheetBar;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Raw-typed adapter that creates either a UserMemoirHolder or an EmptyHolder, so onBindViewHolder
 * tells them apart with instanceof rather than by view type.
 */
public class UserMemoirAdapter extends RecyclerView.Adapter {
    /**
     * Returned only when memoirInfos is empty; getItemCount then reports exactly one row, which
     * becomes the placeholder.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_CONTENT = 1;

    private Context mContext;
    /**
     * setMemoirInfos stores the caller's list itself, so remove() also removes the entry from that
     * same caller-owned list.
     */
    private List<SimilarMemoirInfo> memoirInfos = new ArrayList<>();

    /**
     * Filled in onBindViewHolder keyed by adapter position; a later bind of the same position
     * overwrites the earlier holder.
     */
    private HashMap<Integer, UserMemoirHolder> memoirHolderHashMap = new HashMap<>();
    private BlockPresenterImpl blockPresenter;
    private CommentPresenterImpl commentPresenter;
    private FollowPresenterImpl followPresenter;
    private TagClickPresenterImpl tagClickPresenter;
    Bitmap bitmap;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    OnDeleteListener onDeleteListener;
    SimilarMemoirAdapter.ClickListener clickListener;
    SimilarMemoirAdapter.OnNoticeListener onNoticeListener;
    SimilarMemoirAdapter.OnCollectionListener onCollectionListener;
    SimilarMemoirAdapter.OnCustomListener onCustomListener;
    OnDeleteCommentListener onDeleteCommentListener;
    OnAddCommentListener onAddCommentListener;
    /**
     * Maps each adapter position to the comment adapter created at its latest bind, so code
     * outside the adapter can reach one row's nested comment list through the getter.
     */
    HashMap<Integer, MyCommentAdapter> myCommentAdapterHashMap = new HashMap<>();
    OnEmptyListener onEmptyListener;
    OnTagClickListener onTagClickListener;

    /**
     * Selection mode flag; while true every content row shows its checkbox, otherwise the checkbox
     * is hidden.
     */
    boolean isShow = false;
    /**
     * Position-to-checked map; positions never stored read as false, so unset rows count as
     * unselected.
     */
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    /**
     * User targeted by the block dialog's confirm button, read at the moment of the click.
     */
    int userId;
    CustomDialog reportDialog, blackDialog;
    /**
     * Overwritten by every bind whose memoir has comments, so it holds the list of the row bound
     * most recently.
     */
    List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans = new ArrayList<>();

    /**
     * mContext must be assigned before the two dialog builders run, because both pass it to the
     * CustomDialog constructor.
     */
    public UserMemoirAdapter(Context context) {
        mContext = context;
        reportDialog();
        blackDialog();
    }

    /**
     * Only updates the map; no notify is sent, so a checkbox already on screen keeps its look
     * until that row is bound again.
     */
    public void setSelected(int position, boolean isChecked) {
        sparseBooleanArray.put(position, isChecked);
    }

    /**
     * SparseBooleanArray.get gives false for a missing key, so any position never set reports
     * unselected.
     */
    public boolean isSelected(int position) {
        return sparseBooleanArray.get(position);
    }

    public TagClickPresenterImpl getTagClickPresenter() {
        return tagClickPresenter;
    }

    public void setTagClickPresenter(TagClickPresenterImpl tagClickPresenter) {
        // A full rebind follows, though tag-click handlers read tagClickPresenter when they fire,
        // not when they are bound.
        this.tagClickPresenter = tagClickPresenter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (memoirInfos.size() == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_CONTENT;
    }

    private boolean isItemChecked(int position) {
        return sparseBooleanArray.get(position);
    }

    /**
     * Clears all selections without notifying, so visible checkboxes keep their checked look until
     * the next bind.
     */
    public void cleanSelected(){
        if(sparseBooleanArray != null){
            sparseBooleanArray.clear();
        }
    }

    /**
     * Walks positions 0 to size-1 in order, so the result keeps list order; map keys at or beyond
     * the list size are never read.
     */
    public List<SimilarMemoirInfo> getSelectedItem() {
        List<SimilarMemoirInfo> items = new ArrayList<>();
        if (memoirInfos != null && memoirInfos.size() > 0) {
            for (int i = 0; i < memoirInfos.size(); i++) {
                if (isItemChecked(i)) {
                    items.add(memoirInfos.get(i));
                }
            }
        }
        return items;
    }


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        // Selections survive the toggle; the full notify only reapplies checkbox visibility and
        // checked state on each row.
        isShow = show;
        notifyDataSetChanged();
    }

    public BlockPresenterImpl getBlockPresenter() {
        return blockPresenter;
    }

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

    public List<SimilarMemoirInfo> getMemoirInfos() {
        return memoirInfos;
    }

    public void setMemoirInfos(List<SimilarMemoirInfo> memoirInfos) {
        // Replaces the list reference and rebinds everything; previous selections stay keyed by
        // their old positions.
        this.memoirInfos = memoirInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_memoir, viewGroup, false);
            UserMemoirHolder textHolder = new UserMemoirHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClick != null) {
                        onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                    }
                }
            });
            return textHolder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_empty, viewGroup, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            // Records the holder now bound to this position, replacing any earlier one.
            memoirHolderHashMap.put(position, memoirHolder);

            SimilarMemoirInfo memoirInfo = memoirInfos.get(position);
            final String eventTime = memoirInfo.getEventTime();//事件时间
            final String createTime = memoirInfo.getCreateTime();
            // More than nine characters guarantees that substring(0, 10) below can take a full
            // yyyy-MM-dd prefix.
            if (!TextUtils.isEmpty(eventTime) && eventTime.length() > 9) {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String timestr = null;
                try {
                    // A prefix that does not parse leaves timestr null, and the check below then
                    // falls back to createTime.
                    timestr = DateUtil.parseDateToStr(sdf.parse(eventTime.substring(0, 10)), "yyyy年MM月dd日");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A parsed prefix becomes yyyy年MM月dd日, eleven characters, so this test passes; in
                // the current year substring(5) removes the four year digits and the 年 mark,
                // leaving MM月dd日, and in any other year the full form is kept.
                if (!TextUtils.isEmpty(timestr) && timestr.length() > 10) {
                    //获取当前年份
                    Calendar calendar = Calendar.getInstance();
                    int iCurTime = calendar.get(Calendar.YEAR);
                    if (String.valueOf(iCurTime).equals(timestr.substring(0, 4))) {
                        memoirHolder.tv_time.setText(timestr.substring(5));
                    } else {
                        memoirHolder.tv_time.setText(timestr);
                    }
                } else {
                    memoirHolder.tv_time.setText(createTime);
                }
            } else {
                memoirHolder.tv_time.setText(createTime);
            }
            //底部时间
            if (memoirInfo.getCreateTime() != null) {
                memoirHolder.tv_bottom_time.setText(memoirInfo.getCreateTime() + " 发布");
            }
            LogUtil.i("dev", "-userIcon-" + memoirInfo.getUserId() + "-companyIcon-" + memoirInfo.getPublisherId());
            RecyclerView rv_bottom = memoirHolder.rv_bottom;
            // Three columns, matching the three tag slots passed to the tag adapter.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_bottom.setLayoutManager(gridLayoutManager);
            SimilarMemoirBottomAdapter tagAdapter = new SimilarMemoirBottomAdapter(mContext);
            tagAdapter.setTagBeans(memoirInfo.getTag1(), memoirInfo.getTag2(), memoirInfo.getTag3());
            tagAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    if (tagClickPresenter != null) {
                        // Tag slots 0, 1 and 2 stand for tag1, tag2 and tag3. Nothing is sent
                        // unless tagClickPresenter has been set.
                        switch (position) {
                            case 0:
                                TagBody body0 = new TagBody(memoirInfo.getTag1().getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(body0);
                                break;
                            case 1:
                                TagBody body1 = new TagBody(memoirInfo.getTag2().getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(body1);
                                break;
                            case 2:
                                TagBody body3 = new TagBody(memoirInfo.getTag3().getTagId(), memoirInfo.getMemoirId(), memoirInfo.getUserId());
                                tagClickPresenter.loadTagClick(body3);
                                break;
                        }
                        // The listener receives a 1-based tag number, so slot 0 reports 1, and it
                        // is called only after a presenter request has been sent.
                        if (onTagClickListener != null) {
                            onTagClickListener.onTagClick(position + 1, memoirInfo.getMemoirId());
                        }
                    }
                }
            });
            rv_bottom.setAdapter(tagAdapter);

            List<SimilarMemoirInfo.ImagesBean> imageBeans = memoirInfo.getImages();

            // A video takes precedence over images: the banner is hidden and the first image, if
            // any, is loaded as the video cover.
            if (memoirInfo.getVideo() != null) {
                memoirHolder.banner.setVisibility(View.GONE);
                memoirHolder.rl_player_image.setVisibility(View.VISIBLE);
                if (imageBeans != null && imageBeans.size() > 0) {
                    List images = ClassUtil.getImages(imageBeans);
                    ClassUtil.getSimilarUris(imageBeans);
                    if (images != null && images.size() > 0) {
                        // The cover URL is the fixed download prefix followed by the first image
                        // entry.
                        String path = "https://www.app.example/user/download/" + images.get(0);
                        GlideUtils.load(mContext, path, memoirHolder.iv_pic_palyer, R.drawable.icon_default);
                    }
                }
                memoirHolder.rl_player_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The playback URL is built when clicked, from the same download prefix
                        // followed by the video value.
                        String path = "https://www.app.example/user/download/" + memoirInfo.getVideo();
                        SimplePlayerActivity.start(mContext, path);
                    }
                });
            } else if (imageBeans != null && imageBeans.size() > 0) {
                List images = ClassUtil.getImages(imageBeans);
                List uris = ClassUtil.getSimilarUris(imageBeans);
                memoirHolder.banner.setVisibility(View.VISIBLE);
                memoirHolder.rl_player_image.setVisibility(View.GONE);
                if (images != null && images.size() > 0) {
                    memoirHolder.banner.setImageLoader(new GlideImageLoader());//自定义的图片加载器
                    memoirHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Page indexes are 0-based, so with three images the first page shows
                            // 1/3.
                            memoirHolder.tv_pos.setText((position + 1) + "/" + images.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    memoirHolder.banner.setImages(images);
                    // Auto-play is switched off, but start() below is still what makes the banner
                    // display the images.
                    memoirHolder.banner.isAutoPlay(false);
                    memoirHolder.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Opens the viewer with every URI of this memoir; the clicked page
                            // index is not passed on.
                            if (uris != null) {
                                ImageWatchActivity.start(mContext, uris);
                            }
                        }
                    });
                    //开始轮播
                    memoirHolder.banner.start();
                }
            } else {
                // With neither a video nor images, both media areas are hidden.
                memoirHolder.banner.setVisibility(View.GONE);
                memoirHolder.rl_player_image.setVisibility(View.GONE);
            }

            StringBuilder sb = new StringBuilder();
            // A non-empty topic is wrapped in # marks and shown coloured in front of the content.
            if (!TextUtils.isEmpty(memoirInfo.getTopic())) {
                sb.append("#").append(memoirInfo.getTopic()).append("#");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                // The topic and the content are joined and passed together through Html.fromHtml,
                // so the content is read as HTML as well.
                String topic = "<font color='#DAB075' size='15px'>" + sb.toString() + "</font>";
                String content = memoirInfo.getContent() == null ? "" : memoirInfo.getContent();
                String msg = topic + content;
                memoirHolder.expand_text_view.setText(Html.fromHtml(msg));
            } else if (!TextUtils.isEmpty(memoirInfo.getContent())) {
                memoirHolder.expand_text_view.setText(memoirInfo.getContent());
            } else {
                memoirHolder.expand_text_view.setText("");
            }

            memoirHolder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {

                }
            });
            //评论区域
            RecyclerView mRvComment = memoirHolder.rv_comment;
            // A new comment adapter is created on every bind and replaces the one stored for this
            // position.
            MyCommentAdapter commentBottomAdapter = new MyCommentAdapter(mContext);
            myCommentAdapterHashMap.put(position, commentBottomAdapter);
            mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
            commentBottomAdapter.setOnDeleteListener(new MyCommentAdapter.OnDeleteListener() {
                @Override
                public void onDeleteComment(View view, int position1) {
                    if (onDeleteCommentListener != null) {
                        // Forwards the memoir row's current layout position, the comment's index
                        // inside it and this row's comment adapter, so the listener can update
                        // that nested list.
                        onDeleteCommentListener.onDeleteComment(view, memoirHolder.getLayoutPosition(), position1, commentBottomAdapter);
                    }
                }
            });

            // Comments are set only when the memoir has some; otherwise the new adapter is
            // attached with whatever it holds by default.
            if (memoirInfo.getMemoirComments() != null && memoirInfo.getMemoirComments().size() > 0) {
                memoirCommentsBeans = ClassUtil.getTwoList(memoirInfo.getMemoirComments());
                commentBottomAdapter.setMemoirCommentsBeans(memoirCommentsBeans);
                // The total comment count comes from getMemoirCount, separately from the list
                // passed in.
                commentBottomAdapter.setCount(memoirInfo.getMemoirCount());
            }

            mRvComment.setAdapter(commentBottomAdapter);
            // Each bind creates its own input bar, tied to this row's comment adapter and list.
            final BottomSheetBar bottomSheetBar = new BottomSheetBar(mContext);
            memoirHolder.iv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the input bar, then notifies clickListener with the bind-time position
                    // and memoir.
                    bottomSheetBar.show(false);
                    if (clickListener != null) {
                        clickListener.onClick(memoirHolder.iv_comment, position, memoirInfo);
                    }
                }
            });
            bottomSheetBar.setClickListener(new BottomSheetBar.ClickListener() {
                @Override
                public void onClick(String inputContent1) {
                    // Empty input is dropped; otherwise the listener gets the text, the row's
                    // current position, the memoir id and the row's comment views so it can post
                    // the comment and refresh the list.
                    if (!TextUtils.isEmpty(inputContent1.toString())) {
                        if (onAddCommentListener != null) {
                            onAddCommentListener.onAddComment(inputContent1.toString(), memoirHolder.getLayoutPosition(), memoirInfo.getMemoirId(), commentBottomAdapter, mRvComment, bottomSheetBar);
                        }
                    }
                }
            });
            CheckBox checkBox = memoirHolder.cb_memoir;
            // In selection mode the checkbox mirrors the stored state, so a recycled row does not
            // keep another row's check mark.
            if (isShow) {
                checkBox.setVisibility(View.VISIBLE);
                if (isItemChecked(position)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // Toggles from the stored state rather than the checkbox's own state, and writes the
            // new value back to the shared map under the bind-time position.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isItemChecked(position)) {
                        checkBox.setChecked(false);
                        sparseBooleanArray.put(position, false);
                    } else {
                        checkBox.setChecked(true);
                        sparseBooleanArray.put(position, true);
                    }
                }
            });

            // The delete entry appears only when a user is logged in and that user's id equals the
            // memoir's author id; otherwise it is hidden.
            if (UserManager.getInstance().getUser() != null) {
                if (UserManager.getInstance().getUser().getUserId() == memoirInfo.getUserId()) {
                    memoirHolder.ll_delete.setVisibility(View.VISIBLE);
                } else {
                    memoirHolder.ll_delete.setVisibility(View.GONE);
                }
            } else {
                memoirHolder.ll_delete.setVisibility(View.GONE);
            }

            memoirHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onDeleteListener) {
                        // Reports the bind-time position and memoir, so the listener can call
                        // remove() with that position.
                        onDeleteListener.onDelete(viewHolder.itemView, position, memoirInfo);
                    }
                }
            });


        } else {
            // Placeholder row: shows today's date and forwards taps on the send area to
            // onEmptyListener.
            EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
            Calendar calendar = Calendar.getInstance();
            String date = DateUtil.parseDateToStr(calendar.getTime(), "yyyy年MM月dd日");
            // substring(5) removes the four year digits and the 年 mark, leaving MM月dd日.
            emptyHolder.tv_time.setText(date.substring(5));
            emptyHolder.ll_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEmptyListener != null) {
                        onEmptyListener.onEmpty(emptyHolder.itemView);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row, the placeholder; otherwise there is one
        // row per memoir.
        return memoirInfos == null ? 1 : memoirInfos.size() == 0 ? 1 : memoirInfos.size();
    }

    /**
     * 设置删除监听
     */
    public void setOnDeleteListener(OnDeleteListener l) {
        this.onDeleteListener = l;
    }

    /**
     * 设置 item 的 Click 监听
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick l) {
        this.onRecyclerViewItemClick = l;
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
     * Block confirmation: the left button dismisses it; the right button, only when blockPresenter
     * is set, sends a block request for userId and shows a toast.
     */
    public void blackDialog() {
        blackDialog = new CustomDialog(mContext, R.style.Custom_dialog);
        blackDialog.setDialogContent("确定要拉黑该用户吗？")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        if (blackDialog != null) {
                            blackDialog.dismiss();
                        }
                    }
                })
                .setOnRightListener(new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        if (blockPresenter != null) {
                            blockPresenter.loadBlock(new UserBody(userId));
                            IToast.show(R.string.string_8);
                        }
                    }
                }).createDialog();
    }

    /**
     * Report confirmation: the left button dismisses it, and the right button only shows a toast.
     */
    public void reportDialog() {
        reportDialog = new CustomDialog(mContext, R.style.Custom_dialog);
        reportDialog.setDialogContent("确定要举报该用户吗？")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        if (reportDialog != null) {
                            reportDialog.dismiss();
                        }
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
     * Does nothing for a null path; otherwise it builds a thumbnail from the prefixed video URL
     * through VUiKit.defer, passing it through the bitmap field, and loads it once the work is
     * done, skipping the load if no bitmap came back.
     */
    private void loadVideoCover(String path, final ImageView iv_pic_palyer) {
        if (path != null) {
            String videoUrl = "https://www.app.example/user/download/" + path;
            VUiKit.defer()
                    .when(() -> {
                        //获取视频封面图
                        bitmap = ImageShotUtil.createVideoThumbnail(videoUrl, 1);
                    })
                    .done((nothing) -> {
                        if (bitmap != null) {
                            GlideUtils.loadRoundAsBitmap2(mContext, bitmap, iv_pic_palyer, R.drawable.icon_default);
                        }

                    });
        }
    }

    /**
     * View references are injected by ButterKnife.bind in the constructor, so every field marked
     * BindView needs a matching id in item_user_memoir.
     */
    class UserMemoirHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.iv_comment)
        ImageView iv_comment;
        @BindView(R.id.expandable_text)
        TextView textView;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expand_collapse)
        TextView expand_collapse;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_bottom_time)
        TextView tv_bottom_time;
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;
        @BindView(R.id.rl_player_image)
        RelativeLayout rl_player_image;
        @BindView(R.id.cb_memoir)
        CheckBox cb_memoir;
        @BindView(R.id.iv_pic_palyer)
        ImageView iv_pic_palyer;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public UserMemoirHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_user_empty; it needs ll_send and tv_time ids in that layout.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_send)
        LinearLayout ll_send;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnEmptyListener(OnEmptyListener onEmptyListener) {
        this.onEmptyListener = onEmptyListener;
    }

    /**
     * Positions at or beyond the list size are ignored, and so is an empty list.
     */
    public void remove(int position) {
        if (memoirInfos != null && memoirInfos.size() > 0) {
            if (position < memoirInfos.size()) {
                memoirInfos.remove(position);
                // Selection keys are rebuilt so they follow their items: with selections at 1, 3
                // and 5, removing 3 leaves 1 and 4, because the removed key is dropped and keys
                // after it move down by one.
                SparseBooleanArray shifted = new SparseBooleanArray();
                for (int i = 0; i < sparseBooleanArray.size(); i++) {
                    int key = sparseBooleanArray.keyAt(i);
                    if (key < position) {
                        shifted.put(key, sparseBooleanArray.valueAt(i));
                    } else if (key > position) {
                        shifted.put(key - 1, sparseBooleanArray.valueAt(i));
                    }
                }
                sparseBooleanArray = shifted;
                // A full rebind refreshes every position, since all rows after the removed one
                // have shifted.
                notifyDataSetChanged();
            }
        }

    }

    public void setOnDeleteCommentListener(OnDeleteCommentListener onDeleteCommentListener) {
        this.onDeleteCommentListener = onDeleteCommentListener;
    }

    public void setOnAddCommentListener(OnAddCommentListener onAddCommentListener) {
        this.onAddCommentListener = onAddCommentListener;
    }

    /**
     * Returns the live map, so changes made by the caller affect what later binds overwrite.
     */
    public HashMap<Integer, MyCommentAdapter> getMyCommentAdapterHashMap() {
        return myCommentAdapterHashMap;
    }

    public void setMyCommentAdapterHashMap(HashMap<Integer, MyCommentAdapter> myCommentAdapterHashMap) {
        this.myCommentAdapterHashMap = myCommentAdapterHashMap;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }


    /**
     * Receives the typed text, the memoir's row position and id, plus that row's comment adapter,
     * list view and input bar.
     */
    public interface OnAddCommentListener {
        void onAddComment(String msg, int position, int memoirId, MyCommentAdapter commentBottomAdapter, RecyclerView recyclerView, BottomSheetBar bottomSheetBar);
    }

    public interface OnDeleteCommentListener {
        /**
         * positionMemoir is the memoir row; position is the comment's index inside that row's
         * comment list.
         */
        void onDeleteComment(View view, int positionMemoir, int position, MyCommentAdapter commentBottomAdapter);
    }


    /**
     * Called with the placeholder row's view when its send area is tapped.
     */
    public interface OnEmptyListener {
        void onEmpty(View view);
    }

    public interface OnCustomListener {
        void onClick(View view, int adapterPosition, int position, int memoirId);
    }

    public interface OnCollectionListener {
        void onClick(View view, int adapterPosition, int memoirId, boolean collect);
    }

    public interface OnNoticeListener {
        void onClick(View view, int adapterPosition, int memoirId, boolean follow);
    }

    public interface ClickListener {
        void onClick(View view, int adapterPosition, SimilarMemoirInfo item);
    }

    public interface OnDeleteListener {
        /**
         * Receives the row view, the bind-time position and the memoir to delete.
         */
        void onDelete(View view, int adapterPosition, SimilarMemoirInfo similarMemoirInfo);
    }

    public interface OnTagClickListener {
        /**
         * pos is 1 to 3 for tag1 to tag3.
         */
        void onTagClick(int pos, int memoirId);
    }
}
