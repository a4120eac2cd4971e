/*
 * Turns the screen's extras into a DisplayData event on a SingleLiveEvent. The activity observes
 * that event to fill in the package details.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.PackageDetailsExtras

class PackageDetailsViewModel : BaseViewModel() {

    val events = SingleLiveEvent<PackageDetailsEvent>()

    /**
     * The cast is unchecked, so a null value or any Extras type other than PackageDetailsExtras
     * throws here.
     */
    override fun displayExtras(extras: Extras?) = with(extras as PackageDetailsExtras) {
        // The label is needed because this, inside with, refers to the extras and not to the view
        // model.
        this@PackageDetailsViewModel.events.value = PackageDetailsEvent.DisplayData(
            membership = extras.membership
        )
    }
}
