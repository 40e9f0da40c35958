/*
 * Shows a list of unregistered memoir cards. Each card has the signed-in user's portrait, the
 * publisher's portrait, an image banner, expandable content, and buttons that delete or activate
 * the memoir with chosen tags. onBindViewHolder records each holder by position and wires handlers
 * that store the tapped card's position in mPos. onEvent then labels the holder at mPos and keeps
 * the event's tag ids, and remove() drops the memoir at mPos. Callers must set the presenter
 * before the left and right buttons do anything.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.glide.GlideImageLoader;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter for unregistered memoir cards. It subscribes to the default EventBus while its list is
 * attached and in a window, so tags chosen elsewhere arrive as ListEvent and are sent by the left
 * and right buttons.
 */
public class BeautyUnRegisterAdapter extends RecyclerView.Adapter {
    /**
     * Gets taps on a whole item view with its layout position; while null, those taps are ignored.
     */
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    /**
     * Read when a button is tapped, not at bind time; while null, the left and right buttons do
     * nothing.
     */
    private BeautyPresenterImpl beautyPresenter;

    /**
     * setMemoirsBeans stores the caller's list itself, so remove() also shrinks the caller's list.
     */
    private List<BeautyInfo.UnregistrationMemoirsBean> memoirsBeans = new ArrayList<>();
    /**
     * Maps a bind position to the holder last bound there; a rebind overwrites the entry and
     * nothing ever removes one.
     */
    private HashMap<Integer,RegisterHolder> memoirHolderHashMap=new HashMap<>();
    private Context mContext;

    /**
     * Position of the card whose watch, left or right control was tapped last; starts at 0 and is
     * never reset, and onEvent and remove() both act on it.
     */
    private int mPos;

    /**
     * Tag ids from the latest ListEvent. It starts empty, so the right button only shows a toast
     * until an event arrives, and remove() empties it again for the next card.
     */
    List<Integer> list = new ArrayList<>();

