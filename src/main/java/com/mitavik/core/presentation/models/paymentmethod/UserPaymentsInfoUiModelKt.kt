/*
 * True when PayPal, direct debit, or a non-empty card list is present.
 */
package com.mitavik.core.presentation.models.paymentmethod

fun UserPaymentsInfoUiModel.hasAnyPaymentMethod(): Boolean =
    payPal != null || !cards.isNullOrEmpty() || directDebit != null
