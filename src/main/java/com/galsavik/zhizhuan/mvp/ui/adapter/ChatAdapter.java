/*
 * Renders one conversation, keyed by receiverId, as a RecyclerView list whose rows are read on
 * every call from the shared ChatMessageCollection rather than from a list held by the adapter.
 * getItemViewType maps each message's type, and whether the message is the user's own, to one of
 * eight row kinds. onCreateViewHolder inflates the matching layout and ButterKnife holder, and
 * onBindViewHolder fills that holder by testing its class. Bound rows load avatars and images
 * through GlideUtils from fixed base URLs and wire taps that open profile, image viewer, web or
 * PDF screens. File rows route through look and lookFile, and a job card's share area hands its
 * parsed ChatPostBody to the OnSendPostListener the host sets.
 */
package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.body.ChatPostBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.ChatMessageCollection;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFLocalActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WebViewActivity;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.FileUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.TimeUtil;
import com.galsavik.zhizhuan.util.UriUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder. Text, image and
     * file messages each get a right-hand kind for the user's own messages and a left-hand kind
     * for others. POST and EQUITY messages have a single kind whoever sent them.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    public static final int TYPE_HEAD = 2;
    public static final int TYPE_IMAGE = 3;//右边
    public static final int TYPE_VITAE = 4;//右边
    public static final int TYPE_IMAGE_LEFT = 5;//左边
    public static final int TYPE_VITAE_LEFT = 6;//左边
    public static final int TYPE_CHAT_EQUITE = 7;
    /**
     * Context used for image loading, colours and drawables, and for starting every screen that a
     * row tap opens.
     */
    Context mContext;
    /**
     * Key into ChatMessageCollection; every count, type and bind lookup goes through it, so rows
     * reflect whatever the collection currently holds for this receiver.
     */
    String receiverId;
    OnItemClickListener onItemClickListener;
    private OnRecyclerViewItemClick onRecyclerViewItemClick;
    /**
     * Called with the parsed ChatPostBody when a job card's share area is tapped; while it is null
     * those taps do nothing.
     */
    public OnSendPostListener onSendPostListener;

    /**
     * Stores only the context and receiver key; no messages are copied, so list changes come from
     * updating ChatMessageCollection and notifying the adapter.
     */
    public ChatAdapter(Context context, String receiverId) {
        mContext = context;
        this.receiverId = receiverId;
    }

    /**
     * Looks the message up by position in the collection's list for receiverId and picks the row
     * kind from its message type and isMine. For example, an IMAGE message sent by this user gives
     * TYPE_IMAGE and a received one gives TYPE_IMAGE_LEFT. When the list is null or empty, or the
     * type has no case, -1 is returned, which matches no TYPE constant.
     */
    @Override
    public int getItemViewType(int position) {
        if (ChatMessageCollection.getMessagesByUserId(receiverId) != null && ChatMessageCollection.getMessagesByUserId(receiverId).size() > 0) {
            ChatMessage chatMessage = ChatMessageCollection.getMessagesByUserId(receiverId).get(position);
            switch (chatMessage.getMsgType()) {
                case NORMAL: {//消息
                    if (chatMessage.isMine()) {
                        return TYPE_RIGHT;
                    } else {
                        return TYPE_LEFT;
                    }
                }
                case POST: {
                    return TYPE_HEAD;
                }
                case IMAGE: {
                    if (chatMessage.isMine()) {
                        return TYPE_IMAGE;
                    } else {
                        return TYPE_IMAGE_LEFT;
                    }
                }
                case RESUME: {
                    if (chatMessage.isMine()) {
                        return TYPE_VITAE;
                    } else {
                        return TYPE_VITAE_LEFT;
                    }
                }
                case EQUITY: {
                    return TYPE_CHAT_EQUITE;
                }
            }
        }
        return -1;
    }

    /**
     * Inflates the layout for the row kind without attaching it to the parent, since RecyclerView
     * attaches it itself. The view is wrapped in the holder class that onBindViewHolder later
     * recognises with instanceof. A value outside the eight TYPE constants reaches the default
     * branch and yields a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        switch (i) {
            case TYPE_RIGHT: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_right, viewGroup, false);
                viewHolder = new ChatViewRightHolder(view);
            }
            break;
            case TYPE_LEFT: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_left, viewGroup, false);
                viewHolder = new ChatViewLeftHolder(view);
            }
            break;
            case TYPE_HEAD: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_notice, viewGroup, false);
                viewHolder = new CompanyHolder(view);
            }
            break;
            case TYPE_IMAGE: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_image, viewGroup, false);
                viewHolder = new ChatViewImageHolder(view);
            }
            break;
            case TYPE_VITAE: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_vitae, viewGroup, false);
                viewHolder = new ChatViewVitaeHolder(view);
            }
            break;
            case TYPE_IMAGE_LEFT: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_image_left, viewGroup, false);
                viewHolder = new ChatViewImageLeftHolder(view);
            }
            break;
            case TYPE_VITAE_LEFT: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_vitae_left, viewGroup, false);
                viewHolder = new ChatViewVitaeLeftHolder(view);
            }
            break;
            case TYPE_CHAT_EQUITE: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_equite, viewGroup, false);
                viewHolder = new ChatEquiteHolder(view);
            }
            break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

    /**
     * Base URLs for avatars and uploaded chat images. Callers append an id and "/portrait.jpg", so
     * a sender of 42 gives HEAD_URL followed by 42/portrait.jpg.
     */
    private final static String COMPANY_HEAD_URL = "https://www.jobchat.example/company/download/";
    private final static String HEAD_URL = "https://www.jobchat.example/user/download/";
    private final static String PLOAD_URL = "https://www.jobchat.example/user/chat/";

    /**
     * Fetches the message at position i from the collection again and fills whichever holder class
     * was created for it. Holders are recycled across positions, so each branch resets the texts,
     * images and listeners it uses. Listeners are created on every bind and capture this message,
     * so a tap always acts on the row's current message.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChatMessage chatMessage = ChatMessageCollection.getMessagesByUserId(receiverId).get(i);
        if (viewHolder instanceof ChatViewLeftHolder) {//文本
            if (chatMessage != null) {
                // Company senders take their avatar from the company base and all others from the
                // user base; the same choice recurs in every row kind that shows an avatar.
                String head_url = HEAD_URL;
                if (chatMessage.isCompanySender()) {
                    head_url = COMPANY_HEAD_URL;
                }
                ChatViewLeftHolder chatViewLeftHolder = (ChatViewLeftHolder) viewHolder;
                chatViewLeftHolder.mMessageTextView.setText(chatMessage.getBody());
                String url = head_url + chatMessage.getSender() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, chatViewLeftHolder.mImageView, R.drawable.bg_write);
                chatViewLeftHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));
                chatViewLeftHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sender id must be a decimal integer string, or Integer.parseInt
                        // throws NumberFormatException. Company senders open the company profile
                        // and others the personal one.
                        int id = Integer.parseInt(chatMessage.getSender());
                        if (chatMessage.isCompanySender()) {
                            CompanyBiographyActivity.start(mContext, id);
                        } else {
                            BiographyActivity.start(mContext, id);
                        }
                    }
                });
            }

        } else if (viewHolder instanceof ChatViewRightHolder) {//文本
            if (chatMessage != null) {
                String head_url = HEAD_URL;
                if (chatMessage.isCompanySender()) {
                    head_url = COMPANY_HEAD_URL;
                }
                ChatViewRightHolder chatViewRightHolder = (ChatViewRightHolder) viewHolder;
                chatViewRightHolder.mMessageTextView.setText(chatMessage.getBody());
                String url = head_url + chatMessage.getSender() + "/portrait.jpg";
                GlideUtils.loadRound(mContext, url, chatViewRightHolder.mImageView, R.drawable.bg_write);
                chatViewRightHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));
                chatViewRightHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = Integer.parseInt(chatMessage.getSender());
                        // Only a non-company sender opens the user's own record screen; a tap on a
                        // company sender's avatar in this row does nothing further.
                        if (!chatMessage.isCompanySender()) {
                            MyRecordActivity.start(mContext);
                        }
                    }
                });
            }
        } else if (viewHolder instanceof CompanyHolder) {
            CompanyHolder companyHolder = (CompanyHolder) viewHolder;
            // The job card is stored as JSON in the message's post field and parsed with Gson on
            // every bind. If parsing yields null, as Gson does for a null string, none of the
            // card's views are touched.
            ChatPostBody chatPostBody = new Gson().fromJson(chatMessage.getMessagePost(), ChatPostBody.class);
            if (chatPostBody != null) {
                /**
                 * 岗位 ·等级
                 */
                StringBuilder builder = new StringBuilder();
                String positionName = chatPostBody.getPositionName();
                String level = chatPostBody.getLevel();
                // The title line holds the position name, then " · " and the level only when a
                // level exists. A level containing the keyword tested below is replaced by just
                // that keyword, so any wording around it is dropped. With an empty position and a
                // non-empty level, the line starts with the separator.
                if (!TextUtils.isEmpty(positionName)) {
                    builder.append(positionName);
                }
                if (!TextUtils.isEmpty(level)) {
                    builder.append(" · ");
                    if (!TextUtils.isEmpty(level) && level.contains("合伙人")) {
                        level = "合伙人";
                    }
                    builder.append(level);
                }
                companyHolder.tv_pos.setText(builder.toString());


                // levelType "1" and "2" each select their own label, text colour and background.
                // Any other value, including null, hides the badge so that a recycled holder does
                // not keep an earlier card's badge.
                String levelType = chatPostBody.getLevelType();
                if (!TextUtils.isEmpty(levelType) && levelType.equals("1")) {
                    String str = "联合创始人";
                    companyHolder.tv_level.setText(str);
                    companyHolder.tv_level.setVisibility(View.VISIBLE);
                    companyHolder.tv_level.setTextColor(ContextCompat.getColor(mContext, R.color.color_EEBD32));
                    companyHolder.tv_level.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_level));
                } else if (!TextUtils.isEmpty(levelType) && levelType.equals("2")) {
                    String str = "股权激励";
                    companyHolder.tv_level.setText(str);
                    companyHolder.tv_level.setVisibility(View.VISIBLE);
                    companyHolder.tv_level.setTextColor(ContextCompat.getColor(mContext, R.color.color_02DE79));
                    companyHolder.tv_level.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_level_2));
                } else {
                    companyHolder.tv_level.setVisibility(View.GONE);
                }
                // The description joins degree, experience and location with " | ". For degree A,
                // experience B and location C it reads "A | B | C". Java string concatenation
                // renders a null part as the text null.
                String degree = chatPostBody.getDegree() + " | ";
                String experience = chatPostBody.getExperience() + " | ";
                String location = chatPostBody.getLocation();
                String occupation = degree + experience + location;
                companyHolder.tv_desc.setText(occupation);
                // The company logo uses the same portrait path scheme as the avatars, keyed by the
                // card's company id instead of a sender id.
                String url = COMPANY_HEAD_URL + chatPostBody.getCompanyId() + "/portrait.jpg";
                GlideUtils.load(mContext, url, companyHolder.iv_icon, R.drawable.bg_write, 8);
                companyHolder.tv_company.setText(chatPostBody.getCompanyName());
                // Salary range built from the two bounds, so a lower bound of 20 and an upper
                // bound of 30 give "20-30" followed by the unit suffix. %d needs both getters to
                // return integral values, or String.format throws.
                companyHolder.tv_money.setText(String.format("%d-%d万/年", chatPostBody.getSalaryDown(), chatPostBody.getSalaryUp()));

                List<ChatPostBody.TagsBean> tagsBeans = chatPostBody.getTags();

                PostBottomAdapter adapter;
                RecyclerView rv_bottom = companyHolder.rv_bottom;
                // A fresh horizontal layout manager and PostBottomAdapter are attached on every
                // bind, so tags from a previously bound card never carry over. Tags are passed in
                // only when the list is non-empty; otherwise the new adapter stays in its initial
                // state.
                rv_bottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                adapter = new PostBottomAdapter(mContext);
                rv_bottom.setAdapter(adapter);
                adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
                    @Override
                    public void onItemClick(View v, int pos) {

                    }
                });
                if (tagsBeans != null && tagsBeans.size() > 0) {
                    adapter.setTagsBeans(tagsBeans);
                }

                // The send time is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted as
                // month, day and hour:minute in front of the fixed suffix. A null send time leaves
                // only the suffix.
                Date started = chatMessage.getSendDateTime() == null ? null : DateUtil.parseStrToDate(chatMessage.getSendDateTime(), "yyyy-MM-dd HH:mm:ss");
                String timeDesc = (started == null ? "" : DateUtil.parseDateToStr(started, "MM月dd日 HH:mm")) + "由你发起的沟通";
                companyHolder.tv_time.setText(timeDesc);

                // The top timestamp uses the same TimeUtil formatting as every other row kind.
                companyHolder.tv_time_top.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));

                // The share area shows only when stock is 1. The receiver-type check after it runs
                // second so it can hide the area again: a personal-user receiver never sees it,
                // whatever the stock value.
                if (chatPostBody.getStock() == 1) {
                    companyHolder.rl_guquan.setVisibility(View.VISIBLE);
                } else {
                    companyHolder.rl_guquan.setVisibility(View.GONE);
                }

                //个人号不显示股权
                if (chatMessage.getReceiverType() == ChatMessage.UserType.PERSONAL_USER) {
                    companyHolder.rl_guquan.setVisibility(View.GONE);
                }

                // The listener captures this card's parsed body, so the host receives exactly the
                // ChatPostBody that was displayed.
                companyHolder.rl_guquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSendPostListener != null) {
                            onSendPostListener.onItemSendPost(view, chatPostBody);
                        }
                    }
                });
            }
        } else if (viewHolder instanceof ChatViewImageHolder) {//图片--发送
            ChatViewImageHolder chatViewImageHolder = (ChatViewImageHolder) viewHolder;
            chatViewImageHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));

            // The avatar base and the image prefix are chosen separately. Company senders get the
            // company avatar base and an empty image prefix, so their getUrl value is used as
            // given, while others prepend the chat upload base.
            String head_url = HEAD_URL;
            if (chatMessage.isCompanySender()) {
                head_url = COMPANY_HEAD_URL;
            }
            String ploader_url = PLOAD_URL;
            if (chatMessage.isCompanySender()) {
                ploader_url = "";
            }


            String url = head_url + chatMessage.getSender() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, url, chatViewImageHolder.iv_user, R.drawable.bg_write);


            // Prefers the local copy when FileUtil reports it exists, so an image this device sent
            // shows without a download. If that check throws, the remote URL built just above is
            // used.
            url = ploader_url + chatMessage.getUrl();
            try {
                if (FileUtil.isExists(chatMessage.getLocalUrl())) {
                    url = chatMessage.getLocalUrl();
                }
            } catch (Exception e) {
                url = ploader_url + chatMessage.getUrl();
            }
            GlideUtils.load(mContext, url, chatViewImageHolder.iv_icon, R.drawable.bg_white);
            // Copied into an effectively final local so the click listener can capture it, because
            // ploader_url is reassigned above and cannot be captured itself.
            String finalPloader_url = ploader_url;
            // Opens the image viewer with a one-element list. It holds a media Uri for the local
            // file when that file still exists at tap time, and otherwise the parsed remote URL.
            // The same remote fallback applies when the check or the conversion throws.
            chatViewImageHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatMessage != null) {
                        List<Uri> list = new ArrayList<>();
                        try {
                            if (FileUtil.isExists(chatMessage.getLocalUrl())) {
                                list.add(UriUtil.getMediaUriFromPath(mContext, chatMessage.getLocalUrl()));
                            } else {
                                list.add(Uri.parse(finalPloader_url + chatMessage.getUrl()));
                            }
                        } catch (Exception e) {
                            list.add(Uri.parse(finalPloader_url + chatMessage.getUrl()));
                        }
                        ImageWatchActivity.start(mContext, list);
                    }
                }
            });
            // Same profile routing as the left-hand text row: the sender id must be numeric, and
            // the sender type chooses the company or the personal profile.
            chatViewImageHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = Integer.parseInt(chatMessage.getSender());
                    if (chatMessage.isCompanySender()) {
                        CompanyBiographyActivity.start(mContext, id);
                    } else {
                        BiographyActivity.start(mContext, id);
                    }
                }
            });

        } else if (viewHolder instanceof ChatViewVitaeHolder) {//文件--发送
            ChatViewVitaeHolder chatViewVitaeHolder = (ChatViewVitaeHolder) viewHolder;
            chatViewVitaeHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));

            String head_url = HEAD_URL;
            if (chatMessage.isCompanySender()) {
                head_url = COMPANY_HEAD_URL;
            }
            String url = head_url + chatMessage.getSender() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, url, chatViewVitaeHolder.iv_user, R.drawable.bg_write);

            // The top label depends on the local URL. When it is non-empty and contains "http",
            // the sender's name plus a fixed suffix is shown; otherwise the generic file label is
            // shown.
            if (!TextUtils.isEmpty(chatMessage.getLocalUrl()) && chatMessage.getLocalUrl().contains("http")) {
                String top = chatMessage.getSenderName() + "的简历";
                chatViewVitaeHolder.tv_top.setText(top);
            } else {
                chatViewVitaeHolder.tv_top.setText("文件");
            }
            chatViewVitaeHolder.tv_bottom.setText(chatMessage.getFileName());

            // A tap anywhere on the row previews the file through look.
            chatViewVitaeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessage != null) {
                        look(chatMessage);
                    }
                }
            });
            chatViewVitaeHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = Integer.parseInt(chatMessage.getSender());
                    if (chatMessage.isCompanySender()) {
                        CompanyBiographyActivity.start(mContext, id);
                    } else {
                        BiographyActivity.start(mContext, id);
                    }
                }
            });
        } else if (viewHolder instanceof ChatViewImageLeftHolder) {//图片--for 左边
            ChatViewImageLeftHolder chatViewImageHolder = (ChatViewImageLeftHolder) viewHolder;


            String head_url = HEAD_URL;
            if (chatMessage.isCompanySender()) {
                head_url = COMPANY_HEAD_URL;
            }


            String url = head_url + chatMessage.getSender() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, url, chatViewImageHolder.iv_user, R.drawable.bg_write);


            // Images from the other party are loaded from getUrl as given, with no base prefix and
            // no local-file check, and the viewer below opens that same URL.
            url = chatMessage.getUrl();
            GlideUtils.load(mContext, url, chatViewImageHolder.iv_icon, R.drawable.bg_white);

            chatViewImageHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));
            // Logs the whole message under the ChatAdapter tag on every bind of this row kind.
            LogUtil.i("ChatAdapter", "--" + chatMessage.toString());

            chatViewImageHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatMessage != null) {
                        List<Uri> list = new ArrayList<>();
                        list.add(Uri.parse(chatMessage.getUrl()));
                        ImageWatchActivity.start(mContext, list);
                    }
                }
            });
            chatViewImageHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = Integer.parseInt(chatMessage.getSender());
                    if (chatMessage.isCompanySender()) {
                        CompanyBiographyActivity.start(mContext, id);
                    } else {
                        BiographyActivity.start(mContext, id);
                    }
                }
            });

        } else if (viewHolder instanceof ChatViewVitaeLeftHolder) {//文件--for 左边
            ChatViewVitaeLeftHolder chatViewVitaeHolder = (ChatViewVitaeLeftHolder) viewHolder;

            String head_url = HEAD_URL;
            if (chatMessage.isCompanySender()) {
                head_url = COMPANY_HEAD_URL;
            }
            String url = head_url + chatMessage.getSender() + "/portrait.jpg";
            GlideUtils.loadRound(mContext, url, chatViewVitaeHolder.iv_user, R.drawable.bg_write);
            chatViewVitaeHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));
            // The left-hand file row always shows the sender's name on top, without the label
            // choice the right-hand file row makes.
            chatViewVitaeHolder.tv_top.setText(chatMessage.getSenderName());
            chatViewVitaeHolder.tv_bottom.setText(chatMessage.getFileName());

            chatViewVitaeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessage != null) {
                        look(chatMessage);
                    }
                }
            });
            chatViewVitaeHolder.iv_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = Integer.parseInt(chatMessage.getSender());
                    if (chatMessage.isCompanySender()) {
                        CompanyBiographyActivity.start(mContext, id);
                    } else {
                        BiographyActivity.start(mContext, id);
                    }
                }
            });
        } else if (viewHolder instanceof ChatEquiteHolder) {
            // Equity rows show the message body as plain text along with the send time; no tap
            // handling is attached.
            ChatEquiteHolder chatEquiteHolder = (ChatEquiteHolder) viewHolder;
            String bean = chatMessage.getBody();
            chatEquiteHolder.tv_content.setText(bean);
            chatEquiteHolder.tv_time.setText(TimeUtil.DateformatTime(chatMessage.getSendDateTime()));
        }
    }

    /**
     * Chooses a preview by the remote URL's suffix: ".html" opens a web view on that URL, ".pdf"
     * goes to lookFile, and anything else, including an empty URL, shows the unsupported-preview
     * toast. The match is case-sensitive, so a URL ending in ".PDF" gets the toast.
     */
    public void look(ChatMessage chatMessage) {
        if (!TextUtils.isEmpty(chatMessage.getUrl()) && chatMessage.getUrl().endsWith(".html")) {
            LogUtil.i("ChatAdapter", "-doc-" + chatMessage.getUrl());
            WebViewActivity.start(mContext, chatMessage.getUrl());
        } else if (!TextUtils.isEmpty(chatMessage.getUrl()) && chatMessage.getUrl().endsWith(".pdf")) {
            LogUtil.i("ChatAdapter", "-pdf-" + chatMessage.getUrl());
            lookFile(chatMessage);
        } else {
            LogUtil.i("ChatAdapter", "-暂不支持预览-" + chatMessage.getUrl());
            IToast.show(R.string.string_13);

        }
    }

    /**
     * Only the user's own messages can open the local copy, and only when localUrl is non-empty
     * and the file exists; PDFLocalActivity then receives that path with true. Every other case
     * opens the remote URL with the file name in PDFWebActivity, including a received file and an
     * exception thrown by the existence check.
     */
    public void lookFile(ChatMessage chatMessage) {
        if (chatMessage.isMine()) {
            try {
                if (!TextUtils.isEmpty(chatMessage.getLocalUrl())) {
                    if (FileUtil.isExists(chatMessage.getLocalUrl())) {
                        PDFLocalActivity.start(mContext, chatMessage.getLocalUrl(), true);
                    } else {
                        PDFWebActivity.start(mContext, chatMessage.getUrl(), chatMessage.getFileName());
                    }
                } else {
                    PDFWebActivity.start(mContext, chatMessage.getUrl(), chatMessage.getFileName());
                }
            } catch (Exception e) {
                PDFWebActivity.start(mContext, chatMessage.getUrl(), chatMessage.getFileName());
            }
        } else {
            PDFWebActivity.start(mContext, chatMessage.getUrl(), chatMessage.getFileName());
        }
    }

    /**
     * Zero when the collection has no list for this receiver; otherwise the size comes from
     * getReceiverMessageSize. getItemViewType and onBindViewHolder index the message list with
     * positions below this count.
     */
    @Override
    public int getItemCount() {
        return ChatMessageCollection.getMessagesByUserId(receiverId) == null ? 0 : ChatMessageCollection.getReceiverMessageSize(receiverId);
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        this.onRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces any earlier listener; taps already bound read the field when they fire, so the
     * newest listener is the one called.
     */
    public void setOnSendPostListener(OnSendPostListener onSendPostListener) {
        this.onSendPostListener = onSendPostListener;
    }

    /**
     * Receives the tapped view and the parsed job card from a POST row's share area.
     */
    public interface OnSendPostListener {
        void onItemSendPost(View view, ChatPostBody chatPostBody);
    }

    /**
     * Callback shape for a tapped row with its position and message; the adapter stores the
     * instance passed to setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ChatMessage chatMessage);
    }

    /**
     * Holder for the user's own image message. ButterKnife fills the annotated fields from the
     * view's ids, which is why the fields are package-visible rather than private.
     */
    class ChatViewImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ChatViewImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for the user's own file message, with a label above and the file name below.
     */
    class ChatViewVitaeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;

        public ChatViewVitaeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for an image received from the other party. It uses the same view ids as the
     * right-hand image holder but binds a different layout.
     */
    class ChatViewImageLeftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ChatViewImageLeftHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for a file received from the other party, laid out on the left.
     */
    class ChatViewVitaeLeftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;

        public ChatViewVitaeLeftHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Job card holder for POST messages. tv_time_top carries the message send time, and tv_time
     * carries the conversation-start line built from the same send time.
     */
    class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_pos)
        TextView tv_pos;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        /**
         * Hosts the horizontal tag list whose adapter and layout manager are replaced on every
         * bind.
         */
        @BindView(R.id.rv_bottom)
        RecyclerView rv_bottom;
        @BindView(R.id.tv_level)
        TextView tv_level;
        /**
         * Share area whose visibility is set from the card's stock value and the receiver type.
         */
        @BindView(R.id.rl_guquan)
        RelativeLayout rl_guquan;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_time_top)
        TextView tv_time_top;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a text message from the other party, with avatar, message body and time.
     */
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

    /**
     * Holder for the user's own text message. Its fields match ChatViewLeftHolder, so both text
     * branches bind the same views.
     */
    class ChatViewRightHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        TextView mMessageTextView;
        @BindView(R.id.iv_user)
        ImageView mImageView;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ChatViewRightHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for EQUITY messages, which show only the body text and the send time.
     */
    class ChatEquiteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ChatEquiteHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
