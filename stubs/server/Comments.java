// Part of the stand-in for the app's backend (see StubServer): comments and favourite memoirs.
package server;

/**
 * The server's comments and favourite memoirs.
 */
public class Comments implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
