package com.car.zofeur.fragment.home

/**
 * Status values of the pickup driver's offer (AssignedPdUser's "status") that HomeFragment
 * compares against.
 */
object PendingOfferStatus {
    const val ACCEPT = "accepted"
}
