package app.outcomes;

import kotlin.coroutines.Continuation;

/**
 * Each method follows the Kotlin suspend convention. It returns either the result or
 * COROUTINE_SUSPENDED, and in the second case the Continuation receives the OutcomeEvent later.
 */
public interface OutcomeSender {
    /**
     * Send an outcome event with no value.
     */
    public Object sendOutcomeEvent(String name, Continuation<? super OutcomeEvent> $completion);

    /**
     * Send an outcome event with a value attached.
     */
    public Object sendOutcomeEventWithValue(String name, float weight, Continuation<? super OutcomeEvent> $completion);

    /**
     * Send a unique outcome event.
     */
    public Object sendUniqueOutcomeEvent(String name, Continuation<? super OutcomeEvent> $completion);

    /**
     * Send a session end outcome event with the session time.
     */
    public Object sendSessionEndOutcomeEvent(long sessionTime, Continuation<? super OutcomeEvent> $completion);
}
