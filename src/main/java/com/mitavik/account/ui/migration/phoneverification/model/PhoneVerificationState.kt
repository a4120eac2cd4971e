/*
 * Code entry state: the typed code, whether it is complete, an optional countdown, and flags for
 * sending and verifying.
 */
package com.mitavik.account.ui.migration.phoneverification.model

data class PhoneVerificationState(
    val code: String = "",
    val isCompleted: Boolean = false,
    val countDownMillis: Long? = null,
    val sending: Boolean = false,
    val verifying: Boolean = false,
)
