/*
 * DorreNex session result of an outcome, a redirect URL and that URL's expiration time, all kept
 * as strings.
 */
package com.mitavik.core.domain.models.paymentmethod

data class DorreNexSession(
    val outcome: String,
    val redirectUrl: String,
    val redirectUrlExpirationTime: String
)
