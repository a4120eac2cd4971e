package com.mitavik.parking.utils

import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

fun Service.toServiceType(): ParkingAnalyticsManager.ServiceType =
    if (isOffStreetOrPriraRex) ParkingAnalyticsManager.ServiceType.OffStreet else ParkingAnalyticsManager.ServiceType.OnStreet

/**
 * When isOffStreetOrPriraRex is set the supplier name is used, otherwise the zone's flow type
 * label; a missing value gives an empty string.
 */
fun getServiceLabel(service: Service): String =
    if (service.isOffStreetOrPriraRex) service.supplierName.orEmpty() else service.zone?.parkingFlowType?.label.orEmpty()

@JvmName("serviceLabel")
fun Service.getServiceLabel(): String = getServiceLabel(this)

/**
 * The analytics section of a list section.
 */
fun ParkingAnalyticsManager.SectionType.Companion.from(sectionType: SectionType): ParkingAnalyticsManager.SectionType =
    ParkingAnalyticsManager.SectionType.valueOf(sectionType.name)
