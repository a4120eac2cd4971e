/*
 * Holds an optional payment-change URL, null by default, passed on as Extras.
 */
package com.mitavik.account.ui.models

import com.mitavik.core.presentation.Extras

data class PaymentMethodExtras(val finishChangePaymentMethodUrl: String? = null) : Extras()
