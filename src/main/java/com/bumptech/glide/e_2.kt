/*
 * Helpers that work through a Fragment. h crops a bitmap to a rectangle given in screen or view
 * coordinates and encodes the result as full-quality JPEG bytes. A writes a byte array to a new
 * file, hands it to the media scanner and returns its absolute path. D shows RequestListFragment
 * with a ride id in its arguments. The three methods share no state, and none needs another to be
 * called first.
 */
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.FileUtils

import app.booking.ui.RequestListFragment

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * R8-merged helper: only the app functions A, D and h are kept; the library part merged into this
 * class (the sheet behaviour members and the chat SDK's JSON helpers) is left out: no app path calls it.
 */
abstract class e_2 {

    companion object {

        // Returns null when FileUtils.createFile gives no file or the file cannot be written. The media scanner is told to
        // index the file as JPEG.
        @JvmStatic
        fun A(mContext: Fragment, byteArray: ByteArray): String? {
            val file = FileUtils.createFile(mContext.requireContext())
            if (file != null) {
                try {
                    file.createNewFile()
                    val fo =
                        FileOutputStream(file)
                    // use closes the stream after the write, even when write throws, so no file
                    // handle is left open on the error paths.
                    fo.use { it.write(byteArray) }
                    // The callback is null, so the caller gets no signal when indexing finishes.
                    MediaScannerConnection.scanFile(
                        mContext.context,
                        arrayOf(file.path),
                        arrayOf("image/jpeg"),
                        null
                    )
                    fo.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return null
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
                // Returned only after the write succeeded.
                return file.absolutePath
            }
            return null
        }

        @JvmStatic
        fun D(mActivity: Fragment, rideId: Int) {
            val fragment = RequestListFragment()
            // The ride id goes under the ConstantKeys.rideId key, where the shown fragment can
            // read it from its arguments.
            fragment.arguments = bundleOf(ConstantKeys.rideId to rideId)
            // Showing through childFragmentManager ties the new fragment to the lifecycle of the
            // calling fragment.
            fragment.show(mActivity.childFragmentManager, "")
        }

        @JvmStatic
        fun h(
            mContext: Fragment,
            bitmap: Bitmap,
            frame: View,
            cropRect: Rect
        ): ByteArray {
            val croppedBitmap =
                if (bitmap.width == frame.width) {
                    val scaleX: Float = bitmap.width.toFloat() / frame.width
                    val scaleY: Float = bitmap.height.toFloat() / frame.height

                    val scaledX: Int = (cropRect.left * scaleX).toInt()
                    val scaledY: Int = (cropRect.top * scaleY).toInt()

                    val scaledWidth: Int = (cropRect.width() * scaleX).toInt()
                    val scaledHeight: Int = (cropRect.height() * scaleY).toInt()

                    // If the scaled crop would run past the right or bottom edge, the whole bitmap
                    // is kept uncropped.
                    if (scaledX + scaledWidth <= bitmap.width && scaledY + scaledHeight <= bitmap.height) {
                        Bitmap.createBitmap(bitmap, scaledX, scaledY, scaledWidth, scaledHeight)
                    } else {
                        bitmap
                    }
                } else {
                    // Despite the swapped names, width maps through bitmap.width/frame.width and
                    // height through bitmap.height/frame.height, with offsets taken from the
                    // frame's top-left. Example: frame 1080x1920 at 0,0, bitmap 540x960, and crop
                    // 100,200 sized 800x400 give x 50, y 100, width 400, height 200.
                    val adjustedCropRectHeight = frame.height.toFloat()
                    val adjustedCropRectWidth = frame.width.toFloat()
                    val adjustedCropRectWidth1: Float = cropRect.height().toFloat()
                    val adjustedCropRectHeight1: Float = cropRect.width().toFloat()
                    val offsetX: Float = cropRect.left.toFloat() - frame.left
                    val offsetY: Float = cropRect.top.toFloat() - frame.top

                    val scaledImageWidth: Float = bitmap.height.toFloat()
                    val scaledImageHeight: Float = bitmap.width.toFloat()

                    val scaledWidth: Int = (adjustedCropRectHeight1 * scaledImageHeight / adjustedCropRectWidth).toInt()
                    val scaledHeight: Int = (adjustedCropRectWidth1 * scaledImageWidth / adjustedCropRectHeight).toInt()

                    val scaledX: Int = (offsetX * scaledImageHeight / adjustedCropRectWidth).toInt()
                    val scaledY: Int = (offsetY * scaledImageWidth / adjustedCropRectHeight).toInt()

                    if (scaledX + scaledWidth <= bitmap.width && scaledY + scaledHeight <= bitmap.height) {
                        Bitmap.createBitmap(bitmap, scaledX, scaledY, scaledWidth, scaledHeight)
                    } else {
                        bitmap
                    }
                }

            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 keeps the most detail, so output is larger than at lower settings.
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        }
    }
}
