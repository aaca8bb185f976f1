/*
 * Lists the key-handler names as selectable text rows. The selection lives only in the shared
 * selectedPerson LiveData: each bind compares its row's name with it, and a tap writes the name
 * and rebinds every row, so the old row loses its mark and the new one gains it.
 */
package keys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R

/**
 * The key handlers of the car-parked keys step (keys_solrevan_item rows); a tap stores the name in
 * [selectedPerson] and marks that row.
 */
class KeysAdapter(
    private val fragment: Fragment,
    private val list: RecyclerView,
    private val keyHandlers: List<String>,
    private val selectedPerson: MutableLiveData<String>
) : RecyclerView.Adapter<KeysAdapter.KeyHolder>() {

    class KeyHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyHolder =
        KeyHolder(LayoutInflater.from(parent.context).inflate(R.layout.keys_solrevan_item, parent, false) as TextView)

    override fun getItemCount(): Int = keyHandlers.size

    override fun onBindViewHolder(holder: KeyHolder, position: Int) {
        val name = keyHandlers[position]
        holder.text.text = name
        // The match is by string value, so duplicate names in keyHandlers would all show as
        // selected together.
        holder.text.isSelected = selectedPerson.value == name
        holder.text.setOnClickListener { _: View ->
            selectedPerson.value = name
            notifyDataSetChanged()
        }
    }
}
