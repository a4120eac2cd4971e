package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.mitavik.core.domain.models.paymentmethod.DirectDebitEntryMode
import com.mitavik.core.domain.models.paymentmethod.CreditCardOption
import com.mitavik.core.domain.models.paymentmethod.DirectDebitOption
import com.mitavik.core.domain.models.paymentmethod.PaymentOptions

/**
 * Flattens nested option lists into domain types. A mode of "Allaren" with agreement text " "
 * still yields OTHER, and a null agreement text becomes an empty string.
 */
fun PaymentOptionsResponse.toPaymentOptions() = PaymentOptions(
    creditCardTypes = creditCardTypes,
    creditAndDebitCardsAccepted = creditAndDebitCardsAccepted,
    paypalAccepted = paypalAccepted,
    paymentMethodInvoice = paymentMethodInvoice,
    directDebitOptionList = directDebitOptionList.map { it.toDirectDebitOption() },
    directDebitAccepted = directDebitAccepted,
    clientType = clientType,
    supplierId = supplierId,
    creditCardOptionList = creditCardOptionList.map { it.toCreditCardOption() },
    // Allaren entry is only used when an agreement text is available
    directDebitEntryMode = if (directDebitEntryMode == PaymentOptionsResponse.AllarenValue && !allarenDirectDebitAgreementText.isNullOrBlank()) DirectDebitEntryMode.ALLAREN else DirectDebitEntryMode.OTHER,
    allarenDirectDebitAgreementText = allarenDirectDebitAgreementText ?: ""
)

private fun DirectDebitOptionResponse.toDirectDebitOption() =
    DirectDebitOption(countryCode, countryName, requiresBic, requiresAccountHolder)

private fun CreditCardOptionResponse.toCreditCardOption() = CreditCardOption(creditCardProviderType, isCvcRequired)
