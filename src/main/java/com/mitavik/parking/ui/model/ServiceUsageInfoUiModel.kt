/*
 * UI form of a service usage note that holds the domain link, not its parcelable wrapper.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.service.ServiceUsageInfoLink
import com.mitavik.core.domain.models.service.ServiceUsageInfoType

data class ServiceUsageInfoUiModel(
    val type: ServiceUsageInfoType,
    val description: String,
    val link: ServiceUsageInfoLink?
) {
    companion object
}
