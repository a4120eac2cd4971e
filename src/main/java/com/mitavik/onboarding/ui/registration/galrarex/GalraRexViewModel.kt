/*
 * Turns the requested content type into a URL event for a web screen. handleExtras stores the
 * type, then either posts a URL at once or loads account data on the I/O dispatcher and posts
 * UrlRetrieved or LoadingFailed. The web client callbacks later post ContentReady or
 * LoadingFailed.
 */
package com.mitavik.onboarding.ui.registration.galrarex

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.galrarex.LoadGalraRexUseCase
import com.mitavik.onboarding.domain.usecase.licenseplaterecognition.GetLPRHowItWorksUrlUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalraRexViewModel(
    val loadGalraRexUseCase: LoadGalraRexUseCase,
    val getLPRHowItWorksUrlUseCase: GetLPRHowItWorksUrlUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events = SingleLiveEvent<GalraRexEvent>()

    /**
     * Only handleExtras sets this, and reading it earlier throws
     * UninitializedPropertyAccessException; RetryLoadAction reads it too.
     */
    lateinit var galraRexType: GalraRexType

    fun onWebClientSuccess() {
        events.value = GalraRexEvent.ContentReady
    }

    fun onWebClientFailed() {
        events.value = GalraRexEvent.LoadingFailed()
    }

    override fun handleExtras(extras: Extras) {
        // Extras of any other type make this cast throw ClassCastException; after it, extras is
        // smart-cast so galraRexType can be read.
        extras as GalraRexExtras
        galraRexType = extras.galraRexType

        // The how-it-works URL needs no load, so no Loading event is posted for it.
        if (galraRexType == GalraRexType.LPR_HOW_IT_WORKS) {
            events.value = GalraRexEvent.UrlRetrieved(getLPRHowItWorksUrlUseCase.getHowItWorksUrl())
        } else {
            events.value = GalraRexEvent.Loading

            launch {
                // The use case runs on the I/O dispatcher, and the resulting event is set after
                // returning to the launching coroutine's context.
                val loadAgreementResource = withContext(coroutineContextProvider.ioDispatcher) {
                    loadGalraRexUseCase.loadGalraRex()
                }
                // No event is posted when a successful load carries no support information
                when (loadAgreementResource.state) {
                    ResourceStatus.SUCCESS -> loadAgreementResource.value?.run {
                        val url = when (galraRexType) {
                            GalraRexType.TERMS_AND_CONDITIONS -> termsAndConditionsUrl
                            GalraRexType.PRIVACY_POLICY -> privacyStatementUrl
                            // Keeps the when expression exhaustive; this type never reaches here
                            // because the check above handles it.
                            GalraRexType.LPR_HOW_IT_WORKS -> ""
                        }
                        // A missing URL for the chosen type is reported as a
                        // RemoteDataSourceError.
                        if (url == null) {
                            GalraRexEvent.LoadingFailed(CoreResourceException.RemoteDataSourceError())
                        } else {
                            GalraRexEvent.UrlRetrieved(url)
                        }
                    }
                    // Any status besides SUCCESS and ERROR throws IllegalStateException.
                    ResourceStatus.ERROR -> GalraRexEvent.LoadingFailed(loadAgreementResource.error)
                    else -> throw IllegalStateException()
                }?.let { events.value = it }
            }
        }
    }
}
