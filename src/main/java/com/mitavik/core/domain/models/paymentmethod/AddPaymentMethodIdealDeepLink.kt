package com.mitavik.core.domain.models.paymentmethod

/**
 * errorMessage is nullable, so a link may carry no error text.
 */
data class AddPaymentMethodIdealDeepLink(val errorMessage: String?) {
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "IdealPaymentMethod"
        private const val PARAMETER_ERROR_MESSAGE = "errorMessage"

        /**
         * The link back from the bank carries action=IdealPaymentMethod and, when it failed, an
         * error message; another action gives null.
         */
        fun fromMap(map: Map<String, String?>?): AddPaymentMethodIdealDeepLink? {
            if (map == null || map[PARAMETER_ACTION_KEY] != PARAMETER_ACTION_VALUE) return null
            return AddPaymentMethodIdealDeepLink(map[PARAMETER_ERROR_MESSAGE])
        }
    }
}
