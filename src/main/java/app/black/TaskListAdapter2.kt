/*
 * Provides the RecyclerView adapter for the task detail dialog. Each TaskItem's type serves as its
 * view type, and each type inflates a different data-binding layout. Those layouts are bound at
 * creation to shared view model flows rather than to the row item, so rows update as the flows
 * change. During construction the adapter caches flow references from the view model and starts
 * collecting viewList, resubmitting each emitted list.
 */
package app.black

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import com.car.zofeur.R
import com.car.zofeur.data.TaskCar
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.ActiveTaskBinding
import com.car.zofeur.databinding.RideSummaryBinding
import com.car.zofeur.databinding.RideSummaryBinding3
import com.car.zofeur.databinding.TaskCustomerBinding2
import com.car.zofeur.fragment.black.NextTaskViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TaskListAdapter2(
    @JvmField val fragment: NextTaskDialog,
    recyclerView: RecyclerView
) : ListAdapter<TaskItem, RecyclerView.ViewHolder>(
    DataDiffUtil<TaskItem>()
) {
    private val model: NextTaskViewModel
    /**
     * This is the view model's own instance, so bound rows see every update TaskDetailLoader
     * makes.
     */
    @JvmField val taskDetail: MutableStateFlow<TaskItem?>
    private val taskCar: MutableStateFlow<TaskCar?>
    @JvmField val taskListDao: TaskListDao
    val mapUtil: TaskMapUtils

    private val activeColor: Int
    val routeData: MutableStateFlow<ZofeurRoute?>

    private val margin: Int
    private val inflater: LayoutInflater
    val viewList: MutableStateFlow<List<TaskItem>?>

    init {
        this.model = fragment.viewModel
        // Throws if the dialog's injected fields are not set yet
        fragment.bookingUtils
        this.model.messageCount
        this.taskDetail = this.model.taskDetail
        this.model.taskMember
        this.taskCar = this.model.taskCar
        this.taskListDao = this.model.taskListDao
        this.mapUtil = fragment.mapUtil
        this.activeColor = this.fragment.resources.getColor(R.color.ColorAccent)
        this.routeData = this.model.routeData
        this.viewList = this.model.viewList
        // getDimension returns pixels as a float. toInt truncates it.
        this.margin = this.fragment.resources.getDimension(R.dimen.margin).toInt()
        this.inflater = fragment.layoutInflater
        // Tied to the fragment's lifecycleScope, so collection lasts until the fragment is
        // destroyed, not just its view. A null emission clears the list.
        fragment.lifecycleScope.launch {
            viewList.collect { submitList(it) }
        }
        // Submits the current value synchronously, so rows exist before the launched coroutine
        // runs. ListAdapter ignores a resubmission of the same list instance.
        this.submitList(viewList.value)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a ride_summary row returns R.layout.ride_summary, which onCreateViewHolder
        // maps to the customer car summary.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: TaskItem = getItem(position)
        if (holder is TaskInfoViewHolder) {
            // Forces pending binding changes to apply immediately, so the active-task row shows
            // current values when it is laid out. Other holders update through their lifecycle
            // owners.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val model: NextTaskViewModel = this.model
        val taskItem: MutableStateFlow<TaskItem?> = this.taskDetail
        val inflater: LayoutInflater = this.inflater
        val lifecycleOwner: LifecycleOwner = this.fragment
        // Type 0 shows the customer section: the shared task, distance and duration, and this
        // adapter. It is held by a MapViewHolder.
        if (viewType == 0) {
            val binding: TaskCustomerBinding2 =
                TaskCustomerBinding2.inflate(inflater, parent, false)

            binding.setTask(taskItem)
            binding.setDistance(model.distDur)
            binding.setAdapter(this)
            binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner())

            return MapViewHolder(this, binding)
        } else if (viewType == R.layout.ride_summary) {
            val binding: RideSummaryBinding = RideSummaryBinding.inflate(inflater, parent, false)

            binding.setCar(model.customerCar)
            binding.setAdapter(this)
            binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner())

            return VersionViewHolder(binding.getRoot())
        } else if (viewType == 2) {
            val binding: ActiveTaskBinding = ActiveTaskBinding.inflate(inflater, parent, false)

            binding.setLifecycleOwner(this.fragment)
            binding.setTaskInfo(taskItem)
            return TaskInfoViewHolder(binding)
        } else if (viewType == 3) {
            // Same layout as the ride_summary branch, but bound to taskCar and without the
            // adapter.
            val binding: RideSummaryBinding = RideSummaryBinding.inflate(inflater, parent, false)

            binding.setCar(this.taskCar)
            binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner())
            return VersionViewHolder(binding.getRoot())
        } else {
            val binding: RideSummaryBinding3 =
                RideSummaryBinding3.inflate(inflater, parent, false)

            binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner())
            binding.setFragment(this.fragment)
            binding.setTaskInfo(taskItem)
            val holder = VersionViewHolder(binding.getRoot())
            // This replaces the owner set above, so the fragment itself ends up as the lifecycle
            // owner.
            binding.setLifecycleOwner(lifecycleOwner)

            return holder
        }
    }
}
