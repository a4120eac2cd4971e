/*
 * Names one space within a zone by space number and internal zone code.
 */
package com.mitavik.core.domain.models.activity

data class ActivityTransactionSpace(
    val spaceNumber: String? = null,
    val internalZoneCode: String? = null
)
