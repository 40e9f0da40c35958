// Part of the stand-in for the app's backend (see StubServer): jobs, recommendations, filters and favourite jobs.
package server;

/**
 * The server's jobs, recommendations, filters and favourite jobs.
 */
public class Jobs implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
