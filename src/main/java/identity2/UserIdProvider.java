/*
 * Kotlin suspend-style lookup of a UUID, delivered through the Continuation.
 */
package identity2;

import kotlin.coroutines.Continuation;

import java.util.UUID;

public interface UserIdProvider {
    Object getId(Continuation<? super UUID> continuation);
}
