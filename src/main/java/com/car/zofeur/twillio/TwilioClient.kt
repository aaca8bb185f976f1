package com.car.zofeur.twillio

import android.content.Context
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SyncData

/**
 * Has no members beyond its four constructor properties.
 */
class TwilioClient(
    val context: Context, val syncData: SyncData,
    val apiController: ApiController, val loginData: LoginData
) {

}
