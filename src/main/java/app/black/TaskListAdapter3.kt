/*
 * Shows task members in a RecyclerView whose rows use CustomerItemBinding and are diffed by
 * DataDiffUtil. At construction the adapter takes the fragment's inflater, the tasks channel's
 * member list flow and the task DAO, then launches TaskListLoader in the fragment's lifecycle
 * scope. Every row receives this adapter, the shared member list flow and the fragment's view
 * lifecycle owner, so its bindings follow the view's lifetime.
 */
package app.black

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.TaskMember
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.CustomerItemBinding
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TaskListAdapter3(@JvmField val fragment: TaskDialogFragment, recyclerview : RecyclerView) : ListAdapter<TaskMember, RecyclerView.ViewHolder>(
    DataDiffUtil<TaskMember>()
) {
    val inflater: LayoutInflater
    val messageCount: StateFlow<*>
    val taskDao: TaskListDao
    init {
        fragment.resources.getColor(R.color.colorDarkGrayTransparent)
        val  user = fragment.tasksChannel
        fragment.resources.getDimension(R.dimen.divider_height)
        inflater = fragment.layoutInflater
        messageCount = user.memberList
        taskDao = fragment.taskListDao
        // Launched after every field is assigned; lifecycleScope cancels the load when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch { TaskListLoader(this@TaskListAdapter3).load() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TaskViewHolder rows receive data; any other holder stays unbound.
        if (holder is TaskViewHolder<*>) {
            val customer = getItem(position)
            (holder.binding as CustomerItemBinding).customer = customer
            // Applies the new customer at once rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CustomerItemBinding.inflate(inflater, parent, false)
        binding.adapter = this
        binding.messageCount = messageCount
        // Ties the row's messageCount observation to the fragment's view, so it stops when that
        // view is destroyed.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        return TaskViewHolder(binding)
    }
}
