/*
 * Gives Room access to captured images (ImageItem), damage sketches (CarSketch), video entries,
 * cities, countries and a key-value Preferences table. CarSketch is the table the 22 to 23
 * migration creates, keyed on (imagePicture, imageName, direction), with driverId referencing
 * loginUser; the same migration adds damageName and damageType to ImageItem, both defaulting to
 * -1. Writes follow one pattern: IGNORE inserts keep an existing row as it is, @Update methods
 * return how many rows they wrote, and the deleteOther methods remove every id outside the kept
 * list. Preference lookups match the key exactly or as a LIKE substring, so a short key can hit
 * several entries.
 */
package com.car.zofeur.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.car.zofeur.data.AppPreferences
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.CityPolyGone
import com.car.zofeur.data.Country
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.VideoData
import kotlinx.coroutines.flow.Flow

/**
 * Most image and sketch reads filter on the same columns, either type and imagePosition or
 * damageType, damageName and carPart, and come in blocking, LiveData and Flow forms. The Flow and
 * LiveData forms emit again whenever Room sees their table change, so a write through any method
 * here reaches every observer of that table.
 */
@Dao
interface UtilDAO {


    //for image table
    @Query("SELECT * FROM ImageItem WHERE type=:type AND imagePosition=:position")
    fun getImage(type: Int, position: Int): LiveData<List<ImageItem>>

    //for image table first
    @Query("SELECT * FROM ImageItem WHERE type=:type AND imagePosition=:position AND imageType=:imageType LIMIT 1")
    fun getImageFlowFirst(type: Int, position: Int, imageType: String): LiveData<ImageItem?>

    //for image table
    @Query("SELECT imagePicture FROM ImageItem WHERE type=:type AND imagePosition=:position AND imageType=:imageType")
    fun getImageFlow(type: Int, position: Int, imageType: String): Flow<List<ImageItem>>

    //for image table
    @Query("SELECT imagePicture FROM ImageItem WHERE type=:type AND imagePosition=:position AND imageType=:imageType AND side=:side ")
    fun getImageString(type: Int, position: Int,imageType: String,side: String): String?

    //for image table
    @Query("SELECT imagePicture FROM ImageItem WHERE type=:type AND imagePosition=:position ")
    fun getImageFlow(type: Int, position: Int): Flow<List<ImageItem>>


    //for image table
    @Query("SELECT * FROM ImageItem WHERE type=:type AND imagePosition=:position ")
    fun getImageList(type: Int, position: Int): MutableList<ImageItem>

    //for image table
    @Query("SELECT * FROM ImageItem WHERE type=:type AND imagePosition=:position AND imageType=:imageType")
    fun getImageList(type: Int, position: Int, imageType: String): List<ImageItem>?

    //for driver agreement sides image table
    @Query("SELECT * FROM ImageItem WHERE type=:type AND imagePosition=:position AND imageType=:imageType LIMIT 1")
    fun getImageSideList(type: Int, position: Int, imageType: String): ImageItem?

    //for image table
    @Query("SELECT * FROM ImageItem")
    fun getImageList(): List<ImageItem>


    //for image car Sketch table
    @Query("SELECT * FROM CarSketch")
    fun getImageSketchList(): List<CarSketch>


    /**
     * Has no filter: emits the whole ImageItem table, for every driver and ride, and emits again
     * after each insert, update or delete on it.
     */
    @Query("SELECT * FROM ImageItem")
    fun imageFlowActive(): Flow<List<ImageItem>>

    /**
     * The sketches not uploaded yet (no server url), for any ride or driver, read as ImageItem rows.
     */
    @Query("SELECT * FROM CarSketch WHERE iamgeServerUrl IS NULL")
    fun imageSketchFlowActive(): Flow<List<ImageItem>>


    /**
     * Returns only the rows of one ride, in no fixed order. With a null id the test rideId = NULL
     * is never true, so the Flow emits an empty list.
     */
    @Query("SELECT * FROM CarSketch WHERE rideId=:id  ")
    fun getAllCarSketch(id: Int?): Flow<List<CarSketch>>

    //car sketches flow
    @Query("SELECT * FROM CarSketch WHERE type=:type AND rideId=:id AND roundTripImage=0")
    fun loadCarSketches(type: String,id: Int?): Flow<List<CarSketch>>

