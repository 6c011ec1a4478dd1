package identity2;

import app.coroutines.context.d_2;

import java.util.UUID;

public interface UserIdProvider {
    /**
     * The UUID comes back through continuation; the return type is Object.
     */
    Object getId(d_2<? super UUID> continuation);
}
