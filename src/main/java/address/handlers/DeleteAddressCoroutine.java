package address.handlers;

import app.repository.DeleteAddressRequest;
import app.repository.RepositoryDeps;
import app.ui3.ViewUtils;
import com.galtenix.app.ui.auth.address.AddressesFragment;

@ji.e_2(c = "com.galtenix.app.ui.auth.address.AddressesFragment$deleteButton$1$onClick$1$1", f = "AddressesFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAddressCoroutine extends ji.h_2 implements oi.p_2 {
    public final AddressesFragment fragment;
    public final int position;

    public DeleteAddressCoroutine(AddressesFragment addressesFragment, int i, hi.d_2<? super DeleteAddressCoroutine> continuation) {
        super(2, (hi.d_2) continuation);
        this.fragment = addressesFragment;
        this.position = i;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new DeleteAddressCoroutine(this.fragment, this.position, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteAddressCoroutine) (Object) create((yi.d0_2) coroutineScope, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    // This finishes without suspending. It only starts the delete request and passes its result to
    // AddressesDeleteObserver.
    @Override
    public final Object invokeSuspend(Object obj) {
        Integer addressId;
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);

        AddressesFragment addressesFragment = this.fragment;
        int i = this.position;

        // position is read from addresses when this runs, not when the click happened. If the list
        // changes in between, another address can be picked, or the index can fall out of range.
        addressId = addressesFragment.addresses.get(i).getAddressId();

        AddressViewModel addressViewModel = (AddressViewModel) addressesFragment.cartViewModel.getValue();
        // A null addressId is sent as 0.
        int intValue = addressId != null ? addressId.intValue() : 0;

        RepositoryDeps repositoryDeps = addressViewModel.deps;
        DeleteAddressRequest addressRequest = new DeleteAddressRequest(repositoryDeps, intValue);

        // The observer gets the same position that was used to pick the deleted address.
        ViewUtils.observeLiveData(addressesFragment, addressRequest.asLiveData(), new AddressesDeleteObserver(addressesFragment, i));

        return ci.m_2.a;
    }
}
