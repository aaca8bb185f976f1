/*
 * Prepares picked or captured images: it copies content URIs into the external cache under their
 * display name, decodes image files at reduced size, turns them upright from their EXIF
 * orientation and writes them back as JPEG. getFileNameFromUri drives the URI path: it queries the
 * display name, calls copyUriToFile and returns the copy's path. formatPickImage drives the file
 * path: it calls getImageOrientation, then decodeResource, which sizes through
 * calculateInSampleSize, then rotates and compresses over the same file. Both need the fragment to
 * be attached. formatPickImage also needs a MainActivity host, and otherwise returns the input
 * path unchanged.
 */
package com.car.zofeur.util

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import com.car.zofeur.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {

    /**
     * File(...).name keeps only the text after the last separator, e.g. a/b/photo.jpg becomes
     * photo.jpg. Empty, . and .. names are refused, so the copy is made directly inside
     * externalCacheDir. A file already there with that name is overwritten.
     */
    fun Fragment.copyUriToFile(uri: Uri, fileNameFromUri: String, mediaType: String): File? {
        activity?.let { context ->
            val name = File(fileNameFromUri).name
            if (name.isEmpty() || name == "." || name == "..") return null
            val file = File(context.externalCacheDir, name)
            try {
                // If the provider gives a null stream, an empty file is still created and
                // returned. Only an IOException, which includes a FileNotFoundException from
                // openInputStream, gives null.
                context.contentResolver.openInputStream(uri).use { inputStream ->
                FileOutputStream(file).use { outputStream ->

                inputStream?.let { ins ->
                    val buffer = ByteArray(ConstantKeys.BYTE_SIZE)
                    var bytesRead: Int

                    // Copies in chunks of BYTE_SIZE until read returns -1 at the end of the
                    // stream.
                    while (ins.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }

                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            return file
        }

        return null
    }

    /**
     * Returns the absolute path of the local copy, not the display name. It gives null when the
     * fragment is detached, when the query has no row or no DISPLAY_NAME column, or when copying
     * fails.
     */
    fun Fragment.getFileNameFromUri(uri: Uri): String? {
        activity?.let { context ->
            val contentResolver: ContentResolver = context.contentResolver
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null, null)

            // use closes the cursor in every case; return@use leaves only this lambda, and the
            // outer let then copies the file.
            return cursor.use {
                if (it != null && it.moveToFirst()) {
                    val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex >= 0) {
                        return@use it.getString(displayNameIndex)
                    }
                }
                null
            }?.let { fileName ->
                // Copy the file to your app's directory with the same name
                val file = copyUriToFile(uri, fileName, "image/*")
                file?.absolutePath
            }
        }
        return null
    }

    /**
     * Decodes in two passes: the first reads only the bounds into options, and the second decodes
     * pixels with the computed sample size. The target size comes from imageWidth and imageHeight
     * in the metadata, 300 each when unset. An undecodable file gives null.
     */
    fun decodeResource(context: MainActivity, fileName: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val imageConfig = context.syncData.metaData.value
            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(fileName, options)

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(
                options, imageConfig?.imageWidth ?: 300,
                imageConfig?.imageHeight ?: 300
            )

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(fileName, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return bitmap
    }

    /**
     * Takes the smaller of the two rounded size ratios. For example, 4000x3000 against 300x300
     * gives round(13.33)=13 and round(10.0)=10, so 10, which the decoder rounds down to the power
     * of two 8. For 500x100, the ratios 1.67 and 0.33 round to 2 and 0, so 0 is returned, and the
     * decoder treats that as 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            // Use the smaller of the rounded height and width ratios
            val halfHeight: Int = Math.round(height.toFloat().div(reqHeight))
            val halfWidth: Int = Math.round(width.toFloat().div(reqWidth))
            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
        }
        return inSampleSize
    }

    /**
     * With both arguments null, returns null. Given a path, the file is decoded downsampled,
     * rotated by its EXIF angle and overwritten as a quality-100 JPEG, and the same path is
     * returned. Given only a bitmap, a new image file is created, the bitmap is written there
     * unrotated, and the new path is returned.
     */
    fun Fragment.formatPickImage(file1: String? = null, bitmap: Bitmap? = null): String? {
        file1 ?: bitmap ?: return null
        activity?.let { context ->
            return if (context is MainActivity) {
                var file = file1
                // Read before the file is overwritten, because Bitmap.compress writes no EXIF
                // data, so the orientation would otherwise be lost.
                val rotation = getImageOrientation(file)
                if (file == null) {
                    file = with(FileUtils) { context.createImageFile() }.absolutePath
                }


                val bitmap1: Bitmap = bitmap ?: file?.let { decodeResource(context, it) } ?: return null
                // Only a bitmap decoded from the file is rotated; a bitmap from the caller is
                // taken as already upright.
                val rotatedBitmap = if (bitmap == null && rotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    bitmap1.run { Bitmap.createBitmap(this, 0, 0, width, height, matrix, true) }
                } else
                    bitmap1

                var out: FileOutputStream? = null
                try {
                    out = file?.let { FileOutputStream(it) }
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    // This recycles the caller's bitmap too, so it must not be used afterwards.
                    // When no rotation happened, both names refer to the same object.
                    bitmap1.recycle()
                    rotatedBitmap.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        out?.close()
                    } catch (ignored: Throwable) {
                    }
                }
                return file
            } else
                file1
        }
        return file1
    }


    /**
     * Maps the EXIF orientation to clockwise degrees: ROTATE_90 gives 90, ROTATE_180 gives 180,
     * and ROTATE_270 and TRANSVERSE give 270. Any other value, a null path or an unreadable file
     * gives 0.
     */
    private fun getImageOrientation(imagePath: String?): Int {
        var rotation = 0

        if (imagePath != null) {
            try {
                val imageFile = File(imagePath)
                val exif = ExifInterface(imageFile.absolutePath)
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                    ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> rotation = 270
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return rotation
    }

    /** The call forms ImagePickerDialog uses: ImageUtil.getFileNameFromUri(fragment, uri), ImageUtil.formatPickImage(fragment, path). */
    @JvmName("getFileNameFromUriOf") fun getFileNameFromUri(fragment: Fragment, uri: Uri): String? = fragment.getFileNameFromUri(uri)
    @JvmName("formatPickImageOf") fun formatPickImage(fragment: Fragment, file1: String?): String? = fragment.formatPickImage(file1)
}
