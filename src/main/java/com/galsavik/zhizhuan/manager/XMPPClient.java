/*
 * Registers new accounts on the chat server. Each register call opens a fresh TLS-required
 * connection on port 5222, creates the account with in-band registration through AccountManager,
 * and always disconnects afterwards. The one-argument form builds the password from
 * DEFAULT_PASS_PREFIX plus the user name. The shared instance lives in a holder class, so the JVM
 * creates it lazily and thread-safely on first use. Errors are printed, never thrown.
 */
package com.galsavik.zhizhuan.manager;

import com.galsavik.zhizhuan.util.LogUtil;

import java.io.IOException;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;

public class XMPPClient {
    static final String DEFAULT_PASS_PREFIX = "YOUR_PASS_PREFIX";
    // The chat server is a setting (system property zhizhuan.chatServer) with the real one as default.
    static final String SERVER_ADDRESS = System.getProperty("zhizhuan.chatServer", "chat-server.example");
    private static final int TIME_OUT = 3000;
    private static final int port = 5222;
    AbstractXMPPConnection connection;

    public static XMPPClient getInstance() {
        return XMPPClientHolder.client;
    }

    public static class XMPPClientHolder {
        public static XMPPClient client = new XMPPClient();
    }

    /**
     * For user "abc" the password is DEFAULT_PASS_PREFIX + "abc". The log line runs even when
     * registration failed, because the two-argument form catches its own errors.
     */
    public void register(String user) {
        try {
            register(user, DEFAULT_PASS_PREFIX + user);
            LogUtil.i("hrx", "--XMPPClient--");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void register(String account, String password) {
        try {
            XMPPTCPConnectionConfiguration confix = XMPPTCPConnectionConfiguration
                    .builder()
                    .setHost(SERVER_ADDRESS)
                    .setPort(port)
                    .setServiceName(SERVER_ADDRESS)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .build();

            // Overwrites the field on each call; the finally block closes whichever connection it
            // then holds.
            connection = new XMPPTCPConnection(confix);

            connection.connect();

            AccountManager accountManager = AccountManager.getInstance(connection);
            // A server rejection arrives as an XMPPException and is only printed.
            accountManager.createAccount(account, password);
        } catch (XMPPException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SmackException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
