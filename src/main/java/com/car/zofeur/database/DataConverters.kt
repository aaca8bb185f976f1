/*
 * Room type converters that store object fields as JSON text through Gson. Each car, address and
 * detail type has a writer and a reader built on toJson and fromJson. Gson JsonObject, JsonArray
 * and JsonElement values are written with toString and parsed back, and a parse failure becomes
 * null instead of an exception. Every call creates a new Gson instance.
 */
package com.car.zofeur.database

import androidx.room.TypeConverter
import com.car.zofeur.data.CarBrand
import com.car.zofeur.data.CarColor
import com.car.zofeur.data.CarModel
import com.car.zofeur.data.PdCarDetail
import com.car.zofeur.data.TaskAddress
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DataConverters {

    @TypeConverter
    fun carBrandtoString(brand: CarBrand?): String? {
        // Gson writes a null argument as the text "null", not SQL NULL; the matching reader turns
        // that text back into null.
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun stringToCarBrand(stringOfJson: String?): CarBrand? {
        // Gson returns null for null text. Malformed text throws JsonSyntaxException here, because
        // this reader has no catch.
        return Gson().fromJson(stringOfJson, CarBrand::class.java)
    }

    @TypeConverter
    fun PdCarDetailtoString(brand: PdCarDetail?): String? {
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun stringToPdCarDetail(stringOfJson: String?): PdCarDetail? {
        return Gson().fromJson(stringOfJson, PdCarDetail::class.java)
    }

    @TypeConverter
    fun CarModeltoString(brand: CarModel?): String? {
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun addressToString(brand: TaskAddress?): String? {
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun stringToAddress(stringOfJson: String?): TaskAddress? {
        return Gson().fromJson(stringOfJson, TaskAddress::class.java)
    }

    @TypeConverter
    fun carColortoString(brand: CarColor?): String? {
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun stringToCarColor(stringOfJson: String?): CarColor? {
        return Gson().fromJson(stringOfJson, CarColor::class.java)
    }


    @TypeConverter
    fun stringToCarModel(stringOfJson: String?): CarModel? {
        return Gson().fromJson(stringOfJson, CarModel::class.java)
    }


    @TypeConverter
    fun jsonObjectToString(object1: JsonObject?): String? {
        // The safe call keeps a null value as SQL NULL, unlike the Gson-based writers above.
        return object1?.toString()
    }



    @TypeConverter
    fun jsonArrayToString(object1: JsonArray?): String? {
        return object1?.toString()
    }

    @TypeConverter
    fun jsonElementToString(object1: JsonElement?): String? {
        return object1?.toString()
    }




    @TypeConverter
    fun stringToJson(stringOfJson: String?): JsonElement? {
        return try {
            // A parse failure becomes null. For example, the truncated text {"a": yields null
            // instead of failing the whole row read.
            return Gson().fromJson(stringOfJson, JsonElement::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun stringToJsonObject(stringOfJson: String?): JsonObject? {
        return try {
            // Text holding an array such as [1,2] is valid JSON but not an object, so Gson throws
            // and this returns null.
            return Gson().fromJson(stringOfJson, JsonObject::class.java)
        } catch (e: Exception) {
            null
        }
    }


    @TypeConverter
    fun stringToJsonArray(stringOfJson: String?): JsonArray? {
        return try {
            // Text holding an object such as {} makes Gson throw here, so this returns null.
            Gson().fromJson(stringOfJson, JsonArray::class.java)
        } catch (e: Exception) {
            null
        }
    }



}