    //car sketches flow
    @Query("SELECT * FROM CarSketch WHERE rideId=:id AND roundTripImage=:seq")
    fun loadCarSketches(id: Int?,seq: Int) : Flow<List<CarSketch>>


    //remove the image with image type which is to be uploaded as local image
    @Query("DELETE FROM ImageItem WHERE (type=:type AND imagePosition=:position AND driverId=:driverId) ")
    fun updateAllMarkings(type: Int,position: Int,driverId: Int?)

    //remove the image with image type which is to be uploaded as local image
    @Query("DELETE FROM ImageItem WHERE imagePicture =:name ")
    fun removeImage(name: String)

    //remove the image with image type which is to be uploaded as local image
    @Query("DELETE FROM CarSketch WHERE imagePicture =:name AND driverId=:driverId ")
    fun removeSketch(driverId: Int?,name: String)

    //update image with notes
    @Query("UPDATE CarSketch SET imageNotes=:notes  WHERE imagePicture=:name AND imageType=:type ")
    fun updateImageNotes(name: String,notes: String,type: String): Int

    //update sketch status
    @Query("UPDATE Preferences SET status=:status  WHERE value=:name  ")
    fun updateSketchStatus(name: String,status: String?): Int

    //update status
    @Query("UPDATE Preferences SET status=:status  WHERE key LIKE '%'||:type||'%'   ")
    fun updateStatus(status: String,type: String?): Int

    //for image table
    @Query("SELECT * FROM CarSketch WHERE damageType=:damageType AND damageName=:damageName AND carPart=:carPart AND roundTripImage=:imageType ORDER BY imagePicture DESC")
    fun getSketchByDamageCategory(damageType:Int?,damageName:Int?,carPart:Int?,imageType: Int): Flow<List<CarSketch>>?

    //for image table
    @Query("SELECT * FROM CarSketch WHERE damageType=:damageType AND damageName=:damageName AND carPart=:carPart ORDER BY imagePicture DESC")
    fun getSketchByDamageCategory(damageType:Int?,damageName:Int?,carPart:Int?): Flow<List<CarSketch>>?

    //for image table
    @Query("SELECT * FROM CarSketch WHERE damageType=:damageType AND damageName=:damageName ORDER BY damageType ASC")
    fun getSketchGroupByDamageType(damageType:Int?,damageName: Int?): Flow<List<CarSketch>>?

    //for image table
    @Query("SELECT COUNT(*) FROM CarSketch WHERE damageType=:damageType AND damageName=:damageName AND roundTripImage=:imageType")
    fun getSketchGroupByDamageType(damageType:Int?,damageName: Int?,imageType: Int): Flow<Int?>?

    //for image table
    @Query("SELECT * FROM CarSketch WHERE damageType=:damageType AND damageName=:damageName AND pickupUpload=:pickupUpload")
    fun getSketchGroupByDamageTypeRoundTrip(damageType:Int?,damageName: Int?,pickupUpload: Int): Flow<List<CarSketch>>?


    //for image table
    @Query("SELECT COUNT(damageType) FROM CarSketch WHERE damageType=:damageType AND damageName=:damageName ORDER BY damageType ASC")
    fun getSketchGroupCount(damageType:Int?,damageName: Int?): Int

    //for image image move to booking
    @Query("SELECT * FROM CarSketch WHERE bookingUploaded=0 AND driverId=:driverId AND  rideId=:rideId")
    fun imageSketchesBookingUploaded(driverId:Int?,rideId: Int?): Flow<List<ImageItem>>


    //for image image move to booking
    @Query("SELECT * FROM ImageItem WHERE bookingUploaded=0 AND driverId=:driverId AND  rideId=:rideId")
    fun imageBookingUploaded(driverId:Int?,rideId: Int?): Flow<List<ImageItem>>

    //for image table
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addImage(imageItem: ImageItem)


    //for image table
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCarSketch(imageItem: CarSketch)

    //for image table
    @Query("SELECT DISTINCT imageType FROM ImageItem WHERE imageType IN(:imageType)")
    fun imageTypeUploaded( imageType: List<String>): List<String>?

