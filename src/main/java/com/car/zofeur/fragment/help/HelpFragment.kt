/*
 * Shows the help screen and opens a WhatsApp support chat. onCreateView inflates the data-bound
 * layout and passes the fragment itself to the binding, so the layout can call
 * openWhatsappSupport. That method picks a support number from the loaded metadata, based on the
 * logged-in user's kind, and launches a view intent for a WhatsApp send link.
 */
package com.car.zofeur.fragment.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.loginUser
import com.car.zofeur.databinding.HelpFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {
    @Inject
    lateinit var metaDataUtils: MetaDataUtils
    /**
     * Nothing happens when there is no logged-in user, no metadata yet, or no number for that user
     * kind; any exception thrown while building or starting the intent is caught and dropped.
     */
    fun openWhatsappSupport() {
        try {
            val loginUser = loginUser()
            if (loginUser != null) {
                val metaData = metaDataUtils.metaData.value
                if (metaData != null) {
                    // When userIsPD() is true the PD number is used, otherwise the driver number.
                    val supportWhatsappNumber =
                        if (loginUser.userIsPD()) metaData.supportWhatsappNumberPD else metaData.supportWhatsappNumberDriver
                    if (supportWhatsappNumber != null) {
                        val url = "https://api.whatsapp.com/send?phone=$supportWhatsappNumber"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: HelpFragmentBinding =
            HelpFragmentBinding.inflate(inflater, container, false)
        // Setting the binding's fragment lets layout expressions call openWhatsappSupport; the
        // lifecycle owner is the view's, so bound observers stop when the view is destroyed.
        binding.fragment = this
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
}
