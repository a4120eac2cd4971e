/*
 * Turns the single activity_transaction row selected by a pre-bound query into an
 * ActivityTransactionDb, or into null when no row matches, for the LiveData that
 * observeTransaction builds. Each call opens a fresh cursor on the DAO's database and resolves the
 * 48 column indexes by name. It then rebuilds the nested zone, activation, vehicle, provider,
 * info, profile, time, price and booking parts, leaving a part null when all of its columns are
 * NULL. Values are decoded through the DAO's own converter fields, the same objects its insert
 * binder uses. The cursor is closed after every call, and the query is released in finalize.
 */
package com.mitavik.core.repository.activity.datasources.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads one activity_transaction row for the LiveData built in observeTransaction. The same
 * instance runs again each time the table is invalidated, so the query it holds is reused. That
 * query must stay bound and unreleased between calls.
 */
class ObserveTransactionCallable implements Callable<ActivityTransactionDb> {
  /**
   * The DAO this callable reads through. call uses its database field to run the query and its
   * three converter fields to decode parkingActions, zone_spaces and the time columns, so the
   * callable and the DAO decode rows the same way.
   */
  public final ActivityDao_Impl daoImpl;
  /**
   * A pooled RoomSQLiteQuery already bound to one id by observeTransaction. call never rebinds it,
   * so every refresh selects that same id.
   */
  public final RoomSQLiteQuery query;

  /**
   * Keeps both references exactly as given. Nothing is queried until call runs.
   */
  public ObserveTransactionCallable(ActivityDao_Impl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }

