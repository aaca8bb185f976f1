/*
 * Implements the Room database for this package: createOpenHelper wires a RoomOpenHelper whose
 * delegate creates and drops 32 tables, hooks into create and open, and checks table layouts
 * against the disk. When a new database is created, the helper runs createAllTables and then
 * onCreate. On every open, onOpen stores the connection, turns on foreign keys and starts table
 * tracking before user callbacks run. The remaining overrides supply the invalidation tracker, a
 * transactional clearAllTables, converter and migration metadata, and nine DAO implementations.
 * Each DAO is built lazily on first request and shares this database instance.
 */
package com.car.zofeur.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.y_2
import androidx.room.RoomOpenHelper

import androidx.room.RoomDatabase.Callback

import androidx.room.util.dropFtsSyncTriggers

import androidx.room.migration.Migration

import schema.ColumnSchema
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase


/**
 * The suppression only silences deprecation warnings for the library members called in this class;
 * it changes no behavior at run time.
 */
@Suppress("DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Every DAO field uses Kotlin's lazy delegate. In its default synchronized mode, each
   * implementation is built once, on first access, even when several threads ask at the same
   * moment. Each implementation receives this database object, so all DAOs run against the same
   * instance. Nothing is built until one of the accessors at the end of the class is called.
   */
  private val _logDao: LogDao by lazy {
    LogDao_Impl(this)
  }

  private val _utilDAO: UtilDAO by lazy {
    UtilDAO_Impl(this)
  }

  private val _taskUtilDao: TaskUtilDao by lazy {
    TaskUtilDao_Impl(this)
  }

  private val _taskListDao: TaskListDao by lazy {
    TaskListDao_Impl(this)
  }

  private val _activeTaskDao: ActiveTaskDao by lazy {
    ActiveTaskDao_Impl(this)
  }

  private val _bookingDao: BookingDao by lazy {
    BookingDao_Impl(this)
  }

  private val _pdDao: PdDao by lazy {
    PdDao_Impl(this)
  }

  private val _pdLocationDao: PdLocationDao by lazy {
    PdLocationDao_Impl(this)
  }

  private val _bookingUtilityDao: BookingUtilityDao by lazy {
    BookingUtilityDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper that Room uses for every connection. The anonymous Delegate
   * holds all schema knowledge: table creation and destruction, the create and open hooks, and the
   * layout check. RoomOpenHelper also receives two hash strings. The first is the same string
   * createAllTables writes into room_master_table. The finished helper comes from the factory
   * carried in config, so the SQLite backend is whatever that configuration selects.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 23 is the schema version given to the delegate. The version, the CREATE statements, the
    // expected layouts in onValidateSchema and the stored identity hash describe one schema, so
    // they have to be changed together.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : Delegate(23) {
      // Runs when RoomOpenHelper creates the schema. Every statement uses IF NOT EXISTS, so a
      // table that already exists is left alone instead of raising an error. A FOREIGN KEY clause
      // may name a parent table created further down; for example, this first table points at
      // ActiveRequestBooking. This works because SQLite looks for the parent only when rows are
      // written, not when the table is created.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // rideId is nullable. A row with NULL rideId skips the foreign-key check, and a non-NULL
        // value must match an ActiveRequestBooking id. Once onOpen has enabled foreign keys,
        // deleting booking 100 also deletes every row here whose rideId is 100.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RideReceiverDocument` (`docPath` TEXT, `id` INTEGER NOT NULL, `rideId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The customer's documents of a booking, which BookingDao's carCustomerPhotos queries read (RideReceiverDocument rows).
        db.execSQL("CREATE TABLE IF NOT EXISTS `CarCustomertPhotos` (`docPath` TEXT, `id` INTEGER NOT NULL, `rideId` INTEGER, `bookingId` INTEGER, PRIMARY KEY(`id`))")
        // Root of most cascades: driverId is the primary key, and ten tables reference it with ON
        // DELETE CASCADE. They are ActiveRequestBooking, CarSketch, ImageItem, ChurfferItem,
        // AssignedPdUser, PdRequestData, ActiveTask, TaskListInfo, TaskMember and
        // RentalAgreementData. Deleting driverId 7 removes driver 7's rows in all of them, and
        // then the rows hanging off the removed bookings, lists and tasks. eventName is the only
        // TEXT column declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `loginUser` (`docStatus` INTEGER NOT NULL, `onlineStatus` INTEGER NOT NULL, `approved` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `driverType` INTEGER, `firstName` TEXT, `lastName` TEXT, `cityId` INTEGER, `languageId` TEXT, `driverLanguages` TEXT, `liscenceType` TEXT, `sendbirdIdentity` TEXT, `picture` TEXT, `countryCode` TEXT, `phoneNo` TEXT, `userEmail` TEXT, `token` TEXT, `loginChannel` TEXT, `eventName` TEXT NOT NULL, `shiftStartTime` TEXT, `offlineTime` INTEGER, `shiftEndTime` INTEGER, `shiftLasUpdatedTime` INTEGER, `pdChannel` TEXT, `homeAdress` TEXT, `homeLocLat` REAL, `homeLocLong` REAL, `driverDocuments` TEXT, `driverShifts` TEXT, `driverLeaves` TEXT, `isBlack` INTEGER NOT NULL, `appMode` INTEGER, `showSearchOnPremiumChat` INTEGER, `showSearchOnRegularChat` INTEGER, `uploadImageOnPremiumChat` INTEGER, `allowRecordingOnRegularChat` INTEGER, `uploadImageOnRegularChat` INTEGER, `allowRecordingOnPremiumChat` INTEGER, PRIMARY KEY(`driverId`))")
        // The primary key is type alone, so the table holds at most one row per type value. userId
        // is not part of the key, so two users cannot keep separate rows of the same type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppPreferences` (`userId` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`type`))")
        // Keyed on the pair (bookingId, videoURL): the same URL may appear under different
        // bookings, but only once under a given booking. bookingId has no foreign key, so these
        // rows are not removed with a booking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoData` (`bookingId` INTEGER NOT NULL, `videoURL` TEXT NOT NULL, `vendorId` INTEGER, `customerId` INTEGER, `videoCount` INTEGER NOT NULL, `videoId` INTEGER, PRIMARY KEY(`bookingId`, `videoURL`))")
        // Rows join a TaskListInfo list through listId, so deleting list 5 deletes its tasks.
        // TaskListInfo in turn cascades from loginUser, so deleting the driver clears both. A task
        // with NULL listId is outside that cascade. The column list matches ActiveTask apart from
        // ActiveTask's extra loginDriverId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskItem` (`ignoreTaskTime` TEXT, `taskMode` INTEGER, `deliveryAmount` TEXT, `driverId` INTEGER, `taskEndLong` REAL, `notes` TEXT, `listId` INTEGER, `taskEndLat` REAL, `taskDuration` TEXT, `rideStatus` TEXT, `createdAt` TEXT, `title` TEXT, `pickupDate` TEXT, `stopsList` TEXT, `pickupAddress` TEXT, `dropofAddress` TEXT, `id` INTEGER NOT NULL, `taskStartLong` REAL, `scheduled` INTEGER, `taskStartLat` REAL, `dropoffTime` TEXT, `taskEndAddress` TEXT, `pickupTimeFormatted` TEXT, `dropoffDate` TEXT, `pickupTime` TEXT, `taskStartAddress` TEXT, `taskDelayTime` TEXT, `firstName` TEXT, `lastName` TEXT, `customerId` INTEGER, `memberId` INTEGER, `countryCode` TEXT, `phoneNumber` TEXT, `image` TEXT, `deviceType` TEXT, `carModel` TEXT, `carColor` TEXT, `carBrand` TEXT, `carId` INTEGER, `plateNumber` TEXT, `plateCode` TEXT, `startAddressTitle` TEXT, `endAddressTitle` TEXT, `summonedTask` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`listId`) REFERENCES `TaskListInfo`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Standalone table keyed by id, with no foreign keys in either direction, so no cascade
        // reaches it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`currency` TEXT, `flagUrl` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phoneCode` TEXT, PRIMARY KEY(`id`))")
        // Keyed on (id, countryId), so the same id may repeat under different countryId values.
        // coordinates, driverShifts and timeZone are plain TEXT, so SQLite sees no structure
        // inside them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CityPolyGone` (`coordinates` TEXT, `driverShifts` TEXT, `timeZone` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, PRIMARY KEY(`id`, `countryId`))")
        // Hub of the booking data. id is the primary key, and eight tables point at it with ON
        // DELETE CASCADE: RideReceiverDocument, CustomerCar, BookingCustomer, JourneyData,
        // BookingWayPonits, RideOfflineData, BookingLiveActivity and BookingSpeedLimits. driverId
        // links upward to loginUser, so a booking disappears with its driver and takes its
        // children with it. Besides id, the NOT NULL columns are channelName, lastUpdateTime and
        // the four ride start and end coordinates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveRequestBooking` (`vendorId` INTEGER, `aggrementAccepted` INTEGER, `solreVanPicture` TEXT, `solreVanNotes` TEXT, `solreVanKeyHandler` TEXT, `rentalAgreementChecks` TEXT, `rentalAgreementPages` INTEGER, `rentalAgreementSubmitted` INTEGER, `rentalAgreement` INTEGER, `customerSignature` TEXT, `aggrementDocument` TEXT, `cashReceived` REAL, `customerIdentity` TEXT, `ccAmount` REAL, `channelName` TEXT NOT NULL, `createdByDriverId` INTEGER, `arrivedTime` INTEGER, `driverId` INTEGER, `customerNotes` TEXT, `adminNotes` TEXT, `driverNotes` TEXT, `liveBookingActivityFlow` INTEGER, `id` INTEGER NOT NULL, `paymentSource` INTEGER, `rideEndAddress` TEXT, `rideEndLat` REAL NOT NULL, `rideEndLong` REAL NOT NULL, `rideStartAddress` TEXT, `bookingDirection` TEXT, `rideStartLat` REAL NOT NULL, `rideStartLong` REAL NOT NULL, `rideType` INTEGER, `scheduledDatetime` INTEGER, `scheduledRide` INTEGER, `status` INTEGER, `statusName` TEXT, `rideStatus` TEXT, `parentRideId` INTEGER, `beforeImage` INTEGER, `afterImage` INTEGER, `pdBookingRequestStatus` TEXT, `pdStatus` TEXT, `telneVelNotificationStatus` TEXT, `delayRideNotificationStatus` TEXT, `receiverFullname` TEXT, `recieverCountyCode` TEXT, `recieverPhone` TEXT, `digitalRentalAgreement` INTEGER, `rentalAgreementMarkings` INTEGER, `rentalAgreementImages` INTEGER, `pdDropTime` INTEGER, `pdDropDistance` REAL, `pdPickupDistance` REAL, `pdPickupTime` INTEGER, `enableChat` INTEGER, `appVersion` TEXT, `chatTemplates` TEXT, `checkPoints` TEXT, `waitingForInspection` INTEGER, `vendorLogo` TEXT, `vendorServiceType` TEXT, `documentType` TEXT, `regNumber` TEXT, `extraField` INTEGER, `vendorPhone` TEXT, `vendorCountryCode` TEXT, `vendorName` TEXT, `rideHours` INTEGER, `baseFare` REAL, `durationFare` REAL, `requestLocation` INTEGER, `noOfMinutes` INTEGER, `serviceType` TEXT, `uploadDocs` INTEGER, `lastUpdateTime` INTEGER NOT NULL, `carParkingDetails` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`driverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // rideId is NOT NULL here, so every car row must name an existing booking while foreign
        // keys are on. Inserting a car for booking 100 before booking 100 exists is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerCar` (`carBrand` TEXT, `transmissionType` INTEGER, `carColor` TEXT, `carModel` TEXT, `customerId` INTEGER, `id` INTEGER NOT NULL, `rideId` INTEGER NOT NULL, `plateCode` TEXT, `plateNumber` TEXT, `status` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Primary key (imagePicture, imageName, direction): the same picture and name can be
        // stored once for each direction value. The table carries rideId, but its only foreign key
        // is driverId to loginUser, so sketches go with the driver, not with the booking. Its last
        // nine columns repeat ImageItem's layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CarSketch` (`customerRoundBookingDamageStatus` INTEGER NOT NULL, `xPos` REAL NOT NULL, `imageType` INTEGER, `carPart` INTEGER, `yPos` REAL NOT NULL, `type` TEXT, `marking` INTEGER NOT NULL, `roundTripImage` INTEGER, `rideStatus` TEXT, `imagePicture` TEXT NOT NULL, `rideId` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `imageName` TEXT NOT NULL, `iamgeServerUrl` TEXT, `imageNotes` TEXT, `damageType` INTEGER NOT NULL, `damageName` INTEGER NOT NULL, PRIMARY KEY(`imagePicture`, `imageName`, `direction`), FOREIGN KEY(`driverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Cascades from ActiveRequestBooking through the NOT NULL rideId. The customer's own id is
        // the primary key, so a given id can be stored only once across all bookings. A second
        // booking row for customer 12 collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingCustomer` (`countryCode` TEXT, `firstName` TEXT, `id` INTEGER NOT NULL, `rideId` INTEGER NOT NULL, `image` TEXT, `lastName` TEXT, `phoneNo` TEXT, `picture` TEXT, `latitude` REAL, `longitude` REAL, `liveLocation` INTEGER, `chatMedium` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed on (latitude, longitude) alone. Two samples at identical coordinates, say 25.2000
        // and 55.3000, recorded at different times or for different bookings, share one key.
        // bookingId only ties each sample to a booking so that it is removed with that booking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyData` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `bookingId` INTEGER NOT NULL, `rideStatus` TEXT, `polyLine` TEXT, `userActivity` INTEGER, PRIMARY KEY(`latitude`, `longitude`), FOREIGN KEY(`bookingId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same key as CarSketch, (imagePicture, imageName, direction), and the same single foreign
        // key to loginUser. rideId is stored but not constrained.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageItem` (`imagePicture` TEXT NOT NULL, `rideId` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `imageName` TEXT NOT NULL, `iamgeServerUrl` TEXT, `imageNotes` TEXT, `damageType` INTEGER NOT NULL, `damageName` INTEGER NOT NULL, PRIMARY KEY(`imagePicture`, `imageName`, `direction`), FOREIGN KEY(`driverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by requestId. loginId ties a row to a loginUser driverId but is nullable, so a row
        // with NULL loginId survives the deletion of drivers. ChaufrLocation rows that name a
        // requestId are removed with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChurfferItem` (`sequenceNo` INTEGER NOT NULL, `isServed` INTEGER NOT NULL, `distance` REAL, `driverFirstName` TEXT, `picture` TEXT, `driverId` INTEGER, `sendbirdIdentity` TEXT, `driverLastName` TEXT, `eta` INTEGER, `requestId` INTEGER NOT NULL, `reqEndAddress` TEXT, `reqEndLat` REAL, `reqEndLng` REAL, `reqStartAddress` TEXT, `reqStartLat` REAL, `reqStartLng` REAL, `requestType` TEXT, `twillioChannel` TEXT, `channelIdentity` TEXT, `phoneNo` TEXT, `countryCode` TEXT, `rideStatus` INTEGER, `loginId` INTEGER, `enableChat` INTEGER, `etaUpdateTime` INTEGER NOT NULL, `totalDistance` REAL, `totalETA` INTEGER, `pickRequestId` INTEGER, PRIMARY KEY(`requestId`), FOREIGN KEY(`loginId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by id and cascading from loginUser through loginId. rideId and bookingId carry no
        // constraint, so a row here outlives the booking it names. Besides id, only lastTime and
        // appTime are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssignedPdUser` (`alternateCountryCode` TEXT, `alternatePhoneNo` TEXT, `cityId` INTEGER, `countryCode` TEXT, `email` TEXT, `firstName` TEXT, `id` INTEGER NOT NULL, `jobStatus` TEXT, `lastName` TEXT, `phoneNo` TEXT, `pdChannelName` TEXT, `twilioChannelName` TEXT, `picture` TEXT, `pdPickDropStatus` TEXT, `pdIdentity` TEXT, `loginId` INTEGER, `carDetails` TEXT, `rideId` INTEGER, `pdDistance` REAL, `chauffeurEta` INTEGER, `longitude` REAL, `latitude` REAL, `pickupDistance` REAL, `pickupTime` INTEGER, `dropDistance` REAL, `dropTime` INTEGER, `pickupDistanceUpdate` REAL, `pickupTimeUpdate` INTEGER, `dropDistanceUpdate` REAL, `dropTimeUpdate` INTEGER, `enableChat` INTEGER, `pickupDriverId` INTEGER, `sendbirdIdentity` TEXT, `dropoffRequestId` INTEGER, `findRequestType` TEXT, `pickupRequestId` INTEGER, `lastTime` INTEGER NOT NULL, `appTime` INTEGER NOT NULL, `pdPickDistance` REAL, `passengerETA` INTEGER, `passengerDistance` REAL, `driverProgress` REAL, `bookingId` INTEGER, `pdStatus` TEXT, `chaufferRideStatus` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`loginId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Link table between ChurfferItem and BusRequest: each row pairs one requestId with one
        // locId, and deleting either side removes the pair. Both columns are NOT NULL, so each
        // pair must point at existing rows on both sides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChaufrLocation` (`requestId` INTEGER NOT NULL, `locId` INTEGER NOT NULL, PRIMARY KEY(`requestId`, `locId`), FOREIGN KEY(`locId`) REFERENCES `BusRequest`(`locId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`requestId`) REFERENCES `ChurfferItem`(`requestId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the same two columns as the primary key but with locId first, which serves
        // lookups that start from locId. Its uniqueness adds nothing beyond the primary key.
        // onValidateSchema expects exactly this name, column order and unique flag.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChaufrLocation_locId_requestId` ON `ChaufrLocation` (`locId`, `requestId`)")
        // Same shape as ChaufrLocation, but it pairs Passenger.id, stored here as requestId, with
        // DropoffRequest.locId. Deleting a passenger or a dropoff point removes every pair that
        // mentions it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DropoffLocation` (`requestId` INTEGER NOT NULL, `locId` INTEGER NOT NULL, PRIMARY KEY(`requestId`, `locId`), FOREIGN KEY(`locId`) REFERENCES `DropoffRequest`(`locId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`requestId`) REFERENCES `Passenger`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Mirror of the ChaufrLocation index, and likewise checked by name, column order and
        // uniqueness in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DropoffLocation_locId_requestId` ON `DropoffLocation` (`locId`, `requestId`)")
        // Keyed by its own id, with an address and coordinates that must not be NULL. A NULL
        // rideId escapes the booking cascade; a non-NULL one must match a booking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingWayPonits` (`address` TEXT, `id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `rideId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // id is AUTOINCREMENT, so SQLite assigns it on insert and never reuses a value, even after
        // the row with the highest id is deleted. SQLite also keeps the sqlite_sequence table
        // because of it. Rows cascade from loginUser through loginId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PdRequestData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobQueLength` INTEGER NOT NULL, `remainCap` INTEGER, `loginId` INTEGER, FOREIGN KEY(`loginId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // locId is AUTOINCREMENT as well. ChaufrLocation refers to it, so a link row must carry
        // the locId generated for the BusRequest row. used is NOT NULL, so every insert must
        // supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusRequest` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `used` INTEGER NOT NULL, `locId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Same shape as BusRequest without used. It is the parent of DropoffLocation through the
        // generated locId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DropoffRequest` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `locId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Declares no foreign keys. It is the parent that DropoffLocation.requestId points at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Passenger` (`countryCode` TEXT, `firstName` TEXT, `id` INTEGER NOT NULL, `lastName` TEXT, `phoneNo` TEXT, `picture` TEXT, PRIMARY KEY(`id`))")
        // Keyed on (rideId, bookingStatus), so a booking holds at most one row per status string.
        // bookingData is free TEXT. Rows cascade from the booking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RideOfflineData` (`rideId` INTEGER NOT NULL, `bookingStatus` TEXT NOT NULL, `bookingData` TEXT, PRIMARY KEY(`rideId`, `bookingStatus`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The primary key is activityTime alone, so two rows with the same time collide even when
        // their rideId differs. Time 1000 for ride 1 and time 1000 for ride 2 cannot both be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingLiveActivity` (`activityTime` INTEGER NOT NULL, `rideId` INTEGER NOT NULL, `progress` REAL NOT NULL, `rideStatus` TEXT, PRIMARY KEY(`activityTime`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Likewise keyed by speedTime alone. rideId serves only to remove the rows together with
        // their booking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingSpeedLimits` (`rideId` INTEGER NOT NULL, `speed` REAL NOT NULL, `speedTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`speedTime`), FOREIGN KEY(`rideId`) REFERENCES `ActiveRequestBooking`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same columns as TaskItem plus loginDriverId, which carries the only foreign key, to
        // loginUser. listId here is not constrained. TaskLocation and TaskPoint cascade from this
        // table's id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveTask` (`loginDriverId` INTEGER, `ignoreTaskTime` TEXT, `taskMode` INTEGER, `deliveryAmount` TEXT, `driverId` INTEGER, `taskEndLong` REAL, `notes` TEXT, `listId` INTEGER, `taskEndLat` REAL, `taskDuration` TEXT, `rideStatus` TEXT, `createdAt` TEXT, `title` TEXT, `pickupDate` TEXT, `stopsList` TEXT, `pickupAddress` TEXT, `dropofAddress` TEXT, `id` INTEGER NOT NULL, `taskStartLong` REAL, `scheduled` INTEGER, `taskStartLat` REAL, `dropoffTime` TEXT, `taskEndAddress` TEXT, `pickupTimeFormatted` TEXT, `dropoffDate` TEXT, `pickupTime` TEXT, `taskStartAddress` TEXT, `taskDelayTime` TEXT, `firstName` TEXT, `lastName` TEXT, `customerId` INTEGER, `memberId` INTEGER, `countryCode` TEXT, `phoneNumber` TEXT, `image` TEXT, `deviceType` TEXT, `carModel` TEXT, `carColor` TEXT, `carBrand` TEXT, `carId` INTEGER, `plateNumber` TEXT, `plateCode` TEXT, `startAddressTitle` TEXT, `endAddressTitle` TEXT, `summonedTask` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`loginDriverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Follows JourneyData's layout, with taskId and taskStatus in place of bookingId and
        // rideStatus plus an extra dataTag. It is also keyed on (latitude, longitude), so equal
        // coordinates collide. Rows go away with their ActiveTask.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskLocation` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `taskStatus` TEXT, `polyLine` TEXT, `userActivity` INTEGER, `dataTag` TEXT, PRIMARY KEY(`latitude`, `longitude`), FOREIGN KEY(`taskId`) REFERENCES `ActiveTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Parent of TaskItem through listId and child of loginUser through driverId. Deleting the
        // driver removes its lists and, through them, their TaskItem rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskListInfo` (`channelName` TEXT, `listId` INTEGER NOT NULL, `driverId` INTEGER, PRIMARY KEY(`listId`), FOREIGN KEY(`driverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // isTyping is the only column with a DEFAULT, so an INSERT that omits it stores 0.
        // onValidateSchema expects that default as the text "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskMember` (`countryCode` TEXT, `phoneNo` TEXT, `driverId` INTEGER, `name` TEXT, `sendbirdChannelName` TEXT, `id` INTEGER NOT NULL, `picture` TEXT, `customerId` INTEGER, `firstName` TEXT, `lastName` TEXT, `isTyping` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`driverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed on (latitude, longitude). position, updateTime and processed are NOT NULL, so
        // every insert must give them. Rows go away with their ActiveTask.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskPoint` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `position` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `pointTag` TEXT, PRIMARY KEY(`latitude`, `longitude`), FOREIGN KEY(`taskId`) REFERENCES `ActiveTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The primary key is documentNumber alone, so one number cannot appear under two bookings.
        // bookingId is not a foreign key; the only cascade comes from driverId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RentalAgreementData` (`bookingId` INTEGER NOT NULL, `frontDocumentUrl` TEXT, `backDocumentUrl` TEXT, `documentNumber` INTEGER NOT NULL, `uploadStatus` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, PRIMARY KEY(`documentNumber`), FOREIGN KEY(`driverId`) REFERENCES `loginUser`(`driverId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Room's own bookkeeping table. It is written without backticks and is absent from
        // dropAllTables, clearAllTables and the invalidation tracker, so none of them touch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps a single row, so running it again overwrites the
        // row instead of adding one. The stored hash equals the first string passed to
        // RoomOpenHelper after the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69c18e5f80b4e8af40e4a1a4e12a9c11')")
      }

      // Removes every application table when the existing database is discarded instead of
      // migrated. IF EXISTS lets it run against a file where some tables are missing. After the
      // drops, each registered callback is told about the destructive migration, so the callbacks
      // see an already emptied schema.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `RideReceiverDocument`")
        db.execSQL("DROP TABLE IF EXISTS `loginUser`")
        db.execSQL("DROP TABLE IF EXISTS `AppPreferences`")
        db.execSQL("DROP TABLE IF EXISTS `VideoData`")
        db.execSQL("DROP TABLE IF EXISTS `TaskItem`")
        db.execSQL("DROP TABLE IF EXISTS `Country`")
        db.execSQL("DROP TABLE IF EXISTS `CityPolyGone`")
        db.execSQL("DROP TABLE IF EXISTS `ActiveRequestBooking`")
        db.execSQL("DROP TABLE IF EXISTS `CustomerCar`")
        db.execSQL("DROP TABLE IF EXISTS `CarSketch`")
        db.execSQL("DROP TABLE IF EXISTS `BookingCustomer`")
        db.execSQL("DROP TABLE IF EXISTS `JourneyData`")
        db.execSQL("DROP TABLE IF EXISTS `ImageItem`")
        db.execSQL("DROP TABLE IF EXISTS `ChurfferItem`")
        db.execSQL("DROP TABLE IF EXISTS `AssignedPdUser`")
        db.execSQL("DROP TABLE IF EXISTS `ChaufrLocation`")
        db.execSQL("DROP TABLE IF EXISTS `DropoffLocation`")
        db.execSQL("DROP TABLE IF EXISTS `BookingWayPonits`")
        db.execSQL("DROP TABLE IF EXISTS `PdRequestData`")
        db.execSQL("DROP TABLE IF EXISTS `BusRequest`")
        db.execSQL("DROP TABLE IF EXISTS `DropoffRequest`")
        db.execSQL("DROP TABLE IF EXISTS `Passenger`")
        db.execSQL("DROP TABLE IF EXISTS `RideOfflineData`")
        db.execSQL("DROP TABLE IF EXISTS `BookingLiveActivity`")
        db.execSQL("DROP TABLE IF EXISTS `BookingSpeedLimits`")
        db.execSQL("DROP TABLE IF EXISTS `ActiveTask`")
        db.execSQL("DROP TABLE IF EXISTS `TaskLocation`")
        db.execSQL("DROP TABLE IF EXISTS `TaskListInfo`")
        db.execSQL("DROP TABLE IF EXISTS `TaskMember`")
        db.execSQL("DROP TABLE IF EXISTS `TaskPoint`")
        db.execSQL("DROP TABLE IF EXISTS `RentalAgreementData`")
        db.execSQL("DROP TABLE IF EXISTS `CarCustomertPhotos`")
        // mCallbacks is null when no callbacks were registered, and then nobody is notified. A
        // null entry inside the list throws at the !! that follows.
        if (mCallbacks != null) {
          for (_callback: Callback? in mCallbacks!!) {
            // Each callback is told about the destructive migration.
            _callback!!.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this right after createAllTables when it creates a new database, not
      // on later opens. onOpen still follows on the same connection.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: Callback? in mCallbacks!!) {
            // Each callback receives onCreate in list order.
            _callback!!.onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration step. The order matters: the connection
      // is stored first, then foreign keys are enabled and tracking is set up, and user callbacks
      // come last.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the live connection in the inherited field before anything else, so code
        // triggered by the later steps, callbacks included, can reach it through the database
        // object.
        this@AppDatabase_Impl.mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the InvalidationTracker built by createInvalidationTracker on this connection,
        // so writes to the registered tables can be reported to observers.
        internalInitInvalidationTracker(db)
        // User callbacks run only after foreign keys and tracking are active, so any writes they
        // make obey the cascades and are tracked.
        if (mCallbacks != null) {
          for (_callback: Callback? in mCallbacks!!) {
            _callback!!.onOpen(db)
          }
        }
      }

      // dropFtsSyncTriggers gets the connection before any migration step runs. onPostMigrate
      // below does nothing.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the on-disk layout one table at a time, in a fixed sequence. For each table it
      // builds the expected TableInfo from column, foreign-key and index descriptions and reads
      // the actual one with TableInfo.read. It then compares the two with equals. The first
      // mismatch returns at once with a y_2 holding a message and false, and later tables are
      // never read. Only when every comparison matches does control reach the final return.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): y_2 {
        // The HashMap argument is only an initial capacity. Putting more or fewer entries than it
        // names only changes resizing, never the result of the comparison.
        val _columnsRideReceiverDocument: HashMap<String, ColumnSchema> = HashMap(3)
        // In each ColumnSchema, the first number is the column's place in the PRIMARY KEY clause,
        // or 0 for a non-key column. Then come the name and the declared type, the fifth argument
        // holds the default value, and the final flag mirrors NOT NULL. docPath is therefore a
        // nullable TEXT column outside the key.
        _columnsRideReceiverDocument.put("docPath", ColumnSchema(0, 1, "docPath", "TEXT", null, false))
        // id gets 1 as its first argument because it is the sole primary-key column, and true
        // because the SQL declares it NOT NULL.
        _columnsRideReceiverDocument.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsRideReceiverDocument.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, false))
        // Each ForeignKey lists the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns, in that order. These match the FOREIGN KEY clause
        // in createAllTables.
        val _foreignKeysRideReceiverDocument: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysRideReceiverDocument.add(ForeignKey("ActiveRequestBooking", "CASCADE",
            "NO ACTION", listOf("rideId"), listOf("id")))
        val _indicesRideReceiverDocument: HashSet<Index> = HashSet(0)
        val _infoRideReceiverDocument: TableInfo = TableInfo("RideReceiverDocument",
            _columnsRideReceiverDocument, _foreignKeysRideReceiverDocument,
            _indicesRideReceiverDocument)
        // Reads the columns, foreign keys and indices that SQLite reports for the table on this
        // connection. A table that is missing reports no columns, which cannot equal the expected
        // description.
        val _existingRideReceiverDocument: TableInfo = TableInfo.read(db, "RideReceiverDocument")
        if (!_infoRideReceiverDocument.equals(_existingRideReceiverDocument)) {
          // The message gives the table name, then the entity class in parentheses, then the
          // expected and found descriptions on separate lines. Here it starts with
          // RideReceiverDocument(com.car.zofeur.data.RideReceiverDocument).
          return y_2("RideReceiverDocument(com.car.zofeur.data.RideReceiverDocument).\n Expected:\n" +
              _infoRideReceiverDocument + "\n Found:\n" + _existingRideReceiverDocument, false)
        }
        // driverId is the only loginUser column with a primary-key position. docStatus,
        // onlineStatus, approved, driverId, eventName and isBlack carry true, the same six that
        // the CREATE statement marks NOT NULL.
        val _columnsLoginUser: HashMap<String, ColumnSchema> = HashMap(38)
        _columnsLoginUser.put("docStatus", ColumnSchema(0, 1, "docStatus", "INTEGER", null, true))
        _columnsLoginUser.put("onlineStatus", ColumnSchema(0, 1, "onlineStatus", "INTEGER", null, true))
        _columnsLoginUser.put("approved", ColumnSchema(0, 1, "approved", "INTEGER", null, true))
        _columnsLoginUser.put("driverId", ColumnSchema(1, 1, "driverId", "INTEGER", null, true))
        _columnsLoginUser.put("driverType", ColumnSchema(0, 1, "driverType", "INTEGER", null, false))
        _columnsLoginUser.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null, false))
        _columnsLoginUser.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        _columnsLoginUser.put("cityId", ColumnSchema(0, 1, "cityId", "INTEGER", null, false))
        _columnsLoginUser.put("languageId", ColumnSchema(0, 1, "languageId", "TEXT", null, false))
        _columnsLoginUser.put("driverLanguages", ColumnSchema(0, 1, "driverLanguages", "TEXT", null,
            false))
        _columnsLoginUser.put("liscenceType", ColumnSchema(0, 1, "liscenceType", "TEXT", null, false))
        _columnsLoginUser.put("sendbirdIdentity", ColumnSchema(0, 1, "sendbirdIdentity", "TEXT", null,
            false))
        _columnsLoginUser.put("picture", ColumnSchema(0, 1, "picture", "TEXT", null, false))
        _columnsLoginUser.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null, false))
        _columnsLoginUser.put("phoneNo", ColumnSchema(0, 1, "phoneNo", "TEXT", null, false))
        _columnsLoginUser.put("userEmail", ColumnSchema(0, 1, "userEmail", "TEXT", null, false))
        _columnsLoginUser.put("token", ColumnSchema(0, 1, "token", "TEXT", null, false))
        _columnsLoginUser.put("loginChannel", ColumnSchema(0, 1, "loginChannel", "TEXT", null, false))
        _columnsLoginUser.put("eventName", ColumnSchema(0, 1, "eventName", "TEXT", null, true))
        _columnsLoginUser.put("shiftStartTime", ColumnSchema(0, 1, "shiftStartTime", "TEXT", null,
            false))
        _columnsLoginUser.put("offlineTime", ColumnSchema(0, 1, "offlineTime", "INTEGER", null, false))
        _columnsLoginUser.put("shiftEndTime", ColumnSchema(0, 1, "shiftEndTime", "INTEGER", null,
            false))
        _columnsLoginUser.put("shiftLasUpdatedTime", ColumnSchema(0, 1, "shiftLasUpdatedTime",
            "INTEGER", null, false))
        _columnsLoginUser.put("pdChannel", ColumnSchema(0, 1, "pdChannel", "TEXT", null, false))
        _columnsLoginUser.put("homeAdress", ColumnSchema(0, 1, "homeAdress", "TEXT", null, false))
        _columnsLoginUser.put("homeLocLat", ColumnSchema(0, 1, "homeLocLat", "REAL", null, false))
        _columnsLoginUser.put("homeLocLong", ColumnSchema(0, 1, "homeLocLong", "REAL", null, false))
        _columnsLoginUser.put("driverDocuments", ColumnSchema(0, 1, "driverDocuments", "TEXT", null,
            false))
        _columnsLoginUser.put("driverShifts", ColumnSchema(0, 1, "driverShifts", "TEXT", null, false))
        _columnsLoginUser.put("driverLeaves", ColumnSchema(0, 1, "driverLeaves", "TEXT", null, false))
        _columnsLoginUser.put("isBlack", ColumnSchema(0, 1, "isBlack", "INTEGER", null, true))
        _columnsLoginUser.put("appMode", ColumnSchema(0, 1, "appMode", "INTEGER", null, false))
        _columnsLoginUser.put("showSearchOnPremiumChat", ColumnSchema(0, 1, "showSearchOnPremiumChat",
            "INTEGER", null, false))
        _columnsLoginUser.put("showSearchOnRegularChat", ColumnSchema(0, 1, "showSearchOnRegularChat",
            "INTEGER", null, false))
        _columnsLoginUser.put("uploadImageOnPremiumChat", ColumnSchema(0, 1,
            "uploadImageOnPremiumChat", "INTEGER", null, false))
        _columnsLoginUser.put("allowRecordingOnRegularChat", ColumnSchema(0, 1,
            "allowRecordingOnRegularChat", "INTEGER", null, false))
        _columnsLoginUser.put("uploadImageOnRegularChat", ColumnSchema(0, 1,
            "uploadImageOnRegularChat", "INTEGER", null, false))
        _columnsLoginUser.put("allowRecordingOnPremiumChat", ColumnSchema(0, 1,
            "allowRecordingOnPremiumChat", "INTEGER", null, false))
        // loginUser references no other table, so its foreign-key set is empty. It only ever acts
        // as a parent.
        val _foreignKeysLoginUser: HashSet<ForeignKey> = HashSet(0)
        val _indicesLoginUser: HashSet<Index> = HashSet(0)
        val _infoLoginUser: TableInfo = TableInfo("loginUser", _columnsLoginUser,
            _foreignKeysLoginUser, _indicesLoginUser)
        val _existingLoginUser: TableInfo = TableInfo.read(db, "loginUser")
        if (!_infoLoginUser.equals(_existingLoginUser)) {
          return y_2("loginUser(com.car.zofeur.data.LoginUser).\n Expected:\n" + _infoLoginUser +
              "\n Found:\n" + _existingLoginUser, false)
        }
        val _columnsAppPreferences: HashMap<String, ColumnSchema> = HashMap(4)
        _columnsAppPreferences.put("userId", ColumnSchema(0, 1, "userId", "INTEGER", null, true))
        _columnsAppPreferences.put("updatedTime", ColumnSchema(0, 1, "updatedTime", "INTEGER", null,
            true))
        // type takes primary-key position 1 while userId has 0, matching PRIMARY KEY(`type`).
        _columnsAppPreferences.put("type", ColumnSchema(1, 1, "type", "TEXT", null, true))
        _columnsAppPreferences.put("value", ColumnSchema(0, 1, "value", "TEXT", null, false))
        val _foreignKeysAppPreferences: HashSet<ForeignKey> = HashSet(0)
        val _indicesAppPreferences: HashSet<Index> = HashSet(0)
        val _infoAppPreferences: TableInfo = TableInfo("AppPreferences", _columnsAppPreferences,
            _foreignKeysAppPreferences, _indicesAppPreferences)
        val _existingAppPreferences: TableInfo = TableInfo.read(db, "AppPreferences")
        if (!_infoAppPreferences.equals(_existingAppPreferences)) {
          return y_2("AppPreferences(com.car.zofeur.data.AppPreferences).\n Expected:\n" +
              _infoAppPreferences + "\n Found:\n" + _existingAppPreferences, false)
        }
        val _columnsVideoData: HashMap<String, ColumnSchema> = HashMap(6)
        // Positions 1 and 2 reproduce the composite key order (bookingId, videoURL). Swapping them
        // would describe a different key from the one SQLite reports.
        _columnsVideoData.put("bookingId", ColumnSchema(1, 1, "bookingId", "INTEGER", null, true))
        _columnsVideoData.put("videoURL", ColumnSchema(2, 1, "videoURL", "TEXT", null, true))
        _columnsVideoData.put("vendorId", ColumnSchema(0, 1, "vendorId", "INTEGER", null, false))
        _columnsVideoData.put("customerId", ColumnSchema(0, 1, "customerId", "INTEGER", null, false))
        _columnsVideoData.put("videoCount", ColumnSchema(0, 1, "videoCount", "INTEGER", null, true))
        _columnsVideoData.put("videoId", ColumnSchema(0, 1, "videoId", "INTEGER", null, false))
        val _foreignKeysVideoData: HashSet<ForeignKey> = HashSet(0)
        val _indicesVideoData: HashSet<Index> = HashSet(0)
        val _infoVideoData: TableInfo = TableInfo("VideoData", _columnsVideoData,
            _foreignKeysVideoData, _indicesVideoData)
        val _existingVideoData: TableInfo = TableInfo.read(db, "VideoData")
        if (!_infoVideoData.equals(_existingVideoData)) {
          return y_2("VideoData(com.car.zofeur.data.VideoData).\n Expected:\n" + _infoVideoData +
              "\n Found:\n" + _existingVideoData, false)
        }
        // Checked against TaskItem's CREATE statement, where only id is NOT NULL, so every other
        // entry carries false.
        val _columnsTaskItem: HashMap<String, ColumnSchema> = HashMap(44)
        _columnsTaskItem.put("ignoreTaskTime", ColumnSchema(0, 1, "ignoreTaskTime", "TEXT", null,
            false))
        _columnsTaskItem.put("taskMode", ColumnSchema(0, 1, "taskMode", "INTEGER", null, false))
        _columnsTaskItem.put("deliveryAmount", ColumnSchema(0, 1, "deliveryAmount", "TEXT", null,
            false))
        _columnsTaskItem.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, false))
        _columnsTaskItem.put("taskEndLong", ColumnSchema(0, 1, "taskEndLong", "REAL", null, false))
        _columnsTaskItem.put("notes", ColumnSchema(0, 1, "notes", "TEXT", null, false))
        _columnsTaskItem.put("listId", ColumnSchema(0, 1, "listId", "INTEGER", null, false))
        _columnsTaskItem.put("taskEndLat", ColumnSchema(0, 1, "taskEndLat", "REAL", null, false))
        _columnsTaskItem.put("taskDuration", ColumnSchema(0, 1, "taskDuration", "TEXT", null, false))
        _columnsTaskItem.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "TEXT", null, false))
        _columnsTaskItem.put("createdAt", ColumnSchema(0, 1, "createdAt", "TEXT", null, false))
        _columnsTaskItem.put("title", ColumnSchema(0, 1, "title", "TEXT", null, false))
        _columnsTaskItem.put("pickupDate", ColumnSchema(0, 1, "pickupDate", "TEXT", null, false))
        _columnsTaskItem.put("stopsList", ColumnSchema(0, 1, "stopsList", "TEXT", null, false))
        _columnsTaskItem.put("pickupAddress", ColumnSchema(0, 1, "pickupAddress", "TEXT", null,
            false))
        _columnsTaskItem.put("dropofAddress", ColumnSchema(0, 1, "dropofAddress", "TEXT", null,
            false))
        _columnsTaskItem.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsTaskItem.put("taskStartLong", ColumnSchema(0, 1, "taskStartLong", "REAL", null,
            false))
        _columnsTaskItem.put("scheduled", ColumnSchema(0, 1, "scheduled", "INTEGER", null, false))
        _columnsTaskItem.put("taskStartLat", ColumnSchema(0, 1, "taskStartLat", "REAL", null, false))
        _columnsTaskItem.put("dropoffTime", ColumnSchema(0, 1, "dropoffTime", "TEXT", null, false))
        _columnsTaskItem.put("taskEndAddress", ColumnSchema(0, 1, "taskEndAddress", "TEXT", null,
            false))
        _columnsTaskItem.put("pickupTimeFormatted", ColumnSchema(0, 1, "pickupTimeFormatted", "TEXT",
            null, false))
        _columnsTaskItem.put("dropoffDate", ColumnSchema(0, 1, "dropoffDate", "TEXT", null, false))
        _columnsTaskItem.put("pickupTime", ColumnSchema(0, 1, "pickupTime", "TEXT", null, false))
        _columnsTaskItem.put("taskStartAddress", ColumnSchema(0, 1, "taskStartAddress", "TEXT", null,
            false))
        _columnsTaskItem.put("taskDelayTime", ColumnSchema(0, 1, "taskDelayTime", "TEXT", null,
            false))
        _columnsTaskItem.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null, false))
        _columnsTaskItem.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        _columnsTaskItem.put("customerId", ColumnSchema(0, 1, "customerId", "INTEGER", null, false))
        _columnsTaskItem.put("memberId", ColumnSchema(0, 1, "memberId", "INTEGER", null, false))
        _columnsTaskItem.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null, false))
        _columnsTaskItem.put("phoneNumber", ColumnSchema(0, 1, "phoneNumber", "TEXT", null, false))
        _columnsTaskItem.put("image", ColumnSchema(0, 1, "image", "TEXT", null, false))
        _columnsTaskItem.put("deviceType", ColumnSchema(0, 1, "deviceType", "TEXT", null, false))
        _columnsTaskItem.put("carModel", ColumnSchema(0, 1, "carModel", "TEXT", null, false))
        _columnsTaskItem.put("carColor", ColumnSchema(0, 1, "carColor", "TEXT", null, false))
        _columnsTaskItem.put("carBrand", ColumnSchema(0, 1, "carBrand", "TEXT", null, false))
        _columnsTaskItem.put("carId", ColumnSchema(0, 1, "carId", "INTEGER", null, false))
        _columnsTaskItem.put("plateNumber", ColumnSchema(0, 1, "plateNumber", "TEXT", null, false))
        _columnsTaskItem.put("plateCode", ColumnSchema(0, 1, "plateCode", "TEXT", null, false))
        _columnsTaskItem.put("startAddressTitle", ColumnSchema(0, 1, "startAddressTitle", "TEXT",
            null, false))
        _columnsTaskItem.put("endAddressTitle", ColumnSchema(0, 1, "endAddressTitle", "TEXT", null,
            false))
        _columnsTaskItem.put("summonedTask", ColumnSchema(0, 1, "summonedTask", "INTEGER", null,
            false))
        val _foreignKeysTaskItem: HashSet<ForeignKey> = HashSet(1)
        // listId maps to listId in TaskListInfo, so a list and its items share one id value. The
        // set holds exactly this one key.
        _foreignKeysTaskItem.add(ForeignKey("TaskListInfo", "CASCADE", "NO ACTION",
            listOf("listId"), listOf("listId")))
        val _indicesTaskItem: HashSet<Index> = HashSet(0)
        val _infoTaskItem: TableInfo = TableInfo("TaskItem", _columnsTaskItem,
            _foreignKeysTaskItem, _indicesTaskItem)
        val _existingTaskItem: TableInfo = TableInfo.read(db, "TaskItem")
        if (!_infoTaskItem.equals(_existingTaskItem)) {
          return y_2("TaskItem(com.car.zofeur.data.TaskItem).\n Expected:\n" + _infoTaskItem +
              "\n Found:\n" + _existingTaskItem, false)
        }
        // Country has no foreign keys or indices, so only its five columns and the key on id are
        // compared.
        val _columnsCountry: HashMap<String, ColumnSchema> = HashMap(5)
        _columnsCountry.put("currency", ColumnSchema(0, 1, "currency", "TEXT", null, false))
        _columnsCountry.put("flagUrl", ColumnSchema(0, 1, "flagUrl", "TEXT", null, false))
        _columnsCountry.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsCountry.put("name", ColumnSchema(0, 1, "name", "TEXT", null, false))
        _columnsCountry.put("phoneCode", ColumnSchema(0, 1, "phoneCode", "TEXT", null, false))
        val _foreignKeysCountry: HashSet<ForeignKey> = HashSet(0)
        val _indicesCountry: HashSet<Index> = HashSet(0)
        val _infoCountry: TableInfo = TableInfo("Country", _columnsCountry, _foreignKeysCountry,
            _indicesCountry)
        val _existingCountry: TableInfo = TableInfo.read(db, "Country")
        if (!_infoCountry.equals(_existingCountry)) {
          return y_2("Country(com.car.zofeur.data.Country).\n Expected:\n" + _infoCountry +
              "\n Found:\n" + _existingCountry, false)
        }
        val _columnsCityPolyGone: HashMap<String, ColumnSchema> = HashMap(6)
        _columnsCityPolyGone.put("coordinates", ColumnSchema(0, 1, "coordinates", "TEXT", null,
            false))
        _columnsCityPolyGone.put("driverShifts", ColumnSchema(0, 1, "driverShifts", "TEXT", null,
            false))
        _columnsCityPolyGone.put("timeZone", ColumnSchema(0, 1, "timeZone", "TEXT", null, false))
        _columnsCityPolyGone.put("name", ColumnSchema(0, 1, "name", "TEXT", null, false))
        _columnsCityPolyGone.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        // id at position 1 and countryId at position 2 follow PRIMARY KEY(`id`, `countryId`).
        _columnsCityPolyGone.put("countryId", ColumnSchema(2, 1, "countryId", "INTEGER", null, true))
        val _foreignKeysCityPolyGone: HashSet<ForeignKey> = HashSet(0)
        val _indicesCityPolyGone: HashSet<Index> = HashSet(0)
        val _infoCityPolyGone: TableInfo = TableInfo("CityPolyGone", _columnsCityPolyGone,
            _foreignKeysCityPolyGone, _indicesCityPolyGone)
        val _existingCityPolyGone: TableInfo = TableInfo.read(db, "CityPolyGone")
        if (!_infoCityPolyGone.equals(_existingCityPolyGone)) {
          return y_2("CityPolyGone(com.car.zofeur.data.CityPolyGone).\n Expected:\n" +
              _infoCityPolyGone + "\n Found:\n" + _existingCityPolyGone, false)
        }
        // The entries marked true here are channelName, id, rideEndLat, rideEndLong, rideStartLat,
        // rideStartLong and lastUpdateTime. These are the same seven columns the CREATE statement
        // declares NOT NULL.
        val _columnsActiveRequestBooking: HashMap<String, ColumnSchema> = HashMap(76)
        _columnsActiveRequestBooking.put("vendorId", ColumnSchema(0, 1, "vendorId", "INTEGER", null,
            false))
        _columnsActiveRequestBooking.put("aggrementAccepted", ColumnSchema(0, 1, "aggrementAccepted",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("solreVanPicture", ColumnSchema(0, 1, "solreVanPicture",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("solreVanNotes", ColumnSchema(0, 1, "solreVanNotes",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("solreVanKeyHandler", ColumnSchema(0, 1,
            "solreVanKeyHandler", "TEXT", null, false))
        _columnsActiveRequestBooking.put("rentalAgreementChecks", ColumnSchema(0, 1,
            "rentalAgreementChecks", "TEXT", null, false))
        _columnsActiveRequestBooking.put("rentalAgreementPages", ColumnSchema(0, 1,
            "rentalAgreementPages", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("rentalAgreementSubmitted", ColumnSchema(0, 1,
            "rentalAgreementSubmitted", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("rentalAgreement", ColumnSchema(0, 1, "rentalAgreement",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("customerSignature", ColumnSchema(0, 1, "customerSignature",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("aggrementDocument", ColumnSchema(0, 1, "aggrementDocument",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("cashReceived", ColumnSchema(0, 1, "cashReceived", "REAL",
            null, false))
        _columnsActiveRequestBooking.put("customerIdentity", ColumnSchema(0, 1, "customerIdentity",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("ccAmount", ColumnSchema(0, 1, "ccAmount", "REAL", null,
            false))
        // channelName is TEXT NOT NULL, so the flag is true; a booking row cannot be stored
        // without a channel name.
        _columnsActiveRequestBooking.put("channelName", ColumnSchema(0, 1, "channelName", "TEXT",
            null, true))
        _columnsActiveRequestBooking.put("createdByDriverId", ColumnSchema(0, 1, "createdByDriverId",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("arrivedTime", ColumnSchema(0, 1, "arrivedTime", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null,
            false))
        _columnsActiveRequestBooking.put("customerNotes", ColumnSchema(0, 1, "customerNotes", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("adminNotes", ColumnSchema(0, 1, "adminNotes", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("driverNotes", ColumnSchema(0, 1, "driverNotes", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("liveBookingActivityFlow", ColumnSchema(0, 1,
            "liveBookingActivityFlow", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsActiveRequestBooking.put("paymentSource", ColumnSchema(0, 1, "paymentSource",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("rideEndAddress", ColumnSchema(0, 1, "rideEndAddress",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("rideEndLat", ColumnSchema(0, 1, "rideEndLat", "REAL", null,
            true))
        _columnsActiveRequestBooking.put("rideEndLong", ColumnSchema(0, 1, "rideEndLong", "REAL",
            null, true))
        _columnsActiveRequestBooking.put("rideStartAddress", ColumnSchema(0, 1, "rideStartAddress",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("bookingDirection", ColumnSchema(0, 1, "bookingDirection",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("rideStartLat", ColumnSchema(0, 1, "rideStartLat", "REAL",
            null, true))
        _columnsActiveRequestBooking.put("rideStartLong", ColumnSchema(0, 1, "rideStartLong", "REAL",
            null, true))
        _columnsActiveRequestBooking.put("rideType", ColumnSchema(0, 1, "rideType", "INTEGER", null,
            false))
        _columnsActiveRequestBooking.put("scheduledDatetime", ColumnSchema(0, 1, "scheduledDatetime",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("scheduledRide", ColumnSchema(0, 1, "scheduledRide",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("status", ColumnSchema(0, 1, "status", "INTEGER", null,
            false))
        _columnsActiveRequestBooking.put("statusName", ColumnSchema(0, 1, "statusName", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("parentRideId", ColumnSchema(0, 1, "parentRideId",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("beforeImage", ColumnSchema(0, 1, "beforeImage", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("afterImage", ColumnSchema(0, 1, "afterImage", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("pdBookingRequestStatus", ColumnSchema(0, 1,
            "pdBookingRequestStatus", "TEXT", null, false))
        _columnsActiveRequestBooking.put("pdStatus", ColumnSchema(0, 1, "pdStatus", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("telneVelNotificationStatus", ColumnSchema(0, 1,
            "telneVelNotificationStatus", "TEXT", null, false))
        _columnsActiveRequestBooking.put("delayRideNotificationStatus", ColumnSchema(0, 1,
            "delayRideNotificationStatus", "TEXT", null, false))
        _columnsActiveRequestBooking.put("receiverFullname", ColumnSchema(0, 1, "receiverFullname",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("recieverCountyCode", ColumnSchema(0, 1,
            "recieverCountyCode", "TEXT", null, false))
        _columnsActiveRequestBooking.put("recieverPhone", ColumnSchema(0, 1, "recieverPhone", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("digitalRentalAgreement", ColumnSchema(0, 1,
            "digitalRentalAgreement", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("rentalAgreementMarkings", ColumnSchema(0, 1,
            "rentalAgreementMarkings", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("rentalAgreementImages", ColumnSchema(0, 1,
            "rentalAgreementImages", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("pdDropTime", ColumnSchema(0, 1, "pdDropTime", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("pdDropDistance", ColumnSchema(0, 1, "pdDropDistance",
            "REAL", null, false))
        _columnsActiveRequestBooking.put("pdPickupDistance", ColumnSchema(0, 1, "pdPickupDistance",
            "REAL", null, false))
        _columnsActiveRequestBooking.put("pdPickupTime", ColumnSchema(0, 1, "pdPickupTime",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("enableChat", ColumnSchema(0, 1, "enableChat", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("appVersion", ColumnSchema(0, 1, "appVersion", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("chatTemplates", ColumnSchema(0, 1, "chatTemplates", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("checkPoints", ColumnSchema(0, 1, "checkPoints", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("waitingForInspection", ColumnSchema(0, 1,
            "waitingForInspection", "INTEGER", null, false))
        _columnsActiveRequestBooking.put("vendorLogo", ColumnSchema(0, 1, "vendorLogo", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("vendorServiceType", ColumnSchema(0, 1, "vendorServiceType",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("documentType", ColumnSchema(0, 1, "documentType", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("regNumber", ColumnSchema(0, 1, "regNumber", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("extraField", ColumnSchema(0, 1, "extraField", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("vendorPhone", ColumnSchema(0, 1, "vendorPhone", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("vendorCountryCode", ColumnSchema(0, 1, "vendorCountryCode",
            "TEXT", null, false))
        _columnsActiveRequestBooking.put("vendorName", ColumnSchema(0, 1, "vendorName", "TEXT", null,
            false))
        _columnsActiveRequestBooking.put("rideHours", ColumnSchema(0, 1, "rideHours", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("baseFare", ColumnSchema(0, 1, "baseFare", "REAL", null,
            false))
        _columnsActiveRequestBooking.put("durationFare", ColumnSchema(0, 1, "durationFare", "REAL",
            null, false))
        _columnsActiveRequestBooking.put("requestLocation", ColumnSchema(0, 1, "requestLocation",
            "INTEGER", null, false))
        _columnsActiveRequestBooking.put("noOfMinutes", ColumnSchema(0, 1, "noOfMinutes", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("serviceType", ColumnSchema(0, 1, "serviceType", "TEXT",
            null, false))
        _columnsActiveRequestBooking.put("uploadDocs", ColumnSchema(0, 1, "uploadDocs", "INTEGER",
            null, false))
        _columnsActiveRequestBooking.put("lastUpdateTime", ColumnSchema(0, 1, "lastUpdateTime",
            "INTEGER", null, true))
        _columnsActiveRequestBooking.put("carParkingDetails", ColumnSchema(0, 1, "carParkingDetails",
            "INTEGER", null, false))
        // The booking's only foreign key points up to loginUser. The tables that hang off the
        // booking declare their keys in their own sets, not here.
        val _foreignKeysActiveRequestBooking: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysActiveRequestBooking.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("driverId"), listOf("driverId")))
        val _indicesActiveRequestBooking: HashSet<Index> = HashSet(0)
        val _infoActiveRequestBooking: TableInfo = TableInfo("ActiveRequestBooking",
            _columnsActiveRequestBooking, _foreignKeysActiveRequestBooking,
            _indicesActiveRequestBooking)
        val _existingActiveRequestBooking: TableInfo = TableInfo.read(db, "ActiveRequestBooking")
        if (!_infoActiveRequestBooking.equals(_existingActiveRequestBooking)) {
          return y_2("ActiveRequestBooking(com.car.zofeur.data.ActiveRequestBooking).\n Expected:\n" +
              _infoActiveRequestBooking + "\n Found:\n" + _existingActiveRequestBooking, false)
        }
        // rideId is NOT NULL here, as in the SQL. The single foreign key lists rideId against the
        // parent's id column.
        val _columnsCustomerCar: HashMap<String, ColumnSchema> = HashMap(10)
        _columnsCustomerCar.put("carBrand", ColumnSchema(0, 1, "carBrand", "TEXT", null, false))
        _columnsCustomerCar.put("transmissionType", ColumnSchema(0, 1, "transmissionType", "INTEGER",
            null, false))
        _columnsCustomerCar.put("carColor", ColumnSchema(0, 1, "carColor", "TEXT", null, false))
        _columnsCustomerCar.put("carModel", ColumnSchema(0, 1, "carModel", "TEXT", null, false))
        _columnsCustomerCar.put("customerId", ColumnSchema(0, 1, "customerId", "INTEGER", null,
            false))
        _columnsCustomerCar.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsCustomerCar.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, true))
        _columnsCustomerCar.put("plateCode", ColumnSchema(0, 1, "plateCode", "TEXT", null, false))
        _columnsCustomerCar.put("plateNumber", ColumnSchema(0, 1, "plateNumber", "TEXT", null,
            false))
        _columnsCustomerCar.put("status", ColumnSchema(0, 1, "status", "INTEGER", null, false))
        val _foreignKeysCustomerCar: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysCustomerCar.add(ForeignKey("ActiveRequestBooking", "CASCADE", "NO ACTION",
            listOf("rideId"), listOf("id")))
        val _indicesCustomerCar: HashSet<Index> = HashSet(0)
        val _infoCustomerCar: TableInfo = TableInfo("CustomerCar", _columnsCustomerCar,
            _foreignKeysCustomerCar, _indicesCustomerCar)
        val _existingCustomerCar: TableInfo = TableInfo.read(db, "CustomerCar")
        if (!_infoCustomerCar.equals(_existingCustomerCar)) {
          return y_2("CustomerCar(com.car.zofeur.data.CustomerCar).\n Expected:\n" +
              _infoCustomerCar + "\n Found:\n" + _existingCustomerCar, false)
        }
        val _columnsCarSketch: HashMap<String, ColumnSchema> = HashMap(18)
        _columnsCarSketch.put("customerRoundBookingDamageStatus", ColumnSchema(0, 1,
            "customerRoundBookingDamageStatus", "INTEGER", null, true))
        _columnsCarSketch.put("xPos", ColumnSchema(0, 1, "xPos", "REAL", null, true))
        _columnsCarSketch.put("imageType", ColumnSchema(0, 1, "imageType", "INTEGER", null, false))
        _columnsCarSketch.put("carPart", ColumnSchema(0, 1, "carPart", "INTEGER", null, false))
        _columnsCarSketch.put("yPos", ColumnSchema(0, 1, "yPos", "REAL", null, true))
        _columnsCarSketch.put("type", ColumnSchema(0, 1, "type", "TEXT", null, false))
        _columnsCarSketch.put("marking", ColumnSchema(0, 1, "marking", "INTEGER", null, true))
        _columnsCarSketch.put("roundTripImage", ColumnSchema(0, 1, "roundTripImage", "INTEGER", null,
            false))
        _columnsCarSketch.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "TEXT", null, false))
        // Key positions 1, 2 and 3 go to imagePicture, imageName and direction, following PRIMARY
        // KEY(`imagePicture`, `imageName`, `direction`). The map puts direction before imageName,
        // but the position number carries the key order, not the order of the puts.
        _columnsCarSketch.put("imagePicture", ColumnSchema(1, 1, "imagePicture", "TEXT", null, true))
        _columnsCarSketch.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, true))
        _columnsCarSketch.put("direction", ColumnSchema(3, 1, "direction", "INTEGER", null, true))
        _columnsCarSketch.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, true))
        _columnsCarSketch.put("imageName", ColumnSchema(2, 1, "imageName", "TEXT", null, true))
        _columnsCarSketch.put("iamgeServerUrl", ColumnSchema(0, 1, "iamgeServerUrl", "TEXT", null,
            false))
        _columnsCarSketch.put("imageNotes", ColumnSchema(0, 1, "imageNotes", "TEXT", null, false))
        _columnsCarSketch.put("damageType", ColumnSchema(0, 1, "damageType", "INTEGER", null, true))
        _columnsCarSketch.put("damageName", ColumnSchema(0, 1, "damageName", "INTEGER", null, true))
        val _foreignKeysCarSketch: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysCarSketch.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("driverId"), listOf("driverId")))
        val _indicesCarSketch: HashSet<Index> = HashSet(0)
        val _infoCarSketch: TableInfo = TableInfo("CarSketch", _columnsCarSketch,
            _foreignKeysCarSketch, _indicesCarSketch)
        val _existingCarSketch: TableInfo = TableInfo.read(db, "CarSketch")
        if (!_infoCarSketch.equals(_existingCarSketch)) {
          return y_2("CarSketch(com.car.zofeur.data.CarSketch).\n Expected:\n" + _infoCarSketch +
              "\n Found:\n" + _existingCarSketch, false)
        }
        // Besides its own id, BookingCustomer marks only rideId true, matching its NOT NULL link
        // to the booking.
        val _columnsBookingCustomer: HashMap<String, ColumnSchema> = HashMap(12)
        _columnsBookingCustomer.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null,
            false))
        _columnsBookingCustomer.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null,
            false))
        _columnsBookingCustomer.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsBookingCustomer.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, true))
        _columnsBookingCustomer.put("image", ColumnSchema(0, 1, "image", "TEXT", null, false))
        _columnsBookingCustomer.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        _columnsBookingCustomer.put("phoneNo", ColumnSchema(0, 1, "phoneNo", "TEXT", null, false))
        _columnsBookingCustomer.put("picture", ColumnSchema(0, 1, "picture", "TEXT", null, false))
        _columnsBookingCustomer.put("latitude", ColumnSchema(0, 1, "latitude", "REAL", null, false))
        _columnsBookingCustomer.put("longitude", ColumnSchema(0, 1, "longitude", "REAL", null,
            false))
        _columnsBookingCustomer.put("liveLocation", ColumnSchema(0, 1, "liveLocation", "INTEGER",
            null, false))
        _columnsBookingCustomer.put("chatMedium", ColumnSchema(0, 1, "chatMedium", "INTEGER", null,
            false))
        val _foreignKeysBookingCustomer: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysBookingCustomer.add(ForeignKey("ActiveRequestBooking", "CASCADE",
            "NO ACTION", listOf("rideId"), listOf("id")))
        val _indicesBookingCustomer: HashSet<Index> = HashSet(0)
        val _infoBookingCustomer: TableInfo = TableInfo("BookingCustomer",
            _columnsBookingCustomer, _foreignKeysBookingCustomer, _indicesBookingCustomer)
        val _existingBookingCustomer: TableInfo = TableInfo.read(db, "BookingCustomer")
        if (!_infoBookingCustomer.equals(_existingBookingCustomer)) {
          return y_2("BookingCustomer(com.car.zofeur.data.BookingCustomer).\n Expected:\n" +
              _infoBookingCustomer + "\n Found:\n" + _existingBookingCustomer, false)
        }
        val _columnsJourneyData: HashMap<String, ColumnSchema> = HashMap(8)
        // latitude and longitude hold key positions 1 and 2, the composite key under which equal
        // coordinates collide.
        _columnsJourneyData.put("latitude", ColumnSchema(1, 1, "latitude", "REAL", null, true))
        _columnsJourneyData.put("longitude", ColumnSchema(2, 1, "longitude", "REAL", null, true))
        _columnsJourneyData.put("speed", ColumnSchema(0, 1, "speed", "REAL", null, true))
        _columnsJourneyData.put("time", ColumnSchema(0, 1, "time", "INTEGER", null, true))
        _columnsJourneyData.put("bookingId", ColumnSchema(0, 1, "bookingId", "INTEGER", null, true))
        _columnsJourneyData.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "TEXT", null, false))
        _columnsJourneyData.put("polyLine", ColumnSchema(0, 1, "polyLine", "TEXT", null, false))
        _columnsJourneyData.put("userActivity", ColumnSchema(0, 1, "userActivity", "INTEGER", null,
            false))
        val _foreignKeysJourneyData: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysJourneyData.add(ForeignKey("ActiveRequestBooking", "CASCADE", "NO ACTION",
            listOf("bookingId"), listOf("id")))
        val _indicesJourneyData: HashSet<Index> = HashSet(0)
        val _infoJourneyData: TableInfo = TableInfo("JourneyData", _columnsJourneyData,
            _foreignKeysJourneyData, _indicesJourneyData)
        val _existingJourneyData: TableInfo = TableInfo.read(db, "JourneyData")
        if (!_infoJourneyData.equals(_existingJourneyData)) {
          return y_2("JourneyData(com.car.zofeur.data.JourneyData).\n Expected:\n" +
              _infoJourneyData + "\n Found:\n" + _existingJourneyData, false)
        }
        // ImageItem's entries match the last nine CarSketch entries, with the same key positions
        // and the same foreign key to loginUser.
        val _columnsImageItem: HashMap<String, ColumnSchema> = HashMap(9)
        _columnsImageItem.put("imagePicture", ColumnSchema(1, 1, "imagePicture", "TEXT", null, true))
        _columnsImageItem.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, true))
        _columnsImageItem.put("direction", ColumnSchema(3, 1, "direction", "INTEGER", null, true))
        _columnsImageItem.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, true))
        _columnsImageItem.put("imageName", ColumnSchema(2, 1, "imageName", "TEXT", null, true))
        _columnsImageItem.put("iamgeServerUrl", ColumnSchema(0, 1, "iamgeServerUrl", "TEXT", null,
            false))
        _columnsImageItem.put("imageNotes", ColumnSchema(0, 1, "imageNotes", "TEXT", null, false))
        _columnsImageItem.put("damageType", ColumnSchema(0, 1, "damageType", "INTEGER", null, true))
        _columnsImageItem.put("damageName", ColumnSchema(0, 1, "damageName", "INTEGER", null, true))
        val _foreignKeysImageItem: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysImageItem.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("driverId"), listOf("driverId")))
        val _indicesImageItem: HashSet<Index> = HashSet(0)
        val _infoImageItem: TableInfo = TableInfo("ImageItem", _columnsImageItem,
            _foreignKeysImageItem, _indicesImageItem)
        val _existingImageItem: TableInfo = TableInfo.read(db, "ImageItem")
        if (!_infoImageItem.equals(_existingImageItem)) {
          return y_2("ImageItem(com.car.zofeur.data.ImageItem).\n Expected:\n" + _infoImageItem +
              "\n Found:\n" + _existingImageItem, false)
        }
        val _columnsChurfferItem: HashMap<String, ColumnSchema> = HashMap(28)
        _columnsChurfferItem.put("sequenceNo", ColumnSchema(0, 1, "sequenceNo", "INTEGER", null,
            true))
        _columnsChurfferItem.put("isServed", ColumnSchema(0, 1, "isServed", "INTEGER", null, true))
        _columnsChurfferItem.put("distance", ColumnSchema(0, 1, "distance", "REAL", null, false))
        _columnsChurfferItem.put("driverFirstName", ColumnSchema(0, 1, "driverFirstName", "TEXT",
            null, false))
        _columnsChurfferItem.put("picture", ColumnSchema(0, 1, "picture", "TEXT", null, false))
        _columnsChurfferItem.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, false))
        _columnsChurfferItem.put("sendbirdIdentity", ColumnSchema(0, 1, "sendbirdIdentity", "TEXT",
            null, false))
        _columnsChurfferItem.put("driverLastName", ColumnSchema(0, 1, "driverLastName", "TEXT", null,
            false))
        _columnsChurfferItem.put("eta", ColumnSchema(0, 1, "eta", "INTEGER", null, false))
        // requestId is the primary key that ChaufrLocation's second foreign key targets.
        _columnsChurfferItem.put("requestId", ColumnSchema(1, 1, "requestId", "INTEGER", null, true))
        _columnsChurfferItem.put("reqEndAddress", ColumnSchema(0, 1, "reqEndAddress", "TEXT", null,
            false))
        _columnsChurfferItem.put("reqEndLat", ColumnSchema(0, 1, "reqEndLat", "REAL", null, false))
        _columnsChurfferItem.put("reqEndLng", ColumnSchema(0, 1, "reqEndLng", "REAL", null, false))
        _columnsChurfferItem.put("reqStartAddress", ColumnSchema(0, 1, "reqStartAddress", "TEXT",
            null, false))
        _columnsChurfferItem.put("reqStartLat", ColumnSchema(0, 1, "reqStartLat", "REAL", null,
            false))
        _columnsChurfferItem.put("reqStartLng", ColumnSchema(0, 1, "reqStartLng", "REAL", null,
            false))
        _columnsChurfferItem.put("requestType", ColumnSchema(0, 1, "requestType", "TEXT", null,
            false))
        _columnsChurfferItem.put("twillioChannel", ColumnSchema(0, 1, "twillioChannel", "TEXT", null,
            false))
        _columnsChurfferItem.put("channelIdentity", ColumnSchema(0, 1, "channelIdentity", "TEXT",
            null, false))
        _columnsChurfferItem.put("phoneNo", ColumnSchema(0, 1, "phoneNo", "TEXT", null, false))
        _columnsChurfferItem.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null,
            false))
        _columnsChurfferItem.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "INTEGER", null,
            false))
        _columnsChurfferItem.put("loginId", ColumnSchema(0, 1, "loginId", "INTEGER", null, false))
        _columnsChurfferItem.put("enableChat", ColumnSchema(0, 1, "enableChat", "INTEGER", null,
            false))
        // Besides requestId, only sequenceNo, isServed and etaUpdateTime carry true, as in the
        // SQL.
        _columnsChurfferItem.put("etaUpdateTime", ColumnSchema(0, 1, "etaUpdateTime", "INTEGER",
            null, true))
        _columnsChurfferItem.put("totalDistance", ColumnSchema(0, 1, "totalDistance", "REAL", null,
            false))
        _columnsChurfferItem.put("totalETA", ColumnSchema(0, 1, "totalETA", "INTEGER", null, false))
        _columnsChurfferItem.put("pickRequestId", ColumnSchema(0, 1, "pickRequestId", "INTEGER",
            null, false))
        val _foreignKeysChurfferItem: HashSet<ForeignKey> = HashSet(1)
        // The child column is loginId and the parent column is driverId. The two lists are matched
        // by position, not by name.
        _foreignKeysChurfferItem.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("loginId"), listOf("driverId")))
        val _indicesChurfferItem: HashSet<Index> = HashSet(0)
        val _infoChurfferItem: TableInfo = TableInfo("ChurfferItem", _columnsChurfferItem,
            _foreignKeysChurfferItem, _indicesChurfferItem)
        val _existingChurfferItem: TableInfo = TableInfo.read(db, "ChurfferItem")
        if (!_infoChurfferItem.equals(_existingChurfferItem)) {
          return y_2("ChurfferItem(com.car.zofeur.data.ChurfferItem).\n Expected:\n" +
              _infoChurfferItem + "\n Found:\n" + _existingChurfferItem, false)
        }
        // Of these columns only id, lastTime and appTime are NOT NULL, and no entry names a key
        // position other than id.
        val _columnsAssignedPdUser: HashMap<String, ColumnSchema> = HashMap(45)
        _columnsAssignedPdUser.put("alternateCountryCode", ColumnSchema(0, 1, "alternateCountryCode",
            "TEXT", null, false))
        _columnsAssignedPdUser.put("alternatePhoneNo", ColumnSchema(0, 1, "alternatePhoneNo", "TEXT",
            null, false))
        _columnsAssignedPdUser.put("cityId", ColumnSchema(0, 1, "cityId", "INTEGER", null, false))
        _columnsAssignedPdUser.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null,
            false))
        _columnsAssignedPdUser.put("email", ColumnSchema(0, 1, "email", "TEXT", null, false))
        _columnsAssignedPdUser.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null, false))
        _columnsAssignedPdUser.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsAssignedPdUser.put("jobStatus", ColumnSchema(0, 1, "jobStatus", "TEXT", null, false))
        _columnsAssignedPdUser.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        _columnsAssignedPdUser.put("phoneNo", ColumnSchema(0, 1, "phoneNo", "TEXT", null, false))
        _columnsAssignedPdUser.put("pdChannelName", ColumnSchema(0, 1, "pdChannelName", "TEXT", null,
            false))
        _columnsAssignedPdUser.put("twilioChannelName", ColumnSchema(0, 1, "twilioChannelName",
            "TEXT", null, false))
        _columnsAssignedPdUser.put("picture", ColumnSchema(0, 1, "picture", "TEXT", null, false))
        _columnsAssignedPdUser.put("pdPickDropStatus", ColumnSchema(0, 1, "pdPickDropStatus", "TEXT",
            null, false))
        _columnsAssignedPdUser.put("pdIdentity", ColumnSchema(0, 1, "pdIdentity", "TEXT", null,
            false))
        _columnsAssignedPdUser.put("loginId", ColumnSchema(0, 1, "loginId", "INTEGER", null, false))
        _columnsAssignedPdUser.put("carDetails", ColumnSchema(0, 1, "carDetails", "TEXT", null,
            false))
        _columnsAssignedPdUser.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, false))
        _columnsAssignedPdUser.put("pdDistance", ColumnSchema(0, 1, "pdDistance", "REAL", null,
            false))
        _columnsAssignedPdUser.put("chauffeurEta", ColumnSchema(0, 1, "chauffeurEta", "INTEGER",
            null, false))
        _columnsAssignedPdUser.put("longitude", ColumnSchema(0, 1, "longitude", "REAL", null, false))
        _columnsAssignedPdUser.put("latitude", ColumnSchema(0, 1, "latitude", "REAL", null, false))
        _columnsAssignedPdUser.put("pickupDistance", ColumnSchema(0, 1, "pickupDistance", "REAL",
            null, false))
        _columnsAssignedPdUser.put("pickupTime", ColumnSchema(0, 1, "pickupTime", "INTEGER", null,
            false))
        _columnsAssignedPdUser.put("dropDistance", ColumnSchema(0, 1, "dropDistance", "REAL", null,
            false))
        _columnsAssignedPdUser.put("dropTime", ColumnSchema(0, 1, "dropTime", "INTEGER", null,
            false))
        _columnsAssignedPdUser.put("pickupDistanceUpdate", ColumnSchema(0, 1, "pickupDistanceUpdate",
            "REAL", null, false))
        _columnsAssignedPdUser.put("pickupTimeUpdate", ColumnSchema(0, 1, "pickupTimeUpdate",
            "INTEGER", null, false))
        _columnsAssignedPdUser.put("dropDistanceUpdate", ColumnSchema(0, 1, "dropDistanceUpdate",
            "REAL", null, false))
        _columnsAssignedPdUser.put("dropTimeUpdate", ColumnSchema(0, 1, "dropTimeUpdate", "INTEGER",
            null, false))
        _columnsAssignedPdUser.put("enableChat", ColumnSchema(0, 1, "enableChat", "INTEGER", null,
            false))
        _columnsAssignedPdUser.put("pickupDriverId", ColumnSchema(0, 1, "pickupDriverId", "INTEGER",
            null, false))
        _columnsAssignedPdUser.put("sendbirdIdentity", ColumnSchema(0, 1, "sendbirdIdentity", "TEXT",
            null, false))
        _columnsAssignedPdUser.put("dropoffRequestId", ColumnSchema(0, 1, "dropoffRequestId",
            "INTEGER", null, false))
        _columnsAssignedPdUser.put("findRequestType", ColumnSchema(0, 1, "findRequestType", "TEXT",
            null, false))
        _columnsAssignedPdUser.put("pickupRequestId", ColumnSchema(0, 1, "pickupRequestId",
            "INTEGER", null, false))
        // lastTime and appTime are NOT NULL in the SQL, so both carry true.
        _columnsAssignedPdUser.put("lastTime", ColumnSchema(0, 1, "lastTime", "INTEGER", null, true))
        _columnsAssignedPdUser.put("appTime", ColumnSchema(0, 1, "appTime", "INTEGER", null, true))
        _columnsAssignedPdUser.put("pdPickDistance", ColumnSchema(0, 1, "pdPickDistance", "REAL",
            null, false))
        _columnsAssignedPdUser.put("passengerETA", ColumnSchema(0, 1, "passengerETA", "INTEGER",
            null, false))
        _columnsAssignedPdUser.put("passengerDistance", ColumnSchema(0, 1, "passengerDistance",
            "REAL", null, false))
        _columnsAssignedPdUser.put("driverProgress", ColumnSchema(0, 1, "driverProgress", "REAL",
            null, false))
        // Named by BookingDao's notification-status updates.
        _columnsAssignedPdUser.put("bookingId", ColumnSchema(0, 1, "bookingId", "INTEGER", null, false))
        _columnsAssignedPdUser.put("pdStatus", ColumnSchema(0, 1, "pdStatus", "TEXT", null, false))
        _columnsAssignedPdUser.put("chaufferRideStatus", ColumnSchema(0, 1, "chaufferRideStatus", "TEXT", null, false))
        val _foreignKeysAssignedPdUser: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysAssignedPdUser.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("loginId"), listOf("driverId")))
        val _indicesAssignedPdUser: HashSet<Index> = HashSet(0)
        val _infoAssignedPdUser: TableInfo = TableInfo("AssignedPdUser", _columnsAssignedPdUser,
            _foreignKeysAssignedPdUser, _indicesAssignedPdUser)
        val _existingAssignedPdUser: TableInfo = TableInfo.read(db, "AssignedPdUser")
        if (!_infoAssignedPdUser.equals(_existingAssignedPdUser)) {
          return y_2("AssignedPdUser(com.car.zofeur.data.AssignedPdUser).\n Expected:\n" +
              _infoAssignedPdUser + "\n Found:\n" + _existingAssignedPdUser, false)
        }
        val _columnsChaufrLocation: HashMap<String, ColumnSchema> = HashMap(2)
        _columnsChaufrLocation.put("requestId", ColumnSchema(1, 1, "requestId", "INTEGER", null,
            true))
        _columnsChaufrLocation.put("locId", ColumnSchema(2, 1, "locId", "INTEGER", null, true))
        // Two foreign keys go into one HashSet. A set has no order, so adding them in either order
        // gives the same comparison.
        val _foreignKeysChaufrLocation: HashSet<ForeignKey> = HashSet(2)
        _foreignKeysChaufrLocation.add(ForeignKey("BusRequest", "CASCADE", "NO ACTION",
            listOf("locId"), listOf("locId")))
        _foreignKeysChaufrLocation.add(ForeignKey("ChurfferItem", "CASCADE", "NO ACTION",
            listOf("requestId"), listOf("requestId")))
        val _indicesChaufrLocation: HashSet<Index> = HashSet(1)
        // The Index gives its name, the unique flag, the columns locId then requestId, and ASC for
        // each column, matching the CREATE UNIQUE INDEX statement. If the name changes in only one
        // place, the two sides differ.
        _indicesChaufrLocation.add(Index("index_ChaufrLocation_locId_requestId", true,
            listOf("locId", "requestId"), listOf("ASC", "ASC")))
        val _infoChaufrLocation: TableInfo = TableInfo("ChaufrLocation", _columnsChaufrLocation,
            _foreignKeysChaufrLocation, _indicesChaufrLocation)
        val _existingChaufrLocation: TableInfo = TableInfo.read(db, "ChaufrLocation")
        if (!_infoChaufrLocation.equals(_existingChaufrLocation)) {
          return y_2("ChaufrLocation(com.car.zofeur.data.ChaufrLocation).\n Expected:\n" +
              _infoChaufrLocation + "\n Found:\n" + _existingChaufrLocation, false)
        }
        val _columnsDropoffLocation: HashMap<String, ColumnSchema> = HashMap(2)
        _columnsDropoffLocation.put("requestId", ColumnSchema(1, 1, "requestId", "INTEGER", null,
            true))
        _columnsDropoffLocation.put("locId", ColumnSchema(2, 1, "locId", "INTEGER", null, true))
        val _foreignKeysDropoffLocation: HashSet<ForeignKey> = HashSet(2)
        _foreignKeysDropoffLocation.add(ForeignKey("DropoffRequest", "CASCADE", "NO ACTION",
            listOf("locId"), listOf("locId")))
        // requestId maps to Passenger's id column, not to a column named requestId as in
        // ChaufrLocation.
        _foreignKeysDropoffLocation.add(ForeignKey("Passenger", "CASCADE", "NO ACTION",
            listOf("requestId"), listOf("id")))
        val _indicesDropoffLocation: HashSet<Index> = HashSet(1)
        _indicesDropoffLocation.add(Index("index_DropoffLocation_locId_requestId", true,
            listOf("locId", "requestId"), listOf("ASC", "ASC")))
        val _infoDropoffLocation: TableInfo = TableInfo("DropoffLocation",
            _columnsDropoffLocation, _foreignKeysDropoffLocation, _indicesDropoffLocation)
        val _existingDropoffLocation: TableInfo = TableInfo.read(db, "DropoffLocation")
        if (!_infoDropoffLocation.equals(_existingDropoffLocation)) {
          return y_2("DropoffLocation(com.car.zofeur.data.DropoffLocation).\n Expected:\n" +
              _infoDropoffLocation + "\n Found:\n" + _existingDropoffLocation, false)
        }
        // rideId is nullable here, unlike in CustomerCar, so its flag is false.
        val _columnsBookingWayPonits: HashMap<String, ColumnSchema> = HashMap(5)
        _columnsBookingWayPonits.put("address", ColumnSchema(0, 1, "address", "TEXT", null, false))
        _columnsBookingWayPonits.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsBookingWayPonits.put("latitude", ColumnSchema(0, 1, "latitude", "REAL", null, true))
        _columnsBookingWayPonits.put("longitude", ColumnSchema(0, 1, "longitude", "REAL", null,
            true))
        _columnsBookingWayPonits.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, false))
        val _foreignKeysBookingWayPonits: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysBookingWayPonits.add(ForeignKey("ActiveRequestBooking", "CASCADE",
            "NO ACTION", listOf("rideId"), listOf("id")))
        val _indicesBookingWayPonits: HashSet<Index> = HashSet(0)
        val _infoBookingWayPonits: TableInfo = TableInfo("BookingWayPonits",
            _columnsBookingWayPonits, _foreignKeysBookingWayPonits, _indicesBookingWayPonits)
        val _existingBookingWayPonits: TableInfo = TableInfo.read(db, "BookingWayPonits")
        if (!_infoBookingWayPonits.equals(_existingBookingWayPonits)) {
          return y_2("BookingWayPonits(com.car.zofeur.data.BookingWayPonits).\n Expected:\n" +
              _infoBookingWayPonits + "\n Found:\n" + _existingBookingWayPonits, false)
        }
        val _columnsPdRequestData: HashMap<String, ColumnSchema> = HashMap(4)
        // id is position 1 and NOT NULL, as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL declares.
        // None of the arguments here records AUTOINCREMENT itself.
        _columnsPdRequestData.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsPdRequestData.put("jobQueLength", ColumnSchema(0, 1, "jobQueLength", "INTEGER", null,
            true))
        _columnsPdRequestData.put("remainCap", ColumnSchema(0, 1, "remainCap", "INTEGER", null,
            false))
        _columnsPdRequestData.put("loginId", ColumnSchema(0, 1, "loginId", "INTEGER", null, false))
        val _foreignKeysPdRequestData: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysPdRequestData.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("loginId"), listOf("driverId")))
        val _indicesPdRequestData: HashSet<Index> = HashSet(0)
        val _infoPdRequestData: TableInfo = TableInfo("PdRequestData", _columnsPdRequestData,
            _foreignKeysPdRequestData, _indicesPdRequestData)
        val _existingPdRequestData: TableInfo = TableInfo.read(db, "PdRequestData")
        if (!_infoPdRequestData.equals(_existingPdRequestData)) {
          return y_2("PdRequestData(com.car.zofeur.data.PdRequestData).\n Expected:\n" +
              _infoPdRequestData + "\n Found:\n" + _existingPdRequestData, false)
        }
        // BusRequest has no foreign keys or indices of its own. Its link to ChurfferItem is
        // described in ChaufrLocation's set.
        val _columnsBusRequest: HashMap<String, ColumnSchema> = HashMap(6)
        _columnsBusRequest.put("latitude", ColumnSchema(0, 1, "latitude", "REAL", null, true))
        _columnsBusRequest.put("longitude", ColumnSchema(0, 1, "longitude", "REAL", null, true))
        _columnsBusRequest.put("speed", ColumnSchema(0, 1, "speed", "REAL", null, true))
        _columnsBusRequest.put("time", ColumnSchema(0, 1, "time", "INTEGER", null, true))
        _columnsBusRequest.put("used", ColumnSchema(0, 1, "used", "INTEGER", null, true))
        _columnsBusRequest.put("locId", ColumnSchema(1, 1, "locId", "INTEGER", null, true))
        val _foreignKeysBusRequest: HashSet<ForeignKey> = HashSet(0)
        val _indicesBusRequest: HashSet<Index> = HashSet(0)
        val _infoBusRequest: TableInfo = TableInfo("BusRequest", _columnsBusRequest,
            _foreignKeysBusRequest, _indicesBusRequest)
        val _existingBusRequest: TableInfo = TableInfo.read(db, "BusRequest")
        if (!_infoBusRequest.equals(_existingBusRequest)) {
          return y_2("BusRequest(com.car.zofeur.data.BusRequest).\n Expected:\n" + _infoBusRequest +
              "\n Found:\n" + _existingBusRequest, false)
        }
        // Same entries as BusRequest without used. locId is again the only key column.
        val _columnsDropoffRequest: HashMap<String, ColumnSchema> = HashMap(5)
        _columnsDropoffRequest.put("latitude", ColumnSchema(0, 1, "latitude", "REAL", null, true))
        _columnsDropoffRequest.put("longitude", ColumnSchema(0, 1, "longitude", "REAL", null, true))
        _columnsDropoffRequest.put("speed", ColumnSchema(0, 1, "speed", "REAL", null, true))
        _columnsDropoffRequest.put("time", ColumnSchema(0, 1, "time", "INTEGER", null, true))
        _columnsDropoffRequest.put("locId", ColumnSchema(1, 1, "locId", "INTEGER", null, true))
        val _foreignKeysDropoffRequest: HashSet<ForeignKey> = HashSet(0)
        val _indicesDropoffRequest: HashSet<Index> = HashSet(0)
        val _infoDropoffRequest: TableInfo = TableInfo("DropoffRequest", _columnsDropoffRequest,
            _foreignKeysDropoffRequest, _indicesDropoffRequest)
        val _existingDropoffRequest: TableInfo = TableInfo.read(db, "DropoffRequest")
        if (!_infoDropoffRequest.equals(_existingDropoffRequest)) {
          return y_2("DropoffRequest(com.car.zofeur.data.DropoffRequest).\n Expected:\n" +
              _infoDropoffRequest + "\n Found:\n" + _existingDropoffRequest, false)
        }
        // Passenger's foreign-key set is empty. Its role as a parent appears only in
        // DropoffLocation's set.
        val _columnsPassenger: HashMap<String, ColumnSchema> = HashMap(6)
        _columnsPassenger.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null, false))
        _columnsPassenger.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null, false))
        _columnsPassenger.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsPassenger.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        _columnsPassenger.put("phoneNo", ColumnSchema(0, 1, "phoneNo", "TEXT", null, false))
        _columnsPassenger.put("picture", ColumnSchema(0, 1, "picture", "TEXT", null, false))
        val _foreignKeysPassenger: HashSet<ForeignKey> = HashSet(0)
        val _indicesPassenger: HashSet<Index> = HashSet(0)
        val _infoPassenger: TableInfo = TableInfo("Passenger", _columnsPassenger,
            _foreignKeysPassenger, _indicesPassenger)
        val _existingPassenger: TableInfo = TableInfo.read(db, "Passenger")
        if (!_infoPassenger.equals(_existingPassenger)) {
          return y_2("Passenger(com.car.zofeur.data.Passenger).\n Expected:\n" + _infoPassenger +
              "\n Found:\n" + _existingPassenger, false)
        }
        val _columnsRideOfflineData: HashMap<String, ColumnSchema> = HashMap(3)
        // rideId and bookingStatus take key positions 1 and 2 and are both NOT NULL, matching the
        // composite key.
        _columnsRideOfflineData.put("rideId", ColumnSchema(1, 1, "rideId", "INTEGER", null, true))
        _columnsRideOfflineData.put("bookingStatus", ColumnSchema(2, 1, "bookingStatus", "TEXT",
            null, true))
        _columnsRideOfflineData.put("bookingData", ColumnSchema(0, 1, "bookingData", "TEXT", null,
            false))
        val _foreignKeysRideOfflineData: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysRideOfflineData.add(ForeignKey("ActiveRequestBooking", "CASCADE",
            "NO ACTION", listOf("rideId"), listOf("id")))
        val _indicesRideOfflineData: HashSet<Index> = HashSet(0)
        val _infoRideOfflineData: TableInfo = TableInfo("RideOfflineData",
            _columnsRideOfflineData, _foreignKeysRideOfflineData, _indicesRideOfflineData)
        val _existingRideOfflineData: TableInfo = TableInfo.read(db, "RideOfflineData")
        if (!_infoRideOfflineData.equals(_existingRideOfflineData)) {
          return y_2("RideOfflineData(com.car.zofeur.data.RideOfflineData).\n Expected:\n" +
              _infoRideOfflineData + "\n Found:\n" + _existingRideOfflineData, false)
        }
        val _columnsBookingLiveActivity: HashMap<String, ColumnSchema> = HashMap(4)
        // activityTime alone takes key position 1, which is why rows with equal times collide
        // across rides.
        _columnsBookingLiveActivity.put("activityTime", ColumnSchema(1, 1, "activityTime", "INTEGER",
            null, true))
        _columnsBookingLiveActivity.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null,
            true))
        _columnsBookingLiveActivity.put("progress", ColumnSchema(0, 1, "progress", "REAL", null,
            true))
        _columnsBookingLiveActivity.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "TEXT", null,
            false))
        val _foreignKeysBookingLiveActivity: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysBookingLiveActivity.add(ForeignKey("ActiveRequestBooking", "CASCADE",
            "NO ACTION", listOf("rideId"), listOf("id")))
        val _indicesBookingLiveActivity: HashSet<Index> = HashSet(0)
        val _infoBookingLiveActivity: TableInfo = TableInfo("BookingLiveActivity",
            _columnsBookingLiveActivity, _foreignKeysBookingLiveActivity,
            _indicesBookingLiveActivity)
        val _existingBookingLiveActivity: TableInfo = TableInfo.read(db, "BookingLiveActivity")
        if (!_infoBookingLiveActivity.equals(_existingBookingLiveActivity)) {
          return y_2("BookingLiveActivity(com.car.zofeur.data.BookingLiveActivity).\n Expected:\n" +
              _infoBookingLiveActivity + "\n Found:\n" + _existingBookingLiveActivity, false)
        }
        val _columnsBookingSpeedLimits: HashMap<String, ColumnSchema> = HashMap(5)
        _columnsBookingSpeedLimits.put("rideId", ColumnSchema(0, 1, "rideId", "INTEGER", null, true))
        _columnsBookingSpeedLimits.put("speed", ColumnSchema(0, 1, "speed", "REAL", null, true))
        // speedTime is the sole key column, position 1.
        _columnsBookingSpeedLimits.put("speedTime", ColumnSchema(1, 1, "speedTime", "INTEGER", null,
            true))
        _columnsBookingSpeedLimits.put("latitude", ColumnSchema(0, 1, "latitude", "REAL", null,
            true))
        _columnsBookingSpeedLimits.put("longitude", ColumnSchema(0, 1, "longitude", "REAL", null,
            true))
        val _foreignKeysBookingSpeedLimits: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysBookingSpeedLimits.add(ForeignKey("ActiveRequestBooking", "CASCADE",
            "NO ACTION", listOf("rideId"), listOf("id")))
        val _indicesBookingSpeedLimits: HashSet<Index> = HashSet(0)
        val _infoBookingSpeedLimits: TableInfo = TableInfo("BookingSpeedLimits",
            _columnsBookingSpeedLimits, _foreignKeysBookingSpeedLimits, _indicesBookingSpeedLimits)
        val _existingBookingSpeedLimits: TableInfo = TableInfo.read(db, "BookingSpeedLimits")
        if (!_infoBookingSpeedLimits.equals(_existingBookingSpeedLimits)) {
          return y_2("BookingSpeedLimits(com.car.zofeur.data.BookingSpeedLimits).\n Expected:\n" +
              _infoBookingSpeedLimits + "\n Found:\n" + _existingBookingSpeedLimits, false)
        }
        // The expected map repeats TaskItem's 44 entries and adds loginDriverId, 45 in all.
        val _columnsActiveTask: HashMap<String, ColumnSchema> = HashMap(45)
        _columnsActiveTask.put("loginDriverId", ColumnSchema(0, 1, "loginDriverId", "INTEGER", null,
            false))
        _columnsActiveTask.put("ignoreTaskTime", ColumnSchema(0, 1, "ignoreTaskTime", "TEXT", null,
            false))
        _columnsActiveTask.put("taskMode", ColumnSchema(0, 1, "taskMode", "INTEGER", null, false))
        _columnsActiveTask.put("deliveryAmount", ColumnSchema(0, 1, "deliveryAmount", "TEXT", null,
            false))
        _columnsActiveTask.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, false))
        _columnsActiveTask.put("taskEndLong", ColumnSchema(0, 1, "taskEndLong", "REAL", null, false))
        _columnsActiveTask.put("notes", ColumnSchema(0, 1, "notes", "TEXT", null, false))
        _columnsActiveTask.put("listId", ColumnSchema(0, 1, "listId", "INTEGER", null, false))
        _columnsActiveTask.put("taskEndLat", ColumnSchema(0, 1, "taskEndLat", "REAL", null, false))
        _columnsActiveTask.put("taskDuration", ColumnSchema(0, 1, "taskDuration", "TEXT", null,
            false))
        _columnsActiveTask.put("rideStatus", ColumnSchema(0, 1, "rideStatus", "TEXT", null, false))
        _columnsActiveTask.put("createdAt", ColumnSchema(0, 1, "createdAt", "TEXT", null, false))
        _columnsActiveTask.put("title", ColumnSchema(0, 1, "title", "TEXT", null, false))
        _columnsActiveTask.put("pickupDate", ColumnSchema(0, 1, "pickupDate", "TEXT", null, false))
        _columnsActiveTask.put("stopsList", ColumnSchema(0, 1, "stopsList", "TEXT", null, false))
        _columnsActiveTask.put("pickupAddress", ColumnSchema(0, 1, "pickupAddress", "TEXT", null,
            false))
        _columnsActiveTask.put("dropofAddress", ColumnSchema(0, 1, "dropofAddress", "TEXT", null,
            false))
        _columnsActiveTask.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsActiveTask.put("taskStartLong", ColumnSchema(0, 1, "taskStartLong", "REAL", null,
            false))
        _columnsActiveTask.put("scheduled", ColumnSchema(0, 1, "scheduled", "INTEGER", null, false))
        _columnsActiveTask.put("taskStartLat", ColumnSchema(0, 1, "taskStartLat", "REAL", null,
            false))
        _columnsActiveTask.put("dropoffTime", ColumnSchema(0, 1, "dropoffTime", "TEXT", null, false))
        _columnsActiveTask.put("taskEndAddress", ColumnSchema(0, 1, "taskEndAddress", "TEXT", null,
            false))
        _columnsActiveTask.put("pickupTimeFormatted", ColumnSchema(0, 1, "pickupTimeFormatted",
            "TEXT", null, false))
        _columnsActiveTask.put("dropoffDate", ColumnSchema(0, 1, "dropoffDate", "TEXT", null, false))
        _columnsActiveTask.put("pickupTime", ColumnSchema(0, 1, "pickupTime", "TEXT", null, false))
        _columnsActiveTask.put("taskStartAddress", ColumnSchema(0, 1, "taskStartAddress", "TEXT",
            null, false))
        _columnsActiveTask.put("taskDelayTime", ColumnSchema(0, 1, "taskDelayTime", "TEXT", null,
            false))
        _columnsActiveTask.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null, false))
        _columnsActiveTask.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        _columnsActiveTask.put("customerId", ColumnSchema(0, 1, "customerId", "INTEGER", null,
            false))
        _columnsActiveTask.put("memberId", ColumnSchema(0, 1, "memberId", "INTEGER", null, false))
        _columnsActiveTask.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null, false))
        _columnsActiveTask.put("phoneNumber", ColumnSchema(0, 1, "phoneNumber", "TEXT", null, false))
        _columnsActiveTask.put("image", ColumnSchema(0, 1, "image", "TEXT", null, false))
        _columnsActiveTask.put("deviceType", ColumnSchema(0, 1, "deviceType", "TEXT", null, false))
        _columnsActiveTask.put("carModel", ColumnSchema(0, 1, "carModel", "TEXT", null, false))
        _columnsActiveTask.put("carColor", ColumnSchema(0, 1, "carColor", "TEXT", null, false))
        _columnsActiveTask.put("carBrand", ColumnSchema(0, 1, "carBrand", "TEXT", null, false))
        _columnsActiveTask.put("carId", ColumnSchema(0, 1, "carId", "INTEGER", null, false))
        _columnsActiveTask.put("plateNumber", ColumnSchema(0, 1, "plateNumber", "TEXT", null, false))
        _columnsActiveTask.put("plateCode", ColumnSchema(0, 1, "plateCode", "TEXT", null, false))
        _columnsActiveTask.put("startAddressTitle", ColumnSchema(0, 1, "startAddressTitle", "TEXT",
            null, false))
        _columnsActiveTask.put("endAddressTitle", ColumnSchema(0, 1, "endAddressTitle", "TEXT", null,
            false))
        _columnsActiveTask.put("summonedTask", ColumnSchema(0, 1, "summonedTask", "INTEGER", null,
            false))
        val _foreignKeysActiveTask: HashSet<ForeignKey> = HashSet(1)
        // The child column is loginDriverId, not driverId. driverId in this table has no
        // constraint.
        _foreignKeysActiveTask.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("loginDriverId"), listOf("driverId")))
        val _indicesActiveTask: HashSet<Index> = HashSet(0)
        val _infoActiveTask: TableInfo = TableInfo("ActiveTask", _columnsActiveTask,
            _foreignKeysActiveTask, _indicesActiveTask)
        val _existingActiveTask: TableInfo = TableInfo.read(db, "ActiveTask")
        if (!_infoActiveTask.equals(_existingActiveTask)) {
          return y_2("ActiveTask(com.car.zofeur.data.ActiveTask).\n Expected:\n" + _infoActiveTask +
              "\n Found:\n" + _existingActiveTask, false)
        }
        // latitude and longitude take positions 1 and 2 here too; dataTag is the extra entry
        // compared with JourneyData.
        val _columnsTaskLocation: HashMap<String, ColumnSchema> = HashMap(9)
        _columnsTaskLocation.put("latitude", ColumnSchema(1, 1, "latitude", "REAL", null, true))
        _columnsTaskLocation.put("longitude", ColumnSchema(2, 1, "longitude", "REAL", null, true))
        _columnsTaskLocation.put("speed", ColumnSchema(0, 1, "speed", "REAL", null, true))
        _columnsTaskLocation.put("time", ColumnSchema(0, 1, "time", "INTEGER", null, true))
        _columnsTaskLocation.put("taskId", ColumnSchema(0, 1, "taskId", "INTEGER", null, true))
        _columnsTaskLocation.put("taskStatus", ColumnSchema(0, 1, "taskStatus", "TEXT", null, false))
        _columnsTaskLocation.put("polyLine", ColumnSchema(0, 1, "polyLine", "TEXT", null, false))
        _columnsTaskLocation.put("userActivity", ColumnSchema(0, 1, "userActivity", "INTEGER", null,
            false))
        _columnsTaskLocation.put("dataTag", ColumnSchema(0, 1, "dataTag", "TEXT", null, false))
        val _foreignKeysTaskLocation: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysTaskLocation.add(ForeignKey("ActiveTask", "CASCADE", "NO ACTION",
            listOf("taskId"), listOf("id")))
        val _indicesTaskLocation: HashSet<Index> = HashSet(0)
        val _infoTaskLocation: TableInfo = TableInfo("TaskLocation", _columnsTaskLocation,
            _foreignKeysTaskLocation, _indicesTaskLocation)
        val _existingTaskLocation: TableInfo = TableInfo.read(db, "TaskLocation")
        if (!_infoTaskLocation.equals(_existingTaskLocation)) {
          return y_2("TaskLocation(com.car.zofeur.data.TaskLocation).\n Expected:\n" +
              _infoTaskLocation + "\n Found:\n" + _existingTaskLocation, false)
        }
        val _columnsTaskListInfo: HashMap<String, ColumnSchema> = HashMap(3)
        _columnsTaskListInfo.put("channelName", ColumnSchema(0, 1, "channelName", "TEXT", null,
            false))
        // listId, the column TaskItem refers to, is key position 1.
        _columnsTaskListInfo.put("listId", ColumnSchema(1, 1, "listId", "INTEGER", null, true))
        _columnsTaskListInfo.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, false))
        val _foreignKeysTaskListInfo: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysTaskListInfo.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("driverId"), listOf("driverId")))
        val _indicesTaskListInfo: HashSet<Index> = HashSet(0)
        val _infoTaskListInfo: TableInfo = TableInfo("TaskListInfo", _columnsTaskListInfo,
            _foreignKeysTaskListInfo, _indicesTaskListInfo)
        val _existingTaskListInfo: TableInfo = TableInfo.read(db, "TaskListInfo")
        if (!_infoTaskListInfo.equals(_existingTaskListInfo)) {
          return y_2("TaskListInfo(com.car.zofeur.data.TaskListInfo).\n Expected:\n" +
              _infoTaskListInfo + "\n Found:\n" + _existingTaskListInfo, false)
        }
        val _columnsTaskMember: HashMap<String, ColumnSchema> = HashMap(10)
        _columnsTaskMember.put("countryCode", ColumnSchema(0, 1, "countryCode", "TEXT", null, false))
        _columnsTaskMember.put("phoneNo", ColumnSchema(0, 1, "phoneNo", "TEXT", null, false))
        _columnsTaskMember.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null, false))
        _columnsTaskMember.put("name", ColumnSchema(0, 1, "name", "TEXT", null, false))
        _columnsTaskMember.put("sendbirdChannelName", ColumnSchema(0, 1, "sendbirdChannelName",
            "TEXT", null, false))
        _columnsTaskMember.put("id", ColumnSchema(1, 1, "id", "INTEGER", null, true))
        _columnsTaskMember.put("picture", ColumnSchema(0, 1, "picture", "TEXT", null, false))
        _columnsTaskMember.put("customerId", ColumnSchema(0, 1, "customerId", "INTEGER", null,
            false))
        _columnsTaskMember.put("firstName", ColumnSchema(0, 1, "firstName", "TEXT", null, false))
        _columnsTaskMember.put("lastName", ColumnSchema(0, 1, "lastName", "TEXT", null, false))
        // The fifth argument "0" is the expected default, written as text, for DEFAULT 0. Removing
        // the DEFAULT from the SQL or changing this string makes the two sides differ.
        _columnsTaskMember.put("isTyping", ColumnSchema(0, 1, "isTyping", "INTEGER", "0", true))
        val _foreignKeysTaskMember: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysTaskMember.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("driverId"), listOf("driverId")))
        val _indicesTaskMember: HashSet<Index> = HashSet(0)
        val _infoTaskMember: TableInfo = TableInfo("TaskMember", _columnsTaskMember,
            _foreignKeysTaskMember, _indicesTaskMember)
        val _existingTaskMember: TableInfo = TableInfo.read(db, "TaskMember")
        if (!_infoTaskMember.equals(_existingTaskMember)) {
          return y_2("TaskMember(com.car.zofeur.data.TaskMember).\n Expected:\n" + _infoTaskMember +
              "\n Found:\n" + _existingTaskMember, false)
        }
        val _columnsTaskPoint: HashMap<String, ColumnSchema> = HashMap(7)
        _columnsTaskPoint.put("latitude", ColumnSchema(1, 1, "latitude", "REAL", null, true))
        _columnsTaskPoint.put("longitude", ColumnSchema(2, 1, "longitude", "REAL", null, true))
        // position, updateTime and processed carry true, alongside the two coordinate key columns.
        _columnsTaskPoint.put("position", ColumnSchema(0, 1, "position", "INTEGER", null, true))
        _columnsTaskPoint.put("taskId", ColumnSchema(0, 1, "taskId", "INTEGER", null, true))
        _columnsTaskPoint.put("updateTime", ColumnSchema(0, 1, "updateTime", "INTEGER", null, true))
        _columnsTaskPoint.put("processed", ColumnSchema(0, 1, "processed", "INTEGER", null, true))
        _columnsTaskPoint.put("pointTag", ColumnSchema(0, 1, "pointTag", "TEXT", null, false))
        val _foreignKeysTaskPoint: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysTaskPoint.add(ForeignKey("ActiveTask", "CASCADE", "NO ACTION",
            listOf("taskId"), listOf("id")))
        val _indicesTaskPoint: HashSet<Index> = HashSet(0)
        val _infoTaskPoint: TableInfo = TableInfo("TaskPoint", _columnsTaskPoint,
            _foreignKeysTaskPoint, _indicesTaskPoint)
        val _existingTaskPoint: TableInfo = TableInfo.read(db, "TaskPoint")
        if (!_infoTaskPoint.equals(_existingTaskPoint)) {
          return y_2("TaskPoint(com.car.zofeur.data.TaskPoint).\n Expected:\n" + _infoTaskPoint +
              "\n Found:\n" + _existingTaskPoint, false)
        }
        val _columnsRentalAgreementData: HashMap<String, ColumnSchema> = HashMap(6)
        _columnsRentalAgreementData.put("bookingId", ColumnSchema(0, 1, "bookingId", "INTEGER", null,
            true))
        _columnsRentalAgreementData.put("frontDocumentUrl", ColumnSchema(0, 1, "frontDocumentUrl",
            "TEXT", null, false))
        _columnsRentalAgreementData.put("backDocumentUrl", ColumnSchema(0, 1, "backDocumentUrl",
            "TEXT", null, false))
        // documentNumber holds key position 1, while bookingId stays at 0.
        _columnsRentalAgreementData.put("documentNumber", ColumnSchema(1, 1, "documentNumber",
            "INTEGER", null, true))
        _columnsRentalAgreementData.put("uploadStatus", ColumnSchema(0, 1, "uploadStatus", "INTEGER",
            null, true))
        _columnsRentalAgreementData.put("driverId", ColumnSchema(0, 1, "driverId", "INTEGER", null,
            true))
        val _foreignKeysRentalAgreementData: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysRentalAgreementData.add(ForeignKey("loginUser", "CASCADE", "NO ACTION",
            listOf("driverId"), listOf("driverId")))
        val _indicesRentalAgreementData: HashSet<Index> = HashSet(0)
        val _infoRentalAgreementData: TableInfo = TableInfo("RentalAgreementData",
            _columnsRentalAgreementData, _foreignKeysRentalAgreementData,
            _indicesRentalAgreementData)
        val _existingRentalAgreementData: TableInfo = TableInfo.read(db, "RentalAgreementData")
        if (!_infoRentalAgreementData.equals(_existingRentalAgreementData)) {
          return y_2("RentalAgreementData(com.car.zofeur.data.RentalAgreementDocument).\n Expected:\n" +
              _infoRentalAgreementData + "\n Found:\n" + _existingRentalAgreementData, false)
        }
        // Reached only after every comparison above has matched. Here null stands in place of a
        // message, alongside true.
        return y_2(null, true)
      }
    }, "69c18e5f80b4e8af40e4a1a4e12a9c11",
        "c94dedc56757fec098c0bde4c915ca67")
    // Configuration.builder takes the context from config. The name and the callback are set next,
    // and build() rejects a configuration without a callback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
    // The name comes from config unchanged, so whoever built the configuration decides between a
    // named file and an unnamed in-memory database.
    _sqliteConfig.name(config.name)
    // The RoomOpenHelper is the callback, so every create, upgrade and open of the SQLite database
    // is routed into the delegate methods above.
    _sqliteConfig.callback(_openCallback)
    // The factory from config turns the configuration into the real helper. The helper is returned
    // without being opened, so no delegate method has run yet.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  /**
   * Gives Room the table names whose changes it can report; only tables named here can be observed
   * through the tracker.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because createAllTables creates no full-text tables, so no content table needs
    // mapping.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    // Empty because no database views are created, so no view depends on a table.
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // The same 32 table names as in createAllTables, in the same order. A table added to the
    // schema belongs in this list too.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RideReceiverDocument", "loginUser",
        "AppPreferences", "VideoData", "TaskItem", "Country", "CityPolyGone",
        "ActiveRequestBooking", "CustomerCar", "CarSketch", "BookingCustomer", "JourneyData",
        "ImageItem", "ChurfferItem", "AssignedPdUser", "ChaufrLocation", "DropoffLocation",
        "BookingWayPonits", "PdRequestData", "BusRequest", "DropoffRequest", "Passenger",
        "RideOfflineData", "BookingLiveActivity", "BookingSpeedLimits", "ActiveTask",
        "TaskLocation", "TaskListInfo", "TaskMember", "TaskPoint", "RentalAgreementData", "CarCustomertPhotos")
  }

  /**
   * Deletes every row of the 32 application tables in one transaction without dropping them. The
   * schema, the version and room_master_table stay as they are.
   */
  public override fun clearAllTables() {
    // Guards against running the bulk delete on the main thread.
    super.assertNotMainThread()
    // Takes the writable connection of the inherited openHelper, which opens the database if it is
    // not open yet.
    val _db: SupportSQLiteDatabase = (super.openHelper as SupportSQLiteOpenHelper).writableDatabase
    try {
      // The transaction makes the deletes commit together. If any DELETE throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back all of them.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Each table created in createAllTables gets one DELETE in this list. A new table is cleared
      // only if it is added here too.
      _db.execSQL("DELETE FROM `RideReceiverDocument`")
      _db.execSQL("DELETE FROM `loginUser`")
      _db.execSQL("DELETE FROM `AppPreferences`")
      _db.execSQL("DELETE FROM `VideoData`")
      _db.execSQL("DELETE FROM `TaskItem`")
      _db.execSQL("DELETE FROM `Country`")
      _db.execSQL("DELETE FROM `CityPolyGone`")
      _db.execSQL("DELETE FROM `ActiveRequestBooking`")
      _db.execSQL("DELETE FROM `CustomerCar`")
      _db.execSQL("DELETE FROM `CarSketch`")
      _db.execSQL("DELETE FROM `BookingCustomer`")
      _db.execSQL("DELETE FROM `JourneyData`")
      _db.execSQL("DELETE FROM `ImageItem`")
      _db.execSQL("DELETE FROM `ChurfferItem`")
      _db.execSQL("DELETE FROM `AssignedPdUser`")
      _db.execSQL("DELETE FROM `ChaufrLocation`")
      _db.execSQL("DELETE FROM `DropoffLocation`")
      _db.execSQL("DELETE FROM `BookingWayPonits`")
      _db.execSQL("DELETE FROM `PdRequestData`")
      _db.execSQL("DELETE FROM `BusRequest`")
      _db.execSQL("DELETE FROM `DropoffRequest`")
      _db.execSQL("DELETE FROM `Passenger`")
      _db.execSQL("DELETE FROM `RideOfflineData`")
      _db.execSQL("DELETE FROM `BookingLiveActivity`")
      _db.execSQL("DELETE FROM `BookingSpeedLimits`")
      _db.execSQL("DELETE FROM `ActiveTask`")
      _db.execSQL("DELETE FROM `TaskLocation`")
      _db.execSQL("DELETE FROM `TaskListInfo`")
      _db.execSQL("DELETE FROM `TaskMember`")
      _db.execSQL("DELETE FROM `TaskPoint`")
      _db.execSQL("DELETE FROM `RentalAgreementData`")
      _db.execSQL("DELETE FROM `CarCustomertPhotos`")
      // Marks success only after the last DELETE, so endTransaction commits instead of rolling
      // back.
      super.setTransactionSuccessful()
    } finally {
      // Sits in finally so the transaction is always closed, whether or not a DELETE failed.
      super.endTransaction()
      // Forces a full checkpoint so that deletions made in write-ahead mode reach the main file.
      // The cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.isWriteAheadLoggingEnabled && !_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, which is why this sits after endTransaction.
        // It rebuilds the file so the pages freed by the deletes are returned. It is skipped when
        // write-ahead logging is on or an outer transaction is still open, and it runs even when
        // the deletes were rolled back, because it sits in the finally block.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns a new empty list, so no automatic migration steps come from this class; the spec map
   * is not read.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> =
      ArrayList()

  /**
   * Maps each DAO interface to the converter classes that its implementation reports through
   * getRequiredConverters. The result covers the same nine DAOs as the lazy fields above.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any?>, List<Class<out Any?>>> {
    val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap<Class<out Any?>,
        List<Class<out Any?>>>()
    _typeConvertersMap.put(LogDao::class.java, LogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UtilDAO::class.java, UtilDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(TaskUtilDao::class.java, TaskUtilDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TaskListDao::class.java, TaskListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActiveTaskDao::class.java, ActiveTaskDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookingDao::class.java, BookingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PdDao::class.java, PdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PdLocationDao::class.java, PdLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookingUtilityDao::class.java, BookingUtilityDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no AutoMigrationSpec class is required, in line with the empty list from
   * getAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor returns its lazy field, so the first call builds the DAO and every later call
   * returns the same instance.
   */
  public override fun logDAO(): LogDao = _logDao

  public override fun utilDAO(): UtilDAO = _utilDAO

  public override fun taskUtilDao(): TaskUtilDao = _taskUtilDao

  public override fun taskListDao(): TaskListDao = _taskListDao

  public override fun activeTaskDao(): ActiveTaskDao = _activeTaskDao

  public override fun bookingDao(): BookingDao = _bookingDao

  public override fun pdDao(): PdDao = _pdDao

  public override fun pdLocationDao(): PdLocationDao = _pdLocationDao

  public override fun bookingUtilityDao(): BookingUtilityDao = _bookingUtilityDao
}
