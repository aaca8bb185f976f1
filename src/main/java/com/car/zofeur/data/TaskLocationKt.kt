/*
 * Converts a TaskLocation's coordinates to a Maps LatLng. JvmName fixes the Java class name as
 * TaskLocationKt.
 */
@file:JvmName("TaskLocationKt")

package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng

fun TaskLocation.toLatLong() = LatLng(latitude, longitude)
