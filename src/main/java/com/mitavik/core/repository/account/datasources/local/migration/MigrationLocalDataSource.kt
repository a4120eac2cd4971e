/*
 * Passes migration credentials to a content provider and clears them again, both at the provider's
 * single URI; saving inserts one values row and clearing deletes.
 */
package com.mitavik.core.repository.account.datasources.local.migration

import android.content.ContentValues
import android.content.Context
import com.mitavik.core.migration.provider.EasyParkMigrationProvider

class MigrationLocalDataSource(private val context: Context) {

    /**
     * Hands the migration id and its one-time token to the EasyPark app through the migration
     * provider.
     */
    fun saveMigrationCredentials(userMigrationId: String?, oneTimeToken: String?) {
        context.contentResolver.insert(
            EasyParkMigrationProvider.URI,
            ContentValues().apply {
                put(EasyParkMigrationProvider.MIGRATION_ID_KEY, userMigrationId)
                put(EasyParkMigrationProvider.TOKEN_KEY, oneTimeToken)
            }
        )
    }

    fun clearMigrationState() {
        // No selection or arguments are given, so the delete is not narrowed to particular rows.
        context.contentResolver.delete(EasyParkMigrationProvider.URI, null, null)
    }
}
