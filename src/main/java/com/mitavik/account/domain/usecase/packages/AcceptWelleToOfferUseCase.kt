/*
 * Always requests the WINBACK promotion type from the account repository and returns the
 * repository's resource without inspecting it.
 */
package com.mitavik.account.domain.usecase.packages

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AcceptedPromotion
import com.mitavik.core.domain.models.account.PromotionType
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Accepts the proactive win-back promotion
 */
class AcceptWelleToOfferUseCase(
    private val accountRepository: AccountRepository
) {

    fun accept(): Resource<AcceptedPromotion> = accountRepository.acceptPromotion(
        type = PromotionType.WINBACK
    )
}
