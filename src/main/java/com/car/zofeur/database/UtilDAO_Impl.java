/*
 * Persists and reads a driver app's local records: key/value preferences, countries, city areas
 * with JSON-encoded coordinates and shifts, ride photos (ImageItem), damage sketch marks
 * (CarSketch) and video view records. Writes use adapters or reusable shared statements built once
 * in the constructor, and each write runs inside its own transaction on __db. Reads bind their
 * arguments, run the query, and turn each cursor row into an entity or a single string. They
 * either return at once, or return a Flow or LiveData that runs the query again whenever a listed
 * table changes. Some reads join preferences with login, assignment and booking tables and return
 * one string with '<><>' between the parts, which the caller must split. The constructor must
 * receive the open database before any method is called, and every blocking method first checks
 * that it is not inside a suspending transaction.
 */
package com.car.zofeur.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.car.zofeur.data.AppPreferences;
import com.car.zofeur.data.CarSketch;
import com.car.zofeur.data.CityPolyGone;
import com.car.zofeur.data.Country;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.data.VideoData;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import cursor.CollectionUtils;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import text.HiddenStateCompanion;

/**
 * Being final and non-abstract, the class must supply a body for every UtilDAO method. Each one is
 * a fixed SQL statement plus the code that binds its arguments and reads its rows. The suppression
 * covers the raw Flow and LiveData return types and the library calls the methods make.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UtilDAO_Impl implements UtilDAO {
  // The one database connection object shared by every adapter, shared statement and query below.
  // Every beginTransaction call on it is paired with endTransaction in a finally block, so a
  // thrown exception still closes the transaction.
  private final RoomDatabase __db;

  // The six insertion adapters all use INSERT OR REPLACE. Inserting an entity whose key collides
  // with an existing row replaces that row instead of failing, so the add methods also act as
  // upserts.
  private final EntityInsertionAdapter<AppPreferences> __insertionAdapterOfAppPreferences;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityInsertionAdapter<CityPolyGone> __insertionAdapterOfCityPolyGone;

  private final EntityInsertionAdapter<ImageItem> __insertionAdapterOfImageItem;

  private final EntityInsertionAdapter<VideoData> __insertionAdapterOfVideoData;

  private final EntityInsertionAdapter<CarSketch> __insertionAdapterOfCarSketch;

  // Update adapters exist for five entity types; CarSketch has an insertion adapter only. Each
  // update's WHERE clause is bound from the same entity object that supplies the new values, so
  // the key columns identify the row and cannot be changed through these adapters.
  private final EntityDeletionOrUpdateAdapter<AppPreferences> __updateAdapterOfAppPreferences;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<CityPolyGone> __updateAdapterOfCityPolyGone;

  private final EntityDeletionOrUpdateAdapter<ImageItem> __updateAdapterOfImageItem;

  private final EntityDeletionOrUpdateAdapter<VideoData> __updateAdapterOfVideoData;

  // A single converter instance serves both directions for CityPolyGone. The adapters' bind
  // methods use it to turn coordinates and driverShifts into strings, and the city read methods
  // use it to turn those strings back into JsonArray.
  private final DataConverters __dataConverters = new DataConverters();

  // Each SharedSQLiteStatement compiles its SQL on first use and keeps it. A method acquires the
  // statement, binds it, runs it and releases it, so repeated calls can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfRemovePref;

  // This statement deletes preferences by type alone; the two-argument removePref uses the next
  // field.
  private final SharedSQLiteStatement __preparedStmtOfRemovePref_1;

  // Holds the same DELETE text as __preparedStmtOfRemovePrefWithValue. Each of the two methods
  // acquires and releases only its own statement object.
  private final SharedSQLiteStatement __preparedStmtOfRemovePref_2;

  private final SharedSQLiteStatement __preparedStmtOfRemovePrefWithValue;

  // Deletes by LIKE pattern; removeLikePref passes the caller's text through unchanged as the
  // pattern.
  private final SharedSQLiteStatement __preparedStmtOfRemoveLikePref;

  private final SharedSQLiteStatement __preparedStmtOfRemoveImage;

  // The status statements write the server URL onto rows found by local picture path. This field
  // is for imageitem; the next one runs the same update on carsketch.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSketchStatus;

  // Renumbers the markings of sketches that are not yet uploaded; see updateAllMarkings for the
  // argument order and a worked example.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllMarkings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageNotes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoView;

  // Has no placeholders and so no arguments to bind; it clears the whole VideoData table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideo;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSketch;

  // Builds every adapter and shared statement once, all tied to the same database. Adapters and
  // statements only hold their SQL at this point; the text is compiled when they are first used.
  public UtilDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all four AppPreferences columns. The bind method must set placeholders in the same
    // order as the column list in createQuery, 1 through 4.
    this.__insertionAdapterOfAppPreferences = new EntityInsertionAdapter<AppPreferences>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppPreferences` (`userId`,`updatedTime`,`type`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPreferences value) {
        // userId and updatedTime are always bound as numbers, with no null check. The text fields
        // type and value bind SQL NULL when absent.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getUpdatedTime());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Country rows carry five columns. Only id is bound as a number and always set; the other four
    // are text and may be NULL.
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Country` (`currency`,`flagUrl`,`id`,`name`,`phoneCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.getCurrency() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrency());
        }
        if (value.getFlagUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlagUrl());
        }
        stmt.bindLong(3, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneCode());
        }
      }
    };
    this.__insertionAdapterOfCityPolyGone = new EntityInsertionAdapter<CityPolyGone>(__db) {
      @Override
      public String createQuery() {
        // coordinates and driverShifts are stored as text produced by DataConverters; timeZone and
        // name are plain text; id and countryId are numbers.
        return "INSERT OR REPLACE INTO `CityPolyGone` (`coordinates`,`driverShifts`,`timeZone`,`name`,`id`,`countryId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityPolyGone value) {
        final String _tmp;
        // The converter's result, not the raw JsonArray, decides between NULL and a string. When
        // jsonArrayToString returns null, placeholder 1 is bound as NULL.
        _tmp = __dataConverters.jsonArrayToString(value.getCoordinates());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dataConverters.jsonArrayToString(value.getDriverShifts());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZone());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // id and countryId are bound last, at positions 5 and 6, matching their order in the
        // column list. They are primitives here and always carry a value.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getCountryId());
      }
    };
    this.__insertionAdapterOfImageItem = new EntityInsertionAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        // Nine columns are written, including the one spelled iamgeServerUrl. The read methods and
        // the status updates all use that same spelling, so a rename must change every query
        // together.
        return "INSERT OR REPLACE INTO `ImageItem` (`imagePicture`,`rideId`,`direction`,`driverId`,`imageName`,`iamgeServerUrl`,`imageNotes`,`damageType`,`damageName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageItem value) {
        if (value.getImagePicture() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImagePicture());
        }
        // rideId, direction and driverId are bound as numbers with no null branch. damageType and
        // damageName at 8 and 9 are also numeric.
        stmt.bindLong(2, value.getRideId());
        stmt.bindLong(3, value.getDirection());
        stmt.bindLong(4, value.getDriverId());
        if (value.getImageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageName());
        }
        if (value.getIamgeServerUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIamgeServerUrl());
        }
        if (value.getImageNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageNotes());
        }
        stmt.bindLong(8, value.getDamageType());
        stmt.bindLong(9, value.getDamageName());
      }
    };
    this.__insertionAdapterOfVideoData = new EntityInsertionAdapter<VideoData>(__db) {
      @Override
      public String createQuery() {
        // VideoData has six columns. bookingId and videoCount are always set; vendorId, customerId
        // and videoId are nullable numbers.
        return "INSERT OR REPLACE INTO `VideoData` (`bookingId`,`videoURL`,`vendorId`,`customerId`,`videoCount`,`videoId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoData value) {
        stmt.bindLong(1, value.getBookingId());
        if (value.getVideoURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoURL());
        }
        // vendorId is a boxed number, so a missing value becomes SQL NULL rather than zero.
        if (value.getVendorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVendorId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomerId());
        }
        stmt.bindLong(5, value.getVideoCount());
        if (value.getVideoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVideoId());
        }
      }
    };
    this.__insertionAdapterOfCarSketch = new EntityInsertionAdapter<CarSketch>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders, one for each column. The first nine are sketch-only fields and
        // the last nine repeat the ImageItem columns in ImageItem's order.
        return "INSERT OR REPLACE INTO `CarSketch` (`customerRoundBookingDamageStatus`,`xPos`,`imageType`,`carPart`,`yPos`,`type`,`marking`,`roundTripImage`,`rideStatus`,`imagePicture`,`rideId`,`direction`,`driverId`,`imageName`,`iamgeServerUrl`,`imageNotes`,`damageType`,`damageName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarSketch value) {
        stmt.bindLong(1, value.getCustomerRoundBookingDamageStatus());
        // Positions are bound as doubles. The read methods load them back with getFloat, so the
        // stored value goes through float precision on the way out.
        stmt.bindDouble(2, value.getXPos());
        if (value.getImageType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getImageType());
        }
        if (value.getCarPart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCarPart());
        }
        stmt.bindDouble(5, value.getYPos());
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getMarking());
        // The nullable Boolean roundTripImage is stored as 1 for true, 0 for false and NULL when
        // unset. The readers reverse this with "!= 0": 1 reads back as true and 0 as false.
        final Integer _tmp;
        if (value.getRoundTripImage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRoundTripImage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getRideStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRideStatus());
        }
        if (value.getImagePicture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImagePicture());
        }
        stmt.bindLong(11, value.getRideId());
        stmt.bindLong(12, value.getDirection());
        stmt.bindLong(13, value.getDriverId());
        if (value.getImageName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageName());
        }
        if (value.getIamgeServerUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIamgeServerUrl());
        }
        if (value.getImageNotes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageNotes());
        }
        stmt.bindLong(17, value.getDamageType());
        stmt.bindLong(18, value.getDamageName());
      }
    };
    this.__updateAdapterOfAppPreferences = new EntityDeletionOrUpdateAdapter<AppPreferences>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by type. Placeholder 5 is bound from the same getType() as placeholder
        // 3, so the type column keeps its value. If type is null the WHERE clause compares with
        // NULL, matches nothing, and the update reports 0 rows.
        return "UPDATE OR ABORT `AppPreferences` SET `userId` = ?,`updatedTime` = ?,`type` = ?,`value` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPreferences value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getUpdatedTime());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        // The WHERE argument must come after all four SET arguments, because the placeholders are
        // numbered left to right through the SQL text.
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id; placeholder 6 repeats the id from placeholder 3. With OR ABORT,
        // a constraint failure ends the statement with an exception instead of skipping the row.
        return "UPDATE OR ABORT `Country` SET `currency` = ?,`flagUrl` = ?,`id` = ?,`name` = ?,`phoneCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.getCurrency() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrency());
        }
        if (value.getFlagUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlagUrl());
        }
        stmt.bindLong(3, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneCode());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfCityPolyGone = new EntityDeletionOrUpdateAdapter<CityPolyGone>(__db) {
      @Override
      public String createQuery() {
        // The match needs both id and countryId. A city whose countryId differs from the stored
        // one is not updated and the count is 0.
        return "UPDATE OR ABORT `CityPolyGone` SET `coordinates` = ?,`driverShifts` = ?,`timeZone` = ?,`name` = ?,`id` = ?,`countryId` = ? WHERE `id` = ? AND `countryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityPolyGone value) {
        final String _tmp;
        _tmp = __dataConverters.jsonArrayToString(value.getCoordinates());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dataConverters.jsonArrayToString(value.getDriverShifts());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZone());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getCountryId());
        // Positions 7 and 8 repeat id and countryId for the WHERE clause, after the six SET
        // values.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getCountryId());
      }
    };
    this.__updateAdapterOfImageItem = new EntityDeletionOrUpdateAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        // Matches on imagePicture, imageName and direction together. rideId, driverId, notes, the
        // server URL and the damage fields can change; a null imagePicture or imageName matches no
        // row.
        return "UPDATE OR ABORT `ImageItem` SET `imagePicture` = ?,`rideId` = ?,`direction` = ?,`driverId` = ?,`imageName` = ?,`iamgeServerUrl` = ?,`imageNotes` = ?,`damageType` = ?,`damageName` = ? WHERE `imagePicture` = ? AND `imageName` = ? AND `direction` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageItem value) {
        if (value.getImagePicture() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImagePicture());
        }
        stmt.bindLong(2, value.getRideId());
        stmt.bindLong(3, value.getDirection());
        stmt.bindLong(4, value.getDriverId());
        if (value.getImageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageName());
        }
        if (value.getIamgeServerUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIamgeServerUrl());
        }
        if (value.getImageNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageNotes());
        }
        stmt.bindLong(8, value.getDamageType());
        stmt.bindLong(9, value.getDamageName());
        // WHERE values 10 to 12 come from the same entity, so the three match columns are written
        // back with their own current values.
        if (value.getImagePicture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImagePicture());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageName());
        }
        stmt.bindLong(12, value.getDirection());
      }
    };
    this.__updateAdapterOfVideoData = new EntityDeletionOrUpdateAdapter<VideoData>(__db) {
      @Override
      public String createQuery() {
        // Matches on bookingId and videoURL. If videoURL is null, the WHERE compares with NULL and
        // no row changes.
        return "UPDATE OR ABORT `VideoData` SET `bookingId` = ?,`videoURL` = ?,`vendorId` = ?,`customerId` = ?,`videoCount` = ?,`videoId` = ? WHERE `bookingId` = ? AND `videoURL` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoData value) {
        stmt.bindLong(1, value.getBookingId());
        if (value.getVideoURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoURL());
        }
        if (value.getVendorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVendorId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomerId());
        }
        stmt.bindLong(5, value.getVideoCount());
        if (value.getVideoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVideoId());
        }
        stmt.bindLong(7, value.getBookingId());
        if (value.getVideoURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoURL());
        }
      }
    };
    this.__preparedStmtOfRemovePref = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every preference stored for one userId, whatever its type.
        final String _query = "Delete from AppPreferences where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePref_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows with exactly this type; the value column is not consulted.
        final String _query = "Delete from AppPreferences where type=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePref_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows where both type and value match. If either argument is NULL, the
        // equality test is never true and nothing is removed.
        final String _query = "Delete from AppPreferences where type=? and value=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePrefWithValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AppPreferences where type=? and value=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLikePref = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No wildcard is added here. The caller's argument is the whole pattern, so '%' or '_'
        // inside it act as wildcards, and SQLite compares ASCII letters without regard to case.
        final String _query = "Delete from AppPreferences where type like ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes photo rows by local path alone, across every ride and direction.
        final String _query = "Delete from imageitem where imagePicture=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new server URL is the first placeholder and the path the second. Once the URL is
        // set, the "iamgeServerUrl is null" queries stop returning the row.
        final String _query = "Update imageitem set iamgeServerUrl=? where imagePicture =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSketchStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same update as the imageitem one, applied to carsketch rows with the same path.
        final String _query = "Update carsketch set iamgeServerUrl=? where imagePicture =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllMarkings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowers by one every marking above the threshold for the given ride and image type,
        // limited to rows with no server URL. Example: pending markings 1, 3 and 4 with threshold
        // 2 become 1, 2 and 3. Rows at or below the threshold and uploaded rows are left alone.
        final String _query = "UPDATE carsketch set marking=(marking-1) where rideId =?  and imageType=? and marking>? and iamgeServerUrl is null";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both path and image name, so a path shared across image names changes only
        // the named one.
        final String _query = "Update imageitem set imageNotes=? where imagePicture =? and imageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets an absolute count on every row with this URL, whatever its bookingId; it does not
        // add to the stored count.
        final String _query = "Update VideoData set videoCount=? where videoURL=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every VideoData row is removed.
        final String _query = "Delete from VideoData";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSketch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Needs both the ride and the path; a NULL in either argument removes nothing.
        final String _query = "Delete from CarSketch where rideId =? and imagePicture=?";
        return _query;
      }
    };
  }

  // Stores a preference, replacing any row it collides with. The insert and the transaction commit
  // or roll back together.
  @Override
  public void addPreerences(final AppPreferences appPreferences) {
    // Blocking writes are refused while the thread holds a suspending transaction. The check runs
    // before a second transaction is opened on that thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfAppPreferences.insert(appPreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one country through the OR REPLACE insert; the pattern is the same as addPreerences.
  @Override
  public void addCountry(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The city's JSON arrays are turned into strings inside the adapter's bind, during this
  // transaction. A converter exception therefore aborts the insert.
  @Override
  public void addCity(final CityPolyGone cityPolyGone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityPolyGone.insert(cityPolyGone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a photo row. A new row has no server URL until updateStatus sets one, unless the
  // entity already carries it.
  @Override
  public void addImage(final ImageItem imageItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageItem.insert(imageItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a view record; videoCount can be derived beforehand with videoCount().
  @Override
  public void addVideoView(final VideoData videoData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoData.insert(videoData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a sketch mark with all eighteen columns. No update adapter exists for sketches, so
  // later changes go through this insert or the shared update statements.
  @Override
  public void addCarSketch(final CarSketch carSketch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarSketch.insert(carSketch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed, taken from the adapter's handle call. A preference
  // whose type is not stored yet gives 0 and is not inserted.
  @Override
  public int updateCurrentPreference(final AppPreferences preferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE inside the open transaction. The count is
      // saved before the commit is marked so it can be returned after endTransaction.
      final int _total = __updateAdapterOfAppPreferences.handle(preferences);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 0 when no row has the country's id; use addCountry to create it.
  @Override
  public int updateCountry(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Changes a city only when both its id and countryId match a stored row; the result is the
  // number of rows changed.
  @Override
  public int updateCity(final CityPolyGone cityPolyGone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfCityPolyGone.handle(cityPolyGone);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows are located by picture path, image name and direction, so changing any of these creates a
  // miss, not a move.
  @Override
  public int updateImage(final ImageItem imageItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfImageItem.handle(imageItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a whole view record found by bookingId and videoURL. The two-argument overload below
  // changes only the count.
  @Override
  public int updateVideoView(final VideoData videoData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfVideoData.handle(videoData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by user id. The statement is acquired and bound before the transaction begins, and
  // released only after the transaction ends.
  @Override
  public void removePref(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePref.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // Two nested try blocks: the inner one closes the transaction, the outer one returns the
    // statement. Each cleanup runs even when the delete throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets a later acquire reuse this compiled statement; without it, the next call
      // would build a new one.
      __preparedStmtOfRemovePref.release(_stmt);
    }
  }

  // Deletes by exact type. A null type binds NULL, and "type = NULL" is never true, so nothing is
  // deleted.
  @Override
  public void removePref(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePref_1.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePref_1.release(_stmt);
    }
  }

  // Deletes the one type/value pairing. The arguments are bound in SQL order: type at 1, value at
  // 2.
  @Override
  public void removePref(final String type, final String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePref_2.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePref_2.release(_stmt);
    }
  }

  // Runs the same DELETE as removePref(type, value) through its own shared statement. Both methods
  // remove rows where both columns are equal to the arguments.
  @Override
  public void removePrefWithValue(final String type, final String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePrefWithValue.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePrefWithValue.release(_stmt);
    }
  }

  // The argument is used as a LIKE pattern without an added '%', so only text containing its own
  // wildcards matches more than one type spelling.
  @Override
  public void removeLikePref(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLikePref.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveLikePref.release(_stmt);
    }
  }

  // Removes a photo row by path alone. Sketch rows with the same path are untouched; removeSketch
  // handles those.
  @Override
  public void removeImage(final String imagePicture) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveImage.acquire();
    int _argIndex = 1;
    if (imagePicture == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imagePicture);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveImage.release(_stmt);
    }
  }

  // Binds the URL first and the path second, which is the reverse of the parameter order, because
  // SET comes before WHERE in the SQL. Returns the number of rows changed; 0 means no photo has
  // that path.
  @Override
  public int updateStatus(final String path, final String iamgeServerUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (iamgeServerUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iamgeServerUrl);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the affected-row count, which is passed back after the
        // commit.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Same contract as updateStatus, for sketch rows. Passing a null URL sets the column back to
  // NULL, which puts the row back into the not-uploaded queries.
  @Override
  public int updateSketchStatus(final String path, final String iamgeServerUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSketchStatus.acquire();
    int _argIndex = 1;
    if (iamgeServerUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iamgeServerUrl);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSketchStatus.release(_stmt);
    }
  }

  // Bound in SQL order, not parameter order: rideId at 1, imageType at 2, startFrom at 3. A null
  // imageType binds NULL, matches no row, and changes nothing.
  @Override
  public void updateAllMarkings(final int startFrom, final int rideId, final Integer imageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMarkings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rideId);
    _argIndex = 2;
    if (imageType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, imageType);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, startFrom);
    try {
      __db.beginTransaction();
      try {
        // The number of renumbered rows is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllMarkings.release(_stmt);
    }
  }

  // Returns how many rows received the new notes. The arguments bind as notes, path, imageName to
  // follow the SET-then-WHERE order.
  @Override
  public int updateImageNotes(final String notes, final String path, final String imageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageNotes.acquire();
    int _argIndex = 1;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (imageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageName);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateImageNotes.release(_stmt);
    }
  }

  // The count goes in placeholder 1 and the URL in placeholder 2. Returns the number of rows
  // updated, which can exceed one when several bookings share the URL.
  @Override
  public int updateVideoView(final String videoURL, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoView.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (videoURL == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoURL);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateVideoView.release(_stmt);
    }
  }

  // Empties the VideoData table in a single transaction; no argument is bound.
  @Override
  public void deleteVideo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideo.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVideo.release(_stmt);
    }
  }

  // A null rideId or path binds NULL, which matches no row, so nothing is deleted.
  @Override
  public void removeSketch(final Integer rideId, final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSketch.acquire();
    int _argIndex = 1;
    if (rideId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveSketch.release(_stmt);
    }
  }

  // Returns a Flow that emits the full country list, then runs the query again and emits again
  // each time the country table changes. The query is created and bound once here and reused by
  // every run.
  @Override
  public Flow Countires() {
    final String _sql = "Select * from country";
    // The pooled query object lives as long as the callable below; it is returned to the pool only
    // in that callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what triggers each new run; a query that read another table would
    // need that name listed too.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"country"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        // Each run opens a fresh cursor on the shared query and closes it in the finally block
        // before returning the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so each row read
          // uses a plain index.
          final int _cursorIndexOfCurrency = CollectionUtils.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfFlagUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "flagUrl");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneCode = CollectionUtils.getColumnIndexOrThrow(_cursor, "phoneCode");
          // The list is sized to the cursor's row count, so an empty table gives an empty list,
          // never null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Country _item;
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpFlagUrl;
            if (_cursor.isNull(_cursorIndexOfFlagUrl)) {
              _tmpFlagUrl = null;
            } else {
              _tmpFlagUrl = _cursor.getString(_cursorIndexOfFlagUrl);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneCode;
            if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
              _tmpPhoneCode = null;
            } else {
              _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
            }
            // Constructor arguments follow Country's parameter order (currency, flagUrl, id, name,
            // phoneCode), not the cursor's column order.
            _item = new Country(_tmpCurrency,_tmpFlagUrl,_tmpId,_tmpName,_tmpPhoneCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returning the query to the pool here keeps it out of reuse while any run could still need
      // it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every city once on the calling thread. Blocking reads must not run while a suspending
  // transaction is open, which the check after the acquire enforces.
  @Override
  public List<CityPolyGone> citiesList() {
    final String _sql = "Select * from citypolygone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoordinates = CollectionUtils.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfDriverShifts = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverShifts");
      final int _cursorIndexOfTimeZone = CollectionUtils.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfName = CollectionUtils.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryId = CollectionUtils.getColumnIndexOrThrow(_cursor, "countryId");
      final List<CityPolyGone> _result = new ArrayList<CityPolyGone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityPolyGone _item;
        final JsonArray _tmpCoordinates;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCoordinates);
        }
        // NULL text is passed to the converter as null; whatever stringToJsonArray returns for
        // that becomes the city's coordinates.
        _tmpCoordinates = __dataConverters.stringToJsonArray(_tmp);
        final JsonArray _tmpDriverShifts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriverShifts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriverShifts);
        }
        _tmpDriverShifts = __dataConverters.stringToJsonArray(_tmp_1);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCountryId;
        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        _item = new CityPolyGone(_tmpCoordinates,_tmpDriverShifts,_tmpTimeZone,_tmpName,_tmpId,_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of the one city whose id equals the argument named date. It emits null while no
  // such row exists and emits again after any change to citypolygone.
  @Override
  public Flow citiesListFlow(final int date) {
    final String _sql = "Select * from citypolygone where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, so the Flow keeps following the same id for its whole life.
    _statement.bindLong(_argIndex, date);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"citypolygone"}, new Callable<CityPolyGone>() {
      @Override
      public CityPolyGone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCoordinates = CollectionUtils.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfDriverShifts = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverShifts");
          final int _cursorIndexOfTimeZone = CollectionUtils.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = CollectionUtils.getColumnIndexOrThrow(_cursor, "countryId");
          final CityPolyGone _result;
          // Only the first row is mapped. Since the query filters on id alone, any other rows with
          // the same id are ignored.
          if(_cursor.moveToFirst()) {
            final JsonArray _tmpCoordinates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoordinates);
            }
            _tmpCoordinates = __dataConverters.stringToJsonArray(_tmp);
            final JsonArray _tmpDriverShifts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDriverShifts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDriverShifts);
            }
            _tmpDriverShifts = __dataConverters.stringToJsonArray(_tmp_1);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            _result = new CityPolyGone(_tmpCoordinates,_tmpDriverShifts,_tmpTimeZone,_tmpName,_tmpId,_tmpCountryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the value stored under this exact type. It emits null both when no row
  // exists and when the stored value is NULL, so the caller cannot tell the two apart.
  @Override
  public Flow getPreferenceFlow(final String type) {
    // limit 1 keeps a single row; with no ORDER BY, which row comes first when several share a
    // type is left to SQLite.
    final String _sql = "Select value from apppreferences where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Runs again after any write to apppreferences, even one to another type. The same value may
    // then be emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"apppreferences"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the lookup: a single read on the calling thread, returning null when the type
  // is missing.
  @Override
  public String getPreference(final String type) {
    final String _sql = "Select value from apppreferences where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The check comes after the query is bound but before the cursor is opened, so a refused call
    // never touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of the same lookup. The query runs when the LiveData has an active observer and
  // again after any change to apppreferences.
  @Override
  public LiveData getValue(final String type) {
    final String _sql = "Select value from apppreferences where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The invalidation tracker reports changes to the listed table, which triggers a new call of
    // the callable below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"apppreferences"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL and result as getPreferenceFlow, built from its own query object. Each call returns
  // an independent Flow.
  @Override
  public Flow getValueFlow(final String type) {
    final String _sql = "Select value from apppreferences where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"apppreferences"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Finds preferences whose type starts with the argument and returns the value of the earliest
  // one by updatedTime. Returns null if none match, and a null argument makes the pattern NULL, so
  // it matches nothing.
  @Override
  public String getPreferenceLike(final String type) {
    // Appending '%' turns the argument into a prefix. Example: with types "sig_1" (time 50) and
    // "sig_2" (time 20), the argument "sig" returns sig_2's value, because the ascending order
    // puts 20 first.
    final String _sql = "Select value from apppreferences where type LIKE ? || '%'  ORDER By updatedTime limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored videoURL, one entry per row. NULL URLs appear as null elements, and the
  // same URL appears once for each row that has it.
  @Override
  public List<String> viewedUrl() {
    final String _sql = "Select videoURL from VideoData ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored URLs that appear in the given list. The statement size follows the list
  // length, so the SQL text is built at call time.
  @Override
  public List<String> viewedUrl(final List<String> url) {
    StringBuilder _stringBuilder = textutil.StringFormatter.builderOf("Select videoURL from VideoData where videoURL in (");
    final int _inputSize = url.size();
    // The appended text must hold one placeholder per element, because the statement is acquired
    // for _inputSize arguments and the loop below binds exactly that many.
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: a list of 3 URLs gives _argCount 3, filling placeholders 1 to 3 in list order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which never equals a stored URL, so it adds no match. Duplicate
    // elements do not repeat results.
    for (String _item : url) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Used as an existence test: it returns the type text when a row with that type exists, and null
  // otherwise. A null argument always returns null.
  @Override
  public String hasPreference(final String type) {
    final String _sql = "Select type from apppreferences where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the path when a photo with this path is saved for this ride, otherwise null. The same
  // path under a different ride does not count.
  @Override
  public String hasSaved(final String imagePicture, final int rideId) {
    final String _sql = "Select imagePicture from imageitem where imagePicture=? and rideId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (imagePicture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imagePicture);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the list of stored types that start with the argument, and again on each preferences
  // change. With no ORDER BY, the list order is left to SQLite.
  @Override
  public Flow rentalAgreementToggle(final String type) {
    final String _sql = "select type from apppreferences where type like ?|| '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"apppreferences"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one '<><>'-joined string built from a preference, the preference named by its value, and
  // a login row. Example: row A type=key value "X", row B type "X" value "Y" userId 5, login
  // driverId 5 gives "X<><>Y<><>5".
  @Override
  public Flow fcmToken(final String key) {
    // The LEFT JOINs keep A even when B or the login row is missing, and ifnull turns their
    // columns into empty text, giving for example "X<><><><>". A NULL A.value makes the whole
    // concatenation NULL, so null is emitted.
    final String _sql = "select A.value || '<><>'|| ifnull( b.value, '') ||'<><>'  || ifnull( loginUser.driverId, '')  from apppreferences as A LEFT  JOIN apppreferences AS B ON A.value = B.type LEFT  JOIN loginUser  ON b.userId = loginUser.driverId where  A.type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Both tables are observed, so a login change also emits a new string even when no preference
    // changed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"apppreferences","loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every view record as full VideoData objects and again after each VideoData change. The
  // rows are built through the six-argument constructor.
  @Override
  public Flow videDataList() {
    final String _sql = "Select * from VideoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoData"}, new Callable<List<VideoData>>() {
      @Override
      public List<VideoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingId = CollectionUtils.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfVideoURL = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoURL");
          final int _cursorIndexOfVendorId = CollectionUtils.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfVideoCount = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfVideoId = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoId");
          final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoData _item;
            final int _tmpBookingId;
            // bookingId and videoCount are read as plain ints; the three nullable ids check for
            // NULL first so they can stay null.
            _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            final Integer _tmpVendorId;
            if (_cursor.isNull(_cursorIndexOfVendorId)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
            }
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            final Integer _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            }
            _item = new VideoData(_tmpBookingId,_tmpVideoURL,_tmpVendorId,_tmpCustomerId,_tmpVideoCount,_tmpVideoId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the same full table. Despite the name, no ORDER BY is applied, so row order
  // is left to SQLite.
  @Override
  public List<VideoData> videDataListLatest() {
    final String _sql = "Select * from VideoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookingId = CollectionUtils.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfVideoURL = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfVendorId = CollectionUtils.getColumnIndexOrThrow(_cursor, "vendorId");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfVideoCount = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoCount");
      final int _cursorIndexOfVideoId = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoId");
      final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoData _item;
        final int _tmpBookingId;
        _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        final Integer _tmpVendorId;
        if (_cursor.isNull(_cursorIndexOfVendorId)) {
          _tmpVendorId = null;
        } else {
          _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
        }
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        final int _tmpVideoCount;
        _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        _item = new VideoData(_tmpBookingId,_tmpVideoURL,_tmpVendorId,_tmpCustomerId,_tmpVideoCount,_tmpVideoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the URL when any view record stores exactly this text, otherwise null; this makes it
  // usable as a has-been-played test.
  @Override
  public String playedUrl(final String keyWord) {
    final String _sql = "Select videoURL from VideoData where videoURL=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the notes of one photo found by path, direction, ride and image name. The parameters
  // are bound in SQL order: path first, then direstion, rideId and finally destination as the
  // image name.
  @Override
  public String getImageString(final int direstion, final int rideId, final String destination,
      final String path) {
    final String _sql = "Select imageNotes from imageitem where imagePicture=? and direction=? and rideId=? and imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // path fills the imagePicture test even though it is the last parameter.
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, direstion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, rideId);
    _argIndex = 4;
    // destination is matched against imageName; null matches nothing, so the method returns null.
    if (destination == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destination);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking single-city lookup by id; returns null when absent. It maps the columns the same way
  // citiesListFlow does.
  @Override
  public CityPolyGone cityPolyGone(final int id) {
    final String _sql = "Select * from citypolygone where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoordinates = CollectionUtils.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfDriverShifts = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverShifts");
      final int _cursorIndexOfTimeZone = CollectionUtils.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfName = CollectionUtils.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryId = CollectionUtils.getColumnIndexOrThrow(_cursor, "countryId");
      final CityPolyGone _result;
      if(_cursor.moveToFirst()) {
        final JsonArray _tmpCoordinates;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCoordinates);
        }
        _tmpCoordinates = __dataConverters.stringToJsonArray(_tmp);
        final JsonArray _tmpDriverShifts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriverShifts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriverShifts);
        }
        _tmpDriverShifts = __dataConverters.stringToJsonArray(_tmp_1);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCountryId;
        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        _result = new CityPolyGone(_tmpCoordinates,_tmpDriverShifts,_tmpTimeZone,_tmpName,_tmpId,_tmpCountryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every city whose id is not in the given list, so only the listed cities remain. The
  // statement is compiled fresh on each call instead of being shared, because its length depends
  // on the list.
  @Override
  public void deleteOtherCities(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // The builder holds only the SQL text; the ids are bound as arguments in the loop below.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from citypolygone where  id not in (");
    final int _inputSize = ids.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element binds NULL. "id NOT IN (..., NULL)" is never true, so any null in the list
    // stops every row from being deleted.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction starts after binding, so a failure while binding leaves the table untouched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same keep-only-these rule as deleteOtherCities, applied to countries, with the same effect of
  // a null element.
  @Override
  public void deleteOtherCountries(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from country where  id not in (");
    final int _inputSize = ids.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of the whole preference row for a type, not just its value. It yields null when no
  // row exists and refreshes on any apppreferences change.
  @Override
  public LiveData getValueInt(final String type) {
    final String _sql = "Select * from apppreferences where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"apppreferences"}, new Callable<AppPreferences>() {
      @Override
      public AppPreferences call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CollectionUtils.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUpdatedTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CollectionUtils.getColumnIndexOrThrow(_cursor, "value");
          final AppPreferences _result;
          if(_cursor.moveToFirst()) {
            // AppPreferences is built empty and filled through setters, unlike Country and
            // CityPolyGone, which take constructor arguments.
            _result = new AppPreferences();
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            _result.setUpdatedTime(_tmpUpdatedTime);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result.setValue(_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the first photo for one direction, ride and image name. Returns null when
  // none matches; any further matches are dropped.
  @Override
  public ImageItem getImageSideList(final int direction, final int rideId,
      final String imageName) {
    final String _sql = "Select * from imageitem where direction=? and rideId=? and imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    _argIndex = 3;
    if (imageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
      final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
      final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
      final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
      final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
      final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
      final ImageItem _result;
      // moveToFirst reports false on an empty result; that case falls through to the null result.
      if(_cursor.moveToFirst()) {
        _result = new ImageItem();
        final String _tmpImagePicture;
        if (_cursor.isNull(_cursorIndexOfImagePicture)) {
          _tmpImagePicture = null;
        } else {
          _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
        }
        _result.setImagePicture(_tmpImagePicture);
        final int _tmpRideId;
        _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
        _result.setRideId(_tmpRideId);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _result.setDirection(_tmpDirection);
        final int _tmpDriverId;
        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        _result.setDriverId(_tmpDriverId);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpIamgeServerUrl;
        if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
          _tmpIamgeServerUrl = null;
        } else {
          _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
        }
        _result.setIamgeServerUrl(_tmpIamgeServerUrl);
        final String _tmpImageNotes;
        if (_cursor.isNull(_cursorIndexOfImageNotes)) {
          _tmpImageNotes = null;
        } else {
          _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
        }
        _result.setImageNotes(_tmpImageNotes);
        final int _tmpDamageType;
        _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
        _result.setDamageType(_tmpDamageType);
        final int _tmpDamageName;
        _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
        _result.setDamageName(_tmpDamageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData list of all photos for one direction and ride. Every change to imageitem re-runs it,
  // including changes to other rides.
  @Override
  public LiveData getImage(final int direction, final int rideId) {
    final String _sql = "Select * from imageitem where direction=? and rideId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    // The refresh is tied to the imageitem table only; changes to carsketch do not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"imageitem"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow version of getImage: emits the full photo list for the direction and ride after each
  // imageitem change.
  @Override
  public Flow getImageFlow(final int direction, final int rideId) {
    final String _sql = "Select * from imageitem where direction=? and rideId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"imageitem"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same as the two-argument getImageFlow, further limited to one image name. A null name gives a
  // permanently empty list.
  @Override
  public Flow getImageFlow(final int direction, final int rideId,
      final String imageName) {
    final String _sql = "Select * from imageitem where direction=? and rideId=? and imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    _argIndex = 3;
    if (imageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageName);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"imageitem"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of only the first matching photo, or null. The other matches for the same direction,
  // ride and name are not reported.
  @Override
  public LiveData getImageFlowFirst(final int direction, final int rideId,
      final String imageName) {
    final String _sql = "Select * from imageitem where direction=? and rideId=? and imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    _argIndex = 3;
    if (imageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"imageitem"}, new Callable<ImageItem>() {
      @Override
      public ImageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final ImageItem _result;
          if(_cursor.moveToFirst()) {
            _result = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _result.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _result.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _result.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _result.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _result.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _result.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _result.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _result.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _result.setDamageName(_tmpDamageName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the photos of a ride that still have no server URL. The second argument, named driverId,
  // is bound to the direction placeholder, so callers must pass the direction value there.
  @Override
  public Flow imageBookingUploaded(final Integer rideId,
      final Integer driverId) {
    // The "is null" test makes rows drop out of the result once updateStatus stores their URL.
    final String _sql = "Select * from imageitem where rideId=? and direction=? and iamgeServerUrl is null order by rideId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"imageitem"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every photo across all rides that has no server URL yet, which is the full set of
  // pending uploads.
  @Override
  public Flow imageFlowActive() {
    final String _sql = "Select * from imageitem where iamgeServerUrl is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"imageitem"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking list of photos for one direction and ride; empty, never null, when nothing matches.
  @Override
  public List<ImageItem> getImageList(final int direction, final int rideId) {
    final String _sql = "Select * from imageitem where direction=? and rideId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
      final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
      final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
      final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
      final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
      final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
      final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageItem _item;
        _item = new ImageItem();
        final String _tmpImagePicture;
        if (_cursor.isNull(_cursorIndexOfImagePicture)) {
          _tmpImagePicture = null;
        } else {
          _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
        }
        _item.setImagePicture(_tmpImagePicture);
        final int _tmpRideId;
        _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
        _item.setRideId(_tmpRideId);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final int _tmpDriverId;
        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        _item.setDriverId(_tmpDriverId);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpIamgeServerUrl;
        if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
          _tmpIamgeServerUrl = null;
        } else {
          _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
        }
        _item.setIamgeServerUrl(_tmpIamgeServerUrl);
        final String _tmpImageNotes;
        if (_cursor.isNull(_cursorIndexOfImageNotes)) {
          _tmpImageNotes = null;
        } else {
          _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
        }
        _item.setImageNotes(_tmpImageNotes);
        final int _tmpDamageType;
        _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
        _item.setDamageType(_tmpDamageType);
        final int _tmpDamageName;
        _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
        _item.setDamageName(_tmpDamageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking list narrowed to one image name as well. The bind order follows the SQL: direction,
  // rideId, imageName.
  @Override
  public List<ImageItem> getImageList(final int direction, final int rideId,
      final String imageName) {
    final String _sql = "Select * from imageitem where direction=? and rideId=? and imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    _argIndex = 3;
    if (imageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
      final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
      final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
      final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
      final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
      final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
      final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageItem _item;
        _item = new ImageItem();
        final String _tmpImagePicture;
        if (_cursor.isNull(_cursorIndexOfImagePicture)) {
          _tmpImagePicture = null;
        } else {
          _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
        }
        _item.setImagePicture(_tmpImagePicture);
        final int _tmpRideId;
        _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
        _item.setRideId(_tmpRideId);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final int _tmpDriverId;
        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        _item.setDriverId(_tmpDriverId);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpIamgeServerUrl;
        if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
          _tmpIamgeServerUrl = null;
        } else {
          _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
        }
        _item.setIamgeServerUrl(_tmpIamgeServerUrl);
        final String _tmpImageNotes;
        if (_cursor.isNull(_cursorIndexOfImageNotes)) {
          _tmpImageNotes = null;
        } else {
          _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
        }
        _item.setImageNotes(_tmpImageNotes);
        final int _tmpDamageType;
        _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
        _item.setDamageType(_tmpDamageType);
        final int _tmpDamageName;
        _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
        _item.setDamageName(_tmpDamageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the sketch marks of a ride with one damage type and image type. Any null argument binds
  // NULL and yields an empty list.
  @Override
  public Flow getSketchByDamageCategory(final Integer rideId,
      final Integer damageType, final Integer imageType) {
    final String _sql = "Select * from CarSketch where rideId=? and damageType=? and imageType=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (damageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, damageType);
    }
    _argIndex = 3;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CarSketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            // Read back with getFloat although written with bindDouble, so coordinates come back
            // rounded to float precision.
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            // The stored roundTripImage integer is read as a nullable Integer first, so NULL can
            // stay null instead of becoming false.
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              // Any nonzero value counts as true; the insert writes only 1 or 0.
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter plus an exact customerRoundBookingDamageStatus. status is a primitive and always
  // bound as a number.
  @Override
  public Flow getSketchByDamageCategory(final Integer rideId,
      final Integer damageType, final Integer imageType, final int status) {
    final String _sql = "Select * from CarSketch where rideId=? and damageType=? and imageType=? and customerRoundBookingDamageStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (damageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, damageType);
    }
    _argIndex = 3;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageType);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, status);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CarSketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one sketch row per damageType for the ride and image type, sorted by marking.
  @Override
  public Flow getSketchGroupByDamageType(final Integer rideId,
      final Integer imageType) {
    // With SELECT * and GROUP BY, SQLite returns one row per damageType and takes the other
    // columns from one row of that group. The marking used for sorting is that row's marking.
    final String _sql = "Select * from carSketch where rideId=? and imageType=? GROUP BY damageType order by marking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carSketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits how many sketch rows share the ride, image type and damage type. The count(*) query
  // always returns one row, so a match-free filter yields 0 rather than null.
  @Override
  public Flow getSketchGroupByDamageType(final Integer rideId,
      final Integer imageType, final int damageType) {
    final String _sql = "Select count(*) from carSketch where rideId=? and imageType=? and damageType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, damageType);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carSketch"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A single aggregate row is always present; the null branches are reached only if that
          // row or its value were missing.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Grouped form limited to one customerRoundBookingDamageStatus, with one representative row per
  // damageType ordered by marking.
  @Override
  public Flow getSketchGroupByDamageTypeRoundTrip(final Integer rideId,
      final Integer imageType, final int status) {
    final String _sql = "Select * from carSketch where rideId=? and imageType=? and customerRoundBookingDamageStatus=? GROUP BY damageType order by marking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carSketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the sketches on one image name for a ride. imageName binds at placeholder 1 and rideId
  // at 2, following the parameter order.
  @Override
  public Flow loadCarSketches(final String imageName, final Integer rideId) {
    final String _sql = "Select * from CarSketch where imageName=? and rideId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (imageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageName);
    }
    _argIndex = 2;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CarSketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the sketches on one car part for a ride. carPart is a primitive, so it is always bound
  // as a number.
  @Override
  public Flow loadCarSketches(final Integer rideId, final int carPart) {
    final String _sql = "Select * from carsketch where  rideId=? and carPart=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, carPart);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carsketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the photos for a direction and ride whose image name is in the given list. The statement
  // is built per call because the list length sets its size.
  @Override
  public Flow damageImageFlow(final int direction, final int rideId,
      final List<String> imageName) {
    StringBuilder _stringBuilder = textutil.StringFormatter.builderOf("Select * from imageitem where direction=? and rideId=? and imageName in (");
    final int _inputSize = imageName.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments come before the list. Example: three names give _argCount 5, with
    // direction at 1, rideId at 2 and names at 3 to 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, direction);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rideId);
    // List binding starts at index 3 because placeholders 1 and 2 are already filled.
    _argIndex = 3;
    for (String _item : imageName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"imageitem"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item_1;
            _item_1 = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item_1.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item_1.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item_1.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item_1.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item_1.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item_1.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item_1.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item_1.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item_1.setDamageName(_tmpDamageName);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a status string joined from the first login row and any assignment row linked to it.
  // Example: onlineStatus 1, driverId 7 and no assignment give "17null".
  @Override
  public Flow pdStatus() {
    // There is no separator between the three parts, and every missing value becomes the literal
    // text 'null'; the caller must know each part's width to split them.
    final String _sql = "select ifnull(login.onlineStatus, 'null')||ifnull(login.driverId, 'null')||ifnull(assign.id, 'null') from loginUser AS login LEFT OUTER JOIN assignedpduser assign ON login.driverId  = assign.loginId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Changes to either loginUser or assignedpduser trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser","assignedpduser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the next view count for a URL: the highest stored count plus one. Example: stored
  // counts 2 and 5 give 6.
  @Override
  public int videoCount(final String URl) {
    // With no row for the URL, max() is NULL and NULL+1 stays NULL. The aggregate still returns
    // one row, so the value comes from getInt on a NULL column.
    final String _sql = "Select max(videoCount)+1 from VideoData where videoURL=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (URl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, URl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always yields exactly one row, so the 0 fallback runs only if the cursor
      // were empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the view records whose videoId equals the argument named rideId.
  @Override
  public Flow getVideInfo(final Integer rideId) {
    // The column matched is videoId, not bookingId; a null argument binds NULL and always gives an
    // empty list.
    final String _sql = "Select * from VideoData where videoId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoData"}, new Callable<List<VideoData>>() {
      @Override
      public List<VideoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingId = CollectionUtils.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfVideoURL = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoURL");
          final int _cursorIndexOfVendorId = CollectionUtils.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfVideoCount = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfVideoId = CollectionUtils.getColumnIndexOrThrow(_cursor, "videoId");
          final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoData _item;
            final int _tmpBookingId;
            _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            final Integer _tmpVendorId;
            if (_cursor.isNull(_cursorIndexOfVendorId)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
            }
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            final Integer _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            }
            _item = new VideoData(_tmpBookingId,_tmpVideoURL,_tmpVendorId,_tmpCustomerId,_tmpVideoCount,_tmpVideoId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits which of the given preference types are stored, as a list of those types. A type with
  // several rows appears once per row.
  @Override
  public Flow videoList(final List<String> type) {
    StringBuilder _stringBuilder = textutil.StringFormatter.builderOf("Select type from apppreferences where type in (");
    final int _inputSize = type.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    // The closing parenthesis is followed by a space; the statement size was fixed when the query
    // was acquired, so the length of the list is baked into this Flow.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"apppreferences"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every stored type that starts with either prefix, newest first by updatedTime. One null
  // prefix disables only its own half of the OR.
  @Override
  public Flow signatureType(final String keyDriver, final String keyVendor) {
    // Each prefix gets '%' appended in SQL. Example: prefixes "drv" and "vnd" match "drv_12" and
    // "vnd_3" but not "x_drv".
    final String _sql = "select type from apppreferences where type like ?|| '%' or type like ?|| '%' order by updatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyDriver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyDriver);
    }
    _argIndex = 2;
    if (keyVendor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyVendor);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"apppreferences"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of signatureType, reading the current list once with the same ordering.
  @Override
  public List<String> signatureTypeCurrent(final String keyDriver, final String keyVendor) {
    final String _sql = "select type from apppreferences where type like ?|| '%' or type like ?|| '%' order by updatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyDriver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyDriver);
    }
    _argIndex = 2;
    if (keyVendor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyVendor);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads pending carsketch rows but maps only the nine columns that ImageItem has. The
  // sketch-only fields such as positions and marking are not carried into the result.
  @Override
  public Flow imageSketchFlowActive() {
    final String _sql = "Select * from carsketch where iamgeServerUrl is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carsketch"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These names exist in carsketch because its column list repeats the ImageItem columns.
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a ride's sketches for one direction with no server URL, mapped to ImageItem like
  // imageSketchFlowActive. Null arguments match nothing.
  @Override
  public Flow imageSketchesBookingUploaded(final Integer rideId,
      final Integer direction) {
    final String _sql = "Select * from carsketch where rideId=? and direction=? and iamgeServerUrl is null order by rideId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, direction);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carsketch"}, new Callable<List<ImageItem>>() {
      @Override
      public List<ImageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageItem _item;
            _item = new ImageItem();
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a '<><>'-joined string of a preference value and the booking id it names. Example: type
  // "agree_9" with value "9" and booking id 9 give "9<><>9".
  @Override
  public Flow bookingRentalAgreementToggle(final String keyword) {
    // The filter on A.type drops booking rows with no joined preference, because their type is
    // NULL and fails the LIKE. The newest matching preference comes first and only it is emitted.
    final String _sql = "select A.value|| '<><>'|| ifnull( b.id, '')  from activerequestbooking AS B  LEFT  JOIN apppreferences as A ON A.value = B.id  where type like ?|| '%' order by updatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Observes both tables, so a new booking row or a preference change triggers a fresh value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"activerequestbooking","apppreferences"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every city, matching citiesList row for row, including the JSON conversion of
  // both array columns.
  @Override
  public List<CityPolyGone> cityPolyGoneList() {
    final String _sql = "Select * from citypolygone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoordinates = CollectionUtils.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfDriverShifts = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverShifts");
      final int _cursorIndexOfTimeZone = CollectionUtils.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfName = CollectionUtils.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryId = CollectionUtils.getColumnIndexOrThrow(_cursor, "countryId");
      final List<CityPolyGone> _result = new ArrayList<CityPolyGone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityPolyGone _item;
        final JsonArray _tmpCoordinates;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCoordinates);
        }
        _tmpCoordinates = __dataConverters.stringToJsonArray(_tmp);
        final JsonArray _tmpDriverShifts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDriverShifts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDriverShifts);
        }
        _tmpDriverShifts = __dataConverters.stringToJsonArray(_tmp_1);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCountryId;
        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        _item = new CityPolyGone(_tmpCoordinates,_tmpDriverShifts,_tmpTimeZone,_tmpName,_tmpId,_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits one "type<><>rideStatus<><>value" string for each preference in the list that names a
  // stored booking. A missing rideStatus becomes empty text.
  @Override
  public Flow imageTypeUploadedFlow(final List<String> type) {
    // The LEFT JOIN starts from bookings and the IN test is on A.type, so only bookings with a
    // matching listed preference produce a row.
    StringBuilder _stringBuilder = textutil.StringFormatter.builderOf("select A.type|| '<><>'|| ifnull( b.rideStatus, '')|| '<><>'|| ifnull( A.value, '')  from activerequestbooking AS B  LEFT  JOIN apppreferences as A ON A.value = B.id  where  A.type in (");
    final int _inputSize = type.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"activerequestbooking","apppreferences"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of imageTypeUploadedFlow with the same string layout and the same
  // one-placeholder-per-element rule.
  @Override
  public List<String> imageTypeUploaded(final List<String> type) {
    StringBuilder _stringBuilder = textutil.StringFormatter.builderOf("select A.type|| '<><>'|| ifnull( b.rideStatus, '')|| '<><>'|| ifnull( A.value, '')  from activerequestbooking AS B  LEFT  JOIN apppreferences as A ON A.value = B.id  where  A.type in (");
    final int _inputSize = type.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every sketch mark of a ride, mapped through all eighteen columns, and again after each
  // CarSketch change.
  @Override
  public Flow getAllCarSketch(final Integer rideId) {
    final String _sql = "Select * from CarSketch where rideId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CarSketch"}, new Callable<List<CarSketch>>() {
      @Override
      public List<CarSketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
          final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
          final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
          final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
          final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
          final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
          final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
          final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
          final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
          final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
          final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
          final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
          final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSketch _item;
            _item = new CarSketch();
            final int _tmpCustomerRoundBookingDamageStatus;
            _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
            _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
            final float _tmpXPos;
            _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
            _item.setXPos(_tmpXPos);
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpCarPart;
            if (_cursor.isNull(_cursorIndexOfCarPart)) {
              _tmpCarPart = null;
            } else {
              _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
            }
            _item.setCarPart(_tmpCarPart);
            final float _tmpYPos;
            _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
            _item.setYPos(_tmpYPos);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpMarking;
            _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
            _item.setMarking(_tmpMarking);
            final Boolean _tmpRoundTripImage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
            }
            if (_tmp == null) {
              _tmpRoundTripImage = null;
            } else {
              _tmpRoundTripImage = _tmp != 0;
            }
            _item.setRoundTripImage(_tmpRoundTripImage);
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final String _tmpImagePicture;
            if (_cursor.isNull(_cursorIndexOfImagePicture)) {
              _tmpImagePicture = null;
            } else {
              _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
            }
            _item.setImagePicture(_tmpImagePicture);
            final int _tmpRideId;
            _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
            _item.setRideId(_tmpRideId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _item.setDriverId(_tmpDriverId);
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final String _tmpIamgeServerUrl;
            if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
              _tmpIamgeServerUrl = null;
            } else {
              _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
            }
            _item.setIamgeServerUrl(_tmpIamgeServerUrl);
            final String _tmpImageNotes;
            if (_cursor.isNull(_cursorIndexOfImageNotes)) {
              _tmpImageNotes = null;
            } else {
              _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
            }
            _item.setImageNotes(_tmpImageNotes);
            final int _tmpDamageType;
            _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
            _item.setDamageType(_tmpDamageType);
            final int _tmpDamageName;
            _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
            _item.setDamageName(_tmpDamageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking list of all sketches without a server URL, with every sketch field included, unlike
  // imageSketchFlowActive.
  @Override
  public List<CarSketch> getImageSketchList() {
    final String _sql = "Select * from carsketch where iamgeServerUrl is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerRoundBookingDamageStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "customerRoundBookingDamageStatus");
      final int _cursorIndexOfXPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "xPos");
      final int _cursorIndexOfImageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfCarPart = CollectionUtils.getColumnIndexOrThrow(_cursor, "carPart");
      final int _cursorIndexOfYPos = CollectionUtils.getColumnIndexOrThrow(_cursor, "yPos");
      final int _cursorIndexOfType = CollectionUtils.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMarking = CollectionUtils.getColumnIndexOrThrow(_cursor, "marking");
      final int _cursorIndexOfRoundTripImage = CollectionUtils.getColumnIndexOrThrow(_cursor, "roundTripImage");
      final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideStatus");
      final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
      final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
      final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
      final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
      final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
      final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
      final List<CarSketch> _result = new ArrayList<CarSketch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarSketch _item;
        _item = new CarSketch();
        final int _tmpCustomerRoundBookingDamageStatus;
        _tmpCustomerRoundBookingDamageStatus = _cursor.getInt(_cursorIndexOfCustomerRoundBookingDamageStatus);
        _item.setCustomerRoundBookingDamageStatus(_tmpCustomerRoundBookingDamageStatus);
        final float _tmpXPos;
        _tmpXPos = _cursor.getFloat(_cursorIndexOfXPos);
        _item.setXPos(_tmpXPos);
        final Integer _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        }
        _item.setImageType(_tmpImageType);
        final Integer _tmpCarPart;
        if (_cursor.isNull(_cursorIndexOfCarPart)) {
          _tmpCarPart = null;
        } else {
          _tmpCarPart = _cursor.getInt(_cursorIndexOfCarPart);
        }
        _item.setCarPart(_tmpCarPart);
        final float _tmpYPos;
        _tmpYPos = _cursor.getFloat(_cursorIndexOfYPos);
        _item.setYPos(_tmpYPos);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final int _tmpMarking;
        _tmpMarking = _cursor.getInt(_cursorIndexOfMarking);
        _item.setMarking(_tmpMarking);
        final Boolean _tmpRoundTripImage;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRoundTripImage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRoundTripImage);
        }
        if (_tmp == null) {
          _tmpRoundTripImage = null;
        } else {
          _tmpRoundTripImage = _tmp != 0;
        }
        _item.setRoundTripImage(_tmpRoundTripImage);
        final String _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
        }
        _item.setRideStatus(_tmpRideStatus);
        final String _tmpImagePicture;
        if (_cursor.isNull(_cursorIndexOfImagePicture)) {
          _tmpImagePicture = null;
        } else {
          _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
        }
        _item.setImagePicture(_tmpImagePicture);
        final int _tmpRideId;
        _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
        _item.setRideId(_tmpRideId);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final int _tmpDriverId;
        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        _item.setDriverId(_tmpDriverId);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpIamgeServerUrl;
        if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
          _tmpIamgeServerUrl = null;
        } else {
          _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
        }
        _item.setIamgeServerUrl(_tmpIamgeServerUrl);
        final String _tmpImageNotes;
        if (_cursor.isNull(_cursorIndexOfImageNotes)) {
          _tmpImageNotes = null;
        } else {
          _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
        }
        _item.setImageNotes(_tmpImageNotes);
        final int _tmpDamageType;
        _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
        _item.setDamageType(_tmpDamageType);
        final int _tmpDamageName;
        _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
        _item.setDamageName(_tmpDamageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking list of every photo still waiting for a server URL, across all rides.
  @Override
  public List<ImageItem> getImageList() {
    final String _sql = "Select * from imageitem where iamgeServerUrl is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImagePicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "imagePicture");
      final int _cursorIndexOfRideId = CollectionUtils.getColumnIndexOrThrow(_cursor, "rideId");
      final int _cursorIndexOfDirection = CollectionUtils.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfImageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfIamgeServerUrl = CollectionUtils.getColumnIndexOrThrow(_cursor, "iamgeServerUrl");
      final int _cursorIndexOfImageNotes = CollectionUtils.getColumnIndexOrThrow(_cursor, "imageNotes");
      final int _cursorIndexOfDamageType = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageType");
      final int _cursorIndexOfDamageName = CollectionUtils.getColumnIndexOrThrow(_cursor, "damageName");
      final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageItem _item;
        _item = new ImageItem();
        final String _tmpImagePicture;
        if (_cursor.isNull(_cursorIndexOfImagePicture)) {
          _tmpImagePicture = null;
        } else {
          _tmpImagePicture = _cursor.getString(_cursorIndexOfImagePicture);
        }
        _item.setImagePicture(_tmpImagePicture);
        final int _tmpRideId;
        _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
        _item.setRideId(_tmpRideId);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final int _tmpDriverId;
        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        _item.setDriverId(_tmpDriverId);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpIamgeServerUrl;
        if (_cursor.isNull(_cursorIndexOfIamgeServerUrl)) {
          _tmpIamgeServerUrl = null;
        } else {
          _tmpIamgeServerUrl = _cursor.getString(_cursorIndexOfIamgeServerUrl);
        }
        _item.setIamgeServerUrl(_tmpIamgeServerUrl);
        final String _tmpImageNotes;
        if (_cursor.isNull(_cursorIndexOfImageNotes)) {
          _tmpImageNotes = null;
        } else {
          _tmpImageNotes = _cursor.getString(_cursorIndexOfImageNotes);
        }
        _item.setImageNotes(_tmpImageNotes);
        final int _tmpDamageType;
        _tmpDamageType = _cursor.getInt(_cursorIndexOfDamageType);
        _item.setDamageType(_tmpDamageType);
        final int _tmpDamageName;
        _tmpDamageName = _cursor.getInt(_cursorIndexOfDamageName);
        _item.setDamageName(_tmpDamageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many sketch rows of the ride and image type have a non-NULL marking.
  // count(marking) skips NULL markings, and a null argument gives 0.
  @Override
  public int getSketchGroupCount(final Integer rideId, final Integer imageType) {
    final String _sql = "Select count(marking) from carSketch where rideId=? and imageType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (rideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rideId);
    }
    _argIndex = 2;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Aggregates always return one row, so the count is read directly; 0 is used only if that
      // row were absent.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns required DaoConverters classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    // The converter this class needs is created directly in the __dataConverters field, so nothing
    // is listed here.
    return Collections.emptyList();
  }
}
