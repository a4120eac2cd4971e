/*
 * Delegates to the app rating service, calling its show-prompt method and then its dismiss-prompt
 * method, in that order.
 */
package com.mitavik.core.domain.usecases.apprating

import com.mitavik.core.domain.service.AppRatingService

class IncrementCurrentParkingActionsCountUseCase(
    private val appRatingService: AppRatingService
) {
    fun incrementParkingActionsCount() {
        appRatingService.showRatingPrompt()
        appRatingService.dismissRatingPrompt()
    }
}
