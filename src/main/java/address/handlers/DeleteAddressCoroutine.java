/*
 * Coroutine body that deletes the address at a given position in the fragment's addresses. It
 * looks up that address's id, builds a DeleteAddressRequest from the view model's deps, and
 * observes the request's LiveData with an AddressesDeleteObserver that gets the same position. The
 * body finishes without suspending and returns ci.m_2.a, so any result arrives later through the
 * observer.
 */
package address.handlers;

import app.repository.DeleteAddressRequest;
import app.repository.RepositoryDeps;
import app.ui3.ViewUtils;
import com.galtenix.app.ui.auth.address.AddressesFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressesFragment$deleteButton$1$onClick$1$1", f = "AddressesFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAddressCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final AddressesFragment fragment;
    public final int position;

    public DeleteAddressCoroutine(AddressesFragment addressesFragment, int i, kotlin.coroutines.Continuation<? super DeleteAddressCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = addressesFragment;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each create returns a new instance carrying the same fragment and position.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteAddressCoroutine(this.fragment, this.position, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh instance for the given continuation and runs its body at once with
        // Unit as the input.
        return ((DeleteAddressCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer addressId;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);

        AddressesFragment addressesFragment = this.fragment;
        int i = this.position;

        addressId = addressesFragment.addresses.get(i).getAddressId();

        AddressViewModel addressViewModel = (AddressViewModel) addressesFragment.addressViewModel.getValue();
        // A null id is sent as 0; position must index an existing entry of addresses.
        int intValue = addressId != null ? addressId.intValue() : 0;

        RepositoryDeps repositoryDeps = addressViewModel.deps;
        DeleteAddressRequest addressRequest = new DeleteAddressRequest(repositoryDeps, intValue);

        ViewUtils.observeLiveData(addressesFragment, addressRequest.asLiveData(), new AddressesDeleteObserver(addressesFragment, i));

        return ci.m_2.a;
    }
}
