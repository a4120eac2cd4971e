/*
 * Carries the errorMessage query value read from a change-payment link.
 */
package com.mitavik.account.ui.paymentmethod

class ChangePaymentMethodIdealDeepLink(val errorMessage: String?)
