package com.car.zofeur.fragment.booking

import android.graphics.Bitmap
import com.github.gcacace.signaturepad.views.SignaturePad
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What SignatureFragment reads from its pad: the saved signature's file path ("" until saved) and
 * its empty flag.
 */
private val signedValues = WeakHashMap<SignaturePad, MutableStateFlow<String>>()

fun SignaturePad.getSignedValue(): MutableStateFlow<String> = signedValues.getOrPut(this) { MutableStateFlow("") }

/**
 * The pad's empty flag (SignatureBindingImpl reads it as isEmpty): SignatureFragment keeps its
 * inverse in signedState, which enables the sheet's buttons once something is drawn.
 */
val SignaturePad.isSigned: Boolean get() = isEmpty

/** Writes the drawn signature as a PNG in the cache folder and publishes its path. */
fun SignaturePad.submitSignedValue() {
    val file = File(context.cacheDir, "signature_${System.currentTimeMillis()}.png")
    file.outputStream().use { signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    getSignedValue().value = file.absolutePath
}