  /**
   * Runs each time the LiveData needs a fresh value. It returns the transaction with the bound id,
   * or null once that row is gone, for example after clearTransactions or a matching
   * deleteTransactions. An exception from the query or a converter propagates out of call.
   */
  @Override
  public final ActivityTransactionDb call() throws Exception {
    final ActivityTransactionDb _result;
    // A new cursor is opened on every call, while the query object is only read here. That is what
    // lets the same callable run again after each invalidation.
    Cursor _cursor = DBUtil.query(daoImpl.database, query, false);
    try {
      // Indexes are resolved by name on every call. If any of these 48 columns is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException out of call.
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
      // moveToFirst is false when no row carries the bound id, and call then returns null. With a
      // match, only that first row is mapped.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // isNull is checked first because getLong alone cannot tell a NULL id apart from a stored
        // number.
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
        // The action string, possibly null, is decoded by the DAO's converter, the inverse of
        // fromActionList in the insert binder.
        _tmpParkingActions = daoImpl.actionConverters.toActionList(_tmp);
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
        // A zone is null only when all ten zone columns are NULL. If only zone_street holds text,
        // a zone is still built, with that street and the other nine fields null.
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
          // zone_spaces goes through toSpaceList on the DAO's converter even when the column is
          // NULL, so the converter decides what a missing list becomes.
          _tmpSpaces = daoImpl.spaceConverters.toSpaceList(_tmp_1);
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
          // Arguments follow the zone column order: description, country, location, street, city,
          // zone type id, spaces, type, parking flow type, allow booking type.
          _tmpZone = new ActivityTransactionZoneDb(_tmpDescription,_tmpCountry,_tmpLocation,_tmpStreet,_tmpCity,_tmpZoneTypeId,_tmpSpaces,_tmpType,_tmpParkingFlowType,_tmpAllowBookingType);
        }
        final ActivityTransactionActivationDb _tmpActivation;
        // The activation test spans seventeen columns, including every vehicle and provider
        // column. A row with only activation_vehicle_vrn set still yields an activation with null
        // type and identifier, holding a vehicle that has that plate and a null provider.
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
          // The vehicle test covers the vehicle's eight columns plus the provider's seven, so a
          // set provider column alone is enough to create a vehicle.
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
            // The stored flag is decoded back into a Boolean. 1 gives true, 0 gives false, any
            // other non-zero integer also gives true, and NULL stays null, reversing the 1, 0 or
            // NULL the binder writes.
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
            // The provider is built only when at least one of its seven columns is non-NULL.
            // Otherwise the vehicle gets a null provider.
            if (_cursor.isNull(_cursorIndexOfIdentityProviderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfConnected) && _cursor.isNull(_cursorIndexOfConnectedToUserId) && _cursor.isNull(_cursorIndexOfParkingRnPCapable) && _cursor.isNull(_cursorIndexOfExternalService)) {
              _tmpProvider = null;
            } else {
              final Integer _tmpIdentityProviderId;
              if (_cursor.isNull(_cursorIndexOfIdentityProviderId)) {
                _tmpIdentityProviderId = null;
              } else {
                // The provider id is read with getInt into an Integer, as the provider constructor
                // expects.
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
                // connectedToUserId is read the same way, as an Integer, and stays null when its
                // column is NULL.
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
              // The constructor receives the provider columns in their stored order, from identity
              // provider id to external service.
              _tmpProvider = new ActivityTransactionVehicleProviderDb(_tmpIdentityProviderId,_tmpName,_tmpDescription_2,_tmpConnected,_tmpConnectedToUserId,_tmpParkingRnPCapable,_tmpExternalService);
            }
            // The vehicle takes its eight values in column order, plus the provider, or null, as
            // the last argument.
            _tmpVehicle = new ActivityTransactionVehicleModelDb(_tmpVehicleId,_tmpVrn,_tmpState,_tmpCountry_1,_tmpDescription_1,_tmpIsDefault,_tmpDeleted,_tmpAutomaticRecognition,_tmpProvider);
          }
          // The activation wraps its type, its identifier and the vehicle built above, which may
          // itself be null.
          _tmpActivation = new ActivityTransactionActivationDb(_tmpActivationType,_tmpIdentifier,_tmpVehicle);
        }
        final ActivityTransactionInfoDb _tmpInfo;
        // Info is null when transaction type, description and reservation number are all NULL.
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
          _tmpInfo = new ActivityTransactionInfoDb(_tmpTransactionType,_tmpDescription_3,_tmpReservationNumber);
        }
        final ActivityTransactionProfileDb _tmpProfile;
        // Profile is null only when all four of its columns are NULL. A lone email is enough to
        // build one.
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
          _tmpProfile = new ActivityTransactionProfileDb(_tmpClientType,_tmpEmail,_tmpBehalfOfUser,_tmpBehalfOfUserId);
        }
        final ActivityTransactionTimeDb _tmpTime;
        // The time part is built when any one of its five columns is set. Its missing fields stay
        // null inside the object.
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
          // Each time column is turned back into a Date by longToDate, including NULL columns,
          // which arrive as a null Long.
          _tmpStartTime = daoImpl.dateConverters.longToDate(_tmp_7);
          final Date _tmpExpiryTime;
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfStopLocal)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfStopLocal);
          }
          _tmpExpiryTime = daoImpl.dateConverters.longToDate(_tmp_8);
          final String _tmpTimeZone;
          if (_cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          }
          final Date _tmpEndTime;
          final Long _tmp_9;
          // time_startUtc feeds the fourth constructor argument, and time_stopUtc below feeds the
          // fifth. This is the same pairing the DAO's binder used when it stored getEndTime and
          // getCreatedTime.
          if (_cursor.isNull(_cursorIndexOfStartUtc)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfStartUtc);
          }
          _tmpEndTime = daoImpl.dateConverters.longToDate(_tmp_9);
          final Date _tmpCreatedTime;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStopUtc)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStopUtc);
          }
          _tmpCreatedTime = daoImpl.dateConverters.longToDate(_tmp_10);
          _tmpTime = new ActivityTransactionTimeDb(_tmpStartTime,_tmpExpiryTime,_tmpTimeZone,_tmpEndTime,_tmpCreatedTime);
        }
        final ActivityTransactionPriceDb _tmpPrice;
        // The price is null only when both the amount text and the VAT flag are NULL.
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
          _tmpPrice = new ActivityTransactionPriceDb(_tmpFormattedAmount,_tmpIsVatIncluded);
        }
        final ActivityTransactionBookingDb _tmpBooking;
        // The booking is null only when its id, cancelled flag and cancellation text are all NULL.
        // The cancellation value stays a string.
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
          _tmpBooking = new ActivityTransactionBookingDb(_tmpBookingId,_tmpIsCancelled,_tmpCancellationDate);
        }
        // The parts are passed first, then the action list, client id, user id and booking, which
        // is not the column order.
        _result = new ActivityTransactionDb(_tmpId,_tmpZone,_tmpActivation,_tmpInfo,_tmpProfile,_tmpTime,_tmpPrice,_tmpParkingActions,_tmpClientId,_tmpUserId,_tmpBooking);
      } else {
        // No row holds the bound id, so the LiveData receives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws. The query is left bound and unreleased, so
      // the next call can reuse it.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    query.release();
  }
}
