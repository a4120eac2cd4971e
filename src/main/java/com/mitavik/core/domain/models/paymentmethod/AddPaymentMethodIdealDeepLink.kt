package com.mitavik.core.domain.models.paymentmethod

/**
 * errorMessage is nullable, so a link may carry no error text.
 */
data class AddPaymentMethodIdealDeepLink(val errorMessage: String?) {
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "IdealPaymentMethod"
        private const val PARAMETER_ERROR_MESSAGE = "errorMessage"
    }
}
