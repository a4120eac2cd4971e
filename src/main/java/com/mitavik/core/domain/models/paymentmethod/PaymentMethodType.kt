/*
 * Payment method kinds, each with a displayOrder that runs from 0 to 4 in declaration order.
 */
package com.mitavik.core.domain.models.paymentmethod

enum class PaymentMethodType(val displayOrder: Int) {
    METHOD_TYPE_DEBIT_CARD(0),
    METHOD_TYPE_DEBIT_CARD_IDEAL(1),
    METHOD_TYPE_ALLAREN(2),
    METHOD_TYPE_CREDIT_CARD(3),
    METHOD_TYPE_PAYPAL(4)
}
