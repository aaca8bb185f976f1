/*
 * Stores and reads tasks, task members and one task-list info record in three SQLite tables
 * (taskitem, taskmember and tasklistinfo) through Room. The constructor builds insert and update
 * adapters and two shared delete statements, all on the one RoomDatabase it is given. Each write
 * method runs exactly one of these inside a begin, mark-successful, end transaction. Each read
 * binds its arguments into a pooled RoomSQLiteQuery, walks the cursor and rebuilds entities column
 * by column. The nested customer, car and detail objects are flattened into columns on write and
 * rebuilt on read, and list, address and car fields pass through one DataConverters instance. The
 * Flow and LiveData variants repeat the same mapping whenever their watched table changes.
 */
package com.car.zofeur.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.CarColor;
import com.car.zofeur.data.CarModel;
import com.car.zofeur.data.CustomerDetail;
import com.car.zofeur.data.TaskCar;
import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskDetail;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data.TaskListInfo;
import com.car.zofeur.data.TaskMember;

import cursor.CollectionUtils;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import text.HiddenStateCompanion;

/**
 * The adapter fields below are declared with raw types, while the anonymous subclasses assigned to
 * them are generic, and that mix is what the unchecked suppression covers. Every method works on
 * the __db handle passed to the constructor. The adapters and shared statements are built once
 * there and kept for the life of this object, so one instance can serve every caller of
 * TaskListDao without any further setup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskListDao_Impl implements TaskListDao {
  // This is the database that every adapter, shared statement and query in this class is bound to.
  // The write methods open and close transactions on it directly. The blocking reads query it on
  // the calling thread. The Flow and LiveData variants also use it for invalidation tracking, so
  // that they re-run only when one of the tables they name is written.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for TaskMember rows. It binds ten columns, including the three
  // flattened out of the nested CustomerDetail. Only addTaskMember uses it, so any change to the
  // member columns has to be made here, in the member update adapter and in every member read
  // below.
  private final EntityInsertionAdapter __insertionAdapterOfTaskMember;

  // Holds the insert for TaskItem, the widest entity here, with forty-four placeholders. Columns 1
  // to 27 are the task's own fields. The customer, car and task-detail objects are flattened into
  // columns 28 to 44. Only addTaskItem uses this adapter.
  private final EntityInsertionAdapter __insertionAdapterOfTaskItem;

  // Holds the UPDATE for TaskMember rows, matched by id. It rewrites all ten columns from the
  // passed object. A field left null on that object therefore becomes NULL in the table; it does
  // not keep its old stored value, so callers must pass a fully filled member.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTaskMember;

  // Holds the UPDATE for TaskItem. Like the member update adapter, it overwrites every one of the
  // forty-four columns. It finds the row through a forty-fifth parameter that holds the same id
  // again, so an update can never move a task to a different id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTaskItem;

  // Holds the insert for TaskListInfo, a flat entity with no nested objects and only three
  // columns: channelName, listId and driverId. addListInfo is its only user.
  private final EntityInsertionAdapter __insertionAdapterOfTaskListInfo;

  // Holds the UPDATE for TaskListInfo. It finds its row by listId rather than by an id column. The
  // SET value and the WHERE value both come from the same getter, so if the object's listId was
  // changed, the WHERE clause looks for the new value, not the one the row was stored under.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTaskListInfo;

  // A reusable DELETE with no WHERE clause, so it empties tasklistinfo completely. It is compiled
  // once and then acquired and released around each removeListInfo call; no arguments are ever
  // bound to it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveListInfo;

  // A reusable single-row DELETE on taskitem, keyed by id. Its one placeholder is bound again on
  // every removeTask call, so a value left from an earlier call is always overwritten before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfRemoveTask;

  // One converter instance shared by every bind and every read in this class. Its to-string
  // methods turn stop lists, pickup and drop-off addresses, and the car model, colour and brand
  // into text columns. Its from-string methods rebuild those objects on read. Whenever a to-string
  // call returns null, the adapters store SQL NULL in that column.
  private final DataConverters __dataConverters = new DataConverters();

  // The constructor only assigns fields and runs no SQL itself. Each anonymous adapter supplies
  // just its SQL text and a bind routine, and the statements are compiled when a DAO method first
  // uses them. The column order in each createQuery string and the placeholder indices in the
  // matching bind method must stay in step. Adding a column means editing both, plus the
  // column-name lookups in the read methods.
  public TaskListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each call to bind fills one compiled statement for one TaskMember. Indices 1 to 10 follow
    // the column list in createQuery exactly. Inserting a column in the middle of that list would
    // shift every index after it, so both places must be changed together.
    this.__insertionAdapterOfTaskMember = new EntityInsertionAdapter<TaskMember>(__db) {
      @Override
      public String createQuery() {
        // On a clash with the primary key or a unique constraint, REPLACE deletes the existing row
        // and inserts this one. A re-added member therefore does not keep any column this
        // statement does not list. Such a column, for example one written only by a separate
        // UPDATE, goes back to its default value.
        return "INSERT OR REPLACE INTO `TaskMember` (`countryCode`,`phoneNo`,`driverId`,`name`,`sendbirdChannelName`,`id`,`picture`,`customerId`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMember value) {
        // Every nullable property follows the same rule. A Java null binds SQL NULL, and any other
        // value binds through the typed setter. This is needed because the string and long binders
        // take only non-null values, and the branch also keeps NULL distinct from an empty string.
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNo());
        }
        // driverId is a boxed Integer. When it is present, bindLong widens its unboxed value, so
        // 42 is stored as the integer 42, and a missing driver is stored as NULL rather than 0.
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDriverId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSendbirdChannelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendbirdChannelName());
        }
        // id is bound with no null branch, so the code treats it as always present. The update
        // adapter later matches on this same value to find the row.
        stmt.bindLong(6, value.getId());
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        // The nested customer has no table of its own. Its three fields, customerId, firstName and
        // lastName, take columns 8 to 10 of the same taskmember row. The read methods rebuild it
        // from exactly these three columns.
        final CustomerDetail _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getCustomerId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpCustomer.getCustomerId());
          }
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCustomer.getLastName());
          }
        } else {
          // A missing customer still has to fill all three placeholders, so that no value from an
          // earlier binding survives at these indices on the reused statement. As a result, a
          // customer whose fields are all null is stored exactly like having no customer, and it
          // reads back as a null customer.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    // Binds one TaskItem into forty-four placeholders in the fixed order of createQuery. Positions
    // 1 to 27 hold the scalar task fields; the converted stops and addresses are at 14 to 16 and
    // the id is at 17. The customer takes 28 to 35, the car 36 to 41 and the task detail 42 to 44.
    this.__insertionAdapterOfTaskItem = new EntityInsertionAdapter<TaskItem>(__db) {
      @Override
      public String createQuery() {
        // The column names here, dropofAddress among them, must match exactly the strings that the
        // read methods pass when looking up column indices. Renaming a column on only one side
        // would break the mapping between what is written and what is read back.
        return "INSERT OR REPLACE INTO `TaskItem` (`ignoreTaskTime`,`taskMode`,`deliveryAmount`,`driverId`,`taskEndLong`,`notes`,`listId`,`taskEndLat`,`taskDuration`,`rideStatus`,`createdAt`,`title`,`pickupDate`,`stopsList`,`pickupAddress`,`dropofAddress`,`id`,`taskStartLong`,`scheduled`,`taskStartLat`,`dropoffTime`,`taskEndAddress`,`pickupTimeFormatted`,`dropoffDate`,`pickupTime`,`taskStartAddress`,`taskDelayTime`,`firstName`,`lastName`,`customerId`,`memberId`,`countryCode`,`phoneNumber`,`image`,`deviceType`,`carModel`,`carColor`,`carBrand`,`carId`,`plateNumber`,`plateCode`,`startAddressTitle`,`endAddressTitle`,`summonedTask`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskItem value) {
        // Times, dates, durations, amounts and status are all kept as strings and bound unchanged.
        // No parsing or formatting happens in this adapter, so stored values look exactly as the
        // caller supplied them.
        if (value.getIgnoreTaskTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIgnoreTaskTime());
        }
        if (value.getTaskMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTaskMode());
        }
        if (value.getDeliveryAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryAmount());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDriverId());
        }
        if (value.getTaskEndLong() == null) {
          stmt.bindNull(5);
        } else {
          // Coordinates are boxed Doubles, bound with bindDouble. A null coordinate stays NULL
          // rather than becoming 0.0, so a missing end point can be told apart from the real point
          // (0, 0) when the row is read back.
          stmt.bindDouble(5, value.getTaskEndLong());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        if (value.getListId() == null) {
          stmt.bindNull(7);
        } else {
          // listId ties a task to a list value; the task row stores only the number, and no
          // foreign-key check appears in this statement.
          stmt.bindLong(7, value.getListId());
        }
        if (value.getTaskEndLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getTaskEndLat());
        }
        if (value.getTaskDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskDuration());
        }
        if (value.getRideStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRideStatus());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getPickupDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPickupDate());
        }
        // The stop list is stored as one text column produced by the converter, and the converter
        // decides the text format. A null result, whatever its cause, is written as NULL, and
        // stringToJsonArray receives that null again on read.
        final String _tmp = __dataConverters.jsonArrayToString(value.getStopsList());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // The pickup and drop-off addresses go through the same addressToString converter into
        // separate columns 15 and 16. They are read back with the single stringToAddress method,
        // so both columns must use one shared text format.
        final String _tmp_1 = __dataConverters.addressToString(value.getPickupAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __dataConverters.addressToString(value.getDropofAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // Position 17 is the row id, bound as a number with no null branch. The update adapter
        // binds the same value once more at position 45 for its WHERE clause.
        stmt.bindLong(17, value.getId());
        if (value.getTaskStartLong() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTaskStartLong());
        }
        if (value.getScheduled() == null) {
          stmt.bindNull(19);
        } else {
          // scheduled is a boxed Integer stored in an integer column, with NULL kept distinct from
          // zero, the same way as taskMode and listId.
          stmt.bindLong(19, value.getScheduled());
        }
        if (value.getTaskStartLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTaskStartLat());
        }
        if (value.getDropoffTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDropoffTime());
        }
        if (value.getTaskEndAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaskEndAddress());
        }
        if (value.getPickupTimeFormatted() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPickupTimeFormatted());
        }
        if (value.getDropoffDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDropoffDate());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPickupTime());
        }
        if (value.getTaskStartAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskStartAddress());
        }
        if (value.getTaskDelayTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskDelayTime());
        }
        // The customer object is flattened into eight columns, 28 to 35, of the task row. Several
        // of these names, such as firstName, lastName, customerId and countryCode, are also column
        // names in taskmember, but here they belong to taskitem and are filled independently.
        final TaskCustomer _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCustomer.getLastName());
          }
          if (_tmpCustomer.getCustomerId() == null) {
            stmt.bindNull(30);
          } else {
            // customerId in column 30 is the value that customerTask later groups tasks by. A task
            // stored with no customer, or with a null customerId, therefore falls into the NULL
            // group there.
            stmt.bindLong(30, _tmpCustomer.getCustomerId());
          }
          if (_tmpCustomer.getMemberId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpCustomer.getMemberId());
          }
          if (_tmpCustomer.getCountryCode() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCustomer.getCountryCode());
          }
          if (_tmpCustomer.getPhoneNumber() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCustomer.getPhoneNumber());
          }
          if (_tmpCustomer.getImage() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCustomer.getImage());
          }
          if (_tmpCustomer.getDeviceType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCustomer.getDeviceType());
          }
        } else {
          // With no customer, all eight columns become NULL. A later read then sees every customer
          // column as null and leaves the task's customer property null too, so an absent customer
          // survives the round trip.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The car object fills columns 36 to 41. Model, colour and brand are objects, so each one
        // is turned into text by its own converter before binding. The car id, plate number and
        // plate code are bound directly, as a long and two strings.
        final TaskCar _tmpCustomerCar = value.getCustomerCar();
        if (_tmpCustomerCar != null) {
          // If the converter returns null for a model that is not null, this stores NULL. On read,
          // stringToCarModel then receives null for that column, so what comes back depends on
          // that converter's handling of null.
          final String _tmp_3 = __dataConverters.CarModeltoString(_tmpCustomerCar.getCarModel());
          if (_tmp_3 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_3);
          }
          final String _tmp_4 = __dataConverters.carColortoString(_tmpCustomerCar.getCarColor());
          if (_tmp_4 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_4);
          }
          final String _tmp_5 = __dataConverters.carBrandtoString(_tmpCustomerCar.getCarBrand());
          if (_tmp_5 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_5);
          }
          if (_tmpCustomerCar.getCarId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpCustomerCar.getCarId());
          }
          if (_tmpCustomerCar.getPlateNumber() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomerCar.getPlateNumber());
          }
          if (_tmpCustomerCar.getPlateCode() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCustomerCar.getPlateCode());
          }
        } else {
          // Having no car at all binds six NULLs. This reads back as a null customerCar only
          // because every one of the six columns is null; a single non-null car column would
          // produce a TaskCar object on read.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The task detail supplies the last three columns: two address titles, and summonedTask,
        // an Integer that is bound as a long when present.
        final TaskDetail _tmpTaskDetail = value.getTaskDetail();
        if (_tmpTaskDetail != null) {
          if (_tmpTaskDetail.getStartAddressTitle() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpTaskDetail.getStartAddressTitle());
          }
          if (_tmpTaskDetail.getEndAddressTitle() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpTaskDetail.getEndAddressTitle());
          }
          if (_tmpTaskDetail.getSummonedTask() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmpTaskDetail.getSummonedTask());
          }
        } else {
          // Clearing all three detail columns when the detail is missing keeps every one of the
          // forty-four placeholders freshly bound on each execution.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
      }
    };
    // Inserts or replaces the one TaskListInfo passed in. listId is bound without a null check,
    // and it is also the column the update adapter matches on.
    this.__insertionAdapterOfTaskListInfo = new EntityInsertionAdapter<TaskListInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaskListInfo` (`channelName`,`listId`,`driverId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskListInfo value) {
        if (value.getChannelName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelName());
        }
        // listId is treated as always present. channelName and driverId, by contrast, may each be
        // stored as NULL.
        stmt.bindLong(2, value.getListId());
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDriverId());
        }
      }
    };
    // Binds eleven values: the ten columns in the same order as the insert adapter, and then the
    // id once more at index 11 for WHERE id = ?.
    this.__updateAdapterOfTaskMember = new EntityDeletionOrUpdateAdapter<TaskMember>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure undoes this one statement and throws. The exception
        // leaves handle before updateTaskMember marks its transaction successful, so the
        // transaction ends rolled back. Because id appears in the SET list with the same value as
        // in the WHERE clause, this path never changes a member's key.
        return "UPDATE OR ABORT `TaskMember` SET `countryCode` = ?,`phoneNo` = ?,`driverId` = ?,`name` = ?,`sendbirdChannelName` = ?,`id` = ?,`picture` = ?,`customerId` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskMember value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNo());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDriverId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSendbirdChannelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendbirdChannelName());
        }
        // id is written back into itself. Positions 6 and 11 both read getId from the same object,
        // so the two values are always equal.
        stmt.bindLong(6, value.getId());
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        final CustomerDetail _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getCustomerId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpCustomer.getCustomerId());
          }
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCustomer.getLastName());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The eleventh parameter selects the row to change. If no row has this id, handle reports
        // zero changed rows and nothing is inserted; an update never creates a member.
        stmt.bindLong(11, value.getId());
      }
    };
    // Binding is identical to the insert adapter for positions 1 to 44. Position 45 carries the id
    // for the WHERE clause.
    this.__updateAdapterOfTaskItem = new EntityDeletionOrUpdateAdapter<TaskItem>(__db) {
      @Override
      public String createQuery() {
        // This sets every column of the task. An update made with a partly filled TaskItem
        // therefore clears the unfilled columns to NULL instead of merging them with the stored
        // values.
        return "UPDATE OR ABORT `TaskItem` SET `ignoreTaskTime` = ?,`taskMode` = ?,`deliveryAmount` = ?,`driverId` = ?,`taskEndLong` = ?,`notes` = ?,`listId` = ?,`taskEndLat` = ?,`taskDuration` = ?,`rideStatus` = ?,`createdAt` = ?,`title` = ?,`pickupDate` = ?,`stopsList` = ?,`pickupAddress` = ?,`dropofAddress` = ?,`id` = ?,`taskStartLong` = ?,`scheduled` = ?,`taskStartLat` = ?,`dropoffTime` = ?,`taskEndAddress` = ?,`pickupTimeFormatted` = ?,`dropoffDate` = ?,`pickupTime` = ?,`taskStartAddress` = ?,`taskDelayTime` = ?,`firstName` = ?,`lastName` = ?,`customerId` = ?,`memberId` = ?,`countryCode` = ?,`phoneNumber` = ?,`image` = ?,`deviceType` = ?,`carModel` = ?,`carColor` = ?,`carBrand` = ?,`carId` = ?,`plateNumber` = ?,`plateCode` = ?,`startAddressTitle` = ?,`endAddressTitle` = ?,`summonedTask` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskItem value) {
        if (value.getIgnoreTaskTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIgnoreTaskTime());
        }
        if (value.getTaskMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTaskMode());
        }
        if (value.getDeliveryAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryAmount());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDriverId());
        }
        if (value.getTaskEndLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTaskEndLong());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        if (value.getListId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getListId());
        }
        if (value.getTaskEndLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getTaskEndLat());
        }
        if (value.getTaskDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskDuration());
        }
        if (value.getRideStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRideStatus());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getPickupDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPickupDate());
        }
        // The converters run again on each update, so the stored text for stops and addresses
        // always reflects the object's current values rather than whatever was saved before.
        final String _tmp = __dataConverters.jsonArrayToString(value.getStopsList());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1 = __dataConverters.addressToString(value.getPickupAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __dataConverters.addressToString(value.getDropofAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindLong(17, value.getId());
        if (value.getTaskStartLong() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTaskStartLong());
        }
        if (value.getScheduled() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getScheduled());
        }
        if (value.getTaskStartLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTaskStartLat());
        }
        if (value.getDropoffTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDropoffTime());
        }
        if (value.getTaskEndAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTaskEndAddress());
        }
        if (value.getPickupTimeFormatted() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPickupTimeFormatted());
        }
        if (value.getDropoffDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDropoffDate());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPickupTime());
        }
        if (value.getTaskStartAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskStartAddress());
        }
        if (value.getTaskDelayTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskDelayTime());
        }
        // The customer is flattened the same way as on insert, so an update can also clear a
        // stored customer by passing a task whose customer is null.
        final TaskCustomer _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCustomer.getLastName());
          }
          if (_tmpCustomer.getCustomerId() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpCustomer.getCustomerId());
          }
          if (_tmpCustomer.getMemberId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpCustomer.getMemberId());
          }
          if (_tmpCustomer.getCountryCode() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCustomer.getCountryCode());
          }
          if (_tmpCustomer.getPhoneNumber() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCustomer.getPhoneNumber());
          }
          if (_tmpCustomer.getImage() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCustomer.getImage());
          }
          if (_tmpCustomer.getDeviceType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCustomer.getDeviceType());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        final TaskCar _tmpCustomerCar = value.getCustomerCar();
        if (_tmpCustomerCar != null) {
          final String _tmp_3 = __dataConverters.CarModeltoString(_tmpCustomerCar.getCarModel());
          if (_tmp_3 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_3);
          }
          final String _tmp_4 = __dataConverters.carColortoString(_tmpCustomerCar.getCarColor());
          if (_tmp_4 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_4);
          }
          final String _tmp_5 = __dataConverters.carBrandtoString(_tmpCustomerCar.getCarBrand());
          if (_tmp_5 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_5);
          }
          if (_tmpCustomerCar.getCarId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpCustomerCar.getCarId());
          }
          if (_tmpCustomerCar.getPlateNumber() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomerCar.getPlateNumber());
          }
          if (_tmpCustomerCar.getPlateCode() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCustomerCar.getPlateCode());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        final TaskDetail _tmpTaskDetail = value.getTaskDetail();
        if (_tmpTaskDetail != null) {
          if (_tmpTaskDetail.getStartAddressTitle() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpTaskDetail.getStartAddressTitle());
          }
          if (_tmpTaskDetail.getEndAddressTitle() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpTaskDetail.getEndAddressTitle());
          }
          if (_tmpTaskDetail.getSummonedTask() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmpTaskDetail.getSummonedTask());
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // Position 45 is the WHERE value. Because the same id is also bound at position 17, the
        // row keeps its key.
        stmt.bindLong(45, value.getId());
      }
    };
    // Updates the TaskListInfo row whose listId equals the object's listId, writing all three
    // columns.
    this.__updateAdapterOfTaskListInfo = new EntityDeletionOrUpdateAdapter<TaskListInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskListInfo` SET `channelName` = ?,`listId` = ?,`driverId` = ? WHERE `listId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskListInfo value) {
        if (value.getChannelName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelName());
        }
        // listId appears twice, once as the new value and once as the lookup key, and both come
        // from the same getter.
        stmt.bindLong(2, value.getListId());
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDriverId());
        }
        stmt.bindLong(4, value.getListId());
      }
    };
    // Empties the whole tasklistinfo table. The shared statement is compiled once and reused
    // across calls, because its SQL never changes.
    this.__preparedStmtOfRemoveListInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from tasklistinfo";
        return _query;
      }
    };
    // Deletes one task by id. Its placeholder is bound after each acquire in removeTask.
    this.__preparedStmtOfRemoveTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from taskitem where id=?";
        return _query;
      }
    };
  }

  // Returns no converter classes to register. The converter used here is a plain field created
  // together with this object, not one supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one member through the REPLACE insert inside its own transaction. An existing row with
  // the same key is replaced as a whole, not merged with the new values.
  @Override
  public void addTaskMember(final TaskMember taskMember) {
    // Throws if this blocking call is made from inside the context of a suspending Room
    // transaction. That stops a blocking write from being mixed into a coroutine transaction on a
    // different thread.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only when setTransactionSuccessful runs. If insert throws, the
    // finally block ends the transaction without that mark, and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskMember.insert(taskMember);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must run on every path, exceptions included. Otherwise the transaction
      // would stay open on this connection and block later writes.
      __db.endTransaction();
    }
  }

  // Same pattern as addTaskMember, for a TaskItem: one REPLACE insert of all forty-four columns
  // inside a transaction, with the nested objects flattened by the insert adapter.
  @Override
  public void addTaskItem(final TaskItem taskItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskItem.insert(taskItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many TaskMember rows were changed: 1 when a row with this id exists and 0 when
  // none does. The update never inserts a row.
  @Override
  public int updateTaskMember(final TaskMember taskMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object, runs the UPDATE and returns the changed-row count. The result is
      // saved before marking success, so it can still be returned after the finally block ends the
      // transaction.
      int _result = __updateAdapterOfTaskMember.handle(taskMember);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored task with the same id and returns 1 on a hit or 0 on a miss. A caller
  // can use a 0 to tell that the task is absent and call addTaskItem instead.
  @Override
  public int updateTaskItem(final TaskItem taskItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfTaskItem.handle(taskItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces the list-info row inside a transaction. With REPLACE, a second call with
  // the same key overwrites the row instead of adding a duplicate.
  @Override
  public void addListInfo(final TaskListInfo taskListInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskListInfo.insert(taskListInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the list-info row whose listId matches and returns how many rows changed, so 0 means
  // no row with that listId exists.
  @Override
  public int updateListInfo(final TaskListInfo taskListInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfTaskListInfo.handle(taskListInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of tasklistinfo. After this, taskListInfo returns null until addListInfo
  // runs again, and taskListInfoFlow emits null.
  @Override
  public void removeListInfo() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. It is acquired before the transaction begins, and the
    // outer finally guarantees it is released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveListInfo.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, but the count is dropped because
        // this method returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse even if the delete failed, so later removeListInfo calls
      // can reuse the one compiled statement.
      __preparedStmtOfRemoveListInfo.release(_stmt);
    }
  }

  // Deletes the task with this id. An unknown id deletes nothing and raises no error.
  @Override
  public void removeTask(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTask.acquire();
    // The id is bound onto the shared statement right after acquire and before the transaction
    // starts, replacing whatever id the previous call had bound.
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
      __preparedStmtOfRemoveTask.release(_stmt);
    }
  }

  // Deletes every TaskMember whose id is not in the given list, so only the listed members are
  // kept. For ids [4, 7] the SQL reads "Delete from taskmember where id not in (?,?)" with 4 and 7
  // bound. A stored row with id 9 is removed, while rows 4 and 7 stay.
  @Override
  public void removeOtherMember(final List<Integer> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from taskmember where id not in (");
    final int _inputSize = id.size();
    // The helper has to add exactly one placeholder per list element, because the loop below binds
    // _inputSize values starting at index 1.
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than shared, because the SQL text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in list order. A duplicate id simply repeats a value inside the NOT IN
    // list and changes nothing.
    for (Integer _item : id) {
      // A null element is bound as SQL NULL instead of being unboxed, which would throw a
      // NullPointerException.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction even though it is a single statement, matching the
    // other writes, so the change is committed only after it completes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pruning as removeOtherMember, but on taskitem: tasks whose ids are missing from the list
  // are deleted. With ids [10, 11] and stored tasks 10, 11 and 12, only task 12 is removed.
  @Override
  public void removeList(final List<Integer> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Deletion works by exclusion, so the list names the tasks to keep, not the ones to drop.
    _stringBuilder.append("Delete from taskitem where id not in (");
    final int _inputSize = id.size();
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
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

  // Loads every task row into a new list, rebuilding each TaskItem together with its nested
  // customer, car and detail objects. The list is sized from the row count. An empty table gives
  // an empty list, never null, and no ORDER BY is applied.
  @Override
  public List<TaskItem> taskList() {
    final String _sql = "Select * from taskitem";
    // Acquires a pooled query object with zero arguments. It must be released once the cursor is
    // closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT synchronously on the calling thread. The assertion just before it rejects
    // calls made from a suspending transaction's context, as the write methods do.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop, and each row is then read
      // by index. A column rename has to be mirrored in these strings as well as in the insert and
      // update SQL.
      final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
      final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
      final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
      final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
      final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
      final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
      final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
      final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
      final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
      final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
      final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
      final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
      final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
      final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
      final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
      final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
      final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
      final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
      final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
      final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
      final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
      final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
      final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
      final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
      final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
      final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
      // Pre-sizing from getCount avoids regrowing the list while rows are added.
      final List<TaskItem> _result = new ArrayList<TaskItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext makes the body run exactly once per
      // row, and not at all for an empty table.
      while (_cursor.moveToNext()) {
        final TaskItem _item;
        final String _tmpIgnoreTaskTime;
        // Each nullable column is checked with isNull before it is read. Reading a NULL with
        // getInt or getDouble would give a number instead of null.
        if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
          _tmpIgnoreTaskTime = null;
        } else {
          _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
        }
        final Integer _tmpTaskMode;
        if (_cursor.isNull(_cursorIndexOfTaskMode)) {
          _tmpTaskMode = null;
        } else {
          _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
        }
        final String _tmpDeliveryAmount;
        if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
          _tmpDeliveryAmount = null;
        } else {
          _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final Double _tmpTaskEndLong;
        if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
          _tmpTaskEndLong = null;
        } else {
          _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final Integer _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        }
        final Double _tmpTaskEndLat;
        if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
          _tmpTaskEndLat = null;
        } else {
          _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
        }
        final String _tmpTaskDuration;
        if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
          _tmpTaskDuration = null;
        } else {
          _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
        }
        final String _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPickupDate;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmpPickupDate = null;
        } else {
          _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
        }
        // Stops and both addresses are read here as raw text. They are converted only when passed
        // to the setters further down.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStopsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStopsList);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
        }
        // The id is read without a null check and held as a plain int.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Double _tmpTaskStartLong;
        if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
          _tmpTaskStartLong = null;
        } else {
          _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
        }
        final Integer _tmpScheduled;
        if (_cursor.isNull(_cursorIndexOfScheduled)) {
          _tmpScheduled = null;
        } else {
          _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
        }
        final Double _tmpTaskStartLat;
        if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
          _tmpTaskStartLat = null;
        } else {
          _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
        }
        final String _tmpDropoffTime;
        if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
          _tmpDropoffTime = null;
        } else {
          _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
        }
        final String _tmpTaskEndAddress;
        if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
          _tmpTaskEndAddress = null;
        } else {
          _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
        }
        final String _tmpPickupTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
          _tmpPickupTimeFormatted = null;
        } else {
          _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
        }
        final String _tmpDropoffDate;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmpDropoffDate = null;
        } else {
          _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpTaskStartAddress;
        if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
          _tmpTaskStartAddress = null;
        } else {
          _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
        }
        final String _tmpTaskDelayTime;
        if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
          _tmpTaskDelayTime = null;
        } else {
          _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
        }
        // The customer is rebuilt only if at least one of its eight columns holds a value. If all
        // eight are NULL the property stays null, which is also what a customer with eight null
        // fields turns into after a save and reload. With only phoneNumber set, a TaskCustomer is
        // built whose other seven fields are null.
        final TaskCustomer _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpCustomer = null;
        } else {
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final Integer _tmpMemberId;
          if (_cursor.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null;
          } else {
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpDeviceType;
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
          }
          _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
        }
        // The car follows the same all-null rule over its six columns. A single non-null column,
        // say plateNumber alone, yields a TaskCar whose model, colour, brand, car id and plate
        // code are null.
        final TaskCar _tmpCustomerCar;
        if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
          _tmpCustomerCar = null;
        } else {
          final CarModel _tmpCarModel;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCarModel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
          }
          // The converter receives null when the column is NULL, so what a missing model turns
          // into on read is decided inside stringToCarModel.
          _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
          final CarColor _tmpCarColor;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCarColor)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
          }
          _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
          final CarBrand _tmpCarBrand;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCarBrand)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
          }
          _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
          final Integer _tmpCarId;
          if (_cursor.isNull(_cursorIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
          }
          final String _tmpPlateNumber;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber = null;
          } else {
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpPlateCode;
          if (_cursor.isNull(_cursorIndexOfPlateCode)) {
            _tmpPlateCode = null;
          } else {
            _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
          }
          _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
        }
        // The detail object needs at least one of startAddressTitle, endAddressTitle or
        // summonedTask to be non-null. Otherwise the task gets a null detail.
        final TaskDetail _tmpTaskDetail;
        if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
          _tmpTaskDetail = null;
        } else {
          final String _tmpStartAddressTitle;
          if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
            _tmpStartAddressTitle = null;
          } else {
            _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
          }
          final String _tmpEndAddressTitle;
          if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
            _tmpEndAddressTitle = null;
          } else {
            _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
          }
          final Integer _tmpSummonedTask;
          if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
            _tmpSummonedTask = null;
          } else {
            _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
          }
          _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
        }
        // TaskItem is created with its no-argument constructor and then filled by setters, whereas
        // TaskMember is built through its constructor.
        _item = new TaskItem();
        _item.setIgnoreTaskTime(_tmpIgnoreTaskTime);
        _item.setTaskMode(_tmpTaskMode);
        _item.setDeliveryAmount(_tmpDeliveryAmount);
        _item.setDriverId(_tmpDriverId);
        _item.setTaskEndLong(_tmpTaskEndLong);
        _item.setNotes(_tmpNotes);
        _item.setListId(_tmpListId);
        _item.setTaskEndLat(_tmpTaskEndLat);
        _item.setTaskDuration(_tmpTaskDuration);
        _item.setRideStatus(_tmpRideStatus);
        _item.setCreatedAt(_tmpCreatedAt);
        _item.setTitle(_tmpTitle);
        _item.setPickupDate(_tmpPickupDate);
        // Only here are the stored texts turned back into a stop list and two address objects,
        // using the converters that reverse the ones used in the adapters.
        _item.setStopsList(__dataConverters.stringToJsonArray(_tmp));
        _item.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
        _item.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
        _item.setId(_tmpId);
        _item.setTaskStartLong(_tmpTaskStartLong);
        _item.setScheduled(_tmpScheduled);
        _item.setTaskStartLat(_tmpTaskStartLat);
        _item.setDropoffTime(_tmpDropoffTime);
        _item.setTaskEndAddress(_tmpTaskEndAddress);
        _item.setPickupTimeFormatted(_tmpPickupTimeFormatted);
        _item.setDropoffDate(_tmpDropoffDate);
        _item.setPickupTime(_tmpPickupTime);
        _item.setTaskStartAddress(_tmpTaskStartAddress);
        _item.setTaskDelayTime(_tmpTaskDelayTime);
        _item.setCustomer(_tmpCustomer);
        _item.setCustomerCar(_tmpCustomerCar);
        _item.setTaskDetail(_tmpTaskDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on a normal return and when
      // an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first member whose sendbirdChannelName equals the argument, or null when none
  // matches.
  @Override
  public TaskMember memberByChannel(final String channelName) {
    final String _sql = "Select * from taskmember where sendbirdChannelName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null channel name is bound as NULL. Because NULL never compares equal in SQL, a null
    // argument always gives a null result.
    if (channelName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final TaskMember _result;
      // Only the first row is mapped. If several members share the channel name, which one comes
      // first is up to SQLite, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSendbirdChannelName;
        if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
          _tmpSendbirdChannelName = null;
        } else {
          _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        // The nested CustomerDetail is created only if customerId, firstName or lastName is
        // non-null. When all three columns are NULL, the member has no customer.
        final CustomerDetail _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
          _tmpCustomer = null;
        } else {
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
        }
        // The constructor arguments run countryCode, phoneNo, driverId, name, channel name, id,
        // customer, picture. The customer comes before the picture, the reverse of their column
        // order, so a new field must follow the constructor order, not the table order.
        _result = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the task with the given id, or null if there is none.
  @Override
  public TaskItem scheduledTask(final int id) {
    // The filter keeps only rows with exactly this id, and the first row after sorting by id in
    // descending order is the one mapped.
    final String _sql = "Select * from taskitem where id=? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
      final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
      final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
      final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
      final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
      final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
      final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
      final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
      final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
      final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
      final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
      final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
      final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
      final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
      final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
      final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
      final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
      final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
      final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
      final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
      final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
      final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
      final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
      final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
      final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
      final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
      final TaskItem _result;
      // moveToFirst returns false for an empty result, which leads to the else branch below and a
      // null return.
      if (_cursor.moveToFirst()) {
        final String _tmpIgnoreTaskTime;
        if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
          _tmpIgnoreTaskTime = null;
        } else {
          _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
        }
        final Integer _tmpTaskMode;
        if (_cursor.isNull(_cursorIndexOfTaskMode)) {
          _tmpTaskMode = null;
        } else {
          _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
        }
        final String _tmpDeliveryAmount;
        if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
          _tmpDeliveryAmount = null;
        } else {
          _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final Double _tmpTaskEndLong;
        if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
          _tmpTaskEndLong = null;
        } else {
          _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final Integer _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        }
        final Double _tmpTaskEndLat;
        if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
          _tmpTaskEndLat = null;
        } else {
          _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
        }
        final String _tmpTaskDuration;
        if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
          _tmpTaskDuration = null;
        } else {
          _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
        }
        final String _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPickupDate;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmpPickupDate = null;
        } else {
          _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStopsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStopsList);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Double _tmpTaskStartLong;
        if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
          _tmpTaskStartLong = null;
        } else {
          _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
        }
        final Integer _tmpScheduled;
        if (_cursor.isNull(_cursorIndexOfScheduled)) {
          _tmpScheduled = null;
        } else {
          _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
        }
        final Double _tmpTaskStartLat;
        if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
          _tmpTaskStartLat = null;
        } else {
          _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
        }
        final String _tmpDropoffTime;
        if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
          _tmpDropoffTime = null;
        } else {
          _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
        }
        final String _tmpTaskEndAddress;
        if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
          _tmpTaskEndAddress = null;
        } else {
          _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
        }
        final String _tmpPickupTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
          _tmpPickupTimeFormatted = null;
        } else {
          _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
        }
        final String _tmpDropoffDate;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmpDropoffDate = null;
        } else {
          _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpTaskStartAddress;
        if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
          _tmpTaskStartAddress = null;
        } else {
          _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
        }
        final String _tmpTaskDelayTime;
        if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
          _tmpTaskDelayTime = null;
        } else {
          _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
        }
        // Same eight-column test as in taskList: the customer is null only when every column from
        // firstName to deviceType is NULL.
        final TaskCustomer _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpCustomer = null;
        } else {
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final Integer _tmpMemberId;
          if (_cursor.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null;
          } else {
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpDeviceType;
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
          }
          _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
        }
        // The car is checked over the same six columns that the adapters write for it, 36 to 41.
        final TaskCar _tmpCustomerCar;
        if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
          _tmpCustomerCar = null;
        } else {
          final CarModel _tmpCarModel;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCarModel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
          }
          _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
          final CarColor _tmpCarColor;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCarColor)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
          }
          _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
          final CarBrand _tmpCarBrand;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCarBrand)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
          }
          _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
          final Integer _tmpCarId;
          if (_cursor.isNull(_cursorIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
          }
          final String _tmpPlateNumber;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber = null;
          } else {
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpPlateCode;
          if (_cursor.isNull(_cursorIndexOfPlateCode)) {
            _tmpPlateCode = null;
          } else {
            _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
          }
          _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
        }
        final TaskDetail _tmpTaskDetail;
        if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
          _tmpTaskDetail = null;
        } else {
          final String _tmpStartAddressTitle;
          if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
            _tmpStartAddressTitle = null;
          } else {
            _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
          }
          final String _tmpEndAddressTitle;
          if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
            _tmpEndAddressTitle = null;
          } else {
            _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
          }
          final Integer _tmpSummonedTask;
          if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
            _tmpSummonedTask = null;
          } else {
            _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
          }
          _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
        }
        // The result is built the same way as each list element in taskList, so a task read here
        // equals the one taskList would produce for the same row.
        _result = new TaskItem();
        _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
        _result.setTaskMode(_tmpTaskMode);
        _result.setDeliveryAmount(_tmpDeliveryAmount);
        _result.setDriverId(_tmpDriverId);
        _result.setTaskEndLong(_tmpTaskEndLong);
        _result.setNotes(_tmpNotes);
        _result.setListId(_tmpListId);
        _result.setTaskEndLat(_tmpTaskEndLat);
        _result.setTaskDuration(_tmpTaskDuration);
        _result.setRideStatus(_tmpRideStatus);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setTitle(_tmpTitle);
        _result.setPickupDate(_tmpPickupDate);
        _result.setStopsList(__dataConverters.stringToJsonArray(_tmp));
        _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
        _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
        _result.setId(_tmpId);
        _result.setTaskStartLong(_tmpTaskStartLong);
        _result.setScheduled(_tmpScheduled);
        _result.setTaskStartLat(_tmpTaskStartLat);
        _result.setDropoffTime(_tmpDropoffTime);
        _result.setTaskEndAddress(_tmpTaskEndAddress);
        _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
        _result.setDropoffDate(_tmpDropoffDate);
        _result.setPickupTime(_tmpPickupTime);
        _result.setTaskStartAddress(_tmpTaskStartAddress);
        _result.setTaskDelayTime(_tmpTaskDelayTime);
        _result.setCustomer(_tmpCustomer);
        _result.setCustomerCar(_tmpCustomerCar);
        _result.setTaskDetail(_tmpTaskDetail);
      } else {
        // No task has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of the full task list. It queries taskitem when collected and again each time
  // that table is written, emitting a new List<TaskItem> every time.
  @Override
  public Flow taskListFlow() {
    final String _sql = "Select * from taskitem";
    // The query object is acquired once here, outside the callable, and reused for every re-query
    // the Flow makes. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the callable outside a transaction. The table array limits
    // re-emission to changes in taskitem, so writes to taskmember or tasklistinfo do not trigger
    // it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskitem"}, new Callable<List<TaskItem>>() {
      @Override
      public List<TaskItem> call() throws Exception {
        // Each emission opens a new cursor on the same bound query. Nothing is cached between
        // emissions, so every emitted list holds new TaskItem objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
          final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
          final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
          final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
          final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
          final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
          final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
          final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
          final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
          final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
          final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
          final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
          final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
          final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
          final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
          final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
          final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
          final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
          final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
          final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
          final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
          final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
          final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
          final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
          final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
          final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
          final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
          final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
          final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
          final List<TaskItem> _result = new ArrayList<TaskItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskItem _item;
            final String _tmpIgnoreTaskTime;
            if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
              _tmpIgnoreTaskTime = null;
            } else {
              _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
            }
            final Integer _tmpTaskMode;
            if (_cursor.isNull(_cursorIndexOfTaskMode)) {
              _tmpTaskMode = null;
            } else {
              _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
            }
            final String _tmpDeliveryAmount;
            if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
              _tmpDeliveryAmount = null;
            } else {
              _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Double _tmpTaskEndLong;
            if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
              _tmpTaskEndLong = null;
            } else {
              _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            }
            final Double _tmpTaskEndLat;
            if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
              _tmpTaskEndLat = null;
            } else {
              _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
            }
            final String _tmpTaskDuration;
            if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
              _tmpTaskDuration = null;
            } else {
              _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
            }
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPickupDate;
            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
              _tmpPickupDate = null;
            } else {
              _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStopsList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStopsList);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpTaskStartLong;
            if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
              _tmpTaskStartLong = null;
            } else {
              _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
            }
            final Integer _tmpScheduled;
            if (_cursor.isNull(_cursorIndexOfScheduled)) {
              _tmpScheduled = null;
            } else {
              _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
            }
            final Double _tmpTaskStartLat;
            if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
              _tmpTaskStartLat = null;
            } else {
              _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
            }
            final String _tmpDropoffTime;
            if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
              _tmpDropoffTime = null;
            } else {
              _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
            }
            final String _tmpTaskEndAddress;
            if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
              _tmpTaskEndAddress = null;
            } else {
              _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
            }
            final String _tmpPickupTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
              _tmpPickupTimeFormatted = null;
            } else {
              _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
            }
            final String _tmpDropoffDate;
            if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
              _tmpDropoffDate = null;
            } else {
              _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
            }
            final String _tmpPickupTime;
            if (_cursor.isNull(_cursorIndexOfPickupTime)) {
              _tmpPickupTime = null;
            } else {
              _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
            }
            final String _tmpTaskStartAddress;
            if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
              _tmpTaskStartAddress = null;
            } else {
              _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
            }
            final String _tmpTaskDelayTime;
            if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
              _tmpTaskDelayTime = null;
            } else {
              _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
            }
            final TaskCustomer _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpCustomer = null;
            } else {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final Integer _tmpMemberId;
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null;
              } else {
                _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
            }
            final TaskCar _tmpCustomerCar;
            if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
              _tmpCustomerCar = null;
            } else {
              final CarModel _tmpCarModel;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCarModel)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
              }
              _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
              final CarColor _tmpCarColor;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCarColor)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
              }
              _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
              final CarBrand _tmpCarBrand;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
              }
              _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
              final Integer _tmpCarId;
              if (_cursor.isNull(_cursorIndexOfCarId)) {
                _tmpCarId = null;
              } else {
                _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
              }
              final String _tmpPlateNumber;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber = null;
              } else {
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpPlateCode;
              if (_cursor.isNull(_cursorIndexOfPlateCode)) {
                _tmpPlateCode = null;
              } else {
                _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
              }
              _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
            }
            final TaskDetail _tmpTaskDetail;
            if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
              _tmpTaskDetail = null;
            } else {
              final String _tmpStartAddressTitle;
              if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
                _tmpStartAddressTitle = null;
              } else {
                _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
              }
              final String _tmpEndAddressTitle;
              if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
                _tmpEndAddressTitle = null;
              } else {
                _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
              }
              final Integer _tmpSummonedTask;
              if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
                _tmpSummonedTask = null;
              } else {
                _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
              }
              _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
            }
            _item = new TaskItem();
            _item.setIgnoreTaskTime(_tmpIgnoreTaskTime);
            _item.setTaskMode(_tmpTaskMode);
            _item.setDeliveryAmount(_tmpDeliveryAmount);
            _item.setDriverId(_tmpDriverId);
            _item.setTaskEndLong(_tmpTaskEndLong);
            _item.setNotes(_tmpNotes);
            _item.setListId(_tmpListId);
            _item.setTaskEndLat(_tmpTaskEndLat);
            _item.setTaskDuration(_tmpTaskDuration);
            _item.setRideStatus(_tmpRideStatus);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setTitle(_tmpTitle);
            _item.setPickupDate(_tmpPickupDate);
            _item.setStopsList(__dataConverters.stringToJsonArray(_tmp));
            _item.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
            _item.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
            _item.setId(_tmpId);
            _item.setTaskStartLong(_tmpTaskStartLong);
            _item.setScheduled(_tmpScheduled);
            _item.setTaskStartLat(_tmpTaskStartLat);
            _item.setDropoffTime(_tmpDropoffTime);
            _item.setTaskEndAddress(_tmpTaskEndAddress);
            _item.setPickupTimeFormatted(_tmpPickupTimeFormatted);
            _item.setDropoffDate(_tmpDropoffDate);
            _item.setPickupTime(_tmpPickupTime);
            _item.setTaskStartAddress(_tmpTaskStartAddress);
            _item.setTaskDelayTime(_tmpTaskDelayTime);
            _item.setCustomer(_tmpCustomer);
            _item.setCustomerCar(_tmpCustomerCar);
            _item.setTaskDetail(_tmpTaskDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed for each emission. Releasing the query here would leave
          // nothing for the next re-query, so that is left to finalize.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable object is finalized, which ties the query's
      // lifetime to the callable rather than to one emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every TaskMember row into a list, in whatever order SQLite returns them, since no ORDER
  // BY is given. An empty table gives an empty list.
  @Override
  public List<TaskMember> memberList() {
    final String _sql = "Select * from taskmember";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final List<TaskMember> _result = new ArrayList<TaskMember>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskMember _item;
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSendbirdChannelName;
        if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
          _tmpSendbirdChannelName = null;
        } else {
          _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        final CustomerDetail _tmpCustomer;
        // CustomerDetail is rebuilt only when one of its three columns is non-null. This mirrors
        // the insert adapter, which binds three NULLs for a missing customer.
        if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
          _tmpCustomer = null;
        } else {
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
        }
        // picture is passed last, even though its column comes before the customer columns,
        // because that is the TaskMember constructor's parameter order.
        _item = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow form of memberList. The whole member table is read again and re-emitted whenever
  // taskmember is written, including the single-row changes made by updateIsTyping.
  @Override
  public Flow memberListFlow() {
    final String _sql = "Select * from taskmember";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only taskmember is watched, so task or list-info writes do not make this Flow emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskmember"}, new Callable<List<TaskMember>>() {
      @Override
      public List<TaskMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final List<TaskMember> _result = new ArrayList<TaskMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskMember _item;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSendbirdChannelName;
            if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
              _tmpSendbirdChannelName = null;
            } else {
              _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final CustomerDetail _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
              _tmpCustomer = null;
            } else {
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
            }
            _item = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query shared by all emissions once the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData version of the member list. The query runs while the LiveData has active observers,
  // and runs again when the invalidation tracker reports a change to taskmember.
  @Override
  public LiveData memberListLive() {
    final String _sql = "Select * from taskmember";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is created before the LiveData exists and is kept for all of its
    // recomputations.
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskmember"}, new Callable<List<TaskMember>>() {
      @Override
      public List<TaskMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final List<TaskMember> _result = new ArrayList<TaskMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskMember _item;
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSendbirdChannelName;
            if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
              _tmpSendbirdChannelName = null;
            } else {
              _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final CustomerDetail _tmpCustomer;
            // A member whose three customer columns are all NULL gets a null CustomerDetail rather
            // than an empty one.
            if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
              _tmpCustomer = null;
            } else {
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
            }
            _item = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the Flow variants, the pooled query is returned only when this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a member by the customerId column of its nested customer, returning the first match
  // or null.
  @Override
  public TaskMember taskMember(final int customerId) {
    // customerId is a column flattened out of CustomerDetail. Members stored without a customer
    // have NULL there, so they can never match an int argument.
    final String _sql = "Select * from taskmember where customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, customerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final TaskMember _result;
      // If several members share this customerId, only the first row SQLite returns is mapped and
      // the rest are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSendbirdChannelName;
        if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
          _tmpSendbirdChannelName = null;
        } else {
          _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        final CustomerDetail _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
          _tmpCustomer = null;
        } else {
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
        }
        _result = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
      } else {
        // Null signals that no member row has this customerId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData holding the first member with the given customerId, or null. It is recomputed
  // whenever taskmember changes, even when the change touches a different member.
  @Override
  public LiveData memberLive(final int customerId) {
    final String _sql = "Select * from taskmember where customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The customer id is bound once, when the LiveData is created. To observe a different
    // customer, a new LiveData must be requested.
    _statement.bindLong(1, customerId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskmember"}, new Callable<TaskMember>() {
      @Override
      public TaskMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final TaskMember _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSendbirdChannelName;
            if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
              _tmpSendbirdChannelName = null;
            } else {
              _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final CustomerDetail _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
              _tmpCustomer = null;
            } else {
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
            }
            _result = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
          } else {
            // Null is a normal value for this LiveData. Observers receive it when the member is
            // missing or has been deleted.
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

  // Flow of the member with this id. It re-queries on every change to taskmember and emits null
  // once the row is gone, for instance after removeOtherMember prunes it.
  @Override
  public Flow taskMemberFlow(final int id) {
    // Filters on the member's own id column, not on customerId as memberLive does.
    final String _sql = "Select * from taskmember where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskmember"}, new Callable<TaskMember>() {
      @Override
      public TaskMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final TaskMember _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSendbirdChannelName;
            if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
              _tmpSendbirdChannelName = null;
            } else {
              _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final CustomerDetail _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
              _tmpCustomer = null;
            } else {
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
            }
            _result = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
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

  // LiveData counterpart of taskMemberFlow. It tracks one member by id and reports null whenever
  // the row does not exist.
  @Override
  public LiveData taskMemberLive(final int id) {
    final String _sql = "Select * from taskmember where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskmember"}, new Callable<TaskMember>() {
      @Override
      public TaskMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfName = CollectionUtils.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSendbirdChannelName = CollectionUtils.getColumnIndex(_cursor, "sendbirdChannelName");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfPicture = CollectionUtils.getColumnIndex(_cursor, "picture");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final TaskMember _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSendbirdChannelName;
            if (_cursor.isNull(_cursorIndexOfSendbirdChannelName)) {
              _tmpSendbirdChannelName = null;
            } else {
              _tmpSendbirdChannelName = _cursor.getString(_cursorIndexOfSendbirdChannelName);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final CustomerDetail _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
              _tmpCustomer = null;
            } else {
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpCustomer = new CustomerDetail(_tmpCustomerId,_tmpFirstName,_tmpLastName);
            }
            _result = new TaskMember(_tmpCountryCode,_tmpPhoneNo,_tmpDriverId,_tmpName,_tmpSendbirdChannelName,_tmpId,_tmpCustomer,_tmpPicture);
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

  // Blocking lookup of one task by id. It returns the fully rebuilt TaskItem, nested objects
  // included, or null.
  @Override
  public TaskItem taskId(final int id) {
    final String _sql = "Select * from taskitem where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
      final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
      final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
      final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
      final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
      final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
      final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
      final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
      final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
      final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
      final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
      final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
      final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
      final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
      final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
      final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
      final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
      final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
      final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
      final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
      final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
      final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
      final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
      final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
      final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
      final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
      final TaskItem _result;
      if (_cursor.moveToFirst()) {
        final String _tmpIgnoreTaskTime;
        if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
          _tmpIgnoreTaskTime = null;
        } else {
          _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
        }
        final Integer _tmpTaskMode;
        if (_cursor.isNull(_cursorIndexOfTaskMode)) {
          _tmpTaskMode = null;
        } else {
          _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
        }
        final String _tmpDeliveryAmount;
        if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
          _tmpDeliveryAmount = null;
        } else {
          _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final Double _tmpTaskEndLong;
        if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
          _tmpTaskEndLong = null;
        } else {
          _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final Integer _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        }
        final Double _tmpTaskEndLat;
        if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
          _tmpTaskEndLat = null;
        } else {
          _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
        }
        final String _tmpTaskDuration;
        if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
          _tmpTaskDuration = null;
        } else {
          _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
        }
        final String _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPickupDate;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmpPickupDate = null;
        } else {
          _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStopsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStopsList);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Double _tmpTaskStartLong;
        if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
          _tmpTaskStartLong = null;
        } else {
          _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
        }
        final Integer _tmpScheduled;
        if (_cursor.isNull(_cursorIndexOfScheduled)) {
          _tmpScheduled = null;
        } else {
          _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
        }
        final Double _tmpTaskStartLat;
        if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
          _tmpTaskStartLat = null;
        } else {
          _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
        }
        final String _tmpDropoffTime;
        if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
          _tmpDropoffTime = null;
        } else {
          _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
        }
        final String _tmpTaskEndAddress;
        if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
          _tmpTaskEndAddress = null;
        } else {
          _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
        }
        final String _tmpPickupTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
          _tmpPickupTimeFormatted = null;
        } else {
          _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
        }
        final String _tmpDropoffDate;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmpDropoffDate = null;
        } else {
          _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpTaskStartAddress;
        if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
          _tmpTaskStartAddress = null;
        } else {
          _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
        }
        final String _tmpTaskDelayTime;
        if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
          _tmpTaskDelayTime = null;
        } else {
          _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
        }
        // The customer columns of a task row are tested as one group. A partly filled customer
        // comes back with its missing fields as null, not as empty strings or zeros.
        final TaskCustomer _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpCustomer = null;
        } else {
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final Integer _tmpMemberId;
          if (_cursor.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null;
          } else {
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpDeviceType;
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
          }
          _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
        }
        final TaskCar _tmpCustomerCar;
        if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
          _tmpCustomerCar = null;
        } else {
          final CarModel _tmpCarModel;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCarModel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
          }
          _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
          final CarColor _tmpCarColor;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCarColor)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
          }
          _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
          final CarBrand _tmpCarBrand;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCarBrand)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
          }
          _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
          final Integer _tmpCarId;
          if (_cursor.isNull(_cursorIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
          }
          final String _tmpPlateNumber;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber = null;
          } else {
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpPlateCode;
          if (_cursor.isNull(_cursorIndexOfPlateCode)) {
            _tmpPlateCode = null;
          } else {
            _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
          }
          _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
        }
        final TaskDetail _tmpTaskDetail;
        if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
          _tmpTaskDetail = null;
        } else {
          final String _tmpStartAddressTitle;
          if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
            _tmpStartAddressTitle = null;
          } else {
            _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
          }
          final String _tmpEndAddressTitle;
          if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
            _tmpEndAddressTitle = null;
          } else {
            _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
          }
          final Integer _tmpSummonedTask;
          if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
            _tmpSummonedTask = null;
          } else {
            _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
          }
          _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
        }
        _result = new TaskItem();
        _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
        _result.setTaskMode(_tmpTaskMode);
        _result.setDeliveryAmount(_tmpDeliveryAmount);
        _result.setDriverId(_tmpDriverId);
        _result.setTaskEndLong(_tmpTaskEndLong);
        _result.setNotes(_tmpNotes);
        _result.setListId(_tmpListId);
        _result.setTaskEndLat(_tmpTaskEndLat);
        _result.setTaskDuration(_tmpTaskDuration);
        _result.setRideStatus(_tmpRideStatus);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setTitle(_tmpTitle);
        _result.setPickupDate(_tmpPickupDate);
        _result.setStopsList(__dataConverters.stringToJsonArray(_tmp));
        _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
        _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
        _result.setId(_tmpId);
        _result.setTaskStartLong(_tmpTaskStartLong);
        _result.setScheduled(_tmpScheduled);
        _result.setTaskStartLat(_tmpTaskStartLat);
        _result.setDropoffTime(_tmpDropoffTime);
        _result.setTaskEndAddress(_tmpTaskEndAddress);
        _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
        _result.setDropoffDate(_tmpDropoffDate);
        _result.setPickupTime(_tmpPickupTime);
        _result.setTaskStartAddress(_tmpTaskStartAddress);
        _result.setTaskDelayTime(_tmpTaskDelayTime);
        _result.setCustomer(_tmpCustomer);
        _result.setCustomerCar(_tmpCustomerCar);
        _result.setTaskDetail(_tmpTaskDetail);
      } else {
        // Null when no task has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of a single task by id that re-emits after any write to taskitem. It emits null while the
  // task is absent, and a new TaskItem after the task is added or updated.
  @Override
  public Flow taskIdFlow(final int id) {
    final String _sql = "Select * from taskitem where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskitem"}, new Callable<TaskItem>() {
      @Override
      public TaskItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
          final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
          final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
          final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
          final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
          final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
          final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
          final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
          final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
          final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
          final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
          final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
          final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
          final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
          final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
          final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
          final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
          final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
          final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
          final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
          final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
          final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
          final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
          final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
          final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
          final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
          final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
          final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
          final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
          final TaskItem _result;
          if (_cursor.moveToFirst()) {
            final String _tmpIgnoreTaskTime;
            if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
              _tmpIgnoreTaskTime = null;
            } else {
              _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
            }
            final Integer _tmpTaskMode;
            if (_cursor.isNull(_cursorIndexOfTaskMode)) {
              _tmpTaskMode = null;
            } else {
              _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
            }
            final String _tmpDeliveryAmount;
            if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
              _tmpDeliveryAmount = null;
            } else {
              _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Double _tmpTaskEndLong;
            if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
              _tmpTaskEndLong = null;
            } else {
              _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            }
            final Double _tmpTaskEndLat;
            if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
              _tmpTaskEndLat = null;
            } else {
              _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
            }
            final String _tmpTaskDuration;
            if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
              _tmpTaskDuration = null;
            } else {
              _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
            }
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPickupDate;
            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
              _tmpPickupDate = null;
            } else {
              _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStopsList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStopsList);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpTaskStartLong;
            if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
              _tmpTaskStartLong = null;
            } else {
              _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
            }
            final Integer _tmpScheduled;
            if (_cursor.isNull(_cursorIndexOfScheduled)) {
              _tmpScheduled = null;
            } else {
              _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
            }
            final Double _tmpTaskStartLat;
            if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
              _tmpTaskStartLat = null;
            } else {
              _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
            }
            final String _tmpDropoffTime;
            if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
              _tmpDropoffTime = null;
            } else {
              _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
            }
            final String _tmpTaskEndAddress;
            if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
              _tmpTaskEndAddress = null;
            } else {
              _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
            }
            final String _tmpPickupTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
              _tmpPickupTimeFormatted = null;
            } else {
              _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
            }
            final String _tmpDropoffDate;
            if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
              _tmpDropoffDate = null;
            } else {
              _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
            }
            final String _tmpPickupTime;
            if (_cursor.isNull(_cursorIndexOfPickupTime)) {
              _tmpPickupTime = null;
            } else {
              _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
            }
            final String _tmpTaskStartAddress;
            if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
              _tmpTaskStartAddress = null;
            } else {
              _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
            }
            final String _tmpTaskDelayTime;
            if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
              _tmpTaskDelayTime = null;
            } else {
              _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
            }
            final TaskCustomer _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpCustomer = null;
            } else {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final Integer _tmpMemberId;
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null;
              } else {
                _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
            }
            final TaskCar _tmpCustomerCar;
            if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
              _tmpCustomerCar = null;
            } else {
              final CarModel _tmpCarModel;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCarModel)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
              }
              _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
              final CarColor _tmpCarColor;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCarColor)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
              }
              _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
              final CarBrand _tmpCarBrand;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
              }
              _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
              final Integer _tmpCarId;
              if (_cursor.isNull(_cursorIndexOfCarId)) {
                _tmpCarId = null;
              } else {
                _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
              }
              final String _tmpPlateNumber;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber = null;
              } else {
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpPlateCode;
              if (_cursor.isNull(_cursorIndexOfPlateCode)) {
                _tmpPlateCode = null;
              } else {
                _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
              }
              _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
            }
            final TaskDetail _tmpTaskDetail;
            if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
              _tmpTaskDetail = null;
            } else {
              final String _tmpStartAddressTitle;
              if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
                _tmpStartAddressTitle = null;
              } else {
                _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
              }
              final String _tmpEndAddressTitle;
              if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
                _tmpEndAddressTitle = null;
              } else {
                _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
              }
              final Integer _tmpSummonedTask;
              if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
                _tmpSummonedTask = null;
              } else {
                _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
              }
              _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
            }
            _result = new TaskItem();
            _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
            _result.setTaskMode(_tmpTaskMode);
            _result.setDeliveryAmount(_tmpDeliveryAmount);
            _result.setDriverId(_tmpDriverId);
            _result.setTaskEndLong(_tmpTaskEndLong);
            _result.setNotes(_tmpNotes);
            _result.setListId(_tmpListId);
            _result.setTaskEndLat(_tmpTaskEndLat);
            _result.setTaskDuration(_tmpTaskDuration);
            _result.setRideStatus(_tmpRideStatus);
            _result.setCreatedAt(_tmpCreatedAt);
            _result.setTitle(_tmpTitle);
            _result.setPickupDate(_tmpPickupDate);
            _result.setStopsList(__dataConverters.stringToJsonArray(_tmp));
            _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
            _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
            _result.setId(_tmpId);
            _result.setTaskStartLong(_tmpTaskStartLong);
            _result.setScheduled(_tmpScheduled);
            _result.setTaskStartLat(_tmpTaskStartLat);
            _result.setDropoffTime(_tmpDropoffTime);
            _result.setTaskEndAddress(_tmpTaskEndAddress);
            _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
            _result.setDropoffDate(_tmpDropoffDate);
            _result.setPickupTime(_tmpPickupTime);
            _result.setTaskStartAddress(_tmpTaskStartAddress);
            _result.setTaskDelayTime(_tmpTaskDelayTime);
            _result.setCustomer(_tmpCustomer);
            _result.setCustomerCar(_tmpCustomerCar);
            _result.setTaskDetail(_tmpTaskDetail);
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

  // Same query and mapping as taskIdFlow, but it returns a separate Flow with its own pooled
  // query.
  @Override
  public Flow taskFlow(final int id) {
    final String _sql = "Select * from taskitem where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskitem"}, new Callable<TaskItem>() {
      @Override
      public TaskItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
          final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
          final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
          final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
          final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
          final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
          final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
          final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
          final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
          final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
          final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
          final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
          final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
          final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
          final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
          final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
          final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
          final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
          final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
          final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
          final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
          final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
          final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
          final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
          final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
          final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
          final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
          final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
          final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
          final TaskItem _result;
          if (_cursor.moveToFirst()) {
            final String _tmpIgnoreTaskTime;
            if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
              _tmpIgnoreTaskTime = null;
            } else {
              _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
            }
            final Integer _tmpTaskMode;
            if (_cursor.isNull(_cursorIndexOfTaskMode)) {
              _tmpTaskMode = null;
            } else {
              _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
            }
            final String _tmpDeliveryAmount;
            if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
              _tmpDeliveryAmount = null;
            } else {
              _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Double _tmpTaskEndLong;
            if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
              _tmpTaskEndLong = null;
            } else {
              _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            }
            final Double _tmpTaskEndLat;
            if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
              _tmpTaskEndLat = null;
            } else {
              _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
            }
            final String _tmpTaskDuration;
            if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
              _tmpTaskDuration = null;
            } else {
              _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
            }
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPickupDate;
            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
              _tmpPickupDate = null;
            } else {
              _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStopsList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStopsList);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpTaskStartLong;
            if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
              _tmpTaskStartLong = null;
            } else {
              _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
            }
            final Integer _tmpScheduled;
            if (_cursor.isNull(_cursorIndexOfScheduled)) {
              _tmpScheduled = null;
            } else {
              _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
            }
            final Double _tmpTaskStartLat;
            if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
              _tmpTaskStartLat = null;
            } else {
              _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
            }
            final String _tmpDropoffTime;
            if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
              _tmpDropoffTime = null;
            } else {
              _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
            }
            final String _tmpTaskEndAddress;
            if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
              _tmpTaskEndAddress = null;
            } else {
              _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
            }
            final String _tmpPickupTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
              _tmpPickupTimeFormatted = null;
            } else {
              _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
            }
            final String _tmpDropoffDate;
            if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
              _tmpDropoffDate = null;
            } else {
              _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
            }
            final String _tmpPickupTime;
            if (_cursor.isNull(_cursorIndexOfPickupTime)) {
              _tmpPickupTime = null;
            } else {
              _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
            }
            final String _tmpTaskStartAddress;
            if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
              _tmpTaskStartAddress = null;
            } else {
              _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
            }
            final String _tmpTaskDelayTime;
            if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
              _tmpTaskDelayTime = null;
            } else {
              _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
            }
            final TaskCustomer _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpCustomer = null;
            } else {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final Integer _tmpMemberId;
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null;
              } else {
                _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
            }
            final TaskCar _tmpCustomerCar;
            if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
              _tmpCustomerCar = null;
            } else {
              final CarModel _tmpCarModel;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCarModel)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
              }
              _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
              final CarColor _tmpCarColor;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCarColor)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
              }
              _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
              final CarBrand _tmpCarBrand;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
              }
              _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
              final Integer _tmpCarId;
              if (_cursor.isNull(_cursorIndexOfCarId)) {
                _tmpCarId = null;
              } else {
                _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
              }
              final String _tmpPlateNumber;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber = null;
              } else {
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpPlateCode;
              if (_cursor.isNull(_cursorIndexOfPlateCode)) {
                _tmpPlateCode = null;
              } else {
                _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
              }
              _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
            }
            final TaskDetail _tmpTaskDetail;
            if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
              _tmpTaskDetail = null;
            } else {
              final String _tmpStartAddressTitle;
              if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
                _tmpStartAddressTitle = null;
              } else {
                _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
              }
              final String _tmpEndAddressTitle;
              if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
                _tmpEndAddressTitle = null;
              } else {
                _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
              }
              final Integer _tmpSummonedTask;
              if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
                _tmpSummonedTask = null;
              } else {
                _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
              }
              _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
            }
            _result = new TaskItem();
            _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
            _result.setTaskMode(_tmpTaskMode);
            _result.setDeliveryAmount(_tmpDeliveryAmount);
            _result.setDriverId(_tmpDriverId);
            _result.setTaskEndLong(_tmpTaskEndLong);
            _result.setNotes(_tmpNotes);
            _result.setListId(_tmpListId);
            _result.setTaskEndLat(_tmpTaskEndLat);
            _result.setTaskDuration(_tmpTaskDuration);
            _result.setRideStatus(_tmpRideStatus);
            _result.setCreatedAt(_tmpCreatedAt);
            _result.setTitle(_tmpTitle);
            _result.setPickupDate(_tmpPickupDate);
            _result.setStopsList(__dataConverters.stringToJsonArray(_tmp));
            _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
            _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
            _result.setId(_tmpId);
            _result.setTaskStartLong(_tmpTaskStartLong);
            _result.setScheduled(_tmpScheduled);
            _result.setTaskStartLat(_tmpTaskStartLat);
            _result.setDropoffTime(_tmpDropoffTime);
            _result.setTaskEndAddress(_tmpTaskEndAddress);
            _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
            _result.setDropoffDate(_tmpDropoffDate);
            _result.setPickupTime(_tmpPickupTime);
            _result.setTaskStartAddress(_tmpTaskStartAddress);
            _result.setTaskDelayTime(_tmpTaskDelayTime);
            _result.setCustomer(_tmpCustomer);
            _result.setCustomerCar(_tmpCustomerCar);
            _result.setTaskDetail(_tmpTaskDetail);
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

  // Returns the task with the highest id other than the given one, or null if the table holds no
  // other task. With stored ids 3, 5 and 9, nextTask(9) returns task 5 and nextTask(4) returns
  // task 9. With only task 9 stored, nextTask(9) returns null.
  @Override
  public TaskItem nextTask(final int id) {
    // != leaves out only the given id, and the descending order puts the largest remaining id
    // first. The result therefore depends on id values, not on insertion order or on any time
    // column.
    final String _sql = "Select * from taskitem where id!=? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
      final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
      final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
      final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
      final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
      final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
      final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
      final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
      final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
      final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
      final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
      final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
      final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
      final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
      final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
      final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
      final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
      final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
      final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
      final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
      final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
      final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
      final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
      final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
      final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
      final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
      final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
      final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
      final TaskItem _result;
      // moveToFirst picks the top row of that descending order. All further rows are left unread.
      if (_cursor.moveToFirst()) {
        final String _tmpIgnoreTaskTime;
        if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
          _tmpIgnoreTaskTime = null;
        } else {
          _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
        }
        final Integer _tmpTaskMode;
        if (_cursor.isNull(_cursorIndexOfTaskMode)) {
          _tmpTaskMode = null;
        } else {
          _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
        }
        final String _tmpDeliveryAmount;
        if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
          _tmpDeliveryAmount = null;
        } else {
          _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
        }
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        final Double _tmpTaskEndLong;
        if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
          _tmpTaskEndLong = null;
        } else {
          _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final Integer _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        }
        final Double _tmpTaskEndLat;
        if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
          _tmpTaskEndLat = null;
        } else {
          _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
        }
        final String _tmpTaskDuration;
        if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
          _tmpTaskDuration = null;
        } else {
          _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
        }
        final String _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPickupDate;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmpPickupDate = null;
        } else {
          _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStopsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStopsList);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Double _tmpTaskStartLong;
        if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
          _tmpTaskStartLong = null;
        } else {
          _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
        }
        final Integer _tmpScheduled;
        if (_cursor.isNull(_cursorIndexOfScheduled)) {
          _tmpScheduled = null;
        } else {
          _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
        }
        final Double _tmpTaskStartLat;
        if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
          _tmpTaskStartLat = null;
        } else {
          _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
        }
        final String _tmpDropoffTime;
        if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
          _tmpDropoffTime = null;
        } else {
          _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
        }
        final String _tmpTaskEndAddress;
        if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
          _tmpTaskEndAddress = null;
        } else {
          _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
        }
        final String _tmpPickupTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
          _tmpPickupTimeFormatted = null;
        } else {
          _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
        }
        final String _tmpDropoffDate;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmpDropoffDate = null;
        } else {
          _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
        }
        final String _tmpPickupTime;
        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
          _tmpPickupTime = null;
        } else {
          _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
        }
        final String _tmpTaskStartAddress;
        if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
          _tmpTaskStartAddress = null;
        } else {
          _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
        }
        final String _tmpTaskDelayTime;
        if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
          _tmpTaskDelayTime = null;
        } else {
          _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
        }
        final TaskCustomer _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpCustomer = null;
        } else {
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          final Integer _tmpMemberId;
          if (_cursor.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null;
          } else {
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpDeviceType;
          if (_cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
          }
          _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
        }
        final TaskCar _tmpCustomerCar;
        if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
          _tmpCustomerCar = null;
        } else {
          final CarModel _tmpCarModel;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCarModel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
          }
          _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
          final CarColor _tmpCarColor;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCarColor)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
          }
          _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
          final CarBrand _tmpCarBrand;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCarBrand)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
          }
          _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
          final Integer _tmpCarId;
          if (_cursor.isNull(_cursorIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
          }
          final String _tmpPlateNumber;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber = null;
          } else {
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpPlateCode;
          if (_cursor.isNull(_cursorIndexOfPlateCode)) {
            _tmpPlateCode = null;
          } else {
            _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
          }
          _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
        }
        final TaskDetail _tmpTaskDetail;
        if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
          _tmpTaskDetail = null;
        } else {
          final String _tmpStartAddressTitle;
          if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
            _tmpStartAddressTitle = null;
          } else {
            _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
          }
          final String _tmpEndAddressTitle;
          if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
            _tmpEndAddressTitle = null;
          } else {
            _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
          }
          final Integer _tmpSummonedTask;
          if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
            _tmpSummonedTask = null;
          } else {
            _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
          }
          _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
        }
        _result = new TaskItem();
        _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
        _result.setTaskMode(_tmpTaskMode);
        _result.setDeliveryAmount(_tmpDeliveryAmount);
        _result.setDriverId(_tmpDriverId);
        _result.setTaskEndLong(_tmpTaskEndLong);
        _result.setNotes(_tmpNotes);
        _result.setListId(_tmpListId);
        _result.setTaskEndLat(_tmpTaskEndLat);
        _result.setTaskDuration(_tmpTaskDuration);
        _result.setRideStatus(_tmpRideStatus);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setTitle(_tmpTitle);
        _result.setPickupDate(_tmpPickupDate);
        _result.setStopsList(__dataConverters.stringToJsonArray(_tmp));
        _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
        _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
        _result.setId(_tmpId);
        _result.setTaskStartLong(_tmpTaskStartLong);
        _result.setScheduled(_tmpScheduled);
        _result.setTaskStartLat(_tmpTaskStartLat);
        _result.setDropoffTime(_tmpDropoffTime);
        _result.setTaskEndAddress(_tmpTaskEndAddress);
        _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
        _result.setDropoffDate(_tmpDropoffDate);
        _result.setPickupTime(_tmpPickupTime);
        _result.setTaskStartAddress(_tmpTaskStartAddress);
        _result.setTaskDelayTime(_tmpTaskDelayTime);
        _result.setCustomer(_tmpCustomer);
        _result.setCustomerCar(_tmpCustomerCar);
        _result.setTaskDetail(_tmpTaskDetail);
      } else {
        // Null means the table is empty or the excluded id is the only one stored.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow that emits the task whose id equals the argument, or null, and re-queries after every
  // change to taskitem.
  @Override
  public Flow nextTaskFlow(final int id) {
    // In SQLite, == is the same comparison as =, so this selects only the row with the given id,
    // and the sort has at most one row to order.
    final String _sql = "Select * from taskitem where id==? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskitem"}, new Callable<TaskItem>() {
      @Override
      public TaskItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIgnoreTaskTime = CollectionUtils.getColumnIndex(_cursor, "ignoreTaskTime");
          final int _cursorIndexOfTaskMode = CollectionUtils.getColumnIndex(_cursor, "taskMode");
          final int _cursorIndexOfDeliveryAmount = CollectionUtils.getColumnIndex(_cursor, "deliveryAmount");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final int _cursorIndexOfTaskEndLong = CollectionUtils.getColumnIndex(_cursor, "taskEndLong");
          final int _cursorIndexOfNotes = CollectionUtils.getColumnIndex(_cursor, "notes");
          final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
          final int _cursorIndexOfTaskEndLat = CollectionUtils.getColumnIndex(_cursor, "taskEndLat");
          final int _cursorIndexOfTaskDuration = CollectionUtils.getColumnIndex(_cursor, "taskDuration");
          final int _cursorIndexOfRideStatus = CollectionUtils.getColumnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfCreatedAt = CollectionUtils.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfTitle = CollectionUtils.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfPickupDate = CollectionUtils.getColumnIndex(_cursor, "pickupDate");
          final int _cursorIndexOfStopsList = CollectionUtils.getColumnIndex(_cursor, "stopsList");
          final int _cursorIndexOfPickupAddress = CollectionUtils.getColumnIndex(_cursor, "pickupAddress");
          final int _cursorIndexOfDropofAddress = CollectionUtils.getColumnIndex(_cursor, "dropofAddress");
          final int _cursorIndexOfId = CollectionUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTaskStartLong = CollectionUtils.getColumnIndex(_cursor, "taskStartLong");
          final int _cursorIndexOfScheduled = CollectionUtils.getColumnIndex(_cursor, "scheduled");
          final int _cursorIndexOfTaskStartLat = CollectionUtils.getColumnIndex(_cursor, "taskStartLat");
          final int _cursorIndexOfDropoffTime = CollectionUtils.getColumnIndex(_cursor, "dropoffTime");
          final int _cursorIndexOfTaskEndAddress = CollectionUtils.getColumnIndex(_cursor, "taskEndAddress");
          final int _cursorIndexOfPickupTimeFormatted = CollectionUtils.getColumnIndex(_cursor, "pickupTimeFormatted");
          final int _cursorIndexOfDropoffDate = CollectionUtils.getColumnIndex(_cursor, "dropoffDate");
          final int _cursorIndexOfPickupTime = CollectionUtils.getColumnIndex(_cursor, "pickupTime");
          final int _cursorIndexOfTaskStartAddress = CollectionUtils.getColumnIndex(_cursor, "taskStartAddress");
          final int _cursorIndexOfTaskDelayTime = CollectionUtils.getColumnIndex(_cursor, "taskDelayTime");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndex(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CollectionUtils.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfMemberId = CollectionUtils.getColumnIndex(_cursor, "memberId");
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNumber = CollectionUtils.getColumnIndex(_cursor, "phoneNumber");
          final int _cursorIndexOfImage = CollectionUtils.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfDeviceType = CollectionUtils.getColumnIndex(_cursor, "deviceType");
          final int _cursorIndexOfCarModel = CollectionUtils.getColumnIndex(_cursor, "carModel");
          final int _cursorIndexOfCarColor = CollectionUtils.getColumnIndex(_cursor, "carColor");
          final int _cursorIndexOfCarBrand = CollectionUtils.getColumnIndex(_cursor, "carBrand");
          final int _cursorIndexOfCarId = CollectionUtils.getColumnIndex(_cursor, "carId");
          final int _cursorIndexOfPlateNumber = CollectionUtils.getColumnIndex(_cursor, "plateNumber");
          final int _cursorIndexOfPlateCode = CollectionUtils.getColumnIndex(_cursor, "plateCode");
          final int _cursorIndexOfStartAddressTitle = CollectionUtils.getColumnIndex(_cursor, "startAddressTitle");
          final int _cursorIndexOfEndAddressTitle = CollectionUtils.getColumnIndex(_cursor, "endAddressTitle");
          final int _cursorIndexOfSummonedTask = CollectionUtils.getColumnIndex(_cursor, "summonedTask");
          final TaskItem _result;
          if (_cursor.moveToFirst()) {
            final String _tmpIgnoreTaskTime;
            if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
              _tmpIgnoreTaskTime = null;
            } else {
              _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
            }
            final Integer _tmpTaskMode;
            if (_cursor.isNull(_cursorIndexOfTaskMode)) {
              _tmpTaskMode = null;
            } else {
              _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
            }
            final String _tmpDeliveryAmount;
            if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
              _tmpDeliveryAmount = null;
            } else {
              _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Double _tmpTaskEndLong;
            if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
              _tmpTaskEndLong = null;
            } else {
              _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            }
            final Double _tmpTaskEndLat;
            if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
              _tmpTaskEndLat = null;
            } else {
              _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
            }
            final String _tmpTaskDuration;
            if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
              _tmpTaskDuration = null;
            } else {
              _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
            }
            final String _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPickupDate;
            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
              _tmpPickupDate = null;
            } else {
              _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStopsList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStopsList);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPickupAddress);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDropofAddress);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpTaskStartLong;
            if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
              _tmpTaskStartLong = null;
            } else {
              _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
            }
            final Integer _tmpScheduled;
            if (_cursor.isNull(_cursorIndexOfScheduled)) {
              _tmpScheduled = null;
            } else {
              _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
            }
            final Double _tmpTaskStartLat;
            if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
              _tmpTaskStartLat = null;
            } else {
              _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
            }
            final String _tmpDropoffTime;
            if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
              _tmpDropoffTime = null;
            } else {
              _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
            }
            final String _tmpTaskEndAddress;
            if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
              _tmpTaskEndAddress = null;
            } else {
              _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
            }
            final String _tmpPickupTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
              _tmpPickupTimeFormatted = null;
            } else {
              _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
            }
            final String _tmpDropoffDate;
            if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
              _tmpDropoffDate = null;
            } else {
              _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
            }
            final String _tmpPickupTime;
            if (_cursor.isNull(_cursorIndexOfPickupTime)) {
              _tmpPickupTime = null;
            } else {
              _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
            }
            final String _tmpTaskStartAddress;
            if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
              _tmpTaskStartAddress = null;
            } else {
              _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
            }
            final String _tmpTaskDelayTime;
            if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
              _tmpTaskDelayTime = null;
            } else {
              _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
            }
            final TaskCustomer _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpCustomer = null;
            } else {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final Integer _tmpMemberId;
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpMemberId = null;
              } else {
                _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              _tmpCustomer = new TaskCustomer(_tmpFirstName,_tmpLastName,_tmpCustomerId,_tmpMemberId,_tmpCountryCode,_tmpPhoneNumber,_tmpImage,_tmpDeviceType);
            }
            final TaskCar _tmpCustomerCar;
            if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
              _tmpCustomerCar = null;
            } else {
              final CarModel _tmpCarModel;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCarModel)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCarModel);
              }
              _tmpCarModel = __dataConverters.stringToCarModel(_tmp_3);
              final CarColor _tmpCarColor;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCarColor)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCarColor);
              }
              _tmpCarColor = __dataConverters.stringToCarColor(_tmp_4);
              final CarBrand _tmpCarBrand;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCarBrand);
              }
              _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_5);
              final Integer _tmpCarId;
              if (_cursor.isNull(_cursorIndexOfCarId)) {
                _tmpCarId = null;
              } else {
                _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
              }
              final String _tmpPlateNumber;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber = null;
              } else {
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpPlateCode;
              if (_cursor.isNull(_cursorIndexOfPlateCode)) {
                _tmpPlateCode = null;
              } else {
                _tmpPlateCode = _cursor.getString(_cursorIndexOfPlateCode);
              }
              _tmpCustomerCar = new TaskCar(_tmpCarModel,_tmpCarColor,_tmpCarBrand,_tmpCarId,_tmpPlateNumber,_tmpPlateCode);
            }
            final TaskDetail _tmpTaskDetail;
            if (_cursor.isNull(_cursorIndexOfStartAddressTitle) && _cursor.isNull(_cursorIndexOfEndAddressTitle) && _cursor.isNull(_cursorIndexOfSummonedTask)) {
              _tmpTaskDetail = null;
            } else {
              final String _tmpStartAddressTitle;
              if (_cursor.isNull(_cursorIndexOfStartAddressTitle)) {
                _tmpStartAddressTitle = null;
              } else {
                _tmpStartAddressTitle = _cursor.getString(_cursorIndexOfStartAddressTitle);
              }
              final String _tmpEndAddressTitle;
              if (_cursor.isNull(_cursorIndexOfEndAddressTitle)) {
                _tmpEndAddressTitle = null;
              } else {
                _tmpEndAddressTitle = _cursor.getString(_cursorIndexOfEndAddressTitle);
              }
              final Integer _tmpSummonedTask;
              if (_cursor.isNull(_cursorIndexOfSummonedTask)) {
                _tmpSummonedTask = null;
              } else {
                _tmpSummonedTask = _cursor.getInt(_cursorIndexOfSummonedTask);
              }
              _tmpTaskDetail = new TaskDetail(_tmpStartAddressTitle,_tmpEndAddressTitle,_tmpSummonedTask);
            }
            _result = new TaskItem();
            _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
            _result.setTaskMode(_tmpTaskMode);
            _result.setDeliveryAmount(_tmpDeliveryAmount);
            _result.setDriverId(_tmpDriverId);
            _result.setTaskEndLong(_tmpTaskEndLong);
            _result.setNotes(_tmpNotes);
            _result.setListId(_tmpListId);
            _result.setTaskEndLat(_tmpTaskEndLat);
            _result.setTaskDuration(_tmpTaskDuration);
            _result.setRideStatus(_tmpRideStatus);
            _result.setCreatedAt(_tmpCreatedAt);
            _result.setTitle(_tmpTitle);
            _result.setPickupDate(_tmpPickupDate);
            _result.setStopsList(__dataConverters.stringToJsonArray(_tmp));
            _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_1));
            _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_2));
            _result.setId(_tmpId);
            _result.setTaskStartLong(_tmpTaskStartLong);
            _result.setScheduled(_tmpScheduled);
            _result.setTaskStartLat(_tmpTaskStartLat);
            _result.setDropoffTime(_tmpDropoffTime);
            _result.setTaskEndAddress(_tmpTaskEndAddress);
            _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
            _result.setDropoffDate(_tmpDropoffDate);
            _result.setPickupTime(_tmpPickupTime);
            _result.setTaskStartAddress(_tmpTaskStartAddress);
            _result.setTaskDelayTime(_tmpTaskDelayTime);
            _result.setCustomer(_tmpCustomer);
            _result.setCustomerCar(_tmpCustomerCar);
            _result.setTaskDetail(_tmpTaskDetail);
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

  // Reads the list-info row, returning the first row of tasklistinfo, or null when the table is
  // empty, for example right after removeListInfo.
  @Override
  public TaskListInfo taskListInfo() {
    // There is no filter. If several list-info rows exist, only whichever one SQLite returns first
    // is used.
    final String _sql = "Select * from tasklistinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CollectionUtils.getColumnIndex(_cursor, "channelName");
      final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
      final TaskListInfo _result;
      if (_cursor.moveToFirst()) {
        // TaskListInfo is created with its no-argument constructor and filled through setters, in
        // contrast to TaskMember.
        _result = new TaskListInfo();
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _result.setChannelName(_tmpChannelName);
        // listId is read without a null check and passed straight to an int setter.
        _result.setListId(_cursor.getInt(_cursorIndexOfListId));
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of the first list-info row. It re-emits after any write to tasklistinfo, including the
  // delete in removeListInfo, after which it emits null.
  @Override
  public Flow taskListInfoFlow() {
    final String _sql = "Select * from tasklistinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tasklistinfo"}, new Callable<TaskListInfo>() {
      @Override
      public TaskListInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelName = CollectionUtils.getColumnIndex(_cursor, "channelName");
          final int _cursorIndexOfListId = CollectionUtils.getColumnIndex(_cursor, "listId");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndex(_cursor, "driverId");
          final TaskListInfo _result;
          if (_cursor.moveToFirst()) {
            _result = new TaskListInfo();
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            _result.setChannelName(_tmpChannelName);
            _result.setListId(_cursor.getInt(_cursorIndexOfListId));
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            _result.setDriverId(_tmpDriverId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the shared query alive across emissions and releases it together with the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of per-customer task counts over taskitem, emitted again whenever that table changes.
  // Three tasks with customerId 7 give the string "7<><>3", so a caller has to split on the
  // separator to get the number back.
  @Override
  public Flow customerTask() {
    // Each row is "<customerId><><><task count>".
    final String _sql = "SELECT customerId|| '<><>'|| ifnull( COUNT(*), '0') FROM taskitem GROUP BY customerId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The emitted value is a List<String> with one entry per distinct customerId, in the order
    // SQLite produces the groups.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"taskitem"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The result has one unnamed column, so it is read by position 0. Because || yields
            // NULL when any operand is NULL, the group of tasks with no customerId arrives as a
            // null entry rather than a string.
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

  // Stores whether the member with this id is typing in the task chat; an unknown id changes no row.
  @Override
  public void updateIsTyping(final int id, final boolean isTyping) {
    // Guards against a blocking call from a suspending transaction's context, like the other write
    // methods.
    __db.assertNotSuspendingTransaction();
    // This statement is compiled on each call instead of being kept as a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE TaskMember SET isTyping = ? WHERE id = ?");
    // The boolean is stored as 1 for true and 0 for false.
    _stmt.bindLong(1, isTyping ? 1 : 0);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, and the transaction is committed whether zero rows or
      // one row changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
