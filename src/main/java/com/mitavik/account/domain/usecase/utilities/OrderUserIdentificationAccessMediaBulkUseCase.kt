package com.mitavik.account.domain.usecase.utilities

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.IdentificationBulk
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to order user identification access media in bulk.
 *
 * @property accountRepository The AccountRepository instance used to get user identification
 * access media bulk.
 */
class OrderUserIdentificationAccessMediaBulkUseCase(
    private val accountRepository: AccountRepository
) {
    
    /**
     * Orders user identification access media in bulk for what IdentityType and the given quantity
     * of items.
     *
     * @param identityType The IdentityType used for ordering access media.
     * @param quantity The quantity of access media to be ordered.
     * @return A [Resource] wrapping an [IdentificationBulk] object representing the result of the
     * bulk ordering.
     */
    fun orderUserIdentificationAccessMediaBulk(
        identityType: IdentityType?,
        quantity: Int
    ): Resource<IdentificationBulk> {
        // identityType may be null, and quantity is not range-checked here. Zero or negative
        // quantities reach the repository unchanged.
        return accountRepository.orderIdentificationBulk(identityType, quantity)
    }
}
