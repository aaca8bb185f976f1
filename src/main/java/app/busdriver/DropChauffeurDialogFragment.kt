/*
 * Shows one passenger in a transparent, title-less dialog: the Passenger from the fragment
 * arguments fills the binding, the cancel button dismisses the dialog, and the drop button is
 * handled by DialogClickListener.
 */
package app.busdriver

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.car.zofeur.data.Passenger
import com.car.zofeur.databinding.PassengerDialogBinding
import com.car.zofeur.server.ApiRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.car.zofeur.R

@AndroidEntryPoint
class DropChauffeurDialogFragment : Hilt_DropChauffeurDialogFragment() {

    @Inject
    lateinit var apiRepository: ApiRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PassengerDialogBinding.inflate(inflater, container, false).apply {
            // Reads the Passenger stored under the "title" key; requireArguments throws if the
            // fragment was created without arguments.
            passenger = requireArguments().getParcelable<Passenger>("title")
        }

        dialog?.apply {
            // Clears the window background so only the layout's own shape shows around the
            // content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.dropChauffeur.setOnClickListener(DialogClickListener(this, 1))

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.NoTitleDialogTheme)
    }
}
