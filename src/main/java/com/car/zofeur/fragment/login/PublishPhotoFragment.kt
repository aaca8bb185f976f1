/*
 * Shows a list of documents and can open an image picker for a type passed in the arguments. On a
 * fresh creation, onCreate starts a LoginUserLoader coroutine and registers a CameraResultCallback
 * created with 4 for child-dialog results. onCreateView binds a DocumentAdapter to the document
 * list. onViewCreated reads the ImageType argument once and passes it to viewModel.openImage.
 * onSaveInstanceState asks the view model to save its data.
 */
package com.car.zofeur.fragment.login

import app.booking.chat.CameraResultCallback
import app.handlers.DocumentAdapter
import app.handlers.LoginUserLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.PublishPhotoBinding
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PublishPhotoFragment: Hilt_PublishPhotoFragment() {

    @Inject
    lateinit var loginData: LoginData
    @Inject
    lateinit var bookingUtils: BookingUtils

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Survives view recreation because the fragment instance is kept, for example after returning
     * from the back stack.
     */
    private var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results posted by child dialogs
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.DialogResponse,
            this,
            CameraResultCallback(this, 4))

        // Skipping the load when state is restored keeps a configuration change from starting it
        // again; lifecycleScope cancels the coroutine when the fragment is destroyed.
        if (savedInstanceState == null) {
            lifecycleScope.launch(
                block = LoginUserLoader(
                this, null))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = PublishPhotoBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.documentList.adapter = DocumentAdapter(this, binding.documentList)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // When the fragment comes back from the back stack, savedInstanceState is null here too,
        // so firstLoad is what stops the picker from opening a second time.
        if (savedInstanceState == null && firstLoad) {
            firstLoad = false
            arguments?.let {
                val at = it.getString(ConstantKeys.ImageType)

                if (at != null) {
                    // requireView() works here because onViewCreated runs after onCreateView has
                    // returned the root view.
                    viewModel.openImage(requireView(), at, true)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so it happens each time the fragment's state is saved, such as on
        // a configuration change.
        viewModel.saveData()
    }
}
