package app.dialog

import android.os.Bundle

class BundleResultLambda(val dialog: BaseFragment) : suspend (Bundle?) -> Unit {

    // Dismisses the dialog when no bundle arrives
    override suspend fun invoke(bundle: Bundle?) {
        // A non-null bundle is ignored; only null reaches m(false, false).
        bundle ?: run {
            dialog.dismiss()
        }
    }
}
