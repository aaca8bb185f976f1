/*
 * Stores ActiveTask objects as rows in an SQLite table managed by Room, reads them back, and also
 * updates rows of a separate TaskItem table. The constructor builds four reusable SQL helpers over
 * the shared RoomDatabase: an insert-or-replace adapter for ActiveTask, an update adapter for
 * ActiveTask, an update adapter for TaskItem, and a shared delete-by-id statement. Each write
 * method first runs Room's suspending-transaction guard and then runs its statement inside its own
 * beginTransaction/endTransaction pair. Reads turn the first cursor row into one ActiveTask,
 * rebuilding the nested customer, car and detail objects from flattened columns. They do this
 * either once or as a Flow that queries again after the activetask table changes.
 */
package com.car.zofeur.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import bindings.StatementNulls;

import com.car.zofeur.data.ActiveTask;
import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.CarColor;
import com.car.zofeur.data.CarModel;
import com.car.zofeur.data.TaskCar;
import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskDetail;
import com.car.zofeur.data.TaskItem;

import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqltext.PlaceholderBuilder;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ActiveTaskDao over one RoomDatabase. Bind positions must match the column order of
 * each createQuery string, while the cursor reads look columns up by name. A column that is
 * renamed, added or reordered therefore has to change in the query text, in every bind method that
 * writes it, and in all three read blocks.
 */
public final class ActiveTaskDao_Impl implements ActiveTaskDao {
    /**
     * The database that every statement runs against. It is also passed to each adapter and to the
     * shared statement when they are built. Its beginTransaction, setTransactionSuccessful and
     * endTransaction calls wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement for ActiveTask. Its bind method fills 45 parameters in
     * the column order of that query.
     */
    private final EntityInsertionAdapter __insertionAdapterOfActiveTask;

    /**
     * Updates one ActiveTask row matched by id. It binds 46 parameters: the 45 column values, then
     * the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfActiveTask;

    /**
     * Updates rows of the TaskItem table, not ActiveTask. Its statement has 44 SET columns (every
     * ActiveTask column except loginDriverId) plus the WHERE id, so 45 parameters in all.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTaskItem;

    /**
     * Shared delete-by-id statement. Its acquire/release pair lets repeated removeActiveTask calls
     * reuse one compiled statement instead of compiling the SQL each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveActiveTask;

    /**
     * Converts the types that have no direct column type (the stops list, the two addresses, and
     * car model, color and brand) to and from String. It is created here directly rather than
     * supplied through the database, and getRequiredConverters returns an empty list.
     */
    private final DataConverters __dataConverters = new DataConverters();

