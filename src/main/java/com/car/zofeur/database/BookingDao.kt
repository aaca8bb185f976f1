/*
 * Room DAO centred on ActiveRequestBooking rows and the tables tied to a ride: JourneyData
 * location points, BookingCustomer, CustomerCar, waypoints, receiver documents, AssignedPdUser and
 * RideOfflineData. Queries that take no id pick the booking with the latest acceptTime, or filter
 * on the default ride status, accept status and tag list from BookingUtils. Methods with plain
 * return types run once on the calling thread. Flow and LiveData variants run again whenever a
 * table they read changes. Most @Update and UPDATE methods that return Int give the number of rows
 * changed, so 0 reveals an unknown id.
 */
package com.car.zofeur.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.BookingCustomer
import com.car.zofeur.data.BookingWayPonits
import com.car.zofeur.data.CustomerCar
import com.car.zofeur.data.JourneyData
import com.car.zofeur.data.RideOfflineData
import com.car.zofeur.data.RideReceiverDocument
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin default arguments supply the BookingUtils filters, so Kotlin callers of the
 * active-booking queries usually pass nothing.
 */
@Dao

interface BookingDao {

    //add activeBooking
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addBooking(activeRequestBooking: ActiveRequestBooking)

    //Update booking
    @Update fun updateBooking(booking: ActiveRequestBooking): Int

    //Get  start ActiveRequestBooking
    @Query("SELECT * FROM ActiveRequestBooking WHERE rideStatus=:rideStatus  AND  isDriverAccepect =:acceptedStatus AND  tag in (:tags)   ORDER BY acceptTime DESC") fun activeBooking(rideStatus: String = BookingUtils.RIDE_ONGOING, acceptedStatus: String = BookingUtils.RIDE_ACCEPTED, tags: List<String> = BookingUtils.bookingAtiveTags): List<ActiveRequestBooking?>?

    //Get  id  start ActiveRequestBooking
    @Query("SELECT id FROM ActiveRequestBooking  ORDER BY acceptTime DESC LIMIT 1") fun activeBookingId(): Int?
//Get  start bookingListtFlow
    @Query("SELECT * FROM ActiveRequestBooking  WHERE   rideStatus=:rideStatus  AND  isDriverAccepect =:acceptedStatus AND  tag in (:tags)  ORDER BY acceptTime ") fun activeBookingListFlow(rideStatus: String = BookingUtils.RIDE_ONGOING, acceptedStatus: String = BookingUtils.RIDE_ACCEPTED, tags: List<String> = BookingUtils.bookingAtiveTags): Flow<List<ActiveRequestBooking>>
//Get  start live bookingListt
    @Query("SELECT * FROM ActiveRequestBooking  WHERE   rideStatus=:rideStatus  AND  isDriverAccepect =:acceptedStatus AND  tag in (:tags) LIMIT 1") fun activeLiveBooking(rideStatus: String = BookingUtils.RIDE_ONGOING, acceptedStatus: String = BookingUtils.RIDE_ACCEPTED, tags: List<String> = BookingUtils.bookingAtiveTags): LiveData<ActiveRequestBooking?>
    //Get inspection status of the latest ActiveRequestBooking
    @Query("SELECT  waitingForInspection FROM ActiveRequestBooking  ORDER BY acceptTime DESC LIMIT 1") fun bookingPdStatus(): Flow<Boolean?>

    /**
     * Sets rideStatus and isDriverAccepect in one statement, so activeBooking and its Flow and
     * LiveData forms, which filter on both, see the pair change together.
     */
    @Query("UPDATE ActiveRequestBooking   set rideStatus =:rideStatus , isDriverAccepect =:acceptedStatus WHERE id =:id ") fun updateBookingRideStatus(rideStatus: String, acceptedStatus: String, id: Int, time: Long = System.currentTimeMillis()): Int

    /**
     * Writes the waitingForInspection flag that bookingPdStatus and pdDriverStatus emit for the
     * latest accepted booking.
     */
    @Query("UPDATE ActiveRequestBooking  set waitingForInspection=:agreed  WHERE id =:id ") fun updateBookingAgreementStatus(agreed: Boolean, id: Int, time: Long = System.currentTimeMillis()): Int

    /**
     * Stores the status string in liveBookingActivityFlow for one booking and returns the rows
     * changed.
     */
    @Query("UPDATE ActiveRequestBooking  set liveBookingActivityFlow=:status  WHERE id =:id ") fun updateSignatureStatus(status: String, id: Int, time: Long = System.currentTimeMillis()): Int

    /**
     * BookingLiveActivity and BookingSpeedLimits, as created in the 13-to-14 migration, reference
     * ActiveRequestBooking with ON DELETE CASCADE. Their rows for this id go too when SQLite
     * enforces foreign keys.
     */
    @Query("delete from ActiveRequestBooking where id =:id ") fun removeBooking(id: Int)


