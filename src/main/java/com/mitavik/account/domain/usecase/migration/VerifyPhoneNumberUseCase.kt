/*
 * Checks a phone-number token for migration eligibility by passing it straight to the migration
 * repository and returning its result unchanged.
 */
package com.mitavik.account.domain.usecase.migration

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.MigrationRepository

class VerifyPhoneNumberUseCase(private val repository: MigrationRepository) {
    fun verify(phoneNumberToken: String): Resource<Boolean> = repository.checkMigrationEligibility(
        phoneNumberToken
    )
}
