/*
 * Holds a video record parsed from JSON by Gson. Here id, status, thumbUrl, title and watchCount
 * have no default and the rest may be null. fileUrl, videoUrl and showMore have no annotation and
 * are writable state. All fifteen properties take part in equality and hashing, so toggling
 * showMore makes an otherwise equal copy unequal.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class VideoConfigData(
    @SerializedName("ride_type")
    val rideType: Int?,
    @SerializedName("agreement_type")
    val agreementType: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("document_type")
    val documentType: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("thumb_url")
    val thumbUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_of_service")
    val typeOfService: String? = null,
    @SerializedName("video_url_eng")
    var englishVideoUrl: String? = null,
    @SerializedName("video_url_hin")
    val urduVideoUrl: String? = null,
    @SerializedName("watch_count")
    val watchCount: Int,
    var fileUrl: String? = null,
    var videoUrl: String? = null,
    var showMore: Boolean = false
) {
    /**
     * Checks the properties in declaration order and stops at the first mismatch; a null on one
     * side and a value on the other counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoConfigData) return false

        if (rideType != other.rideType) return false
        if (agreementType != other.agreementType) return false
        if (description != other.description) return false
        if (documentType != other.documentType) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (thumbUrl != other.thumbUrl) return false
        if (title != other.title) return false
        if (typeOfService != other.typeOfService) return false
        if (englishVideoUrl != other.englishVideoUrl) return false
        if (urduVideoUrl != other.urduVideoUrl) return false
        if (watchCount != other.watchCount) return false
        if (fileUrl != other.fileUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (showMore != other.showMore) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so nullable ints enter directly with 0 for null, and
        // non-null ints like id and watchCount are added unchanged.
        var result = rideType ?: 0
        result = 31 * result + (agreementType ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + status
        result = 31 * result + thumbUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (typeOfService?.hashCode() ?: 0)
        result = 31 * result + (englishVideoUrl?.hashCode() ?: 0)
        result = 31 * result + (urduVideoUrl?.hashCode() ?: 0)
        result = 31 * result + watchCount
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        // showMore adds 1 when true, which keeps the hash in step with equals.
        result = 31 * result + (if (showMore) 1 else 0)
        return result
    }


    override fun toString(): String {
        // Joins the values with no separators except the underscore after videoUrl, and nulls
        // print as "null". For example, fileUrl null, videoUrl "v.mp4", title "Intro", thumbUrl
        // "t.png", description null and id 5 give "nullv.mp4_Introt.pngnull5".
        return "${fileUrl}${videoUrl}_${title}${thumbUrl}${description}${id}"
    }
}
