/*
 * Persists VehicleDb rows in the vehicles SQLite table through Room and reads them back. The
 * constructor builds insert, delete and update adapters once, and each write method wraps one
 * adapter call in a transaction that commits only if the call returns normally. Read methods take
 * a pooled query and bind client id and user id, plus a flag or vehicle id. They turn each cursor
 * row into a VehicleDb with an embedded VehicleProviderDb, then close the cursor and release the
 * query. The observe methods instead pass the bound query to VehicleDao_Impl$5 or
 * VehicleDao_Impl$6, which Room re-runs whenever the table changes.
 */
package com.mitavik.core.repository.vehicle.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.domain.models.vehicle.VehicleModelColor;
import com.mitavik.core.domain.models.vehicle.VehicleModelType;
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb;
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleProviderDb;

import java.util.ArrayList;

/**
 * Implementation of the Dao for vehicle cache entity db
 */
public final class VehicleDao_Impl implements VehicleDao {
    /**
     * Supplies connections, transactions and the invalidation tracker. All three adapters are
     * built on it, so their statements join the transactions opened by the write methods.
     */
    public final RoomDatabase database;

    /**
     * Runs the INSERT defined in the constructor. Room keeps the compiled statement and reuses it
     * for later inserts, binding each entity through the bind override.
     */
    public final EntityInsertionAdapter<VehicleDb> insertionAdapter;

    /**
     * An instance of VehicleDao_Impl$2, which deletes by the entity's id alone.
     */
    public final EntityDeletionOrUpdateAdapter<VehicleDb> deletionAdapter;

