/*
 * Shows the delay form: it inflates TaskDelayBinding and hands the layout the view model, its
 * disabled, delayReason and delayTime values, the fragment, and a DelayReasonAdapter.
 */
package app.black

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.car.zofeur.databinding.TaskDelayBinding
import com.car.zofeur.fragment.black.TaskDelayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskDelayFragment : Hilt_TaskDelayFragment() {

    /**
     * viewModels scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    val viewModel: TaskDelayViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = TaskDelayBinding.inflate(inflater, container, false)
        // Binding observers stop when the view is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        binding.disabled = viewModel.disabled
        binding.delayReason = viewModel.delayReason
        binding.delayTime  = viewModel.delayTime
        binding.fragment = this
        binding.delayList.adapter = DelayReasonAdapter(this)
        return binding.root
    }

}
