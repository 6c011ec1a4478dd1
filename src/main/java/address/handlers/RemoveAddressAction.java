/*
 * Click handler for a swipe remove button that first asks for confirmation in a delete dialog.
 * Only the Confirm choice runs RemoveAddressConfirm, which starts DeleteAddressCoroutine for the
 * stored position while the addresses list is not empty. The Back choice runs EmptyAction, which
 * does nothing.
 */
package address.handlers;

import app.loading.SwipeActionCallback;
import com.galtenix.app.ui.auth.address.AddressesFragment;
import app.ui3.AlertDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveAddressAction implements SwipeActionCallback.SwipeButtonListener {
    public final AddressesFragment fragment;
    public final int position;

    public RemoveAddressAction(AddressesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onButtonClick() {
        // The position captured when the swipe button was created is passed unchanged to the
        // confirm callback.
        AlertDialogs.showDeleteCartItemDialog(fragment.W(),
                "Remove Address",
                "Confirm",
                "Back", new RemoveAddressConfirm(fragment, position), EmptyAction.INSTANCE);
    }

    public static final class EmptyAction extends Lambda implements Function0 {
        /**
         * One shared instance serves every dialog, because the action holds no state.
         */
        public static final EmptyAction INSTANCE = new EmptyAction(0);

        public EmptyAction(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class RemoveAddressConfirm extends Lambda implements Function0 {
        public final AddressesFragment fragment;
        public final int position;

        public RemoveAddressConfirm(AddressesFragment fragment, int position) {
            super(0);
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public final Object invoke() {
            // With an empty addresses list nothing is launched, so a confirm that arrives after
            // the list was emptied is ignored.
            if (!fragment.addresses.isEmpty()) {
                // deletes the address in the global scope on the main dispatcher
                ck.a_2.h0(yi.e1_2.d, dj.q_2.a, new DeleteAddressCoroutine(fragment, position, null), 2);
            }
            return Unit.INSTANCE;
        }
    }
}
