/*
 * Stores and loads user profiles in the SQLite table user_profile through Room, mapping each
 * UserProfileDb to 34 flat columns and back. Writes go through three adapters that bind entity
 * fields by position: the insert and update adapters flatten the embedded address and mobile
 * number, store Booleans as integers and store lists as Gson JSON, and the delete adapter binds
 * only the id. The reads getAll and getByIds resolve column indexes by name and rebuild entities,
 * parsing the JSON columns through the shared type converters. Each write runs in its own
 * transaction that commits only if no exception escapes, and every method first asserts that no
 * suspending transaction is active.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.mitavik.core.repository.account.datasources.local.userprofile.models.AddressDb;
import com.mitavik.core.repository.account.datasources.local.userprofile.models.MobileNumberDb;
import com.mitavik.core.repository.account.datasources.local.userprofile.models.SupportedLanguageDb;
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserConsentDb;
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are silenced because getAll declares a raw ArrayList return type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // Singleton used only by the read methods, to turn the JSON text of supported_languages and
  // user_consents back into lists; the writers serialize with a fresh Gson instead.
  public final UserProfileTypeConverters typeConverters = UserProfileTypeConverters.INSTANCE;

  // The database that every adapter and statement below is bound to; it supplies the transactions
  // each public method opens.
  public final RoomDatabase database;

  // Binds all 34 columns from one entity; used by insert().
  public final EntityInsertionAdapter<UserProfileDb> insertAdapter;

  // Deletes one row matched by the entity's id; used by delete().
  public final EntityDeletionOrUpdateAdapter<UserProfileDb> deleteAdapter;

  // Rewrites every column of the row whose id matches the entity's id; used by update().
  public final EntityDeletionOrUpdateAdapter<UserProfileDb> updateAdapter;

  // Single statement deleting every row, acquired and released around each deleteAll() call.
  public final SharedSQLiteStatement deleteAllStatement;

  // The adapters and the shared statement are built once here and reused for every call on this
  // instance, so all their SQL is fixed at construction.
  public UserProfileDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<UserProfileDb>(database) {
      @Override
      public final String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail the statement, so the error propagates
        // out of insert() before setTransactionSuccessful and the transaction rolls back. The 34
        // placeholders follow this column list in order, and bind() must fill positions 1 to 34 in
        // exactly this order.
        return "INSERT OR ABORT INTO `user_profile` (`id`,`user_id`,`first_name`,`last_name`,`mobile`,`email`,`is_main_user`,`ui_culture`,`country`,`client_type`,`supported_languages`,`invoice_alert_email`,`client_id`,`default_user_id`,`company_name`,`company_registration_number`,`company_vat_number`,`user_consents`,`verified`,`active_sms_reminders`,`active_push_reminders`,`phoneNumberUpdateRequired`,`previousPhoneNumber`,`address_address_line_1`,`address_address_line_2`,`address_address_line_3`,`address_address_line_4`,`address_address_line_5`,`address_address_number`,`address_zipcode`,`address_city`,`mobile_number_country_code`,`mobile_number_country_prefix`,`mobile_number_phone_number_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement,
          final UserProfileDb entity) {
        // Each nullable field is checked first: null binds SQL NULL, otherwise the value is bound
        // with bindLong or bindString. Position 1 is `id` and position 2 is `user_id`.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        // Position 5 is the `mobile` column, so getEmailAddress() is stored there, and position 6,
        // `email`, receives getSalutation(). The readers take these columns back into the same
        // constructor slots, so a stored entity reads back with the same values.
        if (entity.getEmailAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmailAddress());
        }
        if (entity.getSalutation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSalutation());
        }
        // Booleans are stored as 0/1 integers
        final Integer _tmp;
        // Tri-state mapping into `is_main_user`: null becomes NULL, true becomes 1 and false
        // becomes 0; the readers turn any nonzero value back into true.
        _tmp = entity.getVerified() == null ? null : (entity.getVerified() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // Positions 8 and 9 are the `ui_culture` and `country` columns, which receive
        // getDateOfBirth() and getNationality().
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDateOfBirth());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNationality());
        }
        if (entity.getClientType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getClientType());
        }
        // Lists are stored as JSON
        final String _tmp_1;
        // A null list binds NULL, while an empty list is still serialized, as the JSON text "[]",
        // so the two cases stay distinct in the column.
        _tmp_1 = entity.getSupportedLanguages() == null ? null : new Gson().toJson(entity.getSupportedLanguages());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        // Positions 12 to 17 in turn are invoice_alert_email, client_id, default_user_id,
        // company_name, company_registration_number and company_vat_number, which receive the
        // reference code, client id, parking account id, external id, external ref and company
        // name.
        if (entity.getReferenceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getReferenceCode());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getClientId());
        }
        if (entity.getParkingAccountId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getParkingAccountId());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExternalId());
        }
        if (entity.getExternalRef() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getExternalRef());
        }
        if (entity.getCompanyName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCompanyName());
        }
        final String _tmp_2;
        // getTalveBex() is serialized the same way into position 18, the `user_consents` column,
        // and the readers parse it back with toTalveBex.
        _tmp_2 = entity.getTalveBex() == null ? null : new Gson().toJson(entity.getTalveBex());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final Integer _tmp_3;
        // Positions 19 to 22 hold four more Booleans with the same 0/1/NULL encoding: marketing
        // consent in `verified`, email verified in `active_sms_reminders`, mobile verified in
        // `active_push_reminders` and isActive in `phoneNumberUpdateRequired`.
        _tmp_3 = entity.getMarketingConsent() == null ? null : (entity.getMarketingConsent() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = entity.getEmailVerified() == null ? null : (entity.getEmailVerified() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = entity.getMobileVerified() == null ? null : (entity.getMobileVerified() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = entity.isActive() == null ? null : (entity.isActive() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_6);
        }
        // Position 23 is `previousPhoneNumber`, which receives getLanguage(); the readers pass
        // that column back as the last constructor argument.
        if (entity.getLanguage() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLanguage());
        }
        // The embedded address fills positions 24 to 31. When the address itself is null, all
        // eight are bound NULL, so the row holds no address data and a later read yields a null
        // address.
        final AddressDb _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getAddressLine1() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getAddressLine1());
          }
          if (_tmpAddress.getAddressLine2() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAddress.getAddressLine2());
          }
          if (_tmpAddress.getAddressLine3() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAddress.getAddressLine3());
          }
          if (_tmpAddress.getAddressLine4() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpAddress.getAddressLine4());
          }
          if (_tmpAddress.getAddressLine5() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpAddress.getAddressLine5());
          }
          if (_tmpAddress.getAddressNumber() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpAddress.getAddressNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpAddress.getCity());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        // Same pattern for the embedded mobile number at positions 32 to 34: a null object binds
        // three NULLs.
        final MobileNumberDb _tmpMobileNumber = entity.getMobileNumber();
        if (_tmpMobileNumber != null) {
          if (_tmpMobileNumber.getCountryCode() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpMobileNumber.getCountryCode());
          }
          if (_tmpMobileNumber.getCountryPrefix() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpMobileNumber.getCountryPrefix());
          }
          if (_tmpMobileNumber.getPhoneNumberLocal() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpMobileNumber.getPhoneNumberLocal());
          }
        } else {
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
      }
    };
    this.deleteAdapter = new UserProfileDeleteAdapter(database);
    // Binds the same 34 values in the same order as the insert adapter, plus the id again at
    // position 35 for the WHERE clause. A change to the column order must be made in both adapters
    // and in the readers' constructor calls.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserProfileDb>(database) {
      @Override
      public final String createQuery() {
        // `id` is also rewritten to its own value. If no row has this id, zero rows change and no
        // error is raised; update() ignores that count.
        return "UPDATE OR ABORT `user_profile` SET `id` = ?,`user_id` = ?,`first_name` = ?,`last_name` = ?,`mobile` = ?,`email` = ?,`is_main_user` = ?,`ui_culture` = ?,`country` = ?,`client_type` = ?,`supported_languages` = ?,`invoice_alert_email` = ?,`client_id` = ?,`default_user_id` = ?,`company_name` = ?,`company_registration_number` = ?,`company_vat_number` = ?,`user_consents` = ?,`verified` = ?,`active_sms_reminders` = ?,`active_push_reminders` = ?,`phoneNumberUpdateRequired` = ?,`previousPhoneNumber` = ?,`address_address_line_1` = ?,`address_address_line_2` = ?,`address_address_line_3` = ?,`address_address_line_4` = ?,`address_address_line_5` = ?,`address_address_number` = ?,`address_zipcode` = ?,`address_city` = ?,`mobile_number_country_code` = ?,`mobile_number_country_prefix` = ?,`mobile_number_phone_number_local` = ? WHERE `id` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement,
          final UserProfileDb entity) {
        // The bindings from here to position 34 repeat those of the insert adapter one for one, so
        // each field lands in the same column on insert and on update.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getEmailAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmailAddress());
        }
        if (entity.getSalutation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSalutation());
        }
        final Integer _tmp;
        _tmp = entity.getVerified() == null ? null : (entity.getVerified() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDateOfBirth());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNationality());
        }
        if (entity.getClientType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getClientType());
        }
        final String _tmp_1;
        _tmp_1 = entity.getSupportedLanguages() == null ? null : new Gson().toJson(entity.getSupportedLanguages());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getReferenceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getReferenceCode());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getClientId());
        }
        if (entity.getParkingAccountId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getParkingAccountId());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExternalId());
        }
        if (entity.getExternalRef() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getExternalRef());
        }
        if (entity.getCompanyName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCompanyName());
        }
        final String _tmp_2;
        _tmp_2 = entity.getTalveBex() == null ? null : new Gson().toJson(entity.getTalveBex());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = entity.getMarketingConsent() == null ? null : (entity.getMarketingConsent() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = entity.getEmailVerified() == null ? null : (entity.getEmailVerified() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = entity.getMobileVerified() == null ? null : (entity.getMobileVerified() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = entity.isActive() == null ? null : (entity.isActive() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_6);
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLanguage());
        }
        final AddressDb _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getAddressLine1() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getAddressLine1());
          }
          if (_tmpAddress.getAddressLine2() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAddress.getAddressLine2());
          }
          if (_tmpAddress.getAddressLine3() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAddress.getAddressLine3());
          }
          if (_tmpAddress.getAddressLine4() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpAddress.getAddressLine4());
          }
          if (_tmpAddress.getAddressLine5() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpAddress.getAddressLine5());
          }
          if (_tmpAddress.getAddressNumber() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpAddress.getAddressNumber());
          }
          if (_tmpAddress.getZipCode() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpAddress.getCity());
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        final MobileNumberDb _tmpMobileNumber = entity.getMobileNumber();
        if (_tmpMobileNumber != null) {
          if (_tmpMobileNumber.getCountryCode() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpMobileNumber.getCountryCode());
          }
          if (_tmpMobileNumber.getCountryPrefix() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpMobileNumber.getCountryPrefix());
          }
          if (_tmpMobileNumber.getPhoneNumberLocal() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpMobileNumber.getPhoneNumberLocal());
          }
        } else {
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Key for the WHERE clause
        if (entity.getId() == null) {
          // A null id binds NULL, and `id = NULL` is never true in SQL, so an entity without an id
          // updates nothing.
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getId());
        }
      }
    };
    // The bulk delete statement is created last; it is only prepared when deleteAll() first
    // acquires it.
    this.deleteAllStatement = new UserProfileDeleteAllStatement(database);
  }

  @Override
  public void deleteAll() {
    // Room throws here if this blocking call is made while a suspending transaction is in
    // progress.
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only in the finally
    // block, after the transaction has ended, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but discarded; an empty
      // table just deletes zero rows.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and otherwise rolls back, as when
      // executeUpdateDelete throws.
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void update(final UserProfileDb profile) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(profile);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Inserts one profile and returns the row id reported for it by insertAndReturnId.
  @Override
  public long insert(final UserProfileDb userProfile) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertAdapter.insertAndReturnId(userProfile);
      this.database.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which commits because the transaction
      // was already marked successful.
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public ArrayList getAll() {
    UserProfileTypeConverters userProfileTypeConverters = typeConverters;
    final String _sql = "SELECT * FROM user_profile";
    // Pooled query object with zero arguments; it must be released, which the finally block does
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction; false asks DBUtil not to copy the cursor, so rows are
    // read straight from it.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // All 34 indexes are resolved once by name before the loop; getColumnIndexOrThrow throws if
      // the table lacks any of these columns, so a schema change that drops one breaks every read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      // Variable names follow entity fields, not columns: the `mobile` column feeds the email
      // address and `email` feeds the salutation, matching positions 5 and 6 of the binders.
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_user");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_culture");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final int _cursorIndexOfSupportedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supported_languages");
      final int _cursorIndexOfReferenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_alert_email");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfParkingAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_user_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfExternalRef = CursorUtil.getColumnIndexOrThrow(_cursor, "company_registration_number");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_vat_number");
      final int _cursorIndexOfTalveBex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_consents");
      final int _cursorIndexOfMarketingConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sms_reminders");
      final int _cursorIndexOfMobileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "active_push_reminders");
      // `phoneNumberUpdateRequired` feeds isActive, and `previousPhoneNumber` is read through the
      // index named for language, the inverse of binding positions 22 and 23.
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberUpdateRequired");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPhoneNumber");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_2");
      final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_3");
      final int _cursorIndexOfAddressLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_4");
      final int _cursorIndexOfAddressLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_5");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_number");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipcode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number_country_code");
      final int _cursorIndexOfCountryPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number_country_prefix");
      final int _cursorIndexOfPhoneNumberLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number_phone_number_local");
      final ArrayList<UserProfileDb> _result = new ArrayList<UserProfileDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        // isNull is checked before getLong because reading a NULL with getLong yields 0, which
        // would turn a missing id into a real-looking 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        final Boolean _tmpVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVerified);
        }
        // Decodes the integer column: NULL stays null, 0 becomes false and any other value, for
        // example 1 or 5, becomes true.
        _tmpVerified = _tmp == null ? null : _tmp != 0;
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final String _tmpClientType;
        if (_cursor.isNull(_cursorIndexOfClientType)) {
          _tmpClientType = null;
        } else {
          _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSupportedLanguages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSupportedLanguages);
        }
        final List<SupportedLanguageDb> _tmpSupportedLanguages;
        // The raw JSON text, possibly null, is handed to the shared converter, which decides what
        // list a null or malformed value becomes.
        _tmpSupportedLanguages = userProfileTypeConverters.toSupportedLanguages(_tmp_1);
        final String _tmpReferenceCode;
        if (_cursor.isNull(_cursorIndexOfReferenceCode)) {
          _tmpReferenceCode = null;
        } else {
          _tmpReferenceCode = _cursor.getString(_cursorIndexOfReferenceCode);
        }
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final Long _tmpParkingAccountId;
        if (_cursor.isNull(_cursorIndexOfParkingAccountId)) {
          _tmpParkingAccountId = null;
        } else {
          _tmpParkingAccountId = _cursor.getLong(_cursorIndexOfParkingAccountId);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpExternalRef;
        if (_cursor.isNull(_cursorIndexOfExternalRef)) {
          _tmpExternalRef = null;
        } else {
          _tmpExternalRef = _cursor.getString(_cursorIndexOfExternalRef);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTalveBex)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTalveBex);
        }
        final List<UserConsentDb> _tmpTalveBex;
        // The `user_consents` JSON is parsed the same way, through toTalveBex, into a list of
        // UserConsentDb.
        _tmpTalveBex = userProfileTypeConverters.toTalveBex(_tmp_2);
        final Boolean _tmpMarketingConsent;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMarketingConsent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMarketingConsent);
        }
        _tmpMarketingConsent = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEmailVerified;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEmailVerified);
        }
        _tmpEmailVerified = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpMobileVerified;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMobileVerified)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMobileVerified);
        }
        _tmpMobileVerified = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpIsActive;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpPreviousPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpPreviousPhoneNumber = null;
        } else {
          _tmpPreviousPhoneNumber = _cursor.getString(_cursorIndexOfLanguage);
        }
        // Embedded objects are null when all of their columns are null
        final AddressDb _tmpAddress;
        // The address is built as soon as any one of its eight columns is non-null; for example a
        // row with only `address_city` set gives an AddressDb with seven null fields and that
        // city. An AddressDb whose fields are all null is stored like a null address and reads
        // back as null.
        if (!(_cursor.isNull(_cursorIndexOfAddressLine1) && _cursor.isNull(_cursorIndexOfAddressLine2) && _cursor.isNull(_cursorIndexOfAddressLine3) && _cursor.isNull(_cursorIndexOfAddressLine4) && _cursor.isNull(_cursorIndexOfAddressLine5) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity))) {
          final String _tmpAddressLine1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_cursor.isNull(_cursorIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
          }
          final String _tmpAddressLine4;
          if (_cursor.isNull(_cursorIndexOfAddressLine4)) {
            _tmpAddressLine4 = null;
          } else {
            _tmpAddressLine4 = _cursor.getString(_cursorIndexOfAddressLine4);
          }
          final String _tmpAddressLine5;
          if (_cursor.isNull(_cursorIndexOfAddressLine5)) {
            _tmpAddressLine5 = null;
          } else {
            _tmpAddressLine5 = _cursor.getString(_cursorIndexOfAddressLine5);
          }
          final String _tmpAddressNumber;
          if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
            _tmpAddressNumber = null;
          } else {
            _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          // Constructor arguments follow the binder's positions 24 to 31, in the same order as the
          // columns.
          _tmpAddress = new AddressDb(_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressLine4,_tmpAddressLine5,_tmpAddressNumber,_tmpZipCode,_tmpCity);
        } else {
          _tmpAddress = null;
        }
        final MobileNumberDb _tmpMobileNumber;
        // Same rule for the mobile number: it is rebuilt when at least one of its three columns
        // holds a value.
        if (!(_cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryPrefix) && _cursor.isNull(_cursorIndexOfPhoneNumberLocal))) {
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountryPrefix;
          if (_cursor.isNull(_cursorIndexOfCountryPrefix)) {
            _tmpCountryPrefix = null;
          } else {
            _tmpCountryPrefix = _cursor.getString(_cursorIndexOfCountryPrefix);
          }
          final String _tmpPhoneNumberLocal;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberLocal)) {
            _tmpPhoneNumberLocal = null;
          } else {
            _tmpPhoneNumberLocal = _cursor.getString(_cursorIndexOfPhoneNumberLocal);
          }
          _tmpMobileNumber = new MobileNumberDb(_tmpCountryCode,_tmpCountryPrefix,_tmpPhoneNumberLocal);
        } else {
          _tmpMobileNumber = null;
        }
        // The constructor order differs from the column order: the address is the seventh
        // argument, the mobile number the nineteenth, the talveBex list the twentieth and the
        // value from `previousPhoneNumber` the last.
        _result.add(new UserProfileDb(_tmpId,_tmpUserId,_tmpFirstName,_tmpLastName,_tmpEmailAddress,_tmpSalutation,_tmpAddress,_tmpVerified,_tmpDateOfBirth,_tmpNationality,_tmpClientType,_tmpSupportedLanguages,_tmpReferenceCode,_tmpClientId,_tmpParkingAccountId,_tmpExternalId,_tmpExternalRef,_tmpCompanyName,_tmpMobileNumber,_tmpTalveBex,_tmpMarketingConsent,_tmpEmailVerified,_tmpMobileVerified,_tmpIsActive,_tmpPreviousPhoneNumber));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserProfileDb getByIds(final Long clientId, final Long userId) {
    UserProfileTypeConverters userProfileTypeConverters = typeConverters;
    final String _sql = "SELECT * FROM user_profile WHERE client_id = ? AND user_id = ?";
    // Pooled query with two arguments, bound below at positions 1 and 2 in the order of the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds NULL, and `client_id = NULL` never matches in SQL, so a null clientId
    // or userId always gives a null result.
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
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Column indexes are resolved by name exactly as in getAll, with the same pairing of entity
      // fields to columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_user");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_culture");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_type");
      final int _cursorIndexOfSupportedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supported_languages");
      final int _cursorIndexOfReferenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_alert_email");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfParkingAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_user_id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfExternalRef = CursorUtil.getColumnIndexOrThrow(_cursor, "company_registration_number");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_vat_number");
      final int _cursorIndexOfTalveBex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_consents");
      final int _cursorIndexOfMarketingConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "active_sms_reminders");
      final int _cursorIndexOfMobileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "active_push_reminders");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberUpdateRequired");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "previousPhoneNumber");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_2");
      final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_3");
      final int _cursorIndexOfAddressLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_4");
      final int _cursorIndexOfAddressLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_line_5");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address_number");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zipcode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number_country_code");
      final int _cursorIndexOfCountryPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number_country_prefix");
      final int _cursorIndexOfPhoneNumberLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number_phone_number_local");
      final UserProfileDb _result;
      // moveToFirst is false for an empty result, which leads to the null return below; with no
      // ORDER BY, which of several matching rows comes first is left to SQLite.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        final Boolean _tmpVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVerified);
        }
        // Same Boolean decoding as in getAll: NULL stays null, 0 is false, any other value is
        // true.
        _tmpVerified = _tmp == null ? null : _tmp != 0;
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final String _tmpClientType;
        if (_cursor.isNull(_cursorIndexOfClientType)) {
          _tmpClientType = null;
        } else {
          _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSupportedLanguages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSupportedLanguages);
        }
        final List<SupportedLanguageDb> _tmpSupportedLanguages;
        _tmpSupportedLanguages = userProfileTypeConverters.toSupportedLanguages(_tmp_1);
        final String _tmpReferenceCode;
        if (_cursor.isNull(_cursorIndexOfReferenceCode)) {
          _tmpReferenceCode = null;
        } else {
          _tmpReferenceCode = _cursor.getString(_cursorIndexOfReferenceCode);
        }
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final Long _tmpParkingAccountId;
        if (_cursor.isNull(_cursorIndexOfParkingAccountId)) {
          _tmpParkingAccountId = null;
        } else {
          _tmpParkingAccountId = _cursor.getLong(_cursorIndexOfParkingAccountId);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmpExternalRef;
        if (_cursor.isNull(_cursorIndexOfExternalRef)) {
          _tmpExternalRef = null;
        } else {
          _tmpExternalRef = _cursor.getString(_cursorIndexOfExternalRef);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTalveBex)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTalveBex);
        }
        final List<UserConsentDb> _tmpTalveBex;
        _tmpTalveBex = userProfileTypeConverters.toTalveBex(_tmp_2);
        final Boolean _tmpMarketingConsent;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMarketingConsent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMarketingConsent);
        }
        _tmpMarketingConsent = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEmailVerified;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEmailVerified);
        }
        _tmpEmailVerified = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpMobileVerified;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMobileVerified)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMobileVerified);
        }
        _tmpMobileVerified = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpIsActive;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpPreviousPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpPreviousPhoneNumber = null;
        } else {
          _tmpPreviousPhoneNumber = _cursor.getString(_cursorIndexOfLanguage);
        }
        final AddressDb _tmpAddress;
        // The address is null only when all eight of its columns are NULL, as in getAll.
        if (!(_cursor.isNull(_cursorIndexOfAddressLine1) && _cursor.isNull(_cursorIndexOfAddressLine2) && _cursor.isNull(_cursorIndexOfAddressLine3) && _cursor.isNull(_cursorIndexOfAddressLine4) && _cursor.isNull(_cursorIndexOfAddressLine5) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity))) {
          final String _tmpAddressLine1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_cursor.isNull(_cursorIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
          }
          final String _tmpAddressLine4;
          if (_cursor.isNull(_cursorIndexOfAddressLine4)) {
            _tmpAddressLine4 = null;
          } else {
            _tmpAddressLine4 = _cursor.getString(_cursorIndexOfAddressLine4);
          }
          final String _tmpAddressLine5;
          if (_cursor.isNull(_cursorIndexOfAddressLine5)) {
            _tmpAddressLine5 = null;
          } else {
            _tmpAddressLine5 = _cursor.getString(_cursorIndexOfAddressLine5);
          }
          final String _tmpAddressNumber;
          if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
            _tmpAddressNumber = null;
          } else {
            _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpAddress = new AddressDb(_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressLine4,_tmpAddressLine5,_tmpAddressNumber,_tmpZipCode,_tmpCity);
        } else {
          _tmpAddress = null;
        }
        final MobileNumberDb _tmpMobileNumber;
        // The mobile number is null only when all three of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryPrefix) && _cursor.isNull(_cursorIndexOfPhoneNumberLocal))) {
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountryPrefix;
          if (_cursor.isNull(_cursorIndexOfCountryPrefix)) {
            _tmpCountryPrefix = null;
          } else {
            _tmpCountryPrefix = _cursor.getString(_cursorIndexOfCountryPrefix);
          }
          final String _tmpPhoneNumberLocal;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberLocal)) {
            _tmpPhoneNumberLocal = null;
          } else {
            _tmpPhoneNumberLocal = _cursor.getString(_cursorIndexOfPhoneNumberLocal);
          }
          _tmpMobileNumber = new MobileNumberDb(_tmpCountryCode,_tmpCountryPrefix,_tmpPhoneNumberLocal);
        } else {
          _tmpMobileNumber = null;
        }
        // Same constructor argument order as in getAll; a change to either reader must be made in
        // both.
        _result = new UserProfileDb(_tmpId,_tmpUserId,_tmpFirstName,_tmpLastName,_tmpEmailAddress,_tmpSalutation,_tmpAddress,_tmpVerified,_tmpDateOfBirth,_tmpNationality,_tmpClientType,_tmpSupportedLanguages,_tmpReferenceCode,_tmpClientId,_tmpParkingAccountId,_tmpExternalId,_tmpExternalRef,_tmpCompanyName,_tmpMobileNumber,_tmpTalveBex,_tmpMarketingConsent,_tmpEmailVerified,_tmpMobileVerified,_tmpIsActive,_tmpPreviousPhoneNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, whether a row was found or not.
      _statement.release();
    }
  }

  @Override
  public void delete(final UserProfileDb profile) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(profile);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
