/*
 * Describes one form field parsed from JSON with Gson. Five properties come from named server
 * keys, while parentType, viewType, multipe, inputList and hasChild carry no annotation, so Gson
 * matches those by property name. Equality and hashing cover all ten properties.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these values, such as an empty fieldType and viewType 0.
 */
data class VendorFormFieldItem(
    @SerializedName("field_value_option")
    val optionsValue: String? = null,
    @SerializedName("checkpoint_name")
    var checkpointName: String? = null,
    @SerializedName("parent_name")
    var parentName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("field_type")
    var fieldType: String = "",
    var parentType: String? = null,
    var viewType: Int = 0,
    var multipe: Boolean = false,
    var inputList: MutableList<String>? = null,
    var hasChild: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorFormFieldItem) return false

        if (optionsValue != other.optionsValue) return false
        if (checkpointName != other.checkpointName) return false
        if (parentName != other.parentName) return false
        if (id != other.id) return false
        if (fieldType != other.fieldType) return false
        if (parentType != other.parentType) return false
        if (viewType != other.viewType) return false
        if (multipe != other.multipe) return false
        // Lists compare by contents, so two separate lists holding the same strings are equal,
        // while a null list never equals a non-null one.
        if (inputList != other.inputList) return false
        if (hasChild != other.hasChild) return false

        return true
    }

    /**
     * Mixes in each property with multiplier 31, with nulls and false adding 0, so the hash covers
     * exactly the properties that equals checks.
     */
    override fun hashCode(): Int {
        var result = optionsValue?.hashCode() ?: 0
        result = 31 * result + (checkpointName?.hashCode() ?: 0)
        result = 31 * result + (parentName?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + fieldType.hashCode()
        result = 31 * result + (parentType?.hashCode() ?: 0)
        result = 31 * result + viewType
        result = 31 * result + (if (multipe) 1 else 0)
        result = 31 * result + (inputList?.hashCode() ?: 0)
        result = 31 * result + (if (hasChild) 1 else 0)
        return result
    }
    override fun toString(): String {
        // Nulls print as text: fieldType "text", inputList [a] and no checkpointName give
        // "text_[a]null".
        return "${fieldType}_${inputList}${checkpointName}"
    }
}
