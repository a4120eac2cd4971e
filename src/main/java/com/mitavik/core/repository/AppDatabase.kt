/*
 * Defines the app's Room database and how it opens: an abstract RoomDatabase subclass exposes
 * eleven DAO accessors, and its companion holds the schema migrations and the factory that opens
 * the file. buildDatabase registers thirty-one Migration objects, each moving the schema forward
 * exactly one version, from 1 up to 32, so Room can chain them to bring any older file up to the
 * current schema. Each migration runs raw SQL. It either appends nullable or defaulted columns
 * with ALTER TABLE, or drops and recreates a table, a few times copying rows through a temporary
 * backup table. Each step must leave the tables exactly as Room expects for that version, because
 * Room checks the schema once the migrations finish.
 */
package com.mitavik.core.repository

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mitavik.core.repository.account.datasources.local.account.AccountDao
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileDao
import com.mitavik.core.repository.activity.datasources.local.ActivityDao
import com.mitavik.core.repository.feedback.datasources.local.FeedbackCompletionStatusDao
import com.mitavik.core.repository.feedback.datasources.local.FeedbackUserPropertyDao
import com.mitavik.core.repository.onboarding.datasources.local.authorization.RegistrationTokenInfoDao
import com.mitavik.core.repository.parking.datasources.local.favoritezones.FavoriteServiceDao
import com.mitavik.core.repository.parking.datasources.local.parkingaction.ParkingActionDao
import com.mitavik.core.repository.pointofinterest.datasources.local.PoiDao
import com.mitavik.core.repository.vehicle.datasources.local.VehicleDao
import com.mitavik.core.repository.whatsnew.datasources.local.WhatsNewSeenContentDao

