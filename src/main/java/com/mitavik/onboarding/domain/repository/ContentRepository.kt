package com.mitavik.onboarding.domain.repository

import com.mitavik.core.domain.models.account.Account
import com.mitavik.onboarding.domain.model.whatsnew.Content

import java.util.UUID

/**
 * Interface for managing content and its associated accounts.
 */
interface ContentRepository {
    /**
     * Retrieves the list of content items associated with the given [account].
     *
     * @param account The [Account] whose content is to be fetched.
     * @return An [ArrayList] of content items.
     */
    fun getContents(account: Account): ArrayList<Content>

    /**
     * Removes a specific content item by its [id] for the given [account].
     *
     * @param account The [Account] from which the content should be removed.
     * @param id The unique identifier of the content item to be removed.
     */
    fun removeContent(account: Account, id: UUID)
}
