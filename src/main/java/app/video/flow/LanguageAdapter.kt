/*
 * Fills the video language spinner from the view model's language flow and refreshes it on each
 * emission while the fragment is started. A second coroutine runs LanguagePreferenceCollector over
 * the same started span, and spinner picks go to ItemSelectionListener kind 0.
 */
package app.video.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.fragment.video.VideoFragment
import kotlinx.coroutines.launch

/**
 * Video language spinner: lists the view model's languages and keeps the spinner on the stored
 * videoLanguageSelected preference; a pick is stored by ItemSelectionListener.
 */
class LanguageAdapter(val fragment: VideoFragment, val spinner: AppCompatSpinner) : BaseAdapter() {

    val languages = fragment.mediaViewModel.value.langList

    init {
        spinner.onItemSelectedListener = ItemSelectionListener(this, 0)
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                languages.collect { notifyDataSetChanged() }
            }
        }
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { LanguagePreferenceCollector(this@LanguageAdapter).collect() }
        }
    }

    /**
     * Rows are read from languages.value, so a null list shows no rows and each emission needs
     * only the refresh above.
     */
    override fun getCount(): Int = languages.value?.size ?: 0

    /**
     * A null entry shows as the text null.
     */
    override fun getItem(position: Int): String = languages.value?.get(position).toString()

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // New views come from the platform dropdown layout, whose root is a TextView, and the cast
        // below relies on that.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        (view as TextView).text = getItem(position)
        return view
    }
}
