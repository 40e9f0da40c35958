/*
 * Keeps one process-wide Smack XMPP session for chat over TCP on port 5222, with TLS required.
 * setData stores the server and credentials, then builds the connection and starts connecting on
 * an AsyncTask; the connection listener logs in once connected, and the chat manager listener
 * attaches the message listener to each chat. Incoming bodies are parsed from JSON into
 * ChatMessage, added to ChatMessageCollection and announced on the main thread. Outgoing
 * ChatMessage objects are serialised to JSON the same way. The connection, credentials and
 * connected flag are static, and connect, login, sendMessage and offline use connection without a
 * null check, so setData must run first.
 */
package com.galsavik.zhizhuan.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanNotifyEvent;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.xdandroid.hellodaemon.DaemonEnv;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.offline.OfflineMessageManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener;

public class XMPP {


	/**
	 * Created in init, so parsing and sending need init to have run.
	 */
	Gson gson;
	public static XMPP instance = null;
	/**
	 * Set once, when getInstance builds the singleton.
	 */
	public static boolean instanceCreated = false;

	public boolean loggedin = false;
	/**
	 * Set to true by a completed connect and by the listener's connected and
	 * reconnectionSuccessful callbacks, and cleared on close, error or failed reconnection.
	 */
	public static boolean connected = false;

	public static boolean isconnecting = false;
	private boolean chat_created = false;

	/**
	 * Replaced with a new object each time initialiseConnection runs.
	 */
	public static XMPPTCPConnection connection;
	public static String loginUser;
	public static String passwordUser;
	XMPPService context;

	public Chat Mychat;

	MMessageListener mMessageListener;

	private String serverAddress;

	private static final int port = 5222;

	/**
	 * Each call rebuilds the listeners and a new connection through init, so the new address and
	 * credentials only take effect via that fresh connection.
	 */
	public void setData(String mAddress, String mLoginUser, String mPasswordUser) {
		this.serverAddress = mAddress;
		loginUser = mLoginUser;
		passwordUser = mPasswordUser;
		init();
	}

	static {
		// Loading the class forces its static initialisation so Smack's reconnection support is in
		// place before connections are built; if loading fails, it is ignored.
		try {
			Class.forName("org.jivesoftware.smack.ReconnectionManager");
		} catch (ClassNotFoundException ex) {
			// problem loading reconnection manager
		}
	}

	/**
	 * Returns the existing singleton or null; unlike getInstance it never creates one.
	 */
	public static XMPP getXMPP() {
		if (instance != null) {
			return instance;
		} else {
			return null;
		}
	}

	private XMPP(XMPPService xService) {
		this.context = xService;
	}

	/**
	 * Only the service passed on the first call is kept; later arguments are ignored.
	 */
	public static XMPP getInstance(XMPPService c) {
		if (instance == null) {
			synchronized (XMPP.class) {
				if (instance == null) {
					instance = new XMPP(c);
					instanceCreated = true;
				}
			}
		}
		return instance;
	}

	public static void stopService() {
		XMPPService.stopXMPPService();
	}

	public static void startXMPPService(){
		// Cleared before starting so the service is not asked to stop again straight away.
		XMPPService.sShouldStopService = false;
		DaemonEnv.startServiceMayBind(XMPPService.class);
	}
	public void init() {
		gson = new Gson();
		mMessageListener = new MMessageListener(context);
		mChatManagerListener = new ChatManagerListenerImpl();
		initialiseConnection();
	}

	ChatManagerListenerImpl mChatManagerListener;

	/**
	 * Builds the connection; with SecurityMode.required the connection fails if TLS cannot be
	 * negotiated.
	 */
	private void initialiseConnection() {
		XMPPTCPConnectionConfiguration.Builder config = XMPPTCPConnectionConfiguration
				.builder();
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
		config.setServiceName(serverAddress);
		config.setHost(serverAddress);
		config.setPort(port);
		config.setDebuggerEnabled(true);
		// The stream management defaults are set before the connection is constructed so that this
		// new instance picks them up.
		XMPPTCPConnection.setUseStreamManagementResumptiodDefault(true);
		XMPPTCPConnection.setUseStreamManagementDefault(true);
		connection = new XMPPTCPConnection(config.build());
		XMPPConnectionListener connectionListener = new XMPPConnectionListener();
		// Registered before connect so that the connected callback, which triggers login, is not
		// missed.
		connection.addConnectionListener(connectionListener);
		// Returns at once; the chat listener below is added while the connect is still running.
		connect("onCreate");
		ChatManager.getInstanceFor(connection).addChatListener(mChatManagerListener);
	}


	/**
	 * Runs on its own thread because disconnecting does network I/O, which Android forbids on the
	 * main thread.
	 */
	public void disconnect() {
		new Thread(new Runnable() {


			@Override
			public void run() {
				connection.disconnect();
			}
		}).start();


	}

