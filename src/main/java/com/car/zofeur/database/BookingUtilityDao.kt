/*
 * Room DAO for per-booking side data: car sketch images, speed samples, live progress entries and
 * rental agreement pages. Several agreement queries ignore any id argument. They find their
 * booking through a subquery for the ActiveRequestBooking with the latest acceptTime, so they
 * follow whichever booking was accepted last. Speed and activity rows are keyed by their timestamp
 * in the layout created by the 13-to-14 migration. A REPLACE insert at an existing timestamp
 * therefore overwrites that sample.
 */
package com.car.zofeur.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.BookingLiveActivity
import com.car.zofeur.data.BookingSpeedLimits
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.RentalAgreementDocument
import kotlinx.coroutines.flow.Flow

@Dao
interface BookingUtilityDao {
    //ADD saved car image
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addSavedImage(activeRequestBooking: CarSketch)

    //Update saved car image
    @Update fun updateSavedImage(model: CarSketch): Int

    /**
     * Only bookingId reaches the SQL. For example, bookingId 7 deletes the sketches of every
     * booking except 7.
     */
    @Query("delete from CarSketch where bookingId not in  (:bookingId)") fun removeOtherImages(id: List<String>, bookingId: Int, tag: Boolean = true)

    // Ade Booking Speed table
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun updateBookingSpeed(bookingSpeedLimits: BookingSpeedLimits)

    //get last Speed
    @Query("    select * from bookingSpeedLimits  where rideId=:id and speedTime=:time") fun lastSpeedLimit(id: Int, time: Long): BookingSpeedLimits

    //get last Speed
    @Query("   select * from bookingSpeedLimits  where rideId=:id ORDER BY speedTime DESC LIMIT 1") fun maxSpeed(id: Int?): BookingSpeedLimits

    //get last Speed
    @Query("   select * from bookingSpeedLimits  where rideId=:id ORDER BY speedTime DESC  ") fun speedLimitList(id: Int?): List<BookingSpeedLimits>

    // Add Booking live activity
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addBookingActivity(bookingSpeedLimits: BookingLiveActivity)

    //Get  start progress of Booking
    @Query("SELECT progress FROM BookingLiveActivity WHERE   rideStatus=:rideStatus   AND rideId=:id   ORDER BY activityTime DESC LIMIT 1") fun checkProgress(id: Int, rideStatus: String): Float

    /**
     * Returns the newest live activity across all rides, with no ride filter.
     */
    @Query("SELECT * FROM BookingLiveActivity    ORDER BY activityTime DESC LIMIT 1") fun lastBookingActivity(): BookingLiveActivity

    /**
     * Matches by primary key; a result of 0 means that activity was never added.
     */
    @Update fun updateBookingActivity(activeRequestBooking: BookingLiveActivity): Int

    /**
     * REPLACE overwrites an agreement page whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addAgreementDocument(ride: RentalAgreementDocument)

    /**
     * Returns 0 when no agreement row with that primary key exists.
     */
    @Update fun updateAgreementDocument(ride: RentalAgreementDocument): Int

    /**
     * Looks up the requested page of the latest accepted booking; LIMIT 1 leaves at most one row.
     */
    @Query(" select * from  RentalAgreementDocument where booking_id  in (   SELECT id FROM ActiveRequestBooking ORDER BY acceptTime DESC LIMIT 1) and page =:page    ORDER BY  page DESC LIMIT 1") fun bookingAgreementDocuments(id: Int, page: Int): RentalAgreementDocument



    /**
     * LIMIT 1 keeps the list to at most one element: the highest page of the latest accepted
     * booking.
     */
    @Query(" select * from  RentalAgreementDocument where booking_id  in (   SELECT id FROM ActiveRequestBooking ORDER BY acceptTime DESC LIMIT 1) ORDER BY  page DESC LIMIT 1") fun bookingAgreementDocuments(): List<RentalAgreementDocument>

    /**
     * Room also watches ActiveRequestBooking because the subquery reads it, so accepting a newer
     * booking makes this emit again.
     */
    @Query(" select* from  RentalAgreementDocument where booking_id  in (   SELECT id FROM ActiveRequestBooking ORDER BY acceptTime DESC LIMIT 1)    ORDER BY  page DESC LIMIT 1") fun bookingAgreementDocumentsFlow(): Flow<List<RentalAgreementDocument>>

    /**
     * Returns all pages of the given booking, highest page first.
     */
    @Query(" select* from  RentalAgreementDocument where booking_id =:id ORDER BY page DESC") fun bookingAgreementDocumentsFlow(id: Int): Flow<List<RentalAgreementDocument>>

    /**
     * Deletes the given page of this booking.
     */
    @Query(" delete from  RentalAgreementDocument where booking_id =:id and page =:page") fun removeAgreementDocument(id: Int, page: Int)

    /**
     * Changes the page of one row by its own id. removeAgreementDocument, by contrast, addresses
     * rows by booking id and page.
     */
    @Query(" update  RentalAgreementDocument set page =:page where id =:id") fun updateDocumentPage(id: Int, page: Int)


}
