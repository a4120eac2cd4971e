package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetSunsetBannerTypeUseCase(private val configurationRepository: ConfigurationRepository) {

    fun getSunsetBannerType(): SunsetBannerType {
        val code = configurationRepository.getSupplierId()
        // A code matching no SupplierType becomes UNKNOWN, which maps to PM_BE like every type
        // other than QUAVEMEX and PARKLINE.
        return when (SupplierType.values().find { it.code == code }
            ?: SupplierType.UNKNOWN) {
            SupplierType.QUAVEMEX -> SunsetBannerType.PN
            SupplierType.PARKLINE -> SunsetBannerType.PL
            else -> SunsetBannerType.PM_BE
        }
    }
}
