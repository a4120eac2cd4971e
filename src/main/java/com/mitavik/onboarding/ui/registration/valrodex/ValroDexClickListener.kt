package com.mitavik.onboarding.ui.registration.valrodex

import android.view.View
import kotlinx.coroutines.launch

/**
 * Click listener class to handle button click
 *
 * @property activity reference to the pricing confirmation activity.
 */
class ValroDexClickListener(
    private val activity: ValroDexActivity
) : View.OnClickListener {
    /**
     * This method is used to handle confirm button click
     *
     * @param view clicked view
     */
    override fun onClick(view: View?) {
        val viewModel = activity.viewModelLazy.value
        viewModel.apply {
            // Confirmation is fired in the background and not awaited; the navigation below does
            // not depend on its outcome.
            launch(viewModel.coroutineContextProvider.ioDispatcher) {
                confirmUserInfoUseCase.confirmUserInfo()
            }
            // A stored detached model means registration resumes that flow; otherwise registration
            // finishes.
            val detachedRegistrationModel = detachedRegistrationModelUseCase.getDetachedRegistrationModel()
            detachedRegistrationModel?.let {
                eventLiveData.value = ValroDexEvent.ResumeFromDetachedRegistration(
                    detachedRegistrationModel = it
                )
            } ?: run {
                eventLiveData.value = ValroDexEvent.FinishRegistration
            }
            // Cleared after the event, so the model is only used once.
            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(null)
        }
    }
}
