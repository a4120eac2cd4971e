/*
 * Describes the utilities screen's events: progress toggles, a revoked-card dialog, load success
 * or failure, an order popup and navigation to payment confirmation. Because the class is sealed,
 * a when over these events can be exhaustive.
 */
package com.mitavik.account.ui.utilities

import com.mitavik.account.domain.model.utilities.UtilitiesItem
import com.mitavik.core.domain.models.account.IdentificationAccessMedia

sealed class UtilitiesEvent {
    object ShowProgress : UtilitiesEvent()

    object HideProgress : UtilitiesEvent()

    object ShowAccessCardRevokedDialog : UtilitiesEvent()

    /**
     * The exception defaults to null, so a failure can be reported without a cause.
     */
    data class LoadingFailed(val exception: Exception? = null) : UtilitiesEvent()

    data class DataLoaded(val items: List<UtilitiesItem>) : UtilitiesEvent()

    data class ShowOrderPopup(
        val identificationAccessMedia: IdentificationAccessMedia
    ) : UtilitiesEvent()

    data class NavigateToPaymentConfirmation(
        val identificationAccessMedia: IdentificationAccessMedia,
        val amount: Int
    ) : UtilitiesEvent()
}
