/*
 * Pairs an item type and tag with pickup and drop location text.
 */
package com.car.zofeur.data

data class ItemData(
  var itemType: Int = 0,
    var locTag: String? = null,
    var pickupLocation: String? = null,
    var dropLocation: String? = null
)
{
    /**
     * With all defaults this yields "0_nullnullnull".
     */
    override fun toString(): String {
        return "${itemType}_$locTag${pickupLocation}${dropLocation}"
    }
}
