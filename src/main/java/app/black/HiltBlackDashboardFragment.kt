/*
 * Declares a Hilt fragment that inflates SimpleFragmentBinding and returns its root without
 * keeping the binding. The home view model is created lazily on first access and is scoped to this
 * fragment. Hilt fills the injected fields when the fragment attaches, so they cannot be read
 * before that.
 */
package app.black

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.car.zofeur.databinding.SimpleFragmentBinding
import com.car.zofeur.fragment.black.BlackHomeViewModel
import com.car.zofeur.server.ApiRepository
import app.task.TaskStatusHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlackSimpleFragment : Hilt_BlackSimpleFragment() {
    val homeViewModel: BlackHomeViewModel by viewModels()

    @Inject
    lateinit var taskStatusHelper: TaskStatusHelper

    @Inject
    lateinit var repository: ApiRepository

    @Inject
    lateinit var mapUtil: TaskMapController


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SimpleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