    //for image table
    @Query("SELECT DISTINCT imageType FROM ImageItem WHERE imageType IN(:imageType) AND side IS NOT NULL" +
            "  AND side=:tag")
    /**
     * A single string is bound into IN, so the test acts as equality. Results are also limited to
     * rows with the given side, for any driver or ride.
     */
    fun signatureTypeCurrent( imageType: String,tag: String): List<String>?

    //for image table
    @Query("SELECT DISTINCT imageType FROM ImageItem WHERE imageType =:imageType AND side IS NOT NULL" +
            " AND side!=:tag")
    fun signatureType( imageType: String,tag: String): Flow<List<String>>

    //for image table
    @Query("SELECT DISTINCT imageType FROM ImageItem WHERE imageType IN(:imageType)")
    fun imageTypeUploadedFlow( imageType: List<String>): Flow<List<String>>

    //update image
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateImage(imageItem: ImageItem):Int

    /**
     * Returns only entries with droped = 1; the Flow emits again whenever camera_videDataTable
     * changes, including when updateVideoView sets the viewed flag.
     */
    @Query("SELECT * FROM camera_videDataTable WHERE droped = 1 ")
    fun videDataList(): Flow<List<VideoData>>

    /**
     * With IGNORE, adding an entry whose key already exists leaves the stored row untouched, so a
     * changed entry must go through updateVideoView.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addVideoView(video:VideoData)

    /**
     * Clears every video entry, so afterwards videDataList emits an empty list, videoCount returns
     * 0 and playedUrl returns null for any url.
     */
    @Query("DELETE FROM camera_videDataTable")
    fun deleteVideo()

    /**
     * Finds the stored row by the entity's primary key and replaces its columns; the result is the
     * number of rows changed, 0 when no row has that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateVideoView(video: VideoData):Int

    /**
     * The seq parameter is compared with the id column, and only a row matching both id and url is
     * flagged; the result counts the flagged rows, so 0 means no such pair exists.
     */
    @Query("UPDATE camera_videDataTable SET videoViewed=1 Where id=:seq AND videoUrl=:url")
    fun updateVideoView(url: String,seq: Int):Int

    /**
     * Sorting by seq descending with LIMIT 1 gives a list of at most one entry: with seq values 3,
     * 7 and 5 it holds the entry with seq 7, and it is empty when the table is.
     */
    @Query("SELECT * FROM camera_videDataTable ORDER BY seq Desc LIMIT 1")
    fun videDataListLatest(): List<VideoData>

    /**
     * Counts the rows for this url that still have new = 1; duplicate rows for one url each add to
     * the count.
     */
    @Query("SELECT count(videoUrl) FROM camera_videDataTable WHERE videoUrl=:url AND new=1")
    fun videoCount(url: String): Int

    /**
     * EXISTS yields a single value: 1 when any entry's ride is in the list, otherwise 0, and an
     * empty list gives 0.
     */
    @Query("SELECT EXISTS (SELECT * FROM camera_videDataTable WHERE ride IN(:id))")
    fun videoList(id: List<String>): Flow<List<String>>

    /**
     * Returns all entries for one ride; a null id binds as ride = NULL, which matches nothing, so
     * the Flow emits an empty list.
     */
    @Query("SELECT * FROM camera_videDataTable WHERE ride=:id")
    fun getVideInfo(id: Int?): Flow<List<VideoData>>

    /**
     * DISTINCT lists each url once, however many rows it has. A url stays listed while at least
     * one of its rows has both new = 0 and videoViewed = 0.
     */
    @Query("SELECT DISTINCT videoUrl FROM camera_videDataTable WHERE new=0 AND videoViewed=0")
    fun viewedUrl( ): List<String>


    /**
     * Returns, each once, the given urls that have at least one row with videoViewed = 1;
     * playedUrl asks the same of a single url and returns null when it has no such row.
     */
    @Query("SELECT DISTINCT videoUrl FROM camera_videDataTable WHERE  videoViewed=1 AND videoUrl IN(:urls)")
    fun viewedUrl(urls: List<String>): List<String>?

    @Query("SELECT DISTINCT videoUrl FROM camera_videDataTable WHERE videoViewed=1 AND videoUrl =:url ")
    fun playedUrl(url: String): String?

    //cities
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCity(city: CityPolyGone)

    //countries
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCountry(city: Country)

    //update countries
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCountry(country: Country):Int

    //delete other countries
    @Query("DELETE FROM Country WHERE id NOT IN(:ids)")
    fun deleteOtherCountries(ids: List<Int>)

