/*
 * Wraps a socket.io Socket and caches its connection state in two volatile flags, so other threads
 * can read the flags without locking. update copies socket.connected() into both flags.
 * isConnected asks the socket directly, so it stays current even when update has not run since the
 * last event.
 */
package navigation;

import io.socket.client.Socket;

/**
 * Main's order socket as its screens check it (Main.navDrawer, Main.socketClient): enabled and
 * isOpen say whether the socket is connected (Main refreshes them on the socket's connect and
 * disconnect events), close() / disconnect() end the connection.
 */
public final class NavDrawer {
    public final Socket socket;
    public volatile boolean enabled;
    public volatile boolean isOpen;

    public NavDrawer(Socket socket) {
        this.socket = socket;
        update();
    }

    /** Reads the socket's connection state into enabled and isOpen. */
    public final void update() {
        boolean connected = socket.connected();
        this.enabled = connected;
        this.isOpen = connected;
    }

    public final boolean isConnected() {
        return socket.connected();
    }

    public final void close() {
        socket.disconnect();
        update();
    }

    public final void disconnect() {
        close();
    }
}
