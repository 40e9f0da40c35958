/*
 * Runs a one-to-one chat screen between the logged-in user and one partner. The static start
 * methods write the partner and user identities into static fields; initViews copies them into
 * instance fields, and onResume copies them back so the statics always describe the visible chat.
 * Each send method builds a ChatMessage, adds it to ChatMessageCollection, refreshes the shared
 * static chatAdapter and then hands the message to XMPPService.xmpp, posting a sticky BooleanEvent
 * if sending throws. Lookups through samePresenter can produce a suggested opening line that is
 * offered in a dialog. Image and file uploads go through chatFilePresenter and return in
 * setChatFile, which reads msgType, so msgType must be set before each upload.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.CommonMethod;
import com.galsavik.zhizhuan.entity.ChatFileInfo;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.SameCompanyInfo;
import com.galsavik.zhizhuan.entity.SameSchoolInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.entity.body.ChatPostBody;
import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.ChatMessageCollection;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChatFilePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SamePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.AddFileInfoEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanNotifyEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.VitaeChatEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ChatAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.TipAdapter;
import com.galsavik.zhizhuan.mvp.view.ChatFileView;
import com.galsavik.zhizhuan.mvp.view.SameView;
import com.galsavik.zhizhuan.scan.AddFileInfo;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.SoftHideKeyBoardUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomNoticeMsgDialog;
import com.galsavik.zhizhuan.view.camera.utils.PermissionUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SameView and ChatFileView so the two injected presenters can call back into
 * setSameSchool, setSameCompany and setChatFile on this screen.
 */
public class ChatActivity extends BaseActivity implements SameView, ChatFileView {

    @BindView(R.id.et_chat)
    EditText etChat;

    @Inject
    SamePresenterImpl samePresenter;
    @Inject
    ChatFilePresenterImpl chatFilePresenter;
    @BindView(R.id.rv_tip)
    RecyclerView rv_tip;

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;

    @BindView(R.id.tv_send)
    TextView tv_send;

    @BindView(R.id.iv_send)
    ImageView iv_send;

    @BindView(R.id.rl_chat_content)
    RelativeLayout rl_chat_content;

    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;

    /**
     * These statics are written by start() before the activity exists and are read by initViews
     * and every send method; a second ChatActivity launch overwrites them, which is why onResume
     * restores them from the own* copies.
     */
    public static String loginUserId;
    public static String loginUserName;
    public static String chatUserName;
    public static String chatUserId;

    /**
     * Per-instance snapshot of the launch statics, taken in initViews so that this screen keeps
     * its own partner after another chat has changed the statics.
     */
    private String ownLoginUserId;
    private String ownLoginUserName;
    private String ownChatUserName;
    private String ownChatUserId;
    private ChatMessage.UserType ownChatType;

    /**
     * Shared adapter; it is created in initAdapter, reset to this screen's RecyclerView adapter in
     * onResume, and cleared in onDestroy only when it still belongs to this screen, so closing an
     * older chat does not clear a newer one's adapter.
     */
    public static ChatAdapter chatAdapter;
    SameUserBody sameUserBody;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Filled only by setSameSchool and then used as the first placeholder of the school template.
     */
    String school;

    /**
     * Current text to send; it is set by the text watcher when the input is non-empty, by the
     * suggestion dialog and by tip clicks, and it is reset to "" after a text message is sent.
     */
    String chat;
    /**
     * Read from "extra_pos" with a default of -1; it chooses both the lookup in loadSame and the
     * index into content, so values other than 0, 1 and 2 trigger no lookup.
     */
    int pos;
    public static ChatMessage.UserType chatType;
    /**
     * Holds the last suggestion built from a lookup; it is shown in the dialog only when it is
     * non-empty.
     */
    String myContent;
    /**
     * 弹出框
     */
    CustomNoticeMsgDialog bottomDialog;

