/*
 * Shows a dialog styled as a bottom sheet for entering a phone number with a country chosen from a
 * spinner. Its view model comes from the parent fragment, so the picker must be shown through a
 * fragment's child fragment manager; the layout binds to this fragment, the number LiveData and
 * the spinner's selected index.
 */
package app.vallarix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.handlers.CountrySpinnerAdapter
import com.car.zofeur.R
import com.car.zofeur.databinding.PhoneNumberBinding
import com.car.zofeur.fragment.manual_booking.VallaRixModel
import com.car.zofeur.server.ApiRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountryPickerFragment : Hilt_CountryPickerFragment() {
    lateinit var binding: PhoneNumberBinding
    @Inject
    lateinit var apiRepository: ApiRepository
    /**
     * Shared with the parent fragment; requireParentFragment throws if the dialog was not added as
     * a child fragment.
     */
    val model: VallaRixModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Spinner position, starting at the first entry; the same LiveData is handed to the adapter.
     */
    val selectedIndex = MutableLiveData(0)
    val phoneNumber = MutableLiveData("")
    var adapter: CountrySpinnerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which happens after onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.bottomSheetStyle
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneNumberBinding.inflate(inflater, container, false)

        val spinner = binding.countrySpinner
        adapter = CountrySpinnerAdapter(this, binding.countrySpinner, selectedIndex)
        spinner.adapter = adapter
        binding.number = phoneNumber
        binding.fragment = this
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this@CountryPickerFragment
        return binding.root
    }

}
