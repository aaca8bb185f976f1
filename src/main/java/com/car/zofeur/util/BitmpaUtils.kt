/*
 * Turns drawables and inflated marker layouts into Google Maps BitmapDescriptor icons, and crops
 * map snapshots. Each Fragment extension draws onto an ARGB_8888 bitmap sized either to the
 * drawable's intrinsic size or to the view's measured size, then wraps it with
 * BitmapDescriptorFactory. The layout-based builders return null when the fragment is not added or
 * has no activity. vectorToBitmap and mapIcon instead throw on a missing drawable or context. The
 * plain functions at the end forward to the extensions for callers that pass the fragment as an
 * argument.
 */
package com.car.zofeur.util

import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.car.zofeur.R
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor

object BitmpaUtils {

    /**
     * The !! throws NullPointerException if the resource id yields no drawable.
     */
    fun Fragment.vectorToBitmap(@DrawableRes id: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)
        val bitmap =
            Bitmap.createBitmap(
                vectorDrawable!!.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // The canvas has the drawable's intrinsic size, so these bounds draw it across the whole
        // bitmap without scaling.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun Fragment.mapIcon(
        @DrawableRes drawableId: Int,

        ): BitmapDescriptor? {
        // Both !! throw when the fragment has no context or the id yields no drawable, unlike the
        // layout builders below, which return null.
        val drawable = ContextCompat.getDrawable(context!!, drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Example: dstWidth 400, source height 800, dstHeight 300 gives scaledHeight 2 * 300 = 600
     * and yOffset (800 - 600) / 2 = 100. That keeps rows 100 to 700 across the full width. Any
     * failure, such as the band falling outside the source, returns the source unchanged.
     */
    fun scaleMapCenterCrop(source: Bitmap, dstWidth: Int, dstHeight: Int): Bitmap {
        try {
            // Cut a full-width band of the scaled height around the vertical centre
            val scaledHeight = source.height.toFloat() / dstWidth * dstHeight
            val yOffset = (source.height - scaledHeight) / 2
            return Bitmap.createBitmap(
                source,
                0,
                yOffset.toInt(),
                source.width,
                scaledHeight.toInt()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return source
    }

    /**
     * Inflates map_text_marker, puts the drawable into its icon view when that view is an
     * ImageView, and renders the whole layout; only the image is set, no text.
     */
    fun Fragment.getBitmapFromText(
        @DrawableRes drawableId: Int
    ): BitmapDescriptor? {
        val view = if (isAdded) {
            activity?.layoutInflater?.inflate(R.layout.map_text_marker, null) ?: return null
        } else {
            return null

        }

        val textView = view.findViewById<View>(R.id.icon)
        if (textView is ImageView) {
            textView.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableId))
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the view takes its content size, which then
        // sizes the bitmap; a measured width or height of zero would make createBitmap throw.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
        val drawable: Drawable? = view.background
        drawable?.draw(canvas)
        view.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(returnedBitmap)
    }

    /**
     * Renders the way_point layout with the stop number as its text. The colours swap with
     * hasDropOffOff: true gives a red badge with yellow text, and false gives a yellow badge with
     * red text. For example, position 3 with hasDropOffOff false draws a yellow badge showing a
     * red 3.
     */
    fun Fragment.waypointPosition(position: Int, hasDropOffOff: Boolean): BitmapDescriptor? {
        val view = if (isAdded) {
            activity?.layoutInflater?.inflate(R.layout.way_point, null) ?: return null
        } else {
            return null

        }

        val textView = view.findViewById<View>(R.id.wayPointText)
        if (textView is TextView) {
            textView.text = position.toString()
        }
        val wavePointText = if (textView is TextView) {
            textView.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    activity ?: return null,
                    if (hasDropOffOff) {
                        R.color.red
                    } else {
                        R.color.yellow
                    }
                )
            )
            textView
        } else null
        if (wavePointText != null) {
            wavePointText.setTextColor(
                ContextCompat.getColorStateList(
                    activity ?: return null,
                    if (!hasDropOffOff) {
                        R.color.red
                    } else {
                        R.color.yellow
                    }
                )
            )
        }
        // Same measure, layout and draw steps as getBitmapFromText, so the bitmap takes the
        // layout's wrapped size.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
        val drawable: Drawable? = view.background
        drawable?.draw(canvas)
        view.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(returnedBitmap)
    }

    /** The call form map utils use: BitmpaUtils.vectorToBitmap(fragment, id). */
    @JvmName("vectorToBitmapOf") fun vectorToBitmap(fragment: Fragment, @DrawableRes id: Int): BitmapDescriptor = fragment.vectorToBitmap(id)

    /** The call form task map code uses: BitmpaUtils.mapIcon(fragment, id). */
    @JvmName("mapIconOf") fun mapIcon(fragment: Fragment, @DrawableRes drawableId: Int): BitmapDescriptor? = fragment.mapIcon(drawableId)

    /** The call form customer map code uses: BitmpaUtils.getBitmapFromText(fragment, id). */
    @JvmName("getBitmapFromTextOf") fun getBitmapFromText(fragment: Fragment, @DrawableRes drawableId: Int): BitmapDescriptor? = fragment.getBitmapFromText(drawableId)
}
