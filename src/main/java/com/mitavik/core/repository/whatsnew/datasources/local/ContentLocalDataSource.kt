/*
 * Exposes the database's DAO for the seen "what's new" content records.
 */
package com.mitavik.core.repository.whatsnew.datasources.local

import com.mitavik.core.repository.AppDatabase

class ContentLocalDataSource constructor(database: AppDatabase) {
    val contentDao: WhatsNewSeenContentDao = database.whatsNewSeenContentDao
}
