// Part of the stand-in for the app's backend (see StubServer): feedback, invitations and the active page.
package server;

/**
 * The server's feedback, invitations and the active page.
 */
public class Misc implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
