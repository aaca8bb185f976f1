/*
 * Shows the signup and profile form and turns its input into a request or a navigation step.
 * onCreateView binds the stored user, the city, language and licence selections, the name, phone
 * and email flows from loginDAO, and an updateProfile flag. onClick checks the text fields in a
 * fixed order and stops at the first failure with an error on that field. It then builds a
 * JsonObject: with a stored user it adds the three required selections and sends it through the
 * parent-scoped view model, otherwise it navigates onward with the JSON. The companion moves focus
 * when the keyboard's Next key is pressed.
 */
package com.car.zofeur.fragment.login

import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.handlers.CountrySpinnerAdapter
import app.handlers.SearchInputAdapter
import app.handlers.TermsFragment
import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SearchInput
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.loginDAO
import com.car.zofeur.databinding.SignupFormBinding
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment(), View.OnClickListener {

    private lateinit var signupBinding: SignupFormBinding
    private lateinit var countryAdapter: CountrySpinnerAdapter

    /**
     * Scoped to the parent fragment, so any other child of the same parent that asks for
     * LoginViewModel this way gets this same instance.
     */
    val loginViewModel by viewModels<LoginViewModel>({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    @Inject
    lateinit var activityData: ActivityData

    @Inject
    lateinit var syncData: SyncData

    @Inject
    lateinit var loginData: LoginData

    @JvmField val enabled = MutableLiveData(true)

    /**
     * Each holds the entry picked in a SearchInputAdapter; onClick reads value?.key, and a null
     * value means nothing has been picked yet.
     */
    private val citySelected = MutableLiveData<SearchInput>()
    private val languageSelected = MutableLiveData<SearchInput>()
    private val licenseSelected = MutableLiveData<SearchInput>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        signupBinding = SignupFormBinding.inflate(inflater, container, false)
        signupBinding.user = loginData.loginUser
        signupBinding.citySelected = citySelected
        signupBinding.langSelected = languageSelected
        signupBinding.liscSelected = licenseSelected
        // True when no user is stored or the metadata has enableUserProfileUpdate == 1. For
        // example, a stored user with the flag at 0, or with null metadata, gives false. combine
        // emits only after both flows have emitted once.
        val updateData = combine(syncData.metaData, loginData.loginUser) { metaData, user ->
            user == null || metaData?.enableUserProfileUpdate == 1
        }
        signupBinding.updateProfile = updateData.asLiveData()

        val userData = loginUser()

        // The search adapters are attached only when a user exists, and each gets that user's
        // current id as its starting selection.
        userData?.apply {
            signupBinding.languageValue.setAdapter(
                SearchInputAdapter(
                    APIKEYS.LanguageKey,
                    this@SignupFragment,
                    signupBinding.languageValue,
                    languageSelected, userData.languageId
                )
            )

            signupBinding.cityValue.setAdapter(
                SearchInputAdapter(
                    APIKEYS.CityKey,
                    this@SignupFragment,
                    signupBinding.cityValue,
                    citySelected, userData.cityId.toString()
                )
            )

            signupBinding.liscenceValue.setAdapter(
                SearchInputAdapter(
                    APIKEYS.LiscenceKey,
                    this@SignupFragment,
                    signupBinding.liscenceValue,
                    licenseSelected, userData.liscenceType?.toString()
                )
            )
        }

        // distinctUntilChanged keeps the binding from being updated again with a value equal to
        // the last one.
        signupBinding.fName = loginDAO().firstName().distinctUntilChanged().asLiveData()
        signupBinding.lName = loginDAO().lastName().distinctUntilChanged().asLiveData()
        signupBinding.uPhone = loginDAO().phone().distinctUntilChanged().asLiveData()
        signupBinding.uEmail = loginDAO().email().distinctUntilChanged().asLiveData()

        signupBinding.fragment = this
        // Without a lifecycle owner the LiveData values bound above would not update the views;
        // the view lifecycle stops those updates when the view is destroyed.
        signupBinding.lifecycleOwner = viewLifecycleOwner

        // The country chosen here supplies the phone code that onClick sends for a new user.
        countryAdapter = CountrySpinnerAdapter(this, signupBinding.countrySpinner, loginViewModel.spinnerWidth)
        signupBinding.countrySpinner.setAdapter(countryAdapter)

        return signupBinding.root
    }

    //clearing the text filed error
    fun clearFieldErrors(edit: Editable) {
        // Sets every holder's error text to null and then turns off its error mode, so no field
        // keeps an error message.
        signupBinding.apply {
            firstName.error = null
            lastName.error = null
            userEmail.error = null
            ciyHolder.error = null
            languageHolder.error = null
            liscenceHolder.error = null
            userNumber.error = null
            userNumber.error = null
            ciyHolder.isErrorEnabled = false
            languageHolder.isErrorEnabled = false
            liscenceHolder.isErrorEnabled = false
            firstName.isErrorEnabled = false
            firstName.isErrorEnabled = false
            lastName.isErrorEnabled = false
            userEmail.isErrorEnabled = false
            userNumber.isErrorEnabled = false
        }
    }

    override fun onClick(view: View?) {
        // A tap on the terms text opens the terms dialog; a tap on any other view is treated as a
        // submit.
        if (view == signupBinding.checkBoxText) {
            val terms = TermsFragment()
            terms.show(childFragmentManager, "")
        } else {
            // The !! throws if a holder has no EditText inside it.
            val fNameTxt = signupBinding.firstName.editText!!.text.toString()
            val lNameTxt = signupBinding.lastName.editText!!.text.toString()
            val emailTxt = signupBinding.userEmail.editText!!.text.toString()
            val phoneTxt = signupBinding.userNumber.editText!!.text.toString()

            // Only the first failing check shows an error. A first name "Al" (length 2) stops
            // here, while an empty email passes because email is optional.
            if (fNameTxt.length < 3) {
                signupBinding.firstName.error = "Enter valid name"
                return
            } else if (lNameTxt.length < 3) {
                signupBinding.lastName.error = "Enter valid name"
                return
            } else if (emailTxt.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailTxt).matches()) {
                signupBinding.userEmail.error = "Enter valid email"
                return
            } else if (phoneTxt.length < 3) {
                signupBinding.userNumber.error = "Enter valid number"
                return
            }

            val user = loginUser()
            val main = JsonObject()
            main.addProperty(APIKEYS.FIRST_NANE, fNameTxt)
            main.addProperty(APIKEYS.LAST_NAME, lNameTxt)
            if (emailTxt.isNotEmpty()) {
                main.addProperty(APIKEYS.EMAIL, emailTxt)
            }
            // Only a new user sends the phone number, which is verified by OTP
            if (user == null) {
                main.addProperty(APIKEYS.CODE, countryAdapter.selectedCountry?.phoneCode)
                main.addProperty(APIKEYS.Phone, phoneTxt)
            }

            // Same test as user != null. An existing user must have a city, a language and a
            // transmission type. Each one missing sets an error on its holder and returns before
            // anything is sent.
            if (loginUser() != null) {
                val cityIdSelected = citySelected.value?.key ?: run {
                    signupBinding.ciyHolder.error = "Select your city"
                    return
                }
                main.addProperty(APIKEYS.POLYGONE_CITY_ID, cityIdSelected)

                val langIdSelected = languageSelected.value?.key ?: run {
                    signupBinding.languageHolder.error = "Select your language"
                    return
                }
                main.addProperty(APIKEYS.LanguageKey, langIdSelected)

                val licIdSelected = licenseSelected.value?.key ?: run {
                    signupBinding.liscenceHolder.error = "Select valid transmission type"
                    return
                }
                main.addProperty(APIKEYS.VEHICLE_TRANSMISSION, licIdSelected)

                // Runs only once every check above has passed; the fragment itself is passed along
                // with the request body.
                loginViewModel.apiModel.callApi(main, this)
            } else {
                // A new user is sent to profileExtraFragment with the collected fields passed as a
                // JSON string under the OtpPJson key.
                NavHostFragment.findNavController(this)
                    .navigate(
                        R.id.profileExtraFragment,
                        bundleOf(ConstantKeys.OtpPJson to main.toString()),
                        null
                    )
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleEditorAction(v: TextView?, actionId: Int): Boolean {
            v ?: return false
            return if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returns requestFocus's result when a view is found below. It returns true,
                // consuming the action, when no such view exists.
                v.focusSearch(View.FOCUS_DOWN)?.requestFocus(View.FOCUS_FORWARD) ?: true
            } else {
                false
            }
        }

    }
}
