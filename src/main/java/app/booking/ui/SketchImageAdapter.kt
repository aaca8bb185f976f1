/*
 * Lists sketch panels and turns taps on them into damage entries. Rows come from the view model's
 * sketchPreviewList, submitted once at construction and then on each update collected in the
 * fragment's lifecycle scope. Each row pair's first element picks the view type, binding and
 * holder. A tap on a CarSketchImage builds a CarSketch from the active booking, the tap position
 * and the chosen car part, then opens DamageTypeFragment with it.
 */
package app.booking.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.CarImageIcon
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.PairData
import com.car.zofeur.data.loginUser
import com.car.zofeur.databinding.CarPartsBinding
import com.car.zofeur.databinding.SketchPanelBinding
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.view.CarSketchImage
import app.ui.ViewTouchHandler
import kotlinx.coroutines.launch

class SketchImageAdapter(
    private val myFragment: BookingCarImageSketchFragment,
    recyclerView: RecyclerView,
    private val imageSketchUploadModel: ImageSketchUploadModel
) :
    ListAdapter<PairData<*, *>, RecyclerView.ViewHolder>(DataDiffUtil()) {
    private val activeBooking = myFragment.formUtils.activeBooking
    private val layoutInflater: LayoutInflater = myFragment.layoutInflater
    /**
     * Taken from the fragment and distinct from the imageSketchUploadModel parameter: the preview
     * list and the damage count come from this one, while carPart and bookingUtils come from the
     * parameter.
     */
    private val viewModel: ImageSketchUploadModel = myFragment.imageSketchUploadModel

    init {
        // These values are only read, none of them is kept
        myFragment.sharedPref
        val metaData = viewModel.bookingImageUtils.syncData.metaData
        viewModel.sideImageList
        CarImageIcon
        metaData.value?.carImageGridSize
    }

    private val sketchPreviewList = viewModel.sketchPreviewList
    private val bookingImageUtils: BookingImageUtils = myFragment.formUtils

    init {
        // The collection follows the fragment's lifecycle, not the view's, so it keeps submitting
        // while the view is gone.
        submitList(sketchPreviewList.value)
        myFragment.lifecycleScope.launch {
            sketchPreviewList.collect { submitList(it) }
        }
    }

    private val bookingUtils: BookingUtils = imageSketchUploadModel.bookingUtils

    init {
        imageSketchUploadModel.carPart
    }

    /**
     * Does nothing unless there is an active booking and the view is a CarSketchImage with a touch
     * point and a String tag.
     */
    fun onSketchImageClick(view: View) {
        val activeRequestBooking =
            activeBooking.value ?: return
        if (view !is CarSketchImage) {
            return
        }
        val touchPoint = view.touchPoint.value ?: return
        val entry = view.tag as? String ?: return
        val carDirectionType =
            imageSketchUploadModel.carPart.value

        val utils = bookingUtils
        // Status 2 applies only to a customer-direction pickup whose ride has not started and that
        // has a parent ride id; every other case gets 1.
        val value = if (utils.customerDirectionPickup() &&
            !utils.isRideStarted() &&
            activeRequestBooking.parentRideId != null
        ) 2 else 1

        val carSketch = CarSketch()
        carSketch.imageName = entry
        carSketch.rideStatus = activeRequestBooking.rideStatus
        carSketch.imageType = view.carSketchesType
        carSketch.customerRoundBookingDamageStatus = value
        carSketch.carPart = view.carSketchesPart
        val loginUser = loginUser(myFragment.requireContext())
        // Driver id 0 is used when no logged-in user is found.
        val driverId = loginUser?.driverId ?: 0
        carSketch.driverId = driverId

        // With no car part direction selected, the built sketch is dropped and no dialog opens.
        if (carDirectionType != null) {
            carSketch.direction = carDirectionType
            carSketch.rideId = activeRequestBooking.id
            carSketch.xPos = touchPoint.first
            carSketch.yPos = touchPoint.second
            val model = viewModel
            Log.e("maxMarking", "maxMarking=" + model.getDamageTypeListSize())
            // Numbers the new mark one past the current damage list size; for example, 3 listed
            // damages give marking 4.
            carSketch.marking = model.getDamageTypeListSize() + 1
            val dialog = DamageTypeFragment()
            dialog.arguments = bundleOf(Pair(ConstantKeys.CarSketch, carSketch))
            dialog.show(myFragment.childFragmentManager, entry)
        }
    }

    override fun getItemViewType(i: Int): Int {
        // A null first element maps to -1, which onCreateViewHolder handles like any type other
        // than 1.
        return (getItem(i).first as Int?) ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Binding only attaches a touch listener to the row's zoom layout, picked by holder class;
        // no row data is set here.
        if (holder is ServiceViewHolder) {
            holder.binding.sketch1.zoomLayout.setOnTouchListener(ViewTouchHandler(holder, 1))
        } else if (holder is OptionViewHolder) {
            holder.binding.sketch2.zoomLayout.setOnTouchListener(ScrollViewTouchListener())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Both bindings use the view lifecycle owner, so their LiveData stops updating once the
        // view is destroyed.
        return if (i == 1) {
            val inflate = SketchPanelBinding.inflate(layoutInflater, parent, false)
            inflate.setLifecycleOwner(myFragment.viewLifecycleOwner)
            inflate.setAdapter(this)
            OptionViewHolder(inflate)
        } else {
            val inflate2 = CarPartsBinding.inflate(layoutInflater, parent, false)
            inflate2.setLifecycleOwner(myFragment.viewLifecycleOwner)
            inflate2.setAdapter(this)
            ServiceViewHolder(inflate2)
        }
    }

    /** New images of the sketch were saved; the rows are bound again to show them. */
    fun addImages(images: List<com.car.zofeur.data.ImageItem>) {
        notifyDataSetChanged()
    }
}
