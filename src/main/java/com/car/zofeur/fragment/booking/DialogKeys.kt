package com.car.zofeur.fragment.booking

import com.car.zofeur.util.ConstantKeys

/**
 * The result keys the booking dialogs are read with by name (ConstantKeys.status.name,
 * ConstantKeys.Yes.name).
 */
enum class DialogKey { status, Yes, CameraRequest }

val ConstantKeys.status: DialogKey get() = DialogKey.status

val ConstantKeys.Yes: DialogKey get() = DialogKey.Yes

val ConstantKeys.CameraRequest: DialogKey get() = DialogKey.CameraRequest
