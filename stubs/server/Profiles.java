// Part of the stand-in for the app's backend (see StubServer): registration steps, profile, education, work, tags, work status, job subscriptions.
package server;

/**
 * The server's registration steps, profile, education, work, tags, work status, job subscriptions.
 */
public class Profiles implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
