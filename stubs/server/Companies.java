// Part of the stand-in for the app's backend (see StubServer): company pages, projects, jobs of a company, company follows, company memoirs and notices.
package server;

/**
 * The server's company pages, projects, jobs of a company, company follows, company memoirs and notices.
 */
public class Companies implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
