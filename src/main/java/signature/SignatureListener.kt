package signature

import com.github.gcacace.signaturepad.views.SignaturePad

/**
 * What a screen with a signature pad hears: the pad was cleared or its drawing changed. As a
 * SignaturePad.OnSignedListener it maps onClear and onSigned to those two.
 */
interface SignatureListener : SignaturePad.OnSignedListener {
    fun onSignatureCleared()

    fun onSignatureChanged()

    override fun onStartSigning() {}

    override fun onSigned() = onSignatureChanged()

    override fun onClear() = onSignatureCleared()
}
