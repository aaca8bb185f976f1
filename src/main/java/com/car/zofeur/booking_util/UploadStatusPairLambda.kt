/*
 * Packs a destination pair and an image list into the inner pair that uploadStatusBookingLambda
 * unpacks.
 */
package com.car.zofeur.booking_util

import android.os.Bundle

fun uploadStatusPairLambda(pair: Pair<Int, Bundle>?, list: List<String>):
        Pair<Pair<Int, Bundle>?, List<String>> {

    return Pair(pair, list)

}
