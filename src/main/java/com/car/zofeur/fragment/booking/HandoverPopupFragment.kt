/*
 * Bottom sheet built from the handover layout. Its ok and cancel views each get a
 * HandoverClickListener, with codes 0 and 1. It cannot be dismissed by the back key or by tapping
 * outside.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.booking.ui.HandoverClickListener
import com.car.zofeur.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HandoverPopupFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater.inflate(R.layout.handover, container, false)
        rootView.findViewById<View>(R.id.ok).setOnClickListener(HandoverClickListener(this, 0))
        // With this off, back presses and outside touches do not close the sheet.
        setCancelable(false)
        (rootView.findViewById<View>(R.id.cancel) as TextView).setOnClickListener(
            HandoverClickListener(
                this,
                1
            )
        )
        return rootView
    }
}
