/*
 * The three cases of SuspendedAccountCallToAction in Parcelable form, with the parcelling
 * generated by @Parcelize. AccountSuspendedInfoUiModelParcelable writes and reads them as one of
 * its fields.
 */
package com.mitavik.core.presentation.models.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SuspendedAccountCallToActionParcelable : Parcelable {
    @Parcelize
    object NoActionParcelable : SuspendedAccountCallToActionParcelable()

    @Parcelize
    data class PendingIdealInvoicesParcelable(val url: String) : SuspendedAccountCallToActionParcelable()

    @Parcelize
    data class PendingUrlParcelable(val url: String) : SuspendedAccountCallToActionParcelable()
}
