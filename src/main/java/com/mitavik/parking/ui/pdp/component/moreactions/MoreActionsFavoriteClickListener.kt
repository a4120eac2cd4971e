/*
 * Handles a tap on the favourite action through the fragment's view model: a guest gets a
 * not-available dialog event, and anyone else flips isFavorite and launches the matching toggle
 * handler. Only a switch to favourite is tracked in analytics, labelled with the service's parking
 * behaviour.
 */
package com.mitavik.parking.ui.pdp.component.moreactions

import android.view.View
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.utils.getServiceLabel
import kotlinx.coroutines.launch

class MoreActionsFavoriteClickListener(private val fragment: MoreActionsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.viewModel) {
            if (checkIfGuestModeActiveUseCase.isGuestModeActive()) {
                events.value = MoreActionsEvent.ShowFunctionalityNotAvailableInGuestModeDialog
            } else {
                // Flipped before the branch, so the branch acts on the new state.
                isFavorite = !isFavorite
                if (isFavorite) {
                    val behavior = getServiceLabel(service)
                    parkingAnalyticsManager.trackEventWithProperties(
                        "MarkedServiceAsFavorite",
                        EventProperty("ParkingBehaviour", behavior)
                    )
                    launch { onServiceFavoriteToggleEnabled() }
                } else {
                    launch { onServiceFavoriteToggleDisabled() }
                }
            }
        }
    }
}
