/*
 * Renders the dashboard list of TaskItem rows, picking each row's layout from the item's own type
 * field. The adapter follows the view model's taskList. It submits the current value at once
 * during construction, then submits every later emission from a coroutine in the fragment's
 * lifecycle scope. Header rows get their data when they are created. Only task rows are bound by
 * position.
 */
package app.black

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.TaskItem
import com.car.zofeur.databinding.TaskItemBinding4
import com.car.zofeur.databinding.BlackHomeBinding
import com.car.zofeur.databinding.UserAdapterBinding
import com.car.zofeur.fragment.black.BlackDashboardFragment
import com.car.zofeur.fragment.black.BlackHomeViewModel
import com.car.zofeur.util.DataDiffUtil
import app.booking.chat.VersionViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TaskListAdapter(
    val fragment: BlackDashboardFragment,
    recyclerview :RecyclerView
) :ListAdapter<TaskItem, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val viewModel :BlackHomeViewModel = fragment.homeViewModel
    /**
     * activeTask and taskList refer to the same view model source: the first drives submissions
     * and the second is handed to each task row binding.
     */
    val activeTask = viewModel.taskList
    private val taskList = viewModel.taskList
    private val loginData = fragment.loginData
    private val mapUtil = fragment.mapUtil
    /**
     * Resource values are read once, when the adapter is built.
     */
    private val locOvert = fragment.resources.getColor(R.color.colorPrimary)
    private val markerWidth = fragment.resources.getDimension(R.dimen.marker_size).toInt()
    private val inflater :LayoutInflater
    init {
        this.inflater = fragment.layoutInflater
        fragment.lifecycleScope.launch {
            activeTask.collectLatest { list ->
                this@TaskListAdapter.submitList(list)
            }
        }
         // Fills the list right away instead of waiting for the launched collector's first
         // emission.
         submitList(activeTask.value)
    }

    override fun getItemViewType( position: Int):Int {
        // The item decides its layout. For example, type 2 gives the user header, type 1 gives the
        // home block, and any other value gives a task row.
        return getItem(position).type
    }

    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders are VersionViewHolder, so binding only happens here for task rows. The
        // cast below holds because TaskViewHolder is only built with TaskItemBinding4.
        if (holder is TaskViewHolder<*> ) {
            val task = getItem(position)
            val binding = holder.binding as TaskItemBinding4
            binding.task = task
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder{
        when (viewType) {
            2->{
                val binding = UserAdapterBinding.inflate(inflater, parent, false)
                binding.user = loginData.loginUser
                binding.adapter = this@TaskListAdapter
                binding.lifecycleOwner = fragment.viewLifecycleOwner
                val holder = VersionViewHolder(binding.root)
                binding.user = loginData.loginUser
                // This later assignment replaces the view lifecycle owner set above, so the header
                // binding ends up observing the fragment itself.
                binding.lifecycleOwner = fragment
                return holder
            }
            1-> {
                val homeBinding = BlackHomeBinding.inflate(inflater, parent, false)
                homeBinding.user = loginData.loginUser
                homeBinding.model = viewModel
                homeBinding.lifecycleOwner = fragment.viewLifecycleOwner
                val holder = VersionViewHolder(homeBinding.root)
                homeBinding.user = loginData.loginUser
                // As in the user header, the fragment, not its view lifecycle, becomes this
                // binding's final lifecycle owner.
                homeBinding.lifecycleOwner = fragment
                return holder
            }
            else-> {
                // Task rows get the whole list, the fragment and the adapter, so a row can reach
                // shared state beyond its own item.
                val binding = TaskItemBinding4.inflate(inflater, parent, false)
                binding.lifecycleOwner = fragment
                binding.list = taskList
                binding.fragment = fragment
                binding.adapter = this@TaskListAdapter
                return TaskViewHolder(binding)
            }
        }

    }
}
