/*
 * Reads and writes three Room tables: Price_Driver_Passenger, CharufferItem and the single-row
 * Price_Driver_Data. Several CharufferItem rows can share one id, since chaufrsItems returns a
 * list per id. Most queries split those rows on two boolean columns: requestServer, which
 * requestServer() sets, and priceCharged, which enablePdChat() sets. Inserts use IGNORE, so a row
 * whose key already exists stays as it is, and changes go through the update methods, which return
 * how many rows they wrote.
 */
package com.car.zofeur.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.Passenger
import com.car.zofeur.data.PdRequestData
import kotlinx.coroutines.flow.Flow

/**
 * Passenger reads come as a plain list, a Flow and a LiveData over the same query, and the three
 * chaufrsList variants share one filter and order, so an edit to one query text belongs in all
 * three.
 */
@Dao
interface PdDao {
    //adds user
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addPassenger(passenger: Passenger)

    //update user
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePassenger(Passenger: Passenger): Int

    //remove passenger
    @Query("DELETE FROM Price_Driver_Passenger Where id NOT IN (:id) ")
    fun removeOtherPass(id: List<Int>)

    //remove passenger
    @Query("DELETE FROM Price_Driver_Passenger Where id = :id ")
    fun removePass(id: Int)

    //passanger data
    @Query("SELECT * FROM Price_Driver_Passenger Where id = :id LIMIT 1")
    fun passangerData(id: Int?): Passenger

    //activeRides
    @Query("SELECT * FROM Price_Driver_Passenger ")
    fun activePassengers(): List<Passenger>

    //activeRides table
    @Query("SELECT * FROM Price_Driver_Passenger ")
    fun activePassengersFlow(): Flow<List<Passenger>>

    //activeRides table
    @Query("SELECT * FROM Price_Driver_Passenger ")
    fun activePassengersLive(): LiveData<List<Passenger>>

    //chauffer item
    @Query("SELECT * FROM CharufferItem Where priceCharged=:active  Order BY priceCharged DESC , seq ASC")
    fun chaufrsList(active: Boolean = false): List<ChurfferItem>

    //chauffer item table
    @Query("SELECT *  FROM CharufferItem Where priceCharged=:active  Order BY priceCharged DESC , seq ASC")
    fun chaufrsListActive(active: Boolean = false): LiveData<List<ChurfferItem>>

    //chauffer item table flow
    @Query("SELECT *  FROM CharufferItem Where priceCharged=:active  Order BY priceCharged DESC , seq ASC")
    fun chaufrsListFlow(active: Boolean = false): Flow<List<ChurfferItem>>

    //chauffer item
    @Query("SELECT * FROM CharufferItem Where id=:id 	Order By timeStamp ASC LIMIT 1")
    fun chaufrsItem(id: Int?): ChurfferItem

    /**
     * The seq parameter is matched against the id column, so every CharufferItem row with that id
     * gets requestServer set, to true by default.
     */
    @Query(
        "UPDATE CharufferItem SET requestServer=:served Where id = :seq"
    )
    fun requestServer(seq: Int, served: Boolean = true)

    //chauffer item
    @Query("SELECT * FROM CharufferItem Where id=:id AND driverChannel =:channel	 AND price NOT NULL")
    fun chaufrsItem(id: Int?, channel: String): ChurfferItem

    //chauffer item
    @Query("SELECT * FROM CharufferItem Where id=:id AND seq=:seq AND requestServer=:served AND sequence is NULL")
    fun chaufrsItemServed(id: Int?, seq: Int, served: Boolean): ChurfferItem

    //chauffer item
    @Query("SELECT * FROM CharufferItem Where id=:id AND price is NOT Null 	Order By timeStamp ASC")
    fun chaufrsItems(id: Int?): List<ChurfferItem>

    /**
     * The driverId parameter is compared with the id column, and timeStamp ASC puts the oldest
     * matching row first.
     */
    @Query("SELECT * FROM CharufferItem Where id = :driverId AND  requestServer=:active 	Order By timeStamp ASC ")
    fun chauffeurRequestList(driverId: Int?, active: Boolean = false): List<ChurfferItem>

    /**
     * Room hands back a single item here, but the query has no ORDER BY or LIMIT, so when several
     * rows match, the query does not fix which one is returned.
     */
    @Query("SELECT * From CharufferItem Where id = :driverId AND  requestServer=:active")
    fun chauffeurRequestListActive(active: Boolean = false, driverId: Int): LiveData<ChurfferItem?>

    /**
     * Lists one id's rows that still have a NULL sequence, oldest first; priorityRequest() asks
     * whether such a row exists for any id.
     */
    @Query("SELECT * FROM CharufferItem Where id = :driverId AND requestServer=:active AND sequence is Null	Order By timeStamp ASC ")
    fun pendingRequest(driverId: Int, active: Boolean = false): List<ChurfferItem>


    //chauffer item
    @Query("SELECT * FROM CharufferItem Where requestServer=:active 	Order By timeStamp DESC LIMIT 1")
    fun topSequReq(active: Boolean = false): ChurfferItem