    /**
     * Only builds the adapters and the shared statement. No SQL runs yet, because Room compiles
     * each adapter's query the first time the statement is acquired.
     */
    public ActiveTaskDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter. Room's insert gets the SQL from createQuery, fills its placeholders
        // through bind using the entity, and executes the insert.
        this.__insertionAdapterOfActiveTask = new EntityInsertionAdapter<ActiveTask>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that breaks a uniqueness constraint (the
                // update statements below match rows by id) makes SQLite delete the old row and
                // insert this one, instead of failing. Adding a task whose id is already stored
                // therefore replaces that stored row.
                return "INSERT OR REPLACE INTO `ActiveTask` (`loginDriverId`,`ignoreTaskTime`,`taskMode`,`deliveryAmount`,`driverId`,`taskEndLong`,`notes`,`listId`,`taskEndLat`,`taskDuration`,`rideStatus`,`createdAt`,`title`,`pickupDate`,`stopsList`,`pickupAddress`,`dropofAddress`,`id`,`taskStartLong`,`scheduled`,`taskStartLat`,`dropoffTime`,`taskEndAddress`,`pickupTimeFormatted`,`dropoffDate`,`pickupTime`,`taskStartAddress`,`taskDelayTime`,`firstName`,`lastName`,`customerId`,`memberId`,`countryCode`,`phoneNumber`,`image`,`deviceType`,`carModel`,`carColor`,`carBrand`,`carId`,`plateNumber`,`plateCode`,`startAddressTitle`,`endAddressTitle`,`summonedTask`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ActiveTask entity) {
                // Slot 1, loginDriverId, exists only in the ActiveTask table. The Integer is
                // widened to long for bindLong and read back with getInt, so any Integer value
                // comes back exactly.
                if (entity.getLoginDriverId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getLoginDriverId());
                }
                if (entity.getIgnoreTaskTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIgnoreTaskTime());
                }
                if (entity.getTaskMode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTaskMode());
                }
                // deliveryAmount is a String and is bound with bindString, so the amount is stored
                // as supplied, with no numeric parsing or rounding here.
                if (entity.getDeliveryAmount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDeliveryAmount());
                }
                if (entity.getDriverId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDriverId());
                }
                // Coordinates are Doubles bound with bindDouble: taskEndLong in slot 6 and
                // taskEndLat in slot 9 here, taskStartLong in slot 19 and taskStartLat in slot 21
                // further down. The read path returns them through getDouble.
                if (entity.getTaskEndLong() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getTaskEndLong());
                }
                if (entity.getNotes() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNotes());
                }
                if (entity.getListId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getListId());
                }
                if (entity.getTaskEndLat() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getTaskEndLat());
                }
                if (entity.getTaskDuration() == null) {
                    statement.bindNull(10);
                } else {
                    // The time and date fields (taskDuration, createdAt, pickupDate, dropoffTime,
                    // pickupTimeFormatted, dropoffDate, pickupTime and taskDelayTime) are Strings.
                    // They are stored exactly as given, with no parsing or format check at this
                    // layer.
                    statement.bindString(10, entity.getTaskDuration());
                }
                if (entity.getRideStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRideStatus());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCreatedAt());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTitle());
                }
                if (entity.getPickupDate() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPickupDate());
                }
                // stopsList has no direct SQL type. jsonArrayToString turns it into a String
                // first, and a null String from the converter binds NULL. The read path reverses
                // this with stringToJsonArray.
                final String _tmp = __dataConverters.jsonArrayToString(entity.getStopsList());
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp);
                }
                // addressToString serves both the pickup address (slot 16) and the dropoff address
                // (slot 17). stringToAddress reverses it when reading.
                final String _tmp_1 = __dataConverters.addressToString(entity.getPickupAddress());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_1);
                }
                final String _tmp_2 = __dataConverters.addressToString(entity.getDropofAddress());
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_2);
                }
                // Slot 18, id, is treated as always present. It is bound with no null check,
                // unlike the nullable columns, and the read path reads it with getInt into an int.
                // Under INSERT OR REPLACE this id decides which existing row, if any, is replaced.
                statement.bindLong(18, entity.getId());
                if (entity.getTaskStartLong() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, entity.getTaskStartLong());
                }
                if (entity.getScheduled() == null) {
                    statement.bindNull(20);
                } else {
                    // scheduled is an Integer bound as a long. Whatever number the caller set is
                    // stored and read back unchanged.
                    statement.bindLong(20, entity.getScheduled());
                }
                if (entity.getTaskStartLat() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.getTaskStartLat());
                }
                if (entity.getDropoffTime() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getDropoffTime());
                }
                if (entity.getTaskEndAddress() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getTaskEndAddress());
                }
                if (entity.getPickupTimeFormatted() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPickupTimeFormatted());
                }
                if (entity.getDropoffDate() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getDropoffDate());
                }
                if (entity.getPickupTime() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getPickupTime());
                }
                if (entity.getTaskStartAddress() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getTaskStartAddress());
                }
                if (entity.getTaskDelayTime() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getTaskDelayTime());
                }
                // The embedded TaskCustomer spreads over slots 29-36. When it is non-null each of
                // its eight fields is bound on its own. A customer whose fields are all null is
                // therefore stored exactly like no customer at all, and reading it back gives a
                // null customer.
                final TaskCustomer _tmpCustomer = entity.getCustomer();
                if (_tmpCustomer != null) {
                    if (_tmpCustomer.getFirstName() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpCustomer.getFirstName());
                    }
                    if (_tmpCustomer.getLastName() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmpCustomer.getLastName());
                    }
                    // customerId and memberId are Integer ids bound as longs. The other six
                    // customer fields are Strings.
                    if (_tmpCustomer.getCustomerId() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindLong(31, _tmpCustomer.getCustomerId());
                    }
                    if (_tmpCustomer.getMemberId() == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindLong(32, _tmpCustomer.getMemberId());
                    }
                    if (_tmpCustomer.getCountryCode() == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, _tmpCustomer.getCountryCode());
                    }
                    if (_tmpCustomer.getPhoneNumber() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmpCustomer.getPhoneNumber());
                    }
                    if (_tmpCustomer.getImage() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmpCustomer.getImage());
                    }
                    if (_tmpCustomer.getDeviceType() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmpCustomer.getDeviceType());
                    }
                } else {
                    // With no customer, slots 29-32 and 33-36 are passed to
                    // StatementNulls.bindNulls in two calls of four. They are the same eight slots
                    // the non-null branch binds one by one.
                    StatementNulls.bindNulls(statement, 29, 30, 31, 32);
                    StatementNulls.bindNulls(statement, 33, 34, 35, 36);
                }
                // The embedded TaskCar fills slots 37-42. Model, color and brand are objects
                // turned into Strings by three separate converters, carId is an Integer, and the
                // two plate fields are plain Strings.
                final TaskCar _tmpCustomerCar = entity.getCustomerCar();
                if (_tmpCustomerCar != null) {
                    // CarModeltoString receives whatever getCarModel returns, including null. Its
                    // String result lands in slot 37, or NULL when the converter returns null.
                    // Color and brand below follow the same pattern with their own converters.
                    final String _tmp_3 = __dataConverters.CarModeltoString(_tmpCustomerCar.getCarModel());
                    if (_tmp_3 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmp_3);
                    }
                    final String _tmp_4 = __dataConverters.carColortoString(_tmpCustomerCar.getCarColor());
                    if (_tmp_4 == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmp_4);
                    }
                    final String _tmp_5 = __dataConverters.carBrandtoString(_tmpCustomerCar.getCarBrand());
                    if (_tmp_5 == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, _tmp_5);
                    }
                    if (_tmpCustomerCar.getCarId() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindLong(40, _tmpCustomerCar.getCarId());
                    }
                    if (_tmpCustomerCar.getPlateNumber() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmpCustomerCar.getPlateNumber());
                    }
                    if (_tmpCustomerCar.getPlateCode() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmpCustomerCar.getPlateCode());
                    }
                } else {
                    // With no car, slots 37-40 go to StatementNulls.bindNulls in one call of four,
                    // and slots 41 and 42 are set to NULL one at a time, covering all six car
                    // columns.
                    StatementNulls.bindNulls(statement, 37, 38, 39, 40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                }
                // The embedded TaskDetail takes the last three slots, 43-45: two String titles and
                // the Integer summonedTask. A null detail nulls all three. This matches the read
                // path, which builds a TaskDetail only when at least one of these columns is
                // non-null.
                final TaskDetail _tmpTaskDetail = entity.getTaskDetail();
                if (_tmpTaskDetail != null) {
                    if (_tmpTaskDetail.getStartAddressTitle() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmpTaskDetail.getStartAddressTitle());
                    }
                    if (_tmpTaskDetail.getEndAddressTitle() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, _tmpTaskDetail.getEndAddressTitle());
                    }
                    if (_tmpTaskDetail.getSummonedTask() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindLong(45, _tmpTaskDetail.getSummonedTask());
                    }
                } else {
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                }
            }
        };
        // Update adapter for ActiveTask. Room's handle binds the entity, runs the UPDATE and
        // returns the number of rows changed, which updateActiveTaskItem passes back to its
        // caller.
        this.__updateAdapterOfActiveTask = new EntityDeletionOrUpdateAdapter<ActiveTask>(__db) {
            @Override
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint violation stops this statement, undoes its
                // own changes and throws to the caller. The transaction in updateActiveTaskItem
                // then ends without setTransactionSuccessful and is rolled back. The row is chosen
                // by the trailing WHERE id.
                return "UPDATE OR ABORT `ActiveTask` SET `loginDriverId` = ?,`ignoreTaskTime` = ?,`taskMode` = ?,`deliveryAmount` = ?,`driverId` = ?,`taskEndLong` = ?,`notes` = ?,`listId` = ?,`taskEndLat` = ?,`taskDuration` = ?,`rideStatus` = ?,`createdAt` = ?,`title` = ?,`pickupDate` = ?,`stopsList` = ?,`pickupAddress` = ?,`dropofAddress` = ?,`id` = ?,`taskStartLong` = ?,`scheduled` = ?,`taskStartLat` = ?,`dropoffTime` = ?,`taskEndAddress` = ?,`pickupTimeFormatted` = ?,`dropoffDate` = ?,`pickupTime` = ?,`taskStartAddress` = ?,`taskDelayTime` = ?,`firstName` = ?,`lastName` = ?,`customerId` = ?,`memberId` = ?,`countryCode` = ?,`phoneNumber` = ?,`image` = ?,`deviceType` = ?,`carModel` = ?,`carColor` = ?,`carBrand` = ?,`carId` = ?,`plateNumber` = ?,`plateCode` = ?,`startAddressTitle` = ?,`endAddressTitle` = ?,`summonedTask` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ActiveTask entity) {
                // A null getter result sets that column to NULL in the stored row rather than
                // leaving the old value. A caller that updates with a partly filled ActiveTask
                // therefore clears every field it left null.
                if (entity.getLoginDriverId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getLoginDriverId());
                }
                if (entity.getIgnoreTaskTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIgnoreTaskTime());
                }
                if (entity.getTaskMode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTaskMode());
                }
                if (entity.getDeliveryAmount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDeliveryAmount());
                }
                if (entity.getDriverId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDriverId());
                }
                if (entity.getTaskEndLong() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getTaskEndLong());
                }
                if (entity.getNotes() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNotes());
                }
                if (entity.getListId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getListId());
                }
                if (entity.getTaskEndLat() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getTaskEndLat());
                }
                if (entity.getTaskDuration() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTaskDuration());
                }
                if (entity.getRideStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRideStatus());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCreatedAt());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTitle());
                }
                if (entity.getPickupDate() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPickupDate());
                }
                // The stops list and both addresses are converted again on every update. The
                // converter output replaces the stored text even when the value has not changed.
                final String _tmp = __dataConverters.jsonArrayToString(entity.getStopsList());
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp);
                }
                final String _tmp_1 = __dataConverters.addressToString(entity.getPickupAddress());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_1);
                }
                final String _tmp_2 = __dataConverters.addressToString(entity.getDropofAddress());
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_2);
                }
                // The id goes into slot 18 as the new value of the id column and again into slot
                // 46 for the WHERE clause. Both values come from getId on the same object, so an
                // update never moves a row to a different id.
                statement.bindLong(18, entity.getId());
                if (entity.getTaskStartLong() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, entity.getTaskStartLong());
                }
                if (entity.getScheduled() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getScheduled());
                }
                if (entity.getTaskStartLat() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.getTaskStartLat());
                }
                if (entity.getDropoffTime() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getDropoffTime());
                }
                if (entity.getTaskEndAddress() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getTaskEndAddress());
                }
                if (entity.getPickupTimeFormatted() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getPickupTimeFormatted());
                }
                if (entity.getDropoffDate() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getDropoffDate());
                }
                if (entity.getPickupTime() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getPickupTime());
                }
                if (entity.getTaskStartAddress() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getTaskStartAddress());
                }
                if (entity.getTaskDelayTime() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getTaskDelayTime());
                }
                final TaskCustomer _tmpCustomer = entity.getCustomer();
                if (_tmpCustomer != null) {
                    if (_tmpCustomer.getFirstName() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpCustomer.getFirstName());
                    }
                    if (_tmpCustomer.getLastName() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmpCustomer.getLastName());
                    }
                    if (_tmpCustomer.getCustomerId() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindLong(31, _tmpCustomer.getCustomerId());
                    }
                    if (_tmpCustomer.getMemberId() == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindLong(32, _tmpCustomer.getMemberId());
                    }
                    if (_tmpCustomer.getCountryCode() == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, _tmpCustomer.getCountryCode());
                    }
                    if (_tmpCustomer.getPhoneNumber() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmpCustomer.getPhoneNumber());
                    }
                    if (_tmpCustomer.getImage() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmpCustomer.getImage());
                    }
                    if (_tmpCustomer.getDeviceType() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmpCustomer.getDeviceType());
                    }
                } else {
                    // The null-customer case passes the same slot numbers as the insertion adapter
                    // to StatementNulls.bindNulls. Because an UPDATE sets every listed column,
                    // whatever those slots hold is written over the stored customer columns.
                    StatementNulls.bindNulls(statement, 29, 30, 31, 32);
                    StatementNulls.bindNulls(statement, 33, 34, 35, 36);
                }
                final TaskCar _tmpCustomerCar = entity.getCustomerCar();
                if (_tmpCustomerCar != null) {
                    final String _tmp_3 = __dataConverters.CarModeltoString(_tmpCustomerCar.getCarModel());
                    if (_tmp_3 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmp_3);
                    }
                    final String _tmp_4 = __dataConverters.carColortoString(_tmpCustomerCar.getCarColor());
                    if (_tmp_4 == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmp_4);
                    }
                    final String _tmp_5 = __dataConverters.carBrandtoString(_tmpCustomerCar.getCarBrand());
                    if (_tmp_5 == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, _tmp_5);
                    }
                    if (_tmpCustomerCar.getCarId() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindLong(40, _tmpCustomerCar.getCarId());
                    }
                    if (_tmpCustomerCar.getPlateNumber() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmpCustomerCar.getPlateNumber());
                    }
                    if (_tmpCustomerCar.getPlateCode() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmpCustomerCar.getPlateCode());
                    }
                } else {
                    StatementNulls.bindNulls(statement, 37, 38, 39, 40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                }
                // A null TaskDetail writes NULL into startAddressTitle, endAddressTitle and
                // summonedTask. A later read of this row then gives a null TaskDetail.
                final TaskDetail _tmpTaskDetail = entity.getTaskDetail();
                if (_tmpTaskDetail != null) {
                    if (_tmpTaskDetail.getStartAddressTitle() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmpTaskDetail.getStartAddressTitle());
                    }
                    if (_tmpTaskDetail.getEndAddressTitle() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, _tmpTaskDetail.getEndAddressTitle());
                    }
                    if (_tmpTaskDetail.getSummonedTask() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindLong(45, _tmpTaskDetail.getSummonedTask());
                    }
                } else {
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                }
                // Parameter 46 is the WHERE id. For example, an ActiveTask with id 12 sets all 45
                // columns of the row whose id is 12. If no row has id 12, nothing is written and
                // handle returns 0.
                statement.bindLong(46, entity.getId());
            }
        };
        // Update adapter for TaskItem objects against the TaskItem table. It uses the same nested
        // TaskCustomer, TaskCar and TaskDetail types and the same converters as ActiveTask. The
        // table has no loginDriverId column, so every bind index here is one lower than in the
        // ActiveTask adapters.
        this.__updateAdapterOfTaskItem = new EntityDeletionOrUpdateAdapter<TaskItem>(__db) {
            @Override
            public String createQuery() {
                // The 44 SET columns follow the ActiveTask order without loginDriverId, and the
                // 45th placeholder is the WHERE id. UPDATE OR ABORT again makes a constraint
                // violation fail the call.
                return "UPDATE OR ABORT `TaskItem` SET `ignoreTaskTime` = ?,`taskMode` = ?,`deliveryAmount` = ?,`driverId` = ?,`taskEndLong` = ?,`notes` = ?,`listId` = ?,`taskEndLat` = ?,`taskDuration` = ?,`rideStatus` = ?,`createdAt` = ?,`title` = ?,`pickupDate` = ?,`stopsList` = ?,`pickupAddress` = ?,`dropofAddress` = ?,`id` = ?,`taskStartLong` = ?,`scheduled` = ?,`taskStartLat` = ?,`dropoffTime` = ?,`taskEndAddress` = ?,`pickupTimeFormatted` = ?,`dropoffDate` = ?,`pickupTime` = ?,`taskStartAddress` = ?,`taskDelayTime` = ?,`firstName` = ?,`lastName` = ?,`customerId` = ?,`memberId` = ?,`countryCode` = ?,`phoneNumber` = ?,`image` = ?,`deviceType` = ?,`carModel` = ?,`carColor` = ?,`carBrand` = ?,`carId` = ?,`plateNumber` = ?,`plateCode` = ?,`startAddressTitle` = ?,`endAddressTitle` = ?,`summonedTask` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TaskItem entity) {
                if (entity.getIgnoreTaskTime() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getIgnoreTaskTime());
                }
                if (entity.getTaskMode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getTaskMode());
                }
                if (entity.getDeliveryAmount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDeliveryAmount());
                }
                if (entity.getDriverId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getDriverId());
                }
                if (entity.getTaskEndLong() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getTaskEndLong());
                }
                if (entity.getNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNotes());
                }
                if (entity.getListId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getListId());
                }
                if (entity.getTaskEndLat() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getTaskEndLat());
                }
                if (entity.getTaskDuration() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTaskDuration());
                }
                if (entity.getRideStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRideStatus());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCreatedAt());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTitle());
                }
                if (entity.getPickupDate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getPickupDate());
                }
                // Stops list and addresses go through the same converters as in the ActiveTask
                // adapters, here at slots 14, 15 and 16.
                final String _tmp = __dataConverters.jsonArrayToString(entity.getStopsList());
                if (_tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp);
                }
                final String _tmp_1 = __dataConverters.addressToString(entity.getPickupAddress());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_1);
                }
                final String _tmp_2 = __dataConverters.addressToString(entity.getDropofAddress());
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_2);
                }
                // id fills slot 17, the SET value for the id column. It is bound again as slot 45
                // at the end for the WHERE clause.
                statement.bindLong(17, entity.getId());
                if (entity.getTaskStartLong() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindDouble(18, entity.getTaskStartLong());
                }
                if (entity.getScheduled() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getScheduled());
                }
                if (entity.getTaskStartLat() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindDouble(20, entity.getTaskStartLat());
                }
                if (entity.getDropoffTime() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getDropoffTime());
                }
                if (entity.getTaskEndAddress() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getTaskEndAddress());
                }
                if (entity.getPickupTimeFormatted() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getPickupTimeFormatted());
                }
                if (entity.getDropoffDate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getDropoffDate());
                }
                if (entity.getPickupTime() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getPickupTime());
                }
                if (entity.getTaskStartAddress() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getTaskStartAddress());
                }
                if (entity.getTaskDelayTime() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getTaskDelayTime());
                }
                // The customer slots here are 28-35, one below the ActiveTask positions. A null
                // customer sends those eight indexes to StatementNulls.bindNulls in two groups of
                // four.
                final TaskCustomer _tmpCustomer = entity.getCustomer();
                if (_tmpCustomer != null) {
                    if (_tmpCustomer.getFirstName() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpCustomer.getFirstName());
                    }
                    if (_tmpCustomer.getLastName() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpCustomer.getLastName());
                    }
                    if (_tmpCustomer.getCustomerId() == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindLong(30, _tmpCustomer.getCustomerId());
                    }
                    if (_tmpCustomer.getMemberId() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindLong(31, _tmpCustomer.getMemberId());
                    }
                    if (_tmpCustomer.getCountryCode() == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmpCustomer.getCountryCode());
                    }
                    if (_tmpCustomer.getPhoneNumber() == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, _tmpCustomer.getPhoneNumber());
                    }
                    if (_tmpCustomer.getImage() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmpCustomer.getImage());
                    }
                    if (_tmpCustomer.getDeviceType() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmpCustomer.getDeviceType());
                    }
                } else {
                    StatementNulls.bindNulls(statement, 28, 29, 30, 31);
                    StatementNulls.bindNulls(statement, 32, 33, 34, 35);
                }
                // The car occupies slots 36-41. A null car sends 36-39 to StatementNulls.bindNulls
                // and sets 40 and 41 to NULL directly.
                final TaskCar _tmpCustomerCar = entity.getCustomerCar();
                if (_tmpCustomerCar != null) {
                    final String _tmp_3 = __dataConverters.CarModeltoString(_tmpCustomerCar.getCarModel());
                    if (_tmp_3 == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmp_3);
                    }
                    final String _tmp_4 = __dataConverters.carColortoString(_tmpCustomerCar.getCarColor());
                    if (_tmp_4 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmp_4);
                    }
                    final String _tmp_5 = __dataConverters.carBrandtoString(_tmpCustomerCar.getCarBrand());
                    if (_tmp_5 == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmp_5);
                    }
                    if (_tmpCustomerCar.getCarId() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindLong(39, _tmpCustomerCar.getCarId());
                    }
                    if (_tmpCustomerCar.getPlateNumber() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, _tmpCustomerCar.getPlateNumber());
                    }
                    if (_tmpCustomerCar.getPlateCode() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmpCustomerCar.getPlateCode());
                    }
                } else {
                    StatementNulls.bindNulls(statement, 36, 37, 38, 39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                }
                // TaskDetail uses slots 42-44 and is set to NULL as a group when absent.
                final TaskDetail _tmpTaskDetail = entity.getTaskDetail();
                if (_tmpTaskDetail != null) {
                    if (_tmpTaskDetail.getStartAddressTitle() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmpTaskDetail.getStartAddressTitle());
                    }
                    if (_tmpTaskDetail.getEndAddressTitle() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmpTaskDetail.getEndAddressTitle());
                    }
                    if (_tmpTaskDetail.getSummonedTask() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindLong(44, _tmpTaskDetail.getSummonedTask());
                    }
                } else {
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                }
                // Slot 45 is the WHERE id. handle returns the number of TaskItem rows with this
                // id, so 0 when none exists. Nothing in this class inserts into TaskItem, so rows
                // must already exist for an update to have any effect.
                statement.bindLong(45, entity.getId());
            }
        };
        // Shared statement for removeActiveTask. The lowercase name activetask refers to the same
        // table as `ActiveTask` in the adapters, because SQLite matches table names without regard
        // to case.
        this.__preparedStmtOfRemoveActiveTask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from activetask where id=?";
                return _query;
            }
        };
    }

    @Override
    public void addActiveTaskItem(final ActiveTask task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {

            __insertionAdapterOfActiveTask.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateActiveTaskItem(final ActiveTask task) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {

            // _total starts at 0 and adds the single count from handle, so the method returns that
            // count unchanged.
            _total +=__updateAdapterOfActiveTask.handle(task);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateActiveTaskItem(final TaskItem task) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {

            // Transaction handling is the same as in the ActiveTask overload: a thrown constraint
            // error skips setTransactionSuccessful and the finally block rolls back.
            _total +=__updateAdapterOfTaskItem.handle(task);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeActiveTask(final int taskId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveActiveTask.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        // The outer finally returns the shared statement even if the delete or the transaction
        // throws, so the next removeActiveTask can acquire it again.
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows that executeUpdateDelete returns is not passed on,
                // because the method is void.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveActiveTask.release(_stmt);
        }
    }

    @Override
    public void removeList(final List<Integer> idsList) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Delete from activetask where id not in (");
        // A null idsList throws NullPointerException here, before any SQL is built or run.
        final int _inputSize = idsList.size();
        // PlaceholderBuilder.appendPlaceholders receives the list size and writes between the
        // parentheses. The loop below binds exactly _inputSize values at indexes 1 to _inputSize,
        // so the two counts must agree.
        PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // For example, idsList [4, 7] binds 4 at index 1 and 7 at index 2. Rows with ids 4 and 7
        // stay and all others are deleted. A null element binds NULL, and under SQL's NOT IN rules
        // a NULL in the list makes the condition NULL instead of true, so no row is deleted at
        // all.
        for (Integer _item : idsList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The delete runs in its own transaction and is committed only if executeUpdateDelete
        // returns normally.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ActiveTask activeTask() {
        final String _sql = "Select * from activetask";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 arguments. release in
        // the finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // DBUtil.query is called with false for the copy flag and with no cancellation signal. The
        // cursor is read directly, and the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name before the cursor moves. getColumnIndexOrThrow
            // throws if a column is missing, so a table lacking any of these 45 columns fails here
            // instead of producing a partly filled object.
            final int _cursorIndexOfLoginDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginDriverId");
            final int _cursorIndexOfIgnoreTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreTaskTime");
            final int _cursorIndexOfTaskMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMode");
            final int _cursorIndexOfDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAmount");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
            final int _cursorIndexOfTaskEndLong = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndLong");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfTaskEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndLat");
            final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
            final int _cursorIndexOfRideStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
            final int _cursorIndexOfStopsList = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsList");
            final int _cursorIndexOfPickupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAddress");
            final int _cursorIndexOfDropofAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dropofAddress");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTaskStartLong = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartLong");
            final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfTaskStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartLat");
            final int _cursorIndexOfDropoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffTime");
            final int _cursorIndexOfTaskEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndAddress");
            final int _cursorIndexOfPickupTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTimeFormatted");
            final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
            final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
            final int _cursorIndexOfTaskStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartAddress");
            final int _cursorIndexOfTaskDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDelayTime");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
            final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carColor");
            final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
            final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
            final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
            final int _cursorIndexOfPlateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCode");
            final int _cursorIndexOfStartAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddressTitle");
            final int _cursorIndexOfEndAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddressTitle");
            final int _cursorIndexOfSummonedTask = CursorUtil.getColumnIndexOrThrow(_cursor, "summonedTask");
            final ActiveTask _result;
            // Only the first row is read. The query has no ORDER BY, so when the table holds
            // several rows SQLite decides which comes first. With no rows, moveToFirst is false
            // and null is returned.
            if (_cursor.moveToFirst()) {
                final TaskCustomer _tmpCustomer;
                // The customer is rebuilt only if at least one of its eight columns is non-null;
                // if all are NULL there is no customer. For example, a row with only phoneNumber
                // set gives a TaskCustomer whose other seven fields are null.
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
                        // getInt reads the stored integer into an Integer. Values that bindLong
                        // wrote from an Integer fit in an int, so nothing is lost.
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
                // The car follows the same rule over its six columns. Inside the non-null branch,
                // model, color and brand each pass through their converter even when their own
                // column is NULL, so those converters can receive null.
                if (_cursor.isNull(_cursorIndexOfCarModel) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfCarBrand) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfPlateCode)) {
                    _tmpCustomerCar = null;
                } else {
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfCarModel)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfCarModel);
                    }
                    final CarModel _tmpCarModel;
                    _tmpCarModel = __dataConverters.stringToCarModel(_tmp);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCarColor)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfCarColor);
                    }
                    final CarColor _tmpCarColor;
                    _tmpCarColor = __dataConverters.stringToCarColor(_tmp_1);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfCarBrand);
                    }
                    final CarBrand _tmpCarBrand;
                    _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_2);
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
                // A TaskDetail is built when any of startAddressTitle, endAddressTitle or
                // summonedTask is non-null, and is left null otherwise.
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
                // The nested objects are built first, but the no-argument ActiveTask gets them
                // only after all top-level columns are copied in with setters.
                _result = new ActiveTask();
                final Integer _tmpLoginDriverId;
                if (_cursor.isNull(_cursorIndexOfLoginDriverId)) {
                    _tmpLoginDriverId = null;
                } else {
                    _tmpLoginDriverId = _cursor.getInt(_cursorIndexOfLoginDriverId);
                }
                _result.setLoginDriverId(_tmpLoginDriverId);
                final String _tmpIgnoreTaskTime;
                if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
                    _tmpIgnoreTaskTime = null;
                } else {
                    _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
                }
                _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
                final Integer _tmpTaskMode;
                if (_cursor.isNull(_cursorIndexOfTaskMode)) {
                    _tmpTaskMode = null;
                } else {
                    _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
                }
                _result.setTaskMode(_tmpTaskMode);
                final String _tmpDeliveryAmount;
                if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
                    _tmpDeliveryAmount = null;
                } else {
                    _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
                }
                _result.setDeliveryAmount(_tmpDeliveryAmount);
                final Integer _tmpDriverId;
                if (_cursor.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId);
                final Double _tmpTaskEndLong;
                if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
                    _tmpTaskEndLong = null;
                } else {
                    _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
                }
                _result.setTaskEndLong(_tmpTaskEndLong);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final Integer _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                }
                _result.setListId(_tmpListId);
                final Double _tmpTaskEndLat;
                if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
                    _tmpTaskEndLat = null;
                } else {
                    _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
                }
                _result.setTaskEndLat(_tmpTaskEndLat);
                final String _tmpTaskDuration;
                if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
                    _tmpTaskDuration = null;
                } else {
                    _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
                }
                _result.setTaskDuration(_tmpTaskDuration);
                final String _tmpRideStatus;
                if (_cursor.isNull(_cursorIndexOfRideStatus)) {
                    _tmpRideStatus = null;
                } else {
                    _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
                }
                _result.setRideStatus(_tmpRideStatus);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpPickupDate;
                if (_cursor.isNull(_cursorIndexOfPickupDate)) {
                    _tmpPickupDate = null;
                } else {
                    _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
                }
                _result.setPickupDate(_tmpPickupDate);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStopsList)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfStopsList);
                }
                // stopsList, pickupAddress and dropofAddress pass their possibly null String to
                // the converters, reversing the String conversions used when writing.
                _result.setStopsList(__dataConverters.stringToJsonArray(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPickupAddress);
                }
                _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDropofAddress);
                }
                _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_5));
                final int _tmpId;
                // id has no isNull check. It is read with getInt into an int, so a NULL stored
                // there would come back from the Android cursor as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Double _tmpTaskStartLong;
                if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
                    _tmpTaskStartLong = null;
                } else {
                    _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
                }
                _result.setTaskStartLong(_tmpTaskStartLong);
                final Integer _tmpScheduled;
                if (_cursor.isNull(_cursorIndexOfScheduled)) {
                    _tmpScheduled = null;
                } else {
                    _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
                }
                _result.setScheduled(_tmpScheduled);
                final Double _tmpTaskStartLat;
                if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
                    _tmpTaskStartLat = null;
                } else {
                    _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
                }
                _result.setTaskStartLat(_tmpTaskStartLat);
                final String _tmpDropoffTime;
                if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
                    _tmpDropoffTime = null;
                } else {
                    _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
                }
                _result.setDropoffTime(_tmpDropoffTime);
                final String _tmpTaskEndAddress;
                if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
                    _tmpTaskEndAddress = null;
                } else {
                    _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
                }
                _result.setTaskEndAddress(_tmpTaskEndAddress);
                final String _tmpPickupTimeFormatted;
                if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
                    _tmpPickupTimeFormatted = null;
                } else {
                    _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
                }
                _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
                final String _tmpDropoffDate;
                if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
                    _tmpDropoffDate = null;
                } else {
                    _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
                }
                _result.setDropoffDate(_tmpDropoffDate);
                final String _tmpPickupTime;
                if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                    _tmpPickupTime = null;
                } else {
                    _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
                }
                _result.setPickupTime(_tmpPickupTime);
                final String _tmpTaskStartAddress;
                if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
                    _tmpTaskStartAddress = null;
                } else {
                    _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
                }
                _result.setTaskStartAddress(_tmpTaskStartAddress);
                final String _tmpTaskDelayTime;
                if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
                    _tmpTaskDelayTime = null;
                } else {
                    _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
                }
                _result.setTaskDelayTime(_tmpTaskDelayTime);
                // Customer, car and detail may each be null independently of one another and of
                // the top-level fields.
                _result.setCustomer(_tmpCustomer);
                _result.setCustomerCar(_tmpCustomerCar);
                _result.setTaskDetail(_tmpTaskDetail);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both freed whether mapping succeeds or throws,
            // for example when a column lookup fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow activeTaskFlow() {
        final String _sql = "Select * from activetask";
        // The query object is acquired once, when the Flow is created, and shared by every run of
        // the Callable. It is released only in the Callable's finalize, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow is called with false for inTransaction and with activetask as the only
        // observed table. Inserts, updates and deletes on activetask make the Flow query again,
        // while updates to the TaskItem table do not.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"activetask"}, new Callable<ActiveTask>() {
            @Override
            public ActiveTask call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on every run, because each run works with
                    // a new cursor.
                    final int _cursorIndexOfLoginDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginDriverId");
                    final int _cursorIndexOfIgnoreTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreTaskTime");
                    final int _cursorIndexOfTaskMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMode");
                    final int _cursorIndexOfDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAmount");
                    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
                    final int _cursorIndexOfTaskEndLong = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndLong");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfTaskEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndLat");
                    final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
                    final int _cursorIndexOfRideStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStatus");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
                    final int _cursorIndexOfStopsList = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsList");
                    final int _cursorIndexOfPickupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAddress");
                    final int _cursorIndexOfDropofAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dropofAddress");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTaskStartLong = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartLong");
                    final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
                    final int _cursorIndexOfTaskStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartLat");
                    final int _cursorIndexOfDropoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffTime");
                    final int _cursorIndexOfTaskEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndAddress");
                    final int _cursorIndexOfPickupTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTimeFormatted");
                    final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
                    final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
                    final int _cursorIndexOfTaskStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartAddress");
                    final int _cursorIndexOfTaskDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDelayTime");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
                    final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carColor");
                    final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
                    final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
                    final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
                    final int _cursorIndexOfPlateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCode");
                    final int _cursorIndexOfStartAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddressTitle");
                    final int _cursorIndexOfEndAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddressTitle");
                    final int _cursorIndexOfSummonedTask = CursorUtil.getColumnIndexOrThrow(_cursor, "summonedTask");
                    final ActiveTask _result;
                    // Emits null when the table is empty, for example after removeActiveTask
                    // deletes the last row. Collectors therefore see a removal as a null value.
                    if (_cursor.moveToFirst()) {
                        final TaskCustomer _tmpCustomer;
                        // Same all-NULL rule as in activeTask: eight NULL customer columns give no
                        // customer.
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
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfCarModel)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfCarModel);
                            }
                            final CarModel _tmpCarModel;
                            // The car converters run within each emission, so converter output is
                            // rebuilt every time the Flow queries.
                            _tmpCarModel = __dataConverters.stringToCarModel(_tmp);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCarColor)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfCarColor);
                            }
                            final CarColor _tmpCarColor;
                            _tmpCarColor = __dataConverters.stringToCarColor(_tmp_1);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfCarBrand);
                            }
                            final CarBrand _tmpCarBrand;
                            _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_2);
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
                        // A new ActiveTask is created for each emission, so successive values from
                        // the Flow are separate objects even when the stored row has not changed.
                        _result = new ActiveTask();
                        final Integer _tmpLoginDriverId;
                        if (_cursor.isNull(_cursorIndexOfLoginDriverId)) {
                            _tmpLoginDriverId = null;
                        } else {
                            _tmpLoginDriverId = _cursor.getInt(_cursorIndexOfLoginDriverId);
                        }
                        _result.setLoginDriverId(_tmpLoginDriverId);
                        final String _tmpIgnoreTaskTime;
                        if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
                            _tmpIgnoreTaskTime = null;
                        } else {
                            _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
                        }
                        _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
                        final Integer _tmpTaskMode;
                        if (_cursor.isNull(_cursorIndexOfTaskMode)) {
                            _tmpTaskMode = null;
                        } else {
                            _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
                        }
                        _result.setTaskMode(_tmpTaskMode);
                        final String _tmpDeliveryAmount;
                        if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
                            _tmpDeliveryAmount = null;
                        } else {
                            _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
                        }
                        _result.setDeliveryAmount(_tmpDeliveryAmount);
                        final Integer _tmpDriverId;
                        if (_cursor.isNull(_cursorIndexOfDriverId)) {
                            _tmpDriverId = null;
                        } else {
                            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                        }
                        _result.setDriverId(_tmpDriverId);
                        final Double _tmpTaskEndLong;
                        if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
                            _tmpTaskEndLong = null;
                        } else {
                            _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
                        }
                        _result.setTaskEndLong(_tmpTaskEndLong);
                        final String _tmpNotes;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = null;
                        } else {
                            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        }
                        _result.setNotes(_tmpNotes);
                        final Integer _tmpListId;
                        if (_cursor.isNull(_cursorIndexOfListId)) {
                            _tmpListId = null;
                        } else {
                            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                        }
                        _result.setListId(_tmpListId);
                        final Double _tmpTaskEndLat;
                        if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
                            _tmpTaskEndLat = null;
                        } else {
                            _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
                        }
                        _result.setTaskEndLat(_tmpTaskEndLat);
                        final String _tmpTaskDuration;
                        if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
                            _tmpTaskDuration = null;
                        } else {
                            _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
                        }
                        _result.setTaskDuration(_tmpTaskDuration);
                        final String _tmpRideStatus;
                        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
                            _tmpRideStatus = null;
                        } else {
                            _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
                        }
                        _result.setRideStatus(_tmpRideStatus);
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _result.setCreatedAt(_tmpCreatedAt);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpPickupDate;
                        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
                            _tmpPickupDate = null;
                        } else {
                            _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
                        }
                        _result.setPickupDate(_tmpPickupDate);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfStopsList)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfStopsList);
                        }
                        // As in activeTask, the stops list and both addresses are decoded through
                        // __dataConverters from their stored Strings.
                        _result.setStopsList(__dataConverters.stringToJsonArray(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPickupAddress);
                        }
                        _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDropofAddress);
                        }
                        _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_5));
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final Double _tmpTaskStartLong;
                        if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
                            _tmpTaskStartLong = null;
                        } else {
                            _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
                        }
                        _result.setTaskStartLong(_tmpTaskStartLong);
                        final Integer _tmpScheduled;
                        if (_cursor.isNull(_cursorIndexOfScheduled)) {
                            _tmpScheduled = null;
                        } else {
                            _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
                        }
                        _result.setScheduled(_tmpScheduled);
                        final Double _tmpTaskStartLat;
                        if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
                            _tmpTaskStartLat = null;
                        } else {
                            _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
                        }
                        _result.setTaskStartLat(_tmpTaskStartLat);
                        final String _tmpDropoffTime;
                        if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
                            _tmpDropoffTime = null;
                        } else {
                            _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
                        }
                        _result.setDropoffTime(_tmpDropoffTime);
                        final String _tmpTaskEndAddress;
                        if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
                            _tmpTaskEndAddress = null;
                        } else {
                            _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
                        }
                        _result.setTaskEndAddress(_tmpTaskEndAddress);
                        final String _tmpPickupTimeFormatted;
                        if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
                            _tmpPickupTimeFormatted = null;
                        } else {
                            _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
                        }
                        _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
                        final String _tmpDropoffDate;
                        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
                            _tmpDropoffDate = null;
                        } else {
                            _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
                        }
                        _result.setDropoffDate(_tmpDropoffDate);
                        final String _tmpPickupTime;
                        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                            _tmpPickupTime = null;
                        } else {
                            _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
                        }
                        _result.setPickupTime(_tmpPickupTime);
                        final String _tmpTaskStartAddress;
                        if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
                            _tmpTaskStartAddress = null;
                        } else {
                            _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
                        }
                        _result.setTaskStartAddress(_tmpTaskStartAddress);
                        final String _tmpTaskDelayTime;
                        if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
                            _tmpTaskDelayTime = null;
                        } else {
                            _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
                        }
                        _result.setTaskDelayTime(_tmpTaskDelayTime);
                        _result.setCustomer(_tmpCustomer);
                        _result.setCustomerCar(_tmpCustomerCar);
                        // All three nested objects are attached last, after the scalar fields, on
                        // this emission's fresh object.
                        _result.setTaskDetail(_tmpTaskDetail);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object has to stay usable for
                    // later runs, so its release is in finalize instead.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow activeTaskFlow(final int id) {
        final String _sql = "Select * from activetask where id=?";
        // The pooled query is sized for one argument, and that argument is bound immediately,
        // once. Every later run of the Flow uses that same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The whole activetask table is still observed, so a change to any row, not only this id,
        // runs the query again and emits, possibly with the same values.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"activetask"}, new Callable<ActiveTask>() {
            @Override
            public ActiveTask call() throws Exception {
                // For example, activeTaskFlow(12) emits null before row 12 exists. After
                // addActiveTaskItem inserts a task with id 12, the Flow queries again and emits
                // that task.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLoginDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginDriverId");
                    final int _cursorIndexOfIgnoreTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreTaskTime");
                    final int _cursorIndexOfTaskMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMode");
                    final int _cursorIndexOfDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAmount");
                    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
                    final int _cursorIndexOfTaskEndLong = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndLong");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfTaskEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndLat");
                    final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
                    final int _cursorIndexOfRideStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStatus");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
                    final int _cursorIndexOfStopsList = CursorUtil.getColumnIndexOrThrow(_cursor, "stopsList");
                    final int _cursorIndexOfPickupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAddress");
                    final int _cursorIndexOfDropofAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dropofAddress");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTaskStartLong = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartLong");
                    final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
                    final int _cursorIndexOfTaskStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartLat");
                    final int _cursorIndexOfDropoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffTime");
                    final int _cursorIndexOfTaskEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndAddress");
                    final int _cursorIndexOfPickupTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTimeFormatted");
                    final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
                    final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
                    final int _cursorIndexOfTaskStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStartAddress");
                    final int _cursorIndexOfTaskDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDelayTime");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
                    final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carColor");
                    final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
                    final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
                    final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
                    final int _cursorIndexOfPlateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plateCode");
                    final int _cursorIndexOfStartAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddressTitle");
                    final int _cursorIndexOfEndAddressTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddressTitle");
                    final int _cursorIndexOfSummonedTask = CursorUtil.getColumnIndexOrThrow(_cursor, "summonedTask");
                    final ActiveTask _result;
                    // The WHERE id clause matches at most one row whenever ids are unique, so
                    // reading only the first row loses nothing in that case.
                    if (_cursor.moveToFirst()) {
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
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfCarModel)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfCarModel);
                            }
                            final CarModel _tmpCarModel;
                            _tmpCarModel = __dataConverters.stringToCarModel(_tmp);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCarColor)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfCarColor);
                            }
                            final CarColor _tmpCarColor;
                            _tmpCarColor = __dataConverters.stringToCarColor(_tmp_1);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfCarBrand);
                            }
                            final CarBrand _tmpCarBrand;
                            _tmpCarBrand = __dataConverters.stringToCarBrand(_tmp_2);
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
                        // The same three-column rule decides whether a TaskDetail is built.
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
                        _result = new ActiveTask();
                        final Integer _tmpLoginDriverId;
                        if (_cursor.isNull(_cursorIndexOfLoginDriverId)) {
                            _tmpLoginDriverId = null;
                        } else {
                            _tmpLoginDriverId = _cursor.getInt(_cursorIndexOfLoginDriverId);
                        }
                        _result.setLoginDriverId(_tmpLoginDriverId);
                        final String _tmpIgnoreTaskTime;
                        if (_cursor.isNull(_cursorIndexOfIgnoreTaskTime)) {
                            _tmpIgnoreTaskTime = null;
                        } else {
                            _tmpIgnoreTaskTime = _cursor.getString(_cursorIndexOfIgnoreTaskTime);
                        }
                        _result.setIgnoreTaskTime(_tmpIgnoreTaskTime);
                        final Integer _tmpTaskMode;
                        if (_cursor.isNull(_cursorIndexOfTaskMode)) {
                            _tmpTaskMode = null;
                        } else {
                            _tmpTaskMode = _cursor.getInt(_cursorIndexOfTaskMode);
                        }
                        _result.setTaskMode(_tmpTaskMode);
                        final String _tmpDeliveryAmount;
                        if (_cursor.isNull(_cursorIndexOfDeliveryAmount)) {
                            _tmpDeliveryAmount = null;
                        } else {
                            _tmpDeliveryAmount = _cursor.getString(_cursorIndexOfDeliveryAmount);
                        }
                        _result.setDeliveryAmount(_tmpDeliveryAmount);
                        final Integer _tmpDriverId;
                        if (_cursor.isNull(_cursorIndexOfDriverId)) {
                            _tmpDriverId = null;
                        } else {
                            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                        }
                        _result.setDriverId(_tmpDriverId);
                        final Double _tmpTaskEndLong;
                        if (_cursor.isNull(_cursorIndexOfTaskEndLong)) {
                            _tmpTaskEndLong = null;
                        } else {
                            _tmpTaskEndLong = _cursor.getDouble(_cursorIndexOfTaskEndLong);
                        }
                        _result.setTaskEndLong(_tmpTaskEndLong);
                        final String _tmpNotes;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = null;
                        } else {
                            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        }
                        _result.setNotes(_tmpNotes);
                        final Integer _tmpListId;
                        if (_cursor.isNull(_cursorIndexOfListId)) {
                            _tmpListId = null;
                        } else {
                            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                        }
                        _result.setListId(_tmpListId);
                        final Double _tmpTaskEndLat;
                        if (_cursor.isNull(_cursorIndexOfTaskEndLat)) {
                            _tmpTaskEndLat = null;
                        } else {
                            _tmpTaskEndLat = _cursor.getDouble(_cursorIndexOfTaskEndLat);
                        }
                        _result.setTaskEndLat(_tmpTaskEndLat);
                        final String _tmpTaskDuration;
                        if (_cursor.isNull(_cursorIndexOfTaskDuration)) {
                            _tmpTaskDuration = null;
                        } else {
                            _tmpTaskDuration = _cursor.getString(_cursorIndexOfTaskDuration);
                        }
                        _result.setTaskDuration(_tmpTaskDuration);
                        final String _tmpRideStatus;
                        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
                            _tmpRideStatus = null;
                        } else {
                            _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
                        }
                        _result.setRideStatus(_tmpRideStatus);
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _result.setCreatedAt(_tmpCreatedAt);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpPickupDate;
                        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
                            _tmpPickupDate = null;
                        } else {
                            _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
                        }
                        _result.setPickupDate(_tmpPickupDate);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfStopsList)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfStopsList);
                        }
                        _result.setStopsList(__dataConverters.stringToJsonArray(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPickupAddress);
                        }
                        _result.setPickupAddress(__dataConverters.stringToAddress(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDropofAddress)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDropofAddress);
                        }
                        _result.setDropofAddress(__dataConverters.stringToAddress(_tmp_5));
                        final int _tmpId;
                        // The id read here is the same id that was bound as the query argument,
                        // since only a matching row can reach this point.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final Double _tmpTaskStartLong;
                        if (_cursor.isNull(_cursorIndexOfTaskStartLong)) {
                            _tmpTaskStartLong = null;
                        } else {
                            _tmpTaskStartLong = _cursor.getDouble(_cursorIndexOfTaskStartLong);
                        }
                        _result.setTaskStartLong(_tmpTaskStartLong);
                        final Integer _tmpScheduled;
                        if (_cursor.isNull(_cursorIndexOfScheduled)) {
                            _tmpScheduled = null;
                        } else {
                            _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled);
                        }
                        _result.setScheduled(_tmpScheduled);
                        final Double _tmpTaskStartLat;
                        if (_cursor.isNull(_cursorIndexOfTaskStartLat)) {
                            _tmpTaskStartLat = null;
                        } else {
                            _tmpTaskStartLat = _cursor.getDouble(_cursorIndexOfTaskStartLat);
                        }
                        _result.setTaskStartLat(_tmpTaskStartLat);
                        final String _tmpDropoffTime;
                        if (_cursor.isNull(_cursorIndexOfDropoffTime)) {
                            _tmpDropoffTime = null;
                        } else {
                            _tmpDropoffTime = _cursor.getString(_cursorIndexOfDropoffTime);
                        }
                        _result.setDropoffTime(_tmpDropoffTime);
                        final String _tmpTaskEndAddress;
                        if (_cursor.isNull(_cursorIndexOfTaskEndAddress)) {
                            _tmpTaskEndAddress = null;
                        } else {
                            _tmpTaskEndAddress = _cursor.getString(_cursorIndexOfTaskEndAddress);
                        }
                        _result.setTaskEndAddress(_tmpTaskEndAddress);
                        final String _tmpPickupTimeFormatted;
                        if (_cursor.isNull(_cursorIndexOfPickupTimeFormatted)) {
                            _tmpPickupTimeFormatted = null;
                        } else {
                            _tmpPickupTimeFormatted = _cursor.getString(_cursorIndexOfPickupTimeFormatted);
                        }
                        _result.setPickupTimeFormatted(_tmpPickupTimeFormatted);
                        final String _tmpDropoffDate;
                        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
                            _tmpDropoffDate = null;
                        } else {
                            _tmpDropoffDate = _cursor.getString(_cursorIndexOfDropoffDate);
                        }
                        _result.setDropoffDate(_tmpDropoffDate);
                        final String _tmpPickupTime;
                        if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                            _tmpPickupTime = null;
                        } else {
                            _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
                        }
                        _result.setPickupTime(_tmpPickupTime);
                        final String _tmpTaskStartAddress;
                        if (_cursor.isNull(_cursorIndexOfTaskStartAddress)) {
                            _tmpTaskStartAddress = null;
                        } else {
                            _tmpTaskStartAddress = _cursor.getString(_cursorIndexOfTaskStartAddress);
                        }
                        _result.setTaskStartAddress(_tmpTaskStartAddress);
                        final String _tmpTaskDelayTime;
                        if (_cursor.isNull(_cursorIndexOfTaskDelayTime)) {
                            _tmpTaskDelayTime = null;
                        } else {
                            _tmpTaskDelayTime = _cursor.getString(_cursorIndexOfTaskDelayTime);
                        }
                        _result.setTaskDelayTime(_tmpTaskDelayTime);
                        _result.setCustomer(_tmpCustomer);
                        _result.setCustomerCar(_tmpCustomerCar);
                        _result.setTaskDetail(_tmpTaskDetail);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // As in the other Flow, only the cursor is closed per run. The bound query
                    // stays alive for the next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the single-argument pooled query once the Callable is garbage collected.
                _statement.release();
            }
        });
    }

    /**
     * Lists converter classes that the database would have to supply to this class. The list is
     * empty because __dataConverters is constructed directly in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
