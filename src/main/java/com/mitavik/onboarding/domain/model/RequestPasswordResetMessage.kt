/*
 * Pairs a reset message text with its recipient, which may be null.
 */
package com.mitavik.onboarding.domain.model

data class RequestPasswordResetMessage(val recipient: String?, val message: String)
