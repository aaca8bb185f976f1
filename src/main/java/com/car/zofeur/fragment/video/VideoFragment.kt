/*
 * Plays a list of videos in a RecyclerView, with a language picker, and releases the players that
 * belong to its view. MediaViewModel, built through the overridden Hilt factory, supplies the
 * data, and BookingUtils is injected in onAttach before any view is made. onCreateView binds the
 * layout and starts a collector scoped to the view. onPause, onResume and onDestroyView then
 * control the players held by VideoAdapter: they stop them, resume playback or release them.
 */
package com.car.zofeur.fragment.video

import app.video.flow.VideoAdapter
import app.video.flow.AllWatchedCollector
import app.video.flow.VideoFlowAction as VideoComponentHolder
import app.video.flow.LanguageAdapter
import app.di.FragmentComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.VideoFragmentBinding
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VideoFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Set from the fragment arguments each time a view is created.
     */
    @JvmField val showHard = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    private lateinit var videoAdapter: VideoAdapter

    lateinit var bookingUtils: BookingUtils
    /**
     * -1 means no item is playing.
     */
    val playingIndex = MutableStateFlow(-1)
    /**
     * -1 means nothing has been played yet.
     */
    val lastPlayedIndex = MutableStateFlow(-1)

    private var componentContext: k_2? = null
    private var contextCheckEnabled = false
    @Volatile
    private var componentContextInitializer: FragmentComponentManager? = null
    private val contextLock = Any()
    /**
     * Keeps injection to a single run, since both onAttach overloads call the same block.
     */
    private var initialized = false

    val mediaViewModel = viewModels<MediaViewModel>()
    /**
     * Resolves the lazy viewModels() delegate on first access, so the ViewModel is created through
     * the factory returned by defaultViewModelProviderFactory.
     */
    private val viewModel get() = mediaViewModel.value
    /**
     * True between onPause and the next onResume.
     */
    private var pausedFlag: Boolean = false

    private fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = k_2(super.getContext(), this)
            contextCheckEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!initialized) {
            initialized = true
            // field injection from the generated component
            val provider = generatedComponent() as VideoComponentHolder
            val factory = provider as FragmentComponent
            val wrapper = factory.appComponent
            val inner = wrapper.bookingUtilsProvider
            val instance = inner.get()
            bookingUtils = instance as BookingUtils
        }

    }

    /**
     * checkState rejects a second attach to a different activity while a wrapper already exists.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ctx2 = componentContext
        val baseContext = ctx2?.let { FragmentComponentManager.findActivity(it) }
        val maybeActivity = baseContext == activity
        Preconditions.checkState(
            ctx2 == null || maybeActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!initialized) {
            initialized = true
            val provider = generatedComponent() as VideoComponentHolder
            val factory = provider as FragmentComponent
            val wrapper = factory.appComponent
            val inner = wrapper.bookingUtilsProvider
            val instance = inner.get()
            bookingUtils = instance as BookingUtils
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val base = super.defaultViewModelProviderFactory
        val factory = base as ViewModelProvider.Factory
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory)
    }

    override fun generatedComponent(): Any {
        if (componentContextInitializer == null) {
            synchronized(contextLock) {
                if (componentContextInitializer == null) {
                    componentContextInitializer = FragmentComponentManager(this)
                }
            }
        }
        return componentContextInitializer!!.generatedComponent() as Any
    }

    /**
     * Returns null only when the super context is gone and the flag is false.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextCheckEnabled) {
            return null
        }else{
            ensureContextWrapper()
            return componentContext
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing key both give false, because only a non-null true passes
        // the == true check.
        showHard.value = arguments?.getBoolean(ConstantKeys.ShowHard) == true
        val binding = VideoFragmentBinding.inflate(inflater, container, false).apply {
            // Exposes the fragment to the layout's binding expressions.
            fragment = this@VideoFragment

            videoAdapter = VideoAdapter(this@VideoFragment, recyclerView)
            recyclerView.setAdapter(videoAdapter)

            languageLayout.setAdapter(LanguageAdapter(this@VideoFragment, languageLayout))

            // Closes the page once every video is watched, when it was opened with showHard. It
            // runs in the view's lifecycleScope, so it ends with each view and starts with the next.
            viewLifecycleOwner.lifecycleScope.launch {
                AllWatchedCollector(this@VideoFragment).collect()
            }
            // Lets the binding observe lifecycle-aware values and stop updating when the view is
            // destroyed.
            setLifecycleOwner(viewLifecycleOwner)
        }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        val videoUrls = videoAdapter.currentList.map { it.fileUrl }
        // Iterates over a copy, so the clear() below does not touch the map being looped over.
        val urls = videoAdapter.playersByUrl.toMap()
        for ((k, p) in urls) {
            p.release()
        }
        videoAdapter.playersByUrl.clear()

        // The current player is released on its own and then set to null, so onResume finds no
        // player after the view is gone.
        videoAdapter.currentPlaying?.second?.release()
        videoAdapter.currentPlaying = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)

        return inflater.cloneInContext(k_2(inflater, this))
    }


    override fun onPause() {
        super.onPause()
        pausedFlag = true
        // Passing null to releaseOtherPlayers is how pause stops playback; what the adapter does
        // with it is defined in VideoAdapter.
        videoAdapter.releaseOtherPlayers(null)
    }

    override fun onResume() {
        super.onResume()
        // Playback is resumed only after a real pause, so the first onResume after creation does
        // not start a player.
        if (pausedFlag) {
            videoAdapter.currentPlaying?.second?.playWhenReady = true
        }
        pausedFlag = false
    }
}
