package app.home

import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.databinding.SearchPickDropBinding

/** A pick/drop search result row of SearchPdPickDropAdapter. */
class SearchPickDropHolder(val adapter: SearchPdPickDropAdapter, val binding: SearchPickDropBinding) :
    RecyclerView.ViewHolder(binding.root)
