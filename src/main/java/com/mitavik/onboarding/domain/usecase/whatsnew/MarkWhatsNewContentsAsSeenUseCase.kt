package com.mitavik.onboarding.domain.usecase.whatsnew

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.onboarding.domain.repository.ContentRepository
import java.util.UUID

/**
 * This use case marks What's new contents as seen
 */
public class MarkWhatsNewContentsAsSeenUseCase(
    private val accountRepository: AccountRepository,
    private val contentRepository: ContentRepository
) {
    /**
     * This method marks contents as seen for the current account
     *
     * @param whatsNewContentIds unique ids list of contents we need to mark as seen
     */
    fun markContentsAsSeen(whatsNewContentIds: List<UUID>) {
        // Without a current account nothing is recorded, and the method returns early.
        val account = accountRepository.getCurrentAccount() ?: run {
            Resource.error<Unit>(
                CoreResourceException.UnauthorizedError(
                    ErrorData(
                        "Active account should not be null"
                    )
                )
            )
            return
        }

        // Each id is recorded with its own repository call, so an empty list records nothing.
        whatsNewContentIds.forEach {
            contentRepository.removeContent(
                account = account,
                it
            )
        }

        Resource.success(Unit)
    }
}
