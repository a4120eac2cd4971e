/*
 * Holds an app rating service reference and declares no methods.
 */
package com.mitavik.core.domain.usecases.apprating

import com.mitavik.core.domain.service.AppRatingService

class SetUnhappyNextAppRatingCycleUseCase(
    private val appRatingService: AppRatingService
)
