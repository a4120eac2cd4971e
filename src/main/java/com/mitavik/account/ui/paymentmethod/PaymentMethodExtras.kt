/*
 * Carries an optional detached action model into the payment method screen's view model.
 */
package com.mitavik.account.ui.paymentmethod

import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.presentation.Extras

data class PaymentMethodExtras(
    val detachedActionModel: DetachedActionModel? = null
) : Extras()
