package app.handlers

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.LanguageItemBinding

/** One row of SearchAdapter's language list. */
class LanguageItemHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)