    /**
     * Returns every assigned pd row, whereas pdDetail() keeps only the first.
     */
    @Query("   select * from AssignedPdUser ") fun pdList(): List<AssignedPdUser>


    /**
     * Changes only rideStatus and leaves the accept flag as it is. A status other than the default
     * filter value drops the booking from activeBooking and its variants.
     */
    @Query("UPDATE ActiveRequestBooking  set rideStatus=:status  WHERE id =:id ") fun updateRidePdStatus(status: String, id: Int)

    /**
     * Fills JourneyData from only the totalDistance and totalETA columns of bookings with this
     * rideId. LIMIT 1 keeps the newest entryTime, so the list holds at most one element.
     */
    @Query("    SELECT [totalDistance],[totalETA] from  ActiveRequestBooking   WHERE   rideId=:id  ORDER BY entryTime DESC LIMIT 1") fun distanceofRide(id: Int): List<JourneyData>


    /*Get Ride Status Rider */
    @Query("     SELECT [totalDistance],[totalETA] from  ActiveRequestBooking   WHERE   rideStatus=:status   AND rideId=:id  ORDER BY entryTime DESC  ") fun distanceofRide(status: String, id: Int): List<JourneyData>

    //Get all journey data
    @Query("select * from JourneyData") fun allJourney(): List<JourneyData>
    //Get  start ActiveRequestBooking
    @Query("SELECT * FROM BookingCustomer WHERE  rideId =:id") fun activeBookingCustomer(id: Int): BookingCustomer?
    //Get  start ActiveRequestBooking
    @Query("SELECT * FROM BookingCustomer WHERE  rideId =:id LIMIT 1") fun activeLiveBookingCustomer(id: Int): LiveData<BookingCustomer?>
    //Get  start ActiveRequestBooking
    @Query("SELECT * FROM BookingCustomer WHERE  rideId =:id  LIMIT 1") fun activeLiveBookingCustomerFlow(id: Int): Flow<BookingCustomer?>
    //Get last location of the ride
    @Query("SELECT * FROM JourneyData WHERE rideId=:id ORDER BY entryTime DESC LIMIT 1") fun lastLocationActive(id: Int?): LiveData<JourneyData?>
    //Get assigned pd driver
    @Query("SELECT * FROM AssignedPdUser LIMIT 1") fun pdDetailLive(): LiveData<AssignedPdUser?>

    //Update pd status of booking
    @Query("UPDATE ActiveRequestBooking set pdStatus=:status WHERE id =:id") fun chufrPicked(status: String, id: Int?)
    //Update start time of booking
    @Query("UPDATE ActiveRequestBooking set startTime=:currentime   WHERE id =:id  ") fun updatePdStatus(currentime: String, id: Int?): Int
    //Get last location of the ride
    @Query("SELECT * FROM JourneyData WHERE rideId=:id ORDER BY entryTime DESC LIMIT 1") fun lastLocation(id: Int?): JourneyData

    //Get  start driver status
    @Query("SELECT ActiveRequestBooking.waitingForInspection	   FROM ActiveRequestBooking  ORDER BY acceptTime DESC LIMIT 1") fun pdDriverStatus(): Flow<Boolean?>
    //Get assigned pd driver
    @Query("SELECT  *	   FROM AssignedPdUser ") fun pdDetailFlow(): Flow<AssignedPdUser?>
    //Enable  Chat
    @Query("UPDATE ActiveRequestBooking set enableTextMassage=:enable   WHERE id =:id  ") fun enableChaDriver(enable: Boolean, id: Int): Int

    //Enable  Chat of booking
    @Query("UPDATE ActiveRequestBooking set enableTextMassage=:enable   WHERE id =:id  ") fun enableChatBooking(enable: Boolean, id: Int)


    //Update location
    @Query("UPDATE ActiveRequestBooking set   latitude=:latitude , longitude =:longitude , enableTextMassage=:enableTextMassage WHERE id =:id  ") fun updateBookingCustomerLocation(latitude: Double?, longitude: Double?, id: Int, enableTextMassage: Boolean): Int

//    ADD CarCustomer


    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addCustomerCar(activeRequestBooking: CustomerCar)

    /**
     * Returns 0 when no CustomerCar with that primary key was stored by addCustomerCar.
     */
    @Update fun updateCustomerCar(activeRequestBooking: CustomerCar): Int

