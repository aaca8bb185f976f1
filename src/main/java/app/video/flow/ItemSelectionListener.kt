package app.video.flow

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.updatePreference
import com.car.zofeur.util.ConstantKeys

class ItemSelectionListener(
    val target: Any,
    val type: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // type decides how target is cast: 0 LanguageAdapter, 1 C0_2, otherwise SearchView;
        // a mismatched target throws ClassCastException.
        when (type) {
            0 -> {
                (target as LanguageAdapter).run {
                    val language = getItem(pos)
                    // Writing only on change means a setSelection that restores the stored
                    // language does not write it again.
                    if (fragment.getPreference(ConstantKeys.VideoLanguageSelected) != language) {
                        fragment.updatePreference(ConstantKeys.VideoLanguageSelected, language,true)
                    }
                }
            }

            1 -> {
                // -1 is AdapterView.INVALID_POSITION, so the list view is left untouched.
                /* appcompat ListPopupWindow internals (C0_2); the served library sets its own listener.
                if (pos != -1) {
                    (target as C0_2).run {
                        val listView = Z
                        if (listView != null) {
                            listView.setListSelectionHidden(false)
                        }
                    }
                }
            }

                */
            }
            else -> {
                // SearchView internals (q); the served library sets its own listener.
                // (target as SearchView).q(pos)
            }
        }
    }

    /**
     * No type needs any action when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (type) {
            0 -> {

            }

            1 -> {

            }

            else -> {

            }
        }
    }
}
