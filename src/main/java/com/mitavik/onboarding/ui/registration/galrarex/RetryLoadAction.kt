/*
 * Retries the content load as a no-argument callback that works on the activity's view model. It
 * posts Loading, reloads account data on the I/O dispatcher and posts UrlRetrieved or
 * LoadingFailed, much like handleExtras; unlike it, the how-it-works URL is posted only after a
 * successful load.
 */
package com.mitavik.onboarding.ui.registration.galrarex

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.GalraRexType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RetryLoadAction(
    private val activity: GalraRexActivity
) : Function0<Unit> {

    /**
     * Repeats the view model's load, so galraRexType must already have been set by
     * handleExtras.
     */
    override fun invoke() {
        // run makes the view model the receiver, so events, the use cases and galraRexType are all
        // read from it.
        activity.viewModel.run {
            events.value = GalraRexEvent.Loading

            launch {
                // Loading runs on the I/O dispatcher, and events is set back on the launching
                // coroutine's context.
                val loadAgreementResource = withContext(coroutineContextProvider.ioDispatcher) {
                    loadGalraRexUseCase.loadGalraRex()
                }
                // No event is posted when a successful load carries no support information
                when (loadAgreementResource.state) {
                    // LPR_HOW_IT_WORKS takes the how-it-works URL, as the first load does.
                    ResourceStatus.SUCCESS -> loadAgreementResource.value?.run {
                        val url = when (galraRexType) {
                            GalraRexType.TERMS_AND_CONDITIONS -> termsAndConditionsUrl
                            GalraRexType.PRIVACY_POLICY -> privacyStatementUrl
                            GalraRexType.LPR_HOW_IT_WORKS -> getLPRHowItWorksUrlUseCase.getHowItWorksUrl()
                        }
                        // A null terms or privacy URL is reported as a RemoteDataSourceError.
                        if (url == null) {
                            GalraRexEvent.LoadingFailed(CoreResourceException.RemoteDataSourceError())
                        } else {
                            GalraRexEvent.UrlRetrieved(url)
                        }
                    }
                    ResourceStatus.ERROR -> GalraRexEvent.LoadingFailed(loadAgreementResource.error)
                    else -> throw IllegalStateException()
                }?.let { events.value = it }
            }
        }
    }
}
