package app.black

import android.util.Size
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.databinding.TaskCustomerBinding2
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MapViewHolder(adapter: TaskListAdapter2, binding: TaskCustomerBinding2) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    val mapSize = MutableStateFlow<Any?>(null)
    val mapReady = MutableStateFlow<com.google.android.gms.maps.GoogleMap?>(null)

    init {
        // The cast throws if R.id.map in the fragment's child manager is not a SupportMapFragment.
        val mapFragment =
            adapter.fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The collection stops when the map fragment is destroyed.
        mapFragment.lifecycleScope.launch {
            adapter.fragment.mapViewSize.collect { size ->
                mapSize.value = size
            }
        }
        mapFragment.getMapAsync(MapReadyListener(this))
        // The overlay is redrawn whenever the map, the task, its route or the location changes.
        mapFragment.lifecycleScope.launch {
            combine(mapReady, adapter.taskDetail, adapter.routeData, adapter.mapUtil.currentLocation) { _, _, _, _ -> }
                .collectLatest { MapOverlayUpdater(this@MapViewHolder, adapter) }
        }
        binding.root.run {
            // The size is published at once if the view is already laid out; otherwise the
            // listener waits for layout. Its height comes from the view's own height.
            if (this.isLaidOut && !this.isLayoutRequested) {
                adapter.fragment.mapViewSize.value = Size(this.width, this.height)
            } else {
                this.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> adapter.fragment.mapViewSize.value = Size(v.width, v.height) }
            }
        }
    }
}
