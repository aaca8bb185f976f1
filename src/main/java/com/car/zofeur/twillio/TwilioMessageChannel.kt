package com.car.zofeur.twillio

import l9.raw.F_2

abstract class TwilioMessageChannel {
    /**
     * Returns an Int; the alert-status argument defaults to null when omitted.
     */
    abstract fun sendMessage(message:String, hasSendMessageAlertStatus:F_2?=null):Int;
}
