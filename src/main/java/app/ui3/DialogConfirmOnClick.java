/*
 * Dialog button listener that runs a required action and then dismisses the dialog it was clicked
 * in. type 0 and every other value behave the same; they differ only in the parameter name
 * reported when action is null.
 */
package app.ui3;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmOnClick implements DialogInterface.OnClickListener
{
    public final int type;
    public final Function0 action;

    public DialogConfirmOnClick(final Function0 action, final int type) {
        super();
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final int type = this.type;
        final Function0 action = this.action;
        switch (type) {
            case 0:
                // A null action throws before dismiss, so the dialog stays open.
                Intrinsics.checkNotNullParameter(action, "$ok");
                action.invoke();
                dialog.dismiss();
                return;
            default:
                // which is ignored, so this runs for any button the listener is attached to.
                Intrinsics.checkNotNullParameter(action, "$cancel");
                action.invoke();
                dialog.dismiss();
        }
    }
}
