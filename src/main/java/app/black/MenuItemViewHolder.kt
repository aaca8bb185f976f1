/*
 * Holds an item row's binding, tied at creation to the activity's lifecycle and its selectedPag
 * value.
 */
package app.black

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.MenuItemBinding3 as MenuItemBinding

class MenuItemViewHolder(adapter: MenuAdapter, val binding: MenuItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = adapter.activity
        binding.selectedPage = adapter.activity.uiActivity.selectedPag
    }

}
