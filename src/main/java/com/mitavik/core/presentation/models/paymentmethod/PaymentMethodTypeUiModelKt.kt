/*
 * Maps a UI payment method type back to the domain PaymentMethodType, reversing fromDomain, so a
 * round trip returns the same constant.
 */
package com.mitavik.core.presentation.models.paymentmethod

import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType

/**
 * Exhaustive when without else, so a new constant must be mapped here.
 */
fun PaymentMethodTypeUiModel.toDomain(): PaymentMethodType =
    when (this) {
        PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD -> PaymentMethodType.METHOD_TYPE_DEBIT_CARD
        PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD_IDEAL -> PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL
        PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD -> PaymentMethodType.METHOD_TYPE_CREDIT_CARD
        PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> PaymentMethodType.METHOD_TYPE_PAYPAL
        PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> PaymentMethodType.METHOD_TYPE_ALLAREN
    }
