/*
 * Pairs a usage info type and description with an optional link.
 */
package com.mitavik.core.domain.models.service

data class ServiceUsageInfo(
    val type: ServiceUsageInfoType,
    val description: String,
    val link: ServiceUsageInfoLink?
)
