/*
 * Holds the Braintree authorization token and the PayPal request locale code.
 */
package com.mitavik.core.service.paypal.model

data class LaunchPayPalBillingAgreementModel(val token: String, val uiCulture: String)