    /**
     * Both conditions must hold, so queued rows of the same booking with another status stay for
     * currentBookingOfflineData.
     */
    @Query("delete from RideOfflineData where rideStatus =:status AND bookingId =:bookingId")
    fun removeOfflineBookingData(status: String, bookingId: Int)
//Get    JourneyData within  position
    @Query("    SELECT  * FROM JourneyData WHERE    latitude<=(:latitude+0.000)  and latitude>=(:latitude - 0.000)  and longitude<=(:longitude+0.000)  and longitude>=(:longitude - 0.000)") fun hasData(latitude: Double, longitude: Double): JourneyData

//Get    JourneyData within  position
    @Query("    SELECT  journeyData.*  FROM JourneyData  where rideStatus=:status  ORDER BY journeyData.entryTime DESC LIMIT 1") fun hasData(status: String): JourneyData

    /**
     * The inner select finds the smallest entryTime for the ride, and the outer select fetches the
     * row with that time, giving the ride's first point.
     */
    @Query(" select *  from JourneyData WHERE  rideId=:id  and entryTime in (select min(entryTime) from JourneyData where rideId=:id)") fun oldJourneyPoly(id: Int): JourneyData

    /**
     * The minimum is taken only over points whose rideStatus is in the list, giving the first
     * point within those phases.
     */
    @Query(" select * from JourneyData WHERE  rideId=:id  and entryTime in (select min(entryTime) from JourneyData where rideId=:id and  rideStatus in (:status))") fun oldJourneyPoly(id: Int, status: List<String>): JourneyData

    /**
     * Oldest first, the reverse order of activeJourneyPolyList with a status list.
     */
    @Query(" select * from JourneyData WHERE  rideId=:id  and  rideStatus in (:status)  ORDER BY  entryTime   ") fun oldJourneyPolyList(id: Int, status: List<String>): List<JourneyData>

    /**
     * Same pattern as oldJourneyPoly(id) but with max, returning the ride's newest point.
     */
    @Query(" select   *  from JourneyData WHERE  rideId=:id  and entryTime in (select max(entryTime) from JourneyData where rideId=:id)") fun activeJourneyPoly(id: Int): JourneyData

    /**
     * A single string bound to IN matches exactly one status. Reading the maximum distance as Int
     * converts a REAL value to an integer.
     */
    @Query(" select max(distance) from JourneyData   WHERE  rideId  =:id and  rideStatus in (:status) ") fun activeJourneyPolyList(id: Int, status: String): Int

    /**
     * Newest first, so element 0 is the latest point in the given phases.
     */
    @Query(" select *   from JourneyData   WHERE  rideId  =:id and  rideStatus in (:status)  ORDER BY  entryTime DESC ") fun activeJourneyPolyList(id: Int, status: List<String>): List<JourneyData>

    /**
     * The inner filter uses UserStatus rather than rideStatus. SQLite column names ignore case, so
     * this reads the userStatus column that updateRoute writes.
     */
    @Query(" select   *  from JourneyData WHERE  rideId=:id  and entryTime in (select max(entryTime) from JourneyData where rideId=:id and UserStatus in (:status))") fun activeJourneyPoly(id: Int, status: List<String>): JourneyData

    /**
     * Emits the newest JourneyData of any ride, or null while the table is empty, and emits again
     * after each addJourney.
     */
    @Query(" select   *  from JourneyData ORDER BY entryTime DESC LIMIT 1 ") fun activeJourneyPolyFlow(): Flow<JourneyData?>

    /**
     * Emits null until a point for that ride exists.
     */
    @Query(" select   *  from JourneyData WHERE  rideId=:id  ORDER BY entryTime DESC LIMIT 1 ") fun activeJourneyPolyLive(id: Int): LiveData<JourneyData?>

    /**
     * The two string literals are joined at compile time. The query returns only entryTime,
     * ascending, for points up to time in the three listed ride phases.
     */
    @Query(" select entryTime   from JourneyData WHERE  rideId=:id and   entryTime<=:time" + " and  rideStatus in ('RIDE_PICKED','ARRIVED','RIDE_STARTED') ORDER BY entryTime  ") fun maxTime(id: Int, time: Long): List<JourneyData>

    /**
     * After this, pdDetailLive and pdDetailFlow emit nothing until addPdUser stores a row again.
     */
    @Query("delete from AssignedPdUser")
    fun removePdDriver()

    //Get pd detail
    @Query("SELECT  * FROM currentPdUser WHERE id =:id") fun pdDetail(id: Int): AssignedPdUser


    //ADD way point
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addWayPoint(activeRequestBooking: BookingWayPonits)

    //Delete way points of booking
    @Query("delete from BookingWayPonits where id in (:ids)  AND bookingId =:id") fun removeWayPointofBooking(ids: List<Int>, id: Int)

    /**
     * removeWayPointofBooking deletes from the same set, matching both the waypoint ids and this
     * bookingId.
     */
    @Query(" select * from BookingWayPonits where bookingId =:id ") fun findPints(id: Int): List<BookingWayPonits>

