/*
 * Lists a dialog's task member cars in a RecyclerView, using DataDiffUtil to diff each submitted
 * list. Every row binding receives the dialog's shared car-id state as its selection and this
 * adapter itself, and it observes the dialog's view lifecycle. On construction the adapter takes
 * the dialog's carId as its initial selection. It also starts CarListCollector in the dialog's
 * lifecycle scope, which runs until that scope ends.
 */
package app.black

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.TaskMemberCar
import com.car.zofeur.databinding.CustomerItemBinding2 as ItemTaskMemberCarBinding
import app.black.CarViewHolder as BookingViewModel
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.launch

class TaskMemberAdapter(
    val fragment: CarsBottomSheetDialog,
    val recyclerview: RecyclerView
) :
    ListAdapter<TaskMemberCar, RecyclerView.ViewHolder>(DataDiffUtil()) {
    var selectedTaskId: Int? = null
    @JvmField val selectedFlag = fragment.carIdState

    /**
     * These values come from the dialog's resources at construction time, which throws if the
     * dialog is not yet attached to a context.
     */
    val activeColor = fragment.resources.getColor(R.color.primary)
    val progressState = fragment.taskUtils.customerCarsMap
    val emptyState = fragment.taskUtils.activeTaskFlow
    val height = fragment.resources.getDimension(R.dimen.car_list_height)
    val inflater: LayoutInflater = fragment.layoutInflater

    init {
        selectedTaskId = fragment.carId
        fragment.lifecycleScope.launch {
            CarListCollector(this@TaskMemberAdapter)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's own type are bound; executing the bindings at once shows
        // the new item before the next frame.
        if (holder is BookingViewModel) {
            val item = getItem(position)
            val binding = holder.binding
            binding.customer = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val baseBinding = ItemTaskMemberCarBinding.inflate(inflater, parent, false)

        baseBinding.selected = selectedFlag
        baseBinding.adapter = this
        // viewLifecycleOwner throws if the dialog's view does not exist; rows stop observing when
        // that view is destroyed.
        baseBinding.lifecycleOwner = fragment.viewLifecycleOwner

        return BookingViewModel(baseBinding)
    }
}
