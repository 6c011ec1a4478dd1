/*
 * Marker symbols that Continuation compares its state field against to tell registered, completed
 * and cancelled apart.
 */
package app.coroutine;

import kotlinx.coroutines.internal.Symbol;

public final class ContinuationStates {
    public static final Symbol stateReg = new Symbol("STATE_REG");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
}
