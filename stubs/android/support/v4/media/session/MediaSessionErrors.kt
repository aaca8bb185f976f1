// Forwards to android.widget.Toast: showErrorMessage shows a text resource.
package android.support.v4.media.session

import android.content.Context
import android.widget.Toast

object MediaSessionErrors {
    @JvmStatic fun showErrorMessage(context: Context, textId: Int) {
        Toast.makeText(context, textId, Toast.LENGTH_LONG).show()
    }
}
