/*
 * Adapter for the active task screen. Its items are plain ints that also serve as view types, so
 * the list [0, 1, 2, 3] produces the header, customer, car and button rows in that order. A
 * coroutine started at construction collects dataList through TaskListCollector. Each row's
 * binding is filled once in onCreateViewHolder with the view model's flows and the fragment's view
 * lifecycle owner. The rows then update themselves, and binding has nothing left to do.
 */
package app.black

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.ActiveTaskBinding2
import com.car.zofeur.databinding.CarSummaryBinding2
import com.car.zofeur.databinding.CustomerInfoBinding
import com.car.zofeur.databinding.TaskBinding
import com.car.zofeur.fragment.black.ActiveTaskFragment
import com.car.zofeur.fragment.black.ActiveTaskViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The active task screen's rows, one per view type in dataList: 0 the next task header, 1 the
 * customer, 2 the customer's car, anything else the status buttons.
 */
class TaskListAdapter4(@JvmField val fragment: ActiveTaskFragment, recyclerView: RecyclerView) :
    ListAdapter<Int, RecyclerView.ViewHolder>(DataDiffUtil<Int>()) {
    /**
     * Read from the fragment during construction, so the fragment's view model must be ready
     * before this adapter is built.
     */
    @JvmField val viewModel: ActiveTaskViewModel = fragment.viewModel
    @JvmField val activeTask = viewModel.activeTask
    @JvmField val taskListDao: TaskListDao = viewModel.taskListDao
    /**
     * Starts with one row of each type; a new value such as listOf(0, 3) leaves only the header
     * and the buttons.
     */
    val dataList = MutableStateFlow(listOf(0, 1, 2, 3))
    private val inflater = fragment.layoutInflater

    init {
        // Tied to the fragment's lifecycle; each dataList value resubmits the rows.
        fragment.lifecycleScope.launch { TaskListCollector(this@TaskListAdapter4).load(this) }
    }

    /**
     * Each item is its own view type, so a repeated int gives a repeated row of the same kind.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row gets its flows when it is created.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read when a row is created, so the fragment's view must already exist; bindings stop
        // observing when that view is destroyed.
        val owner = fragment.viewLifecycleOwner
        return when (viewType) {
            // The layout receives this adapter as a variable, alongside its data.
            0 -> TaskViewHolder(TaskBinding.inflate(inflater, parent, false).apply {
                setAdapter(this@TaskListAdapter4)
                setTask(viewModel.newTask)
                lifecycleOwner = owner
            })
            1 -> TaskViewHolder(CustomerInfoBinding.inflate(inflater, parent, false).apply {
                setAdapter(this@TaskListAdapter4)
                setCustomer(viewModel.taskMember)
                setTaskInfo(activeTask)
                lifecycleOwner = owner
            })
            2 -> TaskViewHolder(CarSummaryBinding2.inflate(inflater, parent, false).apply {
                setAdapter(this@TaskListAdapter4)
                setCar(viewModel.customerCar)
                lifecycleOwner = owner
            })
            else -> TaskViewHolder(ActiveTaskBinding2.inflate(inflater, parent, false).apply {
                setAdapter(this@TaskListAdapter4)
                setModel(viewModel)
                setTaskUtils(viewModel.taskUtils)
                setTextMap(viewModel.textMap)
                setTaskInfo(activeTask)
                // The buttons' enabled state follows the map's loading flag.
                setButtonEnable(fragment.mapUtil.loadingFlag)
                setTaskConflict(viewModel.taskConflict)
                lifecycleOwner = owner
            })
        }
    }
}
