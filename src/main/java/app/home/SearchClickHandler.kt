package app.home

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dialog.AppDialogFragment
import com.car.zofeur.R
import com.car.zofeur.fragment.home.SearchPdPickDropLocationFragment

/**
 * actionId picks the branch and the type target is cast to; a mismatched target throws
 * ClassCastException. Any id above 10 treats target as r5.r_2.
 */
class SearchClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as SearchPdPickDropLocationFragment
                fragment.viewModel.locationUpate.l(null)
                // The first click clears a non-empty query; a click on an empty query collapses
                // the search view. searchView must be non-null here.
                if (fragment.searchView!!.query.isEmpty()) {
                    fragment.searchView!!.isIconified = true
                } else {
                    fragment.searchView!!.t("")
                }
            }
            1 -> {
                val fragment = target as LocationSearchFragment
                fragment.locationViewModel.locationUpate.l(null)
                if (fragment.searchView!!.query.isEmpty()) {
                    fragment.searchView!!.isIconified = true
                } else {
                    fragment.searchView!!.t("")
                }
            }
            // u() does not return normally
            2 -> (target as com.google.android.material.datepicker.k_2).u()
            3 -> g4.v_2.a(target as g4.v_2)
            4 -> {
                val controlView = (target as g4.i_2).g0
                val player = controlView.k1
                // Changes apply only when a player exists and X(29) is true; otherwise the click
                // does nothing and the menu stays open.
                if (player != null && (player as M6.a_2).X(29)) {
                    val parameters = (controlView.k1 as h3.C_2).C0()
                    val currentPlayer = controlView.k1
                    i4.E_2.a
                    val builder = f4.g_2(parameters)
                    builder.a(1)
                    builder.g(1)
                    val updated = f4.h(builder)
                    (currentPlayer as h3.C_2).P0(updated)
                    val string = controlView.resources.getString(2132017353)
                    controlView.l0.Y[1] = string
                    controlView.q0.dismiss()
                }
            }
            5 -> {
                val holder = target as g4.o_2
                val pos: Int = holder.adapterPosition
                val controlView = holder.g0
                val anchor = controlView.F0
                // Positions 0 and 1 open a submenu anchored at F0; any other position closes the
                // menu.
                if (pos == 0) controlView.e(controlView.m0_3, anchor)
                else if (pos == 1) controlView.e(controlView.o0, anchor)
                else controlView.q0.dismiss()
            }
            6 -> {
                val controlView = (target as g4.i_2).g0
                val player = controlView.k1
                if (player != null && (player as M6.a_2).X(29)) {
                    val parameters = (controlView.k1 as h3.C_2).C0()
                    val currentPlayer = controlView.k1
                    val builder = f4.g_2(parameters)
                    builder.a(3)
                    builder.u = -3
                    val updated = f4.h(builder)
                    (currentPlayer as h3.C_2).P0(updated)
                    controlView.q0.dismiss()
                }
            }
            7 -> {
                val controller = target as view.click.A_2
                controller.g()
                // view must be non-null. g() always runs; a click from any other view starts
                // neither q nor r.
                if (view!!.id == R.id.mStartTimeButton) {
                    controller.q.start()
                } else if (view.id == R.id.endTimeL) {
                    controller.r.start()
                }
            }
            8 -> {
                val dialog = target as AppDialogFragment
                // Exceptions from dismiss are printed and dropped, so the click never crashes.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                val delegate = target as r5.c_2
                val editText = delegate.i
                // Nothing happens when the field is null.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            10 -> (target as r5.i_2).u()
            else -> {
                val delegate = target as r5.r_2
                if (delegate.f != null) {
                    // The cursor position is read before the masking changes and set again
                    // afterwards; a negative value is not restored.
                    val selectionEnd: Int = delegate.f!!.getSelectionEnd()
                    // Switches between masked and plain text.
                    if (delegate.f != null && delegate.f!!.transformationMethod is PasswordTransformationMethod) delegate.f!!.transformationMethod =
                        null else delegate.f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    if (selectionEnd >= 0) delegate.f!!.setSelection(selectionEnd)
                    delegate.q()
                }
            }
        }
    }
}
