/*
 * Reads one account row, with its nested identify data, from a Room query and builds an AccountDb
 * object graph from it. A Callable holds the prepared statement and the owning AccountDao_Impl.
 * Each call runs the statement against the database obtained from the dao, looks up every expected
 * column index by name, and then maps the first row field by field. Column groups prefixed
 * identify_ are rebuilt into IdentifyDb, IdentifyInfoItemDb, InAppUrlDb, AccountSettingsDb and
 * AvailableTrialMembershipsDb, and two of them are decoded by converter objects held on the dao.
 * The cursor is closed at the end of every call, but the statement is released only when this
 * object is finalized.
 */
package com.mitavik.core.repository.account.datasources.local.account;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb;
import com.mitavik.core.repository.account.datasources.local.account.models.AccountSettingsDb;
import com.mitavik.core.repository.account.datasources.local.account.models.AvailableTrialMembershipsDb;
import com.mitavik.core.repository.account.datasources.local.account.models.IdentifyDb;
import com.mitavik.core.repository.account.datasources.local.account.models.IdentifyInfoItemDb;
import com.mitavik.core.repository.account.datasources.local.account.models.InAppUrlDb;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable so the lookup can be passed to anything that accepts a Callable and run
 * later. call returns either a fully mapped AccountDb or null. The suppressed unchecked warning
 * covers the raw List values that the two type converters below return; those lists go straight
 * into the AccountSettingsDb and AvailableTrialMembershipsDb constructors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class AccountDao_Impl$6 implements Callable<AccountDb> {
  // Owning dao, used by call in two ways. AccountDao_Impl.getDb(dao) supplies the database the
  // statement runs against. Its __accountSettingsTypeConverters and
  // __availableTrialMembershipsTypeConverters fields decode the two text columns that hold lists.
  // Every callable built for the same dao therefore shares those converter instances.
  public final AccountDao_Impl dao;
  // Prepared query, with any arguments already bound by whoever built this callable. call only
  // reads it and never releases it, so one instance can run the same query any number of times.
  // Release happens in finalize, and the statement must not be used after that.
  public final RoomSQLiteQuery _statement;

  // Stores both references as given. No query runs here, so building the callable costs nothing,
  // and the database is touched only when call is invoked.
  public AccountDao_Impl$6(AccountDao_Impl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  // Releases the statement when the garbage collector finalizes this callable, so the statement
  // lives exactly as long as the callable, not as long as any single call. Until then every call
  // reuses the same bound statement. Releasing it earlier, for example at the end of call, would
  // leave later calls running a statement that had already been handed back.
  @Override
  public final void finalize() {
    _statement.release();
  }

  // Runs the query once and maps at most one row. Column indices are resolved first, inside the
  // try, so the cursor is closed even when a column is missing. An empty result then gives null.
  // Otherwise the first row becomes an AccountDb, and its nested IdentifyDb is null when every
  // identify_ column is NULL. Rows after the first are never read. Exceptions from column lookup
  // or from the type converters pass straight to the caller.
  @Override
  public final AccountDb call() throws Exception {
    // Executes the bound statement against the dao's database. The false argument tells DBUtil not
    // to copy the cursor first, so rows are read from the returned cursor itself, which the
    // finally block must close.
    final Cursor _cursor = DBUtil.query(AccountDao_Impl.getDb(dao), _statement, false);
    try {
      // Each index is looked up once by exact column name, before any row is read, and the lookup
      // throws if the query result lacks that column. Renaming a column in the query or entity
      // without changing these strings makes every call fail here. The indices depend only on the
      // select list, so the row mapping below reuses them without further lookups.
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfTokenExpirationUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "token_expiration_utc");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      // utc_now and last_modified are read below as nullable Longs. The per-item lastModifiedUtc
      // columns of the identify groups are read as Strings instead, so the two kinds of time-named
      // column cannot be swapped when editing the mapping.
      final int _cursorIndexOfUtcNow = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_now");
      final int _cursorIndexOfBasicAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_authentication");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      // active is the only top-level flag read into a primitive boolean. The next column feeds a
      // nullable Boolean instead, so the two are converted by different code further down.
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIsUserMigratedToEasyPark = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserMigratedToEasyPark");
      // From here on every column carries the identify_ prefix. Together these columns are the
      // flattened form of a single IdentifyDb, and call tests all of them together to decide
      // whether that object exists at all.
      final int _cursorIndexOfIdentifySuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_suspended");
      final int _cursorIndexOfIdentifySuspendedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_suspended_reason");
      final int _cursorIndexOfIdentifySuspendedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_suspended_message");
      final int _cursorIndexOfIdentifyGpsAlertActive = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_gps_alert_active");
      final int _cursorIndexOfIdentifyUseIdeal = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_use_ideal");
      final int _cursorIndexOfIdentifyCurrentMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_current_membership");
      final int _cursorIndexOfIdentifyUserMigrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_userMigrationId");
      final int _cursorIndexOfIdentifyHasOpenInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_has_open_invoices");
      final int _cursorIndexOfIdentifyInvalidPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invalid_payment_method");
      final int _cursorIndexOfIdentifyContactHelpdesk = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_contact_helpdesk");
      // Each sub-item group, starting with vehicles, has the same eight columns in the same order:
      // lastModifiedUtc, allowsReads, allowsUpdates, allowsCreate, allowsDelete, message, url and
      // webUrl_url. The groups that follow repeat this shape: payment methods, favorite zones,
      // active sessions, invoices, access media, promotions, users and, later, profile. Each group
      // maps to one IdentifyInfoItemDb.
      final int _cursorIndexOfIdentifyVehiclesLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_lastModifiedUtc");
      final int _cursorIndexOfIdentifyVehiclesAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_allowsReads");
      final int _cursorIndexOfIdentifyVehiclesAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_allowsUpdates");
      final int _cursorIndexOfIdentifyVehiclesAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_allowsCreate");
      final int _cursorIndexOfIdentifyVehiclesAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_allowsDelete");
      final int _cursorIndexOfIdentifyVehiclesMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_message");
      final int _cursorIndexOfIdentifyVehiclesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_url");
      final int _cursorIndexOfIdentifyVehiclesWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_vehicles_webUrl_url");
      final int _cursorIndexOfIdentifyPaymentMethodsLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_lastModifiedUtc");
      final int _cursorIndexOfIdentifyPaymentMethodsAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_allowsReads");
      final int _cursorIndexOfIdentifyPaymentMethodsAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_allowsUpdates");
      final int _cursorIndexOfIdentifyPaymentMethodsAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_allowsCreate");
      final int _cursorIndexOfIdentifyPaymentMethodsAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_allowsDelete");
      final int _cursorIndexOfIdentifyPaymentMethodsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_message");
      final int _cursorIndexOfIdentifyPaymentMethodsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_url");
      final int _cursorIndexOfIdentifyPaymentMethodsWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_payment_methods_webUrl_url");
      final int _cursorIndexOfIdentifyFavoriteZonesLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_lastModifiedUtc");
      final int _cursorIndexOfIdentifyFavoriteZonesAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_allowsReads");
      final int _cursorIndexOfIdentifyFavoriteZonesAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_allowsUpdates");
      final int _cursorIndexOfIdentifyFavoriteZonesAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_allowsCreate");
      final int _cursorIndexOfIdentifyFavoriteZonesAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_allowsDelete");
      final int _cursorIndexOfIdentifyFavoriteZonesMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_message");
      final int _cursorIndexOfIdentifyFavoriteZonesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_url");
      final int _cursorIndexOfIdentifyFavoriteZonesWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_favorite_zones_webUrl_url");
      final int _cursorIndexOfIdentifyActiveSessionsLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_lastModifiedUtc");
      final int _cursorIndexOfIdentifyActiveSessionsAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_allowsReads");
      final int _cursorIndexOfIdentifyActiveSessionsAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_allowsUpdates");
      final int _cursorIndexOfIdentifyActiveSessionsAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_allowsCreate");
      final int _cursorIndexOfIdentifyActiveSessionsAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_allowsDelete");
      final int _cursorIndexOfIdentifyActiveSessionsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_message");
      final int _cursorIndexOfIdentifyActiveSessionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_url");
      final int _cursorIndexOfIdentifyActiveSessionsWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_active_sessions_webUrl_url");
      final int _cursorIndexOfIdentifyInvoicesLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_lastModifiedUtc");
      final int _cursorIndexOfIdentifyInvoicesAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_allowsReads");
      final int _cursorIndexOfIdentifyInvoicesAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_allowsUpdates");
      final int _cursorIndexOfIdentifyInvoicesAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_allowsCreate");
      final int _cursorIndexOfIdentifyInvoicesAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_allowsDelete");
      final int _cursorIndexOfIdentifyInvoicesMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_message");
      final int _cursorIndexOfIdentifyInvoicesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_url");
      final int _cursorIndexOfIdentifyInvoicesWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_invoices_webUrl_url");
      final int _cursorIndexOfIdentifyAccessMediaLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_lastModifiedUtc");
      final int _cursorIndexOfIdentifyAccessMediaAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_allowsReads");
      final int _cursorIndexOfIdentifyAccessMediaAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_allowsUpdates");
      final int _cursorIndexOfIdentifyAccessMediaAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_allowsCreate");
      final int _cursorIndexOfIdentifyAccessMediaAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_allowsDelete");
      final int _cursorIndexOfIdentifyAccessMediaMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_message");
      final int _cursorIndexOfIdentifyAccessMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_url");
      final int _cursorIndexOfIdentifyAccessMediaWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_accessMedia_webUrl_url");
      final int _cursorIndexOfIdentifyPromotionsLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_lastModifiedUtc");
      final int _cursorIndexOfIdentifyPromotionsAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_allowsReads");
      final int _cursorIndexOfIdentifyPromotionsAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_allowsUpdates");
      final int _cursorIndexOfIdentifyPromotionsAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_allowsCreate");
      final int _cursorIndexOfIdentifyPromotionsAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_allowsDelete");
      final int _cursorIndexOfIdentifyPromotionsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_message");
      final int _cursorIndexOfIdentifyPromotionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_url");
      final int _cursorIndexOfIdentifyPromotionsWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_promotions_webUrl_url");
      final int _cursorIndexOfIdentifyUsersLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_lastModifiedUtc");
      final int _cursorIndexOfIdentifyUsersAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_allowsReads");
      final int _cursorIndexOfIdentifyUsersAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_allowsUpdates");
      final int _cursorIndexOfIdentifyUsersAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_allowsCreate");
      final int _cursorIndexOfIdentifyUsersAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_allowsDelete");
      final int _cursorIndexOfIdentifyUsersMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_message");
      final int _cursorIndexOfIdentifyUsersUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_url");
      final int _cursorIndexOfIdentifyUsersWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_users_webUrl_url");
      // This column, the settings column just below, and the trial memberships column after the
      // profile group belong to no eight-column group. The call-to-action column becomes a bare
      // InAppUrlDb. The other two hold text that a dao converter turns into a list. The
      // call-to-action name ends in web_url_url, while the groups use the webUrl_url spelling.
      final int _cursorIndexOfIdentifySuspendedCallToActionWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_suspended_call_to_action_web_url_url");
      final int _cursorIndexOfIdentifyAccountSettingsSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_account_settings_settings");
      final int _cursorIndexOfIdentifyProfileLastModifiedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_lastModifiedUtc");
      final int _cursorIndexOfIdentifyProfileAllowsReads = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_allowsReads");
      final int _cursorIndexOfIdentifyProfileAllowsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_allowsUpdates");
      final int _cursorIndexOfIdentifyProfileAllowsCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_allowsCreate");
      final int _cursorIndexOfIdentifyProfileAllowsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_allowsDelete");
      final int _cursorIndexOfIdentifyProfileMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_message");
      final int _cursorIndexOfIdentifyProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_url");
      final int _cursorIndexOfIdentifyProfileWebUrlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_profile_webUrl_url");
      // Last index resolved. Like the settings column, it stands alone and is decoded through a
      // converter rather than read as a plain value.
      final int _cursorIndexOfIdentifyAvailableTrialMemberships = CursorUtil.getColumnIndexOrThrow(_cursor, "identify_available_trial_memberships");
      // _result is assigned in exactly one of the two branches below, so every path out of the if
      // yields one value: null or a newly built AccountDb.
      final AccountDb _result;
      // moveToFirst returns false for an empty result, and that is the only case that gives null.
      // When the query matches several rows, only the first is mapped, so the query's own filter
      // or ordering decides which account comes back.
      if(_cursor.moveToFirst()) {
        // Nullable text columns all follow one pattern. isNull is checked first, and SQL NULL is
        // stored as a Java null. Any stored text, however short, is returned as read, so NULL and
        // stored text stay distinct.
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        // A boxed Long keeps a NULL token_expiration_utc as null. A primitive long could not
        // represent absence, so reading it directly with getLong would lose that case.
        final Long _tmpTokenExpirationUtc;
        if (_cursor.isNull(_cursorIndexOfTokenExpirationUtc)) {
          _tmpTokenExpirationUtc = null;
        } else {
          _tmpTokenExpirationUtc = _cursor.getLong(_cursorIndexOfTokenExpirationUtc);
        }
        // client_id and user_id are read with no null check into primitive longs and passed to
        // AccountDb as such. This mapping therefore treats both as always present, and unlike the
        // Long fields above they have no way to carry null.
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // supplier_id is read with getInt into a boxed Integer. NULL maps to null rather than to a
        // number, and any stored value arrives as an Integer.
        final Integer _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        }
        // email and mobile_number are ordinary nullable text. They are passed to AccountDb
        // unchanged, with no trimming or validation in this mapping.
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        // utc_now and last_modified follow the same boxed-Long pattern as token_expiration_utc:
        // NULL becomes null, and any stored integer becomes its Long value.
        final Long _tmpUtcNow;
        if (_cursor.isNull(_cursorIndexOfUtcNow)) {
          _tmpUtcNow = null;
        } else {
          _tmpUtcNow = _cursor.getLong(_cursorIndexOfUtcNow);
        }
        // basic_authentication and alias are plain nullable text columns. Each value is handed to
        // AccountDb exactly as read, with no decoding here.
        final String _tmpBasicAuthentication;
        if (_cursor.isNull(_cursorIndexOfBasicAuthentication)) {
          _tmpBasicAuthentication = null;
        } else {
          _tmpBasicAuthentication = _cursor.getString(_cursorIndexOfBasicAuthentication);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final Long _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        }
        // active is stored as an integer and read with getInt without a null check, and any
        // nonzero value counts as true. Worked example: a stored 1 gives true, 0 gives false, and
        // a stored 2 also gives true, because the test is != 0 rather than == 1.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        // This flag has three states. The Integer temporary is null when the column is NULL, and
        // only then does the Boolean stay null; otherwise the same != 0 rule applies. Example:
        // NULL gives null, 0 gives false, 1 gives true. The temporary is needed because a
        // primitive int could not record the NULL case.
        final Boolean _tmpIsUserMigratedToEasyPark;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsUserMigratedToEasyPark)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserMigratedToEasyPark);
        }
        if (_tmp_1 == null) {
          _tmpIsUserMigratedToEasyPark = null;
        } else {
          _tmpIsUserMigratedToEasyPark = _tmp_1 != 0;
        }
        // Whatever is decided below becomes the fourteenth argument of the AccountDb constructor.
        final IdentifyDb _tmpIdentify;
        // The whole IdentifyDb is null only when every identify_ column is NULL: the ten scalar
        // columns, all nine eight-column groups and the three standalone columns. A single
        // non-null column is enough to build it. Example: if only identify_has_open_invoices holds
        // 0, an IdentifyDb is still created, with hasOpenInvoices false and every nested item, URL
        // and list null. A new identify_ column needs its isNull check added here, or a row where
        // only that column is set maps to null.
        if ( ! (_cursor.isNull(_cursorIndexOfIdentifySuspended) && _cursor.isNull(_cursorIndexOfIdentifySuspendedReason) && _cursor.isNull(_cursorIndexOfIdentifySuspendedMessage) && _cursor.isNull(_cursorIndexOfIdentifyGpsAlertActive) && _cursor.isNull(_cursorIndexOfIdentifyUseIdeal) && _cursor.isNull(_cursorIndexOfIdentifyCurrentMembership) && _cursor.isNull(_cursorIndexOfIdentifyUserMigrationId) && _cursor.isNull(_cursorIndexOfIdentifyHasOpenInvoices) && _cursor.isNull(_cursorIndexOfIdentifyInvalidPaymentMethod) && _cursor.isNull(_cursorIndexOfIdentifyContactHelpdesk) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesMessage) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesUrl) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsMessage) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsUrl) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesMessage) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesUrl) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsMessage) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsUrl) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesMessage) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesUrl) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaMessage) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaUrl) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsMessage) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsUrl) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyUsersLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyUsersMessage) && _cursor.isNull(_cursorIndexOfIdentifyUsersUrl) && _cursor.isNull(_cursorIndexOfIdentifyUsersWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifySuspendedCallToActionWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyAccountSettingsSettings) && _cursor.isNull(_cursorIndexOfIdentifyProfileLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyProfileMessage) && _cursor.isNull(_cursorIndexOfIdentifyProfileUrl) && _cursor.isNull(_cursorIndexOfIdentifyProfileWebUrlUrl) && _cursor.isNull(_cursorIndexOfIdentifyAvailableTrialMemberships))) {
          // identify_suspended uses the same three-state Integer-to-Boolean conversion as the
          // top-level flag: NULL stays null, 0 becomes false, anything else becomes true. The
          // conversion repeats for identify_gps_alert_active and identify_use_ideal below, each
          // with its own numbered _tmp temporary.
          final Boolean _tmpIdentifySuspended;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIdentifySuspended)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIdentifySuspended);
          }
          if (_tmp_2 == null) {
            _tmpIdentifySuspended = null;
          } else {
            _tmpIdentifySuspended = _tmp_2 != 0;
          }
          // Suspension reason and message are plain nullable text, read only when the column holds
          // a value. In the IdentifyDb constructor they follow the suspended flag, in this order,
          // and come just before the call-to-action URL.
          final String _tmpIdentifySuspendedReason;
          if (_cursor.isNull(_cursorIndexOfIdentifySuspendedReason)) {
            _tmpIdentifySuspendedReason = null;
          } else {
            _tmpIdentifySuspendedReason = _cursor.getString(_cursorIndexOfIdentifySuspendedReason);
          }
          final String _tmpIdentifySuspendedMessage;
          if (_cursor.isNull(_cursorIndexOfIdentifySuspendedMessage)) {
            _tmpIdentifySuspendedMessage = null;
          } else {
            _tmpIdentifySuspendedMessage = _cursor.getString(_cursorIndexOfIdentifySuspendedMessage);
          }
          // Same three-state rule as identify_suspended. Example: a stored 0 gives false, not
          // null, so callers can tell an explicit off from a missing value.
          final Boolean _tmpIdentifyGpsAlertActive;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIdentifyGpsAlertActive)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIdentifyGpsAlertActive);
          }
          if (_tmp_3 == null) {
            _tmpIdentifyGpsAlertActive = null;
          } else {
            _tmpIdentifyGpsAlertActive = _tmp_3 != 0;
          }
          // identify_use_ideal is converted the same way through _tmp_4. In the IdentifyDb
          // constructor it sits right after the gps alert flag, and both are Booleans.
          final Boolean _tmpIdentifyUseIdeal;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIdentifyUseIdeal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIdentifyUseIdeal);
          }
          if (_tmp_4 == null) {
            _tmpIdentifyUseIdeal = null;
          } else {
            _tmpIdentifyUseIdeal = _tmp_4 != 0;
          }
          // identify_current_membership and identify_userMigrationId are kept as raw strings and
          // passed through unchanged. Unlike the settings and trial memberships columns, no
          // converter is applied to them.
          final String _tmpIdentifyCurrentMembership;
          if (_cursor.isNull(_cursorIndexOfIdentifyCurrentMembership)) {
            _tmpIdentifyCurrentMembership = null;
          } else {
            _tmpIdentifyCurrentMembership = _cursor.getString(_cursorIndexOfIdentifyCurrentMembership);
          }
          final String _tmpIdentifyUserMigrationId;
          if (_cursor.isNull(_cursorIndexOfIdentifyUserMigrationId)) {
            _tmpIdentifyUserMigrationId = null;
          } else {
            _tmpIdentifyUserMigrationId = _cursor.getString(_cursorIndexOfIdentifyUserMigrationId);
          }
          // The three flags from here on are read into primitive booleans with no null check, so
          // inside a non-null IdentifyDb they always carry true or false, and a nonzero integer
          // gives true. They are also the last three arguments of the IdentifyDb constructor, in
          // this order.
          final boolean _tmpIdentifyHasOpenInvoices;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIdentifyHasOpenInvoices);
          _tmpIdentifyHasOpenInvoices = _tmp_5 != 0;
          final boolean _tmpIdentifyInvalidPaymentMethod;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIdentifyInvalidPaymentMethod);
          _tmpIdentifyInvalidPaymentMethod = _tmp_6 != 0;
          final boolean _tmpIdentifyContactHelpdesk;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIdentifyContactHelpdesk);
          _tmpIdentifyContactHelpdesk = _tmp_7 != 0;
          // Vehicles group, the first IdentifyDb argument. It is null only when all eight vehicles
          // columns are NULL, the same all-NULL rule used for the whole identify object. So a
          // stored message alone, with every flag NULL, still produces an item whose other fields
          // are null.
          final IdentifyInfoItemDb _tmpIdentifyVehicles;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyVehiclesLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesMessage) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesUrl) && _cursor.isNull(_cursorIndexOfIdentifyVehiclesWebUrlUrl))) {
            // lastModifiedUtc is read here as text, unlike the Long time columns of the account
            // itself, and is passed through without parsing.
            final String _tmpIdentifyVehiclesLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesLastModifiedUtc)) {
              _tmpIdentifyVehiclesLastModifiedUtc = null;
            } else {
              _tmpIdentifyVehiclesLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyVehiclesLastModifiedUtc);
            }
            // Each of the four allows flags has three states. NULL stays null, and
            // IdentifyInfoItemDb receives that as distinct from false. Example: allowsReads stored
            // as 0 gives false, as 1 gives true, and as NULL gives null. The temporaries _tmp_8
            // through _tmp_11 hold the intermediate Integer for this group.
            final Boolean _tmpIdentifyVehiclesAllowsReads;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsReads)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIdentifyVehiclesAllowsReads);
            }
            if (_tmp_8 == null) {
              _tmpIdentifyVehiclesAllowsReads = null;
            } else {
              _tmpIdentifyVehiclesAllowsReads = _tmp_8 != 0;
            }
            final Boolean _tmpIdentifyVehiclesAllowsUpdates;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsUpdates)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIdentifyVehiclesAllowsUpdates);
            }
            if (_tmp_9 == null) {
              _tmpIdentifyVehiclesAllowsUpdates = null;
            } else {
              _tmpIdentifyVehiclesAllowsUpdates = _tmp_9 != 0;
            }
            final Boolean _tmpIdentifyVehiclesAllowsCreate;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsCreate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdentifyVehiclesAllowsCreate);
            }
            if (_tmp_10 == null) {
              _tmpIdentifyVehiclesAllowsCreate = null;
            } else {
              _tmpIdentifyVehiclesAllowsCreate = _tmp_10 != 0;
            }
            final Boolean _tmpIdentifyVehiclesAllowsDelete;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesAllowsDelete)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIdentifyVehiclesAllowsDelete);
            }
            if (_tmp_11 == null) {
              _tmpIdentifyVehiclesAllowsDelete = null;
            } else {
              _tmpIdentifyVehiclesAllowsDelete = _tmp_11 != 0;
            }
            // message and url are read as plain text and become the sixth and seventh
            // IdentifyInfoItemDb arguments.
            final String _tmpIdentifyVehiclesMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesMessage)) {
              _tmpIdentifyVehiclesMessage = null;
            } else {
              _tmpIdentifyVehiclesMessage = _cursor.getString(_cursorIndexOfIdentifyVehiclesMessage);
            }
            final String _tmpIdentifyVehiclesUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesUrl)) {
              _tmpIdentifyVehiclesUrl = null;
            } else {
              _tmpIdentifyVehiclesUrl = _cursor.getString(_cursorIndexOfIdentifyVehiclesUrl);
            }
            // The web URL is wrapped in an InAppUrlDb only when its column holds a value, so a
            // NULL column gives a null wrapper rather than a wrapper around null. Inside this
            // branch the column is already known to be non-null, so the inner check always takes
            // the getString path.
            final InAppUrlDb _tmpIdentifyVehiclesWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyVehiclesWebUrlUrl)) {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfIdentifyVehiclesWebUrlUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfIdentifyVehiclesWebUrlUrl);
              }
              _tmpIdentifyVehiclesWebUrl = new InAppUrlDb(_tmpUrl);
            }
            else  {
              _tmpIdentifyVehiclesWebUrl = null;
            }
            // The arguments are positional, and four of them are adjacent Booleans. Their order of
            // read, update, create, delete must match the constructor's parameters; a swap would
            // still compile but would exchange those flags without any error.
            _tmpIdentifyVehicles = new IdentifyInfoItemDb(_tmpIdentifyVehiclesLastModifiedUtc,_tmpIdentifyVehiclesAllowsReads,_tmpIdentifyVehiclesAllowsUpdates,_tmpIdentifyVehiclesAllowsCreate,_tmpIdentifyVehiclesAllowsDelete,_tmpIdentifyVehiclesMessage,_tmpIdentifyVehiclesUrl,_tmpIdentifyVehiclesWebUrl);
          }
          else  {
            _tmpIdentifyVehicles = null;
          }
          // Payment methods group, the second IdentifyDb argument. It uses the same eight-column
          // pattern and all-NULL rule as vehicles, with temporaries _tmp_12 to _tmp_15 and
          // _tmpUrl_1.
          final IdentifyInfoItemDb _tmpIdentifyPaymentMethods;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsMessage) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsUrl) && _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsWebUrlUrl))) {
            final String _tmpIdentifyPaymentMethodsLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsLastModifiedUtc)) {
              _tmpIdentifyPaymentMethodsLastModifiedUtc = null;
            } else {
              _tmpIdentifyPaymentMethodsLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyPaymentMethodsLastModifiedUtc);
            }
            // Worked example for this group: identify_payment_methods_allowsCreate holds 0 and the
            // other seven columns are NULL. The group is not all-NULL, so an item is built with
            // allowsCreate false, every other field null and no web URL wrapper.
            final Boolean _tmpIdentifyPaymentMethodsAllowsReads;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsReads)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIdentifyPaymentMethodsAllowsReads);
            }
            if (_tmp_12 == null) {
              _tmpIdentifyPaymentMethodsAllowsReads = null;
            } else {
              _tmpIdentifyPaymentMethodsAllowsReads = _tmp_12 != 0;
            }
            final Boolean _tmpIdentifyPaymentMethodsAllowsUpdates;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsUpdates)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIdentifyPaymentMethodsAllowsUpdates);
            }
            if (_tmp_13 == null) {
              _tmpIdentifyPaymentMethodsAllowsUpdates = null;
            } else {
              _tmpIdentifyPaymentMethodsAllowsUpdates = _tmp_13 != 0;
            }
            final Boolean _tmpIdentifyPaymentMethodsAllowsCreate;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsCreate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIdentifyPaymentMethodsAllowsCreate);
            }
            if (_tmp_14 == null) {
              _tmpIdentifyPaymentMethodsAllowsCreate = null;
            } else {
              _tmpIdentifyPaymentMethodsAllowsCreate = _tmp_14 != 0;
            }
            final Boolean _tmpIdentifyPaymentMethodsAllowsDelete;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsAllowsDelete)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIdentifyPaymentMethodsAllowsDelete);
            }
            if (_tmp_15 == null) {
              _tmpIdentifyPaymentMethodsAllowsDelete = null;
            } else {
              _tmpIdentifyPaymentMethodsAllowsDelete = _tmp_15 != 0;
            }
            final String _tmpIdentifyPaymentMethodsMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsMessage)) {
              _tmpIdentifyPaymentMethodsMessage = null;
            } else {
              _tmpIdentifyPaymentMethodsMessage = _cursor.getString(_cursorIndexOfIdentifyPaymentMethodsMessage);
            }
            final String _tmpIdentifyPaymentMethodsUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsUrl)) {
              _tmpIdentifyPaymentMethodsUrl = null;
            } else {
              _tmpIdentifyPaymentMethodsUrl = _cursor.getString(_cursorIndexOfIdentifyPaymentMethodsUrl);
            }
            // As with vehicles, a NULL identify_payment_methods_webUrl_url leaves the webUrl
            // argument null instead of creating an InAppUrlDb that holds null.
            final InAppUrlDb _tmpIdentifyPaymentMethodsWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsWebUrlUrl)) {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfIdentifyPaymentMethodsWebUrlUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfIdentifyPaymentMethodsWebUrlUrl);
              }
              _tmpIdentifyPaymentMethodsWebUrl = new InAppUrlDb(_tmpUrl_1);
            }
            else  {
              _tmpIdentifyPaymentMethodsWebUrl = null;
            }
            // The payment methods item is built from the eight values just read, in the same
            // positional order as the vehicles item above.
            _tmpIdentifyPaymentMethods = new IdentifyInfoItemDb(_tmpIdentifyPaymentMethodsLastModifiedUtc,_tmpIdentifyPaymentMethodsAllowsReads,_tmpIdentifyPaymentMethodsAllowsUpdates,_tmpIdentifyPaymentMethodsAllowsCreate,_tmpIdentifyPaymentMethodsAllowsDelete,_tmpIdentifyPaymentMethodsMessage,_tmpIdentifyPaymentMethodsUrl,_tmpIdentifyPaymentMethodsWebUrl);
          }
          else  {
            _tmpIdentifyPaymentMethods = null;
          }
          // Favorite zones group, the third IdentifyDb argument, using temporaries _tmp_16 to
          // _tmp_19 and _tmpUrl_2. When these eight columns are all NULL the item is null, even if
          // other groups in the same row hold values.
          final IdentifyInfoItemDb _tmpIdentifyFavoriteZones;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesMessage) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesUrl) && _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesWebUrlUrl))) {
            final String _tmpIdentifyFavoriteZonesLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesLastModifiedUtc)) {
              _tmpIdentifyFavoriteZonesLastModifiedUtc = null;
            } else {
              _tmpIdentifyFavoriteZonesLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyFavoriteZonesLastModifiedUtc);
            }
            // Example for these four flags: allowsReads 1, allowsUpdates NULL, allowsCreate 0 and
            // allowsDelete NULL give true, null, false, null. Code that reads the item has to tell
            // a null flag apart from false.
            final Boolean _tmpIdentifyFavoriteZonesAllowsReads;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsReads)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIdentifyFavoriteZonesAllowsReads);
            }
            if (_tmp_16 == null) {
              _tmpIdentifyFavoriteZonesAllowsReads = null;
            } else {
              _tmpIdentifyFavoriteZonesAllowsReads = _tmp_16 != 0;
            }
            final Boolean _tmpIdentifyFavoriteZonesAllowsUpdates;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsUpdates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIdentifyFavoriteZonesAllowsUpdates);
            }
            if (_tmp_17 == null) {
              _tmpIdentifyFavoriteZonesAllowsUpdates = null;
            } else {
              _tmpIdentifyFavoriteZonesAllowsUpdates = _tmp_17 != 0;
            }
            final Boolean _tmpIdentifyFavoriteZonesAllowsCreate;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsCreate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIdentifyFavoriteZonesAllowsCreate);
            }
            if (_tmp_18 == null) {
              _tmpIdentifyFavoriteZonesAllowsCreate = null;
            } else {
              _tmpIdentifyFavoriteZonesAllowsCreate = _tmp_18 != 0;
            }
            final Boolean _tmpIdentifyFavoriteZonesAllowsDelete;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesAllowsDelete)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIdentifyFavoriteZonesAllowsDelete);
            }
            if (_tmp_19 == null) {
              _tmpIdentifyFavoriteZonesAllowsDelete = null;
            } else {
              _tmpIdentifyFavoriteZonesAllowsDelete = _tmp_19 != 0;
            }
            final String _tmpIdentifyFavoriteZonesMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesMessage)) {
              _tmpIdentifyFavoriteZonesMessage = null;
            } else {
              _tmpIdentifyFavoriteZonesMessage = _cursor.getString(_cursorIndexOfIdentifyFavoriteZonesMessage);
            }
            final String _tmpIdentifyFavoriteZonesUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesUrl)) {
              _tmpIdentifyFavoriteZonesUrl = null;
            } else {
              _tmpIdentifyFavoriteZonesUrl = _cursor.getString(_cursorIndexOfIdentifyFavoriteZonesUrl);
            }
            // The web URL wrapper is again decided by its own column alone. The message and url
            // strings read just before have no effect on whether it is created.
            final InAppUrlDb _tmpIdentifyFavoriteZonesWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesWebUrlUrl)) {
              final String _tmpUrl_2;
              if (_cursor.isNull(_cursorIndexOfIdentifyFavoriteZonesWebUrlUrl)) {
                _tmpUrl_2 = null;
              } else {
                _tmpUrl_2 = _cursor.getString(_cursorIndexOfIdentifyFavoriteZonesWebUrlUrl);
              }
              _tmpIdentifyFavoriteZonesWebUrl = new InAppUrlDb(_tmpUrl_2);
            }
            else  {
              _tmpIdentifyFavoriteZonesWebUrl = null;
            }
            // Built only when at least one favorite zones column is non-null; otherwise the else
            // branch passes null as the third IdentifyDb argument.
            _tmpIdentifyFavoriteZones = new IdentifyInfoItemDb(_tmpIdentifyFavoriteZonesLastModifiedUtc,_tmpIdentifyFavoriteZonesAllowsReads,_tmpIdentifyFavoriteZonesAllowsUpdates,_tmpIdentifyFavoriteZonesAllowsCreate,_tmpIdentifyFavoriteZonesAllowsDelete,_tmpIdentifyFavoriteZonesMessage,_tmpIdentifyFavoriteZonesUrl,_tmpIdentifyFavoriteZonesWebUrl);
          }
          else  {
            _tmpIdentifyFavoriteZones = null;
          }
          // Active sessions group, the fourth IdentifyDb argument, using temporaries _tmp_20 to
          // _tmp_23 and _tmpUrl_3. The all-NULL test and the per-field conversions are the same as
          // for vehicles.
          final IdentifyInfoItemDb _tmpIdentifyActiveSessions;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsMessage) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsUrl) && _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsWebUrlUrl))) {
            final String _tmpIdentifyActiveSessionsLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsLastModifiedUtc)) {
              _tmpIdentifyActiveSessionsLastModifiedUtc = null;
            } else {
              _tmpIdentifyActiveSessionsLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyActiveSessionsLastModifiedUtc);
            }
            // Example: allowsDelete stored as 5 gives true, because only zero maps to false. NULL
            // in any of these four columns stays null.
            final Boolean _tmpIdentifyActiveSessionsAllowsReads;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsReads)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIdentifyActiveSessionsAllowsReads);
            }
            if (_tmp_20 == null) {
              _tmpIdentifyActiveSessionsAllowsReads = null;
            } else {
              _tmpIdentifyActiveSessionsAllowsReads = _tmp_20 != 0;
            }
            final Boolean _tmpIdentifyActiveSessionsAllowsUpdates;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsUpdates)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIdentifyActiveSessionsAllowsUpdates);
            }
            if (_tmp_21 == null) {
              _tmpIdentifyActiveSessionsAllowsUpdates = null;
            } else {
              _tmpIdentifyActiveSessionsAllowsUpdates = _tmp_21 != 0;
            }
            final Boolean _tmpIdentifyActiveSessionsAllowsCreate;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsCreate)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIdentifyActiveSessionsAllowsCreate);
            }
            if (_tmp_22 == null) {
              _tmpIdentifyActiveSessionsAllowsCreate = null;
            } else {
              _tmpIdentifyActiveSessionsAllowsCreate = _tmp_22 != 0;
            }
            final Boolean _tmpIdentifyActiveSessionsAllowsDelete;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsAllowsDelete)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIdentifyActiveSessionsAllowsDelete);
            }
            if (_tmp_23 == null) {
              _tmpIdentifyActiveSessionsAllowsDelete = null;
            } else {
              _tmpIdentifyActiveSessionsAllowsDelete = _tmp_23 != 0;
            }
            final String _tmpIdentifyActiveSessionsMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsMessage)) {
              _tmpIdentifyActiveSessionsMessage = null;
            } else {
              _tmpIdentifyActiveSessionsMessage = _cursor.getString(_cursorIndexOfIdentifyActiveSessionsMessage);
            }
            final String _tmpIdentifyActiveSessionsUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsUrl)) {
              _tmpIdentifyActiveSessionsUrl = null;
            } else {
              _tmpIdentifyActiveSessionsUrl = _cursor.getString(_cursorIndexOfIdentifyActiveSessionsUrl);
            }
            // A non-null identify_active_sessions_webUrl_url gives an InAppUrlDb holding that
            // string. NULL gives a null wrapper.
            final InAppUrlDb _tmpIdentifyActiveSessionsWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyActiveSessionsWebUrlUrl)) {
              final String _tmpUrl_3;
              if (_cursor.isNull(_cursorIndexOfIdentifyActiveSessionsWebUrlUrl)) {
                _tmpUrl_3 = null;
              } else {
                _tmpUrl_3 = _cursor.getString(_cursorIndexOfIdentifyActiveSessionsWebUrlUrl);
              }
              _tmpIdentifyActiveSessionsWebUrl = new InAppUrlDb(_tmpUrl_3);
            }
            else  {
              _tmpIdentifyActiveSessionsWebUrl = null;
            }
            // The active sessions item follows the same argument order as the other groups; a
            // group whose eight columns are all NULL never reaches this constructor.
            _tmpIdentifyActiveSessions = new IdentifyInfoItemDb(_tmpIdentifyActiveSessionsLastModifiedUtc,_tmpIdentifyActiveSessionsAllowsReads,_tmpIdentifyActiveSessionsAllowsUpdates,_tmpIdentifyActiveSessionsAllowsCreate,_tmpIdentifyActiveSessionsAllowsDelete,_tmpIdentifyActiveSessionsMessage,_tmpIdentifyActiveSessionsUrl,_tmpIdentifyActiveSessionsWebUrl);
          }
          else  {
            _tmpIdentifyActiveSessions = null;
          }
          // Invoices group, the fifth IdentifyDb argument, using temporaries _tmp_24 to _tmp_27
          // and _tmpUrl_4. It is independent of the identify_has_open_invoices flag read earlier:
          // that flag always carries a value once IdentifyDb exists, while this item can still be
          // null.
          final IdentifyInfoItemDb _tmpIdentifyInvoices;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyInvoicesLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesMessage) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesUrl) && _cursor.isNull(_cursorIndexOfIdentifyInvoicesWebUrlUrl))) {
            final String _tmpIdentifyInvoicesLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesLastModifiedUtc)) {
              _tmpIdentifyInvoicesLastModifiedUtc = null;
            } else {
              _tmpIdentifyInvoicesLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyInvoicesLastModifiedUtc);
            }
            // Example: if only identify_invoices_allowsReads holds 1, the item has allowsReads
            // true and every other field null, including a null web URL wrapper.
            final Boolean _tmpIdentifyInvoicesAllowsReads;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsReads)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfIdentifyInvoicesAllowsReads);
            }
            if (_tmp_24 == null) {
              _tmpIdentifyInvoicesAllowsReads = null;
            } else {
              _tmpIdentifyInvoicesAllowsReads = _tmp_24 != 0;
            }
            final Boolean _tmpIdentifyInvoicesAllowsUpdates;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsUpdates)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfIdentifyInvoicesAllowsUpdates);
            }
            if (_tmp_25 == null) {
              _tmpIdentifyInvoicesAllowsUpdates = null;
            } else {
              _tmpIdentifyInvoicesAllowsUpdates = _tmp_25 != 0;
            }
            final Boolean _tmpIdentifyInvoicesAllowsCreate;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsCreate)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfIdentifyInvoicesAllowsCreate);
            }
            if (_tmp_26 == null) {
              _tmpIdentifyInvoicesAllowsCreate = null;
            } else {
              _tmpIdentifyInvoicesAllowsCreate = _tmp_26 != 0;
            }
            final Boolean _tmpIdentifyInvoicesAllowsDelete;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesAllowsDelete)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfIdentifyInvoicesAllowsDelete);
            }
            if (_tmp_27 == null) {
              _tmpIdentifyInvoicesAllowsDelete = null;
            } else {
              _tmpIdentifyInvoicesAllowsDelete = _tmp_27 != 0;
            }
            final String _tmpIdentifyInvoicesMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesMessage)) {
              _tmpIdentifyInvoicesMessage = null;
            } else {
              _tmpIdentifyInvoicesMessage = _cursor.getString(_cursorIndexOfIdentifyInvoicesMessage);
            }
            final String _tmpIdentifyInvoicesUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesUrl)) {
              _tmpIdentifyInvoicesUrl = null;
            } else {
              _tmpIdentifyInvoicesUrl = _cursor.getString(_cursorIndexOfIdentifyInvoicesUrl);
            }
            // The web URL wrapper follows the same rule as the other groups: it exists only when
            // identify_invoices_webUrl_url is non-null.
            final InAppUrlDb _tmpIdentifyInvoicesWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyInvoicesWebUrlUrl)) {
              final String _tmpUrl_4;
              if (_cursor.isNull(_cursorIndexOfIdentifyInvoicesWebUrlUrl)) {
                _tmpUrl_4 = null;
              } else {
                _tmpUrl_4 = _cursor.getString(_cursorIndexOfIdentifyInvoicesWebUrlUrl);
              }
              _tmpIdentifyInvoicesWebUrl = new InAppUrlDb(_tmpUrl_4);
            }
            else  {
              _tmpIdentifyInvoicesWebUrl = null;
            }
            // The item is assembled with lastModifiedUtc first and the web URL wrapper last,
            // matching every other IdentifyInfoItemDb built in this method.
            _tmpIdentifyInvoices = new IdentifyInfoItemDb(_tmpIdentifyInvoicesLastModifiedUtc,_tmpIdentifyInvoicesAllowsReads,_tmpIdentifyInvoicesAllowsUpdates,_tmpIdentifyInvoicesAllowsCreate,_tmpIdentifyInvoicesAllowsDelete,_tmpIdentifyInvoicesMessage,_tmpIdentifyInvoicesUrl,_tmpIdentifyInvoicesWebUrl);
          }
          else  {
            _tmpIdentifyInvoices = null;
          }
          // Access media group, the sixth IdentifyDb argument, using temporaries _tmp_28 to
          // _tmp_31 and _tmpUrl_5. As elsewhere, all eight columns must be NULL for the item to be
          // null.
          final IdentifyInfoItemDb _tmpIdentifyAccessMedia;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaMessage) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaUrl) && _cursor.isNull(_cursorIndexOfIdentifyAccessMediaWebUrlUrl))) {
            final String _tmpIdentifyAccessMediaLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaLastModifiedUtc)) {
              _tmpIdentifyAccessMediaLastModifiedUtc = null;
            } else {
              _tmpIdentifyAccessMediaLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyAccessMediaLastModifiedUtc);
            }
            // Same three-state flag conversion: NULL gives null, 0 gives false, any other integer
            // gives true.
            final Boolean _tmpIdentifyAccessMediaAllowsReads;
            final Integer _tmp_28;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsReads)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getInt(_cursorIndexOfIdentifyAccessMediaAllowsReads);
            }
            if (_tmp_28 == null) {
              _tmpIdentifyAccessMediaAllowsReads = null;
            } else {
              _tmpIdentifyAccessMediaAllowsReads = _tmp_28 != 0;
            }
            final Boolean _tmpIdentifyAccessMediaAllowsUpdates;
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsUpdates)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfIdentifyAccessMediaAllowsUpdates);
            }
            if (_tmp_29 == null) {
              _tmpIdentifyAccessMediaAllowsUpdates = null;
            } else {
              _tmpIdentifyAccessMediaAllowsUpdates = _tmp_29 != 0;
            }
            final Boolean _tmpIdentifyAccessMediaAllowsCreate;
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsCreate)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOfIdentifyAccessMediaAllowsCreate);
            }
            if (_tmp_30 == null) {
              _tmpIdentifyAccessMediaAllowsCreate = null;
            } else {
              _tmpIdentifyAccessMediaAllowsCreate = _tmp_30 != 0;
            }
            final Boolean _tmpIdentifyAccessMediaAllowsDelete;
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaAllowsDelete)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOfIdentifyAccessMediaAllowsDelete);
            }
            if (_tmp_31 == null) {
              _tmpIdentifyAccessMediaAllowsDelete = null;
            } else {
              _tmpIdentifyAccessMediaAllowsDelete = _tmp_31 != 0;
            }
            final String _tmpIdentifyAccessMediaMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaMessage)) {
              _tmpIdentifyAccessMediaMessage = null;
            } else {
              _tmpIdentifyAccessMediaMessage = _cursor.getString(_cursorIndexOfIdentifyAccessMediaMessage);
            }
            final String _tmpIdentifyAccessMediaUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaUrl)) {
              _tmpIdentifyAccessMediaUrl = null;
            } else {
              _tmpIdentifyAccessMediaUrl = _cursor.getString(_cursorIndexOfIdentifyAccessMediaUrl);
            }
            // Wrapper creation depends only on identify_accessMedia_webUrl_url. An item can
            // therefore carry a url string with a null web URL, or the reverse.
            final InAppUrlDb _tmpIdentifyAccessMediaWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyAccessMediaWebUrlUrl)) {
              final String _tmpUrl_5;
              if (_cursor.isNull(_cursorIndexOfIdentifyAccessMediaWebUrlUrl)) {
                _tmpUrl_5 = null;
              } else {
                _tmpUrl_5 = _cursor.getString(_cursorIndexOfIdentifyAccessMediaWebUrlUrl);
              }
              _tmpIdentifyAccessMediaWebUrl = new InAppUrlDb(_tmpUrl_5);
            }
            else  {
              _tmpIdentifyAccessMediaWebUrl = null;
            }
            // Built only when at least one access media column is non-null; otherwise the sixth
            // IdentifyDb argument is null.
            _tmpIdentifyAccessMedia = new IdentifyInfoItemDb(_tmpIdentifyAccessMediaLastModifiedUtc,_tmpIdentifyAccessMediaAllowsReads,_tmpIdentifyAccessMediaAllowsUpdates,_tmpIdentifyAccessMediaAllowsCreate,_tmpIdentifyAccessMediaAllowsDelete,_tmpIdentifyAccessMediaMessage,_tmpIdentifyAccessMediaUrl,_tmpIdentifyAccessMediaWebUrl);
          }
          else  {
            _tmpIdentifyAccessMedia = null;
          }
          // Promotions group, the seventh IdentifyDb argument, using temporaries _tmp_32 to
          // _tmp_35 and _tmpUrl_6. Same all-NULL rule and per-field handling as the other groups.
          final IdentifyInfoItemDb _tmpIdentifyPromotions;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyPromotionsLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsMessage) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsUrl) && _cursor.isNull(_cursorIndexOfIdentifyPromotionsWebUrlUrl))) {
            final String _tmpIdentifyPromotionsLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsLastModifiedUtc)) {
              _tmpIdentifyPromotionsLastModifiedUtc = null;
            } else {
              _tmpIdentifyPromotionsLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyPromotionsLastModifiedUtc);
            }
            // Example: all four promotions flags NULL but the message non-null gives an item whose
            // four flags are null and whose message is set.
            final Boolean _tmpIdentifyPromotionsAllowsReads;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsReads)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfIdentifyPromotionsAllowsReads);
            }
            if (_tmp_32 == null) {
              _tmpIdentifyPromotionsAllowsReads = null;
            } else {
              _tmpIdentifyPromotionsAllowsReads = _tmp_32 != 0;
            }
            final Boolean _tmpIdentifyPromotionsAllowsUpdates;
            final Integer _tmp_33;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsUpdates)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getInt(_cursorIndexOfIdentifyPromotionsAllowsUpdates);
            }
            if (_tmp_33 == null) {
              _tmpIdentifyPromotionsAllowsUpdates = null;
            } else {
              _tmpIdentifyPromotionsAllowsUpdates = _tmp_33 != 0;
            }
            final Boolean _tmpIdentifyPromotionsAllowsCreate;
            final Integer _tmp_34;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsCreate)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getInt(_cursorIndexOfIdentifyPromotionsAllowsCreate);
            }
            if (_tmp_34 == null) {
              _tmpIdentifyPromotionsAllowsCreate = null;
            } else {
              _tmpIdentifyPromotionsAllowsCreate = _tmp_34 != 0;
            }
            final Boolean _tmpIdentifyPromotionsAllowsDelete;
            final Integer _tmp_35;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsAllowsDelete)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getInt(_cursorIndexOfIdentifyPromotionsAllowsDelete);
            }
            if (_tmp_35 == null) {
              _tmpIdentifyPromotionsAllowsDelete = null;
            } else {
              _tmpIdentifyPromotionsAllowsDelete = _tmp_35 != 0;
            }
            final String _tmpIdentifyPromotionsMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsMessage)) {
              _tmpIdentifyPromotionsMessage = null;
            } else {
              _tmpIdentifyPromotionsMessage = _cursor.getString(_cursorIndexOfIdentifyPromotionsMessage);
            }
            final String _tmpIdentifyPromotionsUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsUrl)) {
              _tmpIdentifyPromotionsUrl = null;
            } else {
              _tmpIdentifyPromotionsUrl = _cursor.getString(_cursorIndexOfIdentifyPromotionsUrl);
            }
            // A NULL identify_promotions_webUrl_url yields no wrapper. A non-null value is wrapped
            // as read.
            final InAppUrlDb _tmpIdentifyPromotionsWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyPromotionsWebUrlUrl)) {
              final String _tmpUrl_6;
              if (_cursor.isNull(_cursorIndexOfIdentifyPromotionsWebUrlUrl)) {
                _tmpUrl_6 = null;
              } else {
                _tmpUrl_6 = _cursor.getString(_cursorIndexOfIdentifyPromotionsWebUrlUrl);
              }
              _tmpIdentifyPromotionsWebUrl = new InAppUrlDb(_tmpUrl_6);
            }
            else  {
              _tmpIdentifyPromotionsWebUrl = null;
            }
            // The promotions item is passed to IdentifyDb in seventh position, after access media
            // and before users.
            _tmpIdentifyPromotions = new IdentifyInfoItemDb(_tmpIdentifyPromotionsLastModifiedUtc,_tmpIdentifyPromotionsAllowsReads,_tmpIdentifyPromotionsAllowsUpdates,_tmpIdentifyPromotionsAllowsCreate,_tmpIdentifyPromotionsAllowsDelete,_tmpIdentifyPromotionsMessage,_tmpIdentifyPromotionsUrl,_tmpIdentifyPromotionsWebUrl);
          }
          else  {
            _tmpIdentifyPromotions = null;
          }
          // Users group, the eighth and last of the leading IdentifyDb arguments, using
          // temporaries _tmp_36 to _tmp_39 and _tmpUrl_7. Same eight-column pattern as the groups
          // before it.
          final IdentifyInfoItemDb _tmpIdentifyUsers;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyUsersLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyUsersAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyUsersMessage) && _cursor.isNull(_cursorIndexOfIdentifyUsersUrl) && _cursor.isNull(_cursorIndexOfIdentifyUsersWebUrlUrl))) {
            final String _tmpIdentifyUsersLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersLastModifiedUtc)) {
              _tmpIdentifyUsersLastModifiedUtc = null;
            } else {
              _tmpIdentifyUsersLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyUsersLastModifiedUtc);
            }
            // Example: allowsUpdates stored as 0 with the other flags NULL gives allowsUpdates
            // false and the other three null.
            final Boolean _tmpIdentifyUsersAllowsReads;
            final Integer _tmp_36;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersAllowsReads)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getInt(_cursorIndexOfIdentifyUsersAllowsReads);
            }
            if (_tmp_36 == null) {
              _tmpIdentifyUsersAllowsReads = null;
            } else {
              _tmpIdentifyUsersAllowsReads = _tmp_36 != 0;
            }
            final Boolean _tmpIdentifyUsersAllowsUpdates;
            final Integer _tmp_37;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersAllowsUpdates)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getInt(_cursorIndexOfIdentifyUsersAllowsUpdates);
            }
            if (_tmp_37 == null) {
              _tmpIdentifyUsersAllowsUpdates = null;
            } else {
              _tmpIdentifyUsersAllowsUpdates = _tmp_37 != 0;
            }
            final Boolean _tmpIdentifyUsersAllowsCreate;
            final Integer _tmp_38;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersAllowsCreate)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = _cursor.getInt(_cursorIndexOfIdentifyUsersAllowsCreate);
            }
            if (_tmp_38 == null) {
              _tmpIdentifyUsersAllowsCreate = null;
            } else {
              _tmpIdentifyUsersAllowsCreate = _tmp_38 != 0;
            }
            final Boolean _tmpIdentifyUsersAllowsDelete;
            final Integer _tmp_39;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersAllowsDelete)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = _cursor.getInt(_cursorIndexOfIdentifyUsersAllowsDelete);
            }
            if (_tmp_39 == null) {
              _tmpIdentifyUsersAllowsDelete = null;
            } else {
              _tmpIdentifyUsersAllowsDelete = _tmp_39 != 0;
            }
            final String _tmpIdentifyUsersMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersMessage)) {
              _tmpIdentifyUsersMessage = null;
            } else {
              _tmpIdentifyUsersMessage = _cursor.getString(_cursorIndexOfIdentifyUsersMessage);
            }
            final String _tmpIdentifyUsersUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyUsersUrl)) {
              _tmpIdentifyUsersUrl = null;
            } else {
              _tmpIdentifyUsersUrl = _cursor.getString(_cursorIndexOfIdentifyUsersUrl);
            }
            // The users web URL wrapper is created only for a non-null identify_users_webUrl_url,
            // like every other group's.
            final InAppUrlDb _tmpIdentifyUsersWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyUsersWebUrlUrl)) {
              final String _tmpUrl_7;
              if (_cursor.isNull(_cursorIndexOfIdentifyUsersWebUrlUrl)) {
                _tmpUrl_7 = null;
              } else {
                _tmpUrl_7 = _cursor.getString(_cursorIndexOfIdentifyUsersWebUrlUrl);
              }
              _tmpIdentifyUsersWebUrl = new InAppUrlDb(_tmpUrl_7);
            }
            else  {
              _tmpIdentifyUsersWebUrl = null;
            }
            // The users item is built only when some users column holds a value; the else branch
            // below passes null in its place.
            _tmpIdentifyUsers = new IdentifyInfoItemDb(_tmpIdentifyUsersLastModifiedUtc,_tmpIdentifyUsersAllowsReads,_tmpIdentifyUsersAllowsUpdates,_tmpIdentifyUsersAllowsCreate,_tmpIdentifyUsersAllowsDelete,_tmpIdentifyUsersMessage,_tmpIdentifyUsersUrl,_tmpIdentifyUsersWebUrl);
          }
          else  {
            _tmpIdentifyUsers = null;
          }
          // The suspended call-to-action URL stands alone: only its single column is tested, and a
          // non-null value becomes an InAppUrlDb. It is the twelfth IdentifyDb argument, placed
          // between the suspended message and the gps alert flag.
          final InAppUrlDb _tmpIdentifySuspendedCallToActionWebUrl;
          if (! _cursor.isNull(_cursorIndexOfIdentifySuspendedCallToActionWebUrlUrl)) {
            final String _tmpUrl_8;
            if (_cursor.isNull(_cursorIndexOfIdentifySuspendedCallToActionWebUrlUrl)) {
              _tmpUrl_8 = null;
            } else {
              _tmpUrl_8 = _cursor.getString(_cursorIndexOfIdentifySuspendedCallToActionWebUrlUrl);
            }
            _tmpIdentifySuspendedCallToActionWebUrl = new InAppUrlDb(_tmpUrl_8);
          }
          else  {
            _tmpIdentifySuspendedCallToActionWebUrl = null;
          }
          // The settings wrapper is built only when identify_account_settings_settings is
          // non-null. The converter is then called on the stored text, and the List it returns
          // goes into AccountSettingsDb. A NULL column skips the converter completely. Any
          // exception the converter throws on the stored text ends call, and the finally block
          // still closes the cursor.
          final AccountSettingsDb _tmpIdentifyAccountSettings;
          if (! _cursor.isNull(_cursorIndexOfIdentifyAccountSettingsSettings)) {
            final String _tmp_40;
            if (_cursor.isNull(_cursorIndexOfIdentifyAccountSettingsSettings)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = _cursor.getString(_cursorIndexOfIdentifyAccountSettingsSettings);
            }
            final List _tmpSettings;
            // _tmp_40 is always non-null here because of the enclosing check. The converter
            // instance belongs to the dao, so every callable created from that dao uses the same
            // one.
            _tmpSettings = dao.__accountSettingsTypeConverters.toSettingValues(_tmp_40);
            _tmpIdentifyAccountSettings = new AccountSettingsDb(_tmpSettings);
          }
          else  {
            _tmpIdentifyAccountSettings = null;
          }
          // Profile group, the sixteenth IdentifyDb argument, using temporaries _tmp_41 to _tmp_44
          // and _tmpUrl_9. Its columns come after the settings column in the select list, but the
          // mapping and the all-NULL rule are the same as for the earlier groups.
          final IdentifyInfoItemDb _tmpIdentifyProfile;
          if ( ! (_cursor.isNull(_cursorIndexOfIdentifyProfileLastModifiedUtc) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsReads) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsUpdates) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsCreate) && _cursor.isNull(_cursorIndexOfIdentifyProfileAllowsDelete) && _cursor.isNull(_cursorIndexOfIdentifyProfileMessage) && _cursor.isNull(_cursorIndexOfIdentifyProfileUrl) && _cursor.isNull(_cursorIndexOfIdentifyProfileWebUrlUrl))) {
            final String _tmpIdentifyProfileLastModifiedUtc;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileLastModifiedUtc)) {
              _tmpIdentifyProfileLastModifiedUtc = null;
            } else {
              _tmpIdentifyProfileLastModifiedUtc = _cursor.getString(_cursorIndexOfIdentifyProfileLastModifiedUtc);
            }
            // Example: allowsReads 1 and allowsUpdates 0 with both other flags NULL give true,
            // false, null, null for the profile item.
            final Boolean _tmpIdentifyProfileAllowsReads;
            final Integer _tmp_41;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileAllowsReads)) {
              _tmp_41 = null;
            } else {
              _tmp_41 = _cursor.getInt(_cursorIndexOfIdentifyProfileAllowsReads);
            }
            if (_tmp_41 == null) {
              _tmpIdentifyProfileAllowsReads = null;
            } else {
              _tmpIdentifyProfileAllowsReads = _tmp_41 != 0;
            }
            final Boolean _tmpIdentifyProfileAllowsUpdates;
            final Integer _tmp_42;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileAllowsUpdates)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getInt(_cursorIndexOfIdentifyProfileAllowsUpdates);
            }
            if (_tmp_42 == null) {
              _tmpIdentifyProfileAllowsUpdates = null;
            } else {
              _tmpIdentifyProfileAllowsUpdates = _tmp_42 != 0;
            }
            final Boolean _tmpIdentifyProfileAllowsCreate;
            final Integer _tmp_43;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileAllowsCreate)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _cursor.getInt(_cursorIndexOfIdentifyProfileAllowsCreate);
            }
            if (_tmp_43 == null) {
              _tmpIdentifyProfileAllowsCreate = null;
            } else {
              _tmpIdentifyProfileAllowsCreate = _tmp_43 != 0;
            }
            final Boolean _tmpIdentifyProfileAllowsDelete;
            final Integer _tmp_44;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileAllowsDelete)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getInt(_cursorIndexOfIdentifyProfileAllowsDelete);
            }
            if (_tmp_44 == null) {
              _tmpIdentifyProfileAllowsDelete = null;
            } else {
              _tmpIdentifyProfileAllowsDelete = _tmp_44 != 0;
            }
            final String _tmpIdentifyProfileMessage;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileMessage)) {
              _tmpIdentifyProfileMessage = null;
            } else {
              _tmpIdentifyProfileMessage = _cursor.getString(_cursorIndexOfIdentifyProfileMessage);
            }
            final String _tmpIdentifyProfileUrl;
            if (_cursor.isNull(_cursorIndexOfIdentifyProfileUrl)) {
              _tmpIdentifyProfileUrl = null;
            } else {
              _tmpIdentifyProfileUrl = _cursor.getString(_cursorIndexOfIdentifyProfileUrl);
            }
            // The profile web URL wrapper depends only on identify_profile_webUrl_url being
            // non-null.
            final InAppUrlDb _tmpIdentifyProfileWebUrl;
            if (! _cursor.isNull(_cursorIndexOfIdentifyProfileWebUrlUrl)) {
              final String _tmpUrl_9;
              if (_cursor.isNull(_cursorIndexOfIdentifyProfileWebUrlUrl)) {
                _tmpUrl_9 = null;
              } else {
                _tmpUrl_9 = _cursor.getString(_cursorIndexOfIdentifyProfileWebUrlUrl);
              }
              _tmpIdentifyProfileWebUrl = new InAppUrlDb(_tmpUrl_9);
            }
            else  {
              _tmpIdentifyProfileWebUrl = null;
            }
            // Profile is the only eight-column group passed after the settings wrapper in the
            // IdentifyDb constructor, not among the first eight arguments.
            _tmpIdentifyProfile = new IdentifyInfoItemDb(_tmpIdentifyProfileLastModifiedUtc,_tmpIdentifyProfileAllowsReads,_tmpIdentifyProfileAllowsUpdates,_tmpIdentifyProfileAllowsCreate,_tmpIdentifyProfileAllowsDelete,_tmpIdentifyProfileMessage,_tmpIdentifyProfileUrl,_tmpIdentifyProfileWebUrl);
          }
          else  {
            _tmpIdentifyProfile = null;
          }
          // Trial memberships use the same pattern as settings: a single column, tested alone,
          // with a converter applied only when it holds text. The result becomes the eighteenth
          // IdentifyDb argument.
          final AvailableTrialMembershipsDb _tmpIdentifyAvailableTrialMemberships;
          if (! _cursor.isNull(_cursorIndexOfIdentifyAvailableTrialMemberships)) {
            final String _tmp_45;
            if (_cursor.isNull(_cursorIndexOfIdentifyAvailableTrialMemberships)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getString(_cursorIndexOfIdentifyAvailableTrialMemberships);
            }
            final List _tmpMembershipDb;
            // Whatever list toMemberships returns for the stored text is wrapped in a non-null
            // AvailableTrialMembershipsDb. Only a NULL column produces a null here.
            _tmpMembershipDb = dao.__availableTrialMembershipsTypeConverters.toMemberships(_tmp_45);
            _tmpIdentifyAvailableTrialMemberships = new AvailableTrialMembershipsDb(_tmpMembershipDb);
          }
          else  {
            _tmpIdentifyAvailableTrialMemberships = null;
          }
          // The constructor order differs from the order in which columns were read. First come
          // the eight leading groups, then suspended, reason, message, the call-to-action URL, gps
          // alert, use-ideal, settings, profile, current membership, trial memberships and
          // migration id, and last the three primitive flags. Several neighbours share a type,
          // such as the reason and message Strings and the gps alert and use-ideal Booleans, so a
          // reordering would compile and still misplace values.
          _tmpIdentify = new IdentifyDb(
              _tmpIdentifyVehicles,
              _tmpIdentifyPaymentMethods,
              _tmpIdentifyFavoriteZones,
              _tmpIdentifyActiveSessions,
              _tmpIdentifyInvoices,
              _tmpIdentifyAccessMedia,
              _tmpIdentifyPromotions,
              _tmpIdentifyUsers,
              _tmpIdentifySuspended,
              _tmpIdentifySuspendedReason,
              _tmpIdentifySuspendedMessage,
              _tmpIdentifySuspendedCallToActionWebUrl,
              _tmpIdentifyGpsAlertActive,
              _tmpIdentifyUseIdeal,
              _tmpIdentifyAccountSettings,
              _tmpIdentifyProfile,
              _tmpIdentifyCurrentMembership,
              _tmpIdentifyAvailableTrialMemberships,
              _tmpIdentifyUserMigrationId,
              _tmpIdentifyHasOpenInvoices,
              _tmpIdentifyInvalidPaymentMethod,
              _tmpIdentifyContactHelpdesk);
        }
        else  {
          // Reached only when all identify_ columns are NULL. The account is still returned, with
          // a null identify argument.
          _tmpIdentify = null;
        }
        // AccountDb takes fifteen positional arguments. The nested identify object is fourteenth,
        // and the three-state flag read just before it is passed last, so argument order, not read
        // order, decides where each value lands.
        _result = new AccountDb(_tmpRefreshToken,_tmpToken,_tmpTokenExpirationUtc,_tmpClientId,_tmpUserId,_tmpSupplierId,_tmpEmail,_tmpMobileNumber,_tmpUtcNow,_tmpBasicAuthentication,_tmpAlias,_tmpLastModified,_tmpActive,_tmpIdentify,_tmpIsUserMigratedToEasyPark);
      } else {
        // Reached only for an empty result. The caller gets null rather than an exception, and
        // none of the mapping code runs.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor on every exit: a normal return, a missing column from
      // getColumnIndexOrThrow, or a converter failure. The statement is not released here, which
      // is what lets the same callable run again.
      _cursor.close();
    }
  }
}
