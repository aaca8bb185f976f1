/*
 * Shows and collects upload images for the active booking, choosing the list by the ImageType
 * argument. With no type, it observes the stored image for the booking direction and id and uses
 * CarImageListAdapter. With a type, it uses ReceiverDocumentsAdapter. The active booking is
 * observed in both cases, and picked or saved data passes through DocumentUploadModel.
 */
package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.SyncData
import com.car.zofeur.database.database
import com.car.zofeur.databinding.DocsUploadBinding
import com.car.zofeur.fragment.booking.model.DocumentUploadModel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import adapter.CarImageListAdapter
import adapter.ReceiverDocumentsAdapter
import app.black.LiveDataObserver
import app.handlers.PickerContract as ResultContract
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentUploadFragment : Hilt_DocumentUploadFragment() {
    @Inject
    lateinit var dataContainer: DataContainer

    @Inject
    lateinit var bookingImageUtils: BookingImageUtils

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var syncData: SyncData

    @Inject
    lateinit var configUtil: ConfigUtil

    @Inject
    lateinit var apiRepository: ApiRepository

    val uploadModel: DocumentUploadModel by viewModels()

    init {
        // The result callback of this registration is empty and its launcher is discarded.
        registerForActivityResult(ResultContract<android.content.Intent, Any?>(3)) { }
    }

    @JvmField
    val documentPickerLauncher =
        registerForActivityResult(ResultContract<android.content.Intent, Boolean>(4)) { if (it == true) uploadModel.saveImage(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        // requireArguments throws when the fragment has no arguments; a missing ImageType key
        // gives null and selects the car image list.
        val type = requireArguments().getString(ConstantKeys.ImageType)

        val binding = DocsUploadBinding.inflate(inflater, container, false)
        binding.setFragment(this@DocumentUploadFragment)
        bookingUtils.activeBookingLive.observe(
            viewLifecycleOwner,
            LiveDataObserver(7, DocumentUploadObserver(this@DocumentUploadFragment, 0))
        )
        binding.imageType = type
        // The binding uses the fragment lifecycle, while the observers here use the view lifecycle
        // owner.
        binding.lifecycleOwner = this@DocumentUploadFragment
        if (type.isNullOrEmpty()) {
            // When there is no active booking or it has no id, the query uses id 0.
            database(this@DocumentUploadFragment).utilDAO().getImage(
                    bookingUtils.imageDirection(),
                    (syncData.activeBooking.value as ActiveRequestBooking?)?.id ?: 0
                )
                .observe(viewLifecycleOwner, LiveDataObserver(7, DocumentUploadObserver(this@DocumentUploadFragment, 1)))
            val recyclerView = binding.docsList
            recyclerView.adapter = CarImageListAdapter(this@DocumentUploadFragment, recyclerView)
        } else {
            val recyclerView2 = binding.docsList
            recyclerView2.adapter = ReceiverDocumentsAdapter(this@DocumentUploadFragment, recyclerView2)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The model saves its data each time the instance state is saved, after the framework
        // state.
        uploadModel.saveData()
    }

    fun onBookingMissing() {
        // Removes this screen from the navigation back stack when no booking is available.
        findNavController().popBackStack()
    }
}
