/*
 * Shows the driver dashboard: a task list, the member list, an inbox flag and the map. onCreate
 * collects the logged-in user and switches showAll off whenever the user is not online (status 1).
 * It also starts BlackStatusLauncher on the fragment's lifecycle scope. onCreateView inflates the
 * data-binding layout, attaches a TaskListAdapter to the list and binds view model and map
 * controller fields for the layout to observe.
 */
package com.car.zofeur.fragment.black

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.FragmentBlackDashboardBinding
import com.car.zofeur.server.ApiRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.task.TaskStatusHelper
import app.black.TaskListAdapter
import app.black.TaskMapController

@AndroidEntryPoint
class BlackDashboardFragment : Hilt_BlackDashboardFragment() {

    @Inject
    lateinit var taskUtils: TaskStatusHelper

    @Inject
    lateinit var loginData: LoginData

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var mapUtil: TaskMapController

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment.
     */
    val homeViewModel: BlackHomeViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the fragment's lifecycle rather than the view's, so it keeps collecting while
        // the view is destroyed and recreated.
        lifecycleScope.launch {
            loginData.loginUser.collect { user ->
                if (user?.onlineStatus != 1) homeViewModel.showAll.value = false
            }
        }
        lifecycleScope.launch { app.black.BlackStatusLauncher(this@BlackDashboardFragment)(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentBlackDashboardBinding.inflate(inflater, container, false).also { bnding ->
                bnding.taskList.also { lst ->
                    lst.adapter = TaskListAdapter(
                        fragment = this@BlackDashboardFragment, recyclerview = lst,
                    )
                }
                bnding.memberList = homeViewModel.taskListDao.memberListLive()
                bnding.messageInbox = homeViewModel.messageInbox
                bnding.fragment = this
                bnding.mapUi = mapUtil
                // Without a lifecycle owner the bound LiveData and StateFlow values would not
                // update the layout.
                bnding.lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }


}
