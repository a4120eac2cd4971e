/*
 * Resets registration state when the user confirms the restart dialog, then signals the dialog to
 * navigate.
 */
package com.mitavik.onboarding.ui.registration.restartregistration

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import javax.inject.Inject

class RestartRegistrationViewModel @Inject constructor(
    private val initRegistrationFlowUseCase: InitRegistrationFlowUseCase
) : BaseViewModel() {
    val event = SingleLiveEvent<RestartRegistrationEvent>()

    fun onConfirmClicked() {
        // Called before the event is set, so the reset is requested before the dialog's observer
        // starts navigation.
        initRegistrationFlowUseCase.execute()
        event.value = RestartRegistrationEvent.RestartRegistration
    }
}
