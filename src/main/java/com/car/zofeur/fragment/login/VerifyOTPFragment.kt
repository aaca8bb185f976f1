/*
 * Shows the OTP verification screen. It binds the layout to this fragment and LoginViewModel, and
 * it parses an optional OTP JSON string from the arguments. It copies each character of the view
 * model's otpText into the four code fields in order. On each view creation it starts a resend
 * timer, and when that timer finishes it sets timeCounter to 1.
 */
package com.car.zofeur.fragment.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.handlers.startOtpTimer
import com.car.zofeur.R
import com.car.zofeur.databinding.VerifyOtpBinding as FragmentVerifyOtpBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint
class VerifyOTPFragment : Hilt_VerifyOTPFragment() {

    private lateinit var binding: FragmentVerifyOtpBinding
    val viewModel: LoginViewModel by viewModels()
    val otpFieldIds = listOf(R.id.otp_code_1, R.id.otp_code_2, R.id.otp_code_3, R.id.otp_code_4)
    private var otpJob: Job? = null

    /**
     * Null when there are no arguments or no OtpPJson key, because the safe-call chain stops
     * before parsing.
     */
    var otpJson: JsonObject? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyOtpBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.otpCode.requestFocus()
        binding.fragment = this
        binding.model = viewModel

        // Extract OTP from arguments
        otpJson = arguments?.getString(ConstantKeys.OtpPJson)?.let {
            DataUtils.toJSONOBject(it)
        }
        // Each otpText value needs at least four characters. For "1234", fields 1 to 4 get "1",
        // "2", "3" and "4" in that order. Any extra characters are ignored.
        viewModel.otpText.observe(viewLifecycleOwner, Observer {
            var array = it.toCharArray()
            var x = 0
            for (i in otpFieldIds.indices) {
                binding.root.findViewById<EditText>(otpFieldIds[i]).setText(array[x].toString())
                x = x + 1
            }
        })

        // Runs on every view creation, and restartOtpTimer cancels any earlier job, so a recreated
        // view does not leave two timers running.
        restartOtpTimer()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // ✅ Now the view is visible, show keyboard
        binding.otpCode.post {
            val editText = binding.otpCode
            editText.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) // not FORCED
        }
    }

    fun restartOtpTimer() {
        viewModel.timeCounter.value = 0 // Reset resend button
        // Cancelling first keeps a single timer. timeCounter stays 0 until the new job's
        // startOtpTimer call returns.
        otpJob?.cancel()
        otpJob = lifecycleScope.launchWhenCreated {
            startOtpTimer(this@VerifyOTPFragment) // 60 seconds
            viewModel.timeCounter.value = 1 // Enable resend button
        }
    }
}
