/*
 * Turns a BookingRoundTripImages into a CarSketch, filling in 0 or "" for most missing values.
 */
@file:JvmName("BookingRoundTripImagesKt")

package com.car.zofeur.data

fun BookingRoundTripImages.toCarSketch(): CarSketch {
    return CarSketch().also {
        it.rideId = rideId ?: 0
        it.damageType = damageType ?: 0
        it.xPos = coordinateX ?: 0f
        it.yPos = coordinateY ?: 0f
        // imageType and part are copied as they are, so a null here stays null.
        it.imageType = imageType
        it.carPart = part
        it.marking = marking ?: 0
        it.iamgeServerUrl = imagePath
        it.imagePicture = imagePath ?: ""
        it.direction = direction ?: 0
    }
}
