/*
 * Decides from the build type whether native ratings are offered and reports the answer as one
 * event. events is the same object as mutableEvents, so observers receive whatever
 * checkValnoTecSupport posts.
 */
package com.mitavik.core.presentation.valnotec

import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.configuration.AppBuildType

class ValnoTecViewModel(
    private val isValnoTecSupportedUseCase: IsValnoTecSupportedUseCase
): BaseViewModel() {
    val mutableEvents = SingleLiveEvent<ValnoTecEvent>()
    val events: SingleLiveEvent<ValnoTecEvent> = mutableEvents

    /**
     * Only a RELEASE result from findReleaseBuildType yields SupportedNativeRatings; any other
     * build type yields NotSupportedNativeRatings, and extras does not affect the outcome.
     */
    fun checkValnoTecSupport(extras: Extras?) {
        mutableEvents.postValue(
            if (AppBuildType.findReleaseBuildType() == AppBuildType.RELEASE) ValnoTecEvent.SupportedNativeRatings
            else ValnoTecEvent.NotSupportedNativeRatings
        )
    }
}
