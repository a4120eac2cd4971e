/*
 * Carries a card session as nothing more than one URL string.
 */
package com.mitavik.core.domain.models.paymentmethod

data class CreditCardSession(val url: String)
