/*
 * Shows the details of one upcoming task in a borderless, themed dialog. The theme is applied in
 * onCreate. onCreateView then makes the window transparent, copies the task id from the arguments
 * into the fragment-scoped view model, and inflates a data-bound layout. Its list is driven by a
 * TaskListAdapter2, which reads this dialog's injected fields and view model while it is
 * constructed. Because of that, injection and the view model must both be ready before the adapter
 * is created.
 */
package app.black

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import sheet.ActiveRequestFragment
import app.chat.GroupChatController
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.TaskListBinding2
import com.car.zofeur.fragment.black.NextTaskViewModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class NextTaskDialog : Hilt_NextTaskDialog() {
    @Inject
    lateinit var groupChatController: GroupChatController

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var loginData: LoginData

    @Inject
    lateinit var mapUtil: TaskMapUtils
    private val taskIdFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    val mapViewSize = MutableStateFlow<android.util.Size?>(null)
    /**
     * Scoped to this fragment, so TaskListAdapter2 and the layout share one instance for the
     * dialog's lifetime.
     */
    val viewModel: NextTaskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the style and theme take effect
        // for the dialog created afterwards.
        this.setStyle(1, R.style.Theme_black)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog: Dialog? = this.getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                // A color value of 0 has zero alpha, so the window draws no background of its own
                // and only the inflated layout is visible.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }

        // With no arguments this stores null; if the arguments lack the key, getInt yields 0.
        this.viewModel.taskId.value = this.getArguments()?.getInt(ConstantKeys.NextTaskId)
        val binding = TaskListBinding2.inflate(inflater, container, false)

        binding.setUser(this.loginData.loginUser)
        // The adapter's constructor reads this dialog's viewModel, bookingUtils and mapUtil, and
        // starts collecting the view list on the fragment's lifecycleScope.
        binding.taskList.setAdapter(TaskListAdapter2(this, binding.taskList))
        binding.setFragment(this)
        // The fragment itself is the owner here, not its view lifecycle, so bound flows stay
        // observed while the fragment is alive.
        binding.setLifecycleOwner(this)

        return binding.getRoot() as View
    }
}
