/*
 * Lists memoir posts in a RecyclerView. Each row shows the poster's and the publisher's round
 * avatars, either an image carousel or a video cover, up to three tags in a nested grid, and
 * expandable text, with watch, left and right buttons. onBindViewHolder fills a RegisterHolder for
 * one post and wires its clicks. Taps on the watch, left and right buttons store the row in mPos,
 * which onEvent and remove() later read. While it is attached to a RecyclerView in a window, the
 * adapter is subscribed to EventBus, and a PermissionEvent marks the mPos row as selected.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.PermissionBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.PermissionEvent;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.ImageShotUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.VUiKit;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeautyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts empty. setMemoirsBeans replaces it with the caller's own list, which remove() then
     * edits in place. A null list is allowed and gives zero items.
     */
    private List<BeautyInfo.MemoirsBean> memoirsBeans = new ArrayList<>();
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    //选择事件
    ClickListener clickListener;
    //是否选择权限
    PermissionBody permissionBody;
    //已选择位置
    int mPos;
    /**
     * Row shown as selected after a PermissionEvent, or -1 for none. It copies mPos when the event
     * arrives, and remove() shifts it so it keeps pointing at the same post.
     */
    private int mSelectedPos = -1;
    //位置集合
    private HashMap<Integer, RegisterHolder> memoirHolderHashMap = new HashMap<>();
    Bitmap bitmap;
    BeautyPresenterImpl beautyPresenter;

    public BeautyPresenterImpl getBeautyPresenter() {
        return beautyPresenter;
    }

    public void setBeautyPresenter(BeautyPresenterImpl beautyPresenter) {
        this.beautyPresenter = beautyPresenter;
        notifyDataSetChanged();
    }

    public interface ClickListener {
        void onClick(View v, int position, SimilarMemoirInfo memoirInfo);
    }

    /**
     * The isRegistered guard is needed because EventBus throws when the same subscriber is
     * registered twice. Registration happens in onAttachedToRecyclerView and lasts while the
     * RecyclerView is in a window, until onDetachedFromRecyclerView.
     */
    public BeautyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Re-registers when the RecyclerView comes back into a window and unregisters when it leaves,
     * so events arrive only while the list is attached to a window.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(BeautyAdapter.this)) {
                EventBus.getDefault().register(BeautyAdapter.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (EventBus.getDefault().isRegistered(BeautyAdapter.this)) {
                EventBus.getDefault().unregister(BeautyAdapter.this);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This listener fires only on later attach changes, so the adapter also registers here in
        // case the RecyclerView is already in a window.
        recyclerView.addOnAttachStateChangeListener(windowListener);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the listener first keeps a later window attach of this RecyclerView from
        // registering an adapter that is no longer in use.
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public List<BeautyInfo.MemoirsBean> getMemoirsBeans() {
        return memoirsBeans;
    }

    public void setMemoirsBeans(List<BeautyInfo.MemoirsBean> memoirsBeans) {
        this.memoirsBeans = memoirsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beauty, viewGroup, false);
        RegisterHolder textHolder = new RegisterHolder(view);
        // Reads the holder's layout position at click time, so the reported index follows the row
        // after recycling. This whole-row click is separate from the child listeners set in
        // onBindViewHolder.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    onRecyclerViewItemClick.onItemClick(view, textHolder.getLayoutPosition());
                }
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RegisterHolder memoirHolder = ((RegisterHolder) viewHolder);
        // Keeps the latest holder bound at each position, so onEvent can update the visible row's
        // label without a full refresh. After recycling, a holder can stay mapped under a position
        // it no longer shows, which is why onEvent checks its adapter position.
        memoirHolderHashMap.put(position, memoirHolder);
        BeautyInfo.MemoirsBean memoirInfo = memoirsBeans.get(position);
        LogUtil.i("hrx", "-userIcon-" + memoirInfo.getUserId() + "-companyIcon-" + memoirInfo.getPublisherId());
        // For user id 0 the placeholder is set directly, so a recycled holder does not keep
        // another post's avatar, and the avatar click below does nothing.
        if (memoirInfo.getUserId() != 0) {
            String userIcon = "https://www.host.example/user/download/" + memoirInfo.getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, userIcon, memoirHolder.iv_user, R.drawable.bg_write);
        } else {
            memoirHolder.iv_user.setImageResource(R.drawable.bg_write);
        }
        // There is no placeholder branch here because a publisher id of 0 hides the company icon
        // further down.
        if (memoirInfo.getPublisherId() != 0) {
            String userIcon = "https://www.host.example/user/download/" + memoirInfo.getPublisherId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, userIcon, memoirHolder.iv_company, R.drawable.bg_write);
        }
        //用户主页
        memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memoirInfo.getUserId() != 0) {
                    BiographyActivity.start(mContext, memoirInfo.getUserId());
                }
            }
        });
        //公司主页
        memoirHolder.iv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memoirInfo.getPublisherId() != 0) {
                    BiographyActivity.start(mContext, memoirInfo.getPublisherId());
                }
            }
        });
        // The find icon and the company icon are shown together, and only when the post has a
        // nonzero publisher id.
        if (memoirInfo.getPublisherId() == 0) {
            memoirHolder.tv_find.setVisibility(View.GONE);
            memoirHolder.iv_company.setVisibility(View.GONE);
        } else {
            memoirHolder.tv_find.setVisibility(View.VISIBLE);
            memoirHolder.iv_company.setVisibility(View.VISIBLE);
        }
        //banner
        Banner banner = memoirHolder.banner;
        //播放视频view
        RelativeLayout rl_video = memoirHolder.rl_video;
        //传进来的集合
        List<BeautyInfo.MemoirsBean.ImagesBean> beans = memoirInfo.getImages();
        //是图片还是视频
        if (TextUtils.isEmpty(memoirInfo.getVideo())) {
            banner.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.GONE);
            // A post with neither a video nor images ends up with both the carousel and the video
            // area hidden.
            if (beans != null && beans.size() > 0) {
                //处理数据
                final List images = ClassUtil.getImagesBeauty(beans);
                final List uris = ClassUtil.getBeautyUris(beans);
                //轮播
                banner.setImageLoader(new GlideImageLoader());
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page positions start at zero, so the second of 4 images shows "2/4".
                        memoirHolder.tv_pos.setText((position + 1) + "/" + images.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner.setImages(images);
                //自动播放
                banner.isAutoPlay(false);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A click on any page opens the viewer with the whole uri list, and the
                        // clicked position is not passed on.
                        if (uris != null) {
                            ImageWatchActivity.start(mContext, uris);
                        }
                    }
                });
                //设置指示器位置
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.start();
            } else {
                // Clearing the click listener keeps a recycled banner from opening a previous
                // post's images.
                banner.setOnBannerListener(null);
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            if (beans != null && beans.size() > 0) {
                // The cover comes from the first image entry's url value, and with no images no
                // cover is loaded.
                String url = "https://www.host.example/user/download/" + beans.get(0).getUrl() + "";
                GlideUtils.load(mContext, url, memoirHolder.iv_image_video, R.drawable.icon_default);
            }
            rl_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is built at click time from the post captured by this bind.
                    String videoUrl = "https://www.host.example/user/download/" + memoirInfo.getVideo();
                    SimplePlayerActivity.start(mContext, videoUrl);
                }
            });
        }
        //底部标签
        RecyclerView rv_bottom = memoirHolder.rv_bottom;
        // Each bind creates a fresh grid adapter, and three columns fit all three tags on one row.
        rv_bottom.setLayoutManager(new GridLayoutManager(mContext, 3));
        BeautyBottomAdapter beautyBottomAdapter = new BeautyBottomAdapter(mContext);
        beautyBottomAdapter.setTagBeans(memoirInfo.getTag1(), memoirInfo.getTag2(), memoirInfo.getTag3());
        beautyBottomAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        rv_bottom.setAdapter(beautyBottomAdapter);
        //文字
        memoirHolder.expand_text_view.setText(memoirInfo.getContent());
        //文字扩展
        memoirHolder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });
        //填写回执 选择权限
        memoirHolder.tv_watch_text.setText(position == mSelectedPos ? "已选择" : memoirHolder.watchText);
        memoirHolder.rl_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the bind-time position, and onEvent applies the next PermissionEvent to
                // this row.
                mPos = position;
                WatchCommitActivity.start(mContext);
            }
        });
        memoirHolder.tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording the row before the presenter call lets a later remove() drop this
                // post. No request is made while no presenter is set.
                mPos = position;
                if (beautyPresenter != null) {
                    MemoirIdBody body = new MemoirIdBody(memoirInfo.getMemoirId());
                    beautyPresenter.deleteRegistration(body);
                }
            }
        });
        memoirHolder.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bookkeeping as the left button, but it calls activateRegistration instead
                // of deleteRegistration.
                mPos = position;
                if (beautyPresenter != null) {
                    MemoirIdBody body = new MemoirIdBody(memoirInfo.getMemoirId());
                    beautyPresenter.activateRegistration(body);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setMemoirsBeans counts as empty instead of throwing.
        return memoirsBeans == null ? 0 : memoirsBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //选择权限返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionEvent event) {
        // Only the latest permission body is kept, replacing any earlier one whatever row it came
        // from.
        permissionBody = event.getPermissionBody();
        mSelectedPos = mPos;
        // The stored holder for mPos is updated only if it still shows that position. Otherwise
        // the label appears when the row is next bound, through mSelectedPos.
        if (memoirHolderHashMap != null && memoirHolderHashMap.get(mPos) != null
                && memoirHolderHashMap.get(mPos).getAdapterPosition() == mPos) {
            memoirHolderHashMap.get(mPos).tv_watch_text.setText("已选择");
        }
    }

    //删除数据
    public void remove(){
        // Removes the row recorded in mPos, the last one whose watch, left or right was tapped. A
        // null list or an out-of-range mPos does nothing. The whole list is refreshed afterwards.
        if(memoirsBeans != null && mPos < memoirsBeans.size()){
            memoirsBeans.remove(mPos);
            // Keeps mSelectedPos on the same post: with the selection at 4, removing row 2 moves
            // it to 3, and removing the selected row itself resets it to -1.
            if (mSelectedPos == mPos) {
                mSelectedPos = -1;
            } else if (mSelectedPos > mPos) {
                mSelectedPos--;
            }
            notifyDataSetChanged();
        }
    }

    //视频加载封面
    private void loadVideoCover(BeautyInfo.MemoirsBean memoirsBean, ImageView imageView) {
        if (memoirsBean.getVideo() != null) {
            String videoUrl = "https://www.host.example/user/download/" + memoirsBean.getVideo() + "";
            VUiKit.defer().when(() -> {
                bitmap = ImageShotUtil.createVideoThumbnail(videoUrl, 1);
            }).done(v -> {
                if (bitmap != null) {
                    GlideUtils.loadRoundAsBitmap2(mContext, bitmap, imageView, R.drawable.icon_default);
                }
            });
        }
    }

    /**
     * Row views are filled by ButterKnife.bind through BeautyAdapter$RegisterHolder_ViewBinding,
     * so each field id must exist in item_beauty.
     */
    class RegisterHolder extends RecyclerView.ViewHolder {
        //播放视频view
        @BindView(R.id.iv_image_video)
        ImageView iv_image_video;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expandable_text)
        TextView textView;
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_find)
        ImageView tv_find;
        @BindView(R.id.iv_company)
        ImageView iv_company;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.rl_video)
        RelativeLayout rl_video;
        @BindView(R.id.rl_watch)
        RelativeLayout rl_watch;
        @BindView(R.id.tv_watch_text)
        TextView tv_watch_text;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_left)
        TextView tv_left;
        CharSequence watchText;

        public RegisterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after binding, so it holds the label taken from the layout, which
            // onBindViewHolder restores on rows that are not selected.
            watchText = tv_watch_text.getText();
        }
    }

}
