/*
 * Holds the explanation-URL use case and the event stream that the licence-plate info activity
 * observes to close itself or open a link.
 */
package com.mitavik.account.ui.licenseplate

import com.mitavik.account.domain.usecase.vehicle.GetLPRExplanationUrlUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

internal class LicensePlateRecognitionInfoViewModel constructor(
    private val getLPRExplanationUrlUseCase: GetLPRExplanationUrlUseCase
) : BaseViewModel() {
    val events = SingleLiveEvent<LicensePlateRecognitionInfoEvent>()
}
