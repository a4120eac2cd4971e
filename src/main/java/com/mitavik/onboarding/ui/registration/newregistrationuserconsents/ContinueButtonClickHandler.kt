/*
 * Handles a tap on the consent screen's continue button by submitting the adapter's talveBex list.
 * It captures the adapter's list and any stored detached registration model, logs a click event
 * and emits OnSubmitButtonPressed before the update runs on the IO dispatcher inside the view
 * model's coroutine scope. On success it tracks the opted-in consents, emits a completion event
 * chosen by the captured model, starts the registration flow and clears the stored model. On error
 * it emits Failed.
 */
package com.mitavik.onboarding.ui.registration.newregistrationuserconsents

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContinueButtonClickHandler(
    private val activity: NewRegistrationUserConsentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        val userConsentGroupAdapter = activity.userConsentGroupAdapter
        val talveBex = userConsentGroupAdapter.talveBex
        // Read before the coroutine starts and captured, so the event choice below still sees it
        // even though the store is cleared after success.
        val detachedRegistrationModel = viewModel.getDetachedRegistrationModelUseCase.getDetachedRegistrationModel()

        viewModel.analyticsManager.logSimpleEvent("ClickedContinueConsentScr")

        viewModel.event.value = NewRegistrationUserConsentEvent.OnSubmitButtonPressed

        viewModel.launch {
            val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                viewModel.updateUserConsentUseCase.execute(talveBex)
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    viewModel.analyticsManager.trackOptedInConsents(talveBex)

                    // A non-null model, for example one left by guest mode, yields the resume
                    // event carrying it; null yields the finish event.
                    val nextEvent = if (detachedRegistrationModel != null) {
                        NewRegistrationUserConsentEvent.SuccessAndResumeFromDetachedRegistration(
                            detachedRegistrationModel = detachedRegistrationModel
                        )
                    } else {
                        NewRegistrationUserConsentEvent.SuccessAndFinishRegistration
                    }
                    viewModel.event.postValue(nextEvent)
                    viewModel.initRegistrationFlowUseCase.execute()

                    // Clear the stored detached registration model:
                    viewModel.updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(
                        detachedRegistrationModel = null
                    )
                }
                ResourceStatus.ERROR -> {
                    viewModel.event.value = NewRegistrationUserConsentEvent.Failed(resource.error)
                }
                else -> {
                    // Any state other than SUCCESS or ERROR ends the coroutine with an exception.
                    throw IllegalStateException()
                }
            }
        }
    }
}
