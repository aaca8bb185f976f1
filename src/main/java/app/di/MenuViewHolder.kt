/*
 * Holds a menu row's binding, using the activity as lifecycle owner and the activity's selectedPag
 * value.
 */
package app.di

import androidx.recyclerview.widget.RecyclerView

import com.car.zofeur.databinding.MenuItemBinding3

class MenuViewHolder(adapter: MenuAdapter, val binding: MenuItemBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.lifecycleOwner = adapter.activity
        binding.selectedPage = adapter.activity.uiActivity.selectedPag
    }
}
