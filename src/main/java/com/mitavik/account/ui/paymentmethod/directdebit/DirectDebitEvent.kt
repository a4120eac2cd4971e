/*
 * Lists the events the direct debit screen reacts to: saved, loading, an error, a validity result
 * and loaded.
 */
package com.mitavik.account.ui.paymentmethod.directdebit

import com.mitavik.core.domain.exceptions.ResourceException

sealed class DirectDebitEvent {
    object Saved : DirectDebitEvent()

    object Loading : DirectDebitEvent()

    class Error(resourceException: ResourceException?) : DirectDebitEvent() {
        /**
         * Exposes the resource exception as a plain nullable Exception.
         */
        val exception: Exception? = resourceException
    }

    class Validity(val isValid: Boolean) : DirectDebitEvent()

    class Loaded : DirectDebitEvent()
}
