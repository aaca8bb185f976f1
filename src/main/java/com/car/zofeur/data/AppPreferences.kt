/*
 * Model for one stored preference: key, optional value, owner's user id, and update time, which
 * only the three-argument constructor sets.
 */
package com.car.zofeur.data

class AppPreferences {
    var type: String = ""
    var value: String? = null
    var updatedTime = 0L
    var userId = 0

    constructor() {}
    constructor(type: String, value: String?, userId: Int) {
        this.type = type
        this.value = value
        this.userId = userId
        updatedTime = System.currentTimeMillis()
    }
    companion object
}
