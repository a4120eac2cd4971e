/*
 * Gates the parking reminders up-sell on three checks that must all pass: the configured supplier
 * id, the service type and a feature flag.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsParkingRemindersUpSellFeatureEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {
    operator fun invoke(serviceType: ServiceType?): Boolean {
        val supplierType = configurationRepository.getSupplierId()
        // Any supplier id other than these three codes fails the gate.
        val isNLSupplier = supplierType == SupplierType.MITAVIK_NL.code ||
                supplierType == SupplierType.MITAVIK_BE.code ||
                supplierType == SupplierType.PARKLINE.code
        // A null service type counts as incompatible. Among non-null types only the three listed
        // are excluded, so every other type passes.
        val isCompatibleParkingType = if (serviceType == null) false else when (serviceType) {
            ServiceType.OffStreetParking, ServiceType.PriraRexParking, ServiceType.DayCardParking -> false
            else -> true
        }
        // Because && short-circuits, the feature flag is queried only when both earlier checks
        // pass.
        return isNLSupplier && isCompatibleParkingType && isFeatureEnableUseCase(
            Feature.ENABLE_PARKING_REMINDERS_UP_SELL,
        )
    }
}
