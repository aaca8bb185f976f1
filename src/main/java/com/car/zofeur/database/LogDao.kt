package com.car.zofeur.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.LoginUser
import kotlinx.coroutines.flow.Flow

/**
 * loginUser is used as a single-row table. getUser reads the first row, and the UPDATE queries
 * have no WHERE clause, so they change every row.
 */
@Dao
interface LogDao {
    @Query("SELECT * FROM loginUser LIMIT 1")
    fun getUser(): LoginUser?


    /**
     * IGNORE keeps the stored row when the key already exists, so use updateUser to change an
     * existing user.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addUser(user: LoginUser)

    //update
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(user: LoginUser)

    //update Online status
    @Query("UPDATE loginUser SET isOnline='0', accessToken=''," +
            "driverOfflineTime = :time")
    /**
     * Going offline also empties accessToken. time may be null, which stores NULL.
     */
    fun updateOfflineTime(time: Long?)

    //update Online status
    @Query("UPDATE loginUser SET isOnline=:status, accessToken=:token," +
            "driverOnlineTime=:time")
    fun updateOnLineStatus(status: Int, token: String?, time: Long?)

    /**
     * shift status change while shift is offline
     * @param status Int
     * @param time Int
     */
    @Query("UPDATE loginUser SET shiftStatus=:status," +
            "shiftStatusTime = :time")
    /**
     * Sets the status and its time together. Here the time is an Int, while setShiftTime takes a
     * Long.
     */
    fun updateStatus(status: Int, time: Int)

    /**
     * shift status change using server parse
     * @param status String?
     */
    @Query("UPDATE loginUser SET shiftStatus=:status")
    fun setShiftTime(status: String?)

    /**
     * shift status change using server parse
     * @param status String?
     * @param time Long?
     */
    @Query("UPDATE loginUser SET shiftStatus=:status," +
            "shiftStatusTime = :time")
    fun setShiftTime(status: String?, time: Long?)

    //shiftStatus last updated time
    @Query("UPDATE loginUser SET shiftLastUpdatedTime=:time, shiftlastUpdatedTimer = 0")
    fun shiftLastUpdatedTime(time: Long?)


    //updateBlackDriver
    @Query("UPDATE loginUser SET isonBlackList=:status ")
    fun updateBlackStatus(status: Int)



    //update user document status
    @Query("UPDATE loginUser SET imageUploadedStatus=:status," +
            "type=:type")
    /**
     * Writes the document status and the user type in one statement.
     */
    fun updateUserDocumentStatus(status: Int,type:Int)

    //update Picture
    @Query("UPDATE loginUser SET profilePicture=:url ")
    fun updatePicture(url:String)

    //check user exist or not
    @Query("SELECT * FROM loginUser LIMIT 1")
    fun userFlow(): Flow<LoginUser?>

    //user type
    @Query("SELECT type FROM loginUser")
    fun userTypeStatus(): Flow<String?>


    //online status
    @Query("SELECT isOnline FROM loginUser")
    fun usereStatus(): Flow<Int?>

    //shift status
    @Query("SELECT shiftStatus FROM loginUser")
    fun userShiftTime(): Flow<String?>

    //first name update
    @Query("SELECT firstName FROM loginUser")
    fun firstName(): Flow<String?>

    //last name update
    @Query("SELECT lastName FROM loginUser")
    fun lastName(): Flow<String?>

    //phone update
    @Query("SELECT phone FROM loginUser")
    fun phone(): Flow<String?>

    //phone code update
    @Query("SELECT phoneCode FROM loginUser")
    fun phoneCode(): Flow<String?>

    //email update
    @Query("SELECT email FROM loginUser")
    fun email(): Flow<String?>

    /**
     * Removes every row. After this, userFlow emits null.
     */
    @Query("DELETE FROM loginUser")
    fun deleteUser()



}
