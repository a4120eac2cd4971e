package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.service.ServiceUsageInfo

/**
 * The info bar's model of a service's usage info, field for field.
 */
fun ServiceUsageInfoUiModel.Companion.fromServiceUsageInfo(info: ServiceUsageInfo) =
    ServiceUsageInfoUiModel(info.type, info.description, info.link)
