/*
 * Data access contract for saving seen "what's new" content and fetching it back by client and
 * user identifiers.
 */
package com.mitavik.core.repository.whatsnew.datasources.local

import com.mitavik.core.repository.whatsnew.datasources.local.models.WhatsNewSeenContentDb

interface WhatsNewSeenContentDao {

    fun insert(seenContent: WhatsNewSeenContentDb): Long

    fun getSeenContents(
        clientId: Long?,
        userId: Long?
    ): ArrayList<WhatsNewSeenContentDb>
}
