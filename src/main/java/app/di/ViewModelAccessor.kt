/*
 * On each invoke, returns one activity view-model object chosen by kind: 0 the default factory, 1
 * the store, anything else the creation extras.
 */
package app.di

import androidx.activity.ComponentActivity

class ViewModelAccessor(private val owner: ComponentActivity, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        var result: Any = when (this.kind) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
        return result
    }
}
