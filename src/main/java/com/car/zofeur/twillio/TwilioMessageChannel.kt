/*
 * Base type for chat channels that send a text message and return an Int.
 */
package com.car.zofeur.twillio

import androidx.lifecycle.MutableLiveData

abstract class TwilioMessageChannel {
    abstract fun sendMessage(message:String, hasSendMessageAlertStatus:MutableLiveData<Int>?=null):Int;
}
