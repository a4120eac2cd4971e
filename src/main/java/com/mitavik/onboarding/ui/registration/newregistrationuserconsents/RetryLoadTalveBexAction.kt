/*
 * Reloads the consent list when the screen asks for a retry. It emits Loading, then fetches
 * consents on the IO dispatcher in the view model's scope. It then either publishes the list
 * through the view model's mutable _talveBex or emits LoadingFailed.
 */
package com.mitavik.onboarding.ui.registration.newregistrationuserconsents

import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RetryLoadTalveBexAction(
    private val activity: NewRegistrationUserConsentActivity
) : () -> Unit {
    /**
     * Repeats loadTalveBex step for step; change both together.
     */
    override fun invoke() {
        // Load user consents:
        val viewModel = activity.viewModel
        viewModel.event.value = NewRegistrationUserConsentEvent.Loading
        viewModel.launch {
            val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                viewModel.getUserConsentUseCase.getConsents()
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    viewModel.event.value = NewRegistrationUserConsentEvent.LoadingFinished
                    // Writing the backing field pushes the reloaded list to talveBex observers; a
                    // null value arrives as an empty list.
                    viewModel._talveBex.value = resource.value.orEmpty()
                }
                ResourceStatus.ERROR -> {
                    viewModel.event.value = NewRegistrationUserConsentEvent.LoadingFailed(resource.error)
                }
                else -> {
                    // Any state other than SUCCESS or ERROR ends the coroutine with an exception.
                    throw IllegalStateException()
                }
            }
        }
    }
}
