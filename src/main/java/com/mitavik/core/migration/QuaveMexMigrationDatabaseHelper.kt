package com.mitavik.core.migration

import com.mitavik.core.repository.QuaveMexMigrationDatabase
import com.mitavik.core.repository.parknowmigration.datasources.local.account.QuaveMexAccountDao

class QuaveMexMigrationDatabaseHelper(private val quaveMexMigrationDatabase: QuaveMexMigrationDatabase) {
    /**
     * Exposes the legacy QuaveMex account DAO from the migration database.
     */
    fun getLegacyQuaveMexAccountDao(): QuaveMexAccountDao = quaveMexMigrationDatabase.quaveMexAccountDao()
}
