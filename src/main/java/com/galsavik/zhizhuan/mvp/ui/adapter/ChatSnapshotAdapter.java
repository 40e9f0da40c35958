package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.ChatMessageCollection;
import com.galsavik.zhizhuan.manager.XMPP;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanNotifyEvent;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息
 */
public class ChatSnapshotAdapter extends RecyclerView.Adapter<ChatSnapshotAdapter.ChatSnapshotViewHolder> {
    /**
     * Rows come from ChatMessageCollection by position, one latest message per row.
     */
    Context mContext;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public ChatSnapshotAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ChatSnapshotAdapter.ChatSnapshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_overview, parent, false);
        final ChatSnapshotViewHolder chatViewHolder = new ChatSnapshotViewHolder(view);
        // Set once per holder, so the row is read at click time through getLayoutPosition, not
        // from a bound position. It acts only when an item-click listener is set, though that
        // listener is not called here.
        chatViewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClick != null) {
                    // Clears the unread count and saves the collection before the chat opens, so
                    // the badge is gone on return.
                    ChatMessage firstMessage = ChatMessageCollection.getLatestChatMessageByPosition(chatViewHolder.getLayoutPosition());
                    firstMessage.setUnreadNum(0);
                    ChatMessageCollection.saveLateMassage();
                    // The other party is the receiver for own messages and the sender for received
                    // ones.
                    String receiverUid = firstMessage.isMine()
                            ? firstMessage.getReceiver() : firstMessage.getSender();
                    String receiverName = firstMessage.isMine()
                            ? firstMessage.getReceiverName() : firstMessage.getSenderName();
                    // Any exception from switchChatUser restarts the XMPP service; a null xmpp
                    // skips both.
                    try {
                        if (XMPPService.xmpp != null) {
                            XMPPService.xmpp.switchChatUser();
                        }
                    } catch (Exception e) {
                        XMPP.startXMPPService();
                    }
                    // The chat opens as COMPANY when the other party is a company, whichever side
                    // sent the last message.
                    if ((firstMessage.isMine() && firstMessage.isCompanyReceiver()) || (!firstMessage.isMine() && firstMessage.isCompanySender())) {
                        ChatActivity.start(mContext, receiverUid, receiverName, ChatMessage.UserType.COMPANY);
                    } else {
                        ChatActivity.start(mContext, receiverUid, receiverName, ChatMessage.UserType.PERSONAL_USER);
                    }
                    // Sticky, so a subscriber that registers after the chat starts still receives
                    // it.
                    EventBus.getDefault().postSticky(new BooleanNotifyEvent(305));
                }
            }
        });
        LogUtil.i("chat", "--onCreateViewHolder--");
        return chatViewHolder;
    }


    @Override
    public void onBindViewHolder(ChatSnapshotViewHolder holder, int position) {

        LogUtil.i("chat", "--onBindViewHolder--" + position);
        final ChatMessage message = ChatMessageCollection.getLatestChatMessageByPosition(position);
        // A null sender or "admin" binds nothing, so a recycled holder keeps the previous row's
        // name, text, badge and portrait.
        if (message.getSender() != null && !message.getSender().equals("admin")) {
            holder.mMessageTextView.setText(message.getBody());
            holder.mTimeTextView.setText(message.getSendDateTime());
            if (message.getUnreadNum() > 0) {
                holder.mLlNum.setVisibility(View.VISIBLE);
                holder.mMsgNumTextView.setText(String.valueOf(message.getUnreadNum()));
            } else {
                holder.mLlNum.setVisibility(View.GONE);
            }
            if (message.isMine()) {
                holder.mNameTextView.setText(message.getReceiverName());
                // The portrait path picks the company or user directory by the other party's type,
                // then appends that party's id.
                String url = (message.isCompanyReceiver() ? "https://www.portal.example/company/download/" : "https://www.portal.example/user/download/") + message.getReceiver() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, holder.mImageView, R.drawable.bg_write);
            } else {
                holder.mNameTextView.setText(message.getSenderName());
                String url = (message.isCompanySender() ? "https://www.portal.example/company/download/" : "https://www.portal.example/user/download/") + message.getSender() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, holder.mImageView, R.drawable.bg_write);
            }
        }


        // Closes the swipe menu before removing the entry, then redraws all rows and reports the
        // position to the delete listener.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.swipe_menu_layout.quickClose();
                ChatMessageCollection.clearLaterMassage(holder.getLayoutPosition(), message);
                notifyDataSetChanged();
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(holder.getLayoutPosition());
                }

            }
        });

    }

    /**
     * Typed as NotifyInfoAdapter's listener, not the onSwipeListener declared in this class.
     */
    private NotifyInfoAdapter.onSwipeListener mOnSwipeListener;

    public void setOnDelListener(NotifyInfoAdapter.onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public NotifyInfoAdapter.onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call.
        LogUtil.i("chat", "--getItemCount--" + ChatMessageCollection.size());
        return ChatMessageCollection.size();
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    class ChatSnapshotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_menu_layout)
        SwipeMenuLayout swipe_menu_layout;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.iv_user)
        ImageView mImageView;
        @BindView(R.id.tv_name)
        TextView mNameTextView;
        @BindView(R.id.tv_time)
        TextView mTimeTextView;
        @BindView(R.id.tv_msg_num)
        TextView mMsgNumTextView;
        @BindView(R.id.tv_msg)
        TextView mMessageTextView;
        @BindView(R.id.ll_msg_num)
        LinearLayout mLlNum;
        @BindView(R.id.btnDelete)
        Button btnDelete;

        public ChatSnapshotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
