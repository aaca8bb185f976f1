package com.car.zofeur.data

import android.content.Context
import l9.raw.F_2
import l9.L_2

class ApiCallTime (val context: Context){
    /**
     * Initial value comes from L_2.b called with null.
     */
    val activeRequestTime: F_2 = L_2.b(null)
}
