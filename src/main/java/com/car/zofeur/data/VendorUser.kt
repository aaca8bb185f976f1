/*
 * Carries a name, country code and phone as read from JSON by Gson, with equality, hashing and
 * toString written out over those three properties only.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class VendorUser(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("phone")
    var phone: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorUser) return false

        if (name != other.name) return false
        if (countryCode != other.countryCode) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * Starts from name's hash and folds in countryCode and then phone with multiplier 31; a null
     * property adds 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VendorUser(name=$name, countryCode=$countryCode, phone=$phone)"
    }
}
