/*
 * Bottom-sheet dialog that collects a signature on a signature pad and closes once the pad yields
 * a non-empty signed value. signedState holds the inverse of the pad's isSigned flag. It is set
 * when the view is built and again on every onSigned and onClear callback, so it is true while the
 * pad is empty. save() submits the pad's value, and the collector started in onCreateView performs
 * the dismissal.
 */
package com.car.zofeur.fragment.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.SignatureBinding
import com.car.zofeur.server.ApiRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.github.gcacace.signaturepad.views.SignaturePad.OnSignedListener
import app.booking.ui.BottomSheetShowListener
import app.booking.ui.signatureCollectLambda
import javax.inject.Inject

@AndroidEntryPoint
class SignatureFragment :
    Hilt_SignatureFragment(),
    OnSignedListener {
    lateinit var binding: SignatureBinding

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var syncData: SyncData

    @Inject
    lateinit var apiRepository: ApiRepository
    /**
     * True means nothing is signed yet. It starts false and is corrected in onCreateView from the
     * pad's real state.
     */
    val signedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogWithoutDark

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignatureBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        // The window background is made transparent so that the sheet's own layout shapes the
        // visible dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.metaData = syncData.metaData.asLiveData()
        binding.signaturePad.setOnSignedListener(this)

        lifecycleScope.launch {
            // The flow is collected in the fragment's lifecycleScope. An empty value does nothing,
            // and the first non-empty value dismisses the sheet.
            binding.signaturePad.getSignedValue().collect {
                if (it.isNotEmpty()) {
                    dismiss()
                }
            }
        }

        signedState.value = !binding.signaturePad.isSigned

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnShowListener(BottomSheetShowListener())
        // Runs signatureCollectLambda for this fragment in the fragment's lifecycleScope once the
        // view exists.
        lifecycleScope.launch { signatureCollectLambda(this@SignatureFragment) }
    }

    fun save() {
        // The pad's value is not returned here. The dismissal happens through the getSignedValue
        // collector when a non-empty value comes through.
        binding.signaturePad.submitSignedValue()
    }

    override fun onStartSigning() {}

    override fun onSigned() {
        // Signing and clearing both recompute the flag from the pad's current state rather than
        // toggling it, so repeated callbacks cannot drift it.
        signedState.value = !binding.signaturePad.isSigned
    }

    override fun onClear() {
        signedState.value = !binding.signaturePad.isSigned
    }
}