    //preferences
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addPreerences(preferences: AppPreferences)

    //update preferences
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCurrentPreference(preferences: AppPreferences):Int

    //cities
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCity(cityPolyGone: CityPolyGone):Int

    //countries
    @Query("SELECT * FROM Country")
    fun Countires(): Flow<List<Country>>

    //cities
    @Query("SELECT EXISTS (SELECT id FROM CityPolyGone WHERE id=:id)")
    fun citiesListFlow(id: Int): Flow<CityPolyGone?>


    //preference
    @Query("SELECT value FROM Preferences WHERE key LIKE '%'||:key||'%'  ORDER BY timer DESC LIMIT 1")
    fun getPreferenceLike(key: String): String?

    //preference
    @Query("SELECT EXISTS (SELECT key FROM Preferences WHERE key =:key  ORDER BY timer)")
    fun hasPreference(key: String): String?


    //preference
    @Query("SELECT id FROM Preferences WHERE status=:key AND isSaved=:seq  ORDER BY timer LIMIT 1")
    fun hasSaved(key: String,seq: Int): String?

    //preference
    @Query("SELECT value FROM Preferences WHERE key=:locKey")
    fun fcmToken(locKey: String): Flow<String?>

    //preference flow
    @Query("SELECT value FROM Preferences WHERE key =:key  ORDER BY timer")
    fun getPreferenceFlow(key: String): Flow<String?>

    //preference
    @Query("SELECT value FROM Preferences WHERE key =:key  ORDER BY timer")
    fun getPreference(key: String,): String


    //preference
    @Query("DELETE FROM Preferences WHERE key =:key")
    fun removePref(key: String)

    //preference
    @Query("DELETE FROM Preferences WHERE key LIKE '%'||:key||'%'")
    fun removeLikePref(key: String)




    //preference
    @Query("DELETE FROM Preferences WHERE id =:id")
    fun removePref(id: Int)

    //preference
    @Query("DELETE FROM Preferences WHERE key =:key AND status =:value")
    fun removePrefWithValue(key: String,value: String?)

    //preference sign type
    @Query("DELETE FROM Preferences WHERE key =:key AND status =:value")
    fun removePref(key: String,value: String)

    //preference
    @Query("SELECT value FROM Preferences WHERE key =:key  ORDER BY timer")
    fun getValue(key: String): LiveData<String?>

    //preference
    @Query("SELECT value FROM Preferences WHERE key=:key  ORDER BY timer DESC LIMIT 1")
    fun getValueFlow(key: String): Flow<String?>

    //preference Int
    @Query("SELECT * FROM Preferences WHERE key =:key  ORDER BY timer")
    fun getValueInt(key: String): LiveData<AppPreferences?>

    //preference
    @Query("SELECT EXISTS (SELECT value FROM Preferences WHERE key =:key)  ORDER BY timer DESC LIMIT 1")
    fun bookingRentalAgreementToggle(key: String): Flow<String?>

    //preference
    @Query("SELECT EXISTS (SELECT value FROM Preferences WHERE key LIKE '%'||:key||'%' AND side!=1)  ORDER BY timer DESC LIMIT 1")
    fun rentalAgreementToggle(key: String): Flow<List<String>>
    //cities
    @Query("DELETE FROM CityPolyGone WHERE id NOT IN(:ids)")
    fun deleteOtherCities(ids: List<Int>)

    //cities
    @Query("SELECT EXISTS (SELECT id FROM CityPolyGone LIMIT 1)")
    fun pdStatus(): Flow<String?>

    //damage images
    @Query("SELECT EXISTS (SELECT imagePicture FROM ImageItem WHERE type=:type AND imagePosition=:position AND imageType IN(:imageType))")
    fun damageImageFlow(type: Int,position: Int,imageType: List<String>): Flow<List<ImageItem>>

    //cities
    @Query("SELECT * FROM CityPolyGone ")
    fun citiesList(): List<CityPolyGone>

    //cities
    @Query("SELECT * FROM CityPolyGone ")
    fun cityPolyGoneList(): List<CityPolyGone>
    //cities
    @Query("SELECT * FROM CityPolyGone WHERE id=:id LIMIT 1")
    fun cityPolyGone(id: Int): CityPolyGone?
}
