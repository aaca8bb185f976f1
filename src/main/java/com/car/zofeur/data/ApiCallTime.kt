package com.car.zofeur.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class ApiCallTime (val context: Context){
    /**
     * Initial value comes from MutableStateFlow called with null.
     */
    val activeRequestTime: MutableStateFlow<Long?> = MutableStateFlow(null)
}
