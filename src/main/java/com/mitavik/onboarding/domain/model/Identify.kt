/*
 * Holds suspension status; only the nullable suspended flag is readable from outside.
 */
package com.mitavik.onboarding.domain.model

data class Identify(
    val suspended: Boolean? = null,
    private val suspendedReason: String? = null,
    private val suspendedMessage: String? = null
)
