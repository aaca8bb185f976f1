/*
 * Holds a SavedStateHandle and an injected TwilioClient, plus a message LiveData starting empty
 * and an askStatus flow starting at -1, with no logic of its own.
 */
package com.car.zofeur.fragment.booking.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.car.zofeur.twillio.TwilioClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class TwilioViewModel @Inject constructor(val state: SavedStateHandle) : ViewModel() {

    @Inject
    lateinit var twilioClient: TwilioClient
    val message = MutableLiveData("")
    val askStatus = MutableStateFlow(-1)
}
