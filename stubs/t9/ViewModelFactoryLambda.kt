// Forwards to androidx.fragment.app.Fragment.getDefaultViewModelProviderFactory (the factory producer of createViewModelLazy).
package t9

import androidx.fragment.app.Fragment

class ViewModelFactoryLambda(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.defaultViewModelProviderFactory
}
