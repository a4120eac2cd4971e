/*
 * Wraps a link target kept as a plain URI string.
 */
package com.mitavik.core.domain.models.service

data class ServiceUsageInfoLink(
    val uriString: String
)
