/*
 * A dialog fragment that inflates the delete-account confirmation layout and collects its six
 * required views into a binding object. It then attaches click listeners to the cancel and OK
 * buttons. The Boolean answer callback is stored at construction and exposed through getOnResult.
 * The dialog it creates is a BackDismissDialog, so a back press closes it.
 */
package app.ui.addons;

import kotlin.Unit;
import app.profile.DeleteUserConfirmHandler;

public final class DeleteAccountConfirmationFragment extends androidx.fragment.app.l_2 {

    public static final int STABILITY_FLAGS;
    /**
     * Set in S only after every required view lookup succeeds; it stays null before that and when
     * S throws.
     */
    public app.binding.FragmentDeleteAccountConfirmationBinding binding;
    /**
     * The handler passed to the constructor is stored as a Function1 of Boolean, so it must
     * implement that interface for the assignment to compile.
     */
    public final kotlin.jvm.functions.Function1<Boolean, Unit> onConfirmed;

    static {
        STABILITY_FLAGS = 0;
    }

    public DeleteAccountConfirmationFragment(DeleteUserConfirmHandler onConfirmed) {
        this.onConfirmed = onConfirmed;
    }

    /** The answer callback under the name the OK button's listener reads. */
    public final kotlin.jvm.functions.Function1<Boolean, Unit> getOnResult() {
        return this.onConfirmed;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        i0(false);
        // attachToRoot is false, so the view comes back unattached and container only supplies
        // layout parameters; the fragment framework adds the view itself.
        return inflater.inflate(com.galtenix.app.R.layout.fragment_delete_account_confirmation, container, false);
    }

    @Override
    public void S(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // id always holds the resource of the view being looked up, so a null lookup falls out of
        // the nested ifs with id naming that view; e.g. if btn_ok is absent, the error message
        // ends with btn_ok's resource name.
        int id = com.galtenix.app.R.id.btn_cancel;
        android.widget.Button btnCancel = (android.widget.Button) ck.a_2.M(view, com.galtenix.app.R.id.btn_cancel);
        if (btnCancel != null) {
            id = com.galtenix.app.R.id.btn_ok;
            android.widget.Button btnOk = (android.widget.Button) ck.a_2.M(view, com.galtenix.app.R.id.btn_ok);
            if (btnOk != null) {
                id = com.galtenix.app.R.id.et_delete;
                android.widget.EditText etDelete = (android.widget.EditText) ck.a_2.M(view, com.galtenix.app.R.id.et_delete);
                if (etDelete != null) {
                    id = com.galtenix.app.R.id.img_item;
                    com.airbnb.lottie.LottieAnimationView imgItem = (com.airbnb.lottie.LottieAnimationView) ck.a_2.M(view, com.galtenix.app.R.id.img_item);
                    if (imgItem != null) {
                        id = com.galtenix.app.R.id.lbl_msg;
                        android.widget.TextView lblMsg = (android.widget.TextView) ck.a_2.M(view, com.galtenix.app.R.id.lbl_msg);
                        if (lblMsg != null) {
                            id = com.galtenix.app.R.id.lbl_title;
                            android.widget.TextView lblTitle = (android.widget.TextView) ck.a_2.M(view, com.galtenix.app.R.id.lbl_title);
                            if (lblTitle != null) {
                                // The root view is cast to LinearLayout, so the layout's root must
                                // be one. The binding is kept in the field and also handed to the
                                // OK button's listener.
                                app.binding.FragmentDeleteAccountConfirmationBinding binding = this.binding = new app.binding.FragmentDeleteAccountConfirmationBinding((android.widget.LinearLayout) view, btnCancel, btnOk, etDelete, imgItem, lblMsg, lblTitle);
                                btnCancel.setOnClickListener(new app.click.ClickDispatcher(13, this));
                                btnOk.setOnClickListener(new app.ui.listeners.ClickDispatcher(this, 1, binding));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        android.content.Context context = X();
        // Building a BackDismissDialog with the theme from getTheme means a back press dismisses
        // the dialog directly.
        return new BackDismissDialog(context, getTheme());
    }

    @Override
    public int getTheme() {
        return com.galtenix.app.R.style.DialogMaintenanceTheme;
    }
}