    /**
     * Rewrites all 26 columns of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<VehicleDb> updateAdapter;

    public final VehicleTypeConverters typeConverters = new VehicleTypeConverters();

    /**
     * Wires all three adapters to the given database, but no SQL runs here. Each adapter compiles
     * its createQuery text when a write method first uses it. Because they share the database's
     * transactions, their writes commit or roll back with the transaction the write method opens.
     */
    public VehicleDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VehicleDb>(database) {
            @Override
            public String createQuery() {
                // The 26 column names and the 26 placeholders pair up by position with the bind
                // calls below, so adding or moving a column means changing both. For example,
                // position 13 is model_type and positions 20 through 26 are the flattened provider
                // fields. OR ABORT makes a constraint violation throw and undoes only this
                // statement.
                return "INSERT OR ABORT INTO `vehicles` (`id`,`vehicle_id`,`vrn`,`state`,`country`,`description`,`is_default`,`deleted`,`automatic_recognition`,`alias`,`endDate`,`creation_date`,`model_type`,`model_color`,`user_profile`,`demo`,`client_id`,`user_id`,`is_current_vehicle`,`provider_identity_provider_id`,`provider_name`,`provider_description`,`provider_connected`,`provider_connected_to_user_id`,`provider_parking_rnp_capable`,`provider_external_service`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Room calls this once per entity just before the statement executes. It binds all 26
            // positions and writes NULL for each null field, so a VehicleDb with only a few fields
            // set still produces a complete row. Every Boolean becomes 1, 0 or NULL, and every
            // Long or Integer goes through bindLong.
            @Override
            public void bind(SupportSQLiteStatement statement, VehicleDb entity) {
                // A null id is written as NULL like any other field. What the table then stores
                // depends on its declared schema, and insertVehicle returns the row id SQLite
                // reports for the new row.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // Ids are bound as 64-bit integers through bindLong, matching the getLong reads in
                // the query methods.
                if (entity.vehicleId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.vehicleId);
                }
                // Text fields such as vrn, state and country are bound as strings and come back
                // through getString.
                if (entity.vrn == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.vrn);
                }
                if (entity.state == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.state);
                }
                if (entity.country == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.country);
                }
                if (entity.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.description);
                }
                // Boolean flags are stored as 1 or 0, and as NULL when unset. isDefault true binds
                // 1, which is exactly what the is_default = 1 filter in getVehicle selects; false
                // or null keeps a row out of that lookup.
                final Integer tmp = entity.isDefault == null ? null : (entity.isDefault ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, tmp);
                }
                // deleted follows the same 1/0/NULL encoding. Readers turn any nonzero value back
                // into true.
                final Integer tmp_1 = entity.deleted == null ? null : (entity.deleted ? 1 : 0);
                if (tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, tmp_1);
                }
                final Integer tmp_2 = entity.automaticRecognition == null ? null : (entity.automaticRecognition ? 1 : 0);
                if (tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, tmp_2);
                }
                if (entity.alias == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.alias);
                }

                // endDate and creationDate are stored as the strings the entity holds; this class
                // neither parses nor formats dates.
                if (entity.endDate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.endDate);
                }

                if (entity.creationDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.creationDate);
                }
                // Model type is stored as the integer from getType(), and colour below as the
                // string from getColorHex(). Every read path converts them back through
                // VehicleTypeConverters, so changing either encoding means changing both sides.
                final VehicleModelType modelType = entity.modelType;
                final Integer modelTypeInt = modelType != null ? modelType.getType() : null;
                if (modelTypeInt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, modelTypeInt);
                }
                final VehicleModelColor modelColor = entity.modelColor;
                final String modelColorHex = modelColor != null ? modelColor.getColorHex() : null;
                if (modelColorHex == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, modelColorHex);
                }
                // userProfile and demo are Integer fields bound with bindLong, and the readers
                // restore them with getInt.
                if (entity.userProfile == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.userProfile);
                }
                if (entity.demo == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.demo);
                }
                if (entity.clientId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.clientId);
                }
                if (entity.userId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.userId);
                }
                // This flag drives getVehiclesByCurrent and observeVehicleByCurrent: true binds 1,
                // false binds 0 and null binds NULL. Neither value of those filters matches NULL.
                final Integer tmp_3 =
                        entity.isCurrentVehicle == null ? null : (entity.isCurrentVehicle ? 1 : 0);
                if (tmp_3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, tmp_3);
                }
                // The embedded provider has no table of its own. Its seven fields go into columns
                // 20 to 26 of the vehicle row, in the order identity provider id, name,
                // description, connected, connected-to user id, parking RnP capable and external
                // service.
                final VehicleProviderDb provider = entity.provider;
                if (provider != null) {
                    if (provider.identityProviderId == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, provider.identityProviderId);
                    }
                    if (provider.name == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, provider.name);
                    }
                    if (provider.description == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, provider.description);
                    }
                    final Integer _tmp;
                    _tmp = provider.connected == null ? null : (provider.connected ? 1 : 0);
                    if (_tmp == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, _tmp);
                    }
                    if (provider.connectedToUserId == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, provider.connectedToUserId);
                    }
                    final Integer _tmp_1;
                    _tmp_1 = provider.parkingRnPCapable == null ? null : (provider.parkingRnPCapable ? 1 : 0);
                    if (_tmp_1 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindLong(25, _tmp_1);
                    }
                    // externalService is plain text, and the readers pass it back as the
                    // provider's last constructor argument.
                    if (provider.externalService == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, provider.externalService);
                    }
                } else {
                    // Seven NULLs here make the readers rebuild the provider as null. A provider
                    // whose seven fields are all null is written the same way, so after a round
                    // trip it also reads back as null rather than as an empty provider.
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
            }
        };
        // Deletion is delegated to VehicleDao_Impl$2, which binds only the id.
        this.deletionAdapter = new VehicleDao_Impl$2(database);
        // The update adapter binds the same 26 values as the insert adapter, in the same order,
        // plus the id again for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<VehicleDb>(database) {
            @Override
            public String createQuery() {
                // SET covers every column, id included, and WHERE selects the row through the 27th
                // placeholder. Both receive entity.id, so the row keeps its id and every other
                // column is overwritten, nulls included. OR ABORT makes a constraint violation
                // throw.
                return "UPDATE OR ABORT `vehicles` SET `id` = ?,`vehicle_id` = ?,`vrn` = ?,`state` = ?,`country` = ?,`description` = ?,`is_default` = ?,`deleted` = ?,`automatic_recognition` = ?,`alias` = ?,`endDate` = ?,`creation_date` = ?,`model_type` = ?,`model_color` = ?,`user_profile` = ?,`demo` = ?,`client_id` = ?,`user_id` = ?,`is_current_vehicle` = ?,`provider_identity_provider_id` = ?,`provider_name` = ?,`provider_description` = ?,`provider_connected` = ?,`provider_connected_to_user_id` = ?,`provider_parking_rnp_capable` = ?,`provider_external_service` = ? WHERE `id` = ?";
            }

            // Positions 1 to 26 are bound exactly as in the insert adapter, so the two must stay
            // in step whenever a column is added, removed or moved.
            @Override
            public void bind(SupportSQLiteStatement statement, VehicleDb entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.vehicleId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.vehicleId);
                }
                if (entity.vrn == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.vrn);
                }
                if (entity.state == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.state);
                }
                if (entity.country == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.country);
                }
                if (entity.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.description);
                }
                final Integer _tmp = entity.isDefault == null ? null : (entity.isDefault ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Integer _tmp_1 = entity.deleted == null ? null : (entity.deleted ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2 = entity.automaticRecognition == null ? null : (entity.automaticRecognition ? 1 : 0);
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (entity.alias == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.alias);
                }

                if (entity.endDate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.endDate);
                }

                if (entity.creationDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.creationDate);
                }
                // Uses the same conversions as on insert: getType() for model type and
                // getColorHex() for colour, or NULL when either object is null.
                final VehicleModelType modelType = entity.modelType;
                final Integer modelTypeInt = modelType != null ? modelType.getType() : null;
                if (modelTypeInt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, modelTypeInt);
                }
                final VehicleModelColor modelColor = entity.modelColor;
                final String modelColorHex = modelColor != null ? modelColor.getColorHex() : null;
                if (modelColorHex == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, modelColorHex);
                }
                if (entity.userProfile == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.userProfile);
                }
                if (entity.demo == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.demo);
                }
                if (entity.clientId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.clientId);
                }
                if (entity.userId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.userId);
                }
                final Integer tmp_3 =
                        entity.isCurrentVehicle == null ? null : (entity.isCurrentVehicle ? 1 : 0);
                if (tmp_3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, tmp_3);
                }
                // A null provider clears all seven provider columns of the existing row rather
                // than leaving the old values in place.
                final VehicleProviderDb provider = entity.provider;
                if (provider != null) {
                    if (provider.identityProviderId == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, provider.identityProviderId);
                    }
                    if (provider.name == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, provider.name);
                    }
                    if (provider.description == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, provider.description);
                    }
                    final Integer _tmp_8;
                    _tmp_8 = provider.connected == null ? null : (provider.connected ? 1 : 0);
                    if (_tmp_8 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, _tmp_8);
                    }
                    if (provider.connectedToUserId == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, provider.connectedToUserId);
                    }
                    final Integer _tmp_9;
                    _tmp_9 = provider.parkingRnPCapable == null ? null : (provider.parkingRnPCapable ? 1 : 0);
                    if (_tmp_9 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindLong(25, _tmp_9);
                    }
                    if (provider.externalService == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, provider.externalService);
                    }
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                // Position 27 feeds WHERE id = ?. With entity id 7, positions 1 and 27 both bind
                // 7, so only the row that already has id 7 is rewritten. A null id binds NULL here
                // and updates no row.
                if (entity.id == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.id);
                }
            }
        };
        // The delete-all statement is created here but never kept.
        new VehicleDao_Impl$4(database);
    }

    /**
     * Inserts the vehicle inside its own transaction and returns the row id SQLite assigns to the
     * new row. If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
     * rolls the insert back before the exception reaches the caller. If a transaction is already
     * open on the database, this one nests inside it, and the insert is committed only when the
     * outer transaction succeeds.
     */
    @Override
    public long insertVehicle(final VehicleDb vehicle) {
        // Room's check, which throws if this blocking method is called while a transaction started
        // through Room's suspending APIs is active.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long result = insertionAdapter.insertAndReturnId(vehicle);
            // Must come after the adapter call and before endTransaction, because marking success
            // is what lets endTransaction commit instead of rolling back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // Placed in finally so the transaction is closed on both the success and the failure
            // path.
            database.endTransaction();
        }
    }

    /**
     * Removes the row whose id equals vehicle.id, inside a transaction. The count of affected rows
     * returned by handle is discarded, so a vehicle that is not stored, or whose id is null,
     * completes without any error or signal.
     */
    @Override
    public void deleteVehicle(final VehicleDb vehicle) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds the id through VehicleDao_Impl$2.bind and executes the DELETE.
            deletionAdapter.handle(vehicle);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites the stored row with the same id, inside a transaction. The affected-row count from
     * handle is discarded, so an entity whose id is absent from the table changes nothing and
     * raises no exception.
     */
    @Override
    public void updateVehicle(final VehicleDb vehicle) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the UPDATE with positions 1 to 27 bound from the entity.
            updateAdapter.handle(vehicle);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the default vehicle of a client and user, or null when no row matches. Only rows
     * stored with is_default exactly 1, which is what isDefault true writes, are candidates; rows
     * holding 0 or NULL are skipped. If several rows qualify, the first row the cursor yields is
     * returned and the rest are ignored.
     */
    @Override
    public VehicleDb getVehicle(Long clientId, Long userId) {
        // Takes a query object from Room's pool sized for two arguments. The count must equal the
        // placeholders in the SQL, and the object goes back to the pool through release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vehicles WHERE client_id = ? AND user_id = ? AND is_default = 1", 2);
        // _argIndex is the 1-based placeholder position and is set explicitly before each bind, so
        // reordering the WHERE terms means renumbering these binds.
        int _argIndex = 1;
        // As in the other lookups, a null clientId or userId is bound as NULL and matches no row.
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
        // The read runs without a transaction of its own, but the same suspending-transaction
        // check as in the write methods applies.
        database.assertNotSuspendingTransaction();
        // false means DBUtil returns the cursor as it is instead of copying it into memory. The
        // cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Indexes are resolved by column name once. A missing column throws before any row is
            // touched, even when nothing matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
            final int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vrn");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_recognition");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
            final int _cursorIndexOfModelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "model_color");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfIsCurrentVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_vehicle");
            final int _cursorIndexOfProviderProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_identity_provider_id");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_description");
            final int _cursorIndexOfProviderIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected");
            final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected_to_user_id");
            final int _cursorIndexOfProviderParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_parking_rnp_capable");
            final int _cursorIndexOfProviderExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_service");
            final VehicleDb _result;
            // Only the first row is examined, and an empty cursor leads to the null result further
            // down.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                // isNull is checked first because getLong returns a primitive and cannot express
                // NULL. Without the check, a NULL id would come back as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                }
                final String _tmpVrn;
                if (_cursor.isNull(_cursorIndexOfVrn)) {
                    _tmpVrn = null;
                } else {
                    _tmpVrn = _cursor.getString(_cursorIndexOfVrn);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Flag decoding turns NULL into null, 0 into false and any other value into true.
                // Since the query demanded is_default = 1, _tmpIsDefault is true for any row that
                // reaches here.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDefault)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDefault);
                }
                final Boolean _tmpIsDefault = _tmp == null ? null : _tmp != 0;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Boolean _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsAutomaticRecognition)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutomaticRecognition);
                }
                final Boolean _tmpIsAutomaticRecognition = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }

                final String _tmpCreationDate;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                }

                // model_type and model_color are kept raw here and converted only when the
                // VehicleDb is built.
                final Integer modelType;
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    modelType = null;
                } else {
                    modelType = _cursor.getInt(_cursorIndexOfModelType);
                }

                final String color;
                if (_cursor.isNull(_cursorIndexOfModelColor)) {
                    color = null;
                } else {
                    color = _cursor.getString(_cursorIndexOfModelColor);
                }

                final Integer userProfile;
                if (_cursor.isNull(_cursorIndexOfUserProfile)) {
                    userProfile = null;
                } else {
                    userProfile = _cursor.getInt(_cursorIndexOfUserProfile);
                }

                final Integer demo;
                if (_cursor.isNull(_cursorIndexOfDemo)) {
                    demo = null;
                } else {
                    demo = _cursor.getInt(_cursorIndexOfDemo);
                }

                // Read from the row, and since the query matched on them, equal to the clientId
                // and userId arguments. A local cannot reuse a parameter's name, hence the 1
                // suffix.
                final Long clientId1;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    clientId1 = null;
                } else {
                    clientId1 = _cursor.getLong(_cursorIndexOfClientId);
                }

                final Long userId1;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    userId1 = null;
                } else {
                    userId1 = _cursor.getLong(_cursorIndexOfUserId);
                }

                // is_current_vehicle is not filtered in this query, so the resulting Boolean may
                // be null, false or true.
                final Integer tmpIsCurrentVehicle;
                if (_cursor.isNull(_cursorIndexOfIsCurrentVehicle)) {
                    tmpIsCurrentVehicle = null;
                } else {
                    tmpIsCurrentVehicle = _cursor.getInt(_cursorIndexOfIsCurrentVehicle);
                }
                final Boolean isCurrentVehicle;
                if (tmpIsCurrentVehicle == null) {
                    isCurrentVehicle = null;
                } else {
                    isCurrentVehicle = tmpIsCurrentVehicle != 0;
                }
                // The provider is rebuilt when any of its seven columns has a value and left null
                // when all are NULL, matching how the write paths store a missing provider.
                final VehicleProviderDb tmpProvider;
                if (!_cursor.isNull(_cursorIndexOfProviderProviderId) || !_cursor.isNull(_cursorIndexOfProviderName) || !_cursor.isNull(_cursorIndexOfProviderDescription) || !_cursor.isNull(_cursorIndexOfProviderIsConnected) || !_cursor.isNull(_cursorIndexOfProviderUserId) || !_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable) || !_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                    // Provider fields are read only inside this branch, so none of them is fetched
                    // when all seven columns are NULL.
                    final Integer _tmpProviderProviderId;
                    if (_cursor.isNull(_cursorIndexOfProviderProviderId)) {
                        _tmpProviderProviderId = null;
                    } else {
                        _tmpProviderProviderId = _cursor.getInt(_cursorIndexOfProviderProviderId);
                    }
                    final String _tmpProviderName;
                    if (_cursor.isNull(_cursorIndexOfProviderName)) {
                        _tmpProviderName = null;
                    } else {
                        _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                    }
                    final String _tmpProviderDescription;
                    if (_cursor.isNull(_cursorIndexOfProviderDescription)) {
                        _tmpProviderDescription = null;
                    } else {
                        _tmpProviderDescription = _cursor.getString(_cursorIndexOfProviderDescription);
                    }
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfProviderIsConnected)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfProviderIsConnected);
                    }
                    final Boolean _tmpProviderIsConnected;
                    if (_tmp_3 == null) {
                        _tmpProviderIsConnected = null;
                    } else {
                        _tmpProviderIsConnected = _tmp_3 != 0;
                    }
                    final Integer _tmpProviderUserId;
                    if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
                        _tmpProviderUserId = null;
                    } else {
                        _tmpProviderUserId = _cursor.getInt(_cursorIndexOfProviderUserId);
                    }
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfProviderParkingRnPCapable);
                    }
                    final Boolean _tmpProviderParkingRnPCapable;
                    if (_tmp_4 == null) {
                        _tmpProviderParkingRnPCapable = null;
                    } else {
                        _tmpProviderParkingRnPCapable = _tmp_4 != 0;
                    }
                    final String _tmpProviderExternalService;
                    if (_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                        _tmpProviderExternalService = null;
                    } else {
                        _tmpProviderExternalService = _cursor.getString(_cursorIndexOfProviderExternalService);
                    }
                    // VehicleProviderDb takes provider id, name, description, connected, connected
                    // user id, parking flag and external service, in that order.
                    tmpProvider = new VehicleProviderDb(_tmpProviderProviderId, _tmpProviderName, _tmpProviderDescription, _tmpProviderIsConnected, _tmpProviderUserId, _tmpProviderParkingRnPCapable, _tmpProviderExternalService);
                } else {
                    tmpProvider = null;
                }
                // The provider goes in as the tenth argument, before alias, unlike its position at
                // the end of the columns. Model type and colour are converted here through
                // VehicleTypeConverters.
                _result = new VehicleDb(_tmpId, _tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry, _tmpDescription, _tmpIsDefault, _tmpIsDeleted, _tmpIsAutomaticRecognition, tmpProvider, _tmpAlias, _tmpEndDate, _tmpCreationDate, VehicleTypeConverters.getModelTypeByType(modelType), VehicleTypeConverters.getColorByHex(color), userProfile, demo, clientId1, userId1, isCurrentVehicle);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to the pool, and both steps
            // run even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every vehicle of a client and user as a new list, empty rather than null when none
     * match. This is the one-off counterpart of observeVehicles: it uses the same SQL but runs it
     * immediately on the calling thread. Row order is whatever SQLite returns, because the query
     * has no ORDER BY.
     */
    @Override
    public ArrayList<VehicleDb> getVehicles(Long clientId, Long userId) {
        // Acquired per call and released in the finally block, unlike the query in
        // observeVehicles, which lives as long as its LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vehicles WHERE client_id = ? AND user_id = ?", 2);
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
        // The single SELECT needs no transaction of its own. The check only rules out calling it
        // while a suspending transaction is open.
        database.assertNotSuspendingTransaction();
        // The cursor is opened without copying, and every row is read from it inside the try
        // block.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column indexes are looked up once per call, so each row below is read by position
            // rather than by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
            final int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vrn");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_recognition");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
            final int _cursorIndexOfModelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "model_color");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfIsCurrentVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_vehicle");
            final int _cursorIndexOfProviderProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_identity_provider_id");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_description");
            final int _cursorIndexOfProviderIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected");
            final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected_to_user_id");
            final int _cursorIndexOfProviderParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_parking_rnp_capable");
            final int _cursorIndexOfProviderExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_service");
            // Presized to the row count so that adding items never regrows the array. Zero rows
            // leave the list empty.
            final ArrayList<VehicleDb> _result = new ArrayList<VehicleDb>(_cursor.getCount());
            // moveToNext starts from the position before the first row, so the loop visits every
            // row once and stops after the last.
            while (_cursor.moveToNext()) {
                final VehicleDb _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                }
                final String _tmpVrn;
                if (_cursor.isNull(_cursorIndexOfVrn)) {
                    _tmpVrn = null;
                } else {
                    _tmpVrn = _cursor.getString(_cursorIndexOfVrn);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Boolean _tmpIsDefault;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDefault)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDefault);
                }
                // 0 maps to false, NULL to null and any other integer to true. The same rule
                // applies to deleted and automatic_recognition below.
                _tmpIsDefault = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpIsDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpIsAutomaticRecognition;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsAutomaticRecognition)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutomaticRecognition);
                }
                _tmpIsAutomaticRecognition = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpCreationDate;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                }
                // model_type stays an Integer until the VehicleDb is built, where
                // VehicleTypeConverters turns it into a VehicleModelType.
                final Integer modelType;
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    modelType = null;
                } else {
                    modelType = _cursor.getInt(_cursorIndexOfModelType);
                }
                final String color;
                if (_cursor.isNull(_cursorIndexOfModelColor)) {
                    color = null;
                } else {
                    color = _cursor.getString(_cursorIndexOfModelColor);
                }
                final Integer userProfile;
                if (_cursor.isNull(_cursorIndexOfUserProfile)) {
                    userProfile = null;
                } else {
                    userProfile = _cursor.getInt(_cursorIndexOfUserProfile);
                }
                final Integer demo;
                if (_cursor.isNull(_cursorIndexOfDemo)) {
                    demo = null;
                } else {
                    demo = _cursor.getInt(_cursorIndexOfDemo);
                }
                final Long clientId1;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    clientId1 = null;
                } else {
                    clientId1 = _cursor.getLong(_cursorIndexOfClientId);
                }
                final Long userId1;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    userId1 = null;
                } else {
                    userId1 = _cursor.getLong(_cursorIndexOfUserId);
                }
                // is_current_vehicle is not part of this filter, so rows holding true, false and
                // null all appear in the list.
                final Integer tmpIsCurrentVehicle;
                if (_cursor.isNull(_cursorIndexOfIsCurrentVehicle)) {
                    tmpIsCurrentVehicle = null;
                } else {
                    tmpIsCurrentVehicle = _cursor.getInt(_cursorIndexOfIsCurrentVehicle);
                }
                final Boolean isCurrentVehicle;
                if (tmpIsCurrentVehicle == null) {
                    isCurrentVehicle = null;
                } else {
                    isCurrentVehicle = tmpIsCurrentVehicle != 0;
                }
                final VehicleProviderDb tmpProvider;
                // A provider appears when at least one of its columns is non-NULL. For example, a
                // row with only provider_name set yields a provider with that name and every other
                // field null.
                if (!_cursor.isNull(_cursorIndexOfProviderProviderId) || !_cursor.isNull(_cursorIndexOfProviderName) || !_cursor.isNull(_cursorIndexOfProviderDescription) || !_cursor.isNull(_cursorIndexOfProviderIsConnected) || !_cursor.isNull(_cursorIndexOfProviderUserId) || !_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable) || !_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                    final Integer _tmpProviderProviderId;
                    if (_cursor.isNull(_cursorIndexOfProviderProviderId)) {
                        _tmpProviderProviderId = null;
                    } else {
                        _tmpProviderProviderId = _cursor.getInt(_cursorIndexOfProviderProviderId);
                    }
                    final String _tmpProviderName;
                    if (_cursor.isNull(_cursorIndexOfProviderName)) {
                        _tmpProviderName = null;
                    } else {
                        _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                    }
                    final String _tmpProviderDescription;
                    if (_cursor.isNull(_cursorIndexOfProviderDescription)) {
                        _tmpProviderDescription = null;
                    } else {
                        _tmpProviderDescription = _cursor.getString(_cursorIndexOfProviderDescription);
                    }
                    final Boolean _tmpProviderIsConnected;
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfProviderIsConnected)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfProviderIsConnected);
                    }
                    _tmpProviderIsConnected = _tmp_3 == null ? null : _tmp_3 != 0;
                    final Integer _tmpProviderUserId;
                    if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
                        _tmpProviderUserId = null;
                    } else {
                        _tmpProviderUserId = _cursor.getInt(_cursorIndexOfProviderUserId);
                    }
                    final Boolean _tmpProviderParkingRnPCapable;
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfProviderParkingRnPCapable);
                    }
                    _tmpProviderParkingRnPCapable = _tmp_4 == null ? null : _tmp_4 != 0;
                    final String _tmpProviderExternalService;
                    if (_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                        _tmpProviderExternalService = null;
                    } else {
                        _tmpProviderExternalService = _cursor.getString(_cursorIndexOfProviderExternalService);
                    }
                    tmpProvider = new VehicleProviderDb(_tmpProviderProviderId, _tmpProviderName, _tmpProviderDescription, _tmpProviderIsConnected, _tmpProviderUserId, _tmpProviderParkingRnPCapable, _tmpProviderExternalService);
                } else {
                    tmpProvider = null;
                }
                // Builds one VehicleDb per row, with the provider tenth and the converted model
                // type and colour right after creationDate.
                _item = new VehicleDb(_tmpId, _tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry, _tmpDescription, _tmpIsDefault, _tmpIsDeleted, _tmpIsAutomaticRecognition, tmpProvider, _tmpAlias, _tmpEndDate, _tmpCreationDate, VehicleTypeConverters.getModelTypeByType(modelType),
                        VehicleTypeConverters.getColorByHex(color),
                        userProfile,
                        demo,
                        clientId1, userId1,
                        isCurrentVehicle);
                // Items are appended in the order the cursor yields rows, so the list keeps that
                // order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the pooled query even when mapping fails part way
            // through.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData of the vehicles of a client and user without querying now. The bound
     * query is handed to VehicleDao_Impl$5, which Room runs on its executor whenever the vehicles
     * table changes while the LiveData is active, delivering a fresh list each time. The bound ids
     * are fixed for that LiveData, so following a different client or user takes a new call.
     */
    @Override
    public RoomTrackingLiveData observeVehicles(Long clientId, Long userId) {
        // Not released in this method. From here on the callable owns the query and releases it in
        // its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vehicles WHERE client_id = ? AND user_id = ?", 2);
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
        // The table-name array tells the invalidation tracker which writes trigger a re-run, and
        // false means the callable is not wrapped in a transaction. Every insert, update or delete
        // through this DAO touches vehicles and so refreshes active observers.
        return (RoomTrackingLiveData) database.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, false, new VehicleDao_Impl$5(this, _statement));
    }

    /**
     * Returns the vehicles of a client and user whose is_current_vehicle matches the flag, as an
     * empty list rather than null when nothing matches. The flag is bound as 1 or 0, so passing
     * false finds rows written with false. Rows written with a null flag hold NULL, and NULL = 0
     * is not true in SQL, so they match neither true nor false.
     */
    @Override
    public ArrayList<VehicleDb> getVehiclesByCurrent(Long clientId, Long userId,
                                                     boolean isCurrentVehicle) {
        // The query has three placeholders, so the pooled query is acquired for three arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vehicles WHERE client_id = ? AND user_id = ? AND is_current_vehicle = ?", 3);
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
        // The primitive flag cannot be null, so position 3 is always 1 or 0, the same encoding the
        // adapters write.
        _statement.bindLong(_argIndex, isCurrentVehicle ? 1L : 0L);
        database.assertNotSuspendingTransaction();
        // The cursor is opened only after all three arguments are bound; the statement's bindings
        // are fixed from here on.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
            final int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vrn");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_recognition");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
            final int _cursorIndexOfModelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "model_color");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfIsCurrentVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_vehicle");
            final int _cursorIndexOfProviderProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_identity_provider_id");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_description");
            final int _cursorIndexOfProviderIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected");
            final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected_to_user_id");
            final int _cursorIndexOfProviderParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_parking_rnp_capable");
            final int _cursorIndexOfProviderExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_service");
            final ArrayList<VehicleDb> _result = new ArrayList<VehicleDb>(_cursor.getCount());
            // The per-row mapping is the same as in getVehicles; only the WHERE clause differs.
            while (_cursor.moveToNext()) {
                final VehicleDb _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                }
                final String _tmpVrn;
                if (_cursor.isNull(_cursorIndexOfVrn)) {
                    _tmpVrn = null;
                } else {
                    _tmpVrn = _cursor.getString(_cursorIndexOfVrn);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Boolean _tmpIsDefault;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDefault)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDefault);
                }
                _tmpIsDefault = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpIsDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpIsAutomaticRecognition;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsAutomaticRecognition)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutomaticRecognition);
                }
                _tmpIsAutomaticRecognition = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }

                final String _tmpCreationDate;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                }
                final Integer modelType;
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    modelType = null;
                } else {
                    modelType = _cursor.getInt(_cursorIndexOfModelType);
                }
                final String color;
                if (_cursor.isNull(_cursorIndexOfModelColor)) {
                    color = null;
                } else {
                    color = _cursor.getString(_cursorIndexOfModelColor);
                }
                final Integer userProfile;
                if (_cursor.isNull(_cursorIndexOfUserProfile)) {
                    userProfile = null;
                } else {
                    userProfile = _cursor.getInt(_cursorIndexOfUserProfile);
                }
                final Integer demo;
                if (_cursor.isNull(_cursorIndexOfDemo)) {
                    demo = null;
                } else {
                    demo = _cursor.getInt(_cursorIndexOfDemo);
                }
                final Long clientId1;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    clientId1 = null;
                } else {
                    clientId1 = _cursor.getLong(_cursorIndexOfClientId);
                }
                final Long userId1;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    userId1 = null;
                } else {
                    userId1 = _cursor.getLong(_cursorIndexOfUserId);
                }
                final Integer tmpIsCurrentVehicle;
                if (_cursor.isNull(_cursorIndexOfIsCurrentVehicle)) {
                    tmpIsCurrentVehicle = null;
                } else {
                    tmpIsCurrentVehicle = _cursor.getInt(_cursorIndexOfIsCurrentVehicle);
                }
                // Named isCurrentVehicle1 because the parameter already uses isCurrentVehicle. For
                // every returned row it equals that parameter, since the query filtered on it.
                final Boolean isCurrentVehicle1;
                if (tmpIsCurrentVehicle == null) {
                    isCurrentVehicle1 = null;
                } else {
                    isCurrentVehicle1 = tmpIsCurrentVehicle != 0;
                }
                final VehicleProviderDb tmpProvider;
                // The provider is rebuilt as in getVehicles, present only if any of the seven
                // provider columns is set.
                if (!_cursor.isNull(_cursorIndexOfProviderProviderId) || !_cursor.isNull(_cursorIndexOfProviderName) || !_cursor.isNull(_cursorIndexOfProviderDescription) || !_cursor.isNull(_cursorIndexOfProviderIsConnected) || !_cursor.isNull(_cursorIndexOfProviderUserId) || !_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable) || !_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                    final Integer _tmpProviderProviderId;
                    if (_cursor.isNull(_cursorIndexOfProviderProviderId)) {
                        _tmpProviderProviderId = null;
                    } else {
                        _tmpProviderProviderId = _cursor.getInt(_cursorIndexOfProviderProviderId);
                    }
                    final String _tmpProviderName;
                    if (_cursor.isNull(_cursorIndexOfProviderName)) {
                        _tmpProviderName = null;
                    } else {
                        _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                    }
                    final String _tmpProviderDescription;
                    if (_cursor.isNull(_cursorIndexOfProviderDescription)) {
                        _tmpProviderDescription = null;
                    } else {
                        _tmpProviderDescription = _cursor.getString(_cursorIndexOfProviderDescription);
                    }
                    final Boolean _tmpProviderIsConnected;
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfProviderIsConnected)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfProviderIsConnected);
                    }
                    _tmpProviderIsConnected = _tmp_3 == null ? null : _tmp_3 != 0;
                    final Integer _tmpProviderUserId;
                    if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
                        _tmpProviderUserId = null;
                    } else {
                        _tmpProviderUserId = _cursor.getInt(_cursorIndexOfProviderUserId);
                    }
                    final Boolean _tmpProviderParkingRnPCapable;
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfProviderParkingRnPCapable);
                    }
                    _tmpProviderParkingRnPCapable = _tmp_4 == null ? null : _tmp_4 != 0;
                    final String _tmpProviderExternalService;
                    if (_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                        _tmpProviderExternalService = null;
                    } else {
                        _tmpProviderExternalService = _cursor.getString(_cursorIndexOfProviderExternalService);
                    }
                    tmpProvider = new VehicleProviderDb(_tmpProviderProviderId, _tmpProviderName, _tmpProviderDescription, _tmpProviderIsConnected, _tmpProviderUserId, _tmpProviderParkingRnPCapable, _tmpProviderExternalService);
                } else {
                    tmpProvider = null;
                }
                // Rows become VehicleDb objects in cursor order, with model type and colour passed
                // through the same converters as in the other reads.
                _item = new VehicleDb(_tmpId, _tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry, _tmpDescription, _tmpIsDefault, _tmpIsDeleted, _tmpIsAutomaticRecognition, tmpProvider, _tmpAlias, _tmpEndDate, _tmpCreationDate, VehicleTypeConverters.getModelTypeByType(modelType),
                        VehicleTypeConverters.getColorByHex(color),
                        userProfile,
                        demo,
                        clientId1, userId1,
                        isCurrentVehicle1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and then returns the query to the pool, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable form of getVehiclesByCurrent that yields a single vehicle. The query is bound
     * now, with the flag as 1 or 0, and handed to VehicleDao_Impl$6, which Room re-runs whenever
     * vehicles changes while the LiveData is observed. That callable keeps only the first matching
     * row and yields null when there is none, for instance when no stored row has the requested
     * flag.
     */
    @Override
    public RoomTrackingLiveData observeVehicleByCurrent(Long clientId, Long userId, boolean isCurrentVehicle) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vehicles WHERE client_id = ? AND user_id = ? AND is_current_vehicle = ?", 3);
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
        // Bound as 1 or 0 like the synchronous variant, so rows with a NULL flag are never
        // delivered.
        _statement.bindLong(_argIndex, isCurrentVehicle ? 1L : 0L);
        // Uses the same table name and non-transactional setting as observeVehicles. This query is
        // likewise released only in the callable's finalize.
        return (RoomTrackingLiveData) database.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, false, new VehicleDao_Impl$6(this, _statement));
    }

    /**
     * Looks up a vehicle of a client and user by its vehicle_id column, which is separate from the
     * id column that update and delete match on. Returns null when no row matches. If several rows
     * share that vehicle_id for the client and user, the first one the cursor yields is returned.
     */
    @Override
    public VehicleDb getVehicleById(Long clientId, Long userId, Long vehicleId) {
        // The three placeholders are in the order client_id, user_id, vehicle_id, matching the
        // bind positions below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vehicles WHERE client_id = ? AND user_id = ? AND vehicle_id = ?", 3);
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
        // vehicleId gets the same NULL treatment as the two ids, so passing null makes the method
        // return null.
        _argIndex = 3;
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, vehicleId);
        }
        database.assertNotSuspendingTransaction();
        // The cursor is read inside try, so close and release still run if mapping fails.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Indexes are resolved once, before moveToFirst, so a missing column fails here even
            // if no row matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
            final int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "vrn");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfIsAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_recognition");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "model_type");
            final int _cursorIndexOfModelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "model_color");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
            final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfIsCurrentVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_vehicle");
            final int _cursorIndexOfProviderProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_identity_provider_id");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_description");
            final int _cursorIndexOfProviderIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected");
            final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_connected_to_user_id");
            final int _cursorIndexOfProviderParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_parking_rnp_capable");
            final int _cursorIndexOfProviderExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_service");
            final VehicleDb _result;
            // At most one row is read, and the rest of the cursor, if any, is ignored.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
                }
                final String _tmpVrn;
                if (_cursor.isNull(_cursorIndexOfVrn)) {
                    _tmpVrn = null;
                } else {
                    _tmpVrn = _cursor.getString(_cursorIndexOfVrn);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDefault)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDefault);
                }
                final Boolean _tmpIsDefault = _tmp == null ? null : _tmp != 0;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Boolean _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsAutomaticRecognition)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutomaticRecognition);
                }
                final Boolean _tmpIsAutomaticRecognition = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpCreationDate;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreationDate = null;
                } else {
                    _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                }
                final Integer modelType;
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    modelType = null;
                } else {
                    modelType = _cursor.getInt(_cursorIndexOfModelType);
                }
                final String color;
                if (_cursor.isNull(_cursorIndexOfModelColor)) {
                    color = null;
                } else {
                    color = _cursor.getString(_cursorIndexOfModelColor);
                }
                final Integer userProfile;
                if (_cursor.isNull(_cursorIndexOfUserProfile)) {
                    userProfile = null;
                } else {
                    userProfile = _cursor.getInt(_cursorIndexOfUserProfile);
                }
                final Integer demo;
                if (_cursor.isNull(_cursorIndexOfDemo)) {
                    demo = null;
                } else {
                    demo = _cursor.getInt(_cursorIndexOfDemo);
                }
                // clientId1 and userId1 equal the bound arguments for any returned row, since both
                // are in the WHERE clause.
                final Long clientId1;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    clientId1 = null;
                } else {
                    clientId1 = _cursor.getLong(_cursorIndexOfClientId);
                }
                final Long userId1;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    userId1 = null;
                } else {
                    userId1 = _cursor.getLong(_cursorIndexOfUserId);
                }
                final Integer tmpIsCurrentVehicle;
                if (_cursor.isNull(_cursorIndexOfIsCurrentVehicle)) {
                    tmpIsCurrentVehicle = null;
                } else {
                    tmpIsCurrentVehicle = _cursor.getInt(_cursorIndexOfIsCurrentVehicle);
                }
                final Boolean isCurrentVehicle;
                if (tmpIsCurrentVehicle == null) {
                    isCurrentVehicle = null;
                } else {
                    isCurrentVehicle = tmpIsCurrentVehicle != 0;
                }
                final VehicleProviderDb tmpProvider;
                // The provider is present only if one of its seven columns holds a value.
                if (!_cursor.isNull(_cursorIndexOfProviderProviderId) || !_cursor.isNull(_cursorIndexOfProviderName) || !_cursor.isNull(_cursorIndexOfProviderDescription) || !_cursor.isNull(_cursorIndexOfProviderIsConnected) || !_cursor.isNull(_cursorIndexOfProviderUserId) || !_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable) || !_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                    final Integer _tmpProviderProviderId;
                    if (_cursor.isNull(_cursorIndexOfProviderProviderId)) {
                        _tmpProviderProviderId = null;
                    } else {
                        _tmpProviderProviderId = _cursor.getInt(_cursorIndexOfProviderProviderId);
                    }
                    final String _tmpProviderName;
                    if (_cursor.isNull(_cursorIndexOfProviderName)) {
                        _tmpProviderName = null;
                    } else {
                        _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                    }
                    final String _tmpProviderDescription;
                    if (_cursor.isNull(_cursorIndexOfProviderDescription)) {
                        _tmpProviderDescription = null;
                    } else {
                        _tmpProviderDescription = _cursor.getString(_cursorIndexOfProviderDescription);
                    }
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfProviderIsConnected)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfProviderIsConnected);
                    }
                    final Boolean _tmpProviderIsConnected = _tmp_3 == null ? null : _tmp_3 != 0;
                    final Integer _tmpProviderUserId;
                    if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
                        _tmpProviderUserId = null;
                    } else {
                        _tmpProviderUserId = _cursor.getInt(_cursorIndexOfProviderUserId);
                    }
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfProviderParkingRnPCapable)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfProviderParkingRnPCapable);
                    }
                    final Boolean _tmpProviderParkingRnPCapable = _tmp_4 == null ? null : _tmp_4 != 0;
                    final String _tmpProviderExternalService;
                    if (_cursor.isNull(_cursorIndexOfProviderExternalService)) {
                        _tmpProviderExternalService = null;
                    } else {
                        _tmpProviderExternalService = _cursor.getString(_cursorIndexOfProviderExternalService);
                    }
                    tmpProvider = new VehicleProviderDb(_tmpProviderProviderId, _tmpProviderName, _tmpProviderDescription, _tmpProviderIsConnected, _tmpProviderUserId, _tmpProviderParkingRnPCapable, _tmpProviderExternalService);
                } else {
                    tmpProvider = null;
                }
                // Builds the single result, converting model type and colour through
                // VehicleTypeConverters and passing the provider as the tenth argument.
                _result = new VehicleDb(_tmpId, _tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry, _tmpDescription, _tmpIsDefault, _tmpIsDeleted, _tmpIsAutomaticRecognition, tmpProvider, _tmpAlias, _tmpEndDate, _tmpCreationDate, VehicleTypeConverters.getModelTypeByType(modelType), VehicleTypeConverters.getColorByHex(color), userProfile, demo, clientId1, userId1, isCurrentVehicle);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor, then returns the pooled query, whether or not mapping succeeded.
            _cursor.close();
            _statement.release();
        }
    }

}
