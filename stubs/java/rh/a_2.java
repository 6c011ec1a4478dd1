/* Stand-in: the obfuscated name of io.socket.emitter.Emitter, as a view of a real Emitter (a socket.io Socket): c(event, listener) = on(event, listener). of(emitter) gives the view, or null for null. */
package rh;

import io.socket.emitter.Emitter;

/**
 * Stand-in: the obfuscated name of io.socket.emitter.Emitter, as a view of a real Emitter (a
 * socket.io Socket): c(event, listener) = on(event, listener). of(emitter) gives the view, or
 * null for null. Nested a_3 is Emitter.Listener with call() named a().
 */
public class a_2 {
    public final Emitter emitter;

    public a_2(Emitter emitter) {
        this.emitter = emitter;
    }

    public static a_2 of(Emitter emitter) {
        return emitter == null ? null : new a_2(emitter);
    }

    /** on(event, listener) */
    public a_2 c(String event, Emitter.Listener listener) {
        emitter.on(event, listener);
        return this;
    }

    /** Stand-in: the obfuscated name of io.socket.emitter.Emitter.Listener; a(args) = call(args). */
    public interface a_3 extends Emitter.Listener {
        void a(Object... args);

        @Override
        default void call(Object... args) {
            a(args);
        }
    }
}
