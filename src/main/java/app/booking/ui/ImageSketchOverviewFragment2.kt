/*
 * Hosts the damage-report screen: it inflates the layout, wires two sketch preview lists and a
 * signature pad, and keeps view-model state in step with the current booking. onCreateView
 * launches two collectors in the view lifecycle scope, then builds the adapters, which start their
 * own loaders. The first collector derives sketch settings from each booking, and the second loads
 * sketches for the current booking and car part. The signature callbacks keep signatureEnabled
 * matching whether the pad holds strokes.
 */
package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.PairData
import com.car.zofeur.data.SyncData
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.databinding.DamageReportBinding
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import com.car.zofeur.util.ConstantKeys
import com.github.gcacace.signaturepad.views.SignaturePad
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import signature.SignatureListener

@AndroidEntryPoint
class ImageSketchOverviewFragment2 : Hilt_ImageSketchOverviewFragment2(), SignatureListener {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DamageReportBinding

    @Inject
    lateinit var bookingImageUtils: BookingImageUtils

    @Inject
    lateinit var utilDao: UtilDAO

    @Inject
    lateinit var metaDataUtils: MetaDataUtils

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var syncData: SyncData

    /**
     * Set in onCreateView, and the signature callbacks read it, so they rely on the view already
     * being created.
     */
    lateinit var signaturePad: SignaturePad

    val viewModel: ImageSketchOverviewViewModel by viewModels()

    /**
     * True only while the pad holds strokes. It starts false and is recomputed in onCreateView and
     * on every signature callback.
     */
    val signatureEnabled = MutableLiveData(false)
    /**
     * Overwritten with each list collectSketchState receives, and stays empty until the first
     * emission.
     */
    var sketchItems: List<CarSketch> = emptyList()
    @JvmField val sketchPreviews = MutableLiveData<CarSketch>()

    val stateFlow = MutableStateFlow(false)
    val popupKey = "hPopup"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering a listener lets DialogResponse results from child fragments be delivered
        // instead of staying pending; the lambda ignores both key and bundle.
        childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, this) { _, _ -> }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Both collectors use only the view model and injected helpers, not the binding, so
        // starting them before inflation is fine; both stop when the view is destroyed.
        collectBookingState()
        collectSketchState()
        binding = DamageReportBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        binding.childBooking = viewModel.childBooking

        // The two adapters differ only in their RecyclerView and the number passed to
        // getDamageTypeListRoundBooking (1 or 2). The interior image type is null if metadata has
        // not loaded yet.
        binding.previewImages.adapter = SketchPreviewAdapter(
            this,
            viewModel,
            binding.previewImages,
            metaDataUtils.metaData.value?.carImageTypes?.interior,
            viewModel.getDamageTypeListRoundBooking(1)
        )

        binding.previewImagesAfterRide.adapter = SketchPreviewAdapter(
            this,
            viewModel,
            binding.previewImagesAfterRide,
            metaDataUtils.metaData.value?.carImageTypes?.interior,
            viewModel.getDamageTypeListRoundBooking(2)
        )

        binding.signatureLayout.lifecycleOwner = viewLifecycleOwner
        signaturePad = binding.signatureLayout.signaturePad

        // The pad reports only changes, so the initial state has to be read once here.
        signatureEnabled.setValue(!signaturePad.isEmpty)

        return binding.root

    }

    /**
     * Runs the same steps as BookingSketchLoader.load for every non-null booking, and skips null
     * ones.
     */
    private fun collectBookingState() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.booking.collectLatest {
                if (it != null) {

                    val bookingId = it.id.toString()

                    viewModel.childBooking.value = it.parentRideId != null

                    // With nothing saved, sketchPart is the exterior key, which gives preview list
                    // [PairData(1, "")], carPart 1 and the exterior damage types; any other value
                    // gives [PairData(0, "")], carPart 2 and the interior types.
                    val sketchPart = viewModel.state.get<Any?>(ConstantKeys.CarSketchPart) as String? ?: ConstantKeys.CarExteriorSketch
                    // Joined as sketch part, then booking id, then image direction; for booking id
                    // 42 the id appears as "42" in the middle.
                    val carSketchPart = sketchPart + bookingId + viewModel.bookingUtils.imageDirection()
                    viewModel.carSketchPart.value = carSketchPart

                    val isExteriorSketch = sketchPart == ConstantKeys.CarExteriorSketch
                    val sideNameList = if(isExteriorSketch) {
                        listOf(PairData(1, ""))
                    } else {
                        listOf(PairData(0, ""))
                    }

                    viewModel.sketchPreviewList.value = sideNameList

                    val carPart = if(isExteriorSketch) {
                        1
                    } else {
                        2
                    }

                    // carPart is one input of collectSketchState's combine, so a new value there
                    // starts a fresh sketch query.
                    viewModel.carPart.value = carPart

                    // Setting damage type list
                    val damageType = if(isExteriorSketch) {
                        viewModel.metaData.value?.carExteriorDamageTypes
                    } else {
                        viewModel.metaData.value?.carInteriorDamageTypes
                    }

                    viewModel.damageGroup.value = damageType?.groupBy { it.id }

                }

            }

        }

    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun collectSketchState() {
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.booking,
                viewModel.carPart
            ) { booking, carSketchPart ->
                booking to carSketchPart
            }.flatMapLatest { (booking, carSketchPart) ->

                if (booking == null) {
                    emptyFlow()
                } else {
                    // A null car part is passed as null, not as the text "null"; the last argument
                    // is the inverse of isShowKapFlow.
                    syncData.getSketchFlow(booking.id, carSketchPart?.toString(), !bookingUtils.isShowKapFlow())
                }
            }.collectLatest { sketchList ->
                sketchItems = sketchList
            }
        }
    }

    // Signature pad callbacks
    override fun onSignatureCleared() {
        signatureEnabled.setValue(!signaturePad.isEmpty)
    }

    override fun onSignatureChanged() {
        signatureEnabled.setValue(!signaturePad.isEmpty)
    }

}
