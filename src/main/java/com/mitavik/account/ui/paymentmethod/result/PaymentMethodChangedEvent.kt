/*
 * Events the view model sends to the result screen: finish, or resume a detached action with its
 * model.
 */
package com.mitavik.account.ui.paymentmethod.result

import com.mitavik.core.domain.models.account.action.DetachedActionModel

sealed class PaymentMethodChangedEvent {
    object CloseScreen : PaymentMethodChangedEvent()
    data class ResumeFromDetachedChangePaymentMethod(val detachedActionModel: DetachedActionModel) : PaymentMethodChangedEvent()
}
