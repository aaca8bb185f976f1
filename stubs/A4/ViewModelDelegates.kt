// Forwards to androidx.fragment.app.createViewModelLazy (createViewModelLazy, f).
package A4

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelDelegates {
    /**
     * Producers are untyped; each result is cast when the lazy is first read, so a wrong type
     * throws then.
     */
    @JvmStatic fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): Lazy<VM> = fragment.createViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { extrasProducer() as CreationExtras },
        factoryProducer?.let { producer -> { producer() as ViewModelProvider.Factory } }
    )

    @JvmStatic fun <VM : ViewModel> f(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): Lazy<VM> = createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)
}
