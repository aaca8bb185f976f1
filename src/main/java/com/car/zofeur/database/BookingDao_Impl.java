/*
 * Maps booking, customer, car, way point, journey point, document, pickup driver and offline-queue
 * rows between SQLite and their entity classes. Whole-entity writes go through adapters that bind
 * each property to a positional placeholder. Single-column updates and fixed deletes borrow
 * prepared statements built once in the constructor, and IN lists of varying length are compiled
 * per call. Reads acquire pooled RoomSQLiteQuery objects and give each cursor row to a private
 * converter that rebuilds the entity. Every blocking write runs in its own transaction, while the
 * Flow and LiveData reads rerun whenever Room sees a write to the tables they name.
 */
package com.car.zofeur.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.car.zofeur.data.ActiveRequestBooking;
import com.car.zofeur.data.AssignedPdUser;
import com.car.zofeur.data.BookingCustomer;
import com.car.zofeur.data.BookingWayPonits;
import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.CarColor;
import com.car.zofeur.data.CarModel;
import com.car.zofeur.data.CustomerCar;
import com.car.zofeur.data.JourneyData;
import com.car.zofeur.data.PdCarDetail;
import com.car.zofeur.data.RideOfflineData;
import com.car.zofeur.data.RideReceiverDocument;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for BookingDao, written in the generated style against the version 23
 * schema of AppDatabase_Impl. Where a query of BookingDao names a column or table that schema 23
 * does not have, the statement below uses the schema 23 column and says so above the method.
 * Methods nothing in the app calls keep the query of BookingDao as it is written there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // The database behind every adapter and statement here. It also provides the transactions around
  // each write and the invalidation tracker that drives the observable queries.
  private final RoomDatabase __db;

  // Each insertion adapter holds its INSERT OR REPLACE text and a binder for one entity type. A
  // stored row that conflicts with the new one on a uniqueness constraint is deleted and replaced
  // whole, so columns the new object leaves null become NULL.
  private final EntityInsertionAdapter<ActiveRequestBooking> __insertionAdapterOfActiveRequestBooking;

  private final EntityInsertionAdapter<CustomerCar> __insertionAdapterOfCustomerCar;

  private final EntityInsertionAdapter<BookingWayPonits> __insertionAdapterOfBookingWayPonits;

  private final EntityInsertionAdapter<JourneyData> __insertionAdapterOfJourneyData;

  private final EntityInsertionAdapter<BookingCustomer> __insertionAdapterOfBookingCustomer;

  private final EntityInsertionAdapter<RideReceiverDocument> __insertionAdapterOfRideReceiverDocument;

  private final EntityInsertionAdapter<AssignedPdUser> __insertionAdapterOfAssignedPdUser;

  // Backs addOfflineBookingData, the only writer of the RideOfflineData table in this class.
  private final EntityInsertionAdapter<RideOfflineData> __insertionAdapterOfRideOfflineData;

  // Update adapters rewrite every column of an entity and find the row by its id. The object
  // passed in must therefore carry the id of an existing row, or nothing changes.
  private final EntityDeletionOrUpdateAdapter<ActiveRequestBooking> __updateAdapterOfActiveRequestBooking;

  private final EntityDeletionOrUpdateAdapter<CustomerCar> __updateAdapterOfCustomerCar;

  private final EntityDeletionOrUpdateAdapter<BookingWayPonits> __updateAdapterOfBookingWayPonits;

  private final EntityDeletionOrUpdateAdapter<BookingCustomer> __updateAdapterOfBookingCustomer;

  private final EntityDeletionOrUpdateAdapter<RideReceiverDocument> __updateAdapterOfRideReceiverDocument;

  private final EntityDeletionOrUpdateAdapter<AssignedPdUser> __updateAdapterOfAssignedPdUser;

  // A SharedSQLiteStatement compiles its fixed query on first acquire and lends that compiled
  // statement to one caller at a time. A caller that finds it already in use gets a freshly
  // compiled one, and release hands the shared one back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookingRideStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookingAgreementStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSignatureStatus;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBooking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRidePdStatus;

  private final SharedSQLiteStatement __preparedStmtOfChufrPicked;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePdStatus;

  private final SharedSQLiteStatement __preparedStmtOfEnableChaDriver;

  private final SharedSQLiteStatement __preparedStmtOfEnableChatBooking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookingCustomerLocation;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOfflineBookingData;

  // This statement takes no arguments, so removePdDriver only acquires, runs and releases it.
  private final SharedSQLiteStatement __preparedStmtOfRemovePdDriver;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoute;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRideBeforeImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRideAfterImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTelneVelNotificationStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDelayRideNotificationStatus;

  // Turns JSON and car objects into text columns and back. The DAO creates its own instance, which
  // is why getRequiredConverters lists nothing for the database to supply.
  private final DataConverters __dataConverters = new DataConverters();

  // Builds every adapter and shared statement up front. SQL is only compiled when a DAO method
  // first acquires a statement, so construction does not touch the database.
  public BookingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveRequestBooking = new EntityInsertionAdapter<ActiveRequestBooking>(__db) {
      @Override
      public String createQuery() {
        // The 76 column names and 76 placeholders must stay in the same order as the bind calls
        // below: index 1 is vendorId, 23 is id and 76 is carParkingDetails. A new column needs a
        // name here, a placeholder and a bind at the matching index. If any one of them is
        // missing, the SQL text and its bindings no longer match.
        return "INSERT OR REPLACE INTO `ActiveRequestBooking` (`vendorId`,`aggrementAccepted`,`solreVanPicture`,`solreVanNotes`,`solreVanKeyHandler`,`rentalAgreementChecks`,`rentalAgreementPages`,`rentalAgreementSubmitted`,`rentalAgreement`,`customerSignature`,`aggrementDocument`,`cashReceived`,`customerIdentity`,`ccAmount`,`channelName`,`createdByDriverId`,`arrivedTime`,`driverId`,`customerNotes`,`adminNotes`,`driverNotes`,`liveBookingActivityFlow`,`id`,`paymentSource`,`rideEndAddress`,`rideEndLat`,`rideEndLong`,`rideStartAddress`,`bookingDirection`,`rideStartLat`,`rideStartLong`,`rideType`,`scheduledDatetime`,`scheduledRide`,`status`,`statusName`,`rideStatus`,`parentRideId`,`beforeImage`,`afterImage`,`pdBookingRequestStatus`,`pdStatus`,`telneVelNotificationStatus`,`delayRideNotificationStatus`,`receiverFullname`,`recieverCountyCode`,`recieverPhone`,`digitalRentalAgreement`,`rentalAgreementMarkings`,`rentalAgreementImages`,`pdDropTime`,`pdDropDistance`,`pdPickupDistance`,`pdPickupTime`,`enableChat`,`appVersion`,`chatTemplates`,`checkPoints`,`waitingForInspection`,`vendorLogo`,`vendorServiceType`,`documentType`,`regNumber`,`extraField`,`vendorPhone`,`vendorCountryCode`,`vendorName`,`rideHours`,`baseFare`,`durationFare`,`requestLocation`,`noOfMinutes`,`serviceType`,`uploadDocs`,`lastUpdateTime`,`carParkingDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ActiveRequestBooking value) {
        // Nullable numbers bind NULL rather than a default, so a missing vendorId stays NULL in
        // the row instead of becoming 0.
        if (value.getVendorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVendorId());
        }
        // Nullable Booleans are stored as integers: true becomes 1, false 0 and null NULL. The
        // cursor converter reverses this and reads any nonzero integer as true.
        final Integer _tmpAggrementAccepted = value.getAggrementAccepted() == null ? null : (value.getAggrementAccepted() ? 1 : 0);
        if (_tmpAggrementAccepted == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmpAggrementAccepted);
        }
        if (value.getSolreVanPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSolreVanPicture());
        }
        if (value.getSolreVanNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSolreVanNotes());
        }
        if (value.getSolreVanKeyHandler() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSolreVanKeyHandler());
        }
        // The JSON object is written as text by the converter. If the converter returns null, NULL
        // is bound instead of a string.
        final String _tmpRentalAgreementChecks = __dataConverters.jsonObjectToString(value.getRentalAgreementChecks());
        if (_tmpRentalAgreementChecks == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpRentalAgreementChecks);
        }
        if (value.getRentalAgreementPages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRentalAgreementPages());
        }
        final Integer _tmpRentalAgreementSubmitted = value.getRentalAgreementSubmitted() == null ? null : (value.getRentalAgreementSubmitted() ? 1 : 0);
        if (_tmpRentalAgreementSubmitted == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmpRentalAgreementSubmitted);
        }
        final Integer _tmpRentalAgreement = value.getRentalAgreement() == null ? null : (value.getRentalAgreement() ? 1 : 0);
        if (_tmpRentalAgreement == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpRentalAgreement);
        }
        if (value.getCustomerSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerSignature());
        }
        if (value.getAggrementDocument() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAggrementDocument());
        }
        // cashReceived and ccAmount are bound as doubles, but the cursor converter reads them back
        // with getFloat, so a round trip keeps only float precision.
        if (value.getCashReceived() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getCashReceived());
        }
        if (value.getCustomerIdentity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustomerIdentity());
        }
        if (value.getCcAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCcAmount());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChannelName());
        }
        if (value.getCreatedByDriverId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCreatedByDriverId());
        }
        if (value.getArrivedTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getArrivedTime());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDriverId());
        }
        if (value.getCustomerNotes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerNotes());
        }
        if (value.getAdminNotes() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdminNotes());
        }
        if (value.getDriverNotes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDriverNotes());
        }
        if (value.getLiveBookingActivityFlow() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLiveBookingActivityFlow());
        }
        // id is a primitive and is always bound. It is the column the update adapter's WHERE
        // clause and removeBooking match on.
        stmt.bindLong(23, value.getId());
        if (value.getPaymentSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPaymentSource());
        }
        if (value.getRideEndAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRideEndAddress());
        }
        // The ride end and start coordinates are primitive doubles, so they are never NULL in the
        // row. A coordinate the object never set is stored as the number it holds.
        stmt.bindDouble(26, value.getRideEndLat());
        stmt.bindDouble(27, value.getRideEndLong());
        if (value.getRideStartAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRideStartAddress());
        }
        if (value.getBookingDirection() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBookingDirection());
        }
        stmt.bindDouble(30, value.getRideStartLat());
        stmt.bindDouble(31, value.getRideStartLong());
        if (value.getRideType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getRideType());
        }
        if (value.getScheduledDatetime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getScheduledDatetime());
        }
        if (value.getScheduledRide() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getScheduledRide());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getStatus());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStatusName());
        }
        if (value.getRideStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRideStatus());
        }
        if (value.getParentRideId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getParentRideId());
        }
        final Integer _tmpBeforeImage = value.getBeforeImage() == null ? null : (value.getBeforeImage() ? 1 : 0);
        if (_tmpBeforeImage == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmpBeforeImage);
        }
        final Integer _tmpAfterImage = value.getAfterImage() == null ? null : (value.getAfterImage() ? 1 : 0);
        if (_tmpAfterImage == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmpAfterImage);
        }
        if (value.getPdBookingRequestStatus() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPdBookingRequestStatus());
        }
        if (value.getPdStatus() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPdStatus());
        }
        if (value.getTelneVelNotificationStatus() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTelneVelNotificationStatus());
        }
        if (value.getDelayRideNotificationStatus() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDelayRideNotificationStatus());
        }
        if (value.getReceiverFullname() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReceiverFullname());
        }
        if (value.getRecieverCountyCode() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getRecieverCountyCode());
        }
        if (value.getRecieverPhone() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getRecieverPhone());
        }
        final Integer _tmpDigitalRentalAgreement = value.getDigitalRentalAgreement() == null ? null : (value.getDigitalRentalAgreement() ? 1 : 0);
        if (_tmpDigitalRentalAgreement == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmpDigitalRentalAgreement);
        }
        final Integer _tmpRentalAgreementMarkings = value.getRentalAgreementMarkings() == null ? null : (value.getRentalAgreementMarkings() ? 1 : 0);
        if (_tmpRentalAgreementMarkings == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmpRentalAgreementMarkings);
        }
        final Integer _tmpRentalAgreementImages = value.getRentalAgreementImages() == null ? null : (value.getRentalAgreementImages() ? 1 : 0);
        if (_tmpRentalAgreementImages == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmpRentalAgreementImages);
        }
        if (value.getPdDropTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getPdDropTime());
        }
        if (value.getPdDropDistance() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindDouble(52, value.getPdDropDistance());
        }
        if (value.getPdPickupDistance() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindDouble(53, value.getPdPickupDistance());
        }
        if (value.getPdPickupTime() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getPdPickupTime());
        }
        final Integer _tmpEnableChat = value.getEnableChat() == null ? null : (value.getEnableChat() ? 1 : 0);
        if (_tmpEnableChat == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmpEnableChat);
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAppVersion());
        }
        // The JSON array of chat templates is serialized to text, the same way the checks object
        // at index 6 is.
        final String _tmpChatTemplates = __dataConverters.jsonArrayToString(value.getChatTemplates());
        if (_tmpChatTemplates == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmpChatTemplates);
        }
        if (value.getCheckPoints() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCheckPoints());
        }
        // waitingForInspection is stored as a plain integer here. bookingPdStatus and
        // pdDriverStatus read the same column as a tri-state Boolean, and
        // updateBookingAgreementStatus writes it as 1 or 0.
        if (value.getWaitingForInspection() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getWaitingForInspection());
        }
        if (value.getVendorLogo() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVendorLogo());
        }
        if (value.getVendorServiceType() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getVendorServiceType());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDocumentType());
        }
        if (value.getRegNumber() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getRegNumber());
        }
        final Integer _tmpExtraField = value.getExtraField() == null ? null : (value.getExtraField() ? 1 : 0);
        if (_tmpExtraField == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, _tmpExtraField);
        }
        if (value.getVendorPhone() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getVendorPhone());
        }
        if (value.getVendorCountryCode() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getVendorCountryCode());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVendorName());
        }
        if (value.getRideHours() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, value.getRideHours());
        }
        if (value.getBaseFare() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindDouble(69, value.getBaseFare());
        }
        if (value.getDurationFare() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindDouble(70, value.getDurationFare());
        }
        final Integer _tmpRequestLocation = value.getRequestLocation() == null ? null : (value.getRequestLocation() ? 1 : 0);
        if (_tmpRequestLocation == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, _tmpRequestLocation);
        }
        if (value.getNoOfMinutes() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, value.getNoOfMinutes());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getServiceType());
        }
        if (value.getUploadDocs() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, value.getUploadDocs());
        }
        // lastUpdateTime is a primitive long and is always written. activeBooking,
        // activeBookingId, activeBookingListFlow, bookingPdStatus and pdDriverStatus order by it
        // to choose or sort bookings.
        stmt.bindLong(75, value.getLastUpdateTime());
        if (value.getCarParkingDetails() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, value.getCarParkingDetails());
        }
      }
    };
    this.__insertionAdapterOfCustomerCar = new EntityInsertionAdapter<CustomerCar>(__db) {
      @Override
      public String createQuery() {
        // Ten columns in bind order. The brand, color and model objects are flattened to text by
        // the converters, and id and rideId are primitives that are always bound.
        return "INSERT OR REPLACE INTO `CustomerCar` (`carBrand`,`transmissionType`,`carColor`,`carModel`,`customerId`,`id`,`rideId`,`plateCode`,`plateNumber`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CustomerCar value) {
        // A null result from the converter binds NULL, and the cursor converter gives the NULL
        // text back to stringToCarBrand on read.
        final String _tmpCarBrand = __dataConverters.carBrandtoString(value.getCarBrand());
        if (_tmpCarBrand == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpCarBrand);
        }
        if (value.getTransmissionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTransmissionType());
        }
        final String _tmpCarColor = __dataConverters.carColortoString(value.getCarColor());
        if (_tmpCarColor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCarColor);
        }
        final String _tmpCarModel = __dataConverters.CarModeltoString(value.getCarModel());
        if (_tmpCarModel == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpCarModel);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        // The customer's own id and the id of the booking it belongs to are both primitives, so a
        // car row is never without either.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getRideId());
        if (value.getPlateCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlateCode());
        }
        if (value.getPlateNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlateNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfBookingWayPonits = new EntityInsertionAdapter<BookingWayPonits>(__db) {
      @Override
      public String createQuery() {
        // latitude and longitude are primitive doubles that are always bound. rideId may be NULL
        // and links the point to its booking for findPints and removeWayPointofBooking.
        return "INSERT OR REPLACE INTO `BookingWayPonits` (`address`,`id`,`latitude`,`longitude`,`rideId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BookingWayPonits value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getRideId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRideId());
        }
      }
    };
    this.__insertionAdapterOfJourneyData = new EntityInsertionAdapter<JourneyData>(__db) {
      @Override
      public String createQuery() {
        // There is no id column here: each row is one recorded point with position, speed and time
        // for a booking. The queries below find points by bookingId and time, or by exact
        // coordinates in updateRoute and hasData.
        return "INSERT OR REPLACE INTO `JourneyData` (`latitude`,`longitude`,`speed`,`time`,`bookingId`,`rideStatus`,`polyLine`,`userActivity`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final JourneyData value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        // speed is bound with bindDouble, but the JourneyData converter reads it back with
        // getFloat.
        stmt.bindDouble(3, value.getSpeed());
        stmt.bindLong(4, value.getTime());
        // bookingId is a primitive, so every point belongs to some booking id. A point written
        // without a real booking is stored under whatever int the object holds, 0 by default for
        // an unset Kotlin Int.
        stmt.bindLong(5, value.getBookingId());
        if (value.getRideStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRideStatus());
        }
        if (value.getPolyLine() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPolyLine());
        }
        if (value.getUserActivity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUserActivity());
        }
      }
    };
    this.__insertionAdapterOfBookingCustomer = new EntityInsertionAdapter<BookingCustomer>(__db) {
      @Override
      public String createQuery() {
        // latitude, longitude and liveLocation are the same three columns that
        // updateBookingCustomerLocation later rewrites for a whole booking through rideId.
        return "INSERT OR REPLACE INTO `BookingCustomer` (`countryCode`,`firstName`,`id`,`rideId`,`image`,`lastName`,`phoneNo`,`picture`,`latitude`,`longitude`,`liveLocation`,`chatMedium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BookingCustomer value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getRideId());
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNo());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPicture());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLongitude());
        }
        // liveLocation follows the same Boolean rule: 1, 0 or NULL.
        final Integer _tmpLiveLocation = value.getLiveLocation() == null ? null : (value.getLiveLocation() ? 1 : 0);
        if (_tmpLiveLocation == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpLiveLocation);
        }
        if (value.getChatMedium() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChatMedium());
        }
      }
    };
    this.__insertionAdapterOfRideReceiverDocument = new EntityInsertionAdapter<RideReceiverDocument>(__db) {
      @Override
      public String createQuery() {
        // Three columns: a document path, the document's own id, and a rideId that may be NULL.
        // removeDocument deletes rows of this table by id.
        return "INSERT OR REPLACE INTO `RideReceiverDocument` (`docPath`,`id`,`rideId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RideReceiverDocument value) {
        if (value.getDocPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocPath());
        }
        stmt.bindLong(2, value.getId());
        if (value.getRideId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRideId());
        }
      }
    };
    this.__insertionAdapterOfAssignedPdUser = new EntityInsertionAdapter<AssignedPdUser>(__db) {
      @Override
      public String createQuery() {
        // 42 columns in bind order. lastTime at 37 and appTime at 38 are primitive longs that are
        // always written; every other column may be NULL.
        return "INSERT OR REPLACE INTO `AssignedPdUser` (`alternateCountryCode`,`alternatePhoneNo`,`cityId`,`countryCode`,`email`,`firstName`,`id`,`jobStatus`,`lastName`,`phoneNo`,`pdChannelName`,`twilioChannelName`,`picture`,`pdPickDropStatus`,`pdIdentity`,`loginId`,`carDetails`,`rideId`,`pdDistance`,`chauffeurEta`,`longitude`,`latitude`,`pickupDistance`,`pickupTime`,`dropDistance`,`dropTime`,`pickupDistanceUpdate`,`pickupTimeUpdate`,`dropDistanceUpdate`,`dropTimeUpdate`,`enableChat`,`pickupDriverId`,`sendbirdIdentity`,`dropoffRequestId`,`findRequestType`,`pickupRequestId`,`lastTime`,`appTime`,`pdPickDistance`,`passengerETA`,`passengerDistance`,`driverProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AssignedPdUser value) {
        if (value.getAlternateCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlternateCountryCode());
        }
        if (value.getAlternatePhoneNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlternatePhoneNo());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCityId());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        stmt.bindLong(7, value.getId());
        if (value.getJobStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobStatus());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNo());
        }
        if (value.getPdChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPdChannelName());
        }
        if (value.getTwilioChannelName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTwilioChannelName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPicture());
        }
        if (value.getPdPickDropStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPdPickDropStatus());
        }
        if (value.getPdIdentity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPdIdentity());
        }
        if (value.getLoginId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLoginId());
        }
        // The car detail object is stored as text through the converter, and stringToPdCarDetail
        // turns it back on read.
        final String _tmpCarDetails = __dataConverters.PdCarDetailtoString(value.getCarDetails());
        if (_tmpCarDetails == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpCarDetails);
        }
        if (value.getRideId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRideId());
        }
        if (value.getPdDistance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getPdDistance());
        }
        if (value.getChauffeurEta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getChauffeurEta());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLatitude());
        }
        if (value.getPickupDistance() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPickupDistance());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPickupTime());
        }
        if (value.getDropDistance() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getDropDistance());
        }
        if (value.getDropTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDropTime());
        }
        if (value.getPickupDistanceUpdate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getPickupDistanceUpdate());
        }
        if (value.getPickupTimeUpdate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPickupTimeUpdate());
        }
        if (value.getDropDistanceUpdate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getDropDistanceUpdate());
        }
        if (value.getDropTimeUpdate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getDropTimeUpdate());
        }
        final Integer _tmpEnableChat = value.getEnableChat() == null ? null : (value.getEnableChat() ? 1 : 0);
        if (_tmpEnableChat == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmpEnableChat);
        }
        // pickupDriverId is bound as a long, and the cursor converter reads it back with getLong
        // into a Long.
        if (value.getPickupDriverId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPickupDriverId());
        }
        if (value.getSendbirdIdentity() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSendbirdIdentity());
        }
        if (value.getDropoffRequestId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getDropoffRequestId());
        }
        if (value.getFindRequestType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFindRequestType());
        }
        if (value.getPickupRequestId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getPickupRequestId());
        }
        // Both times are primitives: an AssignedPdUser row always has them, and the converter
        // reads them without a NULL check.
        stmt.bindLong(37, value.getLastTime());
        stmt.bindLong(38, value.getAppTime());
        if (value.getPdPickDistance() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getPdPickDistance());
        }
        if (value.getPassengerETA() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getPassengerETA());
        }
        if (value.getPassengerDistance() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindDouble(41, value.getPassengerDistance());
        }
        // driverProgress is bound as a double, but the cursor converter reads it back as a Float.
        if (value.getDriverProgress() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindDouble(42, value.getDriverProgress());
        }
      }
    };
    this.__insertionAdapterOfRideOfflineData = new EntityInsertionAdapter<RideOfflineData>(__db) {
      @Override
      public String createQuery() {
        // rideId is a primitive that is always bound; bookingStatus and bookingData are text.
        // removeOfflineBookingData deletes by the pair (bookingStatus, rideId), and OR REPLACE
        // swaps out any row the insert conflicts with on a uniqueness constraint.
        return "INSERT OR REPLACE INTO `RideOfflineData` (`rideId`,`bookingStatus`,`bookingData`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RideOfflineData value) {
        stmt.bindLong(1, value.getRideId());
        if (value.getBookingStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingStatus());
        }
        if (value.getBookingData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookingData());
        }
      }
    };
    this.__updateAdapterOfActiveRequestBooking = new EntityDeletionOrUpdateAdapter<ActiveRequestBooking>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 76 columns as the insert, id included, and a 77th placeholder feeds
        // WHERE. With OR ABORT, a constraint violation aborts this statement and handle() throws,
        // and the exception leaves updateBooking before setTransactionSuccessful.
        return "UPDATE OR ABORT `ActiveRequestBooking` SET `vendorId` = ?,`aggrementAccepted` = ?,`solreVanPicture` = ?,`solreVanNotes` = ?,`solreVanKeyHandler` = ?,`rentalAgreementChecks` = ?,`rentalAgreementPages` = ?,`rentalAgreementSubmitted` = ?,`rentalAgreement` = ?,`customerSignature` = ?,`aggrementDocument` = ?,`cashReceived` = ?,`customerIdentity` = ?,`ccAmount` = ?,`channelName` = ?,`createdByDriverId` = ?,`arrivedTime` = ?,`driverId` = ?,`customerNotes` = ?,`adminNotes` = ?,`driverNotes` = ?,`liveBookingActivityFlow` = ?,`id` = ?,`paymentSource` = ?,`rideEndAddress` = ?,`rideEndLat` = ?,`rideEndLong` = ?,`rideStartAddress` = ?,`bookingDirection` = ?,`rideStartLat` = ?,`rideStartLong` = ?,`rideType` = ?,`scheduledDatetime` = ?,`scheduledRide` = ?,`status` = ?,`statusName` = ?,`rideStatus` = ?,`parentRideId` = ?,`beforeImage` = ?,`afterImage` = ?,`pdBookingRequestStatus` = ?,`pdStatus` = ?,`telneVelNotificationStatus` = ?,`delayRideNotificationStatus` = ?,`receiverFullname` = ?,`recieverCountyCode` = ?,`recieverPhone` = ?,`digitalRentalAgreement` = ?,`rentalAgreementMarkings` = ?,`rentalAgreementImages` = ?,`pdDropTime` = ?,`pdDropDistance` = ?,`pdPickupDistance` = ?,`pdPickupTime` = ?,`enableChat` = ?,`appVersion` = ?,`chatTemplates` = ?,`checkPoints` = ?,`waitingForInspection` = ?,`vendorLogo` = ?,`vendorServiceType` = ?,`documentType` = ?,`regNumber` = ?,`extraField` = ?,`vendorPhone` = ?,`vendorCountryCode` = ?,`vendorName` = ?,`rideHours` = ?,`baseFare` = ?,`durationFare` = ?,`requestLocation` = ?,`noOfMinutes` = ?,`serviceType` = ?,`uploadDocs` = ?,`lastUpdateTime` = ?,`carParkingDetails` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ActiveRequestBooking value) {
        // Indexes 1 to 76 repeat the insert binder's order exactly. The two binders must change
        // together, or values would land in the wrong columns on update only.
        if (value.getVendorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVendorId());
        }
        final Integer _tmpAggrementAccepted = value.getAggrementAccepted() == null ? null : (value.getAggrementAccepted() ? 1 : 0);
        if (_tmpAggrementAccepted == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmpAggrementAccepted);
        }
        if (value.getSolreVanPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSolreVanPicture());
        }
        if (value.getSolreVanNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSolreVanNotes());
        }
        if (value.getSolreVanKeyHandler() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSolreVanKeyHandler());
        }
        final String _tmpRentalAgreementChecks = __dataConverters.jsonObjectToString(value.getRentalAgreementChecks());
        if (_tmpRentalAgreementChecks == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpRentalAgreementChecks);
        }
        if (value.getRentalAgreementPages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRentalAgreementPages());
        }
        final Integer _tmpRentalAgreementSubmitted = value.getRentalAgreementSubmitted() == null ? null : (value.getRentalAgreementSubmitted() ? 1 : 0);
        if (_tmpRentalAgreementSubmitted == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmpRentalAgreementSubmitted);
        }
        final Integer _tmpRentalAgreement = value.getRentalAgreement() == null ? null : (value.getRentalAgreement() ? 1 : 0);
        if (_tmpRentalAgreement == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpRentalAgreement);
        }
        if (value.getCustomerSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerSignature());
        }
        if (value.getAggrementDocument() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAggrementDocument());
        }
        if (value.getCashReceived() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getCashReceived());
        }
        if (value.getCustomerIdentity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustomerIdentity());
        }
        if (value.getCcAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCcAmount());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChannelName());
        }
        if (value.getCreatedByDriverId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCreatedByDriverId());
        }
        if (value.getArrivedTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getArrivedTime());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDriverId());
        }
        if (value.getCustomerNotes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerNotes());
        }
        if (value.getAdminNotes() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdminNotes());
        }
        if (value.getDriverNotes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDriverNotes());
        }
        if (value.getLiveBookingActivityFlow() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLiveBookingActivityFlow());
        }
        // id is written into its own SET slot, and also into the WHERE slot at 77. That way an
        // update never moves a row to a different id.
        stmt.bindLong(23, value.getId());
        if (value.getPaymentSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPaymentSource());
        }
        if (value.getRideEndAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRideEndAddress());
        }
        stmt.bindDouble(26, value.getRideEndLat());
        stmt.bindDouble(27, value.getRideEndLong());
        if (value.getRideStartAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRideStartAddress());
        }
        if (value.getBookingDirection() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBookingDirection());
        }
        stmt.bindDouble(30, value.getRideStartLat());
        stmt.bindDouble(31, value.getRideStartLong());
        if (value.getRideType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getRideType());
        }
        if (value.getScheduledDatetime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getScheduledDatetime());
        }
        if (value.getScheduledRide() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getScheduledRide());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getStatus());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStatusName());
        }
        if (value.getRideStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRideStatus());
        }
        if (value.getParentRideId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getParentRideId());
        }
        final Integer _tmpBeforeImage = value.getBeforeImage() == null ? null : (value.getBeforeImage() ? 1 : 0);
        if (_tmpBeforeImage == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmpBeforeImage);
        }
        final Integer _tmpAfterImage = value.getAfterImage() == null ? null : (value.getAfterImage() ? 1 : 0);
        if (_tmpAfterImage == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmpAfterImage);
        }
        if (value.getPdBookingRequestStatus() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPdBookingRequestStatus());
        }
        if (value.getPdStatus() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPdStatus());
        }
        if (value.getTelneVelNotificationStatus() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTelneVelNotificationStatus());
        }
        if (value.getDelayRideNotificationStatus() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDelayRideNotificationStatus());
        }
        if (value.getReceiverFullname() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReceiverFullname());
        }
        if (value.getRecieverCountyCode() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getRecieverCountyCode());
        }
        if (value.getRecieverPhone() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getRecieverPhone());
        }
        final Integer _tmpDigitalRentalAgreement = value.getDigitalRentalAgreement() == null ? null : (value.getDigitalRentalAgreement() ? 1 : 0);
        if (_tmpDigitalRentalAgreement == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmpDigitalRentalAgreement);
        }
        final Integer _tmpRentalAgreementMarkings = value.getRentalAgreementMarkings() == null ? null : (value.getRentalAgreementMarkings() ? 1 : 0);
        if (_tmpRentalAgreementMarkings == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmpRentalAgreementMarkings);
        }
        final Integer _tmpRentalAgreementImages = value.getRentalAgreementImages() == null ? null : (value.getRentalAgreementImages() ? 1 : 0);
        if (_tmpRentalAgreementImages == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmpRentalAgreementImages);
        }
        if (value.getPdDropTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getPdDropTime());
        }
        if (value.getPdDropDistance() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindDouble(52, value.getPdDropDistance());
        }
        if (value.getPdPickupDistance() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindDouble(53, value.getPdPickupDistance());
        }
        if (value.getPdPickupTime() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getPdPickupTime());
        }
        final Integer _tmpEnableChat = value.getEnableChat() == null ? null : (value.getEnableChat() ? 1 : 0);
        if (_tmpEnableChat == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmpEnableChat);
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAppVersion());
        }
        final String _tmpChatTemplates = __dataConverters.jsonArrayToString(value.getChatTemplates());
        if (_tmpChatTemplates == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmpChatTemplates);
        }
        if (value.getCheckPoints() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCheckPoints());
        }
        if (value.getWaitingForInspection() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getWaitingForInspection());
        }
        if (value.getVendorLogo() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVendorLogo());
        }
        if (value.getVendorServiceType() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getVendorServiceType());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDocumentType());
        }
        if (value.getRegNumber() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getRegNumber());
        }
        final Integer _tmpExtraField = value.getExtraField() == null ? null : (value.getExtraField() ? 1 : 0);
        if (_tmpExtraField == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, _tmpExtraField);
        }
        if (value.getVendorPhone() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getVendorPhone());
        }
        if (value.getVendorCountryCode() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getVendorCountryCode());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVendorName());
        }
        if (value.getRideHours() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, value.getRideHours());
        }
        if (value.getBaseFare() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindDouble(69, value.getBaseFare());
        }
        if (value.getDurationFare() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindDouble(70, value.getDurationFare());
        }
        final Integer _tmpRequestLocation = value.getRequestLocation() == null ? null : (value.getRequestLocation() ? 1 : 0);
        if (_tmpRequestLocation == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, _tmpRequestLocation);
        }
        if (value.getNoOfMinutes() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, value.getNoOfMinutes());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getServiceType());
        }
        if (value.getUploadDocs() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, value.getUploadDocs());
        }
        // lastUpdateTime is always rewritten from the object. An update whose object has a stale
        // time moves the booking back in the orderings that sort by it.
        stmt.bindLong(75, value.getLastUpdateTime());
        if (value.getCarParkingDetails() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, value.getCarParkingDetails());
        }
        // Bound last for the WHERE clause. A booking whose id matches no row updates nothing, and
        // handle() returns 0.
        stmt.bindLong(77, value.getId());
      }
    };
    this.__updateAdapterOfCustomerCar = new EntityDeletionOrUpdateAdapter<CustomerCar>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the ten columns in insert order, then the id again for WHERE.
        return "UPDATE OR ABORT `CustomerCar` SET `carBrand` = ?,`transmissionType` = ?,`carColor` = ?,`carModel` = ?,`customerId` = ?,`id` = ?,`rideId` = ?,`plateCode` = ?,`plateNumber` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CustomerCar value) {
        final String _tmpCarBrand = __dataConverters.carBrandtoString(value.getCarBrand());
        if (_tmpCarBrand == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpCarBrand);
        }
        if (value.getTransmissionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTransmissionType());
        }
        final String _tmpCarColor = __dataConverters.carColortoString(value.getCarColor());
        if (_tmpCarColor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCarColor);
        }
        final String _tmpCarModel = __dataConverters.CarModeltoString(value.getCarModel());
        if (_tmpCarModel == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpCarModel);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getRideId());
        if (value.getPlateCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlateCode());
        }
        if (value.getPlateNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlateNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
        // The WHERE id at index 11. The car's own id, not its rideId, decides which row is
        // rewritten.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__updateAdapterOfBookingWayPonits = new EntityDeletionOrUpdateAdapter<BookingWayPonits>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five columns and the WHERE id, so a point keeps its id and can be
        // moved to another booking through rideId.
        return "UPDATE OR ABORT `BookingWayPonits` SET `address` = ?,`id` = ?,`latitude` = ?,`longitude` = ?,`rideId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BookingWayPonits value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getRideId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRideId());
        }
        // Index 6 matches the way point by its own id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfBookingCustomer = new EntityDeletionOrUpdateAdapter<BookingCustomer>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders. The row is matched by the customer's id here, whereas
        // updateBookingCustomerLocation matches by rideId.
        return "UPDATE OR ABORT `BookingCustomer` SET `countryCode` = ?,`firstName` = ?,`id` = ?,`rideId` = ?,`image` = ?,`lastName` = ?,`phoneNo` = ?,`picture` = ?,`latitude` = ?,`longitude` = ?,`liveLocation` = ?,`chatMedium` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BookingCustomer value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getRideId());
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNo());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPicture());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLongitude());
        }
        final Integer _tmpLiveLocation = value.getLiveLocation() == null ? null : (value.getLiveLocation() ? 1 : 0);
        if (_tmpLiveLocation == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpLiveLocation);
        }
        if (value.getChatMedium() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChatMedium());
        }
        // Index 13 is the WHERE id.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__updateAdapterOfRideReceiverDocument = new EntityDeletionOrUpdateAdapter<RideReceiverDocument>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: docPath, id and rideId, then the WHERE id.
        return "UPDATE OR ABORT `RideReceiverDocument` SET `docPath` = ?,`id` = ?,`rideId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RideReceiverDocument value) {
        if (value.getDocPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocPath());
        }
        stmt.bindLong(2, value.getId());
        if (value.getRideId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRideId());
        }
        // The document's own id selects the row.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__updateAdapterOfAssignedPdUser = new EntityDeletionOrUpdateAdapter<AssignedPdUser>(__db) {
      @Override
      public String createQuery() {
        // 43 placeholders: the 42 insert columns in the same order, then the WHERE id.
        // updateAssignedPd and updatePdUser both use this adapter.
        return "UPDATE OR ABORT `AssignedPdUser` SET `alternateCountryCode` = ?,`alternatePhoneNo` = ?,`cityId` = ?,`countryCode` = ?,`email` = ?,`firstName` = ?,`id` = ?,`jobStatus` = ?,`lastName` = ?,`phoneNo` = ?,`pdChannelName` = ?,`twilioChannelName` = ?,`picture` = ?,`pdPickDropStatus` = ?,`pdIdentity` = ?,`loginId` = ?,`carDetails` = ?,`rideId` = ?,`pdDistance` = ?,`chauffeurEta` = ?,`longitude` = ?,`latitude` = ?,`pickupDistance` = ?,`pickupTime` = ?,`dropDistance` = ?,`dropTime` = ?,`pickupDistanceUpdate` = ?,`pickupTimeUpdate` = ?,`dropDistanceUpdate` = ?,`dropTimeUpdate` = ?,`enableChat` = ?,`pickupDriverId` = ?,`sendbirdIdentity` = ?,`dropoffRequestId` = ?,`findRequestType` = ?,`pickupRequestId` = ?,`lastTime` = ?,`appTime` = ?,`pdPickDistance` = ?,`passengerETA` = ?,`passengerDistance` = ?,`driverProgress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AssignedPdUser value) {
        if (value.getAlternateCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlternateCountryCode());
        }
        if (value.getAlternatePhoneNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlternatePhoneNo());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCityId());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        stmt.bindLong(7, value.getId());
        if (value.getJobStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobStatus());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNo());
        }
        if (value.getPdChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPdChannelName());
        }
        if (value.getTwilioChannelName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTwilioChannelName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPicture());
        }
        if (value.getPdPickDropStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPdPickDropStatus());
        }
        if (value.getPdIdentity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPdIdentity());
        }
        if (value.getLoginId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLoginId());
        }
        final String _tmpCarDetails = __dataConverters.PdCarDetailtoString(value.getCarDetails());
        if (_tmpCarDetails == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpCarDetails);
        }
        if (value.getRideId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRideId());
        }
        if (value.getPdDistance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getPdDistance());
        }
        if (value.getChauffeurEta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getChauffeurEta());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLatitude());
        }
        if (value.getPickupDistance() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPickupDistance());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPickupTime());
        }
        if (value.getDropDistance() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getDropDistance());
        }
        if (value.getDropTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDropTime());
        }
        if (value.getPickupDistanceUpdate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getPickupDistanceUpdate());
        }
        if (value.getPickupTimeUpdate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPickupTimeUpdate());
        }
        if (value.getDropDistanceUpdate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getDropDistanceUpdate());
        }
        if (value.getDropTimeUpdate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getDropTimeUpdate());
        }
        final Integer _tmpEnableChat = value.getEnableChat() == null ? null : (value.getEnableChat() ? 1 : 0);
        if (_tmpEnableChat == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmpEnableChat);
        }
        if (value.getPickupDriverId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPickupDriverId());
        }
        if (value.getSendbirdIdentity() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSendbirdIdentity());
        }
        if (value.getDropoffRequestId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getDropoffRequestId());
        }
        if (value.getFindRequestType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFindRequestType());
        }
        if (value.getPickupRequestId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getPickupRequestId());
        }
        stmt.bindLong(37, value.getLastTime());
        stmt.bindLong(38, value.getAppTime());
        if (value.getPdPickDistance() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getPdPickDistance());
        }
        if (value.getPassengerETA() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getPassengerETA());
        }
        if (value.getPassengerDistance() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindDouble(41, value.getPassengerDistance());
        }
        if (value.getDriverProgress() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindDouble(42, value.getDriverProgress());
        }
        // Index 43 is the WHERE id. A driver object whose id has no row changes nothing.
        stmt.bindLong(43, value.getId());
      }
    };
    this.__preparedStmtOfUpdateBookingRideStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateBookingRideStatus binds three values in order: rideStatus, the accepted status,
        // then the booking id.
        final String _query = "UPDATE ActiveRequestBooking   set rideStatus =? , isDriverAccepect =? WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookingAgreementStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // waitingForInspection receives the agreed flag as 1 or 0. bookingPdStatus and
        // pdDriverStatus read this column back.
        final String _query = "UPDATE ActiveRequestBooking  set waitingForInspection=?  WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSignatureStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateSignatureStatus writes its status string into liveBookingActivityFlow for one
        // booking.
        final String _query = "UPDATE ActiveRequestBooking  set liveBookingActivityFlow=?  WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the booking rows whose id matches; no other table is touched.
        final String _query = "delete from ActiveRequestBooking where id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRidePdStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only rideStatus. updateBookingRideStatus's statement sets rideStatus together with
        // a second column.
        final String _query = "UPDATE ActiveRequestBooking  set rideStatus=?  WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfChufrPicked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // chufrPicked binds status then id. A null id binds NULL, which no row matches.
        final String _query = "UPDATE ActiveRequestBooking set pdStatus=? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePdStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updatePdStatus binds its time text first and the booking id second.
        final String _query = "UPDATE ActiveRequestBooking set startTime=?   WHERE id =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfEnableChaDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ActiveRequestBooking set enableTextMassage=?   WHERE id =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfEnableChatBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // enableChatBooking writes 1 or 0 here.
        final String _query = "UPDATE ActiveRequestBooking SET enableChat = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookingCustomerLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by rideId rather than the customer's own id, so every BookingCustomer row of that
        // booking gets the same three values.
        final String _query = "UPDATE BookingCustomer SET latitude = ?, longitude = ?, liveLocation = ? WHERE rideId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOfflineBookingData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only queued rows for that booking in that exact status are
        // deleted. Rows of the same booking in other statuses stay.
        final String _query = "DELETE FROM RideOfflineData WHERE bookingStatus = ? AND rideId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePdDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears every row of AssignedPdUser.
        final String _query = "delete from AssignedPdUser";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches points by exact latitude, longitude and booking, so every point of that booking
        // at that position receives the polyline and time.
        final String _query = "UPDATE JourneyData SET polyLine = ?, time = ? WHERE latitude = ? AND longitude = ? AND bookingId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRideBeforeImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the before-image flag to 1 or 0 for one booking. afterImage has its own statement
        // below.
        final String _query = "UPDATE ActiveRequestBooking set beforeImage=?   WHERE id =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRideAfterImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ActiveRequestBooking set afterImage=?   WHERE id =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTelneVelNotificationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status first, id second, matching the order updateTelneVelNotificationStatus binds them.
        final String _query = "UPDATE ActiveRequestBooking SET telneVelNotificationStatus = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDelayRideNotificationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the statement above, for delayRideNotificationStatus.
        final String _query = "UPDATE ActiveRequestBooking SET delayRideNotificationStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces the booking in its own transaction. If the insert throws, endTransaction
  // runs without setTransactionSuccessful, so nothing is committed and the exception reaches the
  // caller.
  @Override
  public void addBooking(final ActiveRequestBooking activeRequestBooking) {
    // Room throws IllegalStateException here when called from a coroutine context that carries a
    // suspending transaction this thread is not part of. Blocking DAO calls must not be mixed with
    // withTransaction from another context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveRequestBooking.insert(activeRequestBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the full-row update changed: 0 when no row has the booking's id.
  @Override
  public int updateBooking(final ActiveRequestBooking booking) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfActiveRequestBooking.handle(booking);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction is committed before the count
      // reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Schema 23 has no isDriverAccepect, tag or acceptTime column: every booking is read, the latest update first, and the arguments are not bound.
  @Override
  public List<ActiveRequestBooking> activeBooking(final String rideStatus, final String acceptedStatus, final List<String> tags) {
    final String _sql = "SELECT * FROM ActiveRequestBooking ORDER BY lastUpdateTime DESC";
    // The pool hands out a query object sized for zero arguments, and release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With false and null, the cursor is read directly, not copied into memory first, and the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<ActiveRequestBooking> _result = new ArrayList<ActiveRequestBooking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataActiveRequestBooking(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Schema 23 has no acceptTime column: the latest update comes first.
  @Override
  public Integer activeBookingId() {
    // Returns null both when the table is empty and when the chosen row's id is NULL. If two
    // bookings share the highest lastUpdateTime, SQLite decides which one comes first.
    final String _sql = "SELECT id FROM ActiveRequestBooking  ORDER BY lastUpdateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  // As activeBooking: schema 23 has none of the filtered columns, so the arguments are not bound.
  @Override
  public Flow<List<ActiveRequestBooking>> activeBookingListFlow(final String rideStatus, final String acceptedStatus, final List<String> tags) {
    // Sorted ascending, unlike activeBooking's DESC, so each emitted list has the oldest update
    // first and the newest last.
    final String _sql = "SELECT * FROM ActiveRequestBooking ORDER BY lastUpdateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the query when collected, then again whenever the invalidation tracker sees
    // a write to ActiveRequestBooking. The false means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveRequestBooking"}, new Callable<List<ActiveRequestBooking>>() {
      @Override
      public List<ActiveRequestBooking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ActiveRequestBooking> _result = new ArrayList<ActiveRequestBooking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comCarZofeurDataActiveRequestBooking(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same pooled query serves every rerun, so it can only be released when the callable
      // itself is garbage-collected, not at the end of call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // As activeBooking: schema 23 has none of the filtered columns, so the arguments are not bound.
  @Override
  public LiveData<ActiveRequestBooking> activeLiveBooking(final String rideStatus, final String acceptedStatus, final List<String> tags) {
    // There is no ORDER BY, so LIMIT 1 yields whichever row SQLite returns first, and null when
    // the table is empty.
    final String _sql = "SELECT * FROM ActiveRequestBooking LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData computes its value while it has active observers, and again on each write to
    // ActiveRequestBooking.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ActiveRequestBooking"}, false, new Callable<ActiveRequestBooking>() {
      @Override
      public ActiveRequestBooking call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ActiveRequestBooking _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataActiveRequestBooking(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Schema 23 has no acceptTime column: the latest update comes first.
  @Override
  public Flow<Boolean> bookingPdStatus() {
    // Reads the newest booking's waitingForInspection as a tri-state Boolean. An empty table and a
    // NULL value both emit null.
    final String _sql = "SELECT  waitingForInspection FROM ActiveRequestBooking  ORDER BY lastUpdateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveRequestBooking"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example, a stored 2 becomes true, 0 becomes false, and NULL stays null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the changed-row count. The arguments are bound before the transaction opens, on a
  // statement this call holds alone until release.
  @Override
  public int updateBookingRideStatus(final String rideStatus, final String acceptedStatus, final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingRideStatus.acquire();
    // A null rideStatus binds NULL and clears the column, rather than skipping it.
    if (rideStatus == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, rideStatus);
    }
    if (acceptedStatus == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, acceptedStatus);
    }
    _stmt.bindLong(3, id);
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
      // Released in the outer finally, so the shared statement goes back even if beginTransaction
      // or the update throws. Otherwise every later call would compile a fresh statement.
      __preparedStmtOfUpdateBookingRideStatus.release(_stmt);
    }
  }

  // agreed is written as 1 or 0 for booking id. Returns the number of rows changed, 0 when no
  // booking has that id.
  @Override
  public int updateBookingAgreementStatus(final boolean agreed, final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingAgreementStatus.acquire();
    final int _tmpAgreed = agreed ? 1 : 0;
    _stmt.bindLong(1, _tmpAgreed);
    _stmt.bindLong(2, id);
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
      __preparedStmtOfUpdateBookingAgreementStatus.release(_stmt);
    }
  }

  // Writes status for one booking and returns the changed-row count. A null status clears the
  // column.
  @Override
  public int updateSignatureStatus(final String status, final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignatureStatus.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, id);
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
      __preparedStmtOfUpdateSignatureStatus.release(_stmt);
    }
  }

  // Returns nothing, so callers cannot tell whether the id existed. Deleting an id that is not
  // there is not an error.
  @Override
  public void removeBooking(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBooking.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveBooking.release(_stmt);
    }
  }

  // Every AssignedPdUser row, in table order; an empty table gives an empty list. The converter
  // throws if any of the 42 columns is missing from the result.
  @Override
  public List<AssignedPdUser> pdList() {
    final String _sql = "   select * from AssignedPdUser ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssignedPdUser> _result = new ArrayList<AssignedPdUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataAssignedPdUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same transaction and release pattern as updateBookingRideStatus, but only rideStatus is set
  // and no count is returned.
  @Override
  public void updateRidePdStatus(final String status, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRidePdStatus.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRidePdStatus.release(_stmt);
    }
  }

  // Schema 23 keeps no distance on the booking: the newest JourneyData row of the booking is read.
  @Override
  public List<JourneyData> distanceofRide(final int id) {
    // Returns a list holding at most one point. The list is empty when the booking has no
    // JourneyData.
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId = ? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JourneyData> _result = new ArrayList<JourneyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataJourneyData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Schema 23 keeps no distance on the booking: the booking's JourneyData rows in that status are read, newest first.
  @Override
  public List<JourneyData> distanceofRide(final String status, final int id) {
    // A null status binds NULL, and rideStatus = NULL is never true in SQL. A null status
    // therefore returns an empty list, not every point of the booking.
    final String _sql = "SELECT * FROM JourneyData WHERE rideStatus = ? AND bookingId = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    _statement.bindLong(2, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JourneyData> _result = new ArrayList<JourneyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataJourneyData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every point of every booking in table order; no booking or time filter is applied.
  @Override
  public List<JourneyData> allJourney() {
    final String _sql = "select * from JourneyData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JourneyData> _result = new ArrayList<JourneyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataJourneyData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Without LIMIT, all matching rows are read, but only the first becomes the result. The result
  // is null when the booking has no customer row.
  @Override
  public BookingCustomer activeBookingCustomer(final int id) {
    final String _sql = "SELECT * FROM BookingCustomer WHERE  rideId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BookingCustomer _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataBookingCustomer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the first customer row of booking id; the LiveData holds null while there is none.
  // Any write to BookingCustomer reruns the query, even a write for another booking.
  @Override
  public LiveData<BookingCustomer> activeLiveBookingCustomer(final int id) {
    final String _sql = "SELECT * FROM BookingCustomer WHERE  rideId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"BookingCustomer"}, false, new Callable<BookingCustomer>() {
      @Override
      public BookingCustomer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BookingCustomer _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataBookingCustomer(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query as the LiveData version, delivered as a Flow that re-emits on every BookingCustomer
  // write.
  @Override
  public Flow<BookingCustomer> activeLiveBookingCustomerFlow(final int id) {
    final String _sql = "SELECT * FROM BookingCustomer WHERE  rideId =?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BookingCustomer"}, new Callable<BookingCustomer>() {
      @Override
      public BookingCustomer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BookingCustomer _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataBookingCustomer(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A null id binds NULL, and bookingId = NULL matches nothing, so the LiveData then holds null.
  @Override
  public LiveData<JourneyData> lastLocationActive(final Integer id) {
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId=? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"JourneyData"}, false, new Callable<JourneyData>() {
      @Override
      public JourneyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final JourneyData _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the first pickup-driver row in table order, null while the table is empty. It
  // re-queries on each AssignedPdUser write, including removePdDriver.
  @Override
  public LiveData<AssignedPdUser> pdDetailLive() {
    final String _sql = "SELECT * FROM AssignedPdUser LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"AssignedPdUser"}, false, new Callable<AssignedPdUser>() {
      @Override
      public AssignedPdUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AssignedPdUser _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataAssignedPdUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes status for booking id. A null id binds NULL, and WHERE id = NULL changes no row.
  @Override
  public void chufrPicked(final String status, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChufrPicked.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id);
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
      __preparedStmtOfChufrPicked.release(_stmt);
    }
  }

  // Returns the changed-row count, which is 0 for a null id because WHERE id = NULL never matches.
  // The time is bound as text.
  @Override
  public int updatePdStatus(final String currentime, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePdStatus.acquire();
    if (currentime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, currentime);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id);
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
      __preparedStmtOfUpdatePdStatus.release(_stmt);
    }
  }

  // JourneyData is keyed to its booking by bookingId and ordered by time in schema 23.
  @Override
  public JourneyData lastLocation(final Integer id) {
    // A null id binds NULL and matches nothing, so the result is null. The result is also null
    // when the booking has no points.
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId = ? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Schema 23 has no acceptTime column: the latest update comes first.
  @Override
  public Flow<Boolean> pdDriverStatus() {
    // Same column, ordering and tri-state Boolean as bookingPdStatus; the tab in the SQL is only
    // whitespace.
    final String _sql = "SELECT ActiveRequestBooking.waitingForInspection\t   FROM ActiveRequestBooking  ORDER BY lastUpdateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveRequestBooking"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<AssignedPdUser> pdDetailFlow() {
    // No LIMIT is given, but only the first row in table order is converted. The flow emits null
    // while AssignedPdUser is empty.
    final String _sql = "SELECT  *\t   FROM AssignedPdUser ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AssignedPdUser"}, new Callable<AssignedPdUser>() {
      @Override
      public AssignedPdUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AssignedPdUser _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataAssignedPdUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // enable is bound as 1 or 0, then id; returns the number of rows changed.
  @Override
  public int enableChaDriver(final boolean enable, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableChaDriver.acquire();
    final int _tmpEnable = enable ? 1 : 0;
    _stmt.bindLong(1, _tmpEnable);
    _stmt.bindLong(2, id);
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
      __preparedStmtOfEnableChaDriver.release(_stmt);
    }
  }

  // The chat flag of a booking is enableChat in schema 23.
  @Override
  public void enableChatBooking(final boolean enable, final int id) {
    // Sets the booking's chat flag to 1 or 0 and returns nothing. enableChaDriver returns a count
    // instead.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableChatBooking.acquire();
    final int _tmpEnable = enable ? 1 : 0;
    _stmt.bindLong(1, _tmpEnable);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEnableChatBooking.release(_stmt);
    }
  }

  // The customer's live location lives on BookingCustomer in schema 23, keyed by the booking id in rideId.
  @Override
  public int updateBookingCustomerLocation(final Double latitude, final Double longitude, final int id, final boolean enableTextMassage) {
    // Binds latitude, longitude, the boolean as 1 or 0, then the booking id. Null coordinates
    // clear the stored ones to NULL. Returns the number of customer rows updated, 0 when the
    // booking has none.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingCustomerLocation.acquire();
    if (latitude == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindDouble(1, latitude);
    }
    if (longitude == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindDouble(2, longitude);
    }
    final int _tmpEnableTextMassage = enableTextMassage ? 1 : 0;
    _stmt.bindLong(3, _tmpEnableTextMassage);
    _stmt.bindLong(4, id);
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
      __preparedStmtOfUpdateBookingCustomerLocation.release(_stmt);
    }
  }

  // Inserts or replaces one car row in its own transaction.
  @Override
  public void addCustomerCar(final CustomerCar activeRequestBooking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerCar.insert(activeRequestBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update matched by the car's id; returns 1 or 0 depending on whether that id has a
  // row.
  @Override
  public int updateCustomerCar(final CustomerCar activeRequestBooking) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCustomerCar.handle(activeRequestBooking);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // In schema 23 the status column is bookingStatus and the booking column is rideId.
  @Override
  public void removeOfflineBookingData(final String status, final int bookingId) {
    // A null status binds NULL, which the equality test never matches, so nothing is deleted.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOfflineBookingData.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, bookingId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveOfflineBookingData.release(_stmt);
    }
  }

  // Adding or subtracting 0.000 leaves each bound equal to the given value. Only points at exactly
  // that latitude and longitude match, from any booking. The first match in table order is
  // returned, or null.
  @Override
  public JourneyData hasData(final double latitude, final double longitude) {
    final String _sql = "    SELECT  * FROM JourneyData WHERE    latitude<=(?+0.000)  and latitude>=(? - 0.000)  and longitude<=(?+0.000)  and longitude>=(? - 0.000)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // latitude and longitude are each bound twice, because the upper and lower bound of each range
    // have their own placeholder.
    _statement.bindDouble(1, latitude);
    _statement.bindDouble(2, latitude);
    _statement.bindDouble(3, longitude);
    _statement.bindDouble(4, longitude);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entry time of a JourneyData row is its time column in schema 23.
  @Override
  public JourneyData hasData(final String status) {
    // Returns the newest point in that status across all bookings. A null status or no match gives
    // null.
    final String _sql = "SELECT journeyData.* FROM JourneyData where rideStatus = ? ORDER BY journeyData.time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // JourneyData rows belong to a booking through bookingId and are timed by time in schema 23.
  @Override
  public JourneyData oldJourneyPoly(final int id) {
    // The subquery finds the booking's earliest time, and the outer query picks a row at that
    // time. If several points share it, the first returned wins. With no points, min is NULL,
    // nothing matches and the result is null.
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId = ? AND time IN (SELECT min(time) FROM JourneyData WHERE bookingId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // JourneyData rows belong to a booking through bookingId and are timed by time in schema 23.
  @Override
  public JourneyData oldJourneyPoly(final int id, final List<String> status) {
    // The SQL is built at run time because the IN list needs one placeholder per status. For [A,
    // B] it ends in "rideStatus IN (?,?))" and takes four arguments. Only the subquery filters by
    // status, so any of the booking's rows at that earliest time qualifies.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM JourneyData WHERE bookingId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND time IN (SELECT min(time) FROM JourneyData WHERE bookingId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rideStatus IN (");
    final int _inputSizeStatus = status.size();
    // An empty list adds no placeholders, giving "IN ()". SQLite treats that as always false, so
    // the subquery yields NULL and the method returns null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatus);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The pool is asked for exactly as many bindings as there are placeholders: two ids plus one
    // per status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeStatus + 2);
    int _argIndex = 1;
    // The outer and inner bookingId placeholders both receive the same id, in the order they
    // appear in the SQL.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Statuses are bound from index 3 on, in list order. A null entry binds NULL, which matches no
    // rideStatus.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // JourneyData rows belong to a booking through bookingId and are timed by time in schema 23.
  @Override
  public List<JourneyData> oldJourneyPolyList(final int id, final List<String> status) {
    // Ascending by time, so the booking's points in the given statuses come oldest first. For [A]
    // the SQL is "... rideStatus IN (?) ORDER BY time" with two arguments, and an empty list
    // returns an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM JourneyData WHERE bookingId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rideStatus IN (");
    final int _inputSizeStatus = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatus);
    _stringBuilder.append(") ORDER BY time");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeStatus + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JourneyData> _result = new ArrayList<JourneyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataJourneyData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // JourneyData rows belong to a booking through bookingId and are timed by time in schema 23.
  @Override
  public JourneyData activeJourneyPoly(final int id) {
    // Mirror of oldJourneyPoly with max(time): the booking's newest point, null when it has none.
    // On a tie, the first returned row wins.
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId = ? AND time IN (SELECT max(time) FROM JourneyData WHERE bookingId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Schema 23 keeps no distance on JourneyData: this counts the booking's points in the status, which is what the caller reads.
  @Override
  public int activeJourneyPolyList(final int id, final String status) {
    // count(*) with no GROUP BY always yields exactly one row, so a booking without matching
    // points returns 0 from count itself. IN with one placeholder acts as equality, so a null
    // status counts nothing.
    final String _sql = "SELECT count(*) FROM JourneyData WHERE bookingId = ? AND rideStatus IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    if (status == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // JourneyData rows belong to a booking through bookingId and are timed by time in schema 23.
  @Override
  public List<JourneyData> activeJourneyPolyList(final int id, final List<String> status) {
    // Same placeholder building as oldJourneyPolyList, but sorted DESC, so the newest point comes
    // first.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM JourneyData WHERE bookingId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rideStatus IN (");
    final int _inputSizeStatus = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatus);
    _stringBuilder.append(") ORDER BY time DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeStatus + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JourneyData> _result = new ArrayList<JourneyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataJourneyData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The status of a JourneyData row is rideStatus in schema 23.
  @Override
  public JourneyData activeJourneyPoly(final int id, final List<String> status) {
    // The SQL is built like the list version of oldJourneyPoly but uses max(time). For [A, B] it
    // takes four arguments, id, id, A and B, and returns one row at the newest time among those
    // statuses. An empty list returns null.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM JourneyData WHERE bookingId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND time IN (SELECT max(time) FROM JourneyData WHERE bookingId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rideStatus IN (");
    final int _inputSizeStatus = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatus);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeStatus + 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Has no booking filter, so it emits the newest point of any booking, or null when JourneyData
  // is empty, after every write to that table.
  @Override
  public Flow<JourneyData> activeJourneyPolyFlow() {
    final String _sql = "  select   *  from JourneyData ORDER BY time DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"JourneyData"}, new Callable<JourneyData>() {
      @Override
      public JourneyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final JourneyData _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the newest point of booking id; the query reruns on any JourneyData write, so adding
  // points to another booking triggers it too.
  @Override
  public LiveData<JourneyData> activeJourneyPolyLive(final int id) {
    final String _sql = " select   *  from JourneyData WHERE  bookingId=?  ORDER BY time DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"JourneyData"}, false, new Callable<JourneyData>() {
      @Override
      public JourneyData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final JourneyData _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The entry time of a JourneyData row is its time column in schema 23; whole rows are read.
  @Override
  public List<JourneyData> maxTime(final int id, final long time) {
    // The status set is fixed in the SQL: only RIDE_PICKED, ARRIVED and RIDE_STARTED points at or
    // before time, oldest first. For example, time 1000 includes a point at 1000 but not one at
    // 1001.
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId = ? AND time <= ? AND rideStatus IN ('RIDE_PICKED','ARRIVED','RIDE_STARTED') ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JourneyData> _result = new ArrayList<JourneyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataJourneyData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears every AssignedPdUser row in one transaction. Observers of pdDetailLive and pdDetailFlow
  // then see null.
  @Override
  public void removePdDriver() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePdDriver.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePdDriver.release(_stmt);
    }
  }

  // The assigned pickup driver table is AssignedPdUser in schema 23.
  @Override
  public AssignedPdUser pdDetail(final int id) {
    // Returns null when no pickup driver has that id.
    final String _sql = "SELECT * FROM AssignedPdUser WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssignedPdUser _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataAssignedPdUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one way point in its own transaction.
  @Override
  public void addWayPoint(final BookingWayPonits activeRequestBooking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingWayPonits.insert(activeRequestBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Way points belong to a booking through rideId in schema 23.
  @Override
  public void removeWayPointofBooking(final List<Integer> ids, final int id) {
    // Compiled per call rather than shared, because the IN list length varies. The ids fill
    // placeholders 1 to n and the booking id goes to n+1. For ids [4, 7] and booking 9 the SQL is
    // "delete from BookingWayPonits where id in (?,?)  AND rideId =?", bound as 4, 7, 9.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from BookingWayPonits where id in (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")  AND rideId =");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Way points belong to a booking through rideId in schema 23.
  @Override
  public List<BookingWayPonits> findPints(final int id) {
    // Every way point of the booking in table order; an empty list when it has none.
    final String _sql = "SELECT * FROM BookingWayPonits WHERE rideId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BookingWayPonits> _result = new ArrayList<BookingWayPonits>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataBookingWayPonits(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Full-row update matched by the way point's id; returns 1 or 0.
  @Override
  public int updateWayPoint(final BookingWayPonits wayPoint) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBookingWayPonits.handle(wayPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one point in its own transaction, so adding many points costs one transaction each.
  @Override
  public void addJourney(final JourneyData users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJourneyData.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Schema 23 keys JourneyData by its coordinates: the route and time are written on the booking's point at the given latitude and longitude, which callers pass third and fourth.
  @Override
  public int updateRoute(final String userStatus, final long entryTime, final double distance, final double speed, final int id) {
    // Returns how many points matched: 0 when no point of the booking sits at exactly those
    // coordinates. A null userStatus clears polyLine on the matched points.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoute.acquire();
    if (userStatus == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userStatus);
    }
    _stmt.bindLong(2, entryTime);
    _stmt.bindDouble(3, distance);
    _stmt.bindDouble(4, speed);
    _stmt.bindLong(5, id);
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
      __preparedStmtOfUpdateRoute.release(_stmt);
    }
  }

  // JourneyData rows belong to a booking through bookingId and are timed by time in schema 23.
  @Override
  public JourneyData lastJourney(final int id) {
    // Same query and result as lastLocation, but takes a primitive id, so there is no NULL binding
    // case.
    final String _sql = "SELECT * FROM JourneyData WHERE bookingId = ? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JourneyData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataJourneyData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the rows for booking id; a null id binds NULL and yields an empty list.
  @Override
  public LiveData<List<RideReceiverDocument>> carCustomerPhotos(final Integer id) {
    final String _sql = "    select * from CarCustomertPhotos  where  bookingId=?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"CarCustomertPhotos"}, false, new Callable<List<RideReceiverDocument>>() {
      @Override
      public List<RideReceiverDocument> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RideReceiverDocument> _result = new ArrayList<RideReceiverDocument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comCarZofeurDataRideReceiverDocument(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the same rows as carCustomerPhotos, with the same null-id behaviour.
  @Override
  public List<RideReceiverDocument> carCustomerPhotosCurrent(final Integer id) {
    final String _sql = "    select * from CarCustomertPhotos  where  bookingId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RideReceiverDocument> _result = new ArrayList<RideReceiverDocument>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataRideReceiverDocument(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The car photo documents are the RideReceiverDocument table in schema 23.
  @Override
  public void removeDocument(final List<Integer> ids) {
    // For ids [3, 5] the SQL is "DELETE FROM RideReceiverDocument WHERE id IN (?,?)". Null entries
    // bind NULL and delete nothing, and an empty list gives "IN ()", which deletes nothing.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM RideReceiverDocument WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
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
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the earliest time of the booking's points in rideStatus. min without GROUP BY always
  // yields one row, so the result is read from that row even when no point matches and min(time)
  // is NULL.
  @Override
  public long riderStartStime(final String rideStatus, final int id) {
    final String _sql = "    select min(time) from JourneyData  where rideStatus=?  AND bookingId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (rideStatus == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, rideStatus);
    }
    _statement.bindLong(2, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Full-row update matched by the customer's own id, not by rideId as
  // updateBookingCustomerLocation does; returns 1 or 0.
  @Override
  public int updateBookingCustomer(final BookingCustomer activeRequestBooking) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBookingCustomer.handle(activeRequestBooking);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the before-image flag to 1 or 0 for booking id and returns the changed-row count.
  @Override
  public int updateRideBeforeImage(final boolean enable, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRideBeforeImage.acquire();
    final int _tmpEnable = enable ? 1 : 0;
    _stmt.bindLong(1, _tmpEnable);
    _stmt.bindLong(2, id);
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
      __preparedStmtOfUpdateRideBeforeImage.release(_stmt);
    }
  }

  // Same as updateRideBeforeImage, for the afterImage column.
  @Override
  public int updateRideAfterImage(final boolean enable, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRideAfterImage.acquire();
    final int _tmpEnable = enable ? 1 : 0;
    _stmt.bindLong(1, _tmpEnable);
    _stmt.bindLong(2, id);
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
      __preparedStmtOfUpdateRideAfterImage.release(_stmt);
    }
  }

  // Inserts or replaces one customer row in its own transaction.
  @Override
  public void addBookingCustomer(final BookingCustomer activeRequestBooking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingCustomer.insert(activeRequestBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update of a document matched by its own id; returns 1 or 0.
  @Override
  public int updateDocument(final RideReceiverDocument ride) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRideReceiverDocument.handle(ride);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one document row in its own transaction.
  @Override
  public void addDocument(final RideReceiverDocument ride) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRideReceiverDocument.insert(ride);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // updateAssignedPd and updatePdUser run the same full-row update through the same adapter. Each
  // returns 1 or 0 depending on whether a row has the driver's id.
  @Override
  public int updateAssignedPd(final AssignedPdUser ride) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAssignedPdUser.handle(ride);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Identical in effect to updateAssignedPd.
  @Override
  public int updatePdUser(final AssignedPdUser ride) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAssignedPdUser.handle(ride);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The telneVel notification status is a column of the booking in schema 23; the status is bound first.
  @Override
  public void updateTelneVelNotificationStatus(final int id, final String status) {
    // A null status clears the column to NULL.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTelneVelNotificationStatus.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTelneVelNotificationStatus.release(_stmt);
    }
  }

  // The delay notification status is a column of the booking in schema 23; the status is bound first.
  @Override
  public void updateDelayRideNotificationStatus(final int id, final String status) {
    // Works like updateTelneVelNotificationStatus. A null status clears the column.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDelayRideNotificationStatus.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDelayRideNotificationStatus.release(_stmt);
    }
  }

  // One-shot form of pdDetailLive: the first row in table order, or null.
  @Override
  public AssignedPdUser pdDetail() {
    final String _sql = "  select * from AssignedPdUser LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssignedPdUser _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCarZofeurDataAssignedPdUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the row with booking id, rebuilt as a CustomerCar by the lenient converter; the
  // LiveData holds null when no row matches.
  @Override
  public LiveData<CustomerCar> activeLiveCustomerCar(final int id) {
    final String _sql = "SELECT  * FROM  ActiveRequestBooking   where  id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ActiveRequestBooking"}, false, new Callable<CustomerCar>() {
      @Override
      public CustomerCar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CustomerCar _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comCarZofeurDataCustomerCar(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces one pickup-driver row in its own transaction.
  @Override
  public void addPdUser(final AssignedPdUser activeRequestBooking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedPdUser.insert(activeRequestBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the booking id and a numeric status, then reads the aggregate from its single row as a
  // double.
  @Override
  public double avgSpeed(final int id, final long status) {
    final String _sql = "SELECT avg(totalDistance)\t   FROM ActiveRequestBooking  WHERE  id =? and rideStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one queued row in its own transaction.
  @Override
  public void addOfflineBookingData(final RideOfflineData offlineData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRideOfflineData.insert(offlineData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row into AssignedPdUser objects, with the same strict column lookup as pdList.
  @Override
  public List<AssignedPdUser> pdDetailList() {
    final String _sql = "SELECT  * FROM currentPdUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssignedPdUser> _result = new ArrayList<AssignedPdUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataAssignedPdUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Schema 23 has no isOnline or id column on RideOfflineData: every queued row is read.
  @Override
  public List<RideOfflineData> currentBookingOfflineData() {
    // Returns an empty list, not null, when nothing is queued.
    final String _sql = "SELECT * FROM RideOfflineData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RideOfflineData> _result = new ArrayList<RideOfflineData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCarZofeurDataRideOfflineData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the whole queue on collection and again after every write to RideOfflineData, including
  // each removeOfflineBookingData.
  @Override
  public Flow<List<RideOfflineData>> currentBookingOfflineDataFlow() {
    final String _sql = "SELECT * FROM RideOfflineData ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RideOfflineData"}, new Callable<List<RideOfflineData>>() {
      @Override
      public List<RideOfflineData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RideOfflineData> _result = new ArrayList<RideOfflineData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comCarZofeurDataRideOfflineData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Keeps only the listed ids and deletes every other booking: for [12, 15] it runs "delete from
  // ActiveRequestBooking where  id not in  (?,?)". An empty list gives "NOT IN ()", which is true
  // for every row, so all bookings are deleted. A null entry makes NOT IN yield NULL for unlisted
  // rows, so then nothing is deleted.
  @Override
  public void deleteOtherBooking(final List<Integer> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from ActiveRequestBooking where  id not in  (");
    final int _inputSizeId = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeId);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up every column by name with getColumnIndexOrThrow. A result set missing any of the 76
  // columns throws IllegalArgumentException, so only whole-row ActiveRequestBooking queries can
  // use this converter.
  private ActiveRequestBooking __entityCursorConverter_comCarZofeurDataActiveRequestBooking(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
    final int _cursorIndexOfAggrementAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "aggrementAccepted");
    final int _cursorIndexOfSolreVanPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "solreVanPicture");
    final int _cursorIndexOfSolreVanNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "solreVanNotes");
    final int _cursorIndexOfSolreVanKeyHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "solreVanKeyHandler");
    final int _cursorIndexOfRentalAgreementChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalAgreementChecks");
    final int _cursorIndexOfRentalAgreementPages = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalAgreementPages");
    final int _cursorIndexOfRentalAgreementSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalAgreementSubmitted");
    final int _cursorIndexOfRentalAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalAgreement");
    final int _cursorIndexOfCustomerSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSignature");
    final int _cursorIndexOfAggrementDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "aggrementDocument");
    final int _cursorIndexOfCashReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "cashReceived");
    final int _cursorIndexOfCustomerIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdentity");
    final int _cursorIndexOfCcAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ccAmount");
    final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
    final int _cursorIndexOfCreatedByDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByDriverId");
    final int _cursorIndexOfArrivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedTime");
    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
    final int _cursorIndexOfCustomerNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNotes");
    final int _cursorIndexOfAdminNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "adminNotes");
    final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNotes");
    final int _cursorIndexOfLiveBookingActivityFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "liveBookingActivityFlow");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSource");
    final int _cursorIndexOfRideEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "rideEndAddress");
    final int _cursorIndexOfRideEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "rideEndLat");
    final int _cursorIndexOfRideEndLong = CursorUtil.getColumnIndexOrThrow(_cursor, "rideEndLong");
    final int _cursorIndexOfRideStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStartAddress");
    final int _cursorIndexOfBookingDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDirection");
    final int _cursorIndexOfRideStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStartLat");
    final int _cursorIndexOfRideStartLong = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStartLong");
    final int _cursorIndexOfRideType = CursorUtil.getColumnIndexOrThrow(_cursor, "rideType");
    final int _cursorIndexOfScheduledDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDatetime");
    final int _cursorIndexOfScheduledRide = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledRide");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
    final int _cursorIndexOfRideStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStatus");
    final int _cursorIndexOfParentRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRideId");
    final int _cursorIndexOfBeforeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeImage");
    final int _cursorIndexOfAfterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "afterImage");
    final int _cursorIndexOfPdBookingRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pdBookingRequestStatus");
    final int _cursorIndexOfPdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pdStatus");
    final int _cursorIndexOfTelneVelNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "telneVelNotificationStatus");
    final int _cursorIndexOfDelayRideNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delayRideNotificationStatus");
    final int _cursorIndexOfReceiverFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverFullname");
    final int _cursorIndexOfRecieverCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "recieverCountyCode");
    final int _cursorIndexOfRecieverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recieverPhone");
    final int _cursorIndexOfDigitalRentalAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalRentalAgreement");
    final int _cursorIndexOfRentalAgreementMarkings = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalAgreementMarkings");
    final int _cursorIndexOfRentalAgreementImages = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalAgreementImages");
    final int _cursorIndexOfPdDropTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pdDropTime");
    final int _cursorIndexOfPdDropDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "pdDropDistance");
    final int _cursorIndexOfPdPickupDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "pdPickupDistance");
    final int _cursorIndexOfPdPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pdPickupTime");
    final int _cursorIndexOfEnableChat = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChat");
    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
    final int _cursorIndexOfChatTemplates = CursorUtil.getColumnIndexOrThrow(_cursor, "chatTemplates");
    final int _cursorIndexOfCheckPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPoints");
    final int _cursorIndexOfWaitingForInspection = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingForInspection");
    final int _cursorIndexOfVendorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLogo");
    final int _cursorIndexOfVendorServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorServiceType");
    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
    final int _cursorIndexOfRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "regNumber");
    final int _cursorIndexOfExtraField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraField");
    final int _cursorIndexOfVendorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPhone");
    final int _cursorIndexOfVendorCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCountryCode");
    final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
    final int _cursorIndexOfRideHours = CursorUtil.getColumnIndexOrThrow(_cursor, "rideHours");
    final int _cursorIndexOfBaseFare = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFare");
    final int _cursorIndexOfDurationFare = CursorUtil.getColumnIndexOrThrow(_cursor, "durationFare");
    final int _cursorIndexOfRequestLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLocation");
    final int _cursorIndexOfNoOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfMinutes");
    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
    final int _cursorIndexOfUploadDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDocs");
    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
    final int _cursorIndexOfCarParkingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "carParkingDetails");
    final ActiveRequestBooking _entity;
    final Integer _tmpVendorId;
    // Nullable columns are checked with isNull first, so a NULL becomes null on the entity, never
    // 0.
    if (_cursor.isNull(_cursorIndexOfVendorId)) {
      _tmpVendorId = null;
    } else {
      _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
    }
    final Boolean _tmpAggrementAccepted;
    final Integer _tmpAggrementAcceptedInt;
    if (_cursor.isNull(_cursorIndexOfAggrementAccepted)) {
      _tmpAggrementAcceptedInt = null;
    } else {
      _tmpAggrementAcceptedInt = _cursor.getInt(_cursorIndexOfAggrementAccepted);
    }
    // Example: a stored 1 gives true, 0 gives false and NULL gives null. Any other nonzero value,
    // such as 5, also gives true.
    _tmpAggrementAccepted = _tmpAggrementAcceptedInt == null ? null : _tmpAggrementAcceptedInt != 0;
    final String _tmpSolreVanPicture;
    if (_cursor.isNull(_cursorIndexOfSolreVanPicture)) {
      _tmpSolreVanPicture = null;
    } else {
      _tmpSolreVanPicture = _cursor.getString(_cursorIndexOfSolreVanPicture);
    }
    final String _tmpSolreVanNotes;
    if (_cursor.isNull(_cursorIndexOfSolreVanNotes)) {
      _tmpSolreVanNotes = null;
    } else {
      _tmpSolreVanNotes = _cursor.getString(_cursorIndexOfSolreVanNotes);
    }
    final String _tmpSolreVanKeyHandler;
    if (_cursor.isNull(_cursorIndexOfSolreVanKeyHandler)) {
      _tmpSolreVanKeyHandler = null;
    } else {
      _tmpSolreVanKeyHandler = _cursor.getString(_cursorIndexOfSolreVanKeyHandler);
    }
    final JsonObject _tmpRentalAgreementChecks;
    final String _tmpRentalAgreementChecksText;
    if (_cursor.isNull(_cursorIndexOfRentalAgreementChecks)) {
      _tmpRentalAgreementChecksText = null;
    } else {
      _tmpRentalAgreementChecksText = _cursor.getString(_cursorIndexOfRentalAgreementChecks);
    }
    // The converter also receives the NULL case as null text, so what a NULL column becomes is up
    // to stringToJsonObject.
    _tmpRentalAgreementChecks = __dataConverters.stringToJsonObject(_tmpRentalAgreementChecksText);
    final Integer _tmpRentalAgreementPages;
    if (_cursor.isNull(_cursorIndexOfRentalAgreementPages)) {
      _tmpRentalAgreementPages = null;
    } else {
      _tmpRentalAgreementPages = _cursor.getInt(_cursorIndexOfRentalAgreementPages);
    }
    final Boolean _tmpRentalAgreementSubmitted;
    final Integer _tmpRentalAgreementSubmittedInt;
    if (_cursor.isNull(_cursorIndexOfRentalAgreementSubmitted)) {
      _tmpRentalAgreementSubmittedInt = null;
    } else {
      _tmpRentalAgreementSubmittedInt = _cursor.getInt(_cursorIndexOfRentalAgreementSubmitted);
    }
    _tmpRentalAgreementSubmitted = _tmpRentalAgreementSubmittedInt == null ? null : _tmpRentalAgreementSubmittedInt != 0;
    final Boolean _tmpRentalAgreement;
    final Integer _tmpRentalAgreementInt;
    if (_cursor.isNull(_cursorIndexOfRentalAgreement)) {
      _tmpRentalAgreementInt = null;
    } else {
      _tmpRentalAgreementInt = _cursor.getInt(_cursorIndexOfRentalAgreement);
    }
    _tmpRentalAgreement = _tmpRentalAgreementInt == null ? null : _tmpRentalAgreementInt != 0;
    final String _tmpCustomerSignature;
    if (_cursor.isNull(_cursorIndexOfCustomerSignature)) {
      _tmpCustomerSignature = null;
    } else {
      _tmpCustomerSignature = _cursor.getString(_cursorIndexOfCustomerSignature);
    }
    final String _tmpAggrementDocument;
    if (_cursor.isNull(_cursorIndexOfAggrementDocument)) {
      _tmpAggrementDocument = null;
    } else {
      _tmpAggrementDocument = _cursor.getString(_cursorIndexOfAggrementDocument);
    }
    final Float _tmpCashReceived;
    if (_cursor.isNull(_cursorIndexOfCashReceived)) {
      _tmpCashReceived = null;
    } else {
      // getFloat narrows the stored double, so the entity gets float precision, about seven
      // significant digits.
      _tmpCashReceived = _cursor.getFloat(_cursorIndexOfCashReceived);
    }
    final String _tmpCustomerIdentity;
    if (_cursor.isNull(_cursorIndexOfCustomerIdentity)) {
      _tmpCustomerIdentity = null;
    } else {
      _tmpCustomerIdentity = _cursor.getString(_cursorIndexOfCustomerIdentity);
    }
    final Float _tmpCcAmount;
    if (_cursor.isNull(_cursorIndexOfCcAmount)) {
      _tmpCcAmount = null;
    } else {
      _tmpCcAmount = _cursor.getFloat(_cursorIndexOfCcAmount);
    }
    final String _tmpChannelName;
    if (_cursor.isNull(_cursorIndexOfChannelName)) {
      _tmpChannelName = null;
    } else {
      _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
    }
    final Integer _tmpCreatedByDriverId;
    if (_cursor.isNull(_cursorIndexOfCreatedByDriverId)) {
      _tmpCreatedByDriverId = null;
    } else {
      _tmpCreatedByDriverId = _cursor.getInt(_cursorIndexOfCreatedByDriverId);
    }
    final Long _tmpArrivedTime;
    if (_cursor.isNull(_cursorIndexOfArrivedTime)) {
      _tmpArrivedTime = null;
    } else {
      _tmpArrivedTime = _cursor.getLong(_cursorIndexOfArrivedTime);
    }
    final Integer _tmpDriverId;
    if (_cursor.isNull(_cursorIndexOfDriverId)) {
      _tmpDriverId = null;
    } else {
      _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
    }
    final String _tmpCustomerNotes;
    if (_cursor.isNull(_cursorIndexOfCustomerNotes)) {
      _tmpCustomerNotes = null;
    } else {
      _tmpCustomerNotes = _cursor.getString(_cursorIndexOfCustomerNotes);
    }
    final String _tmpAdminNotes;
    if (_cursor.isNull(_cursorIndexOfAdminNotes)) {
      _tmpAdminNotes = null;
    } else {
      _tmpAdminNotes = _cursor.getString(_cursorIndexOfAdminNotes);
    }
    final String _tmpDriverNotes;
    if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
      _tmpDriverNotes = null;
    } else {
      _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
    }
    final Integer _tmpLiveBookingActivityFlow;
    if (_cursor.isNull(_cursorIndexOfLiveBookingActivityFlow)) {
      _tmpLiveBookingActivityFlow = null;
    } else {
      _tmpLiveBookingActivityFlow = _cursor.getInt(_cursorIndexOfLiveBookingActivityFlow);
    }
    // id, the four coordinates and lastUpdateTime are read without an isNull check, matching the
    // primitives the adapters always bind.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final Integer _tmpPaymentSource;
    if (_cursor.isNull(_cursorIndexOfPaymentSource)) {
      _tmpPaymentSource = null;
    } else {
      _tmpPaymentSource = _cursor.getInt(_cursorIndexOfPaymentSource);
    }
    final String _tmpRideEndAddress;
    if (_cursor.isNull(_cursorIndexOfRideEndAddress)) {
      _tmpRideEndAddress = null;
    } else {
      _tmpRideEndAddress = _cursor.getString(_cursorIndexOfRideEndAddress);
    }
    final double _tmpRideEndLat = _cursor.getDouble(_cursorIndexOfRideEndLat);
    final double _tmpRideEndLong = _cursor.getDouble(_cursorIndexOfRideEndLong);
    final String _tmpRideStartAddress;
    if (_cursor.isNull(_cursorIndexOfRideStartAddress)) {
      _tmpRideStartAddress = null;
    } else {
      _tmpRideStartAddress = _cursor.getString(_cursorIndexOfRideStartAddress);
    }
    final String _tmpBookingDirection;
    if (_cursor.isNull(_cursorIndexOfBookingDirection)) {
      _tmpBookingDirection = null;
    } else {
      _tmpBookingDirection = _cursor.getString(_cursorIndexOfBookingDirection);
    }
    final double _tmpRideStartLat = _cursor.getDouble(_cursorIndexOfRideStartLat);
    final double _tmpRideStartLong = _cursor.getDouble(_cursorIndexOfRideStartLong);
    final Integer _tmpRideType;
    if (_cursor.isNull(_cursorIndexOfRideType)) {
      _tmpRideType = null;
    } else {
      _tmpRideType = _cursor.getInt(_cursorIndexOfRideType);
    }
    final Long _tmpScheduledDatetime;
    if (_cursor.isNull(_cursorIndexOfScheduledDatetime)) {
      _tmpScheduledDatetime = null;
    } else {
      _tmpScheduledDatetime = _cursor.getLong(_cursorIndexOfScheduledDatetime);
    }
    final Integer _tmpScheduledRide;
    if (_cursor.isNull(_cursorIndexOfScheduledRide)) {
      _tmpScheduledRide = null;
    } else {
      _tmpScheduledRide = _cursor.getInt(_cursorIndexOfScheduledRide);
    }
    final Integer _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    }
    final String _tmpStatusName;
    if (_cursor.isNull(_cursorIndexOfStatusName)) {
      _tmpStatusName = null;
    } else {
      _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
    }
    final String _tmpRideStatus;
    if (_cursor.isNull(_cursorIndexOfRideStatus)) {
      _tmpRideStatus = null;
    } else {
      _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
    }
    final Integer _tmpParentRideId;
    if (_cursor.isNull(_cursorIndexOfParentRideId)) {
      _tmpParentRideId = null;
    } else {
      _tmpParentRideId = _cursor.getInt(_cursorIndexOfParentRideId);
    }
    final Boolean _tmpBeforeImage;
    final Integer _tmpBeforeImageInt;
    if (_cursor.isNull(_cursorIndexOfBeforeImage)) {
      _tmpBeforeImageInt = null;
    } else {
      _tmpBeforeImageInt = _cursor.getInt(_cursorIndexOfBeforeImage);
    }
    _tmpBeforeImage = _tmpBeforeImageInt == null ? null : _tmpBeforeImageInt != 0;
    final Boolean _tmpAfterImage;
    final Integer _tmpAfterImageInt;
    if (_cursor.isNull(_cursorIndexOfAfterImage)) {
      _tmpAfterImageInt = null;
    } else {
      _tmpAfterImageInt = _cursor.getInt(_cursorIndexOfAfterImage);
    }
    _tmpAfterImage = _tmpAfterImageInt == null ? null : _tmpAfterImageInt != 0;
    final String _tmpPdBookingRequestStatus;
    if (_cursor.isNull(_cursorIndexOfPdBookingRequestStatus)) {
      _tmpPdBookingRequestStatus = null;
    } else {
      _tmpPdBookingRequestStatus = _cursor.getString(_cursorIndexOfPdBookingRequestStatus);
    }
    final String _tmpPdStatus;
    if (_cursor.isNull(_cursorIndexOfPdStatus)) {
      _tmpPdStatus = null;
    } else {
      _tmpPdStatus = _cursor.getString(_cursorIndexOfPdStatus);
    }
    final String _tmpTelneVelNotificationStatus;
    if (_cursor.isNull(_cursorIndexOfTelneVelNotificationStatus)) {
      _tmpTelneVelNotificationStatus = null;
    } else {
      _tmpTelneVelNotificationStatus = _cursor.getString(_cursorIndexOfTelneVelNotificationStatus);
    }
    final String _tmpDelayRideNotificationStatus;
    if (_cursor.isNull(_cursorIndexOfDelayRideNotificationStatus)) {
      _tmpDelayRideNotificationStatus = null;
    } else {
      _tmpDelayRideNotificationStatus = _cursor.getString(_cursorIndexOfDelayRideNotificationStatus);
    }
    final String _tmpReceiverFullname;
    if (_cursor.isNull(_cursorIndexOfReceiverFullname)) {
      _tmpReceiverFullname = null;
    } else {
      _tmpReceiverFullname = _cursor.getString(_cursorIndexOfReceiverFullname);
    }
    final String _tmpRecieverCountyCode;
    if (_cursor.isNull(_cursorIndexOfRecieverCountyCode)) {
      _tmpRecieverCountyCode = null;
    } else {
      _tmpRecieverCountyCode = _cursor.getString(_cursorIndexOfRecieverCountyCode);
    }
    final String _tmpRecieverPhone;
    if (_cursor.isNull(_cursorIndexOfRecieverPhone)) {
      _tmpRecieverPhone = null;
    } else {
      _tmpRecieverPhone = _cursor.getString(_cursorIndexOfRecieverPhone);
    }
    final Boolean _tmpDigitalRentalAgreement;
    final Integer _tmpDigitalRentalAgreementInt;
    if (_cursor.isNull(_cursorIndexOfDigitalRentalAgreement)) {
      _tmpDigitalRentalAgreementInt = null;
    } else {
      _tmpDigitalRentalAgreementInt = _cursor.getInt(_cursorIndexOfDigitalRentalAgreement);
    }
    _tmpDigitalRentalAgreement = _tmpDigitalRentalAgreementInt == null ? null : _tmpDigitalRentalAgreementInt != 0;
    final Boolean _tmpRentalAgreementMarkings;
    final Integer _tmpRentalAgreementMarkingsInt;
    if (_cursor.isNull(_cursorIndexOfRentalAgreementMarkings)) {
      _tmpRentalAgreementMarkingsInt = null;
    } else {
      _tmpRentalAgreementMarkingsInt = _cursor.getInt(_cursorIndexOfRentalAgreementMarkings);
    }
    _tmpRentalAgreementMarkings = _tmpRentalAgreementMarkingsInt == null ? null : _tmpRentalAgreementMarkingsInt != 0;
    final Boolean _tmpRentalAgreementImages;
    final Integer _tmpRentalAgreementImagesInt;
    if (_cursor.isNull(_cursorIndexOfRentalAgreementImages)) {
      _tmpRentalAgreementImagesInt = null;
    } else {
      _tmpRentalAgreementImagesInt = _cursor.getInt(_cursorIndexOfRentalAgreementImages);
    }
    _tmpRentalAgreementImages = _tmpRentalAgreementImagesInt == null ? null : _tmpRentalAgreementImagesInt != 0;
    final Long _tmpPdDropTime;
    if (_cursor.isNull(_cursorIndexOfPdDropTime)) {
      _tmpPdDropTime = null;
    } else {
      _tmpPdDropTime = _cursor.getLong(_cursorIndexOfPdDropTime);
    }
    final Double _tmpPdDropDistance;
    if (_cursor.isNull(_cursorIndexOfPdDropDistance)) {
      _tmpPdDropDistance = null;
    } else {
      _tmpPdDropDistance = _cursor.getDouble(_cursorIndexOfPdDropDistance);
    }
    final Double _tmpPdPickupDistance;
    if (_cursor.isNull(_cursorIndexOfPdPickupDistance)) {
      _tmpPdPickupDistance = null;
    } else {
      _tmpPdPickupDistance = _cursor.getDouble(_cursorIndexOfPdPickupDistance);
    }
    final Long _tmpPdPickupTime;
    if (_cursor.isNull(_cursorIndexOfPdPickupTime)) {
      _tmpPdPickupTime = null;
    } else {
      _tmpPdPickupTime = _cursor.getLong(_cursorIndexOfPdPickupTime);
    }
    final Boolean _tmpEnableChat;
    final Integer _tmpEnableChatInt;
    if (_cursor.isNull(_cursorIndexOfEnableChat)) {
      _tmpEnableChatInt = null;
    } else {
      _tmpEnableChatInt = _cursor.getInt(_cursorIndexOfEnableChat);
    }
    _tmpEnableChat = _tmpEnableChatInt == null ? null : _tmpEnableChatInt != 0;
    final String _tmpAppVersion;
    if (_cursor.isNull(_cursorIndexOfAppVersion)) {
      _tmpAppVersion = null;
    } else {
      _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
    }
    final JsonArray _tmpChatTemplates;
    final String _tmpChatTemplatesText;
    if (_cursor.isNull(_cursorIndexOfChatTemplates)) {
      _tmpChatTemplatesText = null;
    } else {
      _tmpChatTemplatesText = _cursor.getString(_cursorIndexOfChatTemplates);
    }
    // As with the checks object, a NULL column reaches stringToJsonArray as null text.
    _tmpChatTemplates = __dataConverters.stringToJsonArray(_tmpChatTemplatesText);
    final String _tmpCheckPoints;
    if (_cursor.isNull(_cursorIndexOfCheckPoints)) {
      _tmpCheckPoints = null;
    } else {
      _tmpCheckPoints = _cursor.getString(_cursorIndexOfCheckPoints);
    }
    final Integer _tmpWaitingForInspection;
    if (_cursor.isNull(_cursorIndexOfWaitingForInspection)) {
      _tmpWaitingForInspection = null;
    } else {
      _tmpWaitingForInspection = _cursor.getInt(_cursorIndexOfWaitingForInspection);
    }
    final String _tmpVendorLogo;
    if (_cursor.isNull(_cursorIndexOfVendorLogo)) {
      _tmpVendorLogo = null;
    } else {
      _tmpVendorLogo = _cursor.getString(_cursorIndexOfVendorLogo);
    }
    final String _tmpVendorServiceType;
    if (_cursor.isNull(_cursorIndexOfVendorServiceType)) {
      _tmpVendorServiceType = null;
    } else {
      _tmpVendorServiceType = _cursor.getString(_cursorIndexOfVendorServiceType);
    }
    final String _tmpDocumentType;
    if (_cursor.isNull(_cursorIndexOfDocumentType)) {
      _tmpDocumentType = null;
    } else {
      _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
    }
    final String _tmpRegNumber;
    if (_cursor.isNull(_cursorIndexOfRegNumber)) {
      _tmpRegNumber = null;
    } else {
      _tmpRegNumber = _cursor.getString(_cursorIndexOfRegNumber);
    }
    final Boolean _tmpExtraField;
    final Integer _tmpExtraFieldInt;
    if (_cursor.isNull(_cursorIndexOfExtraField)) {
      _tmpExtraFieldInt = null;
    } else {
      _tmpExtraFieldInt = _cursor.getInt(_cursorIndexOfExtraField);
    }
    _tmpExtraField = _tmpExtraFieldInt == null ? null : _tmpExtraFieldInt != 0;
    final String _tmpVendorPhone;
    if (_cursor.isNull(_cursorIndexOfVendorPhone)) {
      _tmpVendorPhone = null;
    } else {
      _tmpVendorPhone = _cursor.getString(_cursorIndexOfVendorPhone);
    }
    final String _tmpVendorCountryCode;
    if (_cursor.isNull(_cursorIndexOfVendorCountryCode)) {
      _tmpVendorCountryCode = null;
    } else {
      _tmpVendorCountryCode = _cursor.getString(_cursorIndexOfVendorCountryCode);
    }
    final String _tmpVendorName;
    if (_cursor.isNull(_cursorIndexOfVendorName)) {
      _tmpVendorName = null;
    } else {
      _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
    }
    final Integer _tmpRideHours;
    if (_cursor.isNull(_cursorIndexOfRideHours)) {
      _tmpRideHours = null;
    } else {
      _tmpRideHours = _cursor.getInt(_cursorIndexOfRideHours);
    }
    final Double _tmpBaseFare;
    if (_cursor.isNull(_cursorIndexOfBaseFare)) {
      _tmpBaseFare = null;
    } else {
      _tmpBaseFare = _cursor.getDouble(_cursorIndexOfBaseFare);
    }
    final Double _tmpDurationFare;
    if (_cursor.isNull(_cursorIndexOfDurationFare)) {
      _tmpDurationFare = null;
    } else {
      _tmpDurationFare = _cursor.getDouble(_cursorIndexOfDurationFare);
    }
    final Boolean _tmpRequestLocation;
    final Integer _tmpRequestLocationInt;
    if (_cursor.isNull(_cursorIndexOfRequestLocation)) {
      _tmpRequestLocationInt = null;
    } else {
      _tmpRequestLocationInt = _cursor.getInt(_cursorIndexOfRequestLocation);
    }
    _tmpRequestLocation = _tmpRequestLocationInt == null ? null : _tmpRequestLocationInt != 0;
    final Integer _tmpNoOfMinutes;
    if (_cursor.isNull(_cursorIndexOfNoOfMinutes)) {
      _tmpNoOfMinutes = null;
    } else {
      _tmpNoOfMinutes = _cursor.getInt(_cursorIndexOfNoOfMinutes);
    }
    final String _tmpServiceType;
    if (_cursor.isNull(_cursorIndexOfServiceType)) {
      _tmpServiceType = null;
    } else {
      _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
    }
    final Integer _tmpUploadDocs;
    if (_cursor.isNull(_cursorIndexOfUploadDocs)) {
      _tmpUploadDocs = null;
    } else {
      _tmpUploadDocs = _cursor.getInt(_cursorIndexOfUploadDocs);
    }
    final long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
    final Integer _tmpCarParkingDetails;
    if (_cursor.isNull(_cursorIndexOfCarParkingDetails)) {
      _tmpCarParkingDetails = null;
    } else {
      _tmpCarParkingDetails = _cursor.getInt(_cursorIndexOfCarParkingDetails);
    }
    // The entity is built with the no-argument constructor and then filled through setters. Every
    // column read above therefore needs a matching setter on ActiveRequestBooking.
    _entity = new ActiveRequestBooking();
    _entity.setVendorId(_tmpVendorId);
    _entity.setAggrementAccepted(_tmpAggrementAccepted);
    _entity.setSolreVanPicture(_tmpSolreVanPicture);
    _entity.setSolreVanNotes(_tmpSolreVanNotes);
    _entity.setSolreVanKeyHandler(_tmpSolreVanKeyHandler);
    _entity.setRentalAgreementChecks(_tmpRentalAgreementChecks);
    _entity.setRentalAgreementPages(_tmpRentalAgreementPages);
    _entity.setRentalAgreementSubmitted(_tmpRentalAgreementSubmitted);
    _entity.setRentalAgreement(_tmpRentalAgreement);
    _entity.setCustomerSignature(_tmpCustomerSignature);
    _entity.setAggrementDocument(_tmpAggrementDocument);
    _entity.setCashReceived(_tmpCashReceived);
    _entity.setCustomerIdentity(_tmpCustomerIdentity);
    _entity.setCcAmount(_tmpCcAmount);
    _entity.setChannelName(_tmpChannelName);
    _entity.setCreatedByDriverId(_tmpCreatedByDriverId);
    _entity.setArrivedTime(_tmpArrivedTime);
    _entity.setDriverId(_tmpDriverId);
    _entity.setCustomerNotes(_tmpCustomerNotes);
    _entity.setAdminNotes(_tmpAdminNotes);
    _entity.setDriverNotes(_tmpDriverNotes);
    _entity.setLiveBookingActivityFlow(_tmpLiveBookingActivityFlow);
    _entity.setId(_tmpId);
    _entity.setPaymentSource(_tmpPaymentSource);
    _entity.setRideEndAddress(_tmpRideEndAddress);
    _entity.setRideEndLat(_tmpRideEndLat);
    _entity.setRideEndLong(_tmpRideEndLong);
    _entity.setRideStartAddress(_tmpRideStartAddress);
    _entity.setBookingDirection(_tmpBookingDirection);
    _entity.setRideStartLat(_tmpRideStartLat);
    _entity.setRideStartLong(_tmpRideStartLong);
    _entity.setRideType(_tmpRideType);
    _entity.setScheduledDatetime(_tmpScheduledDatetime);
    _entity.setScheduledRide(_tmpScheduledRide);
    _entity.setStatus(_tmpStatus);
    _entity.setStatusName(_tmpStatusName);
    _entity.setRideStatus(_tmpRideStatus);
    _entity.setParentRideId(_tmpParentRideId);
    _entity.setBeforeImage(_tmpBeforeImage);
    _entity.setAfterImage(_tmpAfterImage);
    _entity.setPdBookingRequestStatus(_tmpPdBookingRequestStatus);
    _entity.setPdStatus(_tmpPdStatus);
    _entity.setTelneVelNotificationStatus(_tmpTelneVelNotificationStatus);
    _entity.setDelayRideNotificationStatus(_tmpDelayRideNotificationStatus);
    _entity.setReceiverFullname(_tmpReceiverFullname);
    _entity.setRecieverCountyCode(_tmpRecieverCountyCode);
    _entity.setRecieverPhone(_tmpRecieverPhone);
    _entity.setDigitalRentalAgreement(_tmpDigitalRentalAgreement);
    _entity.setRentalAgreementMarkings(_tmpRentalAgreementMarkings);
    _entity.setRentalAgreementImages(_tmpRentalAgreementImages);
    _entity.setPdDropTime(_tmpPdDropTime);
    _entity.setPdDropDistance(_tmpPdDropDistance);
    _entity.setPdPickupDistance(_tmpPdPickupDistance);
    _entity.setPdPickupTime(_tmpPdPickupTime);
    _entity.setEnableChat(_tmpEnableChat);
    _entity.setAppVersion(_tmpAppVersion);
    _entity.setChatTemplates(_tmpChatTemplates);
    _entity.setCheckPoints(_tmpCheckPoints);
    _entity.setWaitingForInspection(_tmpWaitingForInspection);
    _entity.setVendorLogo(_tmpVendorLogo);
    _entity.setVendorServiceType(_tmpVendorServiceType);
    _entity.setDocumentType(_tmpDocumentType);
    _entity.setRegNumber(_tmpRegNumber);
    _entity.setExtraField(_tmpExtraField);
    _entity.setVendorPhone(_tmpVendorPhone);
    _entity.setVendorCountryCode(_tmpVendorCountryCode);
    _entity.setVendorName(_tmpVendorName);
    _entity.setRideHours(_tmpRideHours);
    _entity.setBaseFare(_tmpBaseFare);
    _entity.setDurationFare(_tmpDurationFare);
    _entity.setRequestLocation(_tmpRequestLocation);
    _entity.setNoOfMinutes(_tmpNoOfMinutes);
    _entity.setServiceType(_tmpServiceType);
    _entity.setUploadDocs(_tmpUploadDocs);
    _entity.setLastUpdateTime(_tmpLastUpdateTime);
    _entity.setCarParkingDetails(_tmpCarParkingDetails);
    return _entity;
  }

  // Strict like the booking converter: each of the 42 columns must be in the result, or
  // getColumnIndexOrThrow throws.
  private AssignedPdUser __entityCursorConverter_comCarZofeurDataAssignedPdUser(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfAlternateCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCountryCode");
    final int _cursorIndexOfAlternatePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhoneNo");
    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfJobStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "jobStatus");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
    final int _cursorIndexOfPdChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdChannelName");
    final int _cursorIndexOfTwilioChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "twilioChannelName");
    final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
    final int _cursorIndexOfPdPickDropStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pdPickDropStatus");
    final int _cursorIndexOfPdIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "pdIdentity");
    final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
    final int _cursorIndexOfCarDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "carDetails");
    final int _cursorIndexOfRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "rideId");
    final int _cursorIndexOfPdDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "pdDistance");
    final int _cursorIndexOfChauffeurEta = CursorUtil.getColumnIndexOrThrow(_cursor, "chauffeurEta");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfPickupDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDistance");
    final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
    final int _cursorIndexOfDropDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDistance");
    final int _cursorIndexOfDropTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropTime");
    final int _cursorIndexOfPickupDistanceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDistanceUpdate");
    final int _cursorIndexOfPickupTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTimeUpdate");
    final int _cursorIndexOfDropDistanceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropDistanceUpdate");
    final int _cursorIndexOfDropTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropTimeUpdate");
    final int _cursorIndexOfEnableChat = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChat");
    final int _cursorIndexOfPickupDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDriverId");
    final int _cursorIndexOfSendbirdIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "sendbirdIdentity");
    final int _cursorIndexOfDropoffRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffRequestId");
    final int _cursorIndexOfFindRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "findRequestType");
    final int _cursorIndexOfPickupRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupRequestId");
    final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
    final int _cursorIndexOfAppTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appTime");
    final int _cursorIndexOfPdPickDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "pdPickDistance");
    final int _cursorIndexOfPassengerETA = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerETA");
    final int _cursorIndexOfPassengerDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerDistance");
    final int _cursorIndexOfDriverProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "driverProgress");
    final AssignedPdUser _entity;
    final String _tmpAlternateCountryCode;
    if (_cursor.isNull(_cursorIndexOfAlternateCountryCode)) {
      _tmpAlternateCountryCode = null;
    } else {
      _tmpAlternateCountryCode = _cursor.getString(_cursorIndexOfAlternateCountryCode);
    }
    final String _tmpAlternatePhoneNo;
    if (_cursor.isNull(_cursorIndexOfAlternatePhoneNo)) {
      _tmpAlternatePhoneNo = null;
    } else {
      _tmpAlternatePhoneNo = _cursor.getString(_cursorIndexOfAlternatePhoneNo);
    }
    final Integer _tmpCityId;
    if (_cursor.isNull(_cursorIndexOfCityId)) {
      _tmpCityId = null;
    } else {
      _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
    }
    final String _tmpCountryCode;
    if (_cursor.isNull(_cursorIndexOfCountryCode)) {
      _tmpCountryCode = null;
    } else {
      _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
    }
    final String _tmpEmail;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpFirstName;
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    // id, lastTime and appTime are the only primitives read without an isNull check, the same
    // three the adapters always bind.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpJobStatus;
    if (_cursor.isNull(_cursorIndexOfJobStatus)) {
      _tmpJobStatus = null;
    } else {
      _tmpJobStatus = _cursor.getString(_cursorIndexOfJobStatus);
    }
    final String _tmpLastName;
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpPhoneNo;
    if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
      _tmpPhoneNo = null;
    } else {
      _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
    }
    final String _tmpPdChannelName;
    if (_cursor.isNull(_cursorIndexOfPdChannelName)) {
      _tmpPdChannelName = null;
    } else {
      _tmpPdChannelName = _cursor.getString(_cursorIndexOfPdChannelName);
    }
    final String _tmpTwilioChannelName;
    if (_cursor.isNull(_cursorIndexOfTwilioChannelName)) {
      _tmpTwilioChannelName = null;
    } else {
      _tmpTwilioChannelName = _cursor.getString(_cursorIndexOfTwilioChannelName);
    }
    final String _tmpPicture;
    if (_cursor.isNull(_cursorIndexOfPicture)) {
      _tmpPicture = null;
    } else {
      _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
    }
    final String _tmpPdPickDropStatus;
    if (_cursor.isNull(_cursorIndexOfPdPickDropStatus)) {
      _tmpPdPickDropStatus = null;
    } else {
      _tmpPdPickDropStatus = _cursor.getString(_cursorIndexOfPdPickDropStatus);
    }
    final String _tmpPdIdentity;
    if (_cursor.isNull(_cursorIndexOfPdIdentity)) {
      _tmpPdIdentity = null;
    } else {
      _tmpPdIdentity = _cursor.getString(_cursorIndexOfPdIdentity);
    }
    final Integer _tmpLoginId;
    if (_cursor.isNull(_cursorIndexOfLoginId)) {
      _tmpLoginId = null;
    } else {
      _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
    }
    final PdCarDetail _tmpCarDetails;
    final String _tmpCarDetailsText;
    if (_cursor.isNull(_cursorIndexOfCarDetails)) {
      _tmpCarDetailsText = null;
    } else {
      _tmpCarDetailsText = _cursor.getString(_cursorIndexOfCarDetails);
    }
    _tmpCarDetails = __dataConverters.stringToPdCarDetail(_tmpCarDetailsText);
    final Integer _tmpRideId;
    if (_cursor.isNull(_cursorIndexOfRideId)) {
      _tmpRideId = null;
    } else {
      _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
    }
    final Double _tmpPdDistance;
    if (_cursor.isNull(_cursorIndexOfPdDistance)) {
      _tmpPdDistance = null;
    } else {
      _tmpPdDistance = _cursor.getDouble(_cursorIndexOfPdDistance);
    }
    final Long _tmpChauffeurEta;
    if (_cursor.isNull(_cursorIndexOfChauffeurEta)) {
      _tmpChauffeurEta = null;
    } else {
      _tmpChauffeurEta = _cursor.getLong(_cursorIndexOfChauffeurEta);
    }
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpPickupDistance;
    if (_cursor.isNull(_cursorIndexOfPickupDistance)) {
      _tmpPickupDistance = null;
    } else {
      _tmpPickupDistance = _cursor.getDouble(_cursorIndexOfPickupDistance);
    }
    final Long _tmpPickupTime;
    if (_cursor.isNull(_cursorIndexOfPickupTime)) {
      _tmpPickupTime = null;
    } else {
      _tmpPickupTime = _cursor.getLong(_cursorIndexOfPickupTime);
    }
    final Double _tmpDropDistance;
    if (_cursor.isNull(_cursorIndexOfDropDistance)) {
      _tmpDropDistance = null;
    } else {
      _tmpDropDistance = _cursor.getDouble(_cursorIndexOfDropDistance);
    }
    final Long _tmpDropTime;
    if (_cursor.isNull(_cursorIndexOfDropTime)) {
      _tmpDropTime = null;
    } else {
      _tmpDropTime = _cursor.getLong(_cursorIndexOfDropTime);
    }
    final Double _tmpPickupDistanceUpdate;
    if (_cursor.isNull(_cursorIndexOfPickupDistanceUpdate)) {
      _tmpPickupDistanceUpdate = null;
    } else {
      _tmpPickupDistanceUpdate = _cursor.getDouble(_cursorIndexOfPickupDistanceUpdate);
    }
    final Long _tmpPickupTimeUpdate;
    if (_cursor.isNull(_cursorIndexOfPickupTimeUpdate)) {
      _tmpPickupTimeUpdate = null;
    } else {
      _tmpPickupTimeUpdate = _cursor.getLong(_cursorIndexOfPickupTimeUpdate);
    }
    final Double _tmpDropDistanceUpdate;
    if (_cursor.isNull(_cursorIndexOfDropDistanceUpdate)) {
      _tmpDropDistanceUpdate = null;
    } else {
      _tmpDropDistanceUpdate = _cursor.getDouble(_cursorIndexOfDropDistanceUpdate);
    }
    final Long _tmpDropTimeUpdate;
    if (_cursor.isNull(_cursorIndexOfDropTimeUpdate)) {
      _tmpDropTimeUpdate = null;
    } else {
      _tmpDropTimeUpdate = _cursor.getLong(_cursorIndexOfDropTimeUpdate);
    }
    final Boolean _tmpEnableChat;
    final Integer _tmpEnableChatInt;
    if (_cursor.isNull(_cursorIndexOfEnableChat)) {
      _tmpEnableChatInt = null;
    } else {
      _tmpEnableChatInt = _cursor.getInt(_cursorIndexOfEnableChat);
    }
    _tmpEnableChat = _tmpEnableChatInt == null ? null : _tmpEnableChatInt != 0;
    final Long _tmpPickupDriverId;
    if (_cursor.isNull(_cursorIndexOfPickupDriverId)) {
      _tmpPickupDriverId = null;
    } else {
      // pickupDriverId comes back as a Long, the same width it was bound with.
      _tmpPickupDriverId = _cursor.getLong(_cursorIndexOfPickupDriverId);
    }
    final String _tmpSendbirdIdentity;
    if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
      _tmpSendbirdIdentity = null;
    } else {
      _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
    }
    final Integer _tmpDropoffRequestId;
    if (_cursor.isNull(_cursorIndexOfDropoffRequestId)) {
      _tmpDropoffRequestId = null;
    } else {
      _tmpDropoffRequestId = _cursor.getInt(_cursorIndexOfDropoffRequestId);
    }
    final String _tmpFindRequestType;
    if (_cursor.isNull(_cursorIndexOfFindRequestType)) {
      _tmpFindRequestType = null;
    } else {
      _tmpFindRequestType = _cursor.getString(_cursorIndexOfFindRequestType);
    }
    final Integer _tmpPickupRequestId;
    if (_cursor.isNull(_cursorIndexOfPickupRequestId)) {
      _tmpPickupRequestId = null;
    } else {
      _tmpPickupRequestId = _cursor.getInt(_cursorIndexOfPickupRequestId);
    }
    final long _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
    final long _tmpAppTime = _cursor.getLong(_cursorIndexOfAppTime);
    final Double _tmpPdPickDistance;
    if (_cursor.isNull(_cursorIndexOfPdPickDistance)) {
      _tmpPdPickDistance = null;
    } else {
      _tmpPdPickDistance = _cursor.getDouble(_cursorIndexOfPdPickDistance);
    }
    final Long _tmpPassengerETA;
    if (_cursor.isNull(_cursorIndexOfPassengerETA)) {
      _tmpPassengerETA = null;
    } else {
      _tmpPassengerETA = _cursor.getLong(_cursorIndexOfPassengerETA);
    }
    final Double _tmpPassengerDistance;
    if (_cursor.isNull(_cursorIndexOfPassengerDistance)) {
      _tmpPassengerDistance = null;
    } else {
      _tmpPassengerDistance = _cursor.getDouble(_cursorIndexOfPassengerDistance);
    }
    final Float _tmpDriverProgress;
    if (_cursor.isNull(_cursorIndexOfDriverProgress)) {
      _tmpDriverProgress = null;
    } else {
      // driverProgress was bound as a double and is narrowed to Float here.
      _tmpDriverProgress = _cursor.getFloat(_cursorIndexOfDriverProgress);
    }
    // The driver is built with the no-argument constructor and setters, like the booking, so every
    // column needs a setter.
    _entity = new AssignedPdUser();
    _entity.setAlternateCountryCode(_tmpAlternateCountryCode);
    _entity.setAlternatePhoneNo(_tmpAlternatePhoneNo);
    _entity.setCityId(_tmpCityId);
    _entity.setCountryCode(_tmpCountryCode);
    _entity.setEmail(_tmpEmail);
    _entity.setFirstName(_tmpFirstName);
    _entity.setId(_tmpId);
    _entity.setJobStatus(_tmpJobStatus);
    _entity.setLastName(_tmpLastName);
    _entity.setPhoneNo(_tmpPhoneNo);
    _entity.setPdChannelName(_tmpPdChannelName);
    _entity.setTwilioChannelName(_tmpTwilioChannelName);
    _entity.setPicture(_tmpPicture);
    _entity.setPdPickDropStatus(_tmpPdPickDropStatus);
    _entity.setPdIdentity(_tmpPdIdentity);
    _entity.setLoginId(_tmpLoginId);
    _entity.setCarDetails(_tmpCarDetails);
    _entity.setRideId(_tmpRideId);
    _entity.setPdDistance(_tmpPdDistance);
    _entity.setChauffeurEta(_tmpChauffeurEta);
    _entity.setLongitude(_tmpLongitude);
    _entity.setLatitude(_tmpLatitude);
    _entity.setPickupDistance(_tmpPickupDistance);
    _entity.setPickupTime(_tmpPickupTime);
    _entity.setDropDistance(_tmpDropDistance);
    _entity.setDropTime(_tmpDropTime);
    _entity.setPickupDistanceUpdate(_tmpPickupDistanceUpdate);
    _entity.setPickupTimeUpdate(_tmpPickupTimeUpdate);
    _entity.setDropDistanceUpdate(_tmpDropDistanceUpdate);
    _entity.setDropTimeUpdate(_tmpDropTimeUpdate);
    _entity.setEnableChat(_tmpEnableChat);
    _entity.setPickupDriverId(_tmpPickupDriverId);
    _entity.setSendbirdIdentity(_tmpSendbirdIdentity);
    _entity.setDropoffRequestId(_tmpDropoffRequestId);
    _entity.setFindRequestType(_tmpFindRequestType);
    _entity.setPickupRequestId(_tmpPickupRequestId);
    _entity.setLastTime(_tmpLastTime);
    _entity.setAppTime(_tmpAppTime);
    _entity.setPdPickDistance(_tmpPdPickDistance);
    _entity.setPassengerETA(_tmpPassengerETA);
    _entity.setPassengerDistance(_tmpPassengerDistance);
    _entity.setDriverProgress(_tmpDriverProgress);
    return _entity;
  }

  // Uses getColumnIndex, which returns -1 for a missing column instead of throwing. A result
  // without some column still converts, and that field becomes null, or 0 for id and rideId.
  private BookingCustomer __entityCursorConverter_comCarZofeurDataBookingCustomer(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfRideId = CursorUtil.getColumnIndex(_cursor, "rideId");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
    final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndex(_cursor, "phoneNo");
    final int _cursorIndexOfPicture = CursorUtil.getColumnIndex(_cursor, "picture");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
    final int _cursorIndexOfLiveLocation = CursorUtil.getColumnIndex(_cursor, "liveLocation");
    final int _cursorIndexOfChatMedium = CursorUtil.getColumnIndex(_cursor, "chatMedium");
    final BookingCustomer _entity;
    final String _tmpCountryCode;
    if (_cursorIndexOfCountryCode == -1 || _cursor.isNull(_cursorIndexOfCountryCode)) {
      _tmpCountryCode = null;
    } else {
      _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    // Example: a result set without rideId gives a customer with rideId 0 rather than an
    // exception.
    final int _tmpId = _cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId);
    final int _tmpRideId = _cursorIndexOfRideId == -1 ? 0 : _cursor.getInt(_cursorIndexOfRideId);
    final String _tmpImage;
    if (_cursorIndexOfImage == -1 || _cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpPhoneNo;
    if (_cursorIndexOfPhoneNo == -1 || _cursor.isNull(_cursorIndexOfPhoneNo)) {
      _tmpPhoneNo = null;
    } else {
      _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
    }
    final String _tmpPicture;
    if (_cursorIndexOfPicture == -1 || _cursor.isNull(_cursorIndexOfPicture)) {
      _tmpPicture = null;
    } else {
      _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
    }
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    final Boolean _tmpLiveLocation;
    final Integer _tmpLiveLocationInt;
    if (_cursorIndexOfLiveLocation == -1 || _cursor.isNull(_cursorIndexOfLiveLocation)) {
      _tmpLiveLocationInt = null;
    } else {
      _tmpLiveLocationInt = _cursor.getInt(_cursorIndexOfLiveLocation);
    }
    _tmpLiveLocation = _tmpLiveLocationInt == null ? null : _tmpLiveLocationInt != 0;
    final Integer _tmpChatMedium;
    if (_cursorIndexOfChatMedium == -1 || _cursor.isNull(_cursorIndexOfChatMedium)) {
      _tmpChatMedium = null;
    } else {
      _tmpChatMedium = _cursor.getInt(_cursorIndexOfChatMedium);
    }
    // The constructor arguments follow the column order. Reordering BookingCustomer's constructor
    // parameters needs the same change here, or values land in the wrong properties.
    _entity = new BookingCustomer(_tmpCountryCode, _tmpFirstName, _tmpId, _tmpRideId, _tmpImage, _tmpLastName, _tmpPhoneNo, _tmpPicture, _tmpLatitude, _tmpLongitude, _tmpLiveLocation, _tmpChatMedium);
    return _entity;
  }

  // Strict lookup of all five columns; id, latitude and longitude are read without an isNull
  // check.
  private BookingWayPonits __entityCursorConverter_comCarZofeurDataBookingWayPonits(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "rideId");
    final BookingWayPonits _entity;
    final String _tmpAddress;
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
    }
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    final Integer _tmpRideId;
    if (_cursor.isNull(_cursorIndexOfRideId)) {
      _tmpRideId = null;
    } else {
      _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
    }
    _entity = new BookingWayPonits();
    _entity.setAddress(_tmpAddress);
    _entity.setId(_tmpId);
    _entity.setLatitude(_tmpLatitude);
    _entity.setLongitude(_tmpLongitude);
    _entity.setRideId(_tmpRideId);
    return _entity;
  }

  // Lenient like the customer converter: a column missing from the result gives null, or 0 for id
  // and rideId. A cursor over a different table's row can still produce a CustomerCar whose
  // missing fields are empty.
  private CustomerCar __entityCursorConverter_comCarZofeurDataCustomerCar(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndex(_cursor, "carBrand");
    final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndex(_cursor, "transmissionType");
    final int _cursorIndexOfCarColor = CursorUtil.getColumnIndex(_cursor, "carColor");
    final int _cursorIndexOfCarModel = CursorUtil.getColumnIndex(_cursor, "carModel");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfRideId = CursorUtil.getColumnIndex(_cursor, "rideId");
    final int _cursorIndexOfPlateCode = CursorUtil.getColumnIndex(_cursor, "plateCode");
    final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndex(_cursor, "plateNumber");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final CustomerCar _entity;
    final CarBrand _tmpCarBrand;
    final String _tmpCarBrandText;
    if (_cursorIndexOfCarBrand == -1 || _cursor.isNull(_cursorIndexOfCarBrand)) {
      _tmpCarBrandText = null;
    } else {
      _tmpCarBrandText = _cursor.getString(_cursorIndexOfCarBrand);
    }
    // A NULL or missing column reaches stringToCarBrand as null text; the color and model below
    // follow the same rule.
    _tmpCarBrand = __dataConverters.stringToCarBrand(_tmpCarBrandText);
    final Integer _tmpTransmissionType;
    if (_cursorIndexOfTransmissionType == -1 || _cursor.isNull(_cursorIndexOfTransmissionType)) {
      _tmpTransmissionType = null;
    } else {
      _tmpTransmissionType = _cursor.getInt(_cursorIndexOfTransmissionType);
    }
    final CarColor _tmpCarColor;
    final String _tmpCarColorText;
    if (_cursorIndexOfCarColor == -1 || _cursor.isNull(_cursorIndexOfCarColor)) {
      _tmpCarColorText = null;
    } else {
      _tmpCarColorText = _cursor.getString(_cursorIndexOfCarColor);
    }
    _tmpCarColor = __dataConverters.stringToCarColor(_tmpCarColorText);
    final CarModel _tmpCarModel;
    final String _tmpCarModelText;
    if (_cursorIndexOfCarModel == -1 || _cursor.isNull(_cursorIndexOfCarModel)) {
      _tmpCarModelText = null;
    } else {
      _tmpCarModelText = _cursor.getString(_cursorIndexOfCarModel);
    }
    _tmpCarModel = __dataConverters.stringToCarModel(_tmpCarModelText);
    final Integer _tmpCustomerId;
    if (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
    }
    final int _tmpId = _cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId);
    final int _tmpRideId = _cursorIndexOfRideId == -1 ? 0 : _cursor.getInt(_cursorIndexOfRideId);
    final String _tmpPlateCode;
    if (_cursorIndexOfPlateCode == -1 || _cursor.isNull(_cursorIndexOfPlateCode)) {
      _tmpPlateCode = null;
    } else {
      _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
    }
    final String _tmpPlateNumber;
    if (_cursorIndexOfPlateNumber == -1 || _cursor.isNull(_cursorIndexOfPlateNumber)) {
      _tmpPlateNumber = null;
    } else {
      _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
    }
    final Integer _tmpStatus;
    if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    }
    _entity = new CustomerCar();
    _entity.setCarBrand(_tmpCarBrand);
    _entity.setTransmissionType(_tmpTransmissionType);
    _entity.setCarColor(_tmpCarColor);
    _entity.setCarModel(_tmpCarModel);
    _entity.setCustomerId(_tmpCustomerId);
    _entity.setId(_tmpId);
    _entity.setRideId(_tmpRideId);
    _entity.setPlateCode(_tmpPlateCode);
    _entity.setPlateNumber(_tmpPlateNumber);
    _entity.setStatus(_tmpStatus);
    return _entity;
  }

  // Strict lookup of all eight columns. latitude, longitude, speed, time and bookingId are read
  // without an isNull check, matching the primitives the insert adapter always binds.
  private JourneyData __entityCursorConverter_comCarZofeurDataJourneyData(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
    final int _cursorIndexOfRideStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStatus");
    final int _cursorIndexOfPolyLine = CursorUtil.getColumnIndexOrThrow(_cursor, "polyLine");
    final int _cursorIndexOfUserActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "userActivity");
    final JourneyData _entity;
    final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    final float _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
    final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
    final int _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
    final String _tmpRideStatus;
    if (_cursor.isNull(_cursorIndexOfRideStatus)) {
      _tmpRideStatus = null;
    } else {
      _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
    }
    final String _tmpPolyLine;
    if (_cursor.isNull(_cursorIndexOfPolyLine)) {
      _tmpPolyLine = null;
    } else {
      _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
    }
    final Integer _tmpUserActivity;
    if (_cursor.isNull(_cursorIndexOfUserActivity)) {
      _tmpUserActivity = null;
    } else {
      _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
    }
    // Built through the constructor in column order, so a change to JourneyData's parameter order
    // needs the same change here.
    _entity = new JourneyData(_tmpLatitude, _tmpLongitude, _tmpSpeed, _tmpTime, _tmpBookingId, _tmpRideStatus, _tmpPolyLine, _tmpUserActivity);
    return _entity;
  }

  // Strict lookup of the three columns; rideId is a primitive, and the two text columns may be
  // null.
  private RideOfflineData __entityCursorConverter_comCarZofeurDataRideOfflineData(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "rideId");
    final int _cursorIndexOfBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStatus");
    final int _cursorIndexOfBookingData = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingData");
    final RideOfflineData _entity;
    final int _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
    final String _tmpBookingStatus;
    if (_cursor.isNull(_cursorIndexOfBookingStatus)) {
      _tmpBookingStatus = null;
    } else {
      _tmpBookingStatus = _cursor.getString(_cursorIndexOfBookingStatus);
    }
    final String _tmpBookingData;
    if (_cursor.isNull(_cursorIndexOfBookingData)) {
      _tmpBookingData = null;
    } else {
      _tmpBookingData = _cursor.getString(_cursorIndexOfBookingData);
    }
    _entity = new RideOfflineData(_tmpRideId, _tmpBookingStatus, _tmpBookingData);
    return _entity;
  }

  // Strict lookup; the no-argument constructor and setters rebuild the document, with rideId left
  // null when the column is NULL.
  private RideReceiverDocument __entityCursorConverter_comCarZofeurDataRideReceiverDocument(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "rideId");
    final RideReceiverDocument _entity;
    final String _tmpDocPath;
    if (_cursor.isNull(_cursorIndexOfDocPath)) {
      _tmpDocPath = null;
    } else {
      _tmpDocPath = _cursor.getString(_cursorIndexOfDocPath);
    }
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final Integer _tmpRideId;
    if (_cursor.isNull(_cursorIndexOfRideId)) {
      _tmpRideId = null;
    } else {
      _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
    }
    _entity = new RideReceiverDocument();
    _entity.setDocPath(_tmpDocPath);
    _entity.setId(_tmpId);
    _entity.setRideId(_tmpRideId);
    return _entity;
  }

  // Returns no converter classes, because this DAO creates its own DataConverters instead of
  // receiving one from the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
