// Forwards to dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory (createHiltViewModelFactory); showErrorMessage shows a text resource.
package android.support.v4.media.session

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object MediaSessionErrors {
    @JvmStatic fun createHiltViewModelFactory(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, factory)

    @JvmStatic fun showErrorMessage(context: Context, textId: Int) {
        Toast.makeText(context, textId, Toast.LENGTH_LONG).show()
    }
}
