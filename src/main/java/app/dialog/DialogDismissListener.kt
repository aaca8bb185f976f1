/*
 * Click listener that dismisses the given image viewer dialog; every type value leads to the same
 * dismiss call.
 */
package app.dialog

import android.view.View

class DialogDismissListener(
    private val fragment: ImageViewerDialogFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.dismiss()
            else -> fragment.dismiss()
        }
    }
}
