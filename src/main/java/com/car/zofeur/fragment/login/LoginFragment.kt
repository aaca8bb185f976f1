/*
 * Handles a phone-number login: a click on the login view checks the typed number and sends it
 * with the chosen country's phone code through the API's sendCode call, and a click on any other
 * view navigates to signup. Both onAttach overloads build the context wrapper and then inject the
 * repository once. apiRepository is therefore set before onCreateView calls newSetup. onCreateView
 * stores userNumber and countryAdapter, which onClick later reads. The view model is created only
 * when viewModel.value is first read.
 */
package com.car.zofeur.fragment.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import callbacks.ResponseCallback
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.Country
import com.car.zofeur.databinding.LoginBinding
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.SoundUtil
import com.car.zofeur.util.VibrationUtils
import com.car.zofeur.util.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import app.handlers.CountrySpinnerAdapter
import common.LoginFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.di.FragmentComponent as FragmentComponentImpl
import app.booking.sketch.BorderDrawable
import app.booking.chat.DefaultFactoryLambda
import app.booking.chat.FragmentSupplier
import app.booking.chat.LazyInitializer
import app.booking.chat.OwnerStoreLambda
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import dagger.hilt.internal.Preconditions
import loading.LoadingDialogs as ProgressHelper
import A4.ViewModelDelegates
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R

class LoginFragment : Fragment(), View.OnClickListener, GeneratedComponentManager<Any> {
    var contextWrapper: HiltContextWrapper? = null
    /**
     * Read by getContext: after detach, the wrapper is returned only while this is true, and null
     * is returned otherwise.
     */
    var contextFixEnabled: Boolean = false
    /**
     * Written only inside the synchronized block in generatedComponent; volatile so other threads
     * see the finished object.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Any()
    /**
     * Makes injectDependencies run once, even though both onAttach overloads and any repeated
     * attach call it.
     */
    var injected: Boolean = false
    /**
     * Both lateinit fields are set in onCreateView; onClick reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var userNumber: TextInputLayout
    lateinit var countryAdapter: CountrySpinnerAdapter
    lateinit var apiRepository: ApiRepository
    val viewModel: Lazy<LoginViewModel>

    init {
        val ownerProducer = FragmentSupplier(this, 5)
        // NONE mode takes no lock, so the owner lazy relies on being read from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 5))
        // One owner lazy feeds all three producers, so the store and the factory resolve against
        // the same owner.
        viewModel = ViewModelDelegates.createViewModelLazy(this, LoginViewModel::class, OwnerStoreLambda(owner, 10), OwnerStoreLambda(owner, 11), DefaultFactoryLambda(this, owner, 5))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val previousWrapper: Context? = contextWrapper
        // A repeat attach passes only if the stored wrapper resolves to this same activity; a
        // different activity fails with this message.
        Preconditions.checkState(previousWrapper == null || FragmentComponentManager.findActivity(previousWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContextWrapper()
        injectDependencies()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking with the volatile field creates exactly one FragmentComponentManager
        // across threads. The outer check skips the lock once it is set.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        val component: Any = componentManager!!.generatedComponent()
        return component
    }

    override fun getContext(): Context? {
        // Example: detached with the flag false returns null; detached with the flag true still
        // returns the old wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt wraps the platform's default factory, and this wrapped factory is what the fragment
        // reports as its default.
        val factory: ViewModelProvider.Factory = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        return factory
    }

    fun ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls from getContext
        // or onAttach keep both.
        if (contextWrapper == null) {
            contextWrapper = HiltContextWrapper(super.getContext(), this)
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectDependencies() {
        if (!injected) {
            // Set before the lookup, so a nested or repeated call returns at once.
            injected = true
            // Pulls the fragment's bindings from the singleton component
            val singletonComponent = ((generatedComponent() as LoginFragmentInjector) as FragmentComponentImpl).singletonComponent
            apiRepository = singletonComponent.apiRepositoryProvider.get() as ApiRepository
            val vibrationUtils: VibrationUtils = singletonComponent.vibrationUtilsProvider.get() as VibrationUtils
            val soundUtil: SoundUtil = singletonComponent.soundUtilProvider.get() as SoundUtil
        }
    }

    override fun onClick(view: View) {
        // The login view starts the send-code path and returns; every other clicked view falls
        // through to the signup navigation.
        if (view.id == R.id.login) {
            val phoneNumber: EditText = userNumber.editText!!
            val phone: String = phoneNumber.text.toString()
            // Only length is checked: "12345" (5 characters) shows the error and stops, while
            // "123456" goes on.
            if (phone.length < 6) {
                userNumber.error = "Enter valid phone number"
                return
            }
            val selectedCountry: Country? = countryAdapter.selectedCountry
            // With no country selected, the click ends quietly, with no request and no error
            // shown.
            if (selectedCountry != null) {
                val apiModel = viewModel.value.apiModel
                val request = JsonObject()
                request.addProperty(APIKEYS.Phone, phone)
                request.addProperty(APIKEYS.CODE, selectedCountry.phoneCode)
                // Loading is switched on before sendCode; the callback is built with this fragment
                // and the same request object.
                ProgressHelper.setLoading(this, true)
                val callback = ResponseCallback(3, this, request)
                apiModel.api.sendCode(request, callback)
            }
            return
        }
        NavHostFragment.findNavController(this).navigate(R.id.signupFragment, null, ViewUtils.getFragmentAnimation())
    }

    override fun onCreateView(layoutInflaterParam: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // onAttach always runs before onCreateView, so the injected repository is present here.
        apiRepository.newSetup()
        val dataBinding: LoginBinding = LoginBinding.inflate(layoutInflaterParam, viewGroup, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.fragment = this
        val countrySpinner: AppCompatSpinner = dataBinding.countrySpinner
        // The spinner width comes from the view model, so reading it here creates the view model
        // if it does not exist yet.
        countryAdapter = CountrySpinnerAdapter(this, countrySpinner, viewModel.value.spinnerWidth)
        countrySpinner.adapter = countryAdapter
        userNumber = dataBinding.userNumber
        val signupButton: View = dataBinding.createAccount
        val borderColor: Int = resources.getColor(R.color.login_border)
        val borderDrawable = BorderDrawable(borderColor)
        val bottomBorderWidth: Float = resources.getDimension(R.dimen.border_width)
        // Only the bottom border is given a width; getDimension returns it in pixels.
        borderDrawable.bottomBorder = bottomBorderWidth
        signupButton.setBackground(borderDrawable)
        val root: View = dataBinding.root
        return root
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater get the Hilt-wrapped context instead of the plain
        // base context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }
}
