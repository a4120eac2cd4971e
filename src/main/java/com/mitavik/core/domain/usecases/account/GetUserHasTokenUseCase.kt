/*
 * Reports whether the current account has any access media, always as a success Resource.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.AccountRepository

class GetUserHasTokenUseCase(private val accountRepository: AccountRepository) {

    fun hasToken(): Resource<Boolean> {

        // With no current account, userId is null and is still passed on. An error, or a success
        // with null or empty items, yields false, so a failed lookup looks like having no media.
        val userId = accountRepository.getCurrentAccount()?.userId?.toString()
        return accountRepository.getUserAccessMedias(userId)
            .let { resource ->
                if (resource.state == ResourceStatus.SUCCESS) {
                    Resource.success(resource.value?.items?.isNotEmpty() == true)
                } else {
                    Resource.success(false)
                }
            }
    }
}
