// Part of the stand-in for the app's backend (see StubServer): reminders, messages and the red dot.
package server;

/**
 * The server's reminders, messages and the red dot.
 */
public class Reminders implements StubServer.Area {

    @Override
    public void register(StubServer server) {
    }

    @Override
    public synchronized void reset() {
    }
}
