/*
 * Holds just the event stream that the order-completed activity both writes back-press events into
 * and observes.
 */
package com.mitavik.account.ui.utilities.ordersuccessful

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

class ZalleZaSuccessfulViewModel: BaseViewModel() {
    val events = SingleLiveEvent<ZalleZaSuccessfulEvent>()
}
