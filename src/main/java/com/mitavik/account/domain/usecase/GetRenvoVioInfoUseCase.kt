/*
 * Fetches RenvoVio info by passing the membership type and nullable membership id unchanged to the
 * account repository, whose Resource is returned directly.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.renvovio.RenvoVioInfo
import com.mitavik.core.domain.repository.AccountRepository

class GetRenvoVioInfoUseCase(private val accountRepository: AccountRepository) {

    fun getInfo(membershipType: MembershipType, membershipId: String?): Resource<RenvoVioInfo> {
        return accountRepository.getRenvoVioInfo(membershipType, membershipId)
    }
}
