/*
 * Declares the on-device SQLite schema of AppDatabase and connects it to Room's create, migrate,
 * validate and open cycle. createOpenHelper wraps a RoomOpenHelper.Delegate in a RoomOpenHelper
 * callback. A new file gets the fifteen entity tables plus room_master_table, and an upgraded file
 * is checked table by table in onValidateSchema. Every open turns on foreign key enforcement and
 * starts change tracking before registered callbacks run. createInvalidationTracker names the same
 * fifteen tables, so writes to any of them reach observers, while clearAllTables empties those
 * tables in one transaction with deferred foreign key checks and the eleven DAO getters each build
 * their implementation once, under this object's lock, passing this database in.
 */
package com.mitavik.core.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mitavik.core.repository.account.datasources.local.account.AccountDao;
import com.mitavik.core.repository.account.datasources.local.account.AccountDao_Impl;
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileDao;
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileDao_Impl;
import com.mitavik.core.repository.activity.datasources.local.ActivityDao;
import com.mitavik.core.repository.activity.datasources.local.ActivityDao_Impl;
import com.mitavik.core.repository.feedback.datasources.local.FeedbackCompletionStatusDao;
import com.mitavik.core.repository.feedback.datasources.local.FeedbackCompletionStatusDao_Impl;
import com.mitavik.core.repository.feedback.datasources.local.FeedbackUserPropertyDao;
import com.mitavik.core.repository.feedback.datasources.local.FeedbackUserPropertyDao_Impl;
import com.mitavik.core.repository.onboarding.datasources.local.authorization.RegistrationTokenInfoDao;
import com.mitavik.core.repository.onboarding.datasources.local.authorization.RegistrationTokenInfoDao_Impl;
import com.mitavik.core.repository.parking.datasources.local.favoritezones.FavoriteServiceDao;
import com.mitavik.core.repository.parking.datasources.local.favoritezones.FavoriteServiceDao_Impl;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.ParkingActionDao;
import com.mitavik.core.repository.parking.datasources.local.parkingaction.ParkingActionDao_Impl;
import com.mitavik.core.repository.pointofinterest.datasources.local.PoiDao;
import com.mitavik.core.repository.pointofinterest.datasources.local.PoiDao_Impl;
import com.mitavik.core.repository.vehicle.datasources.local.VehicleDao;
import com.mitavik.core.repository.vehicle.datasources.local.VehicleDao_Impl;
import com.mitavik.core.repository.whatsnew.datasources.local.WhatsNewSeenContentDao;
import com.mitavik.core.repository.whatsnew.datasources.local.WhatsNewSeenContentDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database builder locates and constructs this class as the concrete AppDatabase. The
 * abstract DAO getters declared there are answered by the getters below, and RoomDatabase drives
 * the remaining overrides during init and open. Its own state is one cached DAO per field below,
 * next to the connection fields it inherits.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached AccountDao_Impl, null until getAccountDao first runs. volatile lets that getter read
   * the field without the lock and still see a fully constructed instance once any thread has set
   * it. The getter assigns it only while holding the lock on this database object, so one instance
   * serves every caller.
   */
  public volatile AccountDao_Impl _accountDao;

  /**
   * Cached VehicleDao_Impl for getVehicleDao. It follows the same rule as _accountDao: it stays
   * null until the first call and then holds one instance for the life of this database object.
   */
  public volatile VehicleDao_Impl _vehicleDao;

  /**
   * Cached UserProfileDao_Impl behind getUserProfileDao. It is set once under the shared lock and
   * read without locking afterwards.
   */
  public volatile UserProfileDao_Impl _userProfileDao;

  /**
   * Cached FavoriteServiceDao_Impl behind getFavoriteServiceDao. A null value only means the
   * getter has not been called yet.
   */
  public volatile FavoriteServiceDao_Impl _favoriteServiceDao;

  /**
   * Cached ParkingActionDao_Impl behind getParkingActionDao. It is published through volatile, so
   * a second thread never sees a half-built DAO.
   */
  public volatile ParkingActionDao_Impl _parkingActionDao;

  /**
   * Cached ActivityDao_Impl behind getActivityDao. All eleven caches are filled under the same
   * lock, this database object, so filling one briefly blocks the first call of any other.
   */
  public volatile ActivityDao_Impl _activityDao;

  /**
   * Cached WhatsNewSeenContentDao_Impl behind getWhatsNewSeenContentDao, filled lazily in the same
   * way as the other caches.
   */
  public volatile WhatsNewSeenContentDao_Impl _whatsNewSeenContentDao;

  /**
   * Cached PoiDao_Impl behind getPoiDao, created on first use with this database passed to its
   * constructor.
   */
  public volatile PoiDao_Impl _poiDao;

  /**
   * Cached FeedbackUserPropertyDao_Impl behind getFeedbackUserPropertyDao. The field holds the
   * implementation class while the getter returns it as the interface type.
   */
  public volatile FeedbackUserPropertyDao_Impl _feedbackUserPropertyDao;

  /**
   * Cached FeedbackCompletionStatusDao_Impl behind getFeedbackCompletionStatusDao, assigned at
   * most once by that getter.
   */
  public volatile FeedbackCompletionStatusDao_Impl _feedbackCompletionStatusDao;

  /**
   * Cached RegistrationTokenInfoDao_Impl behind getRegistrationTokenInfoDao, the last of the
   * lazily built DAOs.
   */
  public volatile RegistrationTokenInfoDao_Impl _registrationTokenInfoDao;

  /**
   * RoomDatabase calls this during init to get the helper that owns the SQLite file. It wraps the
   * delegate below in a RoomOpenHelper, the SupportSQLiteOpenHelper.Callback that decides on each
   * open whether to create, migrate or just check the file. It then asks the configured factory
   * for the actual helper. No connection is opened here; the delegate methods run later, when a
   * readable or writable database is first requested.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 32 is the schema version handed to RoomOpenHelper. A new file is created at this version,
    // and an older file is brought up to it through the configured migrations, after which
    // onValidateSchema must pass. The two strings after the delegate are the current and legacy
    // identity hashes. On open, RoomOpenHelper compares them with the row stored in
    // room_master_table, so the first must stay equal to the string that createAllTables inserts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Rows are keyed by the pair (client_id, user_id), and both are NOT NULL. One client can
        // hold several users, and a user_id can recur under another client: (3, 5) and (4, 5)
        // coexist, but a second (3, 5) is rejected. The identify_ columns share a prefix per
        // group, and each group repeats lastModifiedUtc, the four allows flags, message, url and
        // webUrl_url, all nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`refresh_token` TEXT, `token` TEXT, `token_expiration_utc` INTEGER, `client_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `supplier_id` INTEGER, `email` TEXT, `mobile_number` TEXT, `utc_now` INTEGER, `basic_authentication` TEXT, `alias` TEXT, `last_modified` INTEGER, `active` INTEGER NOT NULL, `isUserMigratedToEasyPark` INTEGER, `identify_suspended` INTEGER, `identify_suspended_reason` TEXT, `identify_suspended_message` TEXT, `identify_gps_alert_active` INTEGER, `identify_use_ideal` INTEGER, `identify_current_membership` TEXT, `identify_userMigrationId` TEXT, `identify_has_open_invoices` INTEGER, `identify_invalid_payment_method` INTEGER, `identify_contact_helpdesk` INTEGER, `identify_vehicles_lastModifiedUtc` TEXT, `identify_vehicles_allowsReads` INTEGER, `identify_vehicles_allowsUpdates` INTEGER, `identify_vehicles_allowsCreate` INTEGER, `identify_vehicles_allowsDelete` INTEGER, `identify_vehicles_message` TEXT, `identify_vehicles_url` TEXT, `identify_vehicles_webUrl_url` TEXT, `identify_payment_methods_lastModifiedUtc` TEXT, `identify_payment_methods_allowsReads` INTEGER, `identify_payment_methods_allowsUpdates` INTEGER, `identify_payment_methods_allowsCreate` INTEGER, `identify_payment_methods_allowsDelete` INTEGER, `identify_payment_methods_message` TEXT, `identify_payment_methods_url` TEXT, `identify_payment_methods_webUrl_url` TEXT, `identify_favorite_zones_lastModifiedUtc` TEXT, `identify_favorite_zones_allowsReads` INTEGER, `identify_favorite_zones_allowsUpdates` INTEGER, `identify_favorite_zones_allowsCreate` INTEGER, `identify_favorite_zones_allowsDelete` INTEGER, `identify_favorite_zones_message` TEXT, `identify_favorite_zones_url` TEXT, `identify_favorite_zones_webUrl_url` TEXT, `identify_active_sessions_lastModifiedUtc` TEXT, `identify_active_sessions_allowsReads` INTEGER, `identify_active_sessions_allowsUpdates` INTEGER, `identify_active_sessions_allowsCreate` INTEGER, `identify_active_sessions_allowsDelete` INTEGER, `identify_active_sessions_message` TEXT, `identify_active_sessions_url` TEXT, `identify_active_sessions_webUrl_url` TEXT, `identify_invoices_lastModifiedUtc` TEXT, `identify_invoices_allowsReads` INTEGER, `identify_invoices_allowsUpdates` INTEGER, `identify_invoices_allowsCreate` INTEGER, `identify_invoices_allowsDelete` INTEGER, `identify_invoices_message` TEXT, `identify_invoices_url` TEXT, `identify_invoices_webUrl_url` TEXT, `identify_accessMedia_lastModifiedUtc` TEXT, `identify_accessMedia_allowsReads` INTEGER, `identify_accessMedia_allowsUpdates` INTEGER, `identify_accessMedia_allowsCreate` INTEGER, `identify_accessMedia_allowsDelete` INTEGER, `identify_accessMedia_message` TEXT, `identify_accessMedia_url` TEXT, `identify_accessMedia_webUrl_url` TEXT, `identify_promotions_lastModifiedUtc` TEXT, `identify_promotions_allowsReads` INTEGER, `identify_promotions_allowsUpdates` INTEGER, `identify_promotions_allowsCreate` INTEGER, `identify_promotions_allowsDelete` INTEGER, `identify_promotions_message` TEXT, `identify_promotions_url` TEXT, `identify_promotions_webUrl_url` TEXT, `identify_users_lastModifiedUtc` TEXT, `identify_users_allowsReads` INTEGER, `identify_users_allowsUpdates` INTEGER, `identify_users_allowsCreate` INTEGER, `identify_users_allowsDelete` INTEGER, `identify_users_message` TEXT, `identify_users_url` TEXT, `identify_users_webUrl_url` TEXT, `identify_suspended_call_to_action_web_url_url` TEXT, `identify_account_settings_settings` TEXT, `identify_profile_lastModifiedUtc` TEXT, `identify_profile_allowsReads` INTEGER, `identify_profile_allowsUpdates` INTEGER, `identify_profile_allowsCreate` INTEGER, `identify_profile_allowsDelete` INTEGER, `identify_profile_message` TEXT, `identify_profile_url` TEXT, `identify_profile_webUrl_url` TEXT, `identify_available_trial_memberships` TEXT, PRIMARY KEY(`client_id`, `user_id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a null id gets an id
        // larger than any this table has ever used, even after deletions. vehicle_id is a separate
        // nullable column with no uniqueness, so the same vehicle_id may appear in several rows.
        // client_id and user_id carry no foreign key, so nothing in the schema ties a vehicle to
        // an existing account.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vehicle_id` INTEGER, `vrn` TEXT, `state` TEXT, `country` TEXT, `description` TEXT, `is_default` INTEGER, `deleted` INTEGER, `automatic_recognition` INTEGER, `alias` TEXT, `endDate` TEXT, `creation_date` TEXT, `model_type` INTEGER, `model_color` TEXT, `user_profile` INTEGER, `demo` INTEGER, `client_id` INTEGER, `user_id` INTEGER, `is_current_vehicle` INTEGER, `provider_identity_provider_id` INTEGER, `provider_name` TEXT, `provider_description` TEXT, `provider_connected` INTEGER, `provider_connected_to_user_id` INTEGER, `provider_parking_rnp_capable` INTEGER, `provider_external_service` TEXT)");
        // The composite foreign key points at the account key. With ON UPDATE CASCADE, changing an
        // account from (3, 5) to (3, 6) rewrites the matching profile rows to (3, 6). With ON
        // DELETE NO ACTION, deleting a still-referenced account fails once foreign keys are on,
        // unless checks are deferred and the profile rows are also gone by commit, as in
        // clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `first_name` TEXT, `last_name` TEXT, `mobile` TEXT, `email` TEXT, `is_main_user` INTEGER, `ui_culture` TEXT, `country` TEXT, `client_type` TEXT, `supported_languages` TEXT, `invoice_alert_email` TEXT, `client_id` INTEGER, `default_user_id` INTEGER, `company_name` TEXT, `company_registration_number` TEXT, `company_vat_number` TEXT, `user_consents` TEXT, `verified` INTEGER, `active_sms_reminders` INTEGER, `active_push_reminders` INTEGER, `phoneNumberUpdateRequired` INTEGER, `previousPhoneNumber` TEXT, `address_address_line_1` TEXT, `address_address_line_2` TEXT, `address_address_line_3` TEXT, `address_address_line_4` TEXT, `address_address_line_5` TEXT, `address_address_number` TEXT, `address_zipcode` TEXT, `address_city` TEXT, `mobile_number_country_code` TEXT, `mobile_number_country_prefix` TEXT, `mobile_number_phone_number_local` TEXT, FOREIGN KEY(`client_id`, `user_id`) REFERENCES `account`(`client_id`, `user_id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
        // A non-unique index on user_id alone. Its name must stay exactly as written, because
        // onValidateSchema expects an index of this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_profile_user_id` ON `user_profile` (`user_id`)");
        // A separate single-column index on client_id, next to the user_id one, rather than one
        // index over both columns. Validation expects both names.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_profile_client_id` ON `user_profile` (`client_id`)");
        // Each consent row may point at a user_profile id. Renumbering a profile id cascades here,
        // while deleting a profile that still has consents is refused once foreign keys are
        // enforced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_consent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `typeName` TEXT, `subtype` TEXT, `accepted` INTEGER, `message_content` TEXT, `group` TEXT, `version` TEXT, `user_profile_id` INTEGER, FOREIGN KEY(`user_profile_id`) REFERENCES `user_profile`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
        // Index on the consent foreign key column. Without it, each cascade or check against
        // user_profile would scan the whole user_consent table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_consent_user_profile_id` ON `user_consent` (`user_profile_id`)");
        // Languages hang off user_profile through the same nullable user_profile_id reference and
        // the same cascade rules as user_consent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `supported_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `user_profile_id` INTEGER, FOREIGN KEY(`user_profile_id`) REFERENCES `user_profile`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
        // Index on the language foreign key column, expected by name in validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_supported_language_user_profile_id` ON `supported_language` (`user_profile_id`)");
        // favorite_service declares no foreign keys. Its client_id and user_id are plain nullable
        // columns, and favorite_id has no uniqueness, so repeated favorites can be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `favorite_id` INTEGER, `favorite_type` TEXT, `object_identifier` TEXT, `description` TEXT, `user_assigned_description` TEXT, `zone_type` INTEGER, `client_id` INTEGER, `user_id` INTEGER)");
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT. A given id is stored as supplied, and a
        // null id takes one more than the current largest id, so ids freed by deletion can come
        // back. Times appear both as local and UTC INTEGER pairs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `parking_action` (`id` INTEGER, `zone_` TEXT, `start_local` INTEGER, `stop_local` INTEGER, `now_local` INTEGER, `now_utc` INTEGER, `price_detail_breakdown` TEXT, `can_stop` INTEGER, `can_extend` INTEGER, `vehicle_id` INTEGER, `vehicle_vrn` TEXT, `master_id` INTEGER, `start_utc` INTEGER, `stop_utc` INTEGER, `time_zone_standard_name` TEXT, `parking_details` TEXT, `activation_type` TEXT, `identifier` TEXT, `behalf_of_user_id` INTEGER, `status` TEXT, `external_id` INTEGER, `is_extending` INTEGER, `eligibility_profile` TEXT, `client_id` INTEGER, `user_id` INTEGER, `can_cancel` INTEGER, `behalf_of_user_user_id` INTEGER, `behalf_of_user_display_name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by an explicit id with no AUTOINCREMENT. The item column is TEXT, so whatever
        // structure it carries is stored as a string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_item` (`id` INTEGER, `type` INTEGER, `start_utc` INTEGER, `item` TEXT, PRIMARY KEY(`id`))");
        // Note rows get AUTOINCREMENT ids and carry only client_id, with no user_id, unlike most
        // other tables here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_note_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `note` TEXT, `created_at` INTEGER, `client_id` INTEGER)");
        // One row per transaction id. The prefixed column groups (zone_, activation_, info_,
        // profile_, time_, price_ and booking_) spread sub-records across this single table, with
        // no foreign keys to the vehicles or parking_action tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `zone_type` TEXT, `zone_parkingFlowType` TEXT, `zone_allowBookingType` TEXT, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_is_default` INTEGER, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `time_startUtc` INTEGER, `time_stopUtc` INTEGER, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, `booking_id` TEXT, `booking_isCancelled` INTEGER, `booking_cancellationTime` TEXT, PRIMARY KEY(`id`))");
        // No uniqueness on content_id, client_id or user_id, so recording the same content twice
        // for one user produces two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new_seen_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT, `client_id` INTEGER, `user_id` INTEGER)");
        // The key is the column named `index`, which needs backquotes as an SQL keyword. It
        // auto-increments, while id is an ordinary nullable column, so several rows may share one
        // id. latitude and longitude are REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poi` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `description` TEXT, `latitude` REAL, `longitude` REAL, `properties` TEXT, `poi_provider` TEXT, `client_id` INTEGER, `user_id` INTEGER)");
        // property_key is a TEXT key declared NOT NULL. SQLite would otherwise allow NULL in a
        // non-integer primary key, so the explicit constraint keeps every row addressable by its
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_user_property` (`property_key` TEXT NOT NULL, `property_value` TEXT, PRIMARY KEY(`property_key`))");
        // One row per feedback_id, with completion_status also required. Only
        // completion_time_millis may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_completion_status` (`feedback_id` TEXT NOT NULL, `completion_status` TEXT NOT NULL, `completion_time_millis` INTEGER, PRIMARY KEY(`feedback_id`))");
        // Holds registration token fields under token_ prefixes with an auto-incremented id and no
        // uniqueness, so several token rows can accumulate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `registration_token_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT, `token_token` TEXT, `token_refreshToken` TEXT, `token_tokenExpirationUtc` INTEGER, `token_clientId` INTEGER, `token_userId` INTEGER, `token_supplierId` INTEGER, `token_email` TEXT, `token_mobileNumber` TEXT, `token_utcNow` INTEGER, `token_isUserMigratedToEasyPark` INTEGER)");
        // room_master_table is Room's bookkeeping table and is not an entity. It is not in the
        // invalidation list, dropAllTables leaves it, and clearAllTables does not empty it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one row, overwriting it on each
        // rebuild. The stored string must match the first hash passed to RoomOpenHelper, or the
        // next open fails its identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74faf31542d88b2a0548925871506ca6')");
      }

      // RoomOpenHelper uses this when a version change has no migration path and destructive
      // fallback is allowed, then calls createAllTables. IF EXISTS keeps it from failing when an
      // older file never had one of these tables. room_master_table stays, and the INSERT OR
      // REPLACE during the rebuild overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        db.execSQL("DROP TABLE IF EXISTS `user_consent`");
        db.execSQL("DROP TABLE IF EXISTS `supported_language`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_service`");
        db.execSQL("DROP TABLE IF EXISTS `parking_action`");
        db.execSQL("DROP TABLE IF EXISTS `history_item`");
        db.execSQL("DROP TABLE IF EXISTS `history_note_tag`");
        db.execSQL("DROP TABLE IF EXISTS `activity_transaction`");
        db.execSQL("DROP TABLE IF EXISTS `whats_new_seen_content`");
        db.execSQL("DROP TABLE IF EXISTS `poi`");
        db.execSQL("DROP TABLE IF EXISTS `feedback_user_property`");
        db.execSQL("DROP TABLE IF EXISTS `feedback_completion_status`");
        db.execSQL("DROP TABLE IF EXISTS `registration_token_info`");
        // mCallbacks holds the callbacks registered on the builder and may be null, hence the
        // guard. Each callback sees onDestructiveMigration after every table here is gone and
        // before the rebuild recreates them, so any data it wants to keep must already be
        // elsewhere.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so a registered callback
      // may seed rows into the fresh tables. With no callbacks nothing happens.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Read once into a local so the loop works on one list reference. A null list means no
        // callbacks were given to the builder.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's field, which its isOpen check and other
        // members read. The assignment comes first so the steps below already see an open
        // database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up RoomDatabase's change tracking on this connection. It runs before the callbacks,
        // so writes they make are already tracked.
        internalInitInvalidationTracker(db);
        // User callbacks run last, once foreign keys and tracking are active, and each receives
        // the same connection.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step on an existing file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content sync triggers so migrations can alter tables freely. This
        // schema declares no FTS tables, and the create path would restore such triggers if any
        // existed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migration: with no FTS tables and no views, there are no triggers
      // or derived objects to restore.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // After a migration, RoomOpenHelper calls this to prove the file matches the entities. Each
      // table's expected shape is built in memory, the live table is read back, and the first
      // mismatch returns false with both descriptions, which RoomOpenHelper treats as a failed
      // migration. Tables are checked in a fixed order, so a message names only the first bad
      // table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 99 equals the number of account columns put below, so the map is sized to the
        // column count before filling.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(99);
        // Each Column takes the name, declared type, NOT NULL flag, position in the primary key (0
        // when outside it), default value and origin. refresh_token is TEXT, nullable and outside
        // the key, matching its bare declaration in the CREATE statement. Every expected default
        // is null, because no column declares DEFAULT.
        _columnsAccount.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("token_expiration_utc", new TableInfo.Column("token_expiration_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // client_id is NOT NULL and first in the composite key, and user_id below is second. These
        // positions follow PRIMARY KEY(`client_id`, `user_id`), so a table keyed as (user_id,
        // client_id) reads back with the positions swapped and fails here.
        _columnsAccount.put("client_id", new TableInfo.Column("client_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("supplier_id", new TableInfo.Column("supplier_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("utc_now", new TableInfo.Column("utc_now", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("basic_authentication", new TableInfo.Column("basic_authentication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // active is the only non-key NOT NULL column in account, hence notNull true with key
        // position 0. A table that declared it nullable would fail the comparison.
        _columnsAccount.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isUserMigratedToEasyPark", new TableInfo.Column("isUserMigratedToEasyPark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_suspended", new TableInfo.Column("identify_suspended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_suspended_reason", new TableInfo.Column("identify_suspended_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_suspended_message", new TableInfo.Column("identify_suspended_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_gps_alert_active", new TableInfo.Column("identify_gps_alert_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_use_ideal", new TableInfo.Column("identify_use_ideal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_current_membership", new TableInfo.Column("identify_current_membership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_userMigrationId", new TableInfo.Column("identify_userMigrationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_has_open_invoices", new TableInfo.Column("identify_has_open_invoices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invalid_payment_method", new TableInfo.Column("identify_invalid_payment_method", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_contact_helpdesk", new TableInfo.Column("identify_contact_helpdesk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here the identify_ groups repeat. Each group expects lastModifiedUtc as TEXT, the
        // four allows flags as INTEGER, and message, url and webUrl_url as TEXT, all nullable and
        // outside the key.
        _columnsAccount.put("identify_vehicles_lastModifiedUtc", new TableInfo.Column("identify_vehicles_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_allowsReads", new TableInfo.Column("identify_vehicles_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_allowsUpdates", new TableInfo.Column("identify_vehicles_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_allowsCreate", new TableInfo.Column("identify_vehicles_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_allowsDelete", new TableInfo.Column("identify_vehicles_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_message", new TableInfo.Column("identify_vehicles_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_url", new TableInfo.Column("identify_vehicles_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_vehicles_webUrl_url", new TableInfo.Column("identify_vehicles_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_lastModifiedUtc", new TableInfo.Column("identify_payment_methods_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_allowsReads", new TableInfo.Column("identify_payment_methods_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_allowsUpdates", new TableInfo.Column("identify_payment_methods_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_allowsCreate", new TableInfo.Column("identify_payment_methods_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_allowsDelete", new TableInfo.Column("identify_payment_methods_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_message", new TableInfo.Column("identify_payment_methods_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_url", new TableInfo.Column("identify_payment_methods_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_payment_methods_webUrl_url", new TableInfo.Column("identify_payment_methods_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_lastModifiedUtc", new TableInfo.Column("identify_favorite_zones_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_allowsReads", new TableInfo.Column("identify_favorite_zones_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_allowsUpdates", new TableInfo.Column("identify_favorite_zones_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_allowsCreate", new TableInfo.Column("identify_favorite_zones_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_allowsDelete", new TableInfo.Column("identify_favorite_zones_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_message", new TableInfo.Column("identify_favorite_zones_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_url", new TableInfo.Column("identify_favorite_zones_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_favorite_zones_webUrl_url", new TableInfo.Column("identify_favorite_zones_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_lastModifiedUtc", new TableInfo.Column("identify_active_sessions_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_allowsReads", new TableInfo.Column("identify_active_sessions_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_allowsUpdates", new TableInfo.Column("identify_active_sessions_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_allowsCreate", new TableInfo.Column("identify_active_sessions_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_allowsDelete", new TableInfo.Column("identify_active_sessions_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_message", new TableInfo.Column("identify_active_sessions_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_url", new TableInfo.Column("identify_active_sessions_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_active_sessions_webUrl_url", new TableInfo.Column("identify_active_sessions_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_lastModifiedUtc", new TableInfo.Column("identify_invoices_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_allowsReads", new TableInfo.Column("identify_invoices_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_allowsUpdates", new TableInfo.Column("identify_invoices_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_allowsCreate", new TableInfo.Column("identify_invoices_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_allowsDelete", new TableInfo.Column("identify_invoices_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_message", new TableInfo.Column("identify_invoices_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_url", new TableInfo.Column("identify_invoices_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_invoices_webUrl_url", new TableInfo.Column("identify_invoices_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_lastModifiedUtc", new TableInfo.Column("identify_accessMedia_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_allowsReads", new TableInfo.Column("identify_accessMedia_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_allowsUpdates", new TableInfo.Column("identify_accessMedia_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_allowsCreate", new TableInfo.Column("identify_accessMedia_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_allowsDelete", new TableInfo.Column("identify_accessMedia_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_message", new TableInfo.Column("identify_accessMedia_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_url", new TableInfo.Column("identify_accessMedia_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_accessMedia_webUrl_url", new TableInfo.Column("identify_accessMedia_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_lastModifiedUtc", new TableInfo.Column("identify_promotions_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_allowsReads", new TableInfo.Column("identify_promotions_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_allowsUpdates", new TableInfo.Column("identify_promotions_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_allowsCreate", new TableInfo.Column("identify_promotions_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_allowsDelete", new TableInfo.Column("identify_promotions_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_message", new TableInfo.Column("identify_promotions_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_url", new TableInfo.Column("identify_promotions_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_promotions_webUrl_url", new TableInfo.Column("identify_promotions_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_lastModifiedUtc", new TableInfo.Column("identify_users_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_allowsReads", new TableInfo.Column("identify_users_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_allowsUpdates", new TableInfo.Column("identify_users_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_allowsCreate", new TableInfo.Column("identify_users_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_allowsDelete", new TableInfo.Column("identify_users_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_message", new TableInfo.Column("identify_users_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_url", new TableInfo.Column("identify_users_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_users_webUrl_url", new TableInfo.Column("identify_users_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A single call-to-action URL column sits between the grouped entries; it must keep this
        // exact name to match the table.
        _columnsAccount.put("identify_suspended_call_to_action_web_url_url", new TableInfo.Column("identify_suspended_call_to_action_web_url_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_account_settings_settings", new TableInfo.Column("identify_account_settings_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_lastModifiedUtc", new TableInfo.Column("identify_profile_lastModifiedUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_allowsReads", new TableInfo.Column("identify_profile_allowsReads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_allowsUpdates", new TableInfo.Column("identify_profile_allowsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_allowsCreate", new TableInfo.Column("identify_profile_allowsCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_allowsDelete", new TableInfo.Column("identify_profile_allowsDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_message", new TableInfo.Column("identify_profile_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_url", new TableInfo.Column("identify_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("identify_profile_webUrl_url", new TableInfo.Column("identify_profile_webUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the 99th and last account column, matching the capacity chosen for the map.
        _columnsAccount.put("identify_available_trial_memberships", new TableInfo.Column("identify_available_trial_memberships", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // account declares no foreign keys and no named indexes, so both expected sets start and
        // stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indexes into one TableInfo, so the
        // check below is a single equality test.
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the live table's columns, foreign keys and indexes back from the open file. A
        // table missing from the file comes back with no columns, so it fails the comparison
        // below.
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        // TableInfo equality compares the name, the column map, the foreign keys and the indexes.
        // One extra, missing or differently typed column, or a changed NOT NULL flag, is enough to
        // fail.
        if (!_infoAccount.equals(_existingAccount)) {
          // The message names the table and the entity class, then prints the expected and found
          // shapes one after the other, so the differing column can be located by comparing the
          // two dumps.
          return new RoomOpenHelper.ValidationResult(false, "account(com.mitavik.core.repository.account.datasources.local.account.models.AccountDb).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // vehicles expects 26 columns, no foreign keys and no named indexes.
        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(26);
        // id is the single key column (position 1), yet notNull is false, because the CREATE
        // statement declares INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Every
        // auto-incremented id below follows the same pattern.
        _columnsVehicles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("vrn", new TableInfo.Column("vrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("automatic_recognition", new TableInfo.Column("automatic_recognition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("model_type", new TableInfo.Column("model_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("model_color", new TableInfo.Column("model_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("user_profile", new TableInfo.Column("user_profile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("demo", new TableInfo.Column("demo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in account, client_id and user_id here are nullable and unkeyed, and no foreign
        // key is expected for them, matching the plain columns created for vehicles.
        _columnsVehicles.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("is_current_vehicle", new TableInfo.Column("is_current_vehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_identity_provider_id", new TableInfo.Column("provider_identity_provider_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_name", new TableInfo.Column("provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_description", new TableInfo.Column("provider_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_connected", new TableInfo.Column("provider_connected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_connected_to_user_id", new TableInfo.Column("provider_connected_to_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_parking_rnp_capable", new TableInfo.Column("provider_parking_rnp_capable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("provider_external_service", new TableInfo.Column("provider_external_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        // Reads the live vehicles table back for comparison; a mismatch stops validation here,
        // before user_profile is looked at.
        final TableInfo _existingVehicles = TableInfo.read(db, "vehicles");
        if (!_infoVehicles.equals(_existingVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicles(com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        // user_profile is the only table expected to carry both a composite foreign key and two
        // named indexes, so all three of its sets are filled below.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(34);
        _columnsUserProfile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("is_main_user", new TableInfo.Column("is_main_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("ui_culture", new TableInfo.Column("ui_culture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("client_type", new TableInfo.Column("client_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("supported_languages", new TableInfo.Column("supported_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("invoice_alert_email", new TableInfo.Column("invoice_alert_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both columns of the composite foreign key are nullable. SQLite skips the check for a row
        // where either is NULL, so a profile row with a null client_id needs no matching account.
        _columnsUserProfile.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("default_user_id", new TableInfo.Column("default_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("company_registration_number", new TableInfo.Column("company_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("company_vat_number", new TableInfo.Column("company_vat_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_consents", new TableInfo.Column("user_consents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("active_sms_reminders", new TableInfo.Column("active_sms_reminders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("active_push_reminders", new TableInfo.Column("active_push_reminders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("phoneNumberUpdateRequired", new TableInfo.Column("phoneNumberUpdateRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("previousPhoneNumber", new TableInfo.Column("previousPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_address_line_1", new TableInfo.Column("address_address_line_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_address_line_2", new TableInfo.Column("address_address_line_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_address_line_3", new TableInfo.Column("address_address_line_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_address_line_4", new TableInfo.Column("address_address_line_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_address_line_5", new TableInfo.Column("address_address_line_5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_address_number", new TableInfo.Column("address_address_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_zipcode", new TableInfo.Column("address_zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("mobile_number_country_code", new TableInfo.Column("mobile_number_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("mobile_number_country_prefix", new TableInfo.Column("mobile_number_country_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("mobile_number_phone_number_local", new TableInfo.Column("mobile_number_phone_number_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 for the single foreign key to account.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. "NO ACTION" then "CASCADE" therefore mirrors ON DELETE NO ACTION ON
        // UPDATE CASCADE, and the column lists pair client_id with client_id and user_id with
        // user_id in that order.
        _foreignKeysUserProfile.add(new TableInfo.ForeignKey("account", "NO ACTION", "CASCADE", Arrays.asList("client_id", "user_id"), Arrays.asList("client_id", "user_id")));
        // Two indexes are expected, one per foreign key column.
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(2);
        // Arguments are index name, unique flag, columns and sort orders. false means duplicate
        // user_id values are allowed, and ASC matches the default order of the CREATE INDEX
        // statement.
        _indicesUserProfile.add(new TableInfo.Index("index_user_profile_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        // The client_id index is a separate single-column entry; one composite index over both
        // columns would not match these two.
        _indicesUserProfile.add(new TableInfo.Index("index_user_profile_client_id", false, Arrays.asList("client_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        // Reads the live user_profile, including its foreign key list and index list, for the
        // comparison below.
        final TableInfo _existingUserProfile = TableInfo.read(db, "user_profile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // user_consent expects 9 columns, one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsUserConsent = new HashMap<String, TableInfo.Column>(9);
        _columnsUserConsent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("accepted", new TableInfo.Column("accepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("message_content", new TableInfo.Column("message_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConsent.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_profile_id is nullable and outside the key; it is the column the foreign key and
        // index below refer to.
        _columnsUserConsent.put("user_profile_id", new TableInfo.Column("user_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConsent = new HashSet<TableInfo.ForeignKey>(1);
        // Links user_profile_id to user_profile.id with the same NO ACTION on delete and CASCADE
        // on update that the CREATE statement declares.
        _foreignKeysUserConsent.add(new TableInfo.ForeignKey("user_profile", "NO ACTION", "CASCADE", Arrays.asList("user_profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserConsent = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on the foreign key column; its name must match the one in
        // createAllTables.
        _indicesUserConsent.add(new TableInfo.Index("index_user_consent_user_profile_id", false, Arrays.asList("user_profile_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserConsent = new TableInfo("user_consent", _columnsUserConsent, _foreignKeysUserConsent, _indicesUserConsent);
        final TableInfo _existingUserConsent = TableInfo.read(db, "user_consent");
        if (!_infoUserConsent.equals(_existingUserConsent)) {
          return new RoomOpenHelper.ValidationResult(false, "user_consent(com.mitavik.core.repository.account.datasources.local.userprofile.models.UserConsentDb).\n"
                  + " Expected:\n" + _infoUserConsent + "\n"
                  + " Found:\n" + _existingUserConsent);
        }
        // supported_language expects just 3 columns, mirroring user_consent's link to user_profile
        // in a smaller form.
        final HashMap<String, TableInfo.Column> _columnsSupportedLanguage = new HashMap<String, TableInfo.Column>(3);
        _columnsSupportedLanguage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportedLanguage.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportedLanguage.put("user_profile_id", new TableInfo.Column("user_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportedLanguage = new HashSet<TableInfo.ForeignKey>(1);
        // Same reference and actions as the consent table: renumbering a profile id cascades, and
        // deleting a referenced profile is refused while checks are immediate.
        _foreignKeysSupportedLanguage.add(new TableInfo.ForeignKey("user_profile", "NO ACTION", "CASCADE", Arrays.asList("user_profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSupportedLanguage = new HashSet<TableInfo.Index>(1);
        // The matching index on user_profile_id, expected by its exact name.
        _indicesSupportedLanguage.add(new TableInfo.Index("index_supported_language_user_profile_id", false, Arrays.asList("user_profile_id"), Arrays.asList("ASC")));
        final TableInfo _infoSupportedLanguage = new TableInfo("supported_language", _columnsSupportedLanguage, _foreignKeysSupportedLanguage, _indicesSupportedLanguage);
        final TableInfo _existingSupportedLanguage = TableInfo.read(db, "supported_language");
        if (!_infoSupportedLanguage.equals(_existingSupportedLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "supported_language(com.mitavik.core.repository.account.datasources.local.userprofile.models.SupportedLanguageDb).\n"
                  + " Expected:\n" + _infoSupportedLanguage + "\n"
                  + " Found:\n" + _existingSupportedLanguage);
        }
        // favorite_service expects 9 columns and neither foreign keys nor indexes.
        final HashMap<String, TableInfo.Column> _columnsFavoriteService = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteService.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("favorite_id", new TableInfo.Column("favorite_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("favorite_type", new TableInfo.Column("favorite_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("object_identifier", new TableInfo.Column("object_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("user_assigned_description", new TableInfo.Column("user_assigned_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("zone_type", new TableInfo.Column("zone_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // client_id and user_id are only nullable INTEGER columns here; no foreign key ties them
        // to account.
        _columnsFavoriteService.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteService.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteService = new TableInfo("favorite_service", _columnsFavoriteService, _foreignKeysFavoriteService, _indicesFavoriteService);
        final TableInfo _existingFavoriteService = TableInfo.read(db, "favorite_service");
        if (!_infoFavoriteService.equals(_existingFavoriteService)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_service(com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb).\n"
                  + " Expected:\n" + _infoFavoriteService + "\n"
                  + " Found:\n" + _existingFavoriteService);
        }
        // parking_action expects 28 columns and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsParkingAction = new HashMap<String, TableInfo.Column>(28);
        // Key position 1 and nullable, the same as the AUTOINCREMENT ids. The column facts read
        // back from SQLite do not include AUTOINCREMENT, so this check treats the two kinds of key
        // alike.
        _columnsParkingAction.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name ends in an underscore and must be matched exactly as created.
        _columnsParkingAction.put("zone_", new TableInfo.Column("zone_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("start_local", new TableInfo.Column("start_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("stop_local", new TableInfo.Column("stop_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("now_local", new TableInfo.Column("now_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("now_utc", new TableInfo.Column("now_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("price_detail_breakdown", new TableInfo.Column("price_detail_breakdown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("can_stop", new TableInfo.Column("can_stop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("can_extend", new TableInfo.Column("can_extend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("vehicle_vrn", new TableInfo.Column("vehicle_vrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("master_id", new TableInfo.Column("master_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("start_utc", new TableInfo.Column("start_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("stop_utc", new TableInfo.Column("stop_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("time_zone_standard_name", new TableInfo.Column("time_zone_standard_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("parking_details", new TableInfo.Column("parking_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("activation_type", new TableInfo.Column("activation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("behalf_of_user_id", new TableInfo.Column("behalf_of_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("external_id", new TableInfo.Column("external_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("is_extending", new TableInfo.Column("is_extending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("eligibility_profile", new TableInfo.Column("eligibility_profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("can_cancel", new TableInfo.Column("can_cancel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("behalf_of_user_user_id", new TableInfo.Column("behalf_of_user_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingAction.put("behalf_of_user_display_name", new TableInfo.Column("behalf_of_user_display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParkingAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParkingAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParkingAction = new TableInfo("parking_action", _columnsParkingAction, _foreignKeysParkingAction, _indicesParkingAction);
        final TableInfo _existingParkingAction = TableInfo.read(db, "parking_action");
        if (!_infoParkingAction.equals(_existingParkingAction)) {
          return new RoomOpenHelper.ValidationResult(false, "parking_action(com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingActionDb).\n"
                  + " Expected:\n" + _infoParkingAction + "\n"
                  + " Found:\n" + _existingParkingAction);
        }
        // history_item expects 4 columns under an explicit INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsHistoryItem = new HashMap<String, TableInfo.Column>(4);
        _columnsHistoryItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryItem.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryItem.put("start_utc", new TableInfo.Column("start_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // item is expected as nullable TEXT, matching its declaration.
        _columnsHistoryItem.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryItem = new TableInfo("history_item", _columnsHistoryItem, _foreignKeysHistoryItem, _indicesHistoryItem);
        final TableInfo _existingHistoryItem = TableInfo.read(db, "history_item");
        if (!_infoHistoryItem.equals(_existingHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "history_item(com.mitavik.core.repository.activity.datasources.local.models.HistoryItemDb).\n"
                  + " Expected:\n" + _infoHistoryItem + "\n"
                  + " Found:\n" + _existingHistoryItem);
        }
        // history_note_tag expects 4 columns, with client_id but no user_id.
        final HashMap<String, TableInfo.Column> _columnsHistoryNoteTag = new HashMap<String, TableInfo.Column>(4);
        _columnsHistoryNoteTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryNoteTag.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryNoteTag.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // client_id is the only ownership column on notes and is nullable.
        _columnsHistoryNoteTag.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryNoteTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryNoteTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryNoteTag = new TableInfo("history_note_tag", _columnsHistoryNoteTag, _foreignKeysHistoryNoteTag, _indicesHistoryNoteTag);
        final TableInfo _existingHistoryNoteTag = TableInfo.read(db, "history_note_tag");
        if (!_infoHistoryNoteTag.equals(_existingHistoryNoteTag)) {
          return new RoomOpenHelper.ValidationResult(false, "history_note_tag(com.mitavik.core.repository.activity.datasources.local.models.HistoryNoteTagDb).\n"
                  + " Expected:\n" + _infoHistoryNoteTag + "\n"
                  + " Found:\n" + _existingHistoryNoteTag);
        }
        // activity_transaction expects 48 columns, matching the map capacity, with no foreign keys
        // or indexes.
        final HashMap<String, TableInfo.Column> _columnsActivityTransaction = new HashMap<String, TableInfo.Column>(48);
        _columnsActivityTransaction.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // parkingActions is expected as TEXT, so several actions per transaction are held in one
        // string column rather than linked to parking_action.
        _columnsActivityTransaction.put("parkingActions", new TableInfo.Column("parkingActions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_description", new TableInfo.Column("zone_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_country", new TableInfo.Column("zone_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_location", new TableInfo.Column("zone_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_street", new TableInfo.Column("zone_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_city", new TableInfo.Column("zone_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_zoneTypeId", new TableInfo.Column("zone_zoneTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_spaces", new TableInfo.Column("zone_spaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_type", new TableInfo.Column("zone_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_parkingFlowType", new TableInfo.Column("zone_parkingFlowType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("zone_allowBookingType", new TableInfo.Column("zone_allowBookingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_activationType", new TableInfo.Column("activation_activationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_identifier", new TableInfo.Column("activation_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_vehicleId", new TableInfo.Column("activation_vehicle_vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_vrn", new TableInfo.Column("activation_vehicle_vrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_state", new TableInfo.Column("activation_vehicle_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_country", new TableInfo.Column("activation_vehicle_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_description", new TableInfo.Column("activation_vehicle_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_is_default", new TableInfo.Column("activation_vehicle_is_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_deleted", new TableInfo.Column("activation_vehicle_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_automaticRecognition", new TableInfo.Column("activation_vehicle_automaticRecognition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_identityProviderId", new TableInfo.Column("activation_vehicle_provider_identityProviderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_name", new TableInfo.Column("activation_vehicle_provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_description", new TableInfo.Column("activation_vehicle_provider_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_connected", new TableInfo.Column("activation_vehicle_provider_connected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_connectedToUserId", new TableInfo.Column("activation_vehicle_provider_connectedToUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_parkingRnPCapable", new TableInfo.Column("activation_vehicle_provider_parkingRnPCapable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("activation_vehicle_provider_externalService", new TableInfo.Column("activation_vehicle_provider_externalService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("info_transactionType", new TableInfo.Column("info_transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("info_description", new TableInfo.Column("info_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("info_reservationNumber", new TableInfo.Column("info_reservationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("profile_clientType", new TableInfo.Column("profile_clientType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("profile_email", new TableInfo.Column("profile_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("profile_behalfOfUser", new TableInfo.Column("profile_behalfOfUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // profile_behalfOfUserId is INTEGER while profile_behalfOfUser beside it is TEXT; both
        // types must match exactly.
        _columnsActivityTransaction.put("profile_behalfOfUserId", new TableInfo.Column("profile_behalfOfUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("time_startLocal", new TableInfo.Column("time_startLocal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("time_stopLocal", new TableInfo.Column("time_stopLocal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("time_timeZone", new TableInfo.Column("time_timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("time_startUtc", new TableInfo.Column("time_startUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("time_stopUtc", new TableInfo.Column("time_stopUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("price_formattedAmount", new TableInfo.Column("price_formattedAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("price_isVatIncluded", new TableInfo.Column("price_isVatIncluded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("booking_id", new TableInfo.Column("booking_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("booking_isCancelled", new TableInfo.Column("booking_isCancelled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTransaction.put("booking_cancellationTime", new TableInfo.Column("booking_cancellationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityTransaction = new TableInfo("activity_transaction", _columnsActivityTransaction, _foreignKeysActivityTransaction, _indicesActivityTransaction);
        final TableInfo _existingActivityTransaction = TableInfo.read(db, "activity_transaction");
        if (!_infoActivityTransaction.equals(_existingActivityTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_transaction(com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionDb).\n"
                  + " Expected:\n" + _infoActivityTransaction + "\n"
                  + " Found:\n" + _existingActivityTransaction);
        }
        // whats_new_seen_content expects 4 columns and no index, so no uniqueness is checked or
        // enforced.
        final HashMap<String, TableInfo.Column> _columnsWhatsNewSeenContent = new HashMap<String, TableInfo.Column>(4);
        _columnsWhatsNewSeenContent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhatsNewSeenContent.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhatsNewSeenContent.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhatsNewSeenContent.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWhatsNewSeenContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWhatsNewSeenContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWhatsNewSeenContent = new TableInfo("whats_new_seen_content", _columnsWhatsNewSeenContent, _foreignKeysWhatsNewSeenContent, _indicesWhatsNewSeenContent);
        final TableInfo _existingWhatsNewSeenContent = TableInfo.read(db, "whats_new_seen_content");
        if (!_infoWhatsNewSeenContent.equals(_existingWhatsNewSeenContent)) {
          return new RoomOpenHelper.ValidationResult(false, "whats_new_seen_content(com.mitavik.core.repository.whatsnew.datasources.local.models.WhatsNewSeenContentDb).\n"
                  + " Expected:\n" + _infoWhatsNewSeenContent + "\n"
                  + " Found:\n" + _existingWhatsNewSeenContent);
        }
        // poi expects 10 columns and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsPoi = new HashMap<String, TableInfo.Column>(10);
        // `index` is the key column (position 1), while id below sits at position 0, outside the
        // key.
        _columnsPoi.put("index", new TableInfo.Column("index", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are the only REAL columns in the schema, and the expected type
        // must say REAL to match.
        _columnsPoi.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("poi_provider", new TableInfo.Column("poi_provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("client_id", new TableInfo.Column("client_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoi.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoi = new TableInfo("poi", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final TableInfo _existingPoi = TableInfo.read(db, "poi");
        if (!_infoPoi.equals(_existingPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "poi(com.mitavik.core.repository.pointofinterest.datasources.local.models.database.PoiDb).\n"
                  + " Expected:\n" + _infoPoi + "\n"
                  + " Found:\n" + _existingPoi);
        }
        // feedback_user_property expects 2 columns, keyed by the text property name.
        final HashMap<String, TableInfo.Column> _columnsFeedbackUserProperty = new HashMap<String, TableInfo.Column>(2);
        // Unlike the INTEGER keys elsewhere, this TEXT key is expected with notNull true, because
        // the CREATE statement adds NOT NULL explicitly.
        _columnsFeedbackUserProperty.put("property_key", new TableInfo.Column("property_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackUserProperty.put("property_value", new TableInfo.Column("property_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackUserProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackUserProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackUserProperty = new TableInfo("feedback_user_property", _columnsFeedbackUserProperty, _foreignKeysFeedbackUserProperty, _indicesFeedbackUserProperty);
        final TableInfo _existingFeedbackUserProperty = TableInfo.read(db, "feedback_user_property");
        if (!_infoFeedbackUserProperty.equals(_existingFeedbackUserProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_user_property(com.mitavik.core.repository.feedback.datasources.local.models.FeedbackUserPropertyDb).\n"
                  + " Expected:\n" + _infoFeedbackUserProperty + "\n"
                  + " Found:\n" + _existingFeedbackUserProperty);
        }
        // feedback_completion_status expects 3 columns with a text key.
        final HashMap<String, TableInfo.Column> _columnsFeedbackCompletionStatus = new HashMap<String, TableInfo.Column>(3);
        // feedback_id is both NOT NULL and key position 1, so each feedback id holds at most one
        // status row.
        _columnsFeedbackCompletionStatus.put("feedback_id", new TableInfo.Column("feedback_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // completion_status is NOT NULL without being part of the key, the second such column in
        // the schema after account.active.
        _columnsFeedbackCompletionStatus.put("completion_status", new TableInfo.Column("completion_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // completion_time_millis is nullable INTEGER, so a status may be stored without a time.
        _columnsFeedbackCompletionStatus.put("completion_time_millis", new TableInfo.Column("completion_time_millis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackCompletionStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackCompletionStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackCompletionStatus = new TableInfo("feedback_completion_status", _columnsFeedbackCompletionStatus, _foreignKeysFeedbackCompletionStatus, _indicesFeedbackCompletionStatus);
        final TableInfo _existingFeedbackCompletionStatus = TableInfo.read(db, "feedback_completion_status");
        if (!_infoFeedbackCompletionStatus.equals(_existingFeedbackCompletionStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_completion_status(com.mitavik.core.repository.feedback.datasources.local.models.FeedbackCompletionStatusDb).\n"
                  + " Expected:\n" + _infoFeedbackCompletionStatus + "\n"
                  + " Found:\n" + _existingFeedbackCompletionStatus);
        }
        // registration_token_info expects 12 columns, no foreign keys and no indexes.
        final HashMap<String, TableInfo.Column> _columnsRegistrationTokenInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsRegistrationTokenInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_token", new TableInfo.Column("token_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_refreshToken", new TableInfo.Column("token_refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_tokenExpirationUtc", new TableInfo.Column("token_tokenExpirationUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_clientId", new TableInfo.Column("token_clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_userId", new TableInfo.Column("token_userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_supplierId", new TableInfo.Column("token_supplierId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_email", new TableInfo.Column("token_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_mobileNumber", new TableInfo.Column("token_mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationTokenInfo.put("token_utcNow", new TableInfo.Column("token_utcNow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last token_ column; every token_ column is nullable and outside the key.
        _columnsRegistrationTokenInfo.put("token_isUserMigratedToEasyPark", new TableInfo.Column("token_isUserMigratedToEasyPark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistrationTokenInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistrationTokenInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationTokenInfo = new TableInfo("registration_token_info", _columnsRegistrationTokenInfo, _foreignKeysRegistrationTokenInfo, _indicesRegistrationTokenInfo);
        final TableInfo _existingRegistrationTokenInfo = TableInfo.read(db, "registration_token_info");
        if (!_infoRegistrationTokenInfo.equals(_existingRegistrationTokenInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "registration_token_info(com.mitavik.core.repository.onboarding.datasources.local.authorization.models.RegistrationTokenInfoDb).\n"
                  + " Expected:\n" + _infoRegistrationTokenInfo + "\n"
                  + " Found:\n" + _existingRegistrationTokenInfo);
        }
        // This point is reached only when all fifteen tables matched, and a null message goes with
        // the success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74faf31542d88b2a0548925871506ca6", "39955a68d55171d0bd657587aecc3c5e");
    // Builds the helper configuration from the Room configuration's context and name, and attaches
    // the RoomOpenHelper callback so create, upgrade and open events reach the delegate above. A
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the concrete helper type is chosen by
    // whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The returned helper is not yet opened; RoomDatabase keeps it and opens it on the first
    // query.
    return _helper;
  }

  /**
   * Lists every table whose writes should reach observers of this database.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views need mapping onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must cover all fifteen entity tables. A new table left out here would be written
    // normally, but observers depending on it would never hear of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","vehicles","user_profile","user_consent","supported_language","favorite_service","parking_action","history_item","history_note_tag","activity_transaction","whats_new_seen_content","poi","feedback_user_property","feedback_completion_status","registration_token_info");
  }

  /**
   * Empties every entity table and then compacts the file. room_master_table is left as it is, so
   * the identity check still passes on the next open.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase rejects a call on the main thread unless main-thread queries were allowed on
    // the builder, because the deletes and the VACUUM block.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs create or migration
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than _db directly, keeping Room's
      // invalidation tracking in step with the deletes so observers are told when it ends.
      super.beginTransaction();
      // SQLite defers foreign key checks to commit for this transaction only; the setting lapses
      // when it ends. With account (3, 5) still referenced by a profile row, deleting account
      // would otherwise fail at once. Deferred, the check runs at commit, when user_profile is
      // also empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // account goes first, relying on the deferred check above, since user_profile still
      // references it at this point.
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `vehicles`");
      // Consent and language rows go before user_profile, so no reference to a deleted profile is
      // left when the commit-time check runs.
      _db.execSQL("DELETE FROM `user_consent`");
      _db.execSQL("DELETE FROM `supported_language`");
      // Deleting profiles after their children keeps the commit-time check clean for both
      // user_profile foreign key chains.
      _db.execSQL("DELETE FROM `user_profile`");
      // The remaining tables have no foreign keys, so their order does not matter.
      _db.execSQL("DELETE FROM `favorite_service`");
      _db.execSQL("DELETE FROM `parking_action`");
      _db.execSQL("DELETE FROM `history_item`");
      _db.execSQL("DELETE FROM `history_note_tag`");
      _db.execSQL("DELETE FROM `activity_transaction`");
      _db.execSQL("DELETE FROM `whats_new_seen_content`");
      _db.execSQL("DELETE FROM `poi`");
      _db.execSQL("DELETE FROM `feedback_user_property`");
      _db.execSQL("DELETE FROM `feedback_completion_status`");
      _db.execSQL("DELETE FROM `registration_token_info`");
      // Marks the batch for commit; if any delete above throws, this is skipped and endTransaction
      // rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed. It commits or rolls
      // back and lets Room notify observers.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller was already inside an outer transaction, endTransaction only closed the
      // nested level and inTransaction stays true. VACUUM cannot run inside a transaction, so it
      // is skipped then.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single AccountDao for this database, building it on first use.
   */
  @Override
  @NonNull
  public AccountDao getAccountDao() {
    // Fast path with no lock: once the field is set, every later call returns here. The volatile
    // read guarantees the instance is fully constructed.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // The lock is this database object, shared by all eleven getters, so only the first creation
      // of any DAO contends.
      synchronized(this) {
        // Checked again under the lock. Threads A and B may both see null above; A enters, finds
        // null and builds, then B enters, finds A's instance and skips creation, so both return
        // the same object.
        if(_accountDao == null) {
          // The DAO receives this database, through which it runs its queries.
          _accountDao = new AccountDao_Impl(this);
        }
        // Returns while still inside the block, so the value read is the one this lock holder saw
        // or set.
        return _accountDao;
      }
    }
  }

  /**
   * Returns the single VehicleDao, using the same unlocked check, then lock and recheck, as
   * getAccountDao.
   */
  @Override
  @NonNull
  public VehicleDao getVehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          // Built at most once; a racing caller finds this instance on its recheck under the lock.
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  /**
   * Returns the single UserProfileDao, created lazily under the shared lock.
   */
  @Override
  @NonNull
  public UserProfileDao getUserProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          // The profile DAO gets this database like the others.
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  /**
   * Returns the single FavoriteServiceDao; after the first call, no lock is taken.
   */
  @Override
  @NonNull
  public FavoriteServiceDao getFavoriteServiceDao() {
    if (_favoriteServiceDao != null) {
      return _favoriteServiceDao;
    } else {
      synchronized(this) {
        if(_favoriteServiceDao == null) {
          // Created only when the recheck under the lock still finds null.
          _favoriteServiceDao = new FavoriteServiceDao_Impl(this);
        }
        return _favoriteServiceDao;
      }
    }
  }

  /**
   * Returns the single ParkingActionDao, built on first use.
   */
  @Override
  @NonNull
  public ParkingActionDao getParkingActionDao() {
    if (_parkingActionDao != null) {
      return _parkingActionDao;
    } else {
      synchronized(this) {
        if(_parkingActionDao == null) {
          // The parking action DAO is constructed here once and cached in _parkingActionDao.
          _parkingActionDao = new ParkingActionDao_Impl(this);
        }
        return _parkingActionDao;
      }
    }
  }

  /**
   * Returns the single ActivityDao, created on first use under the shared lock.
   */
  @Override
  @NonNull
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          // Construction happens under the lock, so a concurrent first call waits here and then
          // reuses this instance.
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  /**
   * Returns the single WhatsNewSeenContentDao, built lazily.
   */
  @Override
  @NonNull
  public WhatsNewSeenContentDao getWhatsNewSeenContentDao() {
    if (_whatsNewSeenContentDao != null) {
      return _whatsNewSeenContentDao;
    } else {
      synchronized(this) {
        if(_whatsNewSeenContentDao == null) {
          // Constructed once and kept for the life of this database object.
          _whatsNewSeenContentDao = new WhatsNewSeenContentDao_Impl(this);
        }
        return _whatsNewSeenContentDao;
      }
    }
  }

  /**
   * Returns the single PoiDao, created on first call.
   */
  @Override
  @NonNull
  public PoiDao getPoiDao() {
    if (_poiDao != null) {
      return _poiDao;
    } else {
      synchronized(this) {
        if(_poiDao == null) {
          // The point-of-interest DAO is built here with this database as its only argument.
          _poiDao = new PoiDao_Impl(this);
        }
        return _poiDao;
      }
    }
  }

  /**
   * Returns the single FeedbackUserPropertyDao; the interface type hides the implementation class
   * held in the field.
   */
  @Override
  @NonNull
  public FeedbackUserPropertyDao getFeedbackUserPropertyDao() {
    if (_feedbackUserPropertyDao != null) {
      return _feedbackUserPropertyDao;
    } else {
      synchronized(this) {
        if(_feedbackUserPropertyDao == null) {
          // Built under the lock when the field is still null.
          _feedbackUserPropertyDao = new FeedbackUserPropertyDao_Impl(this);
        }
        return _feedbackUserPropertyDao;
      }
    }
  }

  /**
   * Returns the single FeedbackCompletionStatusDao, built lazily like the rest.
   */
  @Override
  @NonNull
  public FeedbackCompletionStatusDao getFeedbackCompletionStatusDao() {
    if (_feedbackCompletionStatusDao != null) {
      return _feedbackCompletionStatusDao;
    } else {
      synchronized(this) {
        if(_feedbackCompletionStatusDao == null) {
          // Constructed once; later calls take the unlocked fast path.
          _feedbackCompletionStatusDao = new FeedbackCompletionStatusDao_Impl(this);
        }
        return _feedbackCompletionStatusDao;
      }
    }
  }

  /**
   * Returns the single RegistrationTokenInfoDao, the last of the lazily built DAOs.
   */
  @Override
  @NonNull
  public RegistrationTokenInfoDao getRegistrationTokenInfoDao() {
    if (_registrationTokenInfoDao != null) {
      return _registrationTokenInfoDao;
    } else {
      synchronized(this) {
        if(_registrationTokenInfoDao == null) {
          // Built on first use with this database passed in.
          _registrationTokenInfoDao = new RegistrationTokenInfoDao_Impl(this);
        }
        return _registrationTokenInfoDao;
      }
    }
  }

  /**
   * Tells Room which type converter classes each DAO needs supplied at runtime.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface. A DAO with an empty list needs no converter instances from the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every one of the eleven DAOs maps to an empty list, so no converters need to be given to the
    // builder for them.
    _typeConvertersMap.put(AccountDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserProfileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParkingActionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteServiceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VehicleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WhatsNewSeenContentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PoiDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedbackUserPropertyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedbackCompletionStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RegistrationTokenInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * No AutoMigrationSpec classes are required, so the builder needs no spec instances.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty, modifiable set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies the auto migrations Room should add to the manual ones; the spec map passed in goes
   * unused.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list, so a caller that tries to
    // add to it gets UnsupportedOperationException. Any upgrade path therefore relies only on
    // migrations given to the builder, or on destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}
