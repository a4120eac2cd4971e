package com.mitavik.onboarding.repository

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.repository.whatsnew.datasources.local.ContentLocalDataSource
import com.mitavik.core.repository.whatsnew.datasources.local.models.WhatsNewSeenContentDb
import com.mitavik.onboarding.domain.model.whatsnew.Content
import com.mitavik.onboarding.domain.repository.ContentRepository
import com.mitavik.onboarding.repository.datasource.local.ContentStaticDataSource
import java.util.UUID

/**
 * Combines the fixed content list with the per-account seen records kept locally.
 */
class ContentRepositoryImpl(
    private val localDataSource: ContentLocalDataSource,
    private val staticDataSource: ContentStaticDataSource
) : ContentRepository {

    /**
     * Gets contents that the user has seen and return only contents that was not seen
     */
    override fun getContents(account: Account): ArrayList<Content> {
        // Seen records are keyed by both clientId and userId, so another user on the same client
        // sees the contents afresh.
        val whatsNewSeenContents = localDataSource.contentDao.getSeenContents(account.clientId, account.userId)
        val contentIds = whatsNewSeenContents.map {
            // UUID.fromString throws IllegalArgumentException if a stored id is not a valid UUID
            // string.
            UUID.fromString(it.contentId)
        }
        val allContents = staticDataSource.contents.values

        val notSeenContents = ArrayList<Content>()

        // Keeps the static order. Each check scans the seen ids, so 10 contents against 4 seen ids
        // make at most 40 comparisons.
        allContents.forEach { content ->
            if (!contentIds.contains(content.id)) {
                notSeenContents.add(content)
            }
        }
        return notSeenContents
    }

    /**
     * Removes content from ones that users still can see because the user has already seen it
     */
    override fun removeContent(account: Account, contentId: UUID) {
        // The account's userId goes into the userId field. The id is stored as its string form,
        // which getContents parses back with UUID.fromString.
        val whatsNewSeenContent = WhatsNewSeenContentDb(
            contentId = contentId.toString(),
            clientId = account.clientId,
            userId = account.userId
        )

        localDataSource.contentDao.insert(whatsNewSeenContent)
    }
}
