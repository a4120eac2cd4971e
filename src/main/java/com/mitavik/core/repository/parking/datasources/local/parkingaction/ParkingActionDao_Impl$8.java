/*
 * Runs a bound list query against parking_action and turns each cursor row into a ParkingActionDb.
 * The DAO builds one instance around a query that already holds the client and user ids and hands
 * it to the invalidation tracker's LiveData, which calls call() again when the observed table
 * changes. Each call opens a fresh cursor on the same statement and closes it before returning, so
 * the statement outlives every single run. Column values are read null-safely, then passed through
 * date, JSON and boolean conversions before the 27-argument constructor is filled in a fixed
 * order.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

/**
 * One instance can run many times over the life of one LiveData, so the statement must stay bound
 * and unreleased between runs; only the cursor is per run.
 */
class ParkingActionDao_Impl$8 implements Callable<List<ParkingActionDb>> {
  /**
   * Bound once by the DAO with client_id and user_id and reused unchanged by every call, so the
   * filter cannot change after construction.
   */
  public final RoomSQLiteQuery statement;
  /**
   * Owning DAO; only its database handle is read here.
   */
  public final ParkingActionDao_Impl dao;

  public ParkingActionDao_Impl$8(ParkingActionDao_Impl parkingActionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = parkingActionDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public List<ParkingActionDb> call() throws Exception {
    // Opens a new cursor for this run; the false argument means the cursor is used as returned
    // rather than copied into memory first.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false);
    try {
      // Column positions are resolved by name once per run rather than once per row;
      // getColumnIndexOrThrow throws if the result lacks any of the 28 columns, for example if the
      // table no longer has can_cancel.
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
      // These two columns hold the embedded BehalfOfUserDb and are separate from the scalar
      // behalf_of_user_id column looked up above.
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_user_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "behalf_of_user_display_name");
      // Presized to the cursor's row count; a query that matches nothing yields an empty list,
      // never null.
      final List<ParkingActionDb> _result = new ArrayList<ParkingActionDb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while (_cursor.moveToNext()) {
        final ParkingActionDb _item;
        final Long _tmpId;
        // Each column is tested with isNull before it is read, because Cursor.getLong on a NULL
        // value may come back as 0, which would turn a missing id into a real-looking 0.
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
        // zone_ holds JSON text; zoneFromJson receives null when the column is NULL and the stored
        // text otherwise, and its result becomes the zone field.
        _tmpZone = ParkingActionTypeConverters.zoneFromJson(_tmp);
        final Date _tmpStartLocal;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartLocal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartLocal);
        }
        // Date columns hold the Long written by dateToLong on insert; longToDate turns that
        // number, or null for a NULL column, back into the Date field.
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
        // The breakdown is written with Gson on insert but read here through priceDetailsFromJson,
        // so both sides must agree on the JSON shape of the list.
        _tmpPriceDetailBreakdown = ParkingActionTypeConverters.priceDetailsFromJson(_tmp_5);
        final Boolean _tmpCanStop;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCanStop)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfCanStop);
        }
        // Booleans live in INTEGER columns: NULL stays null, 0 becomes false and any other value
        // becomes true, so a stored 1, or even 2, reads as true.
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
        // parking_details follows the same JSON route as the breakdown: Gson text on write,
        // parkingDetailsFromJson on read.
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
          // behalf_of_user_id is read with getInt into an Integer, matching the Integer field it
          // is bound from, unlike the Long ids around it.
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
        // The embedded object is null only when both of its columns are NULL; one non-null column
        // is enough to build it, so a row with only a display name gives a BehalfOfUserDb with a
        // null user id.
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
        // Arguments follow the constructor order, not the column order: behalfOfUser sits between
        // behalfOfUserId and status although its two columns are the table's last, and 28 columns
        // fill 27 arguments because that pair forms one object.
        _item = new ParkingActionDb(_tmpId, _tmpZone, _tmpStartLocal, _tmpStopLocal, _tmpNowLocal, _tmpNowUtc, _tmpPriceDetailBreakdown, _tmpCanStop, _tmpCanExtend, _tmpVehicleId, _tmpVehicleVrn, _tmpMasterId, _tmpStartUtc, _tmpStopUtc, _tmpTimeZoneStandardName, _tmpParkingDetails, _tmpActivationType, _tmpIdentifier, _tmpBehalfOfUserId, _tmpBehalfOfUser, _tmpStatus, _tmpExternalId, _tmpIsExtending, _tmpEligibilityProfile, _tmpClientId, _tmpUserId, _tmpCanCancel);
        _result.add(_item);
      }
      // The finally block closes the cursor on both this return and any exception from a
      // converter, while the statement is left bound for the next run.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query is released only when this callable is garbage collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
