/*
 * Stores TaskPoint rows and the TaskLocation track points of tasks, grouped by a dataTag string
 * and by taskId. The migration creates TaskLocation with primary key (latitude, longitude) and
 * with taskId referencing ActiveTask(id) ON DELETE CASCADE. Reads select the points of one tag, of
 * every other tag, or those newer than a time, mostly in time order. removePoly and removeOtherTag
 * delete the points of other tags.
 */
package com.car.zofeur.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.TaskLocation
import com.car.zofeur.data.TaskPoint
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskUtilDao {
    /**
     * task point
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTaskPoint(item: TaskPoint)

    /**
     * Because the key is only latitude and longitude, a second point at the same coordinates is
     * ignored even when its tag, task or time differ.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTaskLocation(taskLocation: TaskLocation)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTaskLocation(taskLocation: TaskLocation): Int

    @Query("SELECT  * FROM TaskPoint WHERE isCurrent=:active")
    fun pointList(active: Boolean=false): List<TaskPoint>?

    @Query("SELECT  * FROM TaskPoint")
    fun pointList(): List<TaskPoint>

    /**
     * remove prev tags
     * @param tag String
     */
    @Query("DELETE FROM TaskLocation WHERE dataTag !=:tag")
    fun removePoly(tag: String)

    /**
     * remove prev tags
     * @param tag List<String>
     */
    @Query("DELETE FROM TaskLocation WHERE dataTag NOT IN(:tag)")
    fun removeOtherTag(tag: List<String>)

    @Query(
        "SELECT  * FROM  TaskLocation WHERE dataTag =:tag"
    )
    fun allPoly(tag: String): List<TaskLocation>?

    @Query(
        "SELECT  * FROM  TaskLocation WHERE dataTag =:tag AND time >:time"
    )
    /**
     * The time test is strict: with time 1000, a point stamped 1000 is left out and one at 1001 is
     * included.
     */
    fun maxTime(tag: String,time: Long): List<TaskLocation>?


    @Query(
        "SELECT  * FROM  TaskLocation WHERE dataTag !=:tag AND time >:time"
    )
    /**
     * Uses the same time test as maxTime, but over every tag except the one given.
     */
    fun maxTimeAll(tag: String,time: Long): List<TaskLocation>


    @Query(
        "SELECT  * FROM  TaskLocation WHERE dataTag !=:tag " +
                "AND taskId=:id " +
                "ORDER BY time ASC"
    )
    /**
     * Returns every point of the task outside the given tag, oldest first.
     */
    fun directionApiList(tag: String,id:Int): List<TaskLocation>?

    //last location
    @Query("SELECT * FROM TaskLocation  WHERE dataTag=:tag ORDER BY time DESC LIMIT 1")
    fun lastPolyLocation(tag:String): TaskLocation?

    //last location Flow
    @Query("SELECT * FROM TaskLocation WHERE dataTag=:tag AND taskId=:id ORDER BY time DESC LIMIT 1")
    fun lastPolyLocationFlow( tag: String?,id:Int?): Flow<TaskLocation?>


    /**
     * The overloads select by tags and status with no order, all points of the task, or the given
     * tags in time order. A null id matches no rows, since = NULL is never true.
     */
    @Query("SELECT  * FROM  TaskLocation WHERE dataTag IN(:tags) AND taskId=:id AND taskStatus=:status")
    fun polyList( id:Int?,tags:List<String>,status:String): List<TaskLocation>
    @Query("SELECT  * FROM  TaskLocation WHERE taskId=:id ORDER BY time ASC")
    fun polyList( id:Int?):List<TaskLocation>?
    @Query("SELECT  * FROM  TaskLocation WHERE dataTag In(:tag) AND taskId=:id ORDER BY time ASC")
    fun polyList( id:Int?,tag:List<String>): List<TaskLocation>?

    //last location Flow
    @Query("SELECT * FROM TaskLocation WHERE dataTag=:tag AND taskId=:id")
    fun polyListFlow( tag: String?,id:Int?): Flow<List<TaskLocation>>



    /**
     * Several points can share an isCurrent value, and with no ORDER BY any one of them may come
     * back; updateTaskPoint sets isCurrent on every point with a tag.
     */
    @Query("SELECT  * FROM  TaskPoint WHERE isCurrent=:active")
    fun activePoint(active: Boolean=false): TaskPoint?

    //update task point
    @Query("UPDATE TaskPoint SET isCurrent=:active WHERE dataTag=:tag")
    fun updateTaskPoint(tag: String,active:Boolean=true)

    //last location
    @Query("SELECT * FROM TaskLocation ORDER BY time DESC LIMIT 1")
    fun lastLocation(): TaskLocation?


    @Query("SELECT  * FROM  TaskLocation WHERE latitude =:latitude AND longitude=:longitude AND dataTag=:tag")
    fun hasData(latitude: Double,longitude: Double,tag:String): TaskLocation?

    @Query("SELECT  * FROM  TaskPoint LIMIT 1")
    fun defaultPointPoint(): TaskPoint?

    /**
     *
     * @param tags List<String>
     * @param status String
     * @return List<TaskLocation>
     */
    @Query(
        "SELECT  * FROM  TaskLocation WHERE dataTag IN(:tags) AND taskStatus=:status"
    )
    fun distanceCovered(tags: List<String>,status:String): List<TaskLocation>?
}
