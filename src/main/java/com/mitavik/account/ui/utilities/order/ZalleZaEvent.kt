package com.mitavik.account.ui.utilities.order

import com.mitavik.core.domain.models.account.IdentificationAccessMedia

/**
 * Events posted by the dialog and ZalleZaViewModel, all handled by the dialog's one
 * observer.
 */
sealed class ZalleZaEvent {
    object CloseDialog : ZalleZaEvent()
    data class UpdateOrderInformation(
        val amount: String,
        val totalPrice: String,
        val note: String?
    ) : ZalleZaEvent()

    class ConfirmCheckout(
        val identificationAccessMedia: IdentificationAccessMedia,
        val amount: Int
    ) : ZalleZaEvent()
}
