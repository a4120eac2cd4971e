/*
 * Implements the parking action DAO on Room over the parking_action table: one insert, three
 * scoped deletes, single-row and list reads, and two observable lists. The constructor prepares
 * the insert adapter and the reusable delete statements, which the delete methods borrow with
 * acquire and hand back with release. Every read binds client_id and user_id first and maps each
 * row through the same column-by-column conversion, where dates, JSON columns and booleans pass
 * through converters. Blocking methods first check they are not inside a suspending transaction,
 * and each write opens a transaction so a failure rolls the change back.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.BehalfOfUserDb;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingActionDb;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingDetailsDb;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.PriceDetailBreakdownDb;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ZoneDb;
import com.mitavik.core.utils.DateTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each instance works against the one RoomDatabase handed to its constructor; the statement
 * holders in its fields are built once there and reused by every call instead of being recreated
 * per call.
 */
public final class ParkingActionDao_Impl implements ParkingActionDao {
  public final DateTypeConverters dateTypeConverters = DateTypeConverters.INSTANCE;

  /**
   * Shared by every method and by the observing callables, including ParkingActionDao_Impl$8,
   * which reaches it through its dao field to run the list query.
   */
  public final RoomDatabase database;

  /**
   * Inserts whole ParkingActionDb rows; insertAndReturnId acquires the compiled insert statement,
   * fills it through the bind method below and hands it back for the next insert.
   */
  public final EntityInsertionAdapter<ParkingActionDb> insertionAdapter;

  /**
   * Borrowed and returned by deleteParkingAction; the caller binds client, user and action id in
   * that order.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Borrowed and returned by deleteParkingActionByMasterId; it binds client, user and master_id,
   * so one call can remove several rows that share a master_id.
   */
  public final SharedSQLiteStatement deleteByMasterIdStatement;

  /**
   * Used by deleteAllParkingActions, which therefore removes only the given client and user's
   * rows; rows of other clients or users stay in the table.
   */
  public final SharedSQLiteStatement deleteByClientUserStatement;

  public final ParkingActionTypeConverters typeConverters = ParkingActionTypeConverters.INSTANCE;

