/*
 * Shows one member's details in a bottom sheet that cannot be cancelled, reading them live from
 * TaskListDao by the id in the arguments. onCreate sets the style before the dialog exists,
 * onCreateView binds the LiveData and observes it with MessageSyncLambda, and onResume expands the
 * sheet.
 */
package app.black

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.car.zofeur.R
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.databinding.CallDialogBinding
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MemberDialogFragment : Hilt_MemberDialogFragment() {

    @Inject
    lateinit var dao: TaskListDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it must be dismissed from
        // code.
        isCancelable = false
        val style = DialogFragment.STYLE_NO_TITLE
        val theme = R.style.ThemeOverlay_App_BottomSheetDialog
        // The style has to be set here, before the dialog is created, or it has no effect.
        setStyle(style, theme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // yields 0.
        val busName = requireArguments().getInt(ConstantKeys.MemberId)
        val tasMember = dao.memberLive(busName)
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        tasMember.observe(viewLifecycleOwner, MessageSyncLambda(this))
        val binding = CallDialogBinding.inflate(inflater, container, false)
        binding.dialog = this
        binding.tasMember = tasMember
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast assumes the view's parent carries a BottomSheetBehavior; the sheet is expanded
        // again on every resume.
        val bottom = BottomSheetBehavior.from(requireView().parent as View)
        bottom.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
