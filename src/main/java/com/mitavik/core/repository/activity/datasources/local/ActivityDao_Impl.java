/*
 * Keeps parking activity transactions and per-client history note tags in SQLite through Room.
 * Writes flatten an ActivityTransactionDb and its nested zone, activation, vehicle, provider,
 * info, profile, time, price and booking parts into 48 positional columns. Booleans become 1 or 0,
 * dates become longs and lists become strings. Reads rebuild that tree, leaving a part null
 * whenever all of its columns are NULL. Adapters and shared statements are built once in the
 * constructor, and each query method acquires, binds and releases a pooled query around one
 * cursor. observeTransaction hands its bound query to ObserveTransactionCallable for repeated
 * reads.
 */
package com.mitavik.core.repository.activity.datasources.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.activity.datasources.local.converters.ActivityTransactionActionConverters;
import com.mitavik.core.repository.activity.datasources.local.converters.ActivityTransactionSpaceConverters;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionActionDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionActivationDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionBookingDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionInfoDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionPriceDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionProfileDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionSpaceDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionTimeDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionVehicleModelDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionVehicleProviderDb;
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionZoneDb;
import com.mitavik.core.repository.activity.datasources.local.models.HistoryNoteTagDb;
import com.mitavik.core.utils.DateTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The 48-column row mapping is written out three times, in loadTransactionsPage, getTransaction
 * and ObserveTransactionCallable.call, and mirrored once in the insert binder. A column that is
 * renamed, added or moved must be changed in all four places, and the name strings passed to
 * getColumnIndexOrThrow must match the column names in the insert SQL exactly.
 */
public final class ActivityDao_Impl implements ActivityDao {
    /**
     * Every method except observeTransaction runs its SQL on the calling thread.
     * ObserveTransactionCallable also reads this field to run its query.
     */
    public final RoomDatabase database;

    /**
     * Built in the constructor around INSERT OR REPLACE SQL. insertTransaction is the only method
     * here that uses it, and each use binds all 48 columns of activity_transaction from a single
     * entity.
     */
    public final EntityInsertionAdapter<ActivityTransactionDb> activityTransactionInsertionAdapter;

    /**
     * These converter singletons are shared by the insert binder, both readers in this class and
     * ObserveTransactionCallable, which reaches them through its daoImpl reference. Because
     * writing uses fromActionList and every read uses toActionList on the same object, the
     * parkingActions column round-trips through one matched pair of conversions.
     */
    public final ActivityTransactionActionConverters actionConverters = ActivityTransactionActionConverters.INSTANCE;

    /**
     * Converts the zone's space list to and from the single zone_spaces text column. Only the zone
     * part of a transaction goes through it, on both the write and the read side.
     */
    public final ActivityTransactionSpaceConverters spaceConverters = ActivityTransactionSpaceConverters.INSTANCE;

    /**
     * Turns Date into Long and back for the five time columns and for history_note_tag.created_at.
     * The created_at ordering in getHistoryNoteTags follows whatever numbers dateToLong produces.
     */
    public final DateTypeConverters dateConverters = DateTypeConverters.INSTANCE;

    /**
     * Note tags are inserted with INSERT OR ABORT, so a row that clashes on a unique key makes the
     * insert throw instead of replacing the old row, unlike the transaction adapter.
     * insertHistoryNoteTag uses it and returns the new row id.
     */
    public final EntityInsertionAdapter<HistoryNoteTagDb> historyNoteTagInsertionAdapter;

    /**
     * Matches rows on id alone. HistoryNoteTagDeletionAdapter holds its SQL and its one-parameter
     * binding.
     */
    public final EntityDeletionOrUpdateAdapter<HistoryNoteTagDb> historyNoteTagDeletionAdapter;

    /**
     * Runs DELETE FROM history_note_tag with nothing bound, so it removes the tags of every client
     * at once, not those of a single client.
     */
    public final SharedSQLiteStatement deleteAllHistoryNotesStatement;

    /**
     * Shared statement behind deleteTransactions. Its two placeholders are rebound on every call
     * before it runs, client first and user second.
     */
    public final SharedSQLiteStatement deleteByClientAndUserStatement;

    /**
     * UPDATE OR ABORT adapter keyed on the entity id. updateHistoryNoteTag is the only method that
     * calls it.
     */
    private final EntityDeletionOrUpdateAdapter<HistoryNoteTagDb> historyNoteTagUpdateAdapter;

    /**
     * Unfiltered DELETE on activity_transaction. clearTransactions acquires it, runs it inside one
     * transaction and releases it afterwards.
     */
    private final SharedSQLiteStatement clearTransactionsStatement;