  /**
   * Only builds statement holders; no SQL runs here, and each holder compiles its statement when
   * first acquired, so a broken query text shows up on first use rather than at construction.
   */
  public ParkingActionDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ParkingActionDb>(__db) {
      @Override
      public String createQuery() {
        // The column list and its 28 placeholders pair up by position with the binds below:
        // placeholder n takes column n, e.g. 7 is price_detail_breakdown, 24 is client_id and 27
        // and 28 are the two behalf_of_user columns. Adding a column means extending the list, the
        // placeholders and bind together. OR ABORT makes a row that breaks a table constraint,
        // such as a key already present, fail with an exception instead of replacing the stored
        // row.
        return "INSERT OR ABORT INTO `parking_action` (`id`,`zone_`,`start_local`,`stop_local`,`now_local`,`now_utc`,`price_detail_breakdown`,`can_stop`,`can_extend`,`vehicle_id`,`vehicle_vrn`,`master_id`,`start_utc`,`stop_utc`,`time_zone_standard_name`,`parking_details`,`activation_type`,`identifier`,`behalf_of_user_id`,`status`,`external_id`,`is_extending`,`eligibility_profile`,`client_id`,`user_id`,`can_cancel`,`behalf_of_user_user_id`,`behalf_of_user_display_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ParkingActionDb value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        final String _tmp;
        // zone goes through the shared converter, while the price breakdown and parking details
        // further down are written with a fresh Gson inline; all three are read back through
        // ParkingActionTypeConverters, so each writer must produce JSON its reader accepts.
        _tmp = ParkingActionTypeConverters.zoneToJson(value.zone);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1;
        // Dates are stored as the Long that dateToLong returns; when it returns null the column
        // gets NULL, and readers pass the stored number to longToDate.
        _tmp_1 = DateTypeConverters.dateToLong(value.startLocal);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateTypeConverters.dateToLong(value.stopLocal);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateTypeConverters.dateToLong(value.nowLocal);
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateTypeConverters.dateToLong(value.nowUtc);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_4);
        }
        final String _tmp_5;
        if (value.priceDetailBreakdown == null) {
          _tmp_5 = null;
        } else {
          // The null check runs before Gson, so a missing breakdown is stored as SQL NULL rather
          // than as JSON text for null, and readers get null back; a non-null list, even an empty
          // one, is stored as JSON text.
          _tmp_5 = new Gson().toJson(value.priceDetailBreakdown);
        }
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.canStop == null) {
          _tmp_6 = null;
        } else {
          // Booleans bind as 1 or 0, e.g. canStop true binds 1 and false binds 0; null binds NULL,
          // which keeps three states so readers can tell an unknown flag from false.
          _tmp_6 = value.canStop ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.canExtend == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.canExtend ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_7);
        }
        // Nullable numbers and strings bind directly, each null becoming NULL; an action stored
        // without a vehicle gets NULL in vehicle_id and can never be found by
        // getActiveParkingAction, which compares that column with `=`.
        if (value.vehicleId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.vehicleId);
        }
        if (value.vehicleVrn == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.vehicleVrn);
        }
        if (value.masterId == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.masterId);
        }
        final Long _tmp_8;
        _tmp_8 = DateTypeConverters.dateToLong(value.startUtc);
        if (_tmp_8 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = DateTypeConverters.dateToLong(value.stopUtc);
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_9);
        }
        if (value.timeZoneStandardName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.timeZoneStandardName);
        }
        final String _tmp_10;
        if (value.parkingDetails == null) {
          _tmp_10 = null;
        } else {
          // parkingDetails follows the breakdown's pattern: NULL for null, otherwise Gson JSON
          // that parkingDetailsFromJson has to be able to read.
          _tmp_10 = new Gson().toJson(value.parkingDetails);
        }
        if (_tmp_10 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_10);
        }
        if (value.activationType == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.activationType);
        }
        if (value.identifier == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.identifier);
        }
        if (value.behalfOfUserId == null) {
          statement.bindNull(19);
        } else {
          // behalfOfUserId is an Integer widened to long for binding; readers take it back with
          // getInt.
          statement.bindLong(19, value.behalfOfUserId);
        }
        if (value.status == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.status);
        }
        if (value.externalId == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.externalId);
        }
        final Integer _tmp_11;
        // isExtending and canCancel below use the same 1, 0 or NULL encoding as canStop.
        if (value.isExtending == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isExtending ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_11);
        }
        if (value.eligibilityProfile == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.eligibilityProfile);
        }
        // client_id and user_id are bound as given; a row stored with either one null is never
        // returned by the reads in this class, which match both columns with `=`.
        if (value.clientId == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, value.clientId);
        }
        if (value.userId == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.userId);
        }
        final Integer _tmp_12;
        if (value.canCancel == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.canCancel ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_12);
        }
        // The embedded BehalfOfUserDb spreads over placeholders 27 and 28. A null object binds
        // both as NULL, which readers turn back into a null behalfOfUser; a non-null object whose
        // two fields are both null is stored the same way and so also reads back as null rather
        // than as an empty object.
        if (value.behalfOfUser != null) {
          if (value.behalfOfUser.userId == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, value.behalfOfUser.userId);
          }
          if (value.behalfOfUser.displayName == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, value.behalfOfUser.displayName);
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
        }
      }
    };
    // The delete and update adapters and the delete-all statement are constructed but not kept.
    new ParkingActionDao_Impl$2(__db);
    // Update adapter whose SET list repeats the insert's 28 columns in the same order, followed by
    // a 29th placeholder in the WHERE clause that picks the row by id.
    new EntityDeletionOrUpdateAdapter<ParkingActionDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `parking_action` SET `id` = ?,`zone_` = ?,`start_local` = ?,`stop_local` = ?,`now_local` = ?,`now_utc` = ?,`price_detail_breakdown` = ?,`can_stop` = ?,`can_extend` = ?,`vehicle_id` = ?,`vehicle_vrn` = ?,`master_id` = ?,`start_utc` = ?,`stop_utc` = ?,`time_zone_standard_name` = ?,`parking_details` = ?,`activation_type` = ?,`identifier` = ?,`behalf_of_user_id` = ?,`status` = ?,`external_id` = ?,`is_extending` = ?,`eligibility_profile` = ?,`client_id` = ?,`user_id` = ?,`can_cancel` = ?,`behalf_of_user_user_id` = ?,`behalf_of_user_display_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ParkingActionDb value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        final String _tmp;
        _tmp = ParkingActionTypeConverters.zoneToJson(value.zone);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverters.dateToLong(value.startLocal);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateTypeConverters.dateToLong(value.stopLocal);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateTypeConverters.dateToLong(value.nowLocal);
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateTypeConverters.dateToLong(value.nowUtc);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_4);
        }
        final String _tmp_5;
        if (value.priceDetailBreakdown == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = new Gson().toJson(value.priceDetailBreakdown);
        }
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.canStop == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.canStop ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.canExtend == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.canExtend ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_7);
        }
        if (value.vehicleId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.vehicleId);
        }
        if (value.vehicleVrn == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.vehicleVrn);
        }
        if (value.masterId == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.masterId);
        }
        final Long _tmp_8;
        _tmp_8 = DateTypeConverters.dateToLong(value.startUtc);
        if (_tmp_8 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = DateTypeConverters.dateToLong(value.stopUtc);
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_9);
        }
        if (value.timeZoneStandardName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.timeZoneStandardName);
        }
        final String _tmp_10;
        if (value.parkingDetails == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = new Gson().toJson(value.parkingDetails);
        }
        if (_tmp_10 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_10);
        }
        if (value.activationType == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.activationType);
        }
        if (value.identifier == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.identifier);
        }
        if (value.behalfOfUserId == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.behalfOfUserId);
        }
        if (value.status == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.status);
        }
        if (value.externalId == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.externalId);
        }
        final Integer _tmp_11;
        if (value.isExtending == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isExtending ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_11);
        }
        if (value.eligibilityProfile == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.eligibilityProfile);
        }
        if (value.clientId == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, value.clientId);
        }
        if (value.userId == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.userId);
        }
        final Integer _tmp_12;
        if (value.canCancel == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.canCancel ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_12);
        }
        if (value.behalfOfUser != null) {
          if (value.behalfOfUser.userId == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, value.behalfOfUser.userId);
          }
          if (value.behalfOfUser.displayName == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, value.behalfOfUser.displayName);
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // The id is bound a second time for the WHERE clause; when it is null nothing matches,
        // since `id = NULL` is never true, so an entity without an id updates no row.
        if (value.id == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.id);
        }
      }
    };
    // These three delete statements are kept in fields, each borrowed by one delete method below.
    this.deleteByIdStatement = new ParkingActionDao_Impl$4(__db);
    this.deleteByMasterIdStatement = new ParkingActionDao_Impl$5(__db);
    this.deleteByClientUserStatement = new ParkingActionDao_Impl$6(__db);
    new ParkingActionDao_Impl$7(__db);
  }

  @Override
  public long insertParkingAction(final ParkingActionDb parkingActionDb) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any database work starts.
    database.assertNotSuspendingTransaction();
    // The insert runs inside a transaction: if insertAndReturnId throws, setTransactionSuccessful
    // is skipped and endTransaction in finally rolls the change back.
    database.beginTransaction();
    try {
      // The result is the row id SQLite reports for the new row; with OR ABORT a constraint clash
      // surfaces here as an exception instead of a return value.
      long _result = insertionAdapter.insertAndReturnId(parkingActionDb);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteParkingAction(final Long clientId, final Long userId, final Long parkingActionId) {
    database.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; release in finally hands it back even when execution
    // throws, so later deletes can use it again.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // Arguments bind at positions 1 to 3 in the query's order. A null binds NULL, and since `=
    // NULL` never matches in SQL, a null clientId, userId or parkingActionId makes the call delete
    // nothing.
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    if (parkingActionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parkingActionId);
    }
    // Binding happens before the transaction opens; only executing the delete runs inside it, so a
    // failure rolls the removal back.
    database.beginTransaction();
    try {
      // The count of deleted rows is dropped, so a caller cannot tell a removal from a miss; both
      // cases return normally.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release follows endTransaction, so the statement goes back to its holder only after the
      // transaction is closed.
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteParkingActionByMasterId(final Long clientId, final Long userId,
      final Long masterId) {
    database.assertNotSuspendingTransaction();
    // Same borrow, bind, execute and release pattern as deleteParkingAction, with the master id in
    // place of the action id.
    final SupportSQLiteStatement _stmt = deleteByMasterIdStatement.acquire();
    int _argIndex = 1;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    // Every action of this client and user that carries the master id is removed, e.g. three rows
    // with master_id 5 all go in one call; a null masterId removes none.
    if (masterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, masterId);
    }
    database.beginTransaction();
    try {
      // Runs in its own transaction, so either all matching rows are removed or, on failure, none
      // are.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByMasterIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllParkingActions(final Long clientId, final Long userId) {
    database.assertNotSuspendingTransaction();
    // Only client and user are bound, so every row of that pair is removed whatever its master id
    // or action id.
    final SupportSQLiteStatement _stmt = deleteByClientUserStatement.acquire();
    int _argIndex = 1;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    database.beginTransaction();
    try {
      // Deletes zero rows when either id is null, because both comparisons use `=`; the call still
      // completes normally.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByClientUserStatement.release(_stmt);
    }
  }

  @Override
  public ParkingActionDb getParkingAction(final Long clientId, final Long userId,
      final Long parkingActionId) {
    // The SQL text is fixed; a RoomSQLiteQuery sized for three arguments is taken from Room's pool
    // on each call and released in finally after the cursor is closed.
    final String _sql = "SELECT * FROM parking_action WHERE client_id = ? AND user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Client and user may be null and then bind NULL, which matches no row, so the method returns
    // null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, parkingActionId);
    // The assertion comes after binding but before the cursor is opened, so misuse fails without
    // touching the database.
    database.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied into memory first; it stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are resolved by name once; getColumnIndexOrThrow throws if the result
      // lacks any of the 28 columns, for example if the table no longer has can_cancel.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_");
      final int _cursorIndexOfStartLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local");
      final int _cursorIndexOfStopLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_local");
      final int _cursorIndexOfNowLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "now_local");
      final int _cursorIndexOfNowUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "now_utc");
      final int _cursorIndexOfPriceDetailBreakdown = CursorUtil.getColumnIndexOrThrow(_cursor, "price_detail_breakdown");
      final int _cursorIndexOfCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "can_stop");
      final int _cursorIndexOfCanExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_extend");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_vrn");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
      final int _cursorIndexOfStartUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "start_utc");
      final int _cursorIndexOfStopUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_utc");
      final int _cursorIndexOfTimeZoneStandardName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_standard_name");
      final int _cursorIndexOfParkingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_details");
      final int _cursorIndexOfActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_type");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBehalfOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfIsExtending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_extending");
      final int _cursorIndexOfEligibilityProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility_profile");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel");
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_display_name");
      final ParkingActionDb _result;
      // moveToFirst returns false on an empty result and the method then returns null; when
      // several rows match, only the first is mapped and the rest are ignored.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // Each column is checked with isNull before reading, because Cursor.getLong on NULL may
        // give 0 and would turn a missing id into a real-looking 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final ZoneDb _tmpZone;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfZone);
        }
        // zoneFromJson turns the stored JSON, or null for a NULL column, into the zone field.
        _tmpZone = ParkingActionTypeConverters.zoneFromJson(_tmp);
        final Date _tmpStartLocal;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartLocal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartLocal);
        }
        // Dates come out of the column as Longs and go through longToDate, the read-side partner
        // of the dateToLong used on insert.
        _tmpStartLocal = DateTypeConverters.longToDate(_tmp_1);
        final Date _tmpStopLocal;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStopLocal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStopLocal);
        }
        _tmpStopLocal = DateTypeConverters.longToDate(_tmp_2);
        final Date _tmpNowLocal;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNowLocal)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNowLocal);
        }
        _tmpNowLocal = DateTypeConverters.longToDate(_tmp_3);
        final Date _tmpNowUtc;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNowUtc)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfNowUtc);
        }
        _tmpNowUtc = DateTypeConverters.longToDate(_tmp_4);
        final List<PriceDetailBreakdownDb> _tmpPriceDetailBreakdown;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPriceDetailBreakdown)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPriceDetailBreakdown);
        }
        // The breakdown list is rebuilt from its JSON by priceDetailsFromJson, which must accept
        // what Gson wrote on insert.
        _tmpPriceDetailBreakdown = ParkingActionTypeConverters.priceDetailsFromJson(_tmp_5);
        final Boolean _tmpCanStop;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCanStop)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanStop);
        }
        // Stored integer to Boolean: NULL gives null, 0 gives false and any other value true, so
        // 1, or even 2, reads as true.
        if (_tmp_6 == null) {
          _tmpCanStop = null;
        } else {
          _tmpCanStop = _tmp_6 != 0;
        }
        final Boolean _tmpCanExtend;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanExtend)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanExtend);
        }
        if (_tmp_7 == null) {
          _tmpCanExtend = null;
        } else {
          _tmpCanExtend = _tmp_7 != 0;
        }
        final Long _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        }
        final String _tmpVehicleVrn;
        if (_cursor.isNull(_cursorIndexOfVehicleVrn)) {
          _tmpVehicleVrn = null;
        } else {
          _tmpVehicleVrn = _cursor.getString(_cursorIndexOfVehicleVrn);
        }
        final Long _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
        }
        final Date _tmpStartUtc;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfStartUtc)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfStartUtc);
        }
        _tmpStartUtc = DateTypeConverters.longToDate(_tmp_8);
        final Date _tmpStopUtc;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStopUtc)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfStopUtc);
        }
        _tmpStopUtc = DateTypeConverters.longToDate(_tmp_9);
        final String _tmpTimeZoneStandardName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneStandardName)) {
          _tmpTimeZoneStandardName = null;
        } else {
          _tmpTimeZoneStandardName = _cursor.getString(_cursorIndexOfTimeZoneStandardName);
        }
        final ParkingDetailsDb _tmpParkingDetails;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfParkingDetails)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfParkingDetails);
        }
        _tmpParkingDetails = ParkingActionTypeConverters.parkingDetailsFromJson(_tmp_10);
        final String _tmpActivationType;
        if (_cursor.isNull(_cursorIndexOfActivationType)) {
          _tmpActivationType = null;
        } else {
          _tmpActivationType = _cursor.getString(_cursorIndexOfActivationType);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final Integer _tmpBehalfOfUserId;
        if (_cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
          _tmpBehalfOfUserId = null;
        } else {
          // behalf_of_user_id is read with getInt into an Integer, matching the type it is bound
          // from.
          _tmpBehalfOfUserId = _cursor.getInt(_cursorIndexOfBehalfOfUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
        }
        final Boolean _tmpIsExtending;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsExtending)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsExtending);
        }
        if (_tmp_11 == null) {
          _tmpIsExtending = null;
        } else {
          _tmpIsExtending = _tmp_11 != 0;
        }
        final String _tmpEligibilityProfile;
        if (_cursor.isNull(_cursorIndexOfEligibilityProfile)) {
          _tmpEligibilityProfile = null;
        } else {
          _tmpEligibilityProfile = _cursor.getString(_cursorIndexOfEligibilityProfile);
        }
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Boolean _tmpCanCancel;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCanCancel)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCanCancel);
        }
        if (_tmp_12 == null) {
          _tmpCanCancel = null;
        } else {
          _tmpCanCancel = _tmp_12 != 0;
        }
        final BehalfOfUserDb _tmpBehalfOfUser;
        // The embedded BehalfOfUserDb is null only when both of its columns are NULL; if either
        // holds a value the object is built, with the other field left null.
        if (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpBehalfOfUser = null;
        } else {
          final Integer _tmpUserId_1;
          if (_cursor.isNull(_cursorIndexOfUserId_1)) {
            _tmpUserId_1 = null;
          } else {
            _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _tmpBehalfOfUser = new BehalfOfUserDb(_tmpUserId_1, _tmpDisplayName);
        }
        // Arguments follow the ParkingActionDb constructor order, which differs from the column
        // order: behalfOfUser comes right after behalfOfUserId although its columns are the
        // table's last two.
        _result = new ParkingActionDb(_tmpId, _tmpZone, _tmpStartLocal, _tmpStopLocal, _tmpNowLocal, _tmpNowUtc, _tmpPriceDetailBreakdown, _tmpCanStop, _tmpCanExtend, _tmpVehicleId, _tmpVehicleVrn, _tmpMasterId, _tmpStartUtc, _tmpStopUtc, _tmpTimeZoneStandardName, _tmpParkingDetails, _tmpActivationType, _tmpIdentifier, _tmpBehalfOfUserId, _tmpBehalfOfUser, _tmpStatus, _tmpExternalId, _tmpIsExtending, _tmpEligibilityProfile, _tmpClientId, _tmpUserId, _tmpCanCancel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query; both steps run on the normal return and on any
      // exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ParkingActionDb getActiveParkingAction(final Long clientId, final Long userId,
      final Long vehicleId) {
    // Selection rests on client, user and vehicle id alone; no status or time condition takes
    // part, so any stored action for that vehicle qualifies.
    final String _sql = "SELECT * FROM parking_action WHERE client_id = ? AND user_id = ? AND vehicle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 3;
    // A null vehicleId binds NULL and matches no row, so the result is null; rows whose vehicle_id
    // is NULL are likewise never found by this query.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, vehicleId);
    }
    // Checked only after all three arguments are bound and before the cursor opens.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_");
      final int _cursorIndexOfStartLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local");
      final int _cursorIndexOfStopLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_local");
      final int _cursorIndexOfNowLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "now_local");
      final int _cursorIndexOfNowUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "now_utc");
      final int _cursorIndexOfPriceDetailBreakdown = CursorUtil.getColumnIndexOrThrow(_cursor, "price_detail_breakdown");
      final int _cursorIndexOfCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "can_stop");
      final int _cursorIndexOfCanExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_extend");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_vrn");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
      final int _cursorIndexOfStartUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "start_utc");
      final int _cursorIndexOfStopUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_utc");
      final int _cursorIndexOfTimeZoneStandardName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_standard_name");
      final int _cursorIndexOfParkingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_details");
      final int _cursorIndexOfActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_type");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBehalfOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfIsExtending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_extending");
      final int _cursorIndexOfEligibilityProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility_profile");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel");
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_display_name");
      final ParkingActionDb _result;
      // With no ORDER BY, when the vehicle has several actions the one returned is whichever row
      // SQLite yields first, not necessarily the most recent.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final ZoneDb _tmpZone;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfZone);
        }
        // The JSON and date columns are decoded while mapping; anything a converter throws leaves
        // through finally, which still closes the cursor and releases the query.
        _tmpZone = ParkingActionTypeConverters.zoneFromJson(_tmp);
        final Date _tmpStartLocal;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartLocal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartLocal);
        }
        _tmpStartLocal = DateTypeConverters.longToDate(_tmp_1);
        final Date _tmpStopLocal;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStopLocal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStopLocal);
        }
        _tmpStopLocal = DateTypeConverters.longToDate(_tmp_2);
        final Date _tmpNowLocal;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNowLocal)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNowLocal);
        }
        _tmpNowLocal = DateTypeConverters.longToDate(_tmp_3);
        final Date _tmpNowUtc;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNowUtc)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfNowUtc);
        }
        _tmpNowUtc = DateTypeConverters.longToDate(_tmp_4);
        final List<PriceDetailBreakdownDb> _tmpPriceDetailBreakdown;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPriceDetailBreakdown)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPriceDetailBreakdown);
        }
        _tmpPriceDetailBreakdown = ParkingActionTypeConverters.priceDetailsFromJson(_tmp_5);
        final Boolean _tmpCanStop;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCanStop)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanStop);
        }
        if (_tmp_6 == null) {
          _tmpCanStop = null;
        } else {
          // Same zero test as in every reader: a stored can_stop of 1 gives true, 0 gives false
          // and NULL leaves the flag null.
          _tmpCanStop = _tmp_6 != 0;
        }
        final Boolean _tmpCanExtend;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanExtend)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanExtend);
        }
        if (_tmp_7 == null) {
          _tmpCanExtend = null;
        } else {
          _tmpCanExtend = _tmp_7 != 0;
        }
        final Long _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        }
        final String _tmpVehicleVrn;
        if (_cursor.isNull(_cursorIndexOfVehicleVrn)) {
          _tmpVehicleVrn = null;
        } else {
          _tmpVehicleVrn = _cursor.getString(_cursorIndexOfVehicleVrn);
        }
        final Long _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
        }
        final Date _tmpStartUtc;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfStartUtc)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfStartUtc);
        }
        _tmpStartUtc = DateTypeConverters.longToDate(_tmp_8);
        final Date _tmpStopUtc;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStopUtc)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfStopUtc);
        }
        _tmpStopUtc = DateTypeConverters.longToDate(_tmp_9);
        final String _tmpTimeZoneStandardName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneStandardName)) {
          _tmpTimeZoneStandardName = null;
        } else {
          _tmpTimeZoneStandardName = _cursor.getString(_cursorIndexOfTimeZoneStandardName);
        }
        final ParkingDetailsDb _tmpParkingDetails;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfParkingDetails)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfParkingDetails);
        }
        _tmpParkingDetails = ParkingActionTypeConverters.parkingDetailsFromJson(_tmp_10);
        final String _tmpActivationType;
        if (_cursor.isNull(_cursorIndexOfActivationType)) {
          _tmpActivationType = null;
        } else {
          _tmpActivationType = _cursor.getString(_cursorIndexOfActivationType);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final Integer _tmpBehalfOfUserId;
        if (_cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
          _tmpBehalfOfUserId = null;
        } else {
          // Read as Integer, unlike the Long ids around it, to match the Integer field it is
          // written from.
          _tmpBehalfOfUserId = _cursor.getInt(_cursorIndexOfBehalfOfUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
        }
        final Boolean _tmpIsExtending;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsExtending)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsExtending);
        }
        if (_tmp_11 == null) {
          _tmpIsExtending = null;
        } else {
          _tmpIsExtending = _tmp_11 != 0;
        }
        final String _tmpEligibilityProfile;
        if (_cursor.isNull(_cursorIndexOfEligibilityProfile)) {
          _tmpEligibilityProfile = null;
        } else {
          _tmpEligibilityProfile = _cursor.getString(_cursorIndexOfEligibilityProfile);
        }
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Boolean _tmpCanCancel;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCanCancel)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCanCancel);
        }
        if (_tmp_12 == null) {
          _tmpCanCancel = null;
        } else {
          _tmpCanCancel = _tmp_12 != 0;
        }
        final BehalfOfUserDb _tmpBehalfOfUser;
        // When both behalf-of-user columns are NULL there is no BehalfOfUserDb; a row with only a
        // display name set still yields one, with a null user id.
        if (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpBehalfOfUser = null;
        } else {
          final Integer _tmpUserId_1;
          if (_cursor.isNull(_cursorIndexOfUserId_1)) {
            _tmpUserId_1 = null;
          } else {
            _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _tmpBehalfOfUser = new BehalfOfUserDb(_tmpUserId_1, _tmpDisplayName);
        }
        // The 28 columns fill 27 arguments because the two behalf_of_user columns form one
        // BehalfOfUserDb; a new column has to be added to this call in every reader.
        _result = new ParkingActionDb(_tmpId, _tmpZone, _tmpStartLocal, _tmpStopLocal, _tmpNowLocal, _tmpNowUtc, _tmpPriceDetailBreakdown, _tmpCanStop, _tmpCanExtend, _tmpVehicleId, _tmpVehicleVrn, _tmpMasterId, _tmpStartUtc, _tmpStopUtc, _tmpTimeZoneStandardName, _tmpParkingDetails, _tmpActivationType, _tmpIdentifier, _tmpBehalfOfUserId, _tmpBehalfOfUser, _tmpStatus, _tmpExternalId, _tmpIsExtending, _tmpEligibilityProfile, _tmpClientId, _tmpUserId, _tmpCanCancel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the query is released, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking list read for one client and user; it returns an ArrayList rather than a List, so
   * callers get a growable list of their own for each call.
   */
  @Override
  public ArrayList<ParkingActionDb> getParkingActions(final Long clientId, final Long userId) {
    // Same WHERE clause as the two observing methods, but run once here and released at the end of
    // the call.
    final String _sql = "SELECT * FROM parking_action WHERE client_id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // Room's guard against running this blocking read inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_");
      final int _cursorIndexOfStartLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local");
      final int _cursorIndexOfStopLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_local");
      final int _cursorIndexOfNowLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "now_local");
      final int _cursorIndexOfNowUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "now_utc");
      final int _cursorIndexOfPriceDetailBreakdown = CursorUtil.getColumnIndexOrThrow(_cursor, "price_detail_breakdown");
      final int _cursorIndexOfCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "can_stop");
      final int _cursorIndexOfCanExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_extend");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_vrn");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
      final int _cursorIndexOfStartUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "start_utc");
      final int _cursorIndexOfStopUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_utc");
      final int _cursorIndexOfTimeZoneStandardName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_standard_name");
      final int _cursorIndexOfParkingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_details");
      final int _cursorIndexOfActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_type");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBehalfOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfIsExtending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_extending");
      final int _cursorIndexOfEligibilityProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility_profile");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel");
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_display_name");
      // Presized with getCount; with no matching rows the loop body never runs and an empty list,
      // not null, is returned.
      final ArrayList<ParkingActionDb> _result = new ArrayList<ParkingActionDb>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once in cursor order; with no
      // ORDER BY that order is whatever SQLite returns.
      while (_cursor.moveToNext()) {
        final ParkingActionDb _item;
        final Long _tmpId;
        // isNull comes first for every column, so a NULL id reads as null instead of a default
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final ZoneDb _tmpZone;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfZone);
        }
        // zone_ text goes through zoneFromJson, receiving null when the column is NULL.
        _tmpZone = ParkingActionTypeConverters.zoneFromJson(_tmp);
        final Date _tmpStartLocal;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartLocal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartLocal);
        }
        // Each of the six date columns passes its Long, or null, through longToDate.
        _tmpStartLocal = DateTypeConverters.longToDate(_tmp_1);
        final Date _tmpStopLocal;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStopLocal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStopLocal);
        }
        _tmpStopLocal = DateTypeConverters.longToDate(_tmp_2);
        final Date _tmpNowLocal;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNowLocal)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNowLocal);
        }
        _tmpNowLocal = DateTypeConverters.longToDate(_tmp_3);
        final Date _tmpNowUtc;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNowUtc)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfNowUtc);
        }
        _tmpNowUtc = DateTypeConverters.longToDate(_tmp_4);
        final List<PriceDetailBreakdownDb> _tmpPriceDetailBreakdown;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPriceDetailBreakdown)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPriceDetailBreakdown);
        }
        // JSON list column, decoded by the same converter as in the single-row reads.
        _tmpPriceDetailBreakdown = ParkingActionTypeConverters.priceDetailsFromJson(_tmp_5);
        final Boolean _tmpCanStop;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCanStop)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanStop);
        }
        // NULL stays null, 0 becomes false and any other stored integer becomes true.
        if (_tmp_6 == null) {
          _tmpCanStop = null;
        } else {
          _tmpCanStop = _tmp_6 != 0;
        }
        final Boolean _tmpCanExtend;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanExtend)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanExtend);
        }
        if (_tmp_7 == null) {
          _tmpCanExtend = null;
        } else {
          _tmpCanExtend = _tmp_7 != 0;
        }
        final Long _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        }
        final String _tmpVehicleVrn;
        if (_cursor.isNull(_cursorIndexOfVehicleVrn)) {
          _tmpVehicleVrn = null;
        } else {
          _tmpVehicleVrn = _cursor.getString(_cursorIndexOfVehicleVrn);
        }
        final Long _tmpMasterId;
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _tmpMasterId = null;
        } else {
          _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
        }
        final Date _tmpStartUtc;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfStartUtc)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfStartUtc);
        }
        _tmpStartUtc = DateTypeConverters.longToDate(_tmp_8);
        final Date _tmpStopUtc;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStopUtc)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfStopUtc);
        }
        _tmpStopUtc = DateTypeConverters.longToDate(_tmp_9);
        final String _tmpTimeZoneStandardName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneStandardName)) {
          _tmpTimeZoneStandardName = null;
        } else {
          _tmpTimeZoneStandardName = _cursor.getString(_cursorIndexOfTimeZoneStandardName);
        }
        final ParkingDetailsDb _tmpParkingDetails;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfParkingDetails)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfParkingDetails);
        }
        // parking_details JSON is decoded here with parkingDetailsFromJson.
        _tmpParkingDetails = ParkingActionTypeConverters.parkingDetailsFromJson(_tmp_10);
        final String _tmpActivationType;
        if (_cursor.isNull(_cursorIndexOfActivationType)) {
          _tmpActivationType = null;
        } else {
          _tmpActivationType = _cursor.getString(_cursorIndexOfActivationType);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final Integer _tmpBehalfOfUserId;
        if (_cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
          _tmpBehalfOfUserId = null;
        } else {
          _tmpBehalfOfUserId = _cursor.getInt(_cursorIndexOfBehalfOfUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
        }
        final Boolean _tmpIsExtending;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsExtending)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsExtending);
        }
        if (_tmp_11 == null) {
          _tmpIsExtending = null;
        } else {
          _tmpIsExtending = _tmp_11 != 0;
        }
        final String _tmpEligibilityProfile;
        if (_cursor.isNull(_cursorIndexOfEligibilityProfile)) {
          _tmpEligibilityProfile = null;
        } else {
          _tmpEligibilityProfile = _cursor.getString(_cursorIndexOfEligibilityProfile);
        }
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Boolean _tmpCanCancel;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCanCancel)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCanCancel);
        }
        if (_tmp_12 == null) {
          _tmpCanCancel = null;
        } else {
          _tmpCanCancel = _tmp_12 != 0;
        }
        final BehalfOfUserDb _tmpBehalfOfUser;
        // No BehalfOfUserDb when both of its columns are NULL; otherwise one is built from
        // whichever values are present.
        if (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpBehalfOfUser = null;
        } else {
          final Integer _tmpUserId_1;
          if (_cursor.isNull(_cursorIndexOfUserId_1)) {
            _tmpUserId_1 = null;
          } else {
            _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _tmpBehalfOfUser = new BehalfOfUserDb(_tmpUserId_1, _tmpDisplayName);
        }
        // Constructor argument order differs from the column order at behalfOfUser, which sits
        // between behalfOfUserId and status.
        _item = new ParkingActionDb(_tmpId, _tmpZone, _tmpStartLocal, _tmpStopLocal, _tmpNowLocal, _tmpNowUtc, _tmpPriceDetailBreakdown, _tmpCanStop, _tmpCanExtend, _tmpVehicleId, _tmpVehicleVrn, _tmpMasterId, _tmpStartUtc, _tmpStopUtc, _tmpTimeZoneStandardName, _tmpParkingDetails, _tmpActivationType, _tmpIdentifier, _tmpBehalfOfUserId, _tmpBehalfOfUser, _tmpStatus, _tmpExternalId, _tmpIsExtending, _tmpEligibilityProfile, _tmpClientId, _tmpUserId, _tmpCanCancel);
        _result.add(_item);
      }
      // Empty list when nothing matches, which includes every call where clientId or userId is
      // null.
      return _result;
    } finally {
      // Cursor closed before the pooled query goes back, whichever way the method exits.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a cold Flow of one client and user's actions that emits again after parking_action
   * changes; no query runs until the flow is collected.
   */
  @Override
  public Flow<List<ParkingActionDb>> observeParkingActionsFlow(final Long clientId,
      final Long userId) {
    // Arguments are bound once here, before the flow exists; every re-query reuses this statement,
    // so the flow keeps filtering on the ids passed to this call.
    final String _sql = "SELECT * FROM parking_action WHERE client_id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, so a flow started with a null clientId or userId emits only empty
    // lists.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // createFlow runs the callable again each time parking_action is invalidated, e.g. after an
    // insert or delete through this DAO; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"parking_action"}, new Callable<List<ParkingActionDb>>() {
      @Override
      public List<ParkingActionDb> call() throws Exception {
        // Runs on every emission; unlike the blocking reads there is no
        // assertNotSuspendingTransaction and no release afterwards, since later emissions need the
        // same bound statement.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Column positions are looked up again on every emission, so each run checks that all 28
          // columns are still present.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_");
          final int _cursorIndexOfStartLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local");
          final int _cursorIndexOfStopLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_local");
          final int _cursorIndexOfNowLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "now_local");
          final int _cursorIndexOfNowUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "now_utc");
          final int _cursorIndexOfPriceDetailBreakdown = CursorUtil.getColumnIndexOrThrow(_cursor, "price_detail_breakdown");
          final int _cursorIndexOfCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "can_stop");
          final int _cursorIndexOfCanExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_extend");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
          final int _cursorIndexOfVehicleVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_vrn");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfStartUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "start_utc");
          final int _cursorIndexOfStopUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_utc");
          final int _cursorIndexOfTimeZoneStandardName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_standard_name");
          final int _cursorIndexOfParkingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_details");
          final int _cursorIndexOfActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_type");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfBehalfOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfIsExtending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_extending");
          final int _cursorIndexOfEligibilityProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility_profile");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_user_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_display_name");
          // Presized with the row count, so an emission for no matching rows is an empty list,
          // never null.
          final List<ParkingActionDb> _result = new ArrayList<ParkingActionDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParkingActionDb _item;
            final Long _tmpId;
            // Columns are read null-safely on each row, as in the blocking readers, so NULL values
            // surface as nulls in the emitted objects.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final ZoneDb _tmpZone;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfZone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfZone);
            }
            // Zone JSON decoded through the shared converter, null in for a NULL column.
            _tmpZone = ParkingActionTypeConverters.zoneFromJson(_tmp);
            final Date _tmpStartLocal;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartLocal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartLocal);
            }
            // Start, stop and now values, local and UTC, all come back through longToDate.
            _tmpStartLocal = DateTypeConverters.longToDate(_tmp_1);
            final Date _tmpStopLocal;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStopLocal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStopLocal);
            }
            _tmpStopLocal = DateTypeConverters.longToDate(_tmp_2);
            final Date _tmpNowLocal;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNowLocal)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNowLocal);
            }
            _tmpNowLocal = DateTypeConverters.longToDate(_tmp_3);
            final Date _tmpNowUtc;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNowUtc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfNowUtc);
            }
            _tmpNowUtc = DateTypeConverters.longToDate(_tmp_4);
            final List<PriceDetailBreakdownDb> _tmpPriceDetailBreakdown;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPriceDetailBreakdown)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPriceDetailBreakdown);
            }
            _tmpPriceDetailBreakdown = ParkingActionTypeConverters.priceDetailsFromJson(_tmp_5);
            final Boolean _tmpCanStop;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanStop)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanStop);
            }
            // Three-state Boolean: NULL gives null, 0 false, anything else true.
            if (_tmp_6 == null) {
              _tmpCanStop = null;
            } else {
              _tmpCanStop = _tmp_6 != 0;
            }
            final Boolean _tmpCanExtend;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanExtend)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanExtend);
            }
            if (_tmp_7 == null) {
              _tmpCanExtend = null;
            } else {
              _tmpCanExtend = _tmp_7 != 0;
            }
            final Long _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
            }
            final String _tmpVehicleVrn;
            if (_cursor.isNull(_cursorIndexOfVehicleVrn)) {
              _tmpVehicleVrn = null;
            } else {
              _tmpVehicleVrn = _cursor.getString(_cursorIndexOfVehicleVrn);
            }
            final Long _tmpMasterId;
            if (_cursor.isNull(_cursorIndexOfMasterId)) {
              _tmpMasterId = null;
            } else {
              _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            }
            final Date _tmpStartUtc;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStartUtc)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfStartUtc);
            }
            _tmpStartUtc = DateTypeConverters.longToDate(_tmp_8);
            final Date _tmpStopUtc;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStopUtc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfStopUtc);
            }
            _tmpStopUtc = DateTypeConverters.longToDate(_tmp_9);
            final String _tmpTimeZoneStandardName;
            if (_cursor.isNull(_cursorIndexOfTimeZoneStandardName)) {
              _tmpTimeZoneStandardName = null;
            } else {
              _tmpTimeZoneStandardName = _cursor.getString(_cursorIndexOfTimeZoneStandardName);
            }
            final ParkingDetailsDb _tmpParkingDetails;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfParkingDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfParkingDetails);
            }
            _tmpParkingDetails = ParkingActionTypeConverters.parkingDetailsFromJson(_tmp_10);
            final String _tmpActivationType;
            if (_cursor.isNull(_cursorIndexOfActivationType)) {
              _tmpActivationType = null;
            } else {
              _tmpActivationType = _cursor.getString(_cursorIndexOfActivationType);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final Integer _tmpBehalfOfUserId;
            if (_cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
              _tmpBehalfOfUserId = null;
            } else {
              _tmpBehalfOfUserId = _cursor.getInt(_cursorIndexOfBehalfOfUserId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
            }
            final Boolean _tmpIsExtending;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsExtending)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsExtending);
            }
            if (_tmp_11 == null) {
              _tmpIsExtending = null;
            } else {
              _tmpIsExtending = _tmp_11 != 0;
            }
            final String _tmpEligibilityProfile;
            if (_cursor.isNull(_cursorIndexOfEligibilityProfile)) {
              _tmpEligibilityProfile = null;
            } else {
              _tmpEligibilityProfile = _cursor.getString(_cursorIndexOfEligibilityProfile);
            }
            final Long _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Boolean _tmpCanCancel;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCanCancel)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCanCancel);
            }
            if (_tmp_12 == null) {
              _tmpCanCancel = null;
            } else {
              _tmpCanCancel = _tmp_12 != 0;
            }
            final BehalfOfUserDb _tmpBehalfOfUser;
            // Embedded BehalfOfUserDb omitted only when both of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpBehalfOfUser = null;
            } else {
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpBehalfOfUser = new BehalfOfUserDb(_tmpUserId_1, _tmpDisplayName);
            }
            // Same 27-argument construction as every other reader, in constructor order.
            _item = new ParkingActionDb(_tmpId, _tmpZone, _tmpStartLocal, _tmpStopLocal, _tmpNowLocal, _tmpNowUtc, _tmpPriceDetailBreakdown, _tmpCanStop, _tmpCanExtend, _tmpVehicleId, _tmpVehicleVrn, _tmpMasterId, _tmpStartUtc, _tmpStopUtc, _tmpTimeZoneStandardName, _tmpParkingDetails, _tmpActivationType, _tmpIdentifier, _tmpBehalfOfUserId, _tmpBehalfOfUser, _tmpStatus, _tmpExternalId, _tmpIsExtending, _tmpEligibilityProfile, _tmpClientId, _tmpUserId, _tmpCanCancel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes on each run; the bound statement has to survive for the next
          // emission.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData counterpart of the flow above, with the row mapping done by ParkingActionDao_Impl$8
   * instead of an inline callable.
   */
  @Override
  public RoomTrackingLiveData<List<ParkingActionDb>> observeParkingActions(final Long clientId,
      final Long userId) {
    // Bound once here and handed to ParkingActionDao_Impl$8, so every refresh of the LiveData
    // filters on these two ids.
    final String _sql = "SELECT * FROM parking_action WHERE client_id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null clientId or userId binds NULL, so the LiveData then only ever holds empty lists.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // createLiveData watches parking_action and, while the LiveData has active observers, calls
    // the callable again after the table changes; false means the query does not run inside a
    // transaction, and the cast narrows the returned LiveData to RoomTrackingLiveData.
    return (RoomTrackingLiveData<List<ParkingActionDb>>) database.getInvalidationTracker().createLiveData(new String[]{"parking_action"}, false, new ParkingActionDao_Impl$8(this, _statement));
  }
}
