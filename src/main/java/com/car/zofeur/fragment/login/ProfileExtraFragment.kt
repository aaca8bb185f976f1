/*
 * Shows extra profile fields: the logged-in user, a city and a licence picker, and a language list
 * with the current selection. onCreateView fills the data binding from the injected LoginData, the
 * stored language preference and a LoginViewModel scoped to this fragment. The city and licence
 * values live in LiveData fields that both the binding and the SearchInputAdapter instances hold.
 * onCreate routes child-dialog results to a CameraResultCallback created with 3.
 */
package com.car.zofeur.fragment.login

import app.booking.chat.CameraResultCallback
import app.handlers.JsonParser
import app.handlers.SearchInputAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.data.SearchInput as LoginCityName
import com.car.zofeur.data.SearchInput as VehicleInfo
import com.car.zofeur.databinding.ProfileExtraBinding
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ProfileExtraFragment: Hilt_ProfileExtraFragment() {

    @Inject
    lateinit var loginData: LoginData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = ProfileExtraBinding.inflate(inflater, container, false)
        binding.user = loginData.loginUser
        binding.citySelected = citySelected
        // The stored preference is converted through JsonParser.OBJECT_PARSER by LiveData.map, so
        // the list is parsed again on each new preference value.
        binding.langList = getUpdatePref(this, APIKEYS.LanguageKey).map(JsonParser.OBJECT_PARSER)
        binding.langSelected = loginViewModel.selectedLanguage
        binding.liscSelected = liscSelected
        // The adapter gets the same citySelected instance that the binding shows, so both work on
        // one value and not on copies.
        binding.cityValue.setAdapter(SearchInputAdapter(APIKEYS.CityKey, this, binding.cityValue, citySelected, null))
        binding.liscenceValue.setAdapter(SearchInputAdapter(APIKEYS.LiscenceKey, this, binding.liscenceValue, liscSelected, null))
        binding.fragment = this
        // Binding to the view lifecycle stops LiveData observation when the view is destroyed,
        // even if the fragment lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The viewModels() delegate scopes this view model to this fragment, so selectedLanguage is
     * not shared with another fragment's LoginViewModel.
     */
    val  loginViewModel by viewModels<LoginViewModel> ()

    @JvmField val cityLoaded = MutableLiveData(false)

    /**
     * These fields are set when the fragment is constructed, so onCreateView can use them even
     * though they are declared below it.
     */
    val citySelected = MutableLiveData<LoginCityName>()
    val liscSelected = MutableLiveData<VehicleInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results posted by child dialogs
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.DialogResponse,
            this,
            CameraResultCallback(this, 3))
    }

}
