/*
 * Works out the payment method types to offer from the supplier options, the country and the
 * caller's PayPal switch. Each accepted flag adds at most one type to a set sorted by
 * displayOrder. The card, debit and PayPal checks run independently, and only the debit check can
 * fail.
 */
package com.mitavik.core.domain.models.paymentmethod

import com.mitavik.core.domain.CountryConfiguration

/**
 * Returns types in ascending displayOrder, not insertion order; throws IllegalArgumentException
 * for unlisted countries when non-Allaren direct debit applies.
 */
fun buildPaymentMethodTypes(
    options: PaymentOptions,
    country: CountryConfiguration,
    isPaypalAllowed: Boolean
): List<PaymentMethodType> {

    // The comparator also decides equality, so two types with the same displayOrder count as
    // duplicates and only the first one added is kept.
    val availablePaymentMethodTypes: MutableSet<PaymentMethodType> =
        sortedSetOf(
            Comparator { methodType, methodType1 ->
                compareValues(
                    methodType.displayOrder,
                    methodType1.displayOrder
                )
            }
        )

    // Comparing with true treats a null flag as not accepted, and every flag check below does the
    // same.
    if (options.creditAndDebitCardsAccepted == true) {
        availablePaymentMethodTypes.add(PaymentMethodType.METHOD_TYPE_CREDIT_CARD)
    }

    // Allaren entry mode wins over the country mapping; at most one debit type is added.
    if (options.directDebitAccepted == true &&
        options.directDebitEntryMode == DirectDebitEntryMode.ALLAREN) {
        availablePaymentMethodTypes.add(PaymentMethodType.METHOD_TYPE_ALLAREN)
    } else if (options.directDebitAccepted == true) {
        // The country picks the kind of debit. For example, NL yields the iDEAL type, while AT or
        // BE yield the plain debit card type.
        when (country) {
            CountryConfiguration.AT,
            CountryConfiguration.FR,
            CountryConfiguration.DE,
            CountryConfiguration.SW ->
                availablePaymentMethodTypes.add(PaymentMethodType.METHOD_TYPE_DEBIT_CARD)

            CountryConfiguration.NL ->
                availablePaymentMethodTypes.add(PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL)

            CountryConfiguration.BE ->
                availablePaymentMethodTypes.add(PaymentMethodType.METHOD_TYPE_DEBIT_CARD)

            else -> throw IllegalArgumentException(
                "We don't know the payment method of this country: $country"
            )
        }
    }

    // The supplier flag and the caller's isPaypalAllowed must both be true.
    if (options.paypalAccepted == true && isPaypalAllowed) {
        // Unlike the debit check, PayPal is silently left out for any country other than AT, FR,
        // DE or SW instead of throwing.
        when (country) {
            CountryConfiguration.AT,
            CountryConfiguration.FR,
            CountryConfiguration.DE,
            CountryConfiguration.SW ->
                availablePaymentMethodTypes.add(PaymentMethodType.METHOD_TYPE_PAYPAL)
            else -> {
            }
        }
    }
    // If no flag is true, the result is an empty list.
    return availablePaymentMethodTypes.toList()
}
