/*
 * Holds the state shared by the car_parked_graph screens: image URL and preview flag, key-handler
 * names, selected person, skip reason and list visibility. It also exposes the injected repository
 * and helpers. Screens read and write these MutableLiveData objects directly through the getter
 * functions. callApi shows a loading dialog and runs submit inside viewModelScope, so that work is
 * bound to the ViewModel's lifetime.
 */
package com.car.zofeur.fragment.car_parked

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.InstantLocationProvider
import com.car.zofeur.server.ApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingDialogs
import solrevan.ui.submit

@HiltViewModel
class SolreVanViewModel @Inject constructor(
    val metaDataUtils: MetaDataUtils,
    val apiRepository: ApiRepository,
    val booking: BookingUtils,
    val instantLocationProvider: InstantLocationProvider,
    val addressUtils: AddressUtils
) : ViewModel() {

    /**
     * Assigned only in init when metadata already holds keyHandlers; otherwise it stays empty.
     */
    var keyHandlerList: List<String> = emptyList()

    /**
     * Read only once, in init, so later metadata changes do not rebuild keyHandlerList.
     */
    val metadata: StateFlow<MetaConfig?> = metaDataUtils.metaData

    var imageUrl = MutableLiveData<String>()
    val isPreviewAvailable = MutableLiveData<Boolean>()
    val isListVisible = MutableLiveData<Boolean>()
    val selectedPerson = MutableLiveData<String>()

    /*Skip reason.*/
    val skipReason = MutableLiveData<String>()


    /**
     * Starting at false gives toggleListVisibility a non-null value to flip.
     */
    init {
        isListVisible.value = false

        metadata.value?.keyHandlers?.let {
            // Walks an index range over the handler array, reads each element as a string and
            // reverses the result, so handlers A, B, C become C, B, A.
            keyHandlerList = (0 until metadata.value?.keyHandlers?.size()!!)
                .mapIndexed { index, _ ->
                    it.get(index).asString
                }.asReversed()
        }

    }

    fun callApi(fragment: Fragment) {
        LoadingDialogs.showLoading(fragment, false)
        // viewModelScope cancels submit if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            submit(fragment)

        }
    }

    fun removeImage() {
        // Sets an empty string rather than null, which ImageFragment's observer turns into
        // isPreviewAvailable false.
        imageUrl.value = ""
    }

    fun toggleListVisibility() {
        isListVisible.value = isListVisible.value?.not()
    }

    /**
     * JvmName keeps these functions from clashing with the JVM getters and setters that the
     * same-named properties already generate. The same applies to every JvmName function below.
     */
    @JvmName("apiRepositoryOf")
    fun getApiRepository() = apiRepository

    fun updateUI(fragment: Fragment) {
        // A fresh LiveData that already holds a value delivers it once the fragment is at least
        // started. So each call runs requestLayout once, as long as the view exists.
        MutableLiveData(true)
            .observe(
                fragment
            ) {
                fragment.view?.requestLayout()
            }
    }

    @JvmName("getSelectedPersonValue") fun getSelectedPerson(): MutableLiveData<String> {
        return selectedPerson
    }

    @JvmName("isPreviewAvailableValue") fun isPreviewAvailable(): MutableLiveData<Boolean> {
        return isPreviewAvailable
    }

    @JvmName("getMetaDataUtilsValue") fun getMetaDataUtils() = metaDataUtils

    @JvmName("getImageUrlValue") fun getImageUrl(): MutableLiveData<String> {
        return imageUrl
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous object stop
     * receiving updates.
     */
    @JvmName("setImageUrlValue") fun setImageUrl(imageUrl: MutableLiveData<String>) {
        this.imageUrl = imageUrl
    }

    @JvmName("isListVisibleValue") fun isListVisible(): MutableLiveData<Boolean> {
        return isListVisible
    }


    @JvmName("getBookingValue") fun getBooking(): BookingUtils = booking

    @JvmName("getSkipReasonValue") fun getSkipReason(): MutableLiveData<String> {
        return skipReason
    }
}
