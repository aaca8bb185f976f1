package app.booking.ui

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.car.zofeur.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the sheet fully expanded. The dialog must be a BottomSheetDialog; its sheet container is
 * the material library's design_bottom_sheet FrameLayout.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {

    /**
     * 控制Knob，默认是展开，如果要改为默认折叠，注释掉 mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED) 这行代码
     */
    override fun onShow(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!.let { parent ->
            val mBehavior = BottomSheetBehavior.from(parent as FrameLayout)
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
