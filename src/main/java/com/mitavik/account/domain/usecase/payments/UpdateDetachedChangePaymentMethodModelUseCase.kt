/*
 * Writes the detached action model through saveDetachedAction; a null model is passed on
 * unchanged.
 */
package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.repository.AccountRepository

class UpdateDetachedChangePaymentMethodModelUseCase(
    private val accountRepository: AccountRepository,
) {
    fun updateDetachedChangePaymentMethodModel(model: DetachedActionModel?) {
        accountRepository.saveDetachedAction(model)
    }
}
