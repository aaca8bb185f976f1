/*
 * A bottom-sheet dialog with yes/no options. A click echoes the dialog's own arguments back to the
 * caller as a fragment result, adds the chosen answer, and then dismisses the dialog.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import com.car.zofeur.R
import com.car.zofeur.databinding.DialogRemaimberBinding
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import sheet.ActiveRequestFragment

@AndroidEntryPoint
class RemaimberDialog : Hilt_RemaimberDialog() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DialogRemaimberBinding =
            DialogRemaimberBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Expand the bottom sheet fully
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onOptionClick(v: View) {
        // Clicks from anything other than a TextView are ignored.
        if (v !is TextView) {
            return
        }
        // Copying requireArguments returns the caller's keys along with the answer. It throws if
        // the dialog was shown without arguments.
        val arg = Bundle(requireArguments())
        // Any TextView other than the no option yields "yes".
        arg.putString(ConstantKeys.DialogValue, if (v.id == R.id.no) "no" else "yes")
        setFragmentResult(ConstantKeys.DialogResponse, arg)
        closeDialog()
    }


    private fun closeDialog() {
        dismiss()
    }
}