    //chauffer item
    @Query("SELECT distinct id FROM CharufferItem Where requestServer=:active 	Order By id ASC LIMIT 1")
    fun topSequReqId(active: Boolean = false): Int?

    //chauffer item
    @Query("SELECT * FROM CharufferItem Where id=:id AND seq=:seq AND requestServer=:active 	Order By timeStamp DESC LIMIT 1")
    fun perferedSequReq(id: Int, seq: Int, active: Boolean = true): ChurfferItem?


    //get prefered chauffer items
    @Query(
        "SELECT * FROM CharufferItem WHERE id =:id AND seq=:seq AND requestServer=:active " +
                "Order By timeStamp ASC LIMIT 1"
    )
    /**
     * The default active is false and the order is ascending, so this gives the oldest unserved
     * row, while perferedSequReq defaults to true and takes the newest.
     */
    fun perferedSequ(id: Int, seq: Int, active: Boolean = false): ChurfferItem?

    //chauffeet search
    @Query(
        "SELECT * FROM CharufferItem WHERE driverChannel =:channel" +
                " AND requestServer=:active Order By timeStamp ASC LIMIT 1"
    )
    /**
     * active is the first parameter, so a call that keeps its default must pass channel by name.
     */
    fun chauffeurByChannel(active: Boolean = false, channel: String): ChurfferItem

    //selected chauffer item
    @Query(
        "SELECT * FROM CharufferItem Where id  =:id AND priceCharged=1 AND requestServer=1" +
                " Order By timeStamp DESC LIMIT 1"
    )
    /**
     * Needs both priceCharged = 1, set through enablePdChat, and requestServer = 1, set through
     * requestServer; of those rows the newest by timeStamp wins, or null when none matches.
     */
    fun selectedChauffer(id: Int): ChurfferItem?

    //get max seq Id
    @Query(
        "SELECT MAX(CharufferItem.seq) FROM CharufferItem  Where requestServer = 1" +
                " ORDER BY timeStamp DESC LIMIT 1"
    )
    /**
     * MAX collapses the served rows to one value, so the ORDER BY and LIMIT leave the result
     * unchanged: with served seq values 2, 5 and 3 it returns 5.
     */
    fun maxSeq(): Int


    //get priority request
    @Query(
        "SELECT EXISTS (SELECT * FROM CharufferItem Where requestServer=:active AND sequence is NULL ) "
    )
    /**
     * EXISTS yields 1 when at least one row with the given requestServer value still has a NULL
     * sequence, otherwise 0.
     */
    fun priorityRequest(active: Boolean = false): Int


    //get sequence Id
    @Query(
        "SELECT seq FROM CharufferItem  Where id = :id " +
                "AND sequence is NULL LIMIT 1"
    )
    /**
     * Unlike pendingRequest, this ignores requestServer, and without ORDER BY the seq of any
     * matching row may come back; null when none matches.
     */
    fun seqId(id: Int): Int?


    //updateItem
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChaufr(charufferItem: ChurfferItem): Int

    //get charuffer item
    @Query("SELECT * FROM CharufferItem Where id  =:id LIMIT 1 ")
    fun getChaufr(id: Int): ChurfferItem?

    //get request item
    @Query("SELECT * FROM CharufferItem Where id  =:id AND  requestServer=0 ORDER BY timeStamp DESC LIMIT 1 ")
    fun getRequest(id: Int): ChurfferItem?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addChaufr(item: ChurfferItem)

    //remove other chauffers
    @Query("DELETE FROM CharufferItem Where id NOT IN (:id) ")
    fun removeOther(id: List<Int>)

    //remove unserved chauffers chauffers
    @Query("DELETE  FROM CharufferItem Where id NOT IN(:id) AND requestServer =:requestServer ")
    fun removeUnServe(id: List<Int>,requestServer: Boolean=false)


    //remove  chauffers
    @Query("DELETE FROM CharufferItem Where id=:id ")
    fun removeChauffeur(id: Int)

    //remove Data
    @Query("DELETE FROM Price_Driver_Data")
    fun deletePdData()

    /**
     * Sets priceCharged on every row with this id, so passing true takes those rows out of the
     * default chaufrsList filter (priceCharged = false) and lets selectedChauffer find them.
     */
    @Query("UPDATE CharufferItem SET newRequest=0, priceCharged=:chat Where id=:id")
    fun enablePdChat(id: Int, chat: Boolean)

    //add pd data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPdData(data: PdRequestData)

    //get pd data table
    @Query("SELECT * FROM Price_Driver_Data LIMIT 1")
    fun getPdRequestData(): PdRequestData

    /**
     * ETA calculation change
     * @param time Long? = null
     * @param distance Float? = null
     */
    @Query("UPDATE CharufferItem SET waitingFetchEta=:changed, etaTime=:time, etaDistance=:distance WHERE id=:id AND requestServer=0")
    fun resetNewRequestETAs(time:Long?=null,distance:Float?=null,id:Int,changed:Boolean=false)
}
