/*
 * Shows a car sketch preview list by inflating its binding and handing the list view to a
 * CarSketchAdapter.
 */
package app.booking.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.CarSketchAdapter
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.databinding.PreviewListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookingPreviewFragment : Hilt_BookingPreviewFragment() {
      lateinit var listAdapter: CarSketchAdapter
      @Inject
      lateinit var bookingUtils: BookingUtils
      @Inject
      lateinit var metaDataUtils: MetaDataUtils
      override fun onCreateView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup?,
            savedInstanceState: Bundle?
      ): View {
            // This is null when the fragment has no arguments, and a missing key reads as false.
            // The adapter below turns the null case into false as well.
            val confrimationScreen = arguments?.getBoolean("confrimationScreen")
            val previewListBinding =
                  PreviewListBinding.inflate(inflater, viewGroup, false)
            listAdapter = CarSketchAdapter(
                  this, previewListBinding.previewList, confrimationScreen ?: false
            )
            // Ties the binding's observed data to the view's lifecycle rather than the fragment's,
            // so updates stop once the view is destroyed.
            previewListBinding.lifecycleOwner = viewLifecycleOwner
            previewListBinding.adapter = listAdapter
            return previewListBinding.root
      }
}
