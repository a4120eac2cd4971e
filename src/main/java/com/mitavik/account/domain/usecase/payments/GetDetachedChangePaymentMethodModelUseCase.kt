/*
 * Reads back the detached action model that the update use case stores through saveDetachedAction,
 * or null when the repository returns none.
 */
package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.repository.AccountRepository

class GetDetachedChangePaymentMethodModelUseCase(
    private val accountRepository: AccountRepository,
) {
    fun getDetachedChangePaymentMethodModel(): DetachedActionModel? = accountRepository.getDetachedAction()
}