    /**
     * Only builds the adapter and statement objects and keeps the database. No SQL is compiled or
     * run here, because Room compiles each shared statement from its createQuery text the first
     * time that statement is acquired.
     */
    public ActivityDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.activityTransactionInsertionAdapter = new EntityInsertionAdapter<ActivityTransactionDb>(__db) {
            // Room calls this when it first compiles the shared insert statement. The compiled
            // form is then reused by later inserts that find it free.
            @Override
            public final String createQuery() {
                // The 48 column names fix the placeholder positions used by bind: the n-th name
                // here is parameter n. A column added or moved in this list must be bound at the
                // matching index. OR REPLACE means that a new row clashing with an existing one on
                // a unique or primary key replaces it rather than making the insert fail.
                return "INSERT OR REPLACE INTO `activity_transaction` (`id`,`parkingActions`,`client_id`,`user_id`,`zone_description`,`zone_country`,`zone_location`,`zone_street`,`zone_city`,`zone_zoneTypeId`,`zone_spaces`,`zone_type`,`zone_parkingFlowType`,`zone_allowBookingType`,`activation_activationType`,`activation_identifier`,`activation_vehicle_vehicleId`,`activation_vehicle_vrn`,`activation_vehicle_state`,`activation_vehicle_country`,`activation_vehicle_description`,`activation_vehicle_is_default`,`activation_vehicle_deleted`,`activation_vehicle_automaticRecognition`,`activation_vehicle_provider_identityProviderId`,`activation_vehicle_provider_name`,`activation_vehicle_provider_description`,`activation_vehicle_provider_connected`,`activation_vehicle_provider_connectedToUserId`,`activation_vehicle_provider_parkingRnPCapable`,`activation_vehicle_provider_externalService`,`info_transactionType`,`info_description`,`info_reservationNumber`,`profile_clientType`,`profile_email`,`profile_behalfOfUser`,`profile_behalfOfUserId`,`time_startLocal`,`time_stopLocal`,`time_timeZone`,`time_startUtc`,`time_stopUtc`,`price_formattedAmount`,`price_isVatIncluded`,`booking_id`,`booking_isCancelled`,`booking_cancellationTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ActivityTransactionDb entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                // parkingActions is stored as one string produced by the action converter. A null
                // string from the converter becomes a NULL column, and that NULL is later handed
                // to toActionList on read, so what comes back for it depends on that converter.
                final String _tmp = actionConverters.fromActionList(entity.getParkingActions());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // client_id and user_id are the columns that loadTransactionsPage and
                // deleteTransactions filter on. A transaction saved with either one null can never
                // be selected or deleted through those methods, because client_id = NULL is never
                // true in SQL.
                if (entity.getClientId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getClientId());
                }
                if (entity.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getUserId());
                }
                // A null zone writes NULL into all ten zone columns, 5 to 14. Reading treats a row
                // whose ten zone columns are all NULL as having no zone. A zone whose ten stored
                // values all come out NULL therefore reads back as null rather than as an empty
                // zone object.
                final ActivityTransactionZoneDb _tmpZone = entity.getTransactionZone();
                if (_tmpZone != null) {
                    if (_tmpZone.getDescription() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpZone.getDescription());
                    }
                    if (_tmpZone.getCountry() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpZone.getCountry());
                    }
                    if (_tmpZone.getLocation() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpZone.getLocation());
                    }
                    if (_tmpZone.getStreet() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpZone.getStreet());
                    }
                    if (_tmpZone.getCity() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpZone.getCity());
                    }
                    if (_tmpZone.getZoneTypeId() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, _tmpZone.getZoneTypeId());
                    }
                    // The space list goes through the space converter into one text column,
                    // position 11. A null result from fromSpaceList is stored as NULL.
                    final String _tmp_1 = spaceConverters.fromSpaceList(_tmpZone.getSpaces());
                    if (_tmp_1 == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmp_1);
                    }
                    if (_tmpZone.getType() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpZone.getType());
                    }
                    if (_tmpZone.getParkingFlowType() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpZone.getParkingFlowType());
                    }
                    if (_tmpZone.getAllowBookingType() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpZone.getAllowBookingType());
                    }
                } else {
                    // Keeps the bound column count fixed: a missing zone still binds its whole
                    // range, 5 through 14, as NULL, so the later positions stay aligned and no
                    // stale value survives from an earlier insert.
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // The activation is the deepest part: it holds a vehicle, which holds a provider.
                // Its own two fields use 15 and 16, the vehicle uses 17 to 24 and the provider 25
                // to 31. Each level that is null blanks its whole range, including the levels
                // nested inside it.
                final ActivityTransactionActivationDb _tmpActivation = entity.getActivation();
                if (_tmpActivation != null) {
                    if (_tmpActivation.getActivationType() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpActivation.getActivationType());
                    }
                    if (_tmpActivation.getIdentifier() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpActivation.getIdentifier());
                    }
                    // The vehicle's fields are read only when the activation exists. A null
                    // vehicle leaves both its own columns and the provider columns empty.
                    final ActivityTransactionVehicleModelDb _tmpVehicle = _tmpActivation.getVehicle();
                    if (_tmpVehicle != null) {
                        if (_tmpVehicle.getVehicleId() == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindLong(17, _tmpVehicle.getVehicleId());
                        }
                        if (_tmpVehicle.getVrn() == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, _tmpVehicle.getVrn());
                        }
                        if (_tmpVehicle.getState() == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, _tmpVehicle.getState());
                        }
                        if (_tmpVehicle.getCountry() == null) {
                            stmt.bindNull(20);
                        } else {
                            stmt.bindString(20, _tmpVehicle.getCountry());
                        }
                        if (_tmpVehicle.getDescription() == null) {
                            stmt.bindNull(21);
                        } else {
                            stmt.bindString(21, _tmpVehicle.getDescription());
                        }
                        // Each nullable Boolean is stored as an integer with three states. True
                        // becomes 1, false becomes 0, and null stays NULL rather than being folded
                        // into false. The same encoding is used for deleted, automaticRecognition,
                        // connected, parkingRnPCapable, isVatIncluded and isCancelled.
                        final Integer _tmp_2;
                        final Boolean _tmpIs_default = _tmpVehicle.isDefault();
                        if (_tmpIs_default == null) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _tmpIs_default ? 1 : 0;
                        }
                        if (_tmp_2 == null) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindLong(22, _tmp_2);
                        }
                        final Integer _tmp_3;
                        final Boolean _tmpDeleted = _tmpVehicle.getDeleted();
                        if (_tmpDeleted == null) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _tmpDeleted ? 1 : 0;
                        }
                        if (_tmp_3 == null) {
                            stmt.bindNull(23);
                        } else {
                            stmt.bindLong(23, _tmp_3);
                        }
                        final Integer _tmp_4;
                        final Boolean _tmpAutomaticRecognition = _tmpVehicle.getAutomaticRecognition();
                        if (_tmpAutomaticRecognition == null) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _tmpAutomaticRecognition ? 1 : 0;
                        }
                        if (_tmp_4 == null) {
                            stmt.bindNull(24);
                        } else {
                            stmt.bindLong(24, _tmp_4);
                        }
                        // The provider is read only through a non-null vehicle. Its seven columns,
                        // 25 to 31, are filled here or set to NULL in the else branch below.
                        final ActivityTransactionVehicleProviderDb _tmpProvider = _tmpVehicle.getProvider();
                        if (_tmpProvider != null) {
                            if (_tmpProvider.getIdentityProviderId() == null) {
                                stmt.bindNull(25);
                            } else {
                                stmt.bindLong(25, _tmpProvider.getIdentityProviderId());
                            }
                            if (_tmpProvider.getName() == null) {
                                stmt.bindNull(26);
                            } else {
                                stmt.bindString(26, _tmpProvider.getName());
                            }
                            if (_tmpProvider.getDescription() == null) {
                                stmt.bindNull(27);
                            } else {
                                stmt.bindString(27, _tmpProvider.getDescription());
                            }
                            final Integer _tmp_5;
                            final Boolean _tmpConnected = _tmpProvider.getConnected();
                            if (_tmpConnected == null) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _tmpConnected ? 1 : 0;
                            }
                            if (_tmp_5 == null) {
                                stmt.bindNull(28);
                            } else {
                                stmt.bindLong(28, _tmp_5);
                            }
                            if (_tmpProvider.getConnectedToUserId() == null) {
                                stmt.bindNull(29);
                            } else {
                                stmt.bindLong(29, _tmpProvider.getConnectedToUserId());
                            }
                            final Integer _tmp_6;
                            final Boolean _tmpParkingRnPCapable = _tmpProvider.getParkingRnPCapable();
                            if (_tmpParkingRnPCapable == null) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _tmpParkingRnPCapable ? 1 : 0;
                            }
                            if (_tmp_6 == null) {
                                stmt.bindNull(30);
                            } else {
                                stmt.bindLong(30, _tmp_6);
                            }
                            if (_tmpProvider.getExternalService() == null) {
                                stmt.bindNull(31);
                            } else {
                                stmt.bindString(31, _tmpProvider.getExternalService());
                            }
                        } else {
                            // No provider: its seven columns, 25 to 31, are NULL, while the
                            // vehicle columns bound above keep their values.
                            stmt.bindNull(25);
                            stmt.bindNull(26);
                            stmt.bindNull(27);
                            stmt.bindNull(28);
                            stmt.bindNull(29);
                            stmt.bindNull(30);
                            stmt.bindNull(31);
                        }
                    } else {
                        // No vehicle means no provider either, so all fifteen columns from 17 to
                        // 31 are NULL here.
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                        stmt.bindNull(21);
                        stmt.bindNull(22);
                        stmt.bindNull(23);
                        stmt.bindNull(24);
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                        stmt.bindNull(31);
                    }
                } else {
                    // No activation: all seventeen columns from 15 to 31 are NULL. This covers the
                    // activation's own two fields, the vehicle and its provider.
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
                // Info fills 32 to 34 with transaction type, description and reservation number,
                // all stored as text. A missing info part leaves all three NULL.
                final ActivityTransactionInfoDb _tmpInfo = entity.getInfo();
                if (_tmpInfo != null) {
                    if (_tmpInfo.getTransactionType() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpInfo.getTransactionType());
                    }
                    if (_tmpInfo.getDescription() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpInfo.getDescription());
                    }
                    if (_tmpInfo.getReservationNumber() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpInfo.getReservationNumber());
                    }
                } else {
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                }
                // Profile fills 35 to 38. behalfOfUserId is the only numeric field among them and
                // is bound as a long.
                final ActivityTransactionProfileDb _tmpProfile = entity.getProfile();
                if (_tmpProfile != null) {
                    if (_tmpProfile.getClientType() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpProfile.getClientType());
                    }
                    if (_tmpProfile.getEmail() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpProfile.getEmail());
                    }
                    if (_tmpProfile.getBehalfOfUser() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmpProfile.getBehalfOfUser());
                    }
                    if (_tmpProfile.getBehalfOfUserId() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindLong(38, _tmpProfile.getBehalfOfUserId());
                    }
                } else {
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                }
                // The pairing is fixed: getStartTime goes to time_startLocal, getExpiryTime to
                // time_stopLocal, getEndTime to time_startUtc and getCreatedTime to time_stopUtc.
                // Every reader hands these columns back to the same constructor positions, so a
                // change to this pairing must be made on both the write and the read side.
                final ActivityTransactionTimeDb _tmpTime = entity.getTime();
                if (_tmpTime != null) {
                    // Each Date passes through dateToLong before binding. A null result is stored
                    // as NULL rather than as a number.
                    final Long _tmp_7 = dateConverters.dateToLong(_tmpTime.getStartTime());
                    if (_tmp_7 == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindLong(39, _tmp_7);
                    }
                    final Long _tmp_8 = dateConverters.dateToLong(_tmpTime.getExpiryTime());
                    if (_tmp_8 == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindLong(40, _tmp_8);
                    }
                    if (_tmpTime.getTimeZone() == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, _tmpTime.getTimeZone());
                    }
                    final Long _tmp_9 = dateConverters.dateToLong(_tmpTime.getEndTime());
                    if (_tmp_9 == null) {
                        stmt.bindNull(42);
                    } else {
                        stmt.bindLong(42, _tmp_9);
                    }
                    final Long _tmp_10 = dateConverters.dateToLong(_tmpTime.getCreatedTime());
                    if (_tmp_10 == null) {
                        stmt.bindNull(43);
                    } else {
                        stmt.bindLong(43, _tmp_10);
                    }
                } else {
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                }
                // Price fills 44 and 45. The formatted amount is stored as text exactly as given,
                // and the VAT flag uses the same 1, 0 or NULL encoding as the vehicle flags.
                final ActivityTransactionPriceDb _tmpPrice = entity.getPrice();
                if (_tmpPrice != null) {
                    if (_tmpPrice.getFormattedAmount() == null) {
                        stmt.bindNull(44);
                    } else {
                        stmt.bindString(44, _tmpPrice.getFormattedAmount());
                    }
                    final Integer _tmp_11;
                    final Boolean _tmpIsVatIncluded = _tmpPrice.isVatIncluded();
                    if (_tmpIsVatIncluded == null) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _tmpIsVatIncluded ? 1 : 0;
                    }
                    if (_tmp_11 == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindLong(45, _tmp_11);
                    }
                } else {
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                }
                // Booking fills 46 to 48. Its id is a String bound as text, unlike the numeric
                // transaction id. The cancellation date is stored as the string it already is,
                // with no date conversion.
                final ActivityTransactionBookingDb _tmpBooking = entity.getBooking();
                if (_tmpBooking != null) {
                    if (_tmpBooking.getId() == null) {
                        stmt.bindNull(46);
                    } else {
                        stmt.bindString(46, _tmpBooking.getId());
                    }
                    final Integer _tmp_12;
                    final Boolean _tmpIsCancelled = _tmpBooking.isCancelled();
                    if (_tmpIsCancelled == null) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _tmpIsCancelled ? 1 : 0;
                    }
                    if (_tmp_12 == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindLong(47, _tmp_12);
                    }
                    if (_tmpBooking.getCancellationDate() == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, _tmpBooking.getCancellationDate());
                    }
                } else {
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                }
            }
        };
        // Adapter for history_note_tag inserts. Like the transaction adapter, it binds every
        // position on each call, NULL included.
        this.historyNoteTagInsertionAdapter = new EntityInsertionAdapter<HistoryNoteTagDb>(__db) {
            @Override
            public final String createQuery() {
                // The four placeholders follow this column list: id, note, created_at, client_id.
                // The bind method below fills them in the same order.
                return "INSERT OR ABORT INTO `history_note_tag` (`id`,`note`,`created_at`,`client_id`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, HistoryNoteTagDb entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                if (entity.getNote() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getNote());
                }
                // created_at is stored as the Long from dateToLong. getHistoryNoteTags sorts on
                // that number, so the tags come out in descending order of the stored values.
                final Long _tmp = dateConverters.dateToLong(entity.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (entity.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getClientId());
                }
            }
        };
        // The deletion adapter binds only the id. Its SQL and binding live in
        // HistoryNoteTagDeletionAdapter.
        this.historyNoteTagDeletionAdapter = new HistoryNoteTagDeletionAdapter(__db);
        // The update adapter and the clear statement are kept for updateHistoryNoteTag and
        // clearTransactions.
        this.historyNoteTagUpdateAdapter = new EntityDeletionOrUpdateAdapter<HistoryNoteTagDb>(__db) {
            @Override
            public final String createQuery() {
                // SET `id` = ? writes the id back onto itself. The fifth placeholder is the lookup
                // key, so only the row whose id already equals the entity's id can change, and the
                // note, date and client are overwritten there.
                return "UPDATE OR ABORT `history_note_tag` SET `id` = ?,`note` = ?,`created_at` = ?,`client_id` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, HistoryNoteTagDb entity) {
                // Positions 1 to 4 are bound exactly as in the insertion adapter, so the SET list
                // and the insert column list share one order.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                if (entity.getNote() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getNote());
                }
                final Long _tmp = dateConverters.dateToLong(entity.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (entity.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getClientId());
                }
                // The same id is bound again as parameter 5 for the WHERE clause. A null id turns
                // the condition into id = NULL, which matches no row, so the update changes
                // nothing and raises no error.
                if (entity.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getId());
                }
            }
        };
        // These shared statements are cheap to build. Each one compiles its SQL on first acquire,
        // and later calls reuse the compiled form whenever it is not in use.
        this.clearTransactionsStatement = new ClearTransactionsStatement(__db);
        this.deleteAllHistoryNotesStatement = new DeleteAllHistoryNotesStatement(__db);
        this.deleteByClientAndUserStatement = new DeleteByClientAndUserStatement(__db);
    }

    /**
     * Saves one transaction inside its own database transaction. Because of the REPLACE clause,
     * saving a transaction that clashes with a stored row on a unique key overwrites that row.
     */
    @Override
    public void insertTransaction(final ActivityTransactionDb transaction) {
        // Room throws IllegalStateException here if the call comes from a coroutine context
        // inherited from a suspending transaction. The check runs before any transaction is
        // opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert acquires the adapter's shared statement, binds it through the bind method
            // above, executes it and releases it. A SQL error throws out of this call before the
            // transaction is marked successful.
            this.activityTransactionInsertionAdapter.insert(transaction);
            // Must come after the insert: only a transaction marked successful is committed by
            // endTransaction.
            this.database.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise. If the
            // caller is already inside a transaction, this one nests in it, and nothing is
            // committed until the outer transaction ends successfully.
            this.database.endTransaction();
        }
    }

    /**
     * Returns one page of a client's and user's transactions, newest time_startLocal first. For
     * example, offset 20 with limit 10 skips the first 20 matching rows and returns at most the
     * next 10. An offset past the last row gives an empty list, never null.
     */
    @Override
    public ArrayList<ActivityTransactionDb> loadTransactionsPage(final int offset, final int limit,
            final Long clientId, final Long userId) {
        // Under ORDER BY … DESC, rows with a NULL time_startLocal come last, because SQLite ranks
        // NULL below every other value.
        final String _sql = "SELECT * FROM activity_transaction WHERE client_id = ? AND user_id = ? ORDER BY time_startLocal DESC LIMIT ? OFFSET ?";
        // acquire takes a RoomSQLiteQuery with room for four arguments from Room's shared pool. It
        // goes back to the pool in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The filter uses client_id = ?, and a comparison with NULL is never true. A null clientId
        // or userId therefore yields an empty page, not every row.
        if (clientId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, clientId);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, userId);
        }
        // The method takes offset before limit, but the SQL asks for LIMIT first, so limit binds
        // to parameter 3 and offset to parameter 4. Swapping them would return the wrong slice.
        // SQLite treats a negative LIMIT as no limit at all.
        _statement.bindLong(3, limit);
        _statement.bindLong(4, offset);
        this.database.assertNotSuspendingTransaction();
        // The cursor is opened on the calling thread. All reading happens inside the try block, so
        // it is closed even if a converter throws midway through the rows.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Each index is looked up once, by name, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks any of these 48 columns, so the table
            // schema and this list must agree.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParkingActions = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingActions");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_description");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_country");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_location");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_city");
            final int _cursorIndexOfZoneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_zoneTypeId");
            final int _cursorIndexOfSpaces = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_spaces");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
            final int _cursorIndexOfParkingFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_parkingFlowType");
            final int _cursorIndexOfAllowBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_allowBookingType");
            final int _cursorIndexOfActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_activationType");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_identifier");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_vehicleId");
            final int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_vrn");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_state");
            final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_country");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_description");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_is_default");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_deleted");
            final int _cursorIndexOfAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_automaticRecognition");
            final int _cursorIndexOfIdentityProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_identityProviderId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_name");
            final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_description");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_connected");
            final int _cursorIndexOfConnectedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_connectedToUserId");
            final int _cursorIndexOfParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_parkingRnPCapable");
            final int _cursorIndexOfExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_externalService");
            final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "info_transactionType");
            final int _cursorIndexOfDescription_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "info_description");
            final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "info_reservationNumber");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_clientType");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_email");
            final int _cursorIndexOfBehalfOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_behalfOfUser");
            final int _cursorIndexOfBehalfOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_behalfOfUserId");
            final int _cursorIndexOfStartLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "time_startLocal");
            final int _cursorIndexOfStopLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stopLocal");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_timeZone");
            final int _cursorIndexOfStartUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "time_startUtc");
            final int _cursorIndexOfStopUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stopUtc");
            final int _cursorIndexOfFormattedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_formattedAmount");
            final int _cursorIndexOfIsVatIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "price_isVatIncluded");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_isCancelled");
            final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_cancellationTime");
            // The list is pre-sized to the cursor's row count, which is at most limit. It is
            // returned as an ArrayList rather than as a read-only view.
            final ArrayList<ActivityTransactionDb> _result = new ArrayList<ActivityTransactionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActivityTransactionDb _item;
                final Long _tmpId;
                // isNull is checked first because getLong alone cannot tell a NULL id apart from a
                // stored number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final List<ActivityTransactionActionDb> _tmpParkingActions;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfParkingActions)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParkingActions);
                }
                // The stored string, or null, goes back through toActionList, the inverse of
                // fromActionList in the binder.
                _tmpParkingActions = actionConverters.toActionList(_tmp);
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
                final ActivityTransactionZoneDb _tmpZone;
                // The zone is null only when all ten zone columns are NULL. A single non-NULL
                // column is enough to build a zone: if only zone_city holds a value, the zone
                // carries that city and nine null fields.
                if (_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfZoneTypeId) && _cursor.isNull(_cursorIndexOfSpaces) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfParkingFlowType) && _cursor.isNull(_cursorIndexOfAllowBookingType)) {
                    _tmpZone = null;
                } else {
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    final String _tmpLocation;
                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null;
                    } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                    }
                    final String _tmpStreet;
                    if (_cursor.isNull(_cursorIndexOfStreet)) {
                        _tmpStreet = null;
                    } else {
                        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                    }
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    }
                    final Long _tmpZoneTypeId;
                    if (_cursor.isNull(_cursorIndexOfZoneTypeId)) {
                        _tmpZoneTypeId = null;
                    } else {
                        _tmpZoneTypeId = _cursor.getLong(_cursorIndexOfZoneTypeId);
                    }
                    final List<ActivityTransactionSpaceDb> _tmpSpaces;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSpaces)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfSpaces);
                    }
                    // zone_spaces is decoded by toSpaceList even when the column is NULL, so the
                    // converter decides what a NULL spaces value becomes.
                    _tmpSpaces = spaceConverters.toSpaceList(_tmp_1);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final String _tmpParkingFlowType;
                    if (_cursor.isNull(_cursorIndexOfParkingFlowType)) {
                        _tmpParkingFlowType = null;
                    } else {
                        _tmpParkingFlowType = _cursor.getString(_cursorIndexOfParkingFlowType);
                    }
                    final String _tmpAllowBookingType;
                    if (_cursor.isNull(_cursorIndexOfAllowBookingType)) {
                        _tmpAllowBookingType = null;
                    } else {
                        _tmpAllowBookingType = _cursor.getString(_cursorIndexOfAllowBookingType);
                    }
                    // Constructor arguments follow the zone column order: description, country,
                    // location, street, city, zone type id, spaces, type, parking flow type, allow
                    // booking type.
                    _tmpZone = new ActivityTransactionZoneDb(_tmpDescription, _tmpCountry, _tmpLocation, _tmpStreet, _tmpCity, _tmpZoneTypeId, _tmpSpaces, _tmpType, _tmpParkingFlowType, _tmpAllowBookingType);
                }
                final ActivityTransactionActivationDb _tmpActivation;
                // The activation test spans seventeen columns, including every vehicle and
                // provider column. A row that holds only a provider name therefore yields an
                // activation with null type and identifier, whose vehicle has all its own fields
                // null but carries a provider with that name.
                if (_cursor.isNull(_cursorIndexOfActivationType) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfVehicleId) && _cursor.isNull(_cursorIndexOfVrn) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfAutomaticRecognition) && _cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
                    _tmpActivation = null;
                } else {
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
                    final ActivityTransactionVehicleModelDb _tmpVehicle;
                    // The vehicle test covers the vehicle's eight columns plus the provider's
                    // seven. A set provider column alone is therefore enough to create a vehicle.
                    if (_cursor.isNull(_cursorIndexOfVehicleId) && _cursor.isNull(_cursorIndexOfVrn) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfAutomaticRecognition) && _cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
                        _tmpVehicle = null;
                    } else {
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
                        final String _tmpCountry_1;
                        if (_cursor.isNull(_cursorIndexOfCountry_1)) {
                            _tmpCountry_1 = null;
                        } else {
                            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
                        }
                        final String _tmpDescription_1;
                        if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                            _tmpDescription_1 = null;
                        } else {
                            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                        }
                        final Boolean _tmpIsDefault;
                        final Integer _tmp_2;
                        // Reads one of the three-state flags. A stored 1 gives true, 0 gives
                        // false, and NULL stays null. Any other non-zero integer also reads as
                        // true.
                        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsDefault = null;
                        } else {
                            _tmpIsDefault = _tmp_2 != 0;
                        }
                        final Boolean _tmpDeleted;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_tmp_3 == null) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _tmp_3 != 0;
                        }
                        final Boolean _tmpAutomaticRecognition;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAutomaticRecognition)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomaticRecognition);
                        }
                        if (_tmp_4 == null) {
                            _tmpAutomaticRecognition = null;
                        } else {
                            _tmpAutomaticRecognition = _tmp_4 != 0;
                        }
                        final ActivityTransactionVehicleProviderDb _tmpProvider;
                        // The provider is built when any of its seven columns is non-NULL.
                        // Otherwise the vehicle receives a null provider.
                        if (_cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
                            _tmpProvider = null;
                        } else {
                            // The provider id is read with getInt into an Integer, matching the
                            // provider constructor, while the binder writes it with bindLong.
                            final Integer _tmpIdentityProviderId;
                            if (_cursor.isNull(_cursorIndexOfIdentityProviderId)) {
                                _tmpIdentityProviderId = null;
                            } else {
                                _tmpIdentityProviderId = _cursor.getInt(_cursorIndexOfIdentityProviderId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDescription_2;
                            if (_cursor.isNull(_cursorIndexOfDescription_2)) {
                                _tmpDescription_2 = null;
                            } else {
                                _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
                            }
                            final Boolean _tmpConnected;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfConnected)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfConnected);
                            }
                            if (_tmp_5 == null) {
                                _tmpConnected = null;
                            } else {
                                _tmpConnected = _tmp_5 != 0;
                            }
                            final Integer _tmpConnectedToUserId;
                            if (_cursor.isNull(_cursorIndexOfConnectedToUserId)) {
                                _tmpConnectedToUserId = null;
                            } else {
                                _tmpConnectedToUserId = _cursor.getInt(_cursorIndexOfConnectedToUserId);
                            }
                            final Boolean _tmpParkingRnPCapable;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfParkingRnPCapable)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfParkingRnPCapable);
                            }
                            if (_tmp_6 == null) {
                                _tmpParkingRnPCapable = null;
                            } else {
                                _tmpParkingRnPCapable = _tmp_6 != 0;
                            }
                            final String _tmpExternalService;
                            if (_cursor.isNull(_cursorIndexOfExternalService)) {
                                _tmpExternalService = null;
                            } else {
                                _tmpExternalService = _cursor.getString(_cursorIndexOfExternalService);
                            }
                            _tmpProvider = new ActivityTransactionVehicleProviderDb(_tmpIdentityProviderId, _tmpName, _tmpDescription_2, _tmpConnected, _tmpConnectedToUserId, _tmpParkingRnPCapable, _tmpExternalService);
                        }
                        _tmpVehicle = new ActivityTransactionVehicleModelDb(_tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry_1, _tmpDescription_1, _tmpIsDefault, _tmpDeleted, _tmpAutomaticRecognition, _tmpProvider);
                    }
                    _tmpActivation = new ActivityTransactionActivationDb(_tmpActivationType, _tmpIdentifier, _tmpVehicle);
                }
                final ActivityTransactionInfoDb _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfDescription_3) && _cursor.isNull(_cursorIndexOfReservationNumber)) {
                    _tmpInfo = null;
                } else {
                    final String _tmpTransactionType;
                    if (_cursor.isNull(_cursorIndexOfTransactionType)) {
                        _tmpTransactionType = null;
                    } else {
                        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
                    }
                    final String _tmpDescription_3;
                    if (_cursor.isNull(_cursorIndexOfDescription_3)) {
                        _tmpDescription_3 = null;
                    } else {
                        _tmpDescription_3 = _cursor.getString(_cursorIndexOfDescription_3);
                    }
                    final String _tmpReservationNumber;
                    if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                        _tmpReservationNumber = null;
                    } else {
                        _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
                    }
                    _tmpInfo = new ActivityTransactionInfoDb(_tmpTransactionType, _tmpDescription_3, _tmpReservationNumber);
                }
                final ActivityTransactionProfileDb _tmpProfile;
                if (_cursor.isNull(_cursorIndexOfClientType) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfBehalfOfUser) && _cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
                    _tmpProfile = null;
                } else {
                    final String _tmpClientType;
                    if (_cursor.isNull(_cursorIndexOfClientType)) {
                        _tmpClientType = null;
                    } else {
                        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                    }
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    final String _tmpBehalfOfUser;
                    if (_cursor.isNull(_cursorIndexOfBehalfOfUser)) {
                        _tmpBehalfOfUser = null;
                    } else {
                        _tmpBehalfOfUser = _cursor.getString(_cursorIndexOfBehalfOfUser);
                    }
                    final Long _tmpBehalfOfUserId;
                    if (_cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
                        _tmpBehalfOfUserId = null;
                    } else {
                        _tmpBehalfOfUserId = _cursor.getLong(_cursorIndexOfBehalfOfUserId);
                    }
                    _tmpProfile = new ActivityTransactionProfileDb(_tmpClientType, _tmpEmail, _tmpBehalfOfUser, _tmpBehalfOfUserId);
                }
                final ActivityTransactionTimeDb _tmpTime;
                // A time part is built when any one of its five columns is set. time_startUtc
                // feeds the fourth constructor argument and time_stopUtc the fifth, mirroring how
                // the binder stored getEndTime and getCreatedTime.
                if (_cursor.isNull(_cursorIndexOfStartLocal) && _cursor.isNull(_cursorIndexOfStopLocal) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfStartUtc) && _cursor.isNull(_cursorIndexOfStopUtc)) {
                    _tmpTime = null;
                } else {
                    final Date _tmpStartTime;
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfStartLocal)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfStartLocal);
                    }
                    // longToDate is called even for a NULL column, with a null Long, so the
                    // converter decides how a missing time is represented.
                    _tmpStartTime = dateConverters.longToDate(_tmp_7);
                    final Date _tmpExpiryTime;
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfStopLocal)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfStopLocal);
                    }
                    _tmpExpiryTime = dateConverters.longToDate(_tmp_8);
                    final String _tmpTimeZone;
                    if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                        _tmpTimeZone = null;
                    } else {
                        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    }
                    final Date _tmpEndTime;
                    final Long _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfStartUtc)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getLong(_cursorIndexOfStartUtc);
                    }
                    _tmpEndTime = dateConverters.longToDate(_tmp_9);
                    final Date _tmpCreatedTime;
                    final Long _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfStopUtc)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getLong(_cursorIndexOfStopUtc);
                    }
                    _tmpCreatedTime = dateConverters.longToDate(_tmp_10);
                    _tmpTime = new ActivityTransactionTimeDb(_tmpStartTime, _tmpExpiryTime, _tmpTimeZone, _tmpEndTime, _tmpCreatedTime);
                }
                final ActivityTransactionPriceDb _tmpPrice;
                // The price is null only when both the amount text and the VAT flag are NULL. A
                // stored amount without a flag still yields a price whose VAT flag is null.
                if (_cursor.isNull(_cursorIndexOfFormattedAmount) && _cursor.isNull(_cursorIndexOfIsVatIncluded)) {
                    _tmpPrice = null;
                } else {
                    final String _tmpFormattedAmount;
                    if (_cursor.isNull(_cursorIndexOfFormattedAmount)) {
                        _tmpFormattedAmount = null;
                    } else {
                        _tmpFormattedAmount = _cursor.getString(_cursorIndexOfFormattedAmount);
                    }
                    final Boolean _tmpIsVatIncluded;
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfIsVatIncluded)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVatIncluded);
                    }
                    if (_tmp_11 == null) {
                        _tmpIsVatIncluded = null;
                    } else {
                        _tmpIsVatIncluded = _tmp_11 != 0;
                    }
                    _tmpPrice = new ActivityTransactionPriceDb(_tmpFormattedAmount, _tmpIsVatIncluded);
                }
                final ActivityTransactionBookingDb _tmpBooking;
                // The booking is built when any of its id, cancelled flag or cancellation text is
                // non-NULL. The booking id and cancellation date come back as plain strings.
                if (_cursor.isNull(_cursorIndexOfBookingId) && _cursor.isNull(_cursorIndexOfIsCancelled) && _cursor.isNull(_cursorIndexOfCancellationDate)) {
                    _tmpBooking = null;
                } else {
                    final String _tmpBookingId;
                    if (_cursor.isNull(_cursorIndexOfBookingId)) {
                        _tmpBookingId = null;
                    } else {
                        _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
                    }
                    final Boolean _tmpIsCancelled;
                    final Integer _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfIsCancelled)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCancelled);
                    }
                    if (_tmp_12 == null) {
                        _tmpIsCancelled = null;
                    } else {
                        _tmpIsCancelled = _tmp_12 != 0;
                    }
                    final String _tmpCancellationDate;
                    if (_cursor.isNull(_cursorIndexOfCancellationDate)) {
                        _tmpCancellationDate = null;
                    } else {
                        _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
                    }
                    _tmpBooking = new ActivityTransactionBookingDb(_tmpBookingId, _tmpIsCancelled, _tmpCancellationDate);
                }
                // The constructor order differs from the column order. The six parts come first
                // (zone, activation, info, profile, time, price), then the actions, client id,
                // user id and booking.
                _item = new ActivityTransactionDb(_tmpId, _tmpZone, _tmpActivation, _tmpInfo, _tmpProfile, _tmpTime, _tmpPrice, _tmpParkingActions, _tmpClientId, _tmpUserId, _tmpBooking);
                _result.add(_item);
            }
            // The list is returned from inside try, and the finally block still closes the cursor
            // and releases the query before the caller receives it.
            return _result;
        } finally {
            _cursor.close();
            // Returns the query to Room's pool. It must not be touched after this, since another
            // query can take it over.
            _statement.release();
        }
    }

    /**
     * Looks up one transaction by its id. Returns null when no row matches.
     */
    @Override
    public ActivityTransactionDb getTransaction(final Long id) {
        final String _sql = "SELECT * FROM activity_transaction WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding unboxes the Long, so a null id fails with NullPointerException here, before the
        // cursor is opened.
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // The query runs on the calling thread, the same way loadTransactionsPage does, and the
        // same 48 column names are resolved below.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParkingActions = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingActions");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_description");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_country");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_location");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_city");
            final int _cursorIndexOfZoneTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_zoneTypeId");
            final int _cursorIndexOfSpaces = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_spaces");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
            final int _cursorIndexOfParkingFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_parkingFlowType");
            final int _cursorIndexOfAllowBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_allowBookingType");
            final int _cursorIndexOfActivationType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_activationType");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_identifier");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_vehicleId");
            final int _cursorIndexOfVrn = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_vrn");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_state");
            final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_country");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_description");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_is_default");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_deleted");
            final int _cursorIndexOfAutomaticRecognition = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_automaticRecognition");
            final int _cursorIndexOfIdentityProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_identityProviderId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_name");
            final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_description");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_connected");
            final int _cursorIndexOfConnectedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_connectedToUserId");
            final int _cursorIndexOfParkingRnPCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_parkingRnPCapable");
            final int _cursorIndexOfExternalService = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_vehicle_provider_externalService");
            final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "info_transactionType");
            final int _cursorIndexOfDescription_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "info_description");
            final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "info_reservationNumber");
            final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_clientType");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_email");
            final int _cursorIndexOfBehalfOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_behalfOfUser");
            final int _cursorIndexOfBehalfOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_behalfOfUserId");
            final int _cursorIndexOfStartLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "time_startLocal");
            final int _cursorIndexOfStopLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stopLocal");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_timeZone");
            final int _cursorIndexOfStartUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "time_startUtc");
            final int _cursorIndexOfStopUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stopUtc");
            final int _cursorIndexOfFormattedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_formattedAmount");
            final int _cursorIndexOfIsVatIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "price_isVatIncluded");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_isCancelled");
            final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_cancellationTime");
            final ActivityTransactionDb _result;
            // moveToFirst is false when no row has this id, and the method then returns null. When
            // a row matches, only the first row is mapped.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final List<ActivityTransactionActionDb> _tmpParkingActions;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfParkingActions)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParkingActions);
                }
                // The action column goes through the same toActionList call as in the page query,
                // so a single transaction and a page entry decode identically.
                _tmpParkingActions = actionConverters.toActionList(_tmp);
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
                final ActivityTransactionZoneDb _tmpZone;
                // The all-NULL test for the zone must list the same ten columns as in
                // loadTransactionsPage and ObserveTransactionCallable. Otherwise the same row
                // could come back with a zone in one path and without it in another.
                if (_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfZoneTypeId) && _cursor.isNull(_cursorIndexOfSpaces) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfParkingFlowType) && _cursor.isNull(_cursorIndexOfAllowBookingType)) {
                    _tmpZone = null;
                } else {
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    final String _tmpLocation;
                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null;
                    } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                    }
                    final String _tmpStreet;
                    if (_cursor.isNull(_cursorIndexOfStreet)) {
                        _tmpStreet = null;
                    } else {
                        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                    }
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    }
                    final Long _tmpZoneTypeId;
                    if (_cursor.isNull(_cursorIndexOfZoneTypeId)) {
                        _tmpZoneTypeId = null;
                    } else {
                        _tmpZoneTypeId = _cursor.getLong(_cursorIndexOfZoneTypeId);
                    }
                    final List<ActivityTransactionSpaceDb> _tmpSpaces;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSpaces)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfSpaces);
                    }
                    _tmpSpaces = spaceConverters.toSpaceList(_tmp_1);
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final String _tmpParkingFlowType;
                    if (_cursor.isNull(_cursorIndexOfParkingFlowType)) {
                        _tmpParkingFlowType = null;
                    } else {
                        _tmpParkingFlowType = _cursor.getString(_cursorIndexOfParkingFlowType);
                    }
                    final String _tmpAllowBookingType;
                    if (_cursor.isNull(_cursorIndexOfAllowBookingType)) {
                        _tmpAllowBookingType = null;
                    } else {
                        _tmpAllowBookingType = _cursor.getString(_cursorIndexOfAllowBookingType);
                    }
                    _tmpZone = new ActivityTransactionZoneDb(_tmpDescription, _tmpCountry, _tmpLocation, _tmpStreet, _tmpCity, _tmpZoneTypeId, _tmpSpaces, _tmpType, _tmpParkingFlowType, _tmpAllowBookingType);
                }
                final ActivityTransactionActivationDb _tmpActivation;
                // The same seventeen-column test as in the page query decides whether an
                // activation exists at all. The vehicle and provider tests nested inside it narrow
                // this down step by step.
                if (_cursor.isNull(_cursorIndexOfActivationType) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfVehicleId) && _cursor.isNull(_cursorIndexOfVrn) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfAutomaticRecognition) && _cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
                    _tmpActivation = null;
                } else {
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
                    final ActivityTransactionVehicleModelDb _tmpVehicle;
                    if (_cursor.isNull(_cursorIndexOfVehicleId) && _cursor.isNull(_cursorIndexOfVrn) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfAutomaticRecognition) && _cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
                        _tmpVehicle = null;
                    } else {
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
                        final String _tmpCountry_1;
                        if (_cursor.isNull(_cursorIndexOfCountry_1)) {
                            _tmpCountry_1 = null;
                        } else {
                            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
                        }
                        final String _tmpDescription_1;
                        if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                            _tmpDescription_1 = null;
                        } else {
                            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                        }
                        final Boolean _tmpIsDefault;
                        final Integer _tmp_2;
                        // Flags read back with the same rule as elsewhere: non-zero gives true, 0
                        // gives false, NULL gives null.
                        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsDefault = null;
                        } else {
                            _tmpIsDefault = _tmp_2 != 0;
                        }
                        final Boolean _tmpDeleted;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_tmp_3 == null) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _tmp_3 != 0;
                        }
                        final Boolean _tmpAutomaticRecognition;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAutomaticRecognition)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomaticRecognition);
                        }
                        if (_tmp_4 == null) {
                            _tmpAutomaticRecognition = null;
                        } else {
                            _tmpAutomaticRecognition = _tmp_4 != 0;
                        }
                        final ActivityTransactionVehicleProviderDb _tmpProvider;
                        // The provider is built only when at least one of its seven columns is
                        // non-NULL.
                        if (_cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
                            _tmpProvider = null;
                        } else {
                            final Integer _tmpIdentityProviderId;
                            if (_cursor.isNull(_cursorIndexOfIdentityProviderId)) {
                                _tmpIdentityProviderId = null;
                            } else {
                                _tmpIdentityProviderId = _cursor.getInt(_cursorIndexOfIdentityProviderId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDescription_2;
                            if (_cursor.isNull(_cursorIndexOfDescription_2)) {
                                _tmpDescription_2 = null;
                            } else {
                                _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
                            }
                            final Boolean _tmpConnected;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfConnected)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfConnected);
                            }
                            if (_tmp_5 == null) {
                                _tmpConnected = null;
                            } else {
                                _tmpConnected = _tmp_5 != 0;
                            }
                            final Integer _tmpConnectedToUserId;
                            if (_cursor.isNull(_cursorIndexOfConnectedToUserId)) {
                                _tmpConnectedToUserId = null;
                            } else {
                                _tmpConnectedToUserId = _cursor.getInt(_cursorIndexOfConnectedToUserId);
                            }
                            final Boolean _tmpParkingRnPCapable;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfParkingRnPCapable)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfParkingRnPCapable);
                            }
                            if (_tmp_6 == null) {
                                _tmpParkingRnPCapable = null;
                            } else {
                                _tmpParkingRnPCapable = _tmp_6 != 0;
                            }
                            final String _tmpExternalService;
                            if (_cursor.isNull(_cursorIndexOfExternalService)) {
                                _tmpExternalService = null;
                            } else {
                                _tmpExternalService = _cursor.getString(_cursorIndexOfExternalService);
                            }
                            _tmpProvider = new ActivityTransactionVehicleProviderDb(_tmpIdentityProviderId, _tmpName, _tmpDescription_2, _tmpConnected, _tmpConnectedToUserId, _tmpParkingRnPCapable, _tmpExternalService);
                        }
                        _tmpVehicle = new ActivityTransactionVehicleModelDb(_tmpVehicleId, _tmpVrn, _tmpState, _tmpCountry_1, _tmpDescription_1, _tmpIsDefault, _tmpDeleted, _tmpAutomaticRecognition, _tmpProvider);
                    }
                    _tmpActivation = new ActivityTransactionActivationDb(_tmpActivationType, _tmpIdentifier, _tmpVehicle);
                }
                final ActivityTransactionInfoDb _tmpInfo;
                // Info is null when its three text columns are all NULL.
                if (_cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfDescription_3) && _cursor.isNull(_cursorIndexOfReservationNumber)) {
                    _tmpInfo = null;
                } else {
                    final String _tmpTransactionType;
                    if (_cursor.isNull(_cursorIndexOfTransactionType)) {
                        _tmpTransactionType = null;
                    } else {
                        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
                    }
                    final String _tmpDescription_3;
                    if (_cursor.isNull(_cursorIndexOfDescription_3)) {
                        _tmpDescription_3 = null;
                    } else {
                        _tmpDescription_3 = _cursor.getString(_cursorIndexOfDescription_3);
                    }
                    final String _tmpReservationNumber;
                    if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                        _tmpReservationNumber = null;
                    } else {
                        _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
                    }
                    _tmpInfo = new ActivityTransactionInfoDb(_tmpTransactionType, _tmpDescription_3, _tmpReservationNumber);
                }
                final ActivityTransactionProfileDb _tmpProfile;
                // Profile is null when all four of its columns are NULL. Otherwise its missing
                // fields stay null inside the object.
                if (_cursor.isNull(_cursorIndexOfClientType) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfBehalfOfUser) && _cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
                    _tmpProfile = null;
                } else {
                    final String _tmpClientType;
                    if (_cursor.isNull(_cursorIndexOfClientType)) {
                        _tmpClientType = null;
                    } else {
                        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
                    }
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    final String _tmpBehalfOfUser;
                    if (_cursor.isNull(_cursorIndexOfBehalfOfUser)) {
                        _tmpBehalfOfUser = null;
                    } else {
                        _tmpBehalfOfUser = _cursor.getString(_cursorIndexOfBehalfOfUser);
                    }
                    final Long _tmpBehalfOfUserId;
                    if (_cursor.isNull(_cursorIndexOfBehalfOfUserId)) {
                        _tmpBehalfOfUserId = null;
                    } else {
                        _tmpBehalfOfUserId = _cursor.getLong(_cursorIndexOfBehalfOfUserId);
                    }
                    _tmpProfile = new ActivityTransactionProfileDb(_tmpClientType, _tmpEmail, _tmpBehalfOfUser, _tmpBehalfOfUserId);
                }
                final ActivityTransactionTimeDb _tmpTime;
                // The time part uses the same column-to-argument pairing as the binder: local
                // start, local stop, time zone, then time_startUtc and time_stopUtc.
                if (_cursor.isNull(_cursorIndexOfStartLocal) && _cursor.isNull(_cursorIndexOfStopLocal) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfStartUtc) && _cursor.isNull(_cursorIndexOfStopUtc)) {
                    _tmpTime = null;
                } else {
                    final Date _tmpStartTime;
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfStartLocal)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfStartLocal);
                    }
                    _tmpStartTime = dateConverters.longToDate(_tmp_7);
                    final Date _tmpExpiryTime;
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfStopLocal)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfStopLocal);
                    }
                    _tmpExpiryTime = dateConverters.longToDate(_tmp_8);
                    final String _tmpTimeZone;
                    if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                        _tmpTimeZone = null;
                    } else {
                        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    }
                    final Date _tmpEndTime;
                    final Long _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfStartUtc)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getLong(_cursorIndexOfStartUtc);
                    }
                    _tmpEndTime = dateConverters.longToDate(_tmp_9);
                    final Date _tmpCreatedTime;
                    final Long _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfStopUtc)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getLong(_cursorIndexOfStopUtc);
                    }
                    _tmpCreatedTime = dateConverters.longToDate(_tmp_10);
                    _tmpTime = new ActivityTransactionTimeDb(_tmpStartTime, _tmpExpiryTime, _tmpTimeZone, _tmpEndTime, _tmpCreatedTime);
                }
                final ActivityTransactionPriceDb _tmpPrice;
                // The price follows the same rule as in the page query: null only when both of its
                // columns are NULL.
                if (_cursor.isNull(_cursorIndexOfFormattedAmount) && _cursor.isNull(_cursorIndexOfIsVatIncluded)) {
                    _tmpPrice = null;
                } else {
                    final String _tmpFormattedAmount;
                    if (_cursor.isNull(_cursorIndexOfFormattedAmount)) {
                        _tmpFormattedAmount = null;
                    } else {
                        _tmpFormattedAmount = _cursor.getString(_cursorIndexOfFormattedAmount);
                    }
                    final Boolean _tmpIsVatIncluded;
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfIsVatIncluded)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVatIncluded);
                    }
                    if (_tmp_11 == null) {
                        _tmpIsVatIncluded = null;
                    } else {
                        _tmpIsVatIncluded = _tmp_11 != 0;
                    }
                    _tmpPrice = new ActivityTransactionPriceDb(_tmpFormattedAmount, _tmpIsVatIncluded);
                }
                final ActivityTransactionBookingDb _tmpBooking;
                // The booking follows the same rule: null only when its three columns are NULL.
                if (_cursor.isNull(_cursorIndexOfBookingId) && _cursor.isNull(_cursorIndexOfIsCancelled) && _cursor.isNull(_cursorIndexOfCancellationDate)) {
                    _tmpBooking = null;
                } else {
                    final String _tmpBookingId;
                    if (_cursor.isNull(_cursorIndexOfBookingId)) {
                        _tmpBookingId = null;
                    } else {
                        _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
                    }
                    final Boolean _tmpIsCancelled;
                    final Integer _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfIsCancelled)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCancelled);
                    }
                    if (_tmp_12 == null) {
                        _tmpIsCancelled = null;
                    } else {
                        _tmpIsCancelled = _tmp_12 != 0;
                    }
                    final String _tmpCancellationDate;
                    if (_cursor.isNull(_cursorIndexOfCancellationDate)) {
                        _tmpCancellationDate = null;
                    } else {
                        _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
                    }
                    _tmpBooking = new ActivityTransactionBookingDb(_tmpBookingId, _tmpIsCancelled, _tmpCancellationDate);
                }
                _result = new ActivityTransactionDb(_tmpId, _tmpZone, _tmpActivation, _tmpInfo, _tmpProfile, _tmpTime, _tmpPrice, _tmpParkingActions, _tmpClientId, _tmpUserId, _tmpBooking);
            } else {
                // No row matched the id, so the caller receives null instead of an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Saves a new note tag in its own transaction and returns its row id. If the insert clashes
     * with a unique key, the ABORT clause makes it throw, the transaction rolls back and no id is
     * returned.
     */
    @Override
    public long insertHistoryNoteTag(final HistoryNoteTagDb tag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId runs the shared insert statement and returns the row id reported
            // by executeInsert.
            final long _result = this.historyNoteTagInsertionAdapter.insertAndReturnId(tag);
            this.database.setTransactionSuccessful();
            // Returning inside try is safe here: the finally block still runs endTransaction, and
            // the write is committed before the caller sees the id.
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Overwrites the stored tag whose id equals the tag's id, inside its own transaction.
     */
    @Override
    public void updateHistoryNoteTag(final HistoryNoteTagDb tag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, but the count is dropped here. A caller
            // cannot tell an updated tag from an id that matched nothing.
            this.historyNoteTagUpdateAdapter.handle(tag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Lists one client's note tags, newest created_at first. A null clientId binds NULL, which
     * matches no row, so the result is an empty list rather than every client's tags.
     */
    @Override
    public ArrayList<HistoryNoteTagDb> getHistoryNoteTags(final Long clientId) {
        // DESC puts the largest stored created_at value first. Rows with a NULL created_at sort
        // last.
        final String _sql = "SELECT * FROM history_note_tag WHERE client_id = ? ORDER BY history_note_tag.created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (clientId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, clientId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            // The list is sized to the cursor's row count and returned as an ArrayList, empty when
            // nothing matched.
            final ArrayList<HistoryNoteTagDb> _result = new ArrayList<HistoryNoteTagDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HistoryNoteTagDb _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final Date _tmpCreatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // created_at is rebuilt with longToDate, the inverse of the dateToLong used when
                // the tag was written.
                _tmpCreatedAt = dateConverters.longToDate(_tmp);
                final Long _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
                }
                // Arguments go in the same order as the insert columns: id, note, created date,
                // client id.
                _item = new HistoryNoteTagDb(_tmpId, _tmpNote, _tmpCreatedAt, _tmpClientId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a client's tag whose note equals the given text. If either argument is null, NULL is
     * bound and the comparison matches nothing, so the result is null.
     */
    @Override
    public HistoryNoteTagDb getHistoryNoteTag(final String tag, final Long clientId) {
        // The query has no ORDER BY. When several rows share the same client and note, the query
        // does not fix which of them comes first.
        final String _sql = "SELECT * FROM history_note_tag WHERE client_id = ? AND note = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (clientId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, clientId);
        }
        if (tag == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tag);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final HistoryNoteTagDb _result;
            // Only the first row is mapped. A missing row gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final Date _tmpCreatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = dateConverters.longToDate(_tmp);
                final Long _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
                }
                _result = new HistoryNoteTagDb(_tmpId, _tmpNote, _tmpCreatedAt, _tmpClientId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every activity_transaction row for all clients and users in one transaction. An
     * active LiveData from observeTransaction is then refreshed, finds no row and delivers null.
     */
    @Override
    public void clearTransactions() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, and it is released in the
        // finally block after endTransaction, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = this.clearTransactionsStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. The count is not used.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearTransactionsStatement.release(_stmt);
        }
    }

    /**
     * Deletes the transactions stored for one client and user pair. Rows of other pairs stay. A
     * null clientId or userId binds NULL, and = NULL matches no row. For example, clientId 5 with
     * a null userId deletes nothing, not even rows whose user_id is NULL.
     */
    @Override
    public void deleteTransactions(final Long clientId, final Long userId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByClientAndUserStatement.acquire();
        // Placeholder 1 is client_id and placeholder 2 is user_id, in the order they appear in the
        // DELETE text.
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
        // Bindings are applied before the transaction begins, and the delete itself runs inside
        // it. A failure rolls back and still returns the statement to the shared pool.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByClientAndUserStatement.release(_stmt);
        }
    }

    /**
     * Returns a LiveData that holds the transaction with this id, or null while no such row
     * exists. The value is recomputed after each invalidation of activity_transaction while the
     * LiveData is active.
     */
    @Override
    public LiveData<ActivityTransactionDb> observeTransaction(final Long id) {
        final String _sql = "SELECT * FROM activity_transaction WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound once here. A null id throws NullPointerException on unboxing when
        // observeTransaction is called, not later on refresh.
        _statement.bindLong(1, id);
        // Only activity_transaction is watched, so writes to history_note_tag never trigger a
        // refresh. The DAO is passed so that the callable can reach the database and the
        // converters, and Room runs the callable on its query executor.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"activity_transaction"}, new ObserveTransactionCallable(ActivityDao_Impl.this, _statement));
    }
}