    /**
     * The context is used for Glide loads and for starting activities from card taps.
     */
    public BeautyUnRegisterAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the bus subscription tied to whether the list is in a window; the isRegistered checks
     * matter because EventBus throws when the same subscriber is registered twice.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(BeautyUnRegisterAdapter.this))
                EventBus.getDefault().register(BeautyUnRegisterAdapter.this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (EventBus.getDefault().isRegistered(BeautyUnRegisterAdapter.this))
                EventBus.getDefault().unregister(BeautyUnRegisterAdapter.this);
        }
    };

    /**
     * Registers right away as well, because a RecyclerView that is already in a window fires no
     * attach callback until it leaves and returns.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public BeautyPresenterImpl getBeautyPresenter() {
        return beautyPresenter;
    }

    /**
     * Rebinds every visible card after the presenter is set.
     */
    public void setBeautyPresenter(BeautyPresenterImpl beautyPresenter) {
        this.beautyPresenter = beautyPresenter;
        notifyDataSetChanged();
    }

    public List<BeautyInfo.UnregistrationMemoirsBean> getMemoirsBeans() {
        return memoirsBeans;
    }

    /**
     * A null list is allowed here; getItemCount then reports zero cards.
     */
    public void setMemoirsBeans(List<BeautyInfo.UnregistrationMemoirsBean> memoirsBeans) {
        this.memoirsBeans = memoirsBeans;
        notifyDataSetChanged();
    }

    /**
     * Mirrors the attach step, so the adapter gets no events once it leaves the list.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beauty_unregister, parent, false);
        final RegisterHolder textHolder = new RegisterHolder(view);
        // Set once per holder; getLayoutPosition is read at tap time, so the listener gets the
        // current position even after the list changes.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null)
                    onRecyclerViewItemClick.onItemClick(view,textHolder.getLayoutPosition());
            }
        });
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RegisterHolder memoirHolder = ((RegisterHolder) holder);
        memoirHolderHashMap.put(position,memoirHolder);
        final BeautyInfo.UnregistrationMemoirsBean memoirInfo = memoirsBeans.get(position);
        // With user id 0, no portrait is loaded into iv_user here.
        if (UserManager.getInstance().getUserInfo().getUserId() != 0) {
            // For user id 42 this gives ".../user/download/42/portrait.jpg"; the publisher URL
            // below follows the same pattern.
            String imgUser = "https://www.host.example/user/download/" + UserManager.getInstance().getUserInfo().getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, imgUser, memoirHolder.iv_user, R.drawable.bg_write);
        }
        if (memoirInfo.getPublisherId() != 0){
            String imgCompany = "https://www.host.example/user/download/" + memoirInfo.getPublisherId() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, imgCompany, memoirHolder.iv_company, R.drawable.bg_write);
        }
        memoirHolder.iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().getUserInfo().getUserId() != 0)
                    BiographyActivity.start(mContext, UserManager.getInstance().getUserInfo().getUserId());
            }
        });
        memoirHolder.iv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memoirInfo.getPublisherId() != 0)
                    BiographyActivity.start(mContext, memoirInfo.getPublisherId());
            }
        });

        // Publisher id 0 hides the publisher portrait and its label. The else branch must show
        // them again because the holder may come from a card that hid them.
        if (memoirInfo.getPublisherId() == 0) {
            memoirHolder.tv_find.setVisibility(View.GONE);
            memoirHolder.iv_company.setVisibility(View.GONE);
        } else {
            memoirHolder.tv_find.setVisibility(View.VISIBLE);
            memoirHolder.iv_company.setVisibility(View.VISIBLE);
        }

        List<BeautyInfo.UnregistrationMemoirsBean.ImagesBeanX> imagesBeans = memoirInfo.getImages();
        // The banner appears only when the memoir has at least one image; otherwise it is hidden
        // and its click listener cleared.
        if (imagesBeans != null && imagesBeans.size() > 0) {
            memoirHolder.banner.setVisibility(View.VISIBLE);
            final List images = ClassUtil.getBeautyImagesUnRegister(imagesBeans);
            final List uris = ClassUtil.getBeautyUnRegisterSimilarUris(imagesBeans);
            memoirHolder.banner.setImageLoader(new GlideImageLoader());
            memoirHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Pages are zero-based, so page 0 of 3 images shows "1/3".
                    memoirHolder.tv_pos.setText(i + 1 + "/" + images.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            memoirHolder.banner.setImages(images);
            // Autoplay is turned off before start(), so pages change only by swiping.
            memoirHolder.banner.isAutoPlay(false);
            memoirHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A banner tap opens the viewer with the whole uris list, whatever page was
                    // tapped.
                    if (uris != null)
                        ImageWatchActivity.start(mContext, uris);
                }
            });
            memoirHolder.banner.start();
        } else {
            memoirHolder.banner.setOnBannerListener(null);
            memoirHolder.banner.setVisibility(View.GONE);
        }
        memoirHolder.expand_text_view.setText(memoirInfo.getContent());
        // Clears the selection label that onEvent writes, so a reused holder does not show it for
        // another memoir.
        memoirHolder.tv_brand.setText("");
        memoirHolder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });
        // Stores this card's position so the selection that comes back as a ListEvent marks this
        // card.
        memoirHolder.rl_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPos = position;
                WatchCommitActivity.start(mContext);
            }
        });
        // Sends a delete request carrying the memoir id, create time, phone and current tags.
        // Unlike the right button, this one sends even when list is empty; the toast shows only
        // when list is null.
        memoirHolder.tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPos = position;
                if (beautyPresenter != null) {
                    BeautyBody body = new BeautyBody();
                    body.setMemoirId(memoirInfo.getMemoirId());
                    body.setCreateTime(memoirInfo.getCreateTime());
                    body.setPhone(memoirInfo.getPhone());
                    if (list != null) {
                        body.setTags(list);
                        beautyPresenter.deleteUnregistration(body);
                    } else
                        IToast.show(R.string.string_1);
                }
            }
        });
        // Sends the activation request only if at least one tag is held; an empty or null list
        // only shows the toast.
        memoirHolder.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPos = position;
                if (beautyPresenter != null) {
                    BeautyBody body = new BeautyBody();
                    body.setMemoirId(memoirInfo.getMemoirId());
                    body.setCreateTime(memoirInfo.getCreateTime());
                    body.setPhone(memoirInfo.getPhone());
                    if (list != null && list.size() > 0) {
                        body.setTags(list);
                        beautyPresenter.activateUnregistration(body);
                    } else
                        IToast.show(R.string.string_1);
                }
            }
        });

        // Opens the brand screen for the signed-in user when getUser() returns a user with a
        // non-zero id. The portrait checks above use getUserInfo() instead.
        memoirHolder.rl_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().getUser() != null) {
                    int id = UserManager.getInstance().getUser().getUserId();
                    if (id != 0)
                        BrandCommitActivity.start(mContext,id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards, so nothing is bound.
        return memoirsBeans == null ? 0 : memoirsBeans.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    /**
     * ButterKnife.bind fills these fields from the item layout; unannotated changes here must be
     * matched in its binding class.
     */
    class RegisterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expand_text_view;
        @BindView(R.id.expandable_text)
        TextView textView;
        @BindView(R.id.tv_find)
        TextView tv_find;
        @BindView(R.id.iv_company)
        ImageView iv_company;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.rl_watch)
        RelativeLayout rl_watch;
        @BindView(R.id.tv_watch_text)
        TextView tv_watch_text;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.rl_brand)
        RelativeLayout rl_brand;
        @BindView(R.id.tv_brand)
        TextView tv_brand;

        public RegisterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickListener {
        void onClick(View v, int postion, SimilarMemoirInfo similarMemoirs);
    }

    ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Runs on the main thread. It replaces list with the event's ids and labels the holder
     * recorded at mPos. For example, after a tap on card 2, that card's tv_brand is set. If no
     * card was tapped, mPos is still 0 and the first card gets the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent event) {
        list = ClassUtil.getIntegers(event.getmTrees());
        if(memoirHolderHashMap.get(mPos)!=null&&memoirHolderHashMap.get(mPos).tv_brand!=null)
            memoirHolderHashMap.get(mPos).tv_brand.setText("已选择");
    }

    /**
     * Removes the memoir at mPos only when mPos is in range. With 3 cards, mPos 2 removes the last
     * one and mPos 3 does nothing. It then resets the tags and rebinds all cards, which also
     * clears every label.
     */
    public void remove() {
        if (mPos < memoirsBeans.size()) {
            memoirsBeans.remove(mPos);
            list = new ArrayList<>();
            notifyDataSetChanged();
        }
    }
}
