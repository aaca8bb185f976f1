/*
 * Room DAO for ActiveTask rows. The parameterless reads treat the row with the greatest
 * creationTime as the current task, and the Flow variants run again whenever the ActiveTask table
 * changes. Inserts use REPLACE, so a task whose primary key already exists is overwritten.
 * removeList keeps only the listed ids.
 */
package com.car.zofeur.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.TaskItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ActiveTaskDao {
    //ADD taskList
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addActiveTaskItem(activeTask: ActiveTask)

    //Update  taskList
    @Update fun updateActiveTaskItem(activeTask: ActiveTask): Int

    //Update  taskItem
    @Update fun updateActiveTaskItem(taskItem: TaskItem): Int

    //Get  taskList
    @Query("SELECT * FROM ActiveTask ORDER BY creationTime DESC LIMIT 1") fun activeTask(): ActiveTask?


    //Get  taskListFlow
    @Query("SELECT * FROM ActiveTask ORDER BY creationTime DESC LIMIT 1") fun activeTaskFlow(): Flow<ActiveTask?>


    //Get  taskListFlow
    @Query("SELECT * FROM ActiveTask WHERE  id=:id ") fun activeTaskFlow(id: Int): Flow<ActiveTask?>


    //Remove  task
    @Query("DELETE FROM ActiveTask WHERE  id=:id") fun removeActiveTask(id: Int)


    //Remove all tasks except the given ones
    @Query("DELETE FROM ActiveTask WHERE id NOT IN (:ids)")
    fun removeList(ids: List<Int>)


}
