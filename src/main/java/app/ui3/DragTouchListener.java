/*
 * Lets the user drag PopupManager.currentPopup by touch. The IntRef holders are shared with the
 * caller: posX and posY must start at the popup's current position, and offsetX and offsetY keep
 * the finger-to-popup distance from the down event to later move events.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.loading.PopupManager;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final IntRef offsetX;
    public final IntRef posX;
    public final IntRef offsetY;
    public final IntRef posY;

    public DragTouchListener(IntRef offsetX, IntRef posX, IntRef offsetY, IntRef posY) {
        this.offsetX = offsetX;
        this.posX = posX;
        this.offsetY = offsetY;
        this.posY = posY;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        IntRef offsetX = this.offsetX;
        Intrinsics.checkNotNullParameter(offsetX, "$dx");
        IntRef posX = this.posX;
        Intrinsics.checkNotNullParameter(posX, "$posX");
        IntRef offsetY = this.offsetY;
        Intrinsics.checkNotNullParameter(offsetY, "$dy");
        IntRef posY = this.posY;
        Intrinsics.checkNotNullParameter(posY, "$posY");
        int action = event.getAction();
        // 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE; up, cancel and other actions change
        // nothing.
        if (action != 0) {
            if (action == 2) {
                posX.element = (int) (event.getRawX() + offsetX.element);
                int rawY = (int) (event.getRawY() + offsetY.element);
                posY.element = rawY;
                PopupWindow popupWindow = PopupManager.currentPopup;
                if (popupWindow != null) {
                    // -1 for width and height keeps the popup's current size.
                    popupWindow.update(posX.element, rawY, -1, -1);
                }
            }
        } else {
            // With the popup at x 100 and the finger down at raw x 250, the offset is -150. Moving
            // the finger to 300 then places the popup at 150, keeping the grab point under the
            // finger.
            offsetX.element = (int) (posX.element - event.getRawX());
            offsetY.element = (int) (posY.element - event.getRawY());
        }
        // Returning true consumes the down event so that the later move events reach this
        // listener.
        return true;
    }
}
