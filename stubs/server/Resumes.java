// Part of the stand-in for the app's backend (see StubServer): résumés and chat files.
package server;

/**
 * The server's résumés and chat files.
 */
public class Resumes implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
