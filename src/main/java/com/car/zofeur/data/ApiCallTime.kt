package com.car.zofeur.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow as F_2
import l9.L_2

class ApiCallTime (val context: Context){
    /**
     * Initial value comes from L_2.b called with null.
     */
    val activeRequestTime: F_2<Long?> = L_2.b(null)
}
