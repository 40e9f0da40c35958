/*
 * Shows a list of NotifyInfo items in a RecyclerView with three row kinds. Each item's type picks
 * the holder in onCreateViewHolder, and the avatar and delete-button listeners are wired there
 * once per holder. onBindViewHolder fills the text and images and sets the row click for the item
 * at that position. Row clicks open a sender's profile, a memoir or the notice screen. Delete taps
 * close the swipe menu and report the row's position to the listener set with setOnDelListener.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.NotifyInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailPushActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeMeActivity;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the notification list. Each item's getType() value picks the row layout: TYPE_LIKE uses
 * item_like, TYPE__NOTICE uses item_notice, and TYPE_MSG and every other type (such as
 * TYPE_DELETE_MEMOIR) use item_message.
 */
public class NotifyInfoAdapter extends RecyclerView.Adapter {

    /**
     * Backing list shared with callers. setNotifyInfos stores the given reference and
     * getNotifyInfos hands it back, so edits made through either reference change what the adapter
     * shows.
     */
    private List<NotifyInfo> notifyInfos = new ArrayList<>();

    /**
     * Context passed to the activity start methods and to GlideUtils for every row.
     */
    private Context mContext;

    /**
     * Values compared with NotifyInfo.getType(). Only TYPE_LIKE and TYPE__NOTICE have their own
     * layouts; this value and any other unknown type fall through to the item_message layout.
     */
    public static final int TYPE_DELETE_MEMOIR = 0;
    /**
     * 点赞
     */
    public static final int TYPE_LIKE = 1;

    public static final int TYPE_MSG = 2;

