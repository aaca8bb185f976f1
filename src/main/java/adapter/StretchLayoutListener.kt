package adapter

import android.view.View

/** Stretches the view once its first layout is done, then stops listening. */
class StretchLayoutListener(private val adapter: InvoiceAdapter, private val target: View) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        adapter.stretchToRecycler(target)
    }
}