/**
 * Room instantiates a generated concrete subclass of this abstract class when buildDatabase calls
 * build(). Callers never construct it directly and reach tables only through the DAO properties
 * below.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each abstract DAO property is implemented by the Room-generated subclass. On a fresh install
     * Room creates tables straight from its entities, while existing files only change through the
     * migrations below. A DAO over a new table therefore also needs a migration creating that
     * table, so upgraded and fresh databases end up alike.
     */
    abstract val accountDao: AccountDao
    abstract val activityDao: ActivityDao
    abstract val favoriteServiceDao: FavoriteServiceDao
    abstract val parkingActionDao: ParkingActionDao
    abstract val vehicleDao: VehicleDao
    abstract val whatsNewSeenContentDao: WhatsNewSeenContentDao
    abstract val registrationTokenInfoDao: RegistrationTokenInfoDao
    abstract val poiDao: PoiDao
    abstract val userProfileDao: UserProfileDao
    abstract val feedbackUserPropertyDao: FeedbackUserPropertyDao
    abstract val feedbackCompletionStatusDao: FeedbackCompletionStatusDao

    /**
     * Companion members are shared by every AppDatabase. The Migration objects are internal, so
     * they are visible anywhere in the same module.
     */
    companion object {

        /**
         * Current database reference, volatile so that a write by one thread is
         * visible to other threads.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Moves version 1 to 2 by creating activity_transaction. Column names carry prefixes such
         * as zone_, activation_vehicle_ and activation_vehicle_provider_, and they must match,
         * name for name and type for type, the columns Room expects for this entity at version 2,
         * or Room's post-migration check throws. IF NOT EXISTS makes the statement a no-op when
         * the table is already present, leaving that table's existing shape untouched.
         */
        internal val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Moves 2 to 3 by dropping and recreating activity_transaction with two extra columns,
         * client_id and user_id, placed after parkingActions. Dropping discards every stored row,
         * so the table is empty at version 3. The DROP has no IF EXISTS, so it requires the table
         * that MIGRATION_1_2 created; on a version-2 file without it, execSQL throws and the
         * upgrade stops.
         */
        internal val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE activity_transaction")
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Moves 3 to 4 by adding the whats_new_seen_content table. AUTOINCREMENT on id makes
         * SQLite hand out ids that are never reused, even after rows are deleted; content_id,
         * client_id and user_id are all nullable.
         */
        internal val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `whats_new_seen_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`content_id` TEXT, " +
                        " `client_id` INTEGER, " +
                        "`user_id` INTEGER)")
            }
        }

        /**
         * Moves 4 to 5 by rebuilding activity_transaction to add time_startUtc and time_stopUtc
         * beside the local times. As in MIGRATION_2_3, the drop discards every cached row. The
         * recreated definition repeats every version-3 column plus the two new ones, and each
         * later change to this entity restates the whole list the same way.
         */
        internal val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE activity_transaction")
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, " +
                        "`parkingActions` TEXT, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`zone_id` INTEGER, " +
                        "`zone_description` TEXT, " +
                        "`zone_country` TEXT, " +
                        "`zone_location` TEXT, " +
                        "`zone_street` TEXT, " +
                        "`zone_city` TEXT, " +
                        "`zone_zoneTypeId` INTEGER, " +
                        "`zone_spaces` TEXT, " +
                        "`activation_id` INTEGER, " +
                        "`activation_activationType` TEXT, " +
                        "`activation_identifier` TEXT, " +
                        "`activation_vehicle_vehicleId` INTEGER, " +
                        "`activation_vehicle_vrn` TEXT, " +
                        "`activation_vehicle_state` TEXT, " +
                        "`activation_vehicle_country` TEXT, " +
                        "`activation_vehicle_description` TEXT, " +
                        "`activation_vehicle_deleted` INTEGER, " +
                        "`activation_vehicle_automaticRecognition` INTEGER, " +
                        "`activation_vehicle_provider_identityProviderId` INTEGER, " +
                        "`activation_vehicle_provider_name` TEXT, " +
                        "`activation_vehicle_provider_description` TEXT, " +
                        "`activation_vehicle_provider_connected` INTEGER, " +
                        "`activation_vehicle_provider_connectedToUserId` INTEGER, " +
                        "`activation_vehicle_provider_parkingRnPCapable` INTEGER, " +
                        "`activation_vehicle_provider_externalService` TEXT, " +
                        "`info_transactionType` TEXT, " +
                        "`info_description` TEXT, " +
                        "`info_reservationNumber` TEXT, " +
                        "`profile_clientType` TEXT, " +
                        "`profile_email` TEXT, " +
                        "`profile_behalfOfUser` TEXT, " +
                        "`profile_behalfOfUserId` INTEGER, " +
                        "`time_startLocal` INTEGER, " +
                        "`time_stopLocal` INTEGER, " +
                        "`time_startUtc` INTEGER, " +
                        "`time_stopUtc` INTEGER, " +
                        "`time_timeZone` TEXT, " +
                        "`price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Moves 5 to 6. ALTER TABLE ... ADD appends a nullable column, so every row already in
         * account gets NULL for identify_current_membership. No rows are lost, unlike the
         * drop-and-recreate steps.
         */
        internal val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_current_membership` TEXT")
            }
        }

        /**
         * Moves 6 to 7 by appending two nullable reminder columns to user_profile, so existing
         * profiles read NULL for both. Each statement adds one column because SQLite accepts only
         * one column per ADD.
         */
        internal val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `user_profile` ADD `active_sms_reminders` INTEGER")
                database.execSQL("ALTER TABLE `user_profile` ADD `active_push_reminders` INTEGER")
            }
        }

        /**
         * Moves 7 to 8 by rebuilding activity_transaction, again dropping all rows. The new
         * columns are zone_type, zone_parkingFlowType and zone_allowBookingType among the zone
         * columns, plus bookingId at the end; MIGRATION_18_19 later replaces bookingId with
         * booking_ prefixed columns.
         */
        internal val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE activity_transaction")
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, " +
                        "`parkingActions` TEXT, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`zone_id` INTEGER, " +
                        "`zone_description` TEXT, " +
                        "`zone_country` TEXT, " +
                        "`zone_location` TEXT, " +
                        "`zone_street` TEXT, " +
                        "`zone_city` TEXT, " +
                        "`zone_zoneTypeId` INTEGER, " +
                        "`zone_spaces` TEXT, " +
                        "`zone_type` TEXT, " +
                        "`zone_parkingFlowType` TEXT, " +
                        "`zone_allowBookingType` TEXT, " +
                        "`activation_id` INTEGER, " +
                        "`activation_activationType` TEXT, " +
                        "`activation_identifier` TEXT, " +
                        "`activation_vehicle_vehicleId` INTEGER, " +
                        "`activation_vehicle_vrn` TEXT, " +
                        "`activation_vehicle_state` TEXT, " +
                        "`activation_vehicle_country` TEXT, " +
                        "`activation_vehicle_description` TEXT, " +
                        "`activation_vehicle_deleted` INTEGER, " +
                        "`activation_vehicle_automaticRecognition` INTEGER, " +
                        "`activation_vehicle_provider_identityProviderId` INTEGER, " +
                        "`activation_vehicle_provider_name` TEXT, " +
                        "`activation_vehicle_provider_description` TEXT, " +
                        "`activation_vehicle_provider_connected` INTEGER, " +
                        "`activation_vehicle_provider_connectedToUserId` INTEGER, " +
                        "`activation_vehicle_provider_parkingRnPCapable` INTEGER, " +
                        "`activation_vehicle_provider_externalService` TEXT, " +
                        "`info_transactionType` TEXT, " +
                        "`info_description` TEXT, " +
                        "`info_reservationNumber` TEXT, " +
                        "`profile_clientType` TEXT, " +
                        "`profile_email` TEXT, " +
                        "`profile_behalfOfUser` TEXT, " +
                        "`profile_behalfOfUserId` INTEGER, " +
                        "`time_startLocal` INTEGER, " +
                        "`time_stopLocal` INTEGER, " +
                        "`time_startUtc` INTEGER, " +
                        "`time_stopUtc` INTEGER, " +
                        "`time_timeZone` TEXT, " +
                        "`price_formattedAmount` TEXT, `price_isVatIncluded`INTEGER, `bookingId` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Moves 8 to 9 in two parts. Seven nullable identify_users_ columns are appended to
         * account, one ALTER per column, and existing account rows keep their data with NULL in
         * the new columns. Then the poi table is created.
         */
        internal val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_users_lastModifiedUtc` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_allowsReads` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_allowsUpdates` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_allowsCreate` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_allowsDelete` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_message` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_url` TEXT")

                // In poi the surrogate key is the column index. It needs the backquotes because
                // INDEX is an SQL keyword, and AUTOINCREMENT fills it. id is an ordinary nullable
                // column with no uniqueness, so two rows may share the same id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `poi` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`id` INTEGER, " +
                        "`name` TEXT, " +
                        "`description` TEXT, " +
                        "`latitude` REAL, " +
                        "`longitude` REAL)")
            }
        }

        /**
         * Moves 9 to 10. It first drops price_detail_breakdown, supplier and parking_garage, none
         * with IF EXISTS, so each must be present in a version-9 file or the upgrade stops with an
         * exception. It then removes columns from parking_action through a backup table, because
         * ALTER TABLE ... ADD, the only ALTER form used here, cannot take columns away.
         */
        internal val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE price_detail_breakdown")
                database.execSQL("DROP TABLE supplier")
                database.execSQL("DROP TABLE parking_garage")

                // The backup table mirrors the full version-9 parking_action with 52 columns.
                // There are 24 general ones from id to user_id, then 26 price_detail_ breakdown
                // columns from price_detail_parking_price to price_detail_instant_usage_fee, then
                // the two behalf_of_user_ columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `parking_action_backup` (`id` INTEGER, " +
                        "`zone_` TEXT, " +
                        "`start_local` INTEGER, " +
                        "`stop_local` INTEGER, " +
                        "`now_local` INTEGER, " +
                        "`now_utc` INTEGER, " +
                        "`price_detail_breakdown` TEXT, " +
                        "`can_stop` INTEGER, " +
                        "`can_extend` INTEGER, " +
                        "`vehicle_id` INTEGER, " +
                        "`vehicle_vrn` TEXT, " +
                        "`master_id` INTEGER, " +
                        "`start_utc` INTEGER, " +
                        "`stop_utc` INTEGER, " +
                        "`time_zone_standard_name` TEXT, " +
                        "`parking_details` TEXT, " +
                        "`activation_type` TEXT, " +
                        "`identifier` TEXT, " +
                        "`behalf_of_user_id` INTEGER, " +
                        "`status` TEXT, " +
                        "`external_id` INTEGER, " +
                        "`is_extending` INTEGER, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`price_detail_parking_price` REAL, " +
                        "`price_detail_parking_vat` REAL, " +
                        "`price_detail_parking_vat_percentage` REAL, " +
                        "`price_detail_service_fee` REAL, " +
                        "`price_detail_service_fee_vat` REAL, " +
                        "`price_detail_service_fee_vat_percentage` REAL, " +
                        "`price_detail_show_vat` INTEGER, " +
                        "`price_detail_paid_minutes` INTEGER, " +
                        "`price_detail_total_price` REAL, " +
                        "`price_detail_parking_discount` REAL, " +
                        "`price_detail_service_fee_discount` REAL, " +
                        "`price_detail_formatted_total_Price` TEXT, " +
                        "`price_detail_total_price_ex_vat_amount` REAL, " +
                        "`price_detail_total_price_vat` REAL, " +
                        "`price_detail_total_vat` REAL, " +
                        "`price_detail_parking_price_ex_vat_amount` REAL, " +
                        "`price_detail_service_fee_ex_vat_amount` REAL, " +
                        "`price_detail_billing_type` TEXT, " +
                        "`price_detail_applied_discounts` TEXT, " +
                        "`price_detail_currency_symbol` TEXT, " +
                        "`price_detail_payment_details` TEXT, " +
                        "`price_detail_reservation_fee` REAL, " +
                        "`price_detail_reservation_cancelation_fee` REAL, " +
                        "`price_detail_reservation_overstay_fee` REAL, " +
                        "`price_detail_text_message_fee` REAL, " +
                        "`price_detail_instant_usage_fee` REAL, " +
                        "`behalf_of_user_user_id` INTEGER, " +
                        "`behalf_of_user_display_name` TEXT, PRIMARY KEY(`id`))")

                // Copies every row with a SELECT and no target column list, so values land by
                // position: the n-th selected column fills the n-th backup column. Both lists hold
                // the same 52 names in the same order, and reordering either would shift values
                // into the wrong columns. A selected column absent from the old parking_action
                // makes the statement fail.
                database.execSQL("INSERT INTO `parking_action_backup` SELECT " +
                        "id, " +
                        "zone_, " +
                        "start_local, " +
                        "stop_local, " +
                        "now_local, " +
                        "now_utc, " +
                        "price_detail_breakdown, " +
                        "can_stop, " +
                        "can_extend, " +
                        "vehicle_id, " +
                        "vehicle_vrn, " +
                        "master_id, " +
                        "start_utc, " +
                        "stop_utc, " +
                        "time_zone_standard_name, " +
                        "parking_details, " +
                        "activation_type, " +
                        "identifier, " +
                        "behalf_of_user_id, " +
                        "status, " +
                        "external_id, " +
                        "is_extending, " +
                        "client_id, " +
                        "user_id, " +
                        "price_detail_parking_price, " +
                        "price_detail_parking_vat, " +
                        "price_detail_parking_vat_percentage, " +
                        "price_detail_service_fee, " +
                        "price_detail_service_fee_vat, " +
                        "price_detail_service_fee_vat_percentage, " +
                        "price_detail_show_vat, " +
                        "price_detail_paid_minutes, " +
                        "price_detail_total_price, " +
                        "price_detail_parking_discount, " +
                        "price_detail_service_fee_discount, " +
                        "price_detail_formatted_total_Price, " +
                        "price_detail_total_price_ex_vat_amount, " +
                        "price_detail_total_price_vat, " +
                        "price_detail_total_vat, " +
                        "price_detail_parking_price_ex_vat_amount, " +
                        "price_detail_service_fee_ex_vat_amount, " +
                        "price_detail_billing_type, " +
                        "price_detail_applied_discounts, " +
                        "price_detail_currency_symbol, " +
                        "price_detail_payment_details, " +
                        "price_detail_reservation_fee, " +
                        "price_detail_reservation_cancelation_fee, " +
                        "price_detail_reservation_overstay_fee, " +
                        "price_detail_text_message_fee, " +
                        "price_detail_instant_usage_fee, " +
                        "behalf_of_user_user_id, " +
                        "behalf_of_user_display_name FROM `parking_action`")

                // The old table is dropped only after its rows are held in the backup. The data
                // therefore survives while parking_action is recreated with fewer columns.
                database.execSQL("DROP TABLE parking_action")

                // The recreated parking_action keeps 26 of the 52 columns: the first 24, from id
                // to user_id, which include price_detail_breakdown, and the two behalf_of_user_
                // columns. The 26 price_detail_ breakdown columns, such as
                // price_detail_total_price, are left out, and that omission is how this step
                // removes them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `parking_action` (`id` INTEGER, " +
                        "`zone_` TEXT, " +
                        "`start_local` INTEGER, " +
                        "`stop_local` INTEGER, " +
                        "`now_local` INTEGER, " +
                        "`now_utc` INTEGER, " +
                        "`price_detail_breakdown` TEXT, " +
                        "`can_stop` INTEGER, " +
                        "`can_extend` INTEGER, " +
                        "`vehicle_id` INTEGER, " +
                        "`vehicle_vrn` TEXT, " +
                        "`master_id` INTEGER, " +
                        "`start_utc` INTEGER, " +
                        "`stop_utc` INTEGER, " +
                        "`time_zone_standard_name` TEXT, " +
                        "`parking_details` TEXT, " +
                        "`activation_type` TEXT, " +
                        "`identifier` TEXT, " +
                        "`behalf_of_user_id` INTEGER, " +
                        "`status` TEXT, " +
                        "`external_id` INTEGER, " +
                        "`is_extending` INTEGER, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`behalf_of_user_user_id` INTEGER, " +
                        "`behalf_of_user_display_name` TEXT, PRIMARY KEY(`id`))")

                // Copies the 26 kept columns back by position, so this SELECT list must follow the
                // order of the CREATE above. The dropped price columns' values exist at this point
                // only in the backup table.
                database.execSQL("INSERT INTO `parking_action` SELECT " +
                        "id, " +
                        "zone_, " +
                        "start_local, " +
                        "stop_local, " +
                        "now_local, " +
                        "now_utc, " +
                        "price_detail_breakdown, " +
                        "can_stop, " +
                        "can_extend, " +
                        "vehicle_id, " +
                        "vehicle_vrn, " +
                        "master_id, " +
                        "start_utc, " +
                        "stop_utc, " +
                        "time_zone_standard_name, " +
                        "parking_details, " +
                        "activation_type, " +
                        "identifier, " +
                        "behalf_of_user_id, " +
                        "status, " +
                        "external_id, " +
                        "is_extending, " +
                        "client_id, " +
                        "user_id, " +
                        "behalf_of_user_user_id, " +
                        "behalf_of_user_display_name FROM `parking_action_backup`")

                // Removing the backup leaves only parking_action, and the values of the removed
                // price columns are gone for good after this.
                database.execSQL("DROP TABLE parking_action_backup")
            }
        }

        /**
         * Moves 10 to 11 by appending the nullable eligibility_profile column, so existing parking
         * actions read NULL for it.
         */
        internal val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `parking_action` ADD `eligibility_profile` TEXT")
            }
        }

        /**
         * Moves 11 to 12 by appending is_default to vehicles and creating the two feedback tables.
         * is_default is NULL for existing vehicles. The feedback tables' TEXT primary keys are
         * declared NOT NULL, as is completion_status, so inserting a null key or status fails with
         * a constraint error.
         */
        internal val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `vehicles` ADD `is_default` INTEGER")
                // Keyed by property_key, so each key holds at most one value. A second plain
                // insert with the same key violates the primary key unless the insert resolves the
                // conflict, for example with REPLACE.
                database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_user_property` (`property_key` TEXT PRIMARY KEY NOT NULL, `property_value` TEXT)")
                // Holds one row per feedback_id. completion_time_millis is nullable, so a status
                // can be stored without a time.
                database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_completion_status` (`feedback_id` TEXT PRIMARY KEY NOT NULL, " +
                        "`completion_status` TEXT NOT NULL, " +
                        "`completion_time_millis` INTEGER)")
            }
        }

        /**
         * Moves 12 to 13 by appending a nullable alias column to vehicles.
         */
        internal val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `vehicles` ADD `alias` TEXT")
            }
        }

        /**
         * Moves 13 to 14 by appending a nullable properties column to poi; MIGRATION_16_17 later
         * recreates poi and keeps this column.
         */
        internal val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `poi` ADD `properties` TEXT")
            }
        }

        /**
         * Moves 14 to 15 by appending sixteen nullable columns to account, one ALTER each. First
         * come seven identify_profile_ columns with the same lastModifiedUtc, allows, url and
         * message pattern as the identify_users_ group from MIGRATION_8_9. Then come nine
         * webUrl_url columns, one per identify_ section.
         */
        internal val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_lastModifiedUtc` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_allowsReads` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_allowsUpdates` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_allowsCreate` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_allowsDelete` INTEGER")
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_message` TEXT")

                // The nine webUrl_url columns are independent of each other, and existing account
                // rows hold NULL in all of them.
                database.execSQL("ALTER TABLE `account` ADD `identify_profile_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_payment_methods_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_favorite_zones_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_users_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_active_sessions_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_invoices_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_promotions_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_vehicles_webUrl_url` TEXT")
                database.execSQL("ALTER TABLE `account` ADD `identify_accessMedia_webUrl_url` TEXT")
            }
        }

        /**
         * Moves 15 to 16 by appending nullable identify_available_trial_memberships to account.
         */
        internal val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_available_trial_memberships` TEXT")
            }
        }

        /**
         * Moves 16 to 17 by dropping and recreating poi, which discards all stored points of
         * interest. The new definition keeps every earlier column, including properties from
         * MIGRATION_13_14, and adds client_id and user_id. The concatenated pieces have no space
         * after the commas, which SQL does not require.
         */
        internal val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `poi`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `poi` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`id` INTEGER, " +
                        "`name` TEXT, " +
                        "`description` TEXT, " +
                        "`latitude` REAL, " +
                        "`longitude` REAL," +
                        "`properties` TEXT," +
                        "`client_id` INTEGER," +
                        "`user_id` INTEGER)")
            }
        }

        /**
         * Moves 17 to 18. Deleting every poi row before adding poi_provider leaves no existing row
         * with NULL in the new column, so the table is empty at version 18. Unlike DROP, DELETE
         * keeps the table itself, so no CREATE is needed before the ALTER.
         */
        internal val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM `poi`")
                database.execSQL("ALTER TABLE `poi` ADD COLUMN `poi_provider` TEXT")
            }
        }

        /**
         * Moves 18 to 19 by rebuilding activity_transaction, which drops all rows. The version-8
         * bookingId column is gone, and booking_id, booking_status and booking_cancellationTime
         * now follow user_id.
         */
        internal val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE activity_transaction")
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `booking_id` TEXT, `booking_status` TEXT, `booking_cancellationTime` TEXT, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `zone_type` TEXT, `zone_parkingFlowType` TEXT, `zone_allowBookingType` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `time_startUtc` INTEGER, `time_stopUtc` INTEGER, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, PRIMARY KEY(`id`))")

            }
        }

        /**
         * Moves 19 to 20 with another full rebuild of activity_transaction that empties it.
         * booking_status is replaced by the integer booking_isCancelled, and the three booking_
         * columns move to the end. Column order does not matter to Room's check; names, types and
         * the primary key do.
         */
        internal val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE activity_transaction")
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `zone_type` TEXT, `zone_parkingFlowType` TEXT, `zone_allowBookingType` TEXT, `activation_id` INTEGER, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `time_startUtc` INTEGER, `time_stopUtc` INTEGER, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, `booking_id` TEXT, `booking_isCancelled` INTEGER, `booking_cancellationTime` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Moves 20 to 21 by appending nullable identify_userMigrationId to account.
         */
        internal val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_userMigrationId` TEXT")
            }
        }

        /**
         * Moves 21 to 22 by creating registration_token_info, keyed by id, with token_ prefixed
         * columns and a country column. Every column other than the key is nullable.
         */
        internal val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `registration_token_info` (`id` INTEGER, " +
                        "'token_email' TEXT, " +
                        "'token_supplierId' INTEGER, " +
                        "'token_mobileNumber' TEXT, " +
                        "'token_token' TEXT, " +
                        "'token_userId' INTEGER, " +
                        "'token_utcNow' INTEGER, " +
                        "'token_refreshToken' TEXT, " +
                        "'token_clientId' INTEGER, " +
                        "'token_tokenExpirationUtc' INTEGER, " +
                        "'country' TEXT, " +
                        "PRIMARY KEY(`id`))")
            }
        }

        /**
         * Moves 22 to 23. DEFAULT 0 fills identify_has_open_invoices with 0 in every existing
         * account row, so readers see 0 rather than NULL. Later inserts that omit the column also
         * get 0.
         */
        internal val MIGRATION_22_23: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_has_open_invoices` INTEGER DEFAULT 0")
            }
        }

        /**
         * Moves 23 to 24 by appending two INTEGER flags to account. Both default to 0, for
         * existing rows and for inserts that leave them out.
         */
        internal val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `identify_invalid_payment_method` INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE `account` ADD `identify_contact_helpdesk` INTEGER DEFAULT 0")
            }
        }

        /**
         * Moves 24 to 25 with a full rebuild of activity_transaction, so all activity rows are
         * dropped. Compared with version 20, zone_id and activation_id are gone and
         * activation_vehicle_is_default is added among the vehicle columns.
         */
        internal val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE activity_transaction")
                database.execSQL("CREATE TABLE IF NOT EXISTS `activity_transaction` (`id` INTEGER, `parkingActions` TEXT, `client_id` INTEGER, `user_id` INTEGER, `zone_description` TEXT, `zone_country` TEXT, `zone_location` TEXT, `zone_street` TEXT, `zone_city` TEXT, `zone_zoneTypeId` INTEGER, `zone_spaces` TEXT, `zone_type` TEXT, `zone_parkingFlowType` TEXT, `zone_allowBookingType` TEXT, `activation_activationType` TEXT, `activation_identifier` TEXT, `activation_vehicle_vehicleId` INTEGER, `activation_vehicle_vrn` TEXT, `activation_vehicle_state` TEXT, `activation_vehicle_country` TEXT, `activation_vehicle_description` TEXT, `activation_vehicle_is_default` INTEGER, `activation_vehicle_deleted` INTEGER, `activation_vehicle_automaticRecognition` INTEGER, `activation_vehicle_provider_identityProviderId` INTEGER, `activation_vehicle_provider_name` TEXT, `activation_vehicle_provider_description` TEXT, `activation_vehicle_provider_connected` INTEGER, `activation_vehicle_provider_connectedToUserId` INTEGER, `activation_vehicle_provider_parkingRnPCapable` INTEGER, `activation_vehicle_provider_externalService` TEXT, `info_transactionType` TEXT, `info_description` TEXT, `info_reservationNumber` TEXT, `profile_clientType` TEXT, `profile_email` TEXT, `profile_behalfOfUser` TEXT, `profile_behalfOfUserId` INTEGER, `time_startLocal` INTEGER, `time_stopLocal` INTEGER, `time_timeZone` TEXT, `time_startUtc` INTEGER, `time_stopUtc` INTEGER, `price_formattedAmount` TEXT, `price_isVatIncluded` INTEGER, `booking_id` TEXT, `booking_isCancelled` INTEGER, `booking_cancellationTime` TEXT, PRIMARY KEY(`id`))")
                // Resets the flag on every vehicle, whatever its earlier value. A vehicle stored
                // with is_default = 1 reads 0 afterwards, and rows holding NULL since
                // MIGRATION_11_12 also become 0, so after this step no vehicle is marked default.
                database.execSQL("UPDATE `vehicles` SET is_default = 0")
            }
        }

        /**
         * Moves 25 to 26 by appending nullable endDate to vehicles.
         */
        internal val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `vehicles` ADD `endDate` TEXT")
            }
        }

        /**
         * Moves 26 to 27 by appending nullable creation_date to vehicles.
         */
        internal val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `vehicles` ADD `creation_date` TEXT")
            }
        }

        /**
         * Moves 27 to 28 by appending nullable end_date_local to vehicles; MIGRATION_28_29 does
         * not carry this column into the rebuilt table.
         */
        internal val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `vehicles` ADD `end_date_local` TEXT")
            }
        }

        /**
         * Moves 28 to 29 by rebuilding vehicles through vehicles_backup, which has 26 columns: a
         * new AUTOINCREMENT id followed by 25 data columns. end_date_local is not among them, so
         * the rebuild removes that column and its values. CREATE TABLE here has no IF NOT EXISTS,
         * so an existing vehicles_backup table makes this statement throw.
         */
        internal val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `vehicles_backup` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`vehicle_id` INTEGER, " +
                        "`vrn` TEXT, " +
                        "`state` TEXT, " +
                        "`country` TEXT, " +
                        "`description` TEXT, " +
                        "`is_default` INTEGER, " +
                        "`deleted` INTEGER, " +
                        "`automatic_recognition` INTEGER, " +
                        "`provider_identity_provider_id` INTEGER, " +
                        "`provider_name` TEXT, " +
                        "`provider_description` TEXT, " +
                        "`provider_connected` INTEGER, " +
                        "`provider_connected_to_user_id` INTEGER, " +
                        "`provider_parking_rnp_capable` INTEGER, " +
                        "`provider_external_service` TEXT, " +
                        "`alias` TEXT, " +
                        "`endDate` TEXT, " +
                        "`creation_date` TEXT, " +
                        "`model_type` INTEGER, " +
                        "`model_color` TEXT, " +
                        "`user_profile` INTEGER, " +
                        "`demo` INTEGER, " +
                        "`client_id` INTEGER, " +
                        "`user_id` INTEGER, " +
                        "`is_current_vehicle` INTEGER)")
                // Lists the 25 target columns explicitly and leaves out id, so SQLite assigns each
                // copied vehicle a fresh id instead of keeping the old one; vehicle_id is copied
                // unchanged. The target and SELECT lists pair up by position. Every selected
                // column must exist in the version-28 vehicles table, or the statement fails.
                database.execSQL("INSERT INTO `vehicles_backup` " +
                        "(`vehicle_id`, " +
                        "`vrn`, " +
                        "`state`, " +
                        "`country`, " +
                        "`description`, " +
                        "`is_default`, " +
                        "`deleted`, " +
                        "`automatic_recognition`, " +
                        "`provider_identity_provider_id`, " +
                        "`provider_name`, " +
                        "`provider_description`, " +
                        "`provider_connected`, " +
                        "`provider_connected_to_user_id` , " +
                        "`provider_parking_rnp_capable`, " +
                        "`provider_external_service`, " +
                        "`alias`, " +
                        "`endDate`, " +
                        "`creation_date`, " +
                        "`model_type`, " +
                        "`model_color`, " +
                        "`user_profile`, " +
                        "`demo`, " +
                        "`client_id`, " +
                        "`user_id`, " +
                        "`is_current_vehicle`) " +
                        " SELECT " +
                        " `vehicle_id`, " +
                        "`vrn`, " +
                        "`state`, " +
                        "`country`, " +
                        "`description`, " +
                        "`is_default`, " +
                        "`deleted`, " +
                        "`automatic_recognition`, " +
                        "`provider_identity_provider_id`, " +
                        "`provider_name`, " +
                        "`provider_description`, " +
                        "`provider_connected`, " +
                        "`provider_connected_to_user_id`, " +
                        "`provider_parking_rnp_capable`, " +
                        "`provider_external_service`, " +
                        "`alias`, " +
                        "`endDate`, " +
                        "`creation_date`, " +
                        "`model_type`, " +
                        "`model_color`, " +
                        "`user_profile`, " +
                        "`demo`, " +
                        "`client_id`, " +
                        "`user_id`, " +
                        "`is_current_vehicle` FROM `vehicles`")

                // The original has to be dropped before the rename, because RENAME TO fails while
                // a table with the target name exists.
                database.execSQL("DROP TABLE `vehicles`")
                // Renaming moves the backup, rows and all, to the name vehicles. This avoids the
                // second copy that the parking_action rebuild in MIGRATION_9_10 performs.
                database.execSQL("ALTER TABLE `vehicles_backup` RENAME TO `vehicles`")
            }
        }

        /**
         * Moves 29 to 30 by appending nullable can_cancel to parking_action.
         */
        internal val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `parking_action` ADD `can_cancel` INTEGER")
            }
        }

        /**
         * Moves 30 to 31. phoneNumberUpdateRequired defaults to 0 for existing rows and omitted
         * values, while previousPhoneNumber is nullable and starts as NULL.
         */
        internal val MIGRATION_30_31: Migration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `user_profile` ADD `phoneNumberUpdateRequired` INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE `user_profile` ADD `previousPhoneNumber` TEXT")
            }
        }

        /**
         * Moves 31 to 32 by adding the same INTEGER flag, default 0, to two tables: to account
         * under a plain name, and to registration_token_info with the token_ prefix its other
         * token columns use. Both statements belong to one step, so a file at version 32 has the
         * column in both tables.
         */
        internal val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `account` ADD `isUserMigratedToEasyPark` INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE `registration_token_info` ADD `token_isUserMigratedToEasyPark` INTEGER DEFAULT 0")
            }
        }

        /**
         * Creates the database object for the fixed file name passed to databaseBuilder. build()
         * only configures it; Room opens the file and runs any needed migrations on first use,
         * such as the first DAO query. On open, Room reads the stored version and chains the
         * registered migrations from there. Example: a file at version 9 opened against a declared
         * version of 32 runs MIGRATION_9_10, then MIGRATION_10_11, and so on through
         * MIGRATION_31_32, 23 steps in order.
         */
        fun buildDatabase(context: Context): AppDatabase {
            val builder =
                Room.databaseBuilder(context, AppDatabase::class.java, "park-app-database")
            // Turns off Room's check that throws IllegalStateException when a query runs on the
            // main thread, so DAO calls from the UI thread are allowed.
            builder.allowMainThreadQueries()
            // Room keys each migration by its start and end versions, so the order of these calls
            // does not set the order they run in. No destructive fallback is configured. If the
            // stored version has no complete path to the current one, opening the database throws
            // instead of recreating the file.
            builder.addMigrations(MIGRATION_1_2)
            builder.addMigrations(MIGRATION_2_3)
            builder.addMigrations(MIGRATION_3_4)
            builder.addMigrations(MIGRATION_4_5)
            builder.addMigrations(MIGRATION_5_6)
            builder.addMigrations(MIGRATION_6_7)
            builder.addMigrations(MIGRATION_7_8)
            builder.addMigrations(MIGRATION_8_9)
            builder.addMigrations(MIGRATION_9_10)
            builder.addMigrations(MIGRATION_10_11)
            builder.addMigrations(MIGRATION_11_12)
            builder.addMigrations(MIGRATION_12_13)
            builder.addMigrations(MIGRATION_13_14)
            builder.addMigrations(MIGRATION_14_15)
            builder.addMigrations(MIGRATION_15_16)
            builder.addMigrations(MIGRATION_16_17)
            builder.addMigrations(MIGRATION_17_18)
            builder.addMigrations(MIGRATION_18_19)
            builder.addMigrations(MIGRATION_19_20)
            builder.addMigrations(MIGRATION_20_21)
            builder.addMigrations(MIGRATION_21_22)
            builder.addMigrations(MIGRATION_22_23)
            builder.addMigrations(MIGRATION_23_24)
            builder.addMigrations(MIGRATION_24_25)
            builder.addMigrations(MIGRATION_25_26)
            builder.addMigrations(MIGRATION_26_27)
            builder.addMigrations(MIGRATION_27_28)
            builder.addMigrations(MIGRATION_28_29)
            builder.addMigrations(MIGRATION_29_30)
            builder.addMigrations(MIGRATION_30_31)
            // A new schema version needs a new Migration, with both its SQL above and a
            // registration here. Otherwise every file at version 32 fails to open once the
            // declared version is raised.
            builder.addMigrations(MIGRATION_31_32)
            // After migrating, Room compares the tables with what its entities expect and throws
            // if any migrated table differs. SQL above that drifts from an entity therefore shows
            // up at first open, not at this call.
            return builder.build()
        }
    }
}
