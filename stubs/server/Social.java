// Part of the stand-in for the app's backend (see StubServer): follows, blocks, hides and connection chains.
package server;

/**
 * The server's follows, blocks, hides and connection chains.
 */
public class Social implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
