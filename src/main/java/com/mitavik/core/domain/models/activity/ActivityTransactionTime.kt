/*
 * Gives a transaction's start and stop as both local and UTC dates, plus a time zone string; every
 * field may be null.
 */
package com.mitavik.core.domain.models.activity

import java.util.Date

data class ActivityTransactionTime(
    val startLocal: Date? = null,
    val stopLocal: Date? = null,
    val timeZone: String? = null,
    val startUtc: Date? = null,
    val stopUtc: Date? = null
)
