/*
 * Extension helpers that read, observe, write and delete key/value preferences through the
 * database's utilDAO. Fragment forms go through the host activity or through database(fragment).
 * Reads return the raw string, a LiveData or Flow of it, or a model parsed by Gson. Writes update
 * the existing row and insert a new one only when no row was updated.
 */
@file:JvmName("AppPreferencesKt")

package com.car.zofeur.data

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.car.zofeur.database.database
import com.google.gson.Gson

fun Activity.getUpdatePref(key:String): LiveData<String?> {
    return database(this).utilDAO().getValue(key)
}
fun Fragment.getUpdatePref(key:String): LiveData<String?> {
    return database(this).utilDAO().getValue(key)
}
/**
 * The explicit JVM name keeps this plain function from clashing with the Fragment extension, which
 * has the same JVM signature.
 */
@JvmName("getUpdatePrefOf")
fun getUpdatePref(fragment: Fragment, key: String): LiveData<String?> = fragment.getUpdatePref(key)
fun Context.getPrefFlow(key:String) = database(this).utilDAO().getValueFlow(key)
/**
 * activity!! throws when the fragment is not attached.
 */
fun Fragment.getPrefFlow(key:String) = activity!!.getPrefFlow(key)

fun Context.getPreference(keys: String): String? {
    return database(this).utilDAO().getPreference(keys)
}
fun Fragment.getPreference(keys: String): String? {
    // Returns null instead of throwing when the fragment has no activity.
    return this.activity?.getPreference(keys)
}
fun Fragment.latestPref(keys: String): String? {
    return this.activity?.getPreference(keys)
}
fun <T> Fragment.getPrefDataModel(keys: String, modelClass: Class<T>?): T? {
    return this.activity!!.getPrefDataModel(keys,modelClass)
}
/**
 * Returns null for a missing key; errors are printed and also give null.
 */
fun <T>Context.getPrefDataModel(keys: String, modelClass: Class<T>?): T? {
    try {
        val preferenceValue = this.getPreference(keys) ?: return null
        return formatData(preferenceValue,modelClass)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
fun Context.getPreferenceFlow(keys: String) =
    database(this).utilDAO().getPreferenceFlow(keys)

fun Context.getPreferenceLike(keys: String): String? {
    return database(this).utilDAO().getPreferenceLike(keys)
}

fun Context.updatePreference(type: String?, value: String?, drivers:Boolean =false) {
    // Driver-scoped writes use the logged-in driver's id, or 0 when none is found; all other
    // writes use 0.
    val userID = if (drivers)loginUser(this)?.driverId ?:0 else  0
    // A null type throws here.
    val controller = AppPreferences(type!!, value, userID)
    val database =  database(this).utilDAO()
    val previousPreference = getPreference(type)
    // An unchanged value skips the write, so its updatedTime keeps its earlier value.
    if (previousPreference != value) {
        val preference = database.updateCurrentPreference(controller)
        // The update returns the number of rows changed; 0 means no row exists yet, so one is
        // inserted.
        if (preference == 0) database.addPreerences(controller)
    }
}
fun Fragment.updatePreference(type: String?, value: String?, drivers:Boolean =false) {
    activity!!.updatePreference(type,value,drivers)
}

fun Fragment.removePref(key:String)  {
    database(this).utilDAO().removePref(key)
}
fun Context.removePref(key:String) {
    database(this).utilDAO().removePref(key)
}
fun Fragment.removePref(key:String, value:String?)  {
    database(this).utilDAO().removePrefWithValue(key,value)
}
/**
 * Any parse failure gives null instead of an exception.
 */
fun <T>formatData(it:String?, modelClass: Class<T>?):T?{
    return try {
        val g = Gson()
        g.fromJson(it,modelClass)
    }catch (e:Exception){
        null
    }
}

/** Runs ifSet (the second) when the preference holds a value, otherwise ifUnset. */
fun checkPreferenceIf(context: Context, key: String, ifUnset: () -> Unit, ifSet: () -> Unit) {
    // An empty string counts as unset, just like a missing key.
    if (context.getPreference(key).isNullOrEmpty()) ifUnset() else ifSet()
}

/** The form the view models call, with the context first. */
@JvmName("updatePreferenceOf")
fun updatePreference(context: Context, type: String?, value: String?, drivers: Boolean = false) = context.updatePreference(type, value, drivers)
