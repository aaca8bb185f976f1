/*
 * Shows a car and task list in a bottom sheet that back presses and outside touches cannot close.
 * Before the view is built, the car and task ids are read from the arguments into carId and the
 * two state flows. When a task id is present, TaskItemLoader is started in the fragment's
 * coroutine scope. The sheet binds itself to an AddCarBinding layout, feeds a TaskMemberAdapter,
 * closes any duplicate instances and is forced fully open on every resume.
 */
package app.black

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import sheet.ActiveRequestFragment
import app.task.TaskStatusHelper
import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.AddCarBinding
import com.car.zofeur.server.ApiRepository
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarsBottomSheetDialog : Hilt_CarsBottomSheetDialog() {
    @Inject lateinit var apiRepository: ApiRepository
    var carId: Int? = null
    @Inject lateinit var taskUtils: TaskStatusHelper
    val carIdState = MutableStateFlow<Int?>(null)
    val taskIdState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @Inject lateinit var taskListDao: TaskListDao
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, only explicit dismiss() calls, such as the one in navigateToHome or the
        // duplicate check, close the sheet.
        this.isCancelable = false
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt returns 0 when the key is absent, so carId is null only when there are no
        // arguments at all.
        carId = arguments?.getInt(APIKEYS.CAR_ID)
        val taskId = arguments?.getInt(APIKEYS.TaskID)
        carIdState.value = carId
        // A transparent window lets only the layout's own background show around the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        taskId?.let {
            // This runs in the fragment's scope, not the view's, so it lives until the fragment
            // itself is destroyed; taskIdState is set before the loader starts.
            lifecycleScope.launch {
                taskIdState.value = it
                TaskItemLoader(this@CarsBottomSheetDialog, it, carId)
            }
        }
        val binding = AddCarBinding.inflate(inflater, container, false)
        val fragments = parentFragmentManager.fragments
        // Only the first open instance stays; later duplicates are closed
        fragments.filterIsInstance<CarsBottomSheetDialog>().run {
            if (this.size > 1) {
                forEach {
                    // Fragments compare by identity, so indexOf gives each instance's real
                    // position; if this instance is not first, it closes itself as well.
                    if (this.indexOf(it) != 0) {
                        it.dismiss()
                    }
                }
            }
        }
        binding.taskList.setAdapter(TaskMemberAdapter(this, binding.taskList))
        binding.fragment = this
        // Without a lifecycle owner, data binding would not observe the fragment's flows and the
        // layout would not update.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The fragment's view sits inside the bottom sheet container, whose layout params carry
        // the BottomSheetBehavior that from() looks up.
        val parent = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** With no active task left the car list has nothing to show, so the sheet closes. */
    fun navigateToHome() {
        dismiss()
    }
}
