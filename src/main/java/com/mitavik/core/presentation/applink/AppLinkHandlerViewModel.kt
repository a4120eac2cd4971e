/*
 * Holds the outdated-version check and a navigation event. navigationEvents is a getter that
 * returns the same navigationEvent object, which the activity both sets and observes.
 */
package com.mitavik.core.presentation.applink

import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

class AppLinkHandlerViewModel(
    val isOutdatedVersionUseCase: IsOutdatedVersionUseCase
) : BaseViewModel() {

    val navigationEvent = SingleLiveEvent<AppLinkHandlerEvent>()
    val navigationEvents: SingleLiveEvent<AppLinkHandlerEvent> get() = navigationEvent
}
