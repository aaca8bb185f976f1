/*
 * View model for the home screen. It gets database, log DAO and API handles by field injection and
 * holds a heatList LiveData for observers and a nullable Job slot.
 */
package com.car.zofeur.fragment.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.LogDao
import com.car.zofeur.server.ApiRepository
import javax.inject.Inject
import kotlinx.coroutines.Job

class HomeViewModel : ViewModel() {

    @Inject
    lateinit var databas: AppDatabase

    @Inject
    lateinit var loginDao: LogDao

    @Inject
    lateinit var api: ApiRepository

    val heatList = MutableLiveData<Any?>()

    private var apiHit: Job? = null

}
