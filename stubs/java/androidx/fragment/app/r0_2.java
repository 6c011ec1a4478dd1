/** Stand-in: the obfuscated name of androidx.fragment.app.FragmentViewModelLazyKt; hands on to it. */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class r0_2 {
    private r0_2() {
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer).
     * The library declares a Lazy and returns a ViewModelLazy, the type the code stores it as.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> ViewModelLazy<VM> a(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