    public static final int TYPE__NOTICE = 3;

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public NotifyInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list, not a copy. Changes made through it are drawn only after the caller
     * notifies the adapter.
     */
    public List<NotifyInfo> getNotifyInfos() {
        return notifyInfos;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null is tolerated by getItemCount,
     * which then reports zero rows.
     */
    public void setNotifyInfos(List<NotifyInfo> notifyInfos) {
        this.notifyInfos = notifyInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The size check covers null and empty lists. In that case -1 is returned, which
        // onCreateViewHolder sends to the default item_message branch.
        if (notifyInfos != null && notifyInfos.size() > 0) {
            return notifyInfos.get(position).getType();
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default label shares the TYPE_MSG branch. Case order does not affect matching, so 3
        // still reaches TYPE__NOTICE, while 0, 2, -1 or any other value builds a MidHolder.
        switch (viewType) {
            case TYPE_LIKE:
                View topView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_like, parent, false);
                final TopHolder topHolder = new TopHolder(topView);
                // Listeners are attached once when the holder is created. They look up the item by
                // getLayoutPosition at click time, so a recycled holder acts on the row it
                // currently shows. A sender id of 0 makes the avatar tap do nothing.
                topHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (notifyInfos.get(topHolder.getLayoutPosition()).getSenderId() != 0) {
                            BiographyActivity.start(mContext, notifyInfos.get(topHolder.getLayoutPosition()).getSenderId());
                        }
                    }
                });
                topHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe menu closes even when no delete listener is set. The listener
                        // gets the layout position, so it is the one that must remove the item
                        // from the list and notify the adapter.
                        topHolder.swipeMenuLayout.quickClose();
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onDel(topHolder.getLayoutPosition());
                        }
                    }
                });
                return topHolder;
            case TYPE_MSG:
            default:
                View midView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message, parent, false);
                // Same wiring as the like row: avatar taps open the sender's biography when the id
                // is non-zero, and delete taps close the menu and report the position.
                final MidHolder midHolder = new MidHolder(midView);
                midHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (notifyInfos.get(midHolder.getLayoutPosition()).getSenderId() != 0) {
                            BiographyActivity.start(mContext, notifyInfos.get(midHolder.getLayoutPosition()).getSenderId());
                        }
                    }
                });
                midHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        midHolder.swipeMenuLayout.quickClose();
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onDel(midHolder.getLayoutPosition());
                        }
                    }
                });
                return midHolder;
            case TYPE__NOTICE:
                View bottomView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_notice, parent, false);
                // Notice rows use BottomHolder, whose layout has tv_notice and no iv_image. Its
                // avatar and delete handling match the other two branches.
                final BottomHolder bottomHolder = new BottomHolder(bottomView);
                bottomHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (notifyInfos.get(bottomHolder.getLayoutPosition()).getSenderId() != 0) {
                            BiographyActivity.start(mContext, notifyInfos.get(bottomHolder.getLayoutPosition()).getSenderId());
                        }
                    }
                });
                bottomHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomHolder.swipeMenuLayout.quickClose();
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onDel(bottomHolder.getLayoutPosition());
                        }
                    }
                });
                return bottomHolder;
        }
    }

    /**
     * All three branches fill the same slots. tv_top holds the sender and position, tv_mid the
     * text and tv_bottom the creation time. Null content or time clears that view.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is checked against each class in turn, and only the matching block runs. Each
        // block sets a new content click listener on every bind. That listener checks isDelete on
        // the item at the current layout position but, in the first two blocks, opens the memoir
        // id captured from notifyInfo at bind time.
        final NotifyInfo notifyInfo = notifyInfos.get(position);
        if (holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder) holder;
            topHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notifyInfos.get(topHolder.getLayoutPosition()).isDelete()) {
                        // Deleted items show a toast instead of opening anything.
                        IToast.show(R.string.string_49);
                    } else {
                        MemoirDetailPushActivity.start(mContext, notifyInfo.getMemoirId());
                    }
                }
            });
            // A non-zero sender id loads a round avatar from a path ending in the id and
            // portrait.jpg; for id 42 the path ends in 42/portrait.jpg. Id 0 shows the bg_write
            // drawable directly, so a recycled row does not keep the previous sender's face.
            if (notifyInfo.getSenderId() != 0) {
                String url = "https://www.files.example/user/download/" + notifyInfo.getSenderId() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, topHolder.iv_user, R.drawable.bg_write);
            } else {
                topHolder.iv_user.setImageResource(R.drawable.bg_write);
            }
            // The main image path is the download base plus getUrl(), logged before it is loaded
            // into iv_image with bg_white_6 as the placeholder.
            String url = "https://www.files.example/user/download/" + notifyInfo.getUrl();
            LogUtil.i("hrx", "-链接-" + url);
            GlideUtils.load(mContext, url, topHolder.iv_image, R.drawable.bg_white_6, 6);
            // The header joins the user name and the position name with a middle dot. Name N and
            // position P give N·P, only P gives ·P, only N gives N, and neither gives an empty
            // string.
            StringBuilder stringBuilder = new StringBuilder();
            String userName = notifyInfo.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                stringBuilder.append(userName);
            }
            NotifyInfo.AffiliationBean affiliation = notifyInfo.getAffiliation();
            if (affiliation != null && affiliation.getPositionName() != null) {
                String positionName = affiliation.getPositionName();
                if (!TextUtils.isEmpty(positionName)) {
                    stringBuilder.append("·");
                    stringBuilder.append(positionName);
                }
            }
            topHolder.tv_top.setText(stringBuilder.toString());
            // Null content clears tv_mid. Otherwise the content is wrapped in a fixed Chinese
            // sentence between a leading # and a trailing call to take a look.
            if (notifyInfo.getContent() != null) {
                topHolder.tv_mid.setText("为您的 #" + notifyInfo.getContent() + "赠送了奖杯，去看看...");
            } else {
                topHolder.tv_mid.setText("");
            }
            // The creation time is shown as the string the item holds, with no formatting. Null
            // clears the view so recycled rows do not show an old time.
            if (notifyInfo.getCreateTime() != null) {
                topHolder.tv_bottom.setText(notifyInfo.getCreateTime());
            } else {
                topHolder.tv_bottom.setText("");
            }
        }
        // Message rows fill the same views as like rows. The difference is in tv_mid, where
        // content carrying the comment-deleted phrase is shown unchanged.
        if (holder instanceof MidHolder) {
            MidHolder midHolder = (MidHolder) holder;
            midHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notifyInfos.get(midHolder.getLayoutPosition()).isDelete()) {
                        IToast.show(R.string.string_49);
                    } else {
                        MemoirDetailPushActivity.start(mContext, notifyInfo.getMemoirId());
                    }
                }
            });
            if (notifyInfo.getSenderId() != 0) {
                String url = "https://www.files.example/user/download/" + notifyInfo.getSenderId() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, midHolder.iv_user, R.drawable.bg_write);
            } else {
                midHolder.iv_user.setImageResource(R.drawable.bg_write);
            }
            String url = "https://www.files.example/user/download/" + notifyInfo.getUrl();
            LogUtil.i("hrx", "-链接-" + url);
            GlideUtils.load(mContext, url, midHolder.iv_image, R.drawable.bg_white_6, 6);
            StringBuilder stringBuilder = new StringBuilder();
            String userName = notifyInfo.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                stringBuilder.append(userName);
            }
            NotifyInfo.AffiliationBean affiliation = notifyInfo.getAffiliation();
            if (affiliation != null) {
                String positionName = affiliation.getPositionName();
                if (!TextUtils.isEmpty(positionName)) {
                    stringBuilder.append("·");
                    stringBuilder.append(positionName);
                }
            }
            midHolder.tv_top.setText(stringBuilder.toString());
            if (notifyInfo.getContent() != null) {
                // Content containing this phrase is shown verbatim, without the fixed sentence, so
                // a deletion notice is not wrapped as a trophy message.
                if (notifyInfo.getContent().contains("评论已经删除")) {
                    midHolder.tv_mid.setText(notifyInfo.getContent());
                } else {
                    midHolder.tv_mid.setText("为您的 #" + notifyInfo.getContent() + "赠送了奖杯，去看看...");
                }
            } else {
                midHolder.tv_mid.setText("");
            }
            if (notifyInfo.getCreateTime() != null) {
                midHolder.tv_bottom.setText(notifyInfo.getCreateTime());
            } else {
                midHolder.tv_bottom.setText("");
            }
        }
        // Notice rows have no main image, and this block leaves tv_notice as the layout sets it.
        // Tapping the content opens NoticeMeActivity rather than a memoir, unless the item is
        // marked deleted.
        if (holder instanceof BottomHolder) {
            BottomHolder bottomHolder = (BottomHolder) holder;
            bottomHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notifyInfos.get(bottomHolder.getLayoutPosition()).isDelete()) {
                        IToast.show(R.string.string_49);
                    } else {
                        NoticeMeActivity.start(mContext);
                    }
                }
            });
            if (notifyInfo.getSenderId() != 0) {
                String url = "https://www.files.example/user/download/" + notifyInfo.getSenderId() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, bottomHolder.iv_user, R.drawable.bg_write);
            } else {
                bottomHolder.iv_user.setImageResource(R.drawable.bg_write);
            }
            StringBuilder stringBuilder = new StringBuilder();
            String userName = notifyInfo.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                stringBuilder.append(userName);
            }
            NotifyInfo.AffiliationBean affiliation = notifyInfo.getAffiliation();
            if (affiliation != null) {
                String positionName = affiliation.getPositionName();
                if (!TextUtils.isEmpty(positionName)) {
                    stringBuilder.append("·");
                    stringBuilder.append(positionName);
                }
            }
            bottomHolder.tv_top.setText(stringBuilder.toString());
            if (notifyInfo.getContent() != null) {
                bottomHolder.tv_mid.setText("为您的 #" + notifyInfo.getContent() + "赠送了奖杯，去看看...");
            } else {
                bottomHolder.tv_mid.setText("");
            }
            if (notifyInfo.getCreateTime() != null) {
                bottomHolder.tv_bottom.setText(notifyInfo.getCreateTime());
            } else {
                bottomHolder.tv_bottom.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        // Guards against the null list that setNotifyInfos accepts.
        return notifyInfos == null ? 0 : notifyInfos.size();
    }

    /**
     * Holder for TYPE_LIKE rows. The fields are package-private so that
     * NotifyInfoAdapter$TopHolder_ViewBinding can assign them when ButterKnife.bind runs in the
     * constructor. That call throws if item_like lacks any of these ids.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_menu_layout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_mid)
        TextView tv_mid;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public TopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_MSG and every unrecognised type. It has the same fields and ids as TopHolder
     * but is inflated from item_message and bound by its own binding class.
     */
    class MidHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_menu_layout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_mid)
        TextView tv_mid;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public MidHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for TYPE__NOTICE rows. It binds tv_notice in place of iv_image, so item_notice must
     * contain that id.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_menu_layout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_mid)
        TextView tv_mid;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.tv_notice)
        TextView tv_notice;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public BottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    //侧滑删除的点击事件
    private onSwipeListener mOnSwipeListener;

    /**
     * Returns the delete listener, which may be null. Every delete button checks for null before
     * calling it.
     */
    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    /**
     * The listener may be set or replaced at any time. Holders read the field on each tap, so rows
     * created earlier use the new listener.
     */
    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Callback for swipe-menu actions. onDel receives the layout position of the row whose delete
     * button was tapped, after its menu has closed.
     */
    public interface onSwipeListener {
        void onDel(int pos);
        void onTop(int pos);
    }
}
