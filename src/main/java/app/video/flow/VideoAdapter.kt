package app.video.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.exoplayer2.ExoPlayer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.databinding.VideoPlayerItemBinding
import com.car.zofeur.fragment.video.MediaViewModel
import com.car.zofeur.fragment.video.VideoFragment
import com.car.zofeur.util.DataDiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

/**
 * Adapter for managing a vertically scrolling video playlist.
 *
 * Responsibilities:
 * - Binds video data to a custom ViewHolder (`VideoPlayerItemBinding`)
 * - Snaps items into place using `PagerSnapHelper`
 * - Coordinates playback across videos using `VideoScrollListener`
 * - Keeps video players keyed by URL in `playersByUrl`
 *
 * @param fragment The hosting fragment that owns this adapter.
 * @param recyclerView The RecyclerView displaying video items.
 */
class VideoAdapter(
    val fragment: VideoFragment,
    val recyclerView: RecyclerView
) : ListAdapter<VideoConfigData, RecyclerView.ViewHolder>(DataDiffUtil()), VideoCallback {

    val layoutInflater: LayoutInflater = fragment.layoutInflater
    val nextVideoIndex = fragment.playingIndex
    val currentIndex = (fragment.mediaViewModel.value as MediaViewModel).currentVisibleItem
    val previousVideoIndex = fragment.lastPlayedIndex
    val bookingUtils: BookingUtils = fragment.bookingUtils
    val utilDao: UtilDAO = bookingUtils.utilDao
    val mediaList = (fragment.mediaViewModel.value as MediaViewModel).medialList
    // Video players keyed by file URL
    val playersByUrl = mutableMapOf<String, ExoPlayer>()
    // Tracks the currently playing video's URL and its associated player
    var currentPlaying: Pair<String, ExoPlayer?>? = null

    /**
     * Pauses the current player unless it belongs to the given URL.
     */
    fun releaseOtherPlayers(exceptUrl: String?) {
        // A null exceptUrl still reaches a non-null current player; with no currentPlaying nothing
        // happens. currentPlaying is not cleared here.
        if (currentPlaying?.first != exceptUrl) {
            currentPlaying?.second?.playWhenReady = false
        }
    }

    // ViewHolder pattern: binds data using data binding
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ViewModelComponentImpl -> {
                val dataItem = getItem(position) as VideoConfigData
                holder.bind(dataItem)
            }
        }
    }

    // Inflates a ViewHolder using data binding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView attaches the item view itself, so it is not attached to parent here.
        val binding: VideoPlayerItemBinding = VideoPlayerItemBinding.inflate(layoutInflater, parent, false)
        binding.adapter = this
        binding.currentIndex = currentIndex
        binding.nextVideoIndex = nextVideoIndex
        binding.previousVideoIndex = previousVideoIndex
        // Binding expressions that observe the index values need a lifecycle owner to refresh the
        // view.
        binding.lifecycleOwner = fragment
        return ViewModelComponentImpl(this, binding)
    }

    // Calls I0() on the player of a recycled item
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // If the binding, its dataModel or the URL is null, nothing is called; the player entry
        // stays in playersByUrl either way.
        DataBindingUtil.getBinding<VideoPlayerItemBinding>(holder.itemView)?.dataModel?.fileUrl?.let { url ->
            playersByUrl[url]?.release()
        }
        super.onViewRecycled(holder)
    }

    // Sets up snapping, collection of the media list and the scroll listener
    init {
        // One listener serves both real scroll events and the delayed call after a list change.
        val playerListener = VideoScrollListener(this, fragment)


        PagerSnapHelper().apply { attachToRecyclerView(recyclerView) }

        fragment.lifecycleScope.launch {
            // lifecycleScope cancels this collection when the fragment's lifecycle is destroyed.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mediaList.collectLatest { list ->
                    val oldUrls = currentList.map { it.fileUrl }
                    val newUrls = list?.map { it.fileUrl }

                    submitList(list)

                    when {
                        // A null list is not empty here; its URLs print as "null", which differs
                        // from any old list and schedules the delayed call.
                        list != null && list.isEmpty() -> {
                            NavHostFragment.findNavController(fragment).popBackStack()
                        }
                        // String comparison also catches reordering: [a, b] and [b, a] differ,
                        // while an unchanged URL list schedules nothing.
                        oldUrls.toString() != newUrls.toString() -> {
                            // ListAdapter diffs asynchronously, so the delay gives submitList time
                            // to apply before onScrolled reads currentList.
                            recyclerView.postDelayed({
                                playerListener.onScrolled(recyclerView, 0, 0)
                            }, 1000)
                        }
                    }
                }
            }
        }

        recyclerView.addOnScrollListener(playerListener)
    }
}
