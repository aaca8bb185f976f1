/*
 * Handles a click in the drop dialog by branch number, either closing it or passing its arguments
 * to a new request list sheet shown in the parent fragment's child manager.
 */
package app.busdriver

import android.os.Bundle
import android.view.View

/** Clicks in [DropChauffeurDialogFragment]: branch 0 closes it, any other branch opens [RequestListFragment] first. */
class DialogClickListener(private val owner: DropChauffeurDialogFragment, private val branch: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> owner.dismiss()
            else -> {
                // With no parent fragment the list is skipped, but the dialog is still dismissed
                // below.
                val pf = owner.parentFragment
                if (pf != null) {
                    val arguments = owner.arguments
                    RequestListFragment().apply {
                        this.arguments = Bundle(arguments)
                    }.show(pf.childFragmentManager, "")
                }
                // Runs in both cases, after any list sheet has been shown.
                owner.dismiss()
            }
        }
    }
}
