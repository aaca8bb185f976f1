package app.vallarix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Address title row of LocationAdapter: the row view is the text view. */
class Role(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view as TextView
}
