/*
 * Feeds the home fragment's task list into a RecyclerView. While the fragment is STARTED, it
 * collects allTasks and passes each list to TaskListSubmitter5. Rows are built by item type: a
 * bare placeholder holder for type 1, and a data-bound task row for every other type.
 */
package app.black

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import com.car.zofeur.data.TaskItem
import com.car.zofeur.databinding.TaskItemBinding
import com.car.zofeur.fragment.black.BlackHomeViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.R

class BlackHomeTaskAdapter(@JvmField val fragment: BlackHomeFragment, recyclerView: RecyclerView) : ListAdapter<Any, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val inflator: LayoutInflater = fragment.layoutInflater
    private val viewModel: BlackHomeViewModel = fragment.homeViewModel

    init {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished submit when a newer list arrives.
                // repeatOnLifecycle stops collecting below STARTED and restarts on return.
                viewModel.allTasks.collectLatest { TaskListSubmitter5(this@BlackHomeTaskAdapter).submit(it) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a TaskItem, and its type decides which holder onCreateViewHolder
        // builds.
        return (getItem(position) as TaskItem).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders have no binding, so only task rows are bound. executePendingBindings
        // applies the item now instead of on the next frame.
        if (holder is TaskViewHolder<*>) {
            (holder.binding as TaskItemBinding).item = getItem(position) as TaskItem
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            // empty-list placeholder layout
            val view = inflator.inflate(R.layout.task_empty_item, parent, false)
            return VersionViewHolder(view)
        }
        val binding = TaskItemBinding.inflate(inflator, parent, false)
        binding.adapter = this
        binding.fragment = fragment
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        return TaskViewHolder(binding)
    }
}
