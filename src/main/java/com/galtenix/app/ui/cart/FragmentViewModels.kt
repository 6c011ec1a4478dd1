package com.galtenix.app.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A view model in the fragment's own store, made by the factory on first read: what
 * fragment-ktx's viewModels does, for the screens that name it as a property delegate.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(noinline factoryProducer: () -> ViewModelProvider.Factory): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, factoryProducer())[VM::class.java] }