    /**
     * Suggestion templates indexed by pos: entries 0 and 1 take two %s arguments (the shared
     * company or school, then the target company) and entry 2 takes one.
     */
    public static final String[] content = {
            "很高兴认识您，我是您在%s的同事，看您的工作经历，您曾在%s入职，可否帮我内推？",
            "很高兴认识您，我是您在%s的校友，看您的工作经历，您曾在%s入职，可否帮我内推？",
            "很高兴认识您，看您的工作经历，您曾在%s入职，可否帮我内推？"
    };

    /**
     * Job passed with the launch; it is null for the start overloads without a bean, and then no
     * job card is sent and the templates get no target company.
     */
    TermInfo.JobBean jobBean;

    VitaeInfo.DataBean dataBean;

    /**
     * File chosen through AddFileInfoEvent, kept until its upload returns in setChatFile, which
     * takes its name and local path from here.
     */
    AddFileInfo addFileInfo;

    /**
     * Image chosen in the gallery, kept until the upload result arrives in setChatFile.
     */
    LocalMedia localMedia;

    /**
     * Records which kind of upload is pending (IMAGE or RESUME) so setChatFile knows how to wrap
     * the returned file into a message.
     */
    ChatMessage.MsgType msgType;

    /**
     * The user id is turned into a string by concatenating it with "", and the partner fields are
     * static because the new activity only reads them later, in initViews.
     */
    public static void start(Context context, String userId, String userName, ChatMessage.UserType userType,
                             int pos, TermInfo.JobBean bean) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("extra_pos", pos);
        intent.putExtra("EXTRA_JOBBEAN", bean);
        loginUserId = UserManager.getInstance().getUserId() + "";
        loginUserName = UserManager.getInstance().getUserName();
        chatUserId = userId;
        chatUserName = userName;
        chatType = userType;
        context.startActivity(intent);
    }

    /**
     * Launch without a position: loadSame then reads pos as -1 and skips both same-company and
     * same-school lookups.
     */
    public static void start(Context context, String userId, String userName, ChatMessage.UserType userType, TermInfo.JobBean bean) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("EXTRA_JOBBEAN", bean);
        loginUserId = UserManager.getInstance().getUserId() + "";
        loginUserName = UserManager.getInstance().getUserName();
        chatUserId = userId;
        chatUserName = userName;
        chatType = userType;
        context.startActivity(intent);
    }

    /**
     * startActivity only queues the launch, so when this is called on the main thread the statics
     * assigned after it are still in place before initViews reads them; no job bean is passed, so
     * initPosition sends nothing.
     */
    public static void start(Context context, String userId, String userName, ChatMessage.UserType userType, int pos) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("extra_pos", pos);
        context.startActivity(intent);
        loginUserId = UserManager.getInstance().getUserId() + "";
        loginUserName = UserManager.getInstance().getUserName();
        chatUserId = userId;
        chatUserName = userName;
        chatType = userType;
    }

    /**
     * Plain launch with neither position nor job, so no lookup is made and no job card is sent.
     */
    public static void start(Context context, String userId, String userName, ChatMessage.UserType userType) {
        Intent intent = new Intent(context, ChatActivity.class);
        context.startActivity(intent);
        loginUserId = UserManager.getInstance().getUserId() + "";
        loginUserName = UserManager.getInstance().getUserName();
        chatUserId = userId;
        chatUserName = userName;
        chatType = userType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Because the subscription is sticky, the last posted event is also delivered at registration
     * in initViews, which runs before initAdapter; the null check covers the case where no adapter
     * has been created yet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanNotifyEvent event) {

        if (chatAdapter != null) {
            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            chatAdapter.notifyDataSetChanged();
        }

        // Clears the unread count for the current partner on every delivery, even when there is no
        // adapter to refresh.
        ChatMessageCollection.clearReadCount(chatUserId);
    }

    /**
     * Restores the statics from this screen's snapshot, because a chat opened on top may have
     * replaced them, and points chatAdapter back at this screen's list before scrolling to the
     * newest message.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loginUserId = ownLoginUserId;
        loginUserName = ownLoginUserName;
        chatUserName = ownChatUserName;
        chatUserId = ownChatUserId;
        chatType = ownChatType;
        chatAdapter = (ChatAdapter) rvChat.getAdapter();

        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * The steps run in a fixed order: the statics are copied before anything can change them,
     * EventBus is registered before the lookups start, and initPosition runs last because it may
     * send a message that needs chatAdapter.
     */
    @Override
    protected void initViews() {

        jobBean = (TermInfo.JobBean) getIntent().getSerializableExtra("EXTRA_JOBBEAN");

        ownLoginUserId = loginUserId;
        ownLoginUserName = loginUserName;
        ownChatUserName = chatUserName;
        ownChatUserId = chatUserId;
        ownChatType = chatType;

        this.basePresenter = samePresenter;
        samePresenter.attachView(this);

        this.basePresenter = chatFilePresenter;
        chatFilePresenter.attachView(this);

        // The isRegistered guard avoids a second register call for the same subscriber, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        XMPPService.reconnection();

        SoftHideKeyBoardUtil.assistActivity(this);

        loadSame();

        initChat();

        initAdapter();

        initPosition();
    }

    /**
     * 判断当前职位是否可以发送
     */
    private void initPosition() {

        // Sends the job card at most once per partner and job: the last job id sent is stored
        // under the partner id. For example, if partner 15 last received job 7 and the chat now
        // opens with job 9, then 7 != 9, so the card is sent and 9 is stored; reopening with job 9
        // then sends nothing.
        if (jobBean != null) {
            if (jobBean.getEnterpriseUser() != null) jobBean.getEnterpriseUser().getEnterpriseUserId();
            int jobId = jobBean.getJobId();

            if(SharedPreferencesUtil.getInstance().getInt(String.valueOf(ChatActivity.chatUserId)) != jobId ||
                    SharedPreferencesUtil.getInstance().getInt(String.valueOf(ChatActivity.chatUserId)) == 0){
                sendTextMessage(jobBean);
                SharedPreferencesUtil.getInstance().putInt(String.valueOf(ChatActivity.chatUserId), jobId);
            }
        }

    }

    /**
     * Empty or zero ids leave the matching SameUserBody field unset; Integer.parseInt throws
     * NumberFormatException if an id string is not numeric.
     */
    private void loadSame() {
        pos = getIntent().getIntExtra("extra_pos", -1);

        sameUserBody = new SameUserBody();

        if (!TextUtils.isEmpty(loginUserId) && Integer.parseInt(loginUserId) != 0) {
            sameUserBody.setUser1(Integer.parseInt(loginUserId));
        }

        if (!TextUtils.isEmpty(chatUserId) && Integer.parseInt(chatUserId) != 0) {
            sameUserBody.setUser2(Integer.parseInt(chatUserId));
        }

        // pos 0 and 2 both ask for the shared company and pos 1 asks for the shared school; the
        // answer comes back in setSameCompany or setSameSchool.
        switch (pos) {
            case 0:
                samePresenter.loadSameCompany(sameUserBody);
                break;
            case 1:
                samePresenter.loadSameSchool(sameUserBody);
                break;
            case 2:
                samePresenter.loadSameCompany(sameUserBody);
                break;

        }
    }

    /**
     * A tap on the input closes the tip panel and the attachment panel and then opens the
     * keyboard.
     */
    private void initChat() {
        etChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshUI(false);
                rl_chat_content.setVisibility(View.GONE);
                KeyboardUtils.showKeyboard(etChat);
            }
        });

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Switches between the text "send" button and the attachment icon; onClick for ll_send
            // later uses tv_send's visibility to decide between sending the text and opening the
            // attachment panel.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    chat = s.toString();
                    iv_send.setVisibility(View.GONE);
                    tv_send.setVisibility(View.VISIBLE);
                    rl_chat_content.setVisibility(View.GONE);
                } else {
                    iv_send.setVisibility(View.VISIBLE);
                    tv_send.setVisibility(View.GONE);
                    rl_chat_content.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * A company partner's id is passed to the adapter with a "c" prefix, so a company and a person
     * with the same numeric id are given different identifiers.
     */
    private void initAdapter() {

        StatusBarUtil.setImmersiveStatusBar(this, true);

        if (chatType == ChatMessage.UserType.COMPANY) {
            chatAdapter = new ChatAdapter(this, "c" + chatUserId);
        } else {
            chatAdapter = new ChatAdapter(this, chatUserId);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(chatAdapter);

        tvName.setText(chatUserName);

        rvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_chat_content.setVisibility(View.GONE);
            }
        });

        // A post card's action in the list is turned into an equity request through
        // ClassUtil.getEquiteBody and sent with sendTextMessageEquite.
        chatAdapter.setOnSendPostListener(new ChatAdapter.OnSendPostListener() {
            @Override
            public void onItemSendPost(View view, ChatPostBody body) {
                sendTextMessageEquite(ClassUtil.getEquiteBody(body));
                LogUtil.i("chat", "--" + ClassUtil.getEquiteBody(body).toString());
            }
        });
    }

    /**
     * Handles the header, the tip panel, the attachment buttons, the send area and list taps; file
     * and resume choices come back later as EventBus events, while photos come back through
     * onActivityResult.
     */
    @OnClick({R.id.tv_text_left, R.id.rl_tip, R.id.tv_file, R.id.tv_resume, R.id.tv_photo, R.id.ll_back, R.id.ll_send, R.id.rv_chat})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text_left:

                initTip();

                break;
            case R.id.rv_chat:

                rl_chat_content.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(etChat);

                break;
            case R.id.rl_tip:

                refreshUI(false);

                break;
            case R.id.tv_file:
                SendChatFileActivity.start(ChatActivity.this);

                break;
            case R.id.tv_resume:
                VitaeChatActivity.start(ChatActivity.this);
                break;
            case R.id.tv_photo:

                request();

                break;
            case R.id.ll_send:

                // ll_send has two roles: with text present it sends the text and hides the
                // keyboard, and with an empty input it opens the attachment panel instead.
                if (tv_send.getVisibility() == View.VISIBLE) {

                    sendTextMessage(chat);

                    KeyboardUtils.hideKeyboard(etChat);

                } else {

                    rl_chat_content.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideKeyboard(etChat);
                }

                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Builds an EQUITY message whose shown text is formatted from the position name and whose
     * payload is the JSON of the request body; the steps after that match the other send methods.
     */
    public void sendTextMessageEquite(ChatPostBody chatPostBody) {

        final ChatMessage chatMessage = new ChatMessage(loginUserId,
                chatUserId,
                String.format("求%s股权协议的请求已发送", chatPostBody.getPositionName()),
                loginUserName, chatUserName, ChatMessage.MsgType.EQUITY, new Gson().toJson(chatPostBody));

            LogUtil.i("chat", "-ChatPostBody-" + chatMessage.toString());

        if (chatType == ChatMessage.UserType.COMPANY) {
            chatMessage.setReceiverToCompany();
        }

        chatMessage.setSendDateTime(CommonMethod.getCurrentDateTime());
        chatMessage.setMine(true);

        // The message is stored and shown before the network call, so it stays in the list even
        // when sending fails or XMPPService.xmpp is null; a null connection raises no event.
        ChatMessageCollection.add(chatMessage);
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

        chatAdapter.notifyDataSetChanged();

        // 发送消息
        try {
            if (XMPPService.xmpp != null) {
                if (XMPPService.xmpp != null) {
                    XMPPService.xmpp.sendMessage(chatMessage);
                }
            }
        } catch (Exception e) {
            // An exception from sendMessage is reported as a sticky BooleanEvent, which reaches
            // subscribers even if they register after it was posted.
            EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
        }

    }


    /**
     * Does nothing when ClassUtil.getChatPostBody returns null; otherwise it sends the JSON of the
     * job body as a POST message and also passes chatType to the message.
     */
    public void sendTextMessage(TermInfo.JobBean jobBean) {

        ChatPostBody chatPostBody = ClassUtil.getChatPostBody(jobBean);

        if (chatPostBody == null) {
            return;
        }


        final ChatMessage chatMessage = new ChatMessage(loginUserId,
                chatUserId,
                new Gson().toJson(chatPostBody),
                loginUserName, chatUserName, ChatMessage.MsgType.POST, chatType);

        if (chatType == ChatMessage.UserType.COMPANY) {
            chatMessage.setReceiverToCompany();
        }

        chatMessage.setSendDateTime(CommonMethod.getCurrentDateTime());
        chatMessage.setMine(true);

        ChatMessageCollection.add(chatMessage);
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

        chatAdapter.notifyDataSetChanged();

        // 发送消息
        try {
            if (XMPPService.xmpp != null) {
                if (XMPPService.xmpp != null) {
                    XMPPService.xmpp.sendMessage(chatMessage);
                }
            }
        } catch (Exception e) {
            EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
        }

    }

    /**
     * Sends the typed text as a plain message and then clears the input.
     */
    public void sendTextMessage(String chatContent) {

        final ChatMessage chatMessage = new ChatMessage(loginUserId, chatUserId, chatContent, loginUserName, chatUserName);

        if (chatType == ChatMessage.UserType.COMPANY) {
            chatMessage.setReceiverToCompany();
        }
        chatMessage.setSendDateTime(CommonMethod.getCurrentDateTime());
        chatMessage.setMine(true);

        ChatMessageCollection.add(chatMessage);
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        chatAdapter.notifyDataSetChanged();

        // 发送消息
        try {
            if (XMPPService.xmpp != null) {
                if (XMPPService.xmpp != null) {
                    XMPPService.xmpp.sendMessage(chatMessage);
                }
            }
        } catch (Exception e) {
            EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
        }

        // Clearing the input fires the text watcher, which brings back the attachment icon, and
        // chat is reset so an old text cannot be sent again.
        etChat.setText("");
        chat = "";

    }


    /**
     * The url argument is the uploaded file name and is prefixed with the fixed chat file address
     * here; both branches build the same message and differ only in setReceiverToCompany.
     */
    public void sendImage(String url, String name, ChatMessage.MsgType msgType, String path) {

        ChatMessage chatMessage;

        if (chatType == ChatMessage.UserType.COMPANY) {
            chatMessage = new ChatMessage(loginUserId, chatUserId, loginUserName, chatUserName, "https://files.example/user/chat/" + url, name, msgType, path);
            chatMessage.setReceiverToCompany();
        } else {
            chatMessage = new ChatMessage(loginUserId, chatUserId, loginUserName, chatUserName, "https://files.example/user/chat/" + url, name, msgType, path);
        }

        chatMessage.setSendDateTime(CommonMethod.getCurrentDateTime());
        chatMessage.setMine(true);

        ChatMessageCollection.add(chatMessage);
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        chatAdapter.notifyDataSetChanged();

        // 发送消息
        try {
            if (XMPPService.xmpp != null) {
                XMPPService.xmpp.sendMessage(chatMessage);
            }
        } catch (Exception e) {
            EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
        }
    }


    /**
     * The url is used exactly as given: setChatFile adds the file address prefix itself, and the
     * resume event passes a full URL.
     */
    public void sendFile(String url, String name, ChatMessage.MsgType msgType, String path) {

        ChatMessage chatMessage;

        if (chatType == ChatMessage.UserType.COMPANY) {
            chatMessage = new ChatMessage(loginUserId, chatUserId, loginUserName, chatUserName, url, name, msgType, path);
            chatMessage.setReceiverToCompany();
        } else {
            chatMessage = new ChatMessage(loginUserId, chatUserId, loginUserName, chatUserName, url, name, msgType, path);
        }

        chatMessage.setSendDateTime(CommonMethod.getCurrentDateTime());
        chatMessage.setMine(true);

        ChatMessageCollection.add(chatMessage);
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        chatAdapter.notifyDataSetChanged();

        // 发送消息
        try {
            if (XMPPService.xmpp != null) {
                XMPPService.xmpp.sendMessage(chatMessage);
            }
        } catch (Exception e) {
            EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
        }

    }


    /**
     * The progress and error callbacks are empty, so a failed lookup or upload shows nothing on
     * this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    /**
     * Offers the suggestion only when it is non-empty; the right button puts it into the input
     * with the cursor at the end, which fires the text watcher and enables sending, and the left
     * button only closes the dialog.
     */
    public void dialog(final String message) {

        if (!TextUtils.isEmpty(message)) {
            bottomDialog = new CustomNoticeMsgDialog(this, R.style.Custom_dialog);
            bottomDialog.setDialogContent(message)
                    .setOnLeftClickListener(new CustomNoticeMsgDialog.OnLeftClickListener() {
                        @Override
                        public void onClick(CustomNoticeMsgDialog dialog, View view) {

                        }
                    })
                    .setOnRightListener(new CustomNoticeMsgDialog.OnRightListener() {
                        @Override
                        public void onClick(CustomNoticeMsgDialog dialog, View view) {
                            chat = message;
                            etChat.setText(chat);
                            if (!TextUtils.isEmpty(chat)) etChat.setSelection(chat.length());
                        }
                    })
                    .createDialog();

            if (bottomDialog != null) bottomDialog.show();
        }
    }


    /**
     * Compares the static adapter with this screen's own before clearing it, so that closing an
     * older chat leaves a newer chat's adapter in place.
     */
    @Override
    protected void onDestroy() {
        if (rvChat != null && chatAdapter == rvChat.getAdapter()) {
            chatAdapter = null;
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each call rebuilds a one-entry tip list and a new TipAdapter; tapping an entry copies its
     * text into the input, moves the cursor to the end and hides the panel.
     */
    public void initTip() {
        refreshUI(true);

        final List<String> datas = new ArrayList<>();

        datas.add("你好，我拟写了一份针对贵公司业务的商业计划书，你的邮箱是？我发邮件给你，期盼交流！");

        rv_tip.setLayoutManager(new LinearLayoutManager(this));
        tipAdapter = new TipAdapter(this);
        rv_tip.setAdapter(tipAdapter);

        tipAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                etChat.setText(datas.get(position));
                chat = datas.get(position);
                if (!TextUtils.isEmpty(chat)) etChat.setSelection(chat.length());
                refreshUI(false);
            }
        });

        tipAdapter.setmDatas(datas);
    }


    private TipAdapter tipAdapter;

    /**
     * true shows the tip panel and false hides it.
     */
    public void refreshUI(boolean isTip) {
        if (isTip) {
            rl_tip.setVisibility(View.VISIBLE);
        } else {
            rl_tip.setVisibility(View.GONE);
        }
    }


    /**
     * loadSame asks for the school only when pos is 1, so content[pos] picks the two-argument
     * school template; the suggestion needs both the school and the target company from jobBean.
     */
    @Override
    public void setSameSchool(SameSchoolInfo sameSchoolInfo) {
        if (sameSchoolInfo != null) {
            school = sameSchoolInfo.getEducationInstitute();

            String company = null;

            if (jobBean != null) {
                TermInfo.JobBean.EnterpriseUserBean enterpriseUserBean = jobBean.getEnterpriseUser();
                if (enterpriseUserBean != null) {
                    company = enterpriseUserBean.getName();
                }
            }

            if (!TextUtils.isEmpty(school) && !TextUtils.isEmpty(company)) {
                myContent = String.format(content[pos], school, company);
            }


            if (!TextUtils.isEmpty(myContent)) {
                dialog(myContent);
            }
        }
    }

    /**
     * For pos 0 it fills template 0 with the shared company and the target company; for pos 2 it
     * fills the one-argument template 2 with the shared company; pos 1 builds nothing here, and
     * both filled cases need both names to be non-empty.
     */
    @Override
    public void setSameCompany(SameCompanyInfo sameCompanyInfo) {
        if (sameCompanyInfo != null) {
            String sameCompany = sameCompanyInfo.getCompany();

            String company = null;

            if (jobBean != null) {
                TermInfo.JobBean.EnterpriseUserBean enterpriseUserBean = jobBean.getEnterpriseUser();
                if (enterpriseUserBean != null) {
                    company = enterpriseUserBean.getName();
                }
            }

            switch (pos) {
                case 0:
                    if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(sameCompany)) {
                        myContent = String.format(content[pos], sameCompany, company);
                    }
                    break;
                case 1:

                    break;
                case 2:
                    if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(sameCompany)) {
                        myContent = String.format(content[pos], sameCompany);
                    }
                    break;
            }

            if (!TextUtils.isEmpty(myContent)) {
                dialog(myContent);
            }
        }
    }


    /**
     * Opens the gallery at once when PermissionUtils reports storage permission; otherwise it asks
     * through RxPermissions, and on denial it opens this app's system settings page and closes the
     * chat.
     */
    public void request() {
        if (PermissionUtils.checkPermissionFirst(this, 0x0012, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            selecteGallery();
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    selecteGallery();
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri1 = Uri.parse("package:" + getPackageName());
                    intent.setData(uri1);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    /**
     * Handles only a successful CHOOSE_REQUEST: it takes the first selected image, sets msgType to
     * IMAGE before the upload starts, and then setChatFile sends it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        msgType = ChatMessage.MsgType.IMAGE;
                        localMedia = selectList.get(0);
                        chatFilePresenter.loadChatFile(ClassUtil.generateChatImageBody(localMedia.getPath()));
                    }
                    break;
            }
        }
    }


    /**
     * Configures a single-image picker with the camera allowed and no crop or compression; the
     * result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void selecteGallery() {
        PictureSelector.create(ChatActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Dispatches on the pending msgType: IMAGE passes the returned file name to sendImage with the
     * local path as both name and path, and RESUME adds the file address prefix here and uses the
     * picked file's name and path.
     */
    @Override
    public void setChatFile(ChatFileInfo chatFileInfo) {

        switch (msgType) {
            case IMAGE:
                if (localMedia != null) {
                    sendImage(chatFileInfo.getFile(), localMedia.getPath(), ChatMessage.MsgType.IMAGE, localMedia.getPath());
                }
                break;
            case RESUME:
                if (addFileInfo != null) {
                    sendFile("https://files.example/user/chat/" + chatFileInfo.getFile(), addFileInfo.getName(), ChatMessage.MsgType.RESUME, addFileInfo.getPath());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a resume that already has a URL directly with sendFile, without any upload, using its
     * URL both as link and as path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VitaeChatEvent event) {
        if (event != null) {
            if (event.getDataBean() != null) {
                this.dataBean = event.getDataBean();
                msgType = ChatMessage.MsgType.RESUME;
                sendFile(dataBean.getUrl(), dataBean.getName(), ChatMessage.MsgType.RESUME, dataBean.getUrl());
            }
        }
    }

    /**
     * Stores the picked file and sets msgType to RESUME before uploading it, so that the upload
     * result in setChatFile is sent as a RESUME message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddFileInfoEvent event) {
        if (event != null) {
            addFileInfo = event.getAddFileInfo();
            msgType = ChatMessage.MsgType.RESUME;
            chatFilePresenter.loadChatFile(ClassUtil.generateChatFileBody(addFileInfo.getPath()));
        }
    }
}
