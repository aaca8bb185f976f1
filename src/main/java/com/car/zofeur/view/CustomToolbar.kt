package com.car.zofeur.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The screens' toolbar (layout/toolbar and the screens that hold one directly); the binding
 * adapters set its title and its back_arrow child.
 */
class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs)
