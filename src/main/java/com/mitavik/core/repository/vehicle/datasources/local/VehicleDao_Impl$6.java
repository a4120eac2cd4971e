/*
 * Computes the value of the LiveData that VehicleDao_Impl.observeVehicleByCurrent builds. It runs
 * a query bound with client id, user id and a current-vehicle flag, and turns only the first row,
 * if any, into a VehicleDb. Room's invalidation tracker calls call() again whenever the vehicles
 * table changes while the LiveData is observed, so the same query executes repeatedly. With no
 * matching row the result is null, and observers receive that null as the LiveData value.
 */
package com.mitavik.core.repository.vehicle.datasources.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mitavik.core.domain.models.vehicle.VehicleModelColor;
import com.mitavik.core.domain.models.vehicle.VehicleModelType;
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb;
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleProviderDb;

import java.util.concurrent.Callable;

class VehicleDao_Impl$6 implements Callable<VehicleDb> {
    /**
     * DAO whose database field is queried on every call.
     */
    public final VehicleDao_Impl dao;
    /**
     * Bound once by the DAO and reused by every call, so each run applies the same three filter
     * values.
     */
    public final RoomSQLiteQuery query;

    public VehicleDao_Impl$6(VehicleDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the first matching row as a VehicleDb, or null. _result starts as null and is
     * replaced only if moveToFirst finds a row. For example, when no row has is_current_vehicle
     * equal to the bound flag, the method returns null without throwing.
     */
    @Override
    public final VehicleDb call() throws Exception {
        VehicleDb _result = null;
        // Each run opens a fresh cursor over the shared query. false means DBUtil hands back the
        // cursor as it is rather than copying it into memory. Only the cursor is closed
        // afterwards.
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // All 26 indexes are resolved before the cursor moves. A column missing from the
            // result therefore throws here, before any row is read and even when no row matches.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
            int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vrn");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            int _cursorIndexOfIsAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_recognition");
            int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
            int _cursorIndexOfModelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "model_color");
            int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
            int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfIsCurrentVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_vehicle");
            int _cursorIndexOfProviderProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_identity_provider_id");
            int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            int _cursorIndexOfProviderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_description");
            int _cursorIndexOfProviderIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected");
            int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected_to_user_id");
            int _cursorIndexOfProviderParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_parking_rnp_capable");
            int _cursorIndexOfProviderExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_service");
            // Reads at most one row, and any further matches are ignored. With no ORDER BY, which
            // row comes first is not fixed by the query.
            if (_cursor.moveToFirst()) {
                Long _tmpId;
                Long _tmpVehicleId;
                String _tmpVrn;
                String _tmpState;
                String _tmpCountry;
                String _tmpDescription;
                Integer _tmp;
                Boolean _tmpIsDefault;
                Integer _tmp_1;
                Boolean _tmpIsDeleted;
                Integer _tmp_2;
                Boolean _tmpIsAutomaticRecognition;
                String _tmpAlias;
                String _tmpEndDate;
                String _tmpCreationDate;
                Integer _tmpModelType;
                Integer _tmp_3;
                // The primitive getters cannot return null, so isNull decides first. Otherwise a
                // NULL id would surface as a number instead of null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                }
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = Long.valueOf(_cursor.getLong(_cursorIndexOfVehicleId));
                }
                if (_cursor.isNull(_cursorIndexOfVrn)) {
                    _tmpVrn = null;
                } else {
                    _tmpVrn = _cursor.getString(_cursorIndexOfVrn);
                }
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Each flag is decoded in two steps, column to Integer and then Integer to
                // Boolean. NULL stays null, 0 becomes false and any nonzero value becomes true.
                if (_cursor.isNull(_cursorIndexOfDefault)) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfDefault));
                }
                if (_tmp == null) {
                    _tmpIsDefault = null;
                } else {
                    _tmpIsDefault = Boolean.valueOf(_tmp.intValue() != 0);
                }
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsDeleted));
                }
                if (_tmp_1 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = Boolean.valueOf(_tmp_1.intValue() != 0);
                }
                if (_cursor.isNull(_cursorIndexOfIsAutomaticRecognition)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsAutomaticRecognition));
                }
                if (_tmp_2 == null) {
                    _tmpIsAutomaticRecognition = null;
                } else {
                    _tmpIsAutomaticRecognition = Boolean.valueOf(_tmp_2.intValue() != 0);
                }
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                }
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    _tmpModelType = null;
                } else {
                    _tmpModelType = Integer.valueOf(_cursor.getInt(_cursorIndexOfModelType));
                }
                // The nullable model type integer is converted through
                // VehicleTypeConverters.getModelTypeByType, the reverse of the getType call the
                // DAO uses when writing.
                VehicleModelType _tmpModelType2 = VehicleTypeConverters.getModelTypeByType(_tmpModelType);
                String _tmpModelColor = _cursor.isNull(_cursorIndexOfModelColor) ? null : _cursor.getString(_cursorIndexOfModelColor);
                // The colour string written from getColorHex is mapped back by getColorByHex. A
                // NULL column passes null to it.
                VehicleModelColor _tmpModelColor2 = VehicleTypeConverters.getColorByHex(_tmpModelColor);
                Integer _tmpUserProfile = _cursor.isNull(_cursorIndexOfUserProfile) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserProfile));
                Integer _tmpDemo = _cursor.isNull(_cursorIndexOfDemo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDemo));
                // Client and user ids come from the row itself. Because the query filtered on
                // them, they equal the values bound into the query.
                Long _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfClientId));
                Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUserId));
                if (_cursor.isNull(_cursorIndexOfIsCurrentVehicle)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCurrentVehicle));
                }
                // The query filtered on is_current_vehicle = ?, so this Boolean equals the bound
                // flag for any row that reaches here. Binding 1 yields true and binding 0 yields
                // false, and rows holding NULL never match.
                Boolean _tmpIsCurrentVehicle = _tmp_3 == null ? null : Boolean.valueOf(_tmp_3.intValue() != 0);
                VehicleProviderDb _tmpProvider = null;
                // A provider object is created if any of its seven columns holds a value. If all
                // seven are NULL, the vehicle's provider stays null, which is also how a stored
                // provider with only null fields reads back.
                if (!_cursor.isNull(_cursorIndexOfProviderProviderId) || !_cursor.isNull(_cursorIndexOfProviderName) || !_cursor.isNull(_cursorIndexOfProviderDescription) || !_cursor.isNull(_cursorIndexOfProviderIsConnected) || !_cursor.isNull(_cursorIndexOfProviderUserId) || !_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable) || !_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                    Integer _tmpProviderProviderId = _cursor.isNull(_cursorIndexOfProviderProviderId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProviderProviderId));
                    String _tmpProviderName = _cursor.isNull(_cursorIndexOfProviderName) ? null : _cursor.getString(_cursorIndexOfProviderName);
                    String _tmpProviderDescription = _cursor.isNull(_cursorIndexOfProviderDescription) ? null : _cursor.getString(_cursorIndexOfProviderDescription);
                    Integer _tmp_4 = _cursor.isNull(_cursorIndexOfProviderIsConnected) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProviderIsConnected));
                    Boolean _tmpProviderIsConnected = _tmp_4 == null ? null : Boolean.valueOf(_tmp_4.intValue() != 0);
                    Integer _tmpProviderUserId = _cursor.isNull(_cursorIndexOfProviderUserId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProviderUserId));
                    Integer _tmp_5 = _cursor.isNull(_cursorIndexOfProviderParkingRnPCapable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProviderParkingRnPCapable));
                    Boolean _tmpProviderParkingRnPCapable = _tmp_5 == null ? null : Boolean.valueOf(_tmp_5.intValue() != 0);
                    String _tmpProviderExternalService = _cursor.isNull(_cursorIndexOfProviderExternalService) ? null : _cursor.getString(_cursorIndexOfProviderExternalService);
                    // Argument order is provider id, name, description, connected flag, connected
                    // user id, parking flag and external service.
                    _tmpProvider = new VehicleProviderDb(_tmpProviderProviderId, _tmpProviderName, _tmpProviderDescription, _tmpProviderIsConnected, _tmpProviderUserId, _tmpProviderParkingRnPCapable, _tmpProviderExternalService);
                }
                // The provider is passed tenth, before alias, even though its columns are the last
                // in the table.
                _result = new VehicleDb(_tmpId, _tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry, _tmpDescription, _tmpIsDefault, _tmpIsDeleted, _tmpIsAutomaticRecognition, _tmpProvider, _tmpAlias, _tmpEndDate, _tmpCreationDate, _tmpModelType2, _tmpModelColor2, _tmpUserProfile, _tmpDemo, _tmpClientId, _tmpUserId, _tmpIsCurrentVehicle);
            }
            return _result;
        } finally {
            // Closes the cursor even when mapping throws. The query is kept for the next run.
            _cursor.close();
        }
    }

    /**
     * Releases the pooled query only when this callable is garbage-collected. It therefore stays
     * valid for every re-run the LiveData triggers.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
