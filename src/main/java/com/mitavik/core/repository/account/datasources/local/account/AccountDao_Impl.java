/*
 * Maps AccountDb objects to and from a flat 99-column account table through Room. Inserts and
 * updates share bindAccount, so both fill the columns in the order COLUMNS lists; the update then
 * binds the two key values after them. Each write runs in its own transaction and rolls back if
 * binding or execution throws. Reads must not run inside a suspending transaction.
 */
package com.mitavik.core.repository.account.datasources.local.account;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb;
import com.mitavik.core.repository.account.datasources.local.account.models.AccountSettingsTypeConverters;
import com.mitavik.core.repository.account.datasources.local.account.models.AvailableTrialMembershipsTypeConverters;
import com.mitavik.core.repository.account.datasources.local.account.models.IdentifyDb;
import com.mitavik.core.repository.account.datasources.local.account.models.IdentifyInfoItemDb;

import java.util.ArrayList;

/**
 * Room DAO for the account table, keyed by client and user id. Rows are read by
 * AccountDao_Impl$6, which maps the first row of a bound query; the embedded identify columns are
 * written flat, each info item as eight identify_&lt;item&gt;_ columns, and the two list columns as
 * Gson JSON, the shape the read converters parse.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Order matters: columns() names the info-item columns in this order, and bindAccount binds its
  // items array by position, so the two must match.
  private static final String[] INFO_ITEMS = {"vehicles", "payment_methods", "favorite_zones",
      "active_sessions", "invoices", "accessMedia", "promotions", "users"};

  // Must stay declared above COLUMNS, because static fields initialize in source order and
  // columns() reads both arrays. The order must match the binds in bindInfoItem.
  private static final String[] INFO_COLUMNS = {"lastModifiedUtc", "allowsReads", "allowsUpdates",
      "allowsCreate", "allowsDelete", "message", "url", "webUrl_url"};

  // Column order of the insert; bind follows it one position at a time.
  private static final String COLUMNS = columns();

  public final RoomDatabase __db;

  public final AccountSettingsTypeConverters __accountSettingsTypeConverters = new AccountSettingsTypeConverters();

  public final AvailableTrialMembershipsTypeConverters __availableTrialMembershipsTypeConverters = new AvailableTrialMembershipsTypeConverters();

  public final EntityInsertionAdapter<AccountDb> __insertionAdapterOfAccountDb;

  public final EntityDeletionOrUpdateAdapter<AccountDb> __deletionAdapterOfAccountDb;

  public final EntityDeletionOrUpdateAdapter<AccountDb> __updateAdapterOfAccountDb;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDb = new EntityInsertionAdapter<AccountDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an account whose key already exists replaces that row instead of
        // failing. placeholders() yields one ? per column in COLUMNS.
        return "INSERT OR REPLACE INTO `account` (" + COLUMNS + ") VALUES ("
            + placeholders() + ")";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountDb entity) {
        bindAccount(statement, entity);
      }
    };
    this.__deletionAdapterOfAccountDb = new EntityDeletionOrUpdateAdapter<AccountDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account` WHERE `client_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountDb entity) {
        statement.bindLong(1, entity.getClientId());
        statement.bindLong(2, entity.getUserId());
      }
    };
    this.__updateAdapterOfAccountDb = new EntityDeletionOrUpdateAdapter<AccountDb>(__db) {
      @Override
      public String createQuery() {
        // Each column separator becomes "` = ?," and " = ?" follows the last column, so
        // "`token`,`alias`" becomes "`token` = ?,`alias` = ?". The SET list uses positions 1 to 99
        // and the key conditions take 100 and 101.
        return "UPDATE OR ABORT `account` SET " + COLUMNS.replace("`,", "` = ?,") + " = ?"
            + " WHERE `client_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountDb entity) {
        // bindAccount returns 100 for every entity, whether identify is null or not, so the keys
        // always land on the two WHERE placeholders.
        final int next = bindAccount(statement, entity);
        statement.bindLong(next, entity.getClientId());
        statement.bindLong(next + 1, entity.getUserId());
      }
    };
    // One statement is reused across calls; deleteAll acquires it and releases it again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM account";
      }
    };
  }

  public static RoomDatabase getDb(final AccountDao_Impl dao) {
    return dao.__db;
  }

  @Override
  public AccountDb findAccount(final Long clientId, final Long userId) {
    // A null id binds NULL, and since "= NULL" never holds in SQL, no row matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE client_id = ? AND user_id = ? LIMIT 1", 2);
    bindLong(_statement, 1, clientId);
    bindLong(_statement, 2, userId);
    return readFirst(_statement);
  }

  /**
   * Reads the keys first, then each row through findAccount, so every account is mapped by the
   * same code as a single one.
   */
  @Override
  public ArrayList<AccountDb> getAll() {
    // Column 0 is client_id and column 1 is user_id, the order in which the loop below reads them
    // with getLong.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT client_id, user_id FROM account", 0);
    __db.assertNotSuspendingTransaction();
    final ArrayList<long[]> _keys = new ArrayList<>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        _keys.add(new long[] {_cursor.getLong(0), _cursor.getLong(1)});
      }
    } finally {
      // The cursor and the statement are released before any findAccount call, also when reading
      // throws, so no cursor stays open during the lookups.
      _cursor.close();
      _statement.release();
    }
    // Sized to the key count; an empty table returns an empty list without running further
    // queries.
    final ArrayList<AccountDb> _result = new ArrayList<>(_keys.size());
    for (final long[] _key : _keys) {
      _result.add(findAccount(_key[0], _key[1]));
    }
    return _result;
  }

  @Override
  public AccountDb getAccount() {
    return readFirst(RoomSQLiteQuery.acquire("SELECT * FROM account LIMIT 1", 0));
  }

  @Override
  public LiveData<AccountDb> observeAccount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account LIMIT 1", 0);
    // Room re-runs this same query whenever a write invalidates the account table, so observers
    // get the first row after each change. The false argument means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"account"}, false, new AccountDao_Impl$6(this, _statement));
  }

  @Override
  public long insert(final AccountDb entity) {
    // Throws if called inside a suspending transaction. The write gets its own transaction, and it
    // is marked successful only after the insert returns its row id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccountDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity's key; if no row has that key, nothing changes and
      // no error is raised.
      __updateAdapterOfAccountDb.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountDb.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the shared statement is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Shared by findAccount and getAccount, it runs AccountDao_Impl$6 directly on the calling
  // thread. Runtime exceptions pass through unchanged, and any other exception is wrapped in a
  // RuntimeException.
  private AccountDb readFirst(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final AccountDao_Impl$6 _query = new AccountDao_Impl$6(this, _statement);
    try {
      return _query.call();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static String columns() {
    // The first 14 columns are account fields, followed by 10 identify columns. Then come 8 info
    // items of 8 columns each, the two single columns, profile's 8 and the trial list: 14 + 10 +
    // 64 + 2 + 8 + 1 = 99.
    final StringBuilder _builder = new StringBuilder("`refresh_token`,`token`,`token_expiration_utc`,`client_id`,`user_id`,`supplier_id`,`email`,`mobile_number`,`utc_now`,`basic_authentication`,`alias`,`last_modified`,`active`,`isUserMigratedToEasyPark`,`identify_suspended`,`identify_suspended_reason`,`identify_suspended_message`,`identify_gps_alert_active`,`identify_use_ideal`,`identify_current_membership`,`identify_userMigrationId`,`identify_has_open_invoices`,`identify_invalid_payment_method`,`identify_contact_helpdesk`");
    for (final String _item : INFO_ITEMS) {
      appendInfoItem(_builder, _item);
    }
    _builder.append(",`identify_suspended_call_to_action_web_url_url`,`identify_account_settings_settings`");
    // Profile is appended after the two single columns, apart from the other info items;
    // bindAccount binds it at the same place.
    appendInfoItem(_builder, "profile");
    return _builder.append(",`identify_available_trial_memberships`").toString();
  }

  private static void appendInfoItem(final StringBuilder builder, final String item) {
    for (final String _column : INFO_COLUMNS) {
      builder.append(",`identify_").append(item).append('_').append(_column).append('`');
    }
  }

  private static String placeholders() {
    final StringBuilder _builder = new StringBuilder("?");
    // Starts with one ? and adds one per remaining column: with 99 columns the loop runs from 99
    // down to 2, adding 98, for 99 in all. Splitting on commas works only because no column name
    // contains one.
    for (int i = COLUMNS.split(",").length; i > 1; i--) {
      _builder.append(",?");
    }
    return _builder.toString();
  }

  /**
   * Binds every column in COLUMNS order from position 1 and returns the next free position. A
   * null identify binds NULL to all of its columns, which is how the read side tells it apart.
   */
  private static int bindAccount(final SupportSQLiteStatement statement, final AccountDb entity) {
    bindString(statement, 1, entity.getRefreshToken());
    bindString(statement, 2, entity.getToken());
    bindLong(statement, 3, entity.getTokenExpirationUtc());
    statement.bindLong(4, entity.getClientId());
    statement.bindLong(5, entity.getUserId());
    bindLong(statement, 6, entity.getSupplierId() == null ? null : entity.getSupplierId().longValue());
    bindString(statement, 7, entity.getEmail());
    bindString(statement, 8, entity.getMobileNumber());
    bindLong(statement, 9, entity.getUtcNow());
    bindString(statement, 10, entity.getBasicAuthorization());
    bindString(statement, 11, entity.getAlias());
    bindLong(statement, 12, entity.getLastModified());
    // active and the three identify flags further down are non-null booleans bound directly as 1
    // or 0. The nullable ones go through bindBoolean, which can also bind NULL.
    statement.bindLong(13, entity.isActive() ? 1 : 0);
    bindBoolean(statement, 14, entity.isUserMigratedToEasyPark());
    final IdentifyDb identify = entity.getIdentify();
    int index = 15;
    if (identify == null) {
      // Binds NULL from 15 up to 99, 85 positions in all: 10 identify columns, 9 info items of 8
      // columns each (profile included) and 3 single columns. This leaves index at 100, as in the
      // non-null path.
      for (int last = index + 10 + 9 * INFO_COLUMNS.length + 3; index < last; index++) {
        statement.bindNull(index);
      }
      return index;
    }
    bindBoolean(statement, index++, identify.getSuspended());
    bindString(statement, index++, identify.getSuspendedReason());
    bindString(statement, index++, identify.getSuspendedMessage());
    bindBoolean(statement, index++, identify.getGpsAlertActive());
    bindBoolean(statement, index++, identify.getUseIdeal());
    bindString(statement, index++, identify.getCurrentMembership());
    bindString(statement, index++, identify.getUserMigrationId());
    statement.bindLong(index++, identify.getHasOpenInvoices() ? 1 : 0);
    statement.bindLong(index++, identify.getInvalidPaymentMethod() ? 1 : 0);
    statement.bindLong(index++, identify.getContactHelpdesk() ? 1 : 0);
    // Same order as INFO_ITEMS, which decides the column names these values land in.
    final IdentifyInfoItemDb[] items = {identify.getVehicles(), identify.getPaymentMethods(),
        identify.getFavoriteZones(), identify.getActiveSessions(), identify.getInvoices(),
        identify.getAccessMedia(), identify.getPromotions(), identify.getUsers()};
    for (final IdentifyInfoItemDb item : items) {
      index = bindInfoItem(statement, index, item);
    }
    bindString(statement, index++, identify.getSuspendedCallToActionWebUrl() == null ? null : identify.getSuspendedCallToActionWebUrl().getUrl());
    // The settings list here and the trial memberships list below are stored as Gson JSON text. A
    // missing container and a missing list both give NULL.
    bindString(statement, index++, identify.getAccountSettings() == null || identify.getAccountSettings().getSettings() == null ? null : new Gson().toJson(identify.getAccountSettings().getSettings()));
    index = bindInfoItem(statement, index, identify.getProfile());
    bindString(statement, index++, identify.getAvailableTrialMemberships() == null || identify.getAvailableTrialMemberships().getMemberships() == null ? null : new Gson().toJson(identify.getAvailableTrialMemberships().getMemberships()));
    return index;
  }

  private static int bindInfoItem(final SupportSQLiteStatement statement, int index, final IdentifyInfoItemDb item) {
    // A null item binds eight NULLs and advances the index by eight, the same as a filled item, so
    // later columns keep their positions; from 25 it returns 33 either way.
    if (item == null) {
      for (int last = index + INFO_COLUMNS.length; index < last; index++) {
        statement.bindNull(index);
      }
      return index;
    }
    bindString(statement, index++, item.getLastModifiedUtc());
    bindBoolean(statement, index++, item.getAllowReads());
    bindBoolean(statement, index++, item.getAllowsUpdates());
    bindBoolean(statement, index++, item.getAllowsCreate());
    bindBoolean(statement, index++, item.getAllowsDelete());
    bindString(statement, index++, item.getMessage());
    bindString(statement, index++, item.getUrl());
    bindString(statement, index++, item.getWebUrl() == null ? null : item.getWebUrl().getUrl());
    return index;
  }

  // These helpers take SupportSQLiteProgram, so they serve both the RoomSQLiteQuery reads and the
  // adapter write statements. A null value becomes an explicit NULL bind.
  private static void bindString(final SupportSQLiteProgram statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static void bindLong(final SupportSQLiteProgram statement, final int index, final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  private static void bindBoolean(final SupportSQLiteProgram statement, final int index, final Boolean value) {
    bindLong(statement, index, value == null ? null : (value ? 1L : 0L));
  }
}