    //Update WayPonit
    @Update fun updateWayPoint(wayPoint: BookingWayPonits): Int
    // ADD JOURNEYDATA

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addJourney(users: JourneyData)
    //Update journey
    @Query("UPDATE JourneyData   set userStatus =:userStatus , entryTime =:entryTime , distance =:distance ,  speed =:speed  WHERE id =:id ") fun updateRoute(userStatus: String, entryTime: Long, distance: Double, speed: Double, id: Int): Int

    //Get last journey of user
    @Query("    SELECT  * FROM JourneyData  where  userId=:id  ORDER BY journeyData.entryTime DESC LIMIT 1") fun lastJourney(id: Int): JourneyData

    //    Get Car Images
    @Query("    select * from CarCustomertPhotos  where  bookingId=:id  ") fun carCustomerPhotos(id: Int?): LiveData<List<RideReceiverDocument>>
    //    Get Car Images
    @Query("    select * from CarCustomertPhotos  where  bookingId=:id ") fun carCustomerPhotosCurrent(id: Int?): List<RideReceiverDocument>

    //Delete Car Images
    @Query("delete from CarCustomertPhotos where id in (:ids)") fun removeDocument(ids: List<Int>)

    //    Get ride start time
    @Query("    select min(entryTime) from JourneyData  where rideStatus=:rideStatus  AND rideId=:id ") fun riderStartStime(rideStatus: String, id: Int): Long

    /**
     * Matches by BookingCustomer primary key and returns 0 when addBookingCustomer never stored
     * that row.
     */
    @Update fun updateBookingCustomer(activeRequestBooking: BookingCustomer): Int
    //    Update Car Image
    @Query("UPDATE ActiveRequestBooking set beforeImage=:enable   WHERE id =:id  ") fun updateRideBeforeImage(enable: Boolean, id: Int): Int
    //    Update Car Image
    @Query("UPDATE ActiveRequestBooking set afterImage=:enable   WHERE id =:id  ") fun updateRideAfterImage(enable: Boolean, id: Int): Int
    //ADD Booking Customer
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addBookingCustomer(activeRequestBooking: BookingCustomer)
    //Update document
    @Update fun updateDocument(ride: RideReceiverDocument): Int

    /**
     * REPLACE swaps in the new document when its primary key already exists, so adding the same id
     * twice keeps the second copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addDocument(ride: RideReceiverDocument)

    //Update Assigned Pd Driver
    @Update fun updateAssignedPd(ride: AssignedPdUser): Int

    //Update  Assigned Pd Driver
    @Update fun updatePdUser(ride: AssignedPdUser): Int

    /**
     * Matches on bookingId, not on the row's own id, so every assigned pd row of that booking gets
     * the new pdStatus.
     */
    @Query("UPDATE AssignedPdUser   set  pdStatus =:status WHERE bookingId =:id ") fun updateTelneVelNotificationStatus(id: Int, status: String)

    /**
     * Same bookingId matching as above, writing chaufferRideStatus.
     */
    @Query("UPDATE AssignedPdUser   set  chaufferRideStatus =:status WHERE bookingId =:id ") fun updateDelayRideNotificationStatus(id: Int, status: String)



    /**
     * With no ORDER BY, SQLite does not define which row comes first when several exist.
     */
    @Query("  select * from AssignedPdUser LIMIT 1 ") fun pdDetail(): AssignedPdUser

    /**
     * Reads the ActiveRequestBooking row by id and maps its columns into a CustomerCar by column
     * name.
     */
    @Query("SELECT  * FROM  ActiveRequestBooking   where  id =:id") fun activeLiveCustomerCar(id: Int): LiveData<CustomerCar?>


    //ADD assigned pd user
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addPdUser(activeRequestBooking: AssignedPdUser)

    //Get average
    @Query("SELECT avg(totalDistance)	   FROM ActiveRequestBooking  WHERE  id =:id and rideStatus=:status") fun avgSpeed(id: Int, status: Long): Double

    //Add offline booking data
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addOfflineBookingData(offlineData: RideOfflineData)

    /**
     * Reads every row of currentPdUser as AssignedPdUser, the same table that pdDetail(id)
     * queries.
     */
    @Query("SELECT  * FROM currentPdUser") fun pdDetailList(): List<AssignedPdUser>

//Get Booking offline data

    @Query("SELECT * FROM RideOfflineData  where isOnline=0   order by id") fun currentBookingOfflineData(): List<RideOfflineData>



    /**
     * Unlike currentBookingOfflineData, this emits every row, whatever its isOnline value, and
     * emits again on each change to RideOfflineData.
     */
    @Query("SELECT * FROM RideOfflineData ") fun currentBookingOfflineDataFlow(): Flow<List<RideOfflineData>>


    /**
     * Keeps only the listed bookings; for example, [5] deletes every booking except 5.
     */
    @Query("delete from ActiveRequestBooking where  id not in  (:id)") fun deleteOtherBooking(id: List<Int>)








}
