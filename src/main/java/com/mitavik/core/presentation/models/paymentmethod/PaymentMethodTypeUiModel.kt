/*
 * Lists the payment method types the UI shows, each with a displayOrder equal to its declaration
 * position from 0 to 4. The companion fromDomain maps each domain PaymentMethodType one to one
 * onto the constant with the same name.
 */
package com.mitavik.core.presentation.models.paymentmethod

import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType

/**
 * The types of payment method.
 */
enum class PaymentMethodTypeUiModel(val displayOrder: Int) {
    METHOD_TYPE_DEBIT_CARD(0),
    METHOD_TYPE_DEBIT_CARD_IDEAL(1),
    METHOD_TYPE_CREDIT_CARD(2),
    METHOD_TYPE_PAYPAL(3),
    METHOD_TYPE_ALLAREN(4),
    ;

    companion object {
        /**
         * The when has no else branch, so a new domain type will not compile until it gets a case
         * here.
         */
        fun fromDomain(item: PaymentMethodType): PaymentMethodTypeUiModel =
            when (item) {
                PaymentMethodType.METHOD_TYPE_DEBIT_CARD -> METHOD_TYPE_DEBIT_CARD
                PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL -> METHOD_TYPE_DEBIT_CARD_IDEAL
                PaymentMethodType.METHOD_TYPE_CREDIT_CARD -> METHOD_TYPE_CREDIT_CARD
                PaymentMethodType.METHOD_TYPE_PAYPAL -> METHOD_TYPE_PAYPAL
                PaymentMethodType.METHOD_TYPE_ALLAREN -> METHOD_TYPE_ALLAREN
            }
    }
}
