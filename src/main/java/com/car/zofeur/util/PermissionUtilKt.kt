/*
 * Request codes that PermissionUtil passes when it starts settings screens or location permission
 * requests.
 */
package com.car.zofeur.util

val DEVICE_SETTINGS=91
val PERMISSIONS_LOCATION=4
val APP_SETTINGS=90
val CAMERA_SETTINGS=92
