/*
 * Carries the result flag from the activity into the view model's handleExtras.
 */
package com.mitavik.account.ui.paymentmethod.result

import com.mitavik.core.presentation.Extras

data class PaymentMethodChangedExtras(val isSuccessful: Boolean) : Extras()
