/*
 * Handles the toolbar favorite switch by routing each checked change through the fragment's view
 * model, which holds the shared isFavorite state, the current service and the use cases. In guest
 * mode it only posts a dialog event. Otherwise it updates isFavorite, tracks analytics when
 * marking, and stores or deletes the favorite on the I/O dispatcher in the view model's scope.
 */
package com.mitavik.parking.ui.pdp.component.toolbar

import android.widget.CompoundButton
import com.mitavik.core.domain.mappers.toFavoriteService
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.utils.getServiceLabel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteToggleListener(
    private val fragment: PdpToolbarFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        with(fragment.viewModel) {
            // Guest mode takes precedence, so isFavorite is left unchanged and nothing is stored
            // or deleted.
            if (this.checkIfGuestModeActiveUseCase.isGuestModeActive()) {
                this.toolbarEvents.value =
                    PdpToolbarEvent.ShowFunctionalityNotAvailableInGuestModeDialog
            } else {
                // Only react when the checked state differs from the known favorite state
                if (this.isFavorite != isChecked) {
                    // Set before the coroutine starts, so a repeated callback with the same value
                    // is skipped even while storing is pending; a null isFavorite never equals
                    // isChecked, so the first change always acts.
                    isFavorite = isChecked
                    if (isChecked) {
                        val serviceLabel = getServiceLabel(this.service)
                        // Only marking sends an analytics event; removal tracks nothing.
                        this.parkingAnalyticsManager.trackEventWithProperties(
                            "MarkedServiceAsFavorite",
                            EventProperty(
                                "ParkingBehaviour",
                                serviceLabel
                            )
                        )
                        this.launch {
                            // this@with refers to the view model, not the coroutine scope
                            // receiver.
                            withContext(this@with.coroutineContextProvider.ioDispatcher) {
                                this@with.storeFavoriteServiceUseCase.storeFavorite(service.toFavoriteService())
                            }
                        }
                    } else {
                        this.launch {
                            withContext(this@with.coroutineContextProvider.ioDispatcher) {
                                this@with.deleteFavoriteServiceUseCase.deleteFavorite(service.toFavoriteService())
                            }
                        }
                    }
                }
            }
        }
    }
}
