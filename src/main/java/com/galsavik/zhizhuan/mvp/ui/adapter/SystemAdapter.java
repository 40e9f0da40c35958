/*
 * Lists the messages stored for the "admin" user in the shared ChatMessageCollection, each drawn
 * with the left-hand chat layout. The adapter holds no list of its own. Both the item count and
 * each bound row query ChatMessageCollection on every call, so what it shows depends on that store
 * at the moment RecyclerView asks. Each row shows the message body, send time and a rounded avatar
 * loaded from a URL built from the sender.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.ChatMessageCollection;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

public class SystemAdapter extends RecyclerView.Adapter{
    Context mContext;
    /**
     * The user key passed to ChatMessageCollection for both row count and row lookup.
     */
    public final static String ADMIN = "admin";

    public SystemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_left, parent, false);
        return new ChatViewLeftHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is fetched from the shared store by position. The store must still hold at least
        // position + 1 admin messages when RecyclerView binds.
        ChatMessage mCurrentChatRecords = ChatMessageCollection.getMessagesByUserId(ADMIN).get(position);
        String mAvatarAbsUrl;
        // Company senders and user senders have their avatars under different download bases.
        // isCompanySender picks which base prefixes the sender id.
        if (mCurrentChatRecords.isCompanySender()) {
            mAvatarAbsUrl = "https://www.portal.example/company/download/";
        } else {
            mAvatarAbsUrl = "https://www.portal.example/user/download/";
        }
        if (ChatMessageCollection.getMessagesByUserId(ADMIN) != null && ChatMessageCollection.getMessagesByUserId(ADMIN).size() > 0) {
            ChatViewLeftHolder holder1 = (ChatViewLeftHolder) holder;
            holder1.mMessageTextView.setText(mCurrentChatRecords.getBody());
            // The avatar URL is the chosen base, then the sender id, then "/portrait.jpg". For
            // sender "42" from a user, that is the user base followed by "42/portrait.jpg".
            // R.drawable.logo is passed as the fallback image to GlideUtils.loadRound.
            String avatarUrl = mAvatarAbsUrl + mCurrentChatRecords.getSender() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, avatarUrl, holder1.mImageView, R.drawable.logo);
            LogUtil.i("dev", "--" + mCurrentChatRecords.getSendDateTime());
            holder1.tv_time.setText(mCurrentChatRecords.getSendDateTime());
        }
    }

    class ChatViewLeftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView mImageView;
        @BindView(R.id.tv_msg)
        TextView mMessageTextView;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ChatViewLeftHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null admin list gives zero rows. Otherwise the count comes from
        // getReceiverMessageSize, which onBindViewHolder relies on matching the list it indexes
        // into.
        return ChatMessageCollection.getMessagesByUserId(ADMIN) == null ? 0 : ChatMessageCollection.getReceiverMessageSize(ADMIN);
    }

    private OnRecyclerViewItemClick onRecyclerViewItemClick;

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

}
