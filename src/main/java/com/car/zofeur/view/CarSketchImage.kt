/*
 * Records presses as positions relative to the view's size and draws numbered circles at relative
 * positions, so marks stay in place at any rendered size. Layout attributes set the type and part
 * when the view is built. While the view is attached, a coroutine in the view tree's lifecycle
 * scope runs collectSketches, and detaching cancels it.
 */
package com.car.zofeur.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.booking.sketch.collectSketches
import app.di.AppComponent
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingImageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One part of the car sketch (layouts car_exterior_*, car_interior_*): keeps the last touch point
 * for SketchImageAdapter.onSketchImageClick and draws the saved damage marks (SketchCollector).
 */
class CarSketchImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var carSketchesType: Int = 1
    var carSketchesPart: Int = 1
    /**
     * The last press as fractions of width and height; it is null until the first press.
     */
    val touchPoint = MutableStateFlow<Pair<Float, Float>?>(null)
    val touchPointList = MutableStateFlow<List<Pair<Float, Float>>>(emptyList())
    /**
     * Each entry holds a relative position and a pair: its first value is drawn as the label, and
     * its second picks the colour (2 gives blue, anything else red).
     */
    val partsCountList = MutableStateFlow<List<Pair<Pair<Float, Float>, Pair<Int, Int>>>>(emptyList())
    val bookingImageUtils: BookingImageUtils by lazy {
        ((context.applicationContext as LogApplication).generatedComponent() as AppComponent)
            .bookingImageUtilsProvider.get() as BookingImageUtils
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 24f }
    /**
     * The job is held so that detaching can cancel the collection that attaching started; it stays
     * null when no lifecycle owner is found.
     */
    private var job: Job? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CarSketchImage).apply {
            carSketchesPart = getInt(R.styleable.CarSketchImage_carSketchesPart, carSketchesPart)
            carSketchesType = getInt(R.styleable.CarSketchImage_carSketchesType, carSketchesType)
            // The styled attributes must be recycled after both values are read; an attribute
            // missing from the layout keeps the default of 1.
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        job = findViewTreeLifecycleOwner()?.lifecycleScope?.launch { collectSketches() }
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // coerceAtLeast(1) avoids a division by zero before layout. For example, a press at
            // (50, 30) on a 200×100 view stores (0.25, 0.3).
            touchPoint.value = event.x / width.coerceAtLeast(1) to event.y / height.coerceAtLeast(1)
        }
        // Only the down press is recorded; the superclass result keeps normal click handling.
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((point, mark) in partsCountList.value) {
            // Scaling back by the current size gives the centre, so (0.25, 0.3) on a 200×100 view
            // gives (50, 30).
            val x = point.first * width
            val y = point.second * height
            paint.color = if (mark.second == 2) Color.BLUE else Color.RED
            canvas.drawCircle(x, y, 16f, paint)
            paint.color = Color.WHITE
            // The 8px shift lowers the baseline so the 24px number sits near the centre of the
            // 16px-radius circle.
            canvas.drawText(mark.first.toString(), x, y + 8f, paint)
        }
    }
}
