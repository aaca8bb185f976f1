package com.car.zofeur.location

/** The first value when the condition holds, else the second (ChauffeurRideCalculation's choices). */
fun <T> iff(condition: Boolean, ifTrue: T, ifFalse: T): T = if (condition) ifTrue else ifFalse
