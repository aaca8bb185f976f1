/*
 * Builds the damage-report screen. It inflates DamageReportBinding2, hands the binding this
 * fragment and the view model's child booking, and fills two preview lists with
 * SketchPreviewAdapter. Both adapters share the same view model and the exterior image types from
 * the metadata, but each gets its own damage type list: round 1 for previewImages and round 2 for
 * previewImagesAfterRide. The view model is created lazily on first access and is exposed to other
 * code through getImageSketchViewModel.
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
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.databinding.DamageReportBinding2
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImageSketchOverviewFragment: Hilt_ImageSketchOverviewFragment() {

    /**
     * Renames the generated JVM getter so it does not clash with the explicit
     * getImageSketchViewModel function below.
     */
    @get:JvmName("imageSketchViewModelLazy")
    private val imageSketchViewModel: ImageSketchOverviewViewModel by viewModels()

    @Inject
    lateinit var bookingImageUtils: BookingImageUtils

    @Inject
    lateinit var utilDAO: UtilDAO

    @Inject
    lateinit var metaDataUtils: MetaDataUtils

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var syncData: SyncData

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val directionCheck = MutableLiveData(false)

    var sketchList: List<Any> = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        lifecycleScope.launch {

        }

        val damageReportBinding: DamageReportBinding2 =
            DamageReportBinding2.inflate(inflater, container, false).apply {
                this.setFragment(this@ImageSketchOverviewFragment)
                this.setChildBooking(imageSketchViewModel.childBooking)
                // Uses the view's lifecycle, so bound LiveData stops updating the layout once the
                // view is destroyed, even if the fragment itself lives on.
                this.lifecycleOwner = this@ImageSketchOverviewFragment.viewLifecycleOwner
                // The exterior types are null while the metadata has not loaded, and the adapter
                // receives that null as is.
                this.previewImages.adapter = SketchPreviewAdapter(
                    this@ImageSketchOverviewFragment,
                    imageSketchViewModel,
                    previewImages,
                    metaDataUtils.metaData.value?.carImageTypes?.exterior,
                    imageSketchViewModel.getDamageTypeListRoundBooking(1)
                )
                this.previewImagesAfterRide.adapter = SketchPreviewAdapter(
                    this@ImageSketchOverviewFragment,
                    imageSketchViewModel,
                    previewImagesAfterRide,
                    metaDataUtils.metaData.value?.carImageTypes?.exterior,
                    imageSketchViewModel.getDamageTypeListRoundBooking(2)
                )

            }

        return damageReportBinding.root
    }

    fun getImageSketchViewModel(): ImageSketchOverviewViewModel {
        return imageSketchViewModel
    }

}
