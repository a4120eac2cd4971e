package com.mitavik.onboarding.domain.usecase.licenseplaterecognition

import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.VehicleRepository

class CheckIfLPRShouldBeDisplayedUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val repository: VehicleRepository
) {
    companion object {
        /**
         * Only the MITAVIK_BE and MITAVIK_NL suppliers are accepted; the list holds their
         * code values, not the enum entries.
         */
        private val VALID_SUPPLIERS = listOf(
            SupplierType.MITAVIK_BE.code,
            SupplierType.MITAVIK_NL.code
        )
    }
}
