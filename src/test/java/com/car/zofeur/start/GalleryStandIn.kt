package com.car.zofeur.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Stand-in for the phone's gallery app's content provider (the start command's `gallery`): answers the
 * name of a picked image; its bytes are registered with the content resolver by [AppDriver].
 */
class GalleryStandIn : ContentProvider() {
    companion object { const val AUTHORITY = "host.gallery" }

    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("gallery-${uri.lastPathSegment}.jpg")) }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
