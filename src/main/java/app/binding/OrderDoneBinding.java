/*
 * Wraps the final step row of the order detail layout, built only through bind. bind finds the row
 * and its two children and refuses to return a partial binding. The second names are copies of the
 * same references, so either pair drives the same views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galtenix.app.R;

/**
 * The last status step of the order detail screen (done_button): its animation and label. The
 * detail's coroutines name it doneButton (doneAnimation, doneText) or stepDone (ivStep, tvStep).
 */
public final class OrderDoneBinding {
    public final LinearLayout root;
    public final LottieAnimationView doneAnimation;
    public final TextView doneText;
    public final ImageView ivStep;
    public final TextView tvStep;

    public OrderDoneBinding(LinearLayout root, LottieAnimationView doneAnimation, TextView doneText) {
        this.root = root;
        this.doneAnimation = doneAnimation;
        this.doneText = doneText;
        // These are not separate views: ivStep is the animation and tvStep is the label, assigned
        // from the same arguments.
        this.ivStep = doneAnimation;
        this.tvStep = doneText;
    }

    /** The step under the layout's root, checking that both children are there. */
    public static OrderDoneBinding bind(View rootView) {
        LinearLayout root = rootView.findViewById(R.id.done_button);
        // missingId always names the next view to find and moves on after each successful lookup,
        // so the throw reports the first absent one. For example, if done_button is found but
        // done_animation is missing, the message ends with done_animation's resource name.
        int missingId = R.id.done_button;
        if (root != null) {
            missingId = R.id.done_animation;
            // Children are searched under the step row, not the whole layout, so a done_animation
            // elsewhere in the screen is not picked up.
            LottieAnimationView animation = root.findViewById(R.id.done_animation);
            if (animation != null) {
                missingId = R.id.done_text;
                TextView text = root.findViewById(R.id.done_text);
                if (text != null) {
                    return new OrderDoneBinding(root, animation, text);
                }
            }
        }
        // getResourceName gives the id's full package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
