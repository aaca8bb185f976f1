/*
 * Hilt-injected fragment that inflates the photo confirmation layout and binds itself into it with
 * its view lifecycle as owner, so the layout can read its public members such as imageUrl and
 * viewModel.
 */
package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.PhotoConfirmBinding
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImageSketchFragment : Hilt_ImageSketchFragment() {
    @Inject
    lateinit var bookingUtils: BookingUtils

    /**
     * Nullable var because onCreateView replaces it with the saved-state LiveData of the current
     * back-stack entry; it keeps this plain instance when there is no entry or no handle.
     */
    var imageUrl: MutableLiveData<String>? = MutableLiveData<String>()

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: ImageSketchUploadModel by viewModels()

    @Inject
    lateinit var bookingImageUtils: BookingImageUtils
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Must run before setFragment so the binding reads the saved-state LiveData, where a later
        // screen can return ConstantKeys.ImageUrl.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            imageUrl = it.getLiveData(ConstantKeys.ImageUrl)
        }
        val photoConfirmBinding = PhotoConfirmBinding.inflate(layoutInflater, viewGroup, false)
        photoConfirmBinding.setFragment(this)
        photoConfirmBinding.setLifecycleOwner(this.viewLifecycleOwner)
        return photoConfirmBinding.root
    }
}
