/*
 * Plain holder for a document's name, numeric type, issue and expiry dates with their tags, and
 * front and back image strings; only dataName is required.
 */
package com.car.zofeur.data

class Document constructor(
        var dataName: String,
        var type: Int = 0,
        var issueDate : String? = null,
        var expiryDate: String? = null,
        var isueDateTag : String? = null,
        var endDateTag: String? = null,
        var frontImage: String? = null,
        val backImage: String? = null,
        val docTag: String? = null
)
