/*
 * Shows a bottom-sheet dialog in which a reason is picked from a list, or typed when the pick is
 * "other", and then starts an address lookup that carries the reason and the passenger from the
 * arguments. The choices come from a stored preference string, turned into a JsonArray and handed
 * to the ReasonAdapter. The typed text and the selection are merged through a MediatorLiveData
 * whose observer enables the submit button. The reason observer writes to adapter, which is set
 * only in onCreateView, and LiveData delivers to it only once the fragment is started, which comes
 * after view creation.
 */
package app.busdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import adapter.ReasonAdapter
import app.booking.ui.HiltFragmentBase
import app.chat.work.LocationServiceEntryPoint as MessageCallbackLambda
import com.car.zofeur.R
import com.car.zofeur.data.PairData
import com.car.zofeur.data.Passenger
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.database.database
import com.car.zofeur.fragment.booking.model.RequestListViewModel
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.car.zofeur.util.ConstantKeys
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RequestListFragment : HiltFragmentBase(1), View.OnClickListener {

    /**
     * Set in onCreateView; ValueObserver branch 0 enables or disables it.
     */
    lateinit var button: TextView
    val reasonText = MutableLiveData("")
    /**
     * The adapter gets the list held here at view creation; ValueObserver later replaces it with
     * the parsed reasons.
     */
    var requests = ArrayList<PairData<String, String>>()
    private val viewModel: RequestListViewModel by viewModels()
    lateinit var adapter: ReasonAdapter
    lateinit var requestList: RecyclerView
    val mediator = MediatorLiveData<Any>()
    val selectedReason = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.RequestListDialogTheme)
        val observer = ValueObserver(this, 0)
        mediator.addSource(reasonText, observer)
        mediator.addSource(selectedReason, observer)
        // Observing the mediator keeps it active, because MediatorLiveData only listens to its
        // sources while it has an active observer; the mediator itself is never set.
        mediator.observe(this, observer)
        // Maps the stored reasons preference to a JsonArray, which ValueObserver branch 1 turns
        // into the list of choices.
        getUpdatePref(this, ConstantKeys.PdRemoveChauffeurReason)
            .map(ToJsonArrayLambda.instance).observe(this, ValueObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cancel_request_list, container, false)
            .apply {
                requestList = findViewById(R.id.requestList)
                adapter = ReasonAdapter(this@RequestListFragment, requestList,
                        requests, selectedReason as MutableLiveData<Any?>, reasonText as MutableLiveData<Any?>)
                requestList.adapter = adapter
                button = findViewById(R.id.submitReason)
                button.setOnClickListener(this@RequestListFragment)
            }
    }

    override fun onClick(view: View) {
        // A pick of "other", in any letter case, is replaced by the typed text; with no pick the
        // click returns early and the dialog stays open.
        var reason = selectedReason.value
        when {
            reason != null && reason.equals("other", true) ->
                reason = reasonText.value.toString()
            reason == null -> return
        }
        // Each return@run skips the lookup when a piece is missing (the passenger argument, an
        // InCarFragment parent or its list), while the dialog is still dismissed after the block.
        run {
            val passenger = arguments?.getParcelable<Passenger>("title") ?: return@run
            val inCarFragment = parentFragment as? InCarFragment ?: return@run
            val list = inCarFragment.lifecycleRegistry.value as List<Passenger?>? ?: return@run
            val passengerData = database(inCarFragment).pdDao().getChaufr(passenger.id)
            // A passenger with no stored record gives null data, which is still passed on to the
            // callback.
            val data = passengerData?.let { inCarFragment.pdUtils.toPairData(it) }
            val addressUtils = inCarFragment.addressUtils
            val scope = inCarFragment.lifecycleScope
            val address = MutableLiveData<PairData<LatLng, String?>>()
            // The observer is bound to inCarFragment's lifecycle, so it outlives this dialog,
            // which is dismissed right after the lookup starts.
            address.observe(inCarFragment,
                MessageCallbackLambda(inCarFragment, passenger, reason, data, list, address, 1)::invoke)
            addressUtils.getAddress(scope, address)
        }
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // BottomSheetBehavior.from throws when the parent view has no bottom-sheet behavior, so
        // this fragment must be shown as a bottom sheet.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully on every resume.
        behavior.state = 3
    }
}
