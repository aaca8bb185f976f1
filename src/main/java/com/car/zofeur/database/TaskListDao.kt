/*
 * Gives Room access to the ActiveTask, TaskMembers and TaskListInfo tables, with lookups in
 * blocking, Flow or LiveData form. Inserts use IGNORE, so an existing row is left untouched and
 * changes go through the update methods, which return the number of rows written. The NOT IN
 * deletes prune every row outside a kept id list.
 */
package com.car.zofeur.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskListInfo
import com.car.zofeur.data.TaskMember
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskListDao {
    /**
     * task item
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTaskItem(item: TaskItem)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTaskItem(taskItem: TaskItem): Int

    @Query("SELECT * FROM ActiveTask order by caltime ASC")
    fun taskList(): List<TaskItem>

    /**
     * When several rows share an id, the one with the largest caltime wins; taskIdFlow has no
     * order and may pick a different row.
     */
    @Query("SELECT * FROM ActiveTask Where id=:id ORDER BY caltime DESC LIMIT 1")
    fun taskId(id: Int): TaskItem?

    @Query("SELECT * FROM ActiveTask")
    fun taskListFlow(): Flow<List<TaskItem>>?

    @Query("SELECT  * FROM ActiveTask LIMIT 1")
    fun customerTask(): Flow<List<String>>

    /**
     * The parameter is compared with assignStatus, not with the task id. Null when no task
     * matches.
     */
    @Query("SELECT  * FROM ActiveTask WHERE assignStatus =:id  LIMIT 1")
    fun nextTask(id: Int): TaskItem?

    @Query("SELECT  * FROM ActiveTask WHERE assignStatus =:id LIMIT 1")
    fun nextTaskFlow(id: Int): Flow<TaskItem?>

    @Query("SELECT * FROM TaskMembers Where id=:id LIMIT 1")
    fun taskMember(id: Int): TaskMember

    /**
     * Works like taskId but skips rows whose ACTUALTIME is 0, so it returns null when only such
     * rows exist.
     */
    @Query("SELECT * FROM ActiveTask WHERE id=:id AND ACTUALTIME!=0 ORDER BY caltime DESC LIMIT 1")
    fun scheduledTask(id: Int): TaskItem?

    @Query("SELECT * FROM TaskMembers Where id=:id LIMIT 1")
    fun taskMemberFlow(id: Int): Flow<TaskMember?>

    @Query("SELECT * FROM TaskMembers Where id=:id LIMIT 1")
    fun taskMemberLive(id: Int): LiveData<TaskMember?>

    @Query("SELECT * FROM ActiveTask Where id=:id LIMIT 1")
    fun taskIdFlow(id: Int): Flow<TaskItem?>

    @Query("SELECT * FROM ActiveTask Where id=:id ORDER BY caltime DESC LIMIT 1")
    fun taskFlow(id: Int): Flow<TaskItem?>

    @Query("DELETE FROM ActiveTask Where id=:id")
    fun removeTask(id: Int)

    //task list
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTaskMember(item: TaskMember)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTaskMember(taskMember: TaskMember): Int

    @Query("SELECT * FROM TaskMembers")
    fun memberList(): List<TaskMember>

    /**
     * Returns one member on the channel; nothing orders several matches.
     */
    @Query("SELECT  * FROM TaskMembers WHERE driverChannel=:channel LIMIT 1")
    fun memberByChannel(channel: String): TaskMember

    @Query("SELECT * FROM TaskMembers")
    fun memberListLive(): LiveData<List<TaskMember>>

    @Query("SELECT * FROM TaskMembers Where id=:id LIMIT 1")
    fun memberLive(id: Int): LiveData<TaskMember?>

    @Query("SELECT * FROM TaskMembers")
    fun memberListFlow(): Flow<List<TaskMember>>


    /**
     * An empty list expands to NOT IN (), which is true for every row, so every member is deleted;
     * removeList behaves the same way for tasks.
     */
    @Query("DELETE FROM TaskMembers Where id NOT IN (:id)")
    fun removeOtherMember(id: List<Int>)

    @Query("DELETE  FROM ActiveTask Where id NOT IN (:Id)")
    fun removeList(Id: List<Int>)

    //task list info
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addListInfo(taskListInfo: TaskListInfo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateListInfo(taskListInfo: TaskListInfo): Int

    @Query("SELECT  * FROM TaskListInfo LIMIT 1")
    fun taskListInfo(): TaskListInfo?


    @Query("SELECT * FROM TaskListInfo LIMIT 1")
    fun taskListInfoFlow(): Flow<TaskListInfo?>

    @Query("DELETE FROM TaskListInfo")
    fun removeListInfo()

    /**
     * Writes to the TaskMember table, to which the 22 to 23 migration adds isTyping (NOT NULL,
     * default 0) when the column is missing; the other member queries here use TaskMembers.
     */
    @Query("UPDATE TaskMember SET isTyping = :isTyping WHERE id = :id")
    fun updateIsTyping(id: Int, isTyping: Boolean)
}
