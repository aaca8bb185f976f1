package com.car.zofeur.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The page dots under the video pager (booking_video_dialog); the bindings hold it as a view only.
 */
class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
