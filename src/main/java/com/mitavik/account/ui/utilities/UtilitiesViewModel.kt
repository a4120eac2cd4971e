/*
 * Loads the catalog of identification access medias and the active user's ordered medias, merges
 * them into screen items and reports every outcome through one event stream. loadData fetches the
 * catalog first and the user's list second, each on the IO dispatcher, and keeps each successful
 * result in a field. The merge reads those fields, not the fresh results, so a failed fetch reuses
 * the list from the last successful load. Both initialize and ReloadDataAction post ShowProgress
 * before calling loadData, so a progress state always comes before DataLoaded or LoadingFailed.
 */
package com.mitavik.account.ui.utilities

import com.mitavik.account.domain.usecase.utilities.BuildUtilitiesItemsUseCase
import com.mitavik.account.domain.usecase.utilities.GetIdentificationAccessMediasUseCase
import com.mitavik.account.domain.usecase.utilities.GetOrderedUserIdentificationAccessMediasUseCase
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.domain.models.account.IdentificationAccessMedias
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedia
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedias
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for Utilities Activity
 */
class UtilitiesViewModel(
    private val contextProvider: CoroutineContextProvider,
    private val activeAccountUseCase: GetActiveAccountWithUserProfileUseCase,
    private val identificationAccessMediasUseCase: GetIdentificationAccessMediasUseCase,
    private val orderedUserIdentificationAccessMediasUseCase: GetOrderedUserIdentificationAccessMediasUseCase,
    private val buildUtilitiesItemsUseCase: BuildUtilitiesItemsUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val cachedMigrationStatusUseCase: GetCachedMigrationStatusUseCase
) : BaseViewModel() {

    /**
     * Last successfully loaded catalog. An ERROR result leaves it unchanged, and on the first load
     * it stays empty.
     */
    private var identificationAccessMedias: List<IdentificationAccessMedia> = emptyList()
    /**
     * Last successfully loaded user list. A SUCCESS result with null items clears it to empty.
     */
    private var userIdentificationAccessMedias: List<UserIdentificationAccessMedia> = emptyList()

    /**
     * Progress, loaded data, failures, the order popup and navigation are all posted through this
     * single event stream.
     */
    val events = SingleLiveEvent<UtilitiesEvent>()

    /**
     * Returns the whole resource so loadData can check its state after the cache has been updated.
     */
    private suspend fun loadIdentificationAccessMedia(): Resource<IdentificationAccessMedias> {
        val identificationAccessMediasResource =
            withContext(contextProvider.ioDispatcher) {
                identificationAccessMediasUseCase.identificationAccessMedias
            }
        if (identificationAccessMediasResource.state == ResourceStatus.SUCCESS) {
            // On SUCCESS a null value or null items replaces the cache with an empty list rather
            // than keeping the old one.
            identificationAccessMedias = identificationAccessMediasResource.value?.items ?: emptyList()
        }
        return identificationAccessMediasResource
    }

    private suspend fun loadOrderedUserIdentificationAccessMediaData(): Resource<UserIdentificationAccessMedias> {
        val orderedUserIdentificationAccessMediasResource =
            withContext(contextProvider.ioDispatcher) {
                // With no active account, profile or user id, null is passed to the use case.
                orderedUserIdentificationAccessMediasUseCase.getOrderedUserIdentificationAccessMedias(
                    activeAccountUseCase.getActiveAccountWithUserProfile()?.userProfile?.userId?.toString()
                )
            }
        if (orderedUserIdentificationAccessMediasResource.state == ResourceStatus.SUCCESS) {
            // A missing payload keeps the previously loaded list
            val medias = orderedUserIdentificationAccessMediasResource.value
            if (medias != null) {
                userIdentificationAccessMedias = medias.items ?: emptyList()
            }
        }
        return orderedUserIdentificationAccessMediasResource
    }

    /**
     * This is the same progress-then-load pair that ReloadDataAction runs.
     */
    override fun initialize(extras: Extras?) {
        events.value = UtilitiesEvent.ShowProgress
        loadData()
    }

    fun showOrderPopupDialog(identity: IdentificationAccessMedia) {
        events.value = UtilitiesEvent.ShowOrderPopup(identity)
    }

    /**
     * The chosen media and quantity go on to the order summary.
     */
    fun onOrderCheckout(identificationAccessMedia: IdentificationAccessMedia, amount: Int) {
        events.value = UtilitiesEvent.NavigateToPaymentConfirmation(identificationAccessMedia, amount)
    }

    /**
     * The two fetches run one after the other inside a single coroutine, so the catalog is always
     * loaded first.
     */
    fun loadData() {
        launch {
            val identificationAccessMediaResource = loadIdentificationAccessMedia()
            val orderedUserIdentificationAccessMediaResource =
                loadOrderedUserIdentificationAccessMediaData()
            // Loading fails only when both fetches fail. If either one succeeds, the merge uses
            // its fresh list together with the cached copy of the other.
            if (identificationAccessMediaResource.state == ResourceStatus.ERROR && orderedUserIdentificationAccessMediaResource.state == ResourceStatus.ERROR) {
                val errorCode =
                    (orderedUserIdentificationAccessMediaResource.error as? CoreResourceException.ApiError)?.errorCode
                // For example, if both fail and the user list's error is an ApiError with code
                // 2028, the merge still goes ahead. Any other code, or an error that is not an
                // ApiError, sends LoadingFailed carrying the catalog's error.
                if (errorCode?.toInt() != 2028) {
                    events.value = UtilitiesEvent.LoadingFailed(identificationAccessMediaResource.error)
                    return@launch
                }
            }
            // The merge takes the fields, so it may include lists cached by earlier loads.
            val mergedData =
                buildUtilitiesItemsUseCase.buildUtilitiesItems(
                    identificationAccessMedias,
                    userIdentificationAccessMedias
                )
            events.value = UtilitiesEvent.DataLoaded(mergedData)
        }
    }
}
