/*
 * Groups ConstantKeys values into fixed lists by category; a key can appear in more than one list.
 */
package com.car.zofeur.location

import com.car.zofeur.util.ConstantKeys

object LocationData {
    /**
     * Holds fourteen keys, including every key of RideCancelAccept and two of the three in
     * TelneVelNotification.
     */
    val RideNotification: List<String> = listOf(
        ConstantKeys.RequestExpire,
        ConstantKeys.NewReuest,
        ConstantKeys.PD_RIDE_PICKED,
        ConstantKeys.PD_RIDE_COMPLETED,
        ConstantKeys.PD_REMOVE_CHAUFFEUR,
        ConstantKeys.PD_REQUEST_CANCEL,
        ConstantKeys.CancelReuest,
        ConstantKeys.DocsUpdated,
        ConstantKeys.AggrementSubmitted,
        ConstantKeys.AlrerayAcceptedRequest,
        ConstantKeys.CardPaymentFailed,
        ConstantKeys.PaymentMethodUpdate,
        ConstantKeys.CardPaymentSuccess,
        ConstantKeys.PD_REQUEST_CREATE

    )
    /**
     * A subset of RideNotification.
     */
    val RideCancelAccept: List<String> = listOf(
        ConstantKeys.NewReuest,ConstantKeys.AlrerayAcceptedRequest,ConstantKeys.CancelReuest,ConstantKeys.RequestExpire)
/**
 * Neither key appears in any other list here.
 */
val UserNotification =  listOf(ConstantKeys.USER_ENABLED,ConstantKeys.PROFILE_UPDATED)
    /**
     * PD_DROP_CANCEL is the only key here that is not also in RideNotification.
     */
    val TelneVelNotification: List<String> = listOf(ConstantKeys.PD_REQUEST_CREATE,ConstantKeys.PD_DROP_CANCEL,ConstantKeys.PD_REQUEST_CANCEL)
}
