/*
 * Outcomes the direct debit view model reports to its screen: loading progress, form validity,
 * errors with an optional ResourceException, and the successful add that moves on.
 */
package com.mitavik.onboarding.ui.registration.directdebit

import com.mitavik.core.domain.exceptions.ResourceException

sealed class DirectDebitEvent {
    object Loading : DirectDebitEvent()
    class Loaded : DirectDebitEvent()
    data class Validity(val valid: Boolean) : DirectDebitEvent()
    data class Error(val exception: ResourceException?) : DirectDebitEvent()
    object DirectDebitAddedAndGoToPaymentMethodAdded : DirectDebitEvent()
}