	/**
	 * caller is used only in the failure log message, to tell which path asked for the connection.
	 */
	public void connect(final String caller) {
		AsyncTask<Void, Void, Boolean> connectionThread = new AsyncTask<Void, Void, Boolean>() {
			@SuppressWarnings("static-access")
			@Override
			synchronized protected Boolean doInBackground(Void... arg0) {

				// An already-connected session is left alone, so repeated calls are harmless.
				if (connection.isConnected())
					return false;
				isconnecting = true;

				try {
					connection.connect();
					DeliveryReceiptManager dm = DeliveryReceiptManager.getInstanceFor(connection);
					// Replies automatically to every incoming message that requests a delivery
					// receipt.
					dm.setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
					dm.addReceiptReceivedListener(new ReceiptReceivedListener(){
						@Override
						public void onReceiptReceived(String arg0, String arg1, String arg2, Stanza arg3) {

						}
					});
					// Reached only when connect succeeds; a failure leaves connected unchanged and
					// just logs.
					connected = true;

				} catch (IOException | SmackException | XMPPException e) {
					LogUtil.e("hrx", "Xmpp connect failed (" + caller + "): " + e.getMessage());
				}
				isconnecting = false;

				return false;
			}
		};
		connectionThread.execute();

	}


	/**
	 * Blocking network call on the caller's thread; every failure is swallowed, so callers check
	 * connection.isAuthenticated() to learn the outcome, as sendMessage does.
	 */
	public void login() {
		try {
			connection.login(loginUser, passwordUser);
			ChatManager.getInstanceFor(connection).addChatListener(mChatManagerListener);
			LogUtil.e("hrx", "Yey! We're connected to the Xmpp server!");

		} catch (XMPPException e) {
			e.printStackTrace();
		} catch (SmackException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}

	}

	/**
	 * Opens a new Chat for each message: a COMPANY receiver "42" becomes "c42@" plus the server
	 * address, while others use the id as is. If the session is not authenticated, it makes one
	 * synchronous login attempt; if sending still fails, a sticky BooleanEvent is posted.
	 */
	public void sendMessage(ChatMessage msgObj) {
		String to = msgObj.getReceiver();
		if (msgObj.getReceiverType() == ChatMessage.UserType.COMPANY) {
			to = "c" + to;
			Mychat = ChatManager.getInstanceFor(connection).createChat(to + "@" + serverAddress, mMessageListener);
		} else {
			Mychat = ChatManager.getInstanceFor(connection).createChat(to + "@" + serverAddress, mMessageListener);
		}
		Message message = new Message();
		message.setBody(gson.toJson(msgObj));
		message.setType(Message.Type.chat);
		try {
			if (connection.isAuthenticated()) {
				Mychat.sendMessage(message);
			} else {
				login();
				if (connection.isAuthenticated()) {
					Mychat.sendMessage(message);
				} else {
					LogUtil.e("hrx", "msg Not sent!-Not Authenticated!");
					EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
				}
			}
		} catch (SmackException.NotConnectedException e) {
			LogUtil.e("hrx", "msg Not sent!-Not Connected!");
			EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
		} catch (Exception e) {
			LogUtil.e("hrx", "msg Not sent!" + e.getMessage());
			EventBus.getDefault().postSticky(new BooleanEvent(true, 10001));
		}

	}

	public void switchChatUser() {
		// Only resets the flag; the connection and Mychat are left as they are.
		chat_created = false;
	}

	public static boolean isToasted = true;

	/**
	 * Handles each incoming stanza on a chat. The raw stanza text overwrites "my_message" in
	 * shared preferences every time. A chat message with a body is parsed once; otherwise each
	 * entry of getBodies is parsed and stored separately.
	 */
	private class MMessageListener implements ChatMessageListener {
		/**
		 * The context argument is not kept.
		 */
		public MMessageListener(Context contxt) {

		}

		@Override
		public void processMessage(Chat chat, Message message) {
			LogUtil.e("hrx", "Xmpp message received: '" + message);
			LogUtil.i("hrx", "--processMessage--" + message.toString());
			SharedPreferencesUtil.getInstance().putString("my_message", message.toString());
			if (message.getType() == Message.Type.chat
					&& message.getBody() != null) {
				ChatMessage msg = gson.fromJson(message.getBody(),
						ChatMessage.class);
				putMessage(msg);

			} else if (message.getType() == Message.Type.chat
					&& message.getBodies() != null) {
				Set<Message.Body> Bodies = message.getBodies();
				for (Message.Body Body : Bodies) {
					ChatMessage msg = gson.fromJson(Body.getMessage(),
							ChatMessage.class);
					putMessage(msg);
				}

			}
		}
	}

