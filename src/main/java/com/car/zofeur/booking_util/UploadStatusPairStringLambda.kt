/*
 * Adds the damage-form string around that pair, completing the shape that
 * uploadStatusBookingLambda takes.
 */
package com.car.zofeur.booking_util

import android.os.Bundle

fun uploadStatusPairStringLambda(pair: Pair<Pair<Int, Bundle>?, List<String>>, s: String?):
        Pair<Pair<Pair<Int, Bundle>?, List<String>>, String?> {
    return Pair(pair, s)
}
