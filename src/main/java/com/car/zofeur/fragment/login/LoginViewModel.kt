package com.car.zofeur.fragment.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import app.handlers.CountdownFlow
import app.handlers.ProfileSubmitter
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.addPdUser
import com.car.zofeur.database.LogDao
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.server.DataCallBack
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import loading.LoadingDialogs
import androidx.navigation.fragment.NavHostFragment

/**
 * Shared by the login, OTP, signup and document screens. The dependencies after the constructor
 * are set by the view model factory (SwitchingProvider case 14).
 */
class LoginViewModel(
    val savedStateHandle: SavedStateHandle,
    val appData: DataContainer,
    val loginData: LoginData
) : ViewModel() {
    lateinit var apiModel: ProfileSubmitter
    lateinit var api: ApiRepository
    lateinit var dao: LogDao
    lateinit var bookingUtils: BookingUtils

    val spinnerWidth = MutableLiveData<Int>()
    val otpText = MutableLiveData<String>()
    /** Seconds since the code was sent; at 60 the OTP button resends. */
    val timeCounter = MutableLiveData(0)
    val selectedLanguage = MutableLiveData<List<String>>()
    val loginUser = loginData.loginUser

    /** Counts timeCounter up once a second until 60, then cancels scope. */
    suspend fun startTimer(scope: CoroutineScope) {
        timeCounter.value = 0
        flow<Int> { CountdownFlow()(this) }.collect {
            val count = (timeCounter.value ?: 0) + 1
            timeCounter.value = count
            if (count >= 60) scope.cancel()
        }
    }

    /** The OTP button: verifies the typed code, or after the countdown asks for a new one. */
    fun onClick(fragment: VerifyOTPFragment?) {
        if (fragment == null) return
        val request = fragment.otpJson?.deepCopy() ?: return
        LoadingDialogs.setLoading(fragment, true)
        if ((timeCounter.value ?: 0) >= 60) {
            api.resendCode(request, DataCallBack<ServerDataa<LoginUser>> { response ->
                LoadingDialogs.hide(fragment)
                if (response.isSuccess()) {
                    fragment.restartOtpTimer()
                } else {
                    android.support.v4.media.session.b_2.r(fragment, response)
                }
            })
            return
        }
        request.addProperty(APIKEYS.VERIFY_OTP_KEY, otpText.value)
        api.verifyCode(request, DataCallBack<ServerDataa<LoginUser>> { response ->
            LoadingDialogs.hide(fragment)
            val user = response.data
            if (response.isSuccess() && user != null) {
                fragment.addPdUser(user, api)
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigate(bookingUtils.defaultNavigation(), null,
                    NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
            } else {
                android.support.v4.media.session.b_2.r(fragment, response)
            }
        })
    }

    /** The documents the driver must upload, and what was picked for each tag (image paths and dates). */
    val pictureList = ArrayList<com.car.zofeur.data.Document>()
    val pictureData = androidx.databinding.ObservableArrayMap<String?, String?>()
    val imageAdded = MutableLiveData<Boolean>()

    init {
        savedStateHandle.get<HashMap<String?, String?>>(com.car.zofeur.util.ConstantKeys.DriverDocument)?.let { pictureData.putAll(it) }
        // imageAdded follows the picked documents (FieldChangeListener kind 0).
        @Suppress("UNCHECKED_CAST")
        pictureData.addOnMapChangedCallback(app.handlers.FieldChangeListener(this, 0) as androidx.databinding.ObservableMap.OnMapChangedCallback<androidx.databinding.ObservableMap<String?, String?>, String?, String?>)
    }

    fun saveData() {
        savedStateHandle[com.car.zofeur.util.ConstantKeys.DriverDocument] = HashMap(pictureData)
    }

    fun setDocuments(fragment: PublishPhotoFragment, documents: com.google.gson.JsonArray?) {
        pictureList.clear()
        documents?.let { pictureList.addAll(com.google.gson.Gson().fromJson(it, Array<com.car.zofeur.data.Document>::class.java)) }
        fragment.view?.let { androidx.databinding.DataBindingUtil.findBinding<com.car.zofeur.databinding.PublishPhotoBinding>(it) }?.documentList?.adapter?.notifyDataSetChanged()
    }

    /** Opens the image picker for the document tag; the picked path comes back under DialogResponse. */
    fun openImage(view: android.view.View, tag: String?, isNew: Boolean) {
        val dialog = app.handlers.ImagePickerDialog()
        dialog.arguments = androidx.core.os.bundleOf(com.car.zofeur.util.ConstantKeys.ImageType to tag)
        dialog.show(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).childFragmentManager, com.car.zofeur.util.ConstantKeys.ImageType)
    }

    /** Opens the date picker for a document date; the picked date is stored under the key (the dialog's tag). */
    fun openCalender(view: android.view.View, key: String?) {
        val doc = pictureList.firstOrNull { it.isueDateTag == key || it.endDateTag == key }
        val dialog = app.dialog.DatePickerDialogFragment()
        dialog.arguments = androidx.core.os.bundleOf(com.car.zofeur.util.ConstantKeys.DateName to doc?.dataName,
            com.car.zofeur.util.ConstantKeys.SelectedDate to pictureData[key], com.car.zofeur.util.ConstantKeys.OldDate to (doc?.isueDateTag == key))
        dialog.show(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).childFragmentManager, key)
    }

    /**
     * The submit button: sends every picked image under its tag, and the dates of the first two dated
     * documents as the licence and emirate dates; the answer goes to handlePublishPhotoResponse.
     */
    fun uploadImage(fragment: PublishPhotoFragment) {
        val dated = pictureList.filter { it.type != 0 }
        val licence = dated.getOrNull(0)
        val emirate = dated.getOrNull(1)
        val licenceIssue = pictureData[licence?.isueDateTag]
        val licenceExpire = pictureData[licence?.endDateTag]
        val emirateIssue = pictureData[emirate?.isueDateTag]
        val emirateExpire = pictureData[emirate?.endDateTag]
        val pages = ArrayList<okhttp3.MultipartBody.Part>()
        for (doc in pictureList) {
            for (tag in listOf(doc.frontImage, doc.backImage)) {
                val path = pictureData[tag]
                if (tag != null && path != null) pages.add(com.car.zofeur.util.DataUtils.getImage(path, tag))
            }
        }
        LoadingDialogs.setLoading(fragment, true)
        api.uploadDocuments(pages.toTypedArray(),
            com.car.zofeur.util.DataUtils.toRequestBody(licenceIssue ?: ""), com.car.zofeur.util.DataUtils.toRequestBody(licenceExpire ?: ""),
            com.car.zofeur.util.DataUtils.toRequestBody(emirateIssue ?: ""), com.car.zofeur.util.DataUtils.toRequestBody(emirateExpire ?: ""),
            app.handlers.ResponseCallback(fragment, this, licenceIssue, licenceExpire, emirateIssue, emirateExpire,
                pictureData[licence?.frontImage], pictureData[licence?.backImage], pictureData[emirate?.frontImage], pictureData[emirate?.backImage]))
    }

    companion object {
        @JvmStatic fun handlePublishPhotoResponse(fragment: PublishPhotoFragment?, viewModel: LoginViewModel?, str: String?, str2: String?, str3: String?,
                                       str4: String?, str5: String?, str6: String?, str7: String?, str8: String?, response: ServerDataa<*>?) {
            if (fragment == null) return
            LoadingDialogs.hide(fragment)
            // The backend keeps the sent documents; the stored user takes them (and its document status) from the profile.
            if (response?.isSuccess() != true) android.support.v4.media.session.b_2.r(fragment, response) else viewModel?.appData?.getProfile(true)
        }
    }
}
