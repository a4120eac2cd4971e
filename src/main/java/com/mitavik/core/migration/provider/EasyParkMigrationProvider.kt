package com.mitavik.core.migration.provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.mitavik.core.repository.EasyParkMigrationDatabase
import com.mitavik.core.repository.easyparkmigration.EasyParkMigrationDao
import com.mitavik.core.repository.easyparkmigration.models.EasyParkMigrationDb

class EasyParkMigrationProvider : ContentProvider() {

    private var database: EasyParkMigrationDatabase? = null
    private var migrationDao: EasyParkMigrationDao? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // Only the exact directory path matches, so an item URI such as .../easypark_migration/5
        // gets NO_MATCH and throws here.
        if (MATCHER.match(uri) != CODE_EASYPARK_MIGRATION_DIR) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }

        // Returns 0 when no context is attached, before the DAO is touched.
        val context = context ?: return 0
        // The result is the DAO's count(), or 0 when onCreate left migrationDao null.
        val count = migrationDao?.count() ?: 0

        context.contentResolver?.notifyChange(uri, null)

        return count
    }

    override fun getType(uri: Uri): String? {
        if (MATCHER.match(uri) != CODE_EASYPARK_MIGRATION_DIR) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }

        // The MIME type has the dir form, giving
        // vnd.android.cursor.dir/com.mitavik.provider.easypark_migration.
        return "vnd.android.cursor.dir/$AUTHORITY.$TABLE"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (MATCHER.match(uri) != CODE_EASYPARK_MIGRATION_DIR) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }

        val context = context ?: return null
        // Either key may be absent, and then null is passed for that entity field.
        val token  = values?.getAsString(TOKEN_KEY)
        val migrationId = values?.getAsString(MIGRATION_ID_KEY)
        val dao = migrationDao ?: return null

        val id = dao.insert(
            entity = EasyParkMigrationDb(
                id = 0L,
                oneTimeToken = token,
                migrationId = migrationId
            )
        )

        context.contentResolver?.notifyChange(uri, null)

        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Returns false when there is no context and leaves both fields null, so later calls fall
     * through to 0 or null results.
     */
    override fun onCreate(): Boolean {
        val context = context
        if (context != null) {
            database = EasyParkMigrationDatabase.getInstance(context)
            migrationDao = database?.easyParkMigrationDao()

            return true
        }
        return false
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        if (MATCHER.match(uri) != CODE_EASYPARK_MIGRATION_DIR) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }

        val context = context ?: return null
        val cursor = migrationDao?.queryAll()

        // Registering the cursor on this URI lets its observers see the notifyChange calls made by
        // insert, update and delete.
        cursor?.setNotificationUri(context.contentResolver, uri)

        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        if (MATCHER.match(uri) != CODE_EASYPARK_MIGRATION_DIR) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }

        val context = context ?: return 0
        val token  = values?.getAsString(TOKEN_KEY)
        val migrationId = values?.getAsString(MIGRATION_ID_KEY)
        // With both keys it calls updateOneTimeToken, with only a token deleteByOneTimeToken, with
        // only a migration id deleteByMigrationId, and with neither it makes no call and returns
        // 0. For example, values holding only oneTimeToken="abc" lead to
        // deleteByOneTimeToken("abc").
        val count = if (token != null && migrationId != null) {
            migrationDao?.updateOneTimeToken(
                token = token,
                migrationId = migrationId
            ) ?: 0
        } else if (token != null) {
            migrationDao?.deleteByOneTimeToken(token) ?: 0
        } else if (migrationId != null) {
            migrationDao?.deleteByMigrationId(migrationId) ?: 0
        } else 0

        // Observers are notified even when the count is 0.
        context.contentResolver?.notifyChange(uri, null)

        return count
    }

    companion object {

        /**
         * MATCHER returns this code for the directory URI and NO_MATCH (-1) for any other URI.
         */
        private const val CODE_EASYPARK_MIGRATION_DIR = 1

        val AUTHORITY = "com.mitavik.provider"
        const val TABLE = "easypark_migration"
        const val ID_KEY = "id"
        const val TOKEN_KEY = "oneTimeToken"
        const val MIGRATION_ID_KEY = "userMigrationId"
        /**
         * URL and URI spell out the one path that MATCHER accepts.
         */
        val URL  = "content://$AUTHORITY/$TABLE"
        val URI: Uri = Uri.parse(URL)
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, TABLE, CODE_EASYPARK_MIGRATION_DIR)
        }
    }
}
