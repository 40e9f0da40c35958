// Part of the stand-in for the app's backend (see StubServer): memoirs: feed, detail, similar memoirs, upvotes, posting, my memoirs, beauty memoirs, topics, visibility.
package server;

/**
 * The server's memoirs: feed, detail, similar memoirs, upvotes, posting, my memoirs, beauty memoirs, topics, visibility.
 */
public class Memoirs implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
