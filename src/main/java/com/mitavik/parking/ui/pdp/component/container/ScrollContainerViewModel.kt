/*
 * Exposes scrollEvents, a Unit-typed event whose emissions carry no data, only that they happened.
 */
package com.mitavik.parking.ui.pdp.component.container

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

class ScrollContainerViewModel : BaseViewModel() {
    val scrollEvents: SingleLiveEvent<Unit> = SingleLiveEvent()
}
