/*
 * Declares a Kotlin-style suspending call that registers for push and returns a PushRegistration,
 * which holds an id and a status.
 */
package app.push;

import kotlin.coroutines.Continuation;

import pi.k_2;

import status.PushStatus;

public interface PushRegistrar {

    final class PushRegistration {
        private final String id;
        private final PushStatus status;

        public PushRegistration(String id, PushStatus status) {
            k_2.g(status, "status");
            // No check is made on id, so it may be null.
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return id;
        }

        public final PushStatus getStatus() {
            return status;
        }
    }
    /**
     * The result comes back through the continuation. The Object return carries either the value
     * or a suspension marker.
     */
    Object registerForPush(Continuation<? super PushRegistration> continuation);
}