	/**
	 * Keeps the flags in step with the session: connecting triggers login, authentication sets
	 * loggedin, and a clean or failed close hands over to XMPPService.reconnection().
	 */
	public class XMPPConnectionListener implements ConnectionListener {

		@Override
		public void connected(final XMPPConnection connection) {
			connected = true;
			// Skipped when a resumed stream is already authenticated.
			if (!connection.isAuthenticated()) {
				login();
			}

		}

		@Override
		public void connectionClosed() {
			connected = false;

			chat_created = false;
			loggedin = false;

			try {
				// Drops any half-open link before the service starts a new one; exceptions here
				// are ignored so the callback never throws.
				if (connection != null) {
					if (connection.isConnected())
						connection.disconnect();
				}
				XMPPService.reconnection();

			} catch (Exception e) {
			}


		}

		@Override
		public void connectionClosedOnError(Exception arg0) {
			connected = false;

			chat_created = false;
			loggedin = false;

			try {
				if (connection != null) {
					if (connection.isConnected())
						connection.disconnect();

				}
				XMPPService.reconnection();
			} catch (Exception e) {
			}


		}

		@Override
		public void reconnectingIn(int arg0) {
			loggedin = false;

		}

		@Override
		public void reconnectionFailed(Exception arg0) {
			connected = false;

			chat_created = false;
			loggedin = false;

		}

		@Override
		public void reconnectionSuccessful() {
			connected = true;

			chat_created = false;
			// Cleared here; authenticated sets it back to true once login completes.
			loggedin = false;

		}

		@Override
		public void authenticated(XMPPConnection arg0, boolean arg1) {
			loggedin = true;

			// Re-registered after each login so that chats created on the new session still get
			// the message listener.
			ChatManager.getInstanceFor(connection).addChatListener(mChatManagerListener);
			chat_created = false;

		}

	}

	/**
	 * Marks the message as received, then stores it on the caller's network thread. Adapter
	 * refreshes and the sticky notify events are posted to the main looper, because views may only
	 * be touched on the UI thread.
	 */
	private void putMessage(final ChatMessage message) {
		LogUtil.i("hrx", "--processMessage--" + message.toString());
		LogUtil.e("Message", message.getBody().toString() + Thread.currentThread().getName());
		message.setMine(false);
		ChatMessageCollection.add(message);

		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (MyInformationFragment.chatSnapshotAdapter != null)
					MyInformationFragment.chatSnapshotAdapter.notifyDataSetChanged();
				EventBus.getDefault().postSticky(new BooleanNotifyEvent(305));
				if (ChatActivity.chatAdapter != null)
					ChatActivity.chatAdapter.notifyDataSetChanged();
				EventBus.getDefault().postSticky(new BooleanNotifyEvent(305));
			}
		});


	}

	/**
	 * Fetches messages stored on the server while offline, runs them through the same parsing as
	 * live messages, and deletes them. Only then does it send the available presence. If any call
	 * fails, the remaining steps, including the presence, are skipped and the error is printed.
	 */
	public void offline() {
		final OfflineMessageManager offlineMessageManager = new OfflineMessageManager(
				connection);
		try {
			// getMessages is called once for this size check and again to iterate.
			if (offlineMessageManager.getMessages().size() > 0) {
				for (Iterator<?> it = offlineMessageManager.getMessages()
						.iterator(); it.hasNext(); ) {
					Message message = (Message) it.next();
					if (message.getType() == Message.Type.chat
							&& message.getBody() != null) {
						ChatMessage msg = gson.fromJson(message.getBody(),
								ChatMessage.class);
						putMessage(msg);

					} else if (message.getType() == Message.Type.chat
							&& message.getBodies() != null) {
						Set<Message.Body> Bodies = message.getBodies();
						for (Message.Body Body : Bodies) {
							ChatMessage msg = gson.fromJson(
									Body.getMessage(), ChatMessage.class);
							putMessage(msg);
						}
					}
				}
				offlineMessageManager.getMessageCount();
				// Runs only when messages were found, after all of them have been handed to
				// putMessage.
				offlineMessageManager.deleteMessages();
			}

			Presence presence = new Presence(Presence.Type.available);
			connection.sendStanza(presence);

		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
		} catch (XMPPException.XMPPErrorException e) {
			e.printStackTrace();
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gives every new chat, whether created locally or by a remote sender, the shared message
	 * listener, creating that listener if it is still null.
	 */
	private class ChatManagerListenerImpl implements ChatManagerListener {

		@Override
		public void chatCreated(Chat mychat, boolean arg1) {
			if (mMessageListener != null) {
				mychat.addMessageListener(mMessageListener);
			} else {
				mMessageListener = new MMessageListener(context);
				mychat.addMessageListener(mMessageListener);
			}

		}

	}
}
