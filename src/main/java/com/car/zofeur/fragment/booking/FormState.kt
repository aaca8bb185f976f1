package com.car.zofeur.fragment.booking

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.car.zofeur.data.ImageItem

/**
 * States of the booking image forms, read by BookingCarImageSketchFragment and
 * BookingAgreementFormFragment; written from their reads.
 */
sealed class FormState {
    /** A state held in a pair is read as pair.first(). */
    operator fun invoke(): FormState = this

    object Loading : FormState()
    class Error(val error: FormError) : FormState()
    class Success(val data: List<ImageItem>) : FormState()
    class ImageOptionLoadingState(val link: String?) : FormState()
    class ImageSketchState(private val imagePaths: List<String>) : FormState() {
        fun getImagePaths() = imagePaths
    }

    sealed class LoadingState : FormState() {
        class Success(val data: List<ImageItem>) : LoadingState()
    }
}

class FormError(val message: String?) {
    fun showToast(fragment: Fragment) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
