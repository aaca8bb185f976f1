/*
 * Shows a task list screen. The view is a TaskListBinding3 layout whose taskList gets a
 * BlackHomeTaskAdapter built with this fragment, so the adapter can reach the public homeViewModel
 * through it.
 */
package app.black

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.car.zofeur.databinding.TaskListBinding3
import com.car.zofeur.fragment.black.BlackHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlackHomeFragment : Hilt_BlackHomeFragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    val homeViewModel: BlackHomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TaskListBinding3.inflate(inflater, container, false)
        binding.taskList.setAdapter(BlackHomeTaskAdapter(this, binding.taskList))
        return binding.root
    }
}
