package com.car.zofeur.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.car.zofeur.data.BusRequest
import com.car.zofeur.data.ChaufrLocation
import com.car.zofeur.data.DropoffLocation
import com.car.zofeur.data.DropoffRequest

/**
 * BusRequest rows are stored in RequestLocationTable, and DropoffRequest rows in
 * DropLocationTable.
 */
@Dao
interface PdLocationDao {
    //get request location
    @Query("SELECT * FROM RequestLocationTable Where id  =:id AND requestServer=:active")
    fun requestLocations(id: Int?, active: Boolean = false): List<BusRequest>

    /**
     * @param id Int?
     * @param time Long
     * @param active Boolean=false
     * @return List<BusRequest>
     */
    @Query("SELECT * FROM RequestLocationTable Where id  =:id AND requestServer=:active AND refreshedTime=:time")
    fun requestLocations(id: Int?, time: Long, active: Boolean = false): List<BusRequest>


    //get all request location
    @Query("SELECT * FROM RequestLocationTable Where id  =:id AND refreshedTime=:time")
    fun requestAllLocations(id: Int?, time: Long): List<BusRequest>



    /**
     * With the default true, only served rows are deleted. Pass false to delete the unserved ones.
     */
    @Query("DELETE FROM RequestLocationTable Where requestServer=:active")
    fun removeLocations(active: Boolean = true)

    /**
     * Under IGNORE, a row that conflicts with an existing key is skipped, and the returned row id
     * is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addLocation(busRequest: BusRequest): Long

    //check user has location
    @Query("SELECT id FROM RequestLocationTable Where id =:id AND refreshedTime=:time LIMIT 1")
    fun userHasLoc(id: Int, time: Long?): Int?

    //check user has location
    @Query("SELECT id FROM DropLocationTable Where id =:id AND refreshedTime=:time")
    fun userHasDropLoc(id: Int, time: Long?): Int?

    //get request location
    @Query("SELECT * FROM RequestLocationTable LIMIT 1")
    fun getLocation(): BusRequest?

    //chaufr location
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addChaufrLocation(chaufrLocation: ChaufrLocation)

    //get drop location
    @Query("SELECT * FROM DropLocationTable Where id  =:id  ")
    fun dropLocations(id: Int?): List<DropoffRequest>

    //delete all drop off locations
    @Query("DELETE FROM DropLocationTable")
    fun removeDropoffLocations()


    //add drop request location
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addLocation(dropoffRequest: DropoffRequest): Long

    //get drop request location
    @Query("SELECT *  FROM DropLocationTable LIMIT 1")
    fun getDropoffLocation(): DropoffRequest?

    //chaufr location
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addDropoffLocation(dropoffLocation: DropoffLocation)


}
