/*
 * Shows a task list in a dialog with a bottom-sheet theme and a transparent window background. The
 * view is a TaskListBinding layout whose list gets a TaskListAdapter3 built with this fragment,
 * through which the adapter can use the injected DAO and drivers channel.
 */
package app.black

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sheet.ActiveRequestFragment
import com.car.zofeur.R
import app.chat.DriversChannel
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.TaskListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskDialogFragment : Hilt_TaskDialogFragment() {
    @Inject lateinit var taskListDao: TaskListDao
    @Inject lateinit var tasksChannel: DriversChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = TaskListBinding.inflate(inflater, container, false)
        binding.taskList.setAdapter(
            TaskListAdapter3(
                this,
                binding.taskList
            )
        )
        binding.fragment = this
        // The fragment, not its view lifecycle, drives the binding's observable updates.
        binding.lifecycleOwner = this
        return binding.root
    }
}
