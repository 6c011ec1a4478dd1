/*
 * Holds the state of a touch gesture on a nested scroll view: a velocity tracker, the last
 * velocity, and a pointer id, pointer index and fling state that all start at -1. The constructor
 * stores the context and the scroll callback, and it creates its own threshold and touch
 * collaborators rather than taking them from the caller.
 */
package app.support;

import android.content.Context;
import android.view.VelocityTracker;

import androidx.core.widget.NestedScrollView;

public final class SwipeTracker {

    public VelocityTracker velocityTracker;

    public float velocity;

    public int activePointerId = -1;

    public int pointerIndex = -1;

    public int flingState = -1;

    public final int[] velocityThresholds = {Integer.MAX_VALUE, 0};

    public final Context context;

    public final ScrollTarget scrollCallback;

    public final ThresholdCalculator thresholdCalculator;

    public final TouchListener touchListener;

    /**
     * Both collaborators are built with kind 0, so the ToggleHandler made here runs its default
     * error-report branch whenever onToggle is called.
     */
    public SwipeTracker(Context context, NestedScrollView.c_2 scrollCallback) {
        ThresholdHandler thresholdHandler = new ThresholdHandler(0);
        ToggleHandler toggleHandler = new ToggleHandler(0);
        this.context = context;
        this.scrollCallback = scrollCallback;
        this.thresholdCalculator = thresholdHandler;
        this.touchListener = toggleHandler;
    }

    public interface ThresholdCalculator {
    }

    public interface TouchListener {
    }
}
