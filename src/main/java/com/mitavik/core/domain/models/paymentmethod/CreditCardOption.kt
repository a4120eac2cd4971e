/*
 * Options for card entry; both fields default to null, so either may be left unknown.
 */
package com.mitavik.core.domain.models.paymentmethod

data class CreditCardOption(
    val creditCardProviderType: CreditCardProviderType? = null,
    val isCvcRequired: Boolean? = null
)
