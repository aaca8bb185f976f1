/*
 * Holds ReasonAdapter's free-text row, binding it to the adapter's shared reasonText with the
 * fragment as lifecycle owner.
 */
package adapter

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.OtherReasonBinding

class OtherReasonHolder(adapter: ReasonAdapter, val binding: OtherReasonBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnKeyListener {

    init {

        binding.lifecycleOwner = adapter.fragment
        binding.reasonText = adapter.reasonText

        binding.otherReasonText.setOnKeyListener(this)
    }

    /**
     * Consumes only the release of Enter. Every other key, and Enter's key-down, passes on to the
     * field.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        return keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
    }
}
