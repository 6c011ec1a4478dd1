/*
 * A dialog fragment that shows a maintenance image from a URL, with a close button. The URL is
 * fixed at construction. The host activity is found through mainActivity and is null unless it is
 * a Main. Pressing back dismisses the dialog and clears Main's orderAdapter. The close button's
 * click goes to a ClickDispatcher built over this dialog.
 */
package app.ui.addons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import app.ui.click.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceDialog extends androidx.fragment.app.l_2 {
    public static final /* synthetic */ int $r8$clinit = 0;
    public final String imageUrl;
    /**
     * Built from MainActivityGetter through pi.j_2.T. That getter returns null for any activity
     * that is not a Main, so every read checks for null.
     */
    public final ci.j_2 mainActivity;

    public MaintenanceDialog(String str) {
        imageUrl = str;
        final class MainActivityGetter extends Lambda implements Function0 {
            public MainActivityGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = MaintenanceDialog.this.W();
                // instanceof is false for null as well, so a missing activity also yields null.
                return (activity instanceof Main) ? (Main) activity : null;
            }
        }
        mainActivity = pi.j_2.T(new MainActivityGetter());
    }

    @Override
    public final int f0() {
        return R.style.DialogMaintenanceTheme;
    }

    @Override
    public final Dialog g0(Bundle bundle) {
        Context context = X();
        // Uses the same theme that f0 returns.
        Dialog dialog = new Dialog(context, R.style.DialogMaintenanceTheme) {
            @Override
            public final void onBackPressed() {
                // Dismisses first, so the dialog closes even when no Main is found. orderAdapter
                // is cleared only when one is present.
                dismiss();

                Main main = (Main) mainActivity.getValue();
                if (main != null) {
                    main.orderAdapter = null;
                }
            }
        };
        return dialog;
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.g(layoutInflater, "inflater");
        i0(false);
        // With attachToRoot false, the returned view is not added to viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.fragment_maintenance_dialog, viewGroup, false);
        return inflate;
    }

    @Override
    public final void S(View view) {
        Intrinsics.g(view, "view");
        // id is updated before each lookup, so the exception at the end names the first view that
        // is missing.
        int id = R.id.btn_close;
        ImageButton imageButton = (ImageButton) ck.a_2.M(view, R.id.btn_close);
        if (imageButton != null) {
            id = R.id.img_maintenance;
            AppCompatImageView imageView = (AppCompatImageView) ck.a_2.M(view, R.id.img_maintenance);
            if (imageView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // String.valueOf turns a null imageUrl into the text "null", so the length check
                // skips only an empty URL.
                String url = String.valueOf(imageUrl);
                if (url.length() != 0) {
                    // The Glide request is built from the image view's context for url, passes the
                    // bg_order_img_placeholder drawable in the chain, and also gives the URL to
                    // l4.b_2.
                    com.bumptech.glide.i_2 requestBuilder = (com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.c_2.d(imageView.getContext())
                            .p(url).R().u(R.drawable.bg_order_img_placeholder)).i(s3.l_2.c))
                            .y(new l4.b_2(url))).d()).l();
                    z3.s_2 transformation = new z3.s_2();
                    // Applies a z3.s_2 inside an i4.e_2 and targets imageView.
                    requestBuilder.J_2((i4.e_2) new i4.e_2().D(transformation, true)).L(imageView);
                }

                imageButton.setOnClickListener(new ClickDispatcher(16, this));
                return;
            }
        }
        // Reached when either view is missing. For example, if the button lookup returns null,
        // this reports btn_close.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MaintenanceDialog() {
        // imageUrl stays null.
        this(null);
    }
}
