/* Stand-in: the obfuscated name of io.socket.client.Socket, as a view of a real Socket taken where the code reads the socket: b = connected() at that moment, h() = disconnect(), a(event, args) = emit(event, args); c(event, ... */
package qh;

import io.socket.client.Socket;

/**
 * Stand-in: the obfuscated name of io.socket.client.Socket, as a view of a real Socket taken
 * where the code reads the socket: b = connected() at that moment, h() = disconnect(),
 * a(event, args) = emit(event, args); c(event, listener) = on() comes from rh.a_2 (Emitter).
 * of(socket) gives the view, or null for null.
 */
public class o_2 extends rh.a_2 {
    public final Socket socket;
    public final boolean b;

    public o_2(Socket socket) {
        super(socket);
        this.socket = socket;
        // b does not follow later connects or disconnects, unlike Socket.connected(), which reads
        // the current state on each call.
        this.b = socket.connected();
    }

    public static o_2 of(Socket socket) {
        return socket == null ? null : new o_2(socket);
    }

    /** disconnect() */
    public o_2 h() {
        socket.disconnect();
        return this;
    }

    /** emit(event, args) */
    public o_2 a(String event, Object... args) {
        socket.emit(event, args);
        return this;
    }
}
