package app.black

import androidx.lifecycle.Observer
import com.car.zofeur.data.TaskMember

/** Closes the member dialog once its member is no longer stored. */
class MessageSyncLambda(private val dialog: MemberDialogFragment) : Observer<TaskMember?> {
    override fun onChanged(value: TaskMember?) {
        if (value == null) dialog.dismiss()
    }
}
