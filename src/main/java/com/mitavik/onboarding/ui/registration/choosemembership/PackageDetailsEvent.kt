/*
 * Events sent from PackageDetailsViewModel to its activity: display a membership's data, or
 * confirm the package choice.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import com.mitavik.core.presentation.models.membership.MembershipUIModel

sealed class PackageDetailsEvent {

    class DisplayData(
        val membership: MembershipUIModel
    ) : PackageDetailsEvent()

    object ConfirmPackageSelection : PackageDetailsEvent()
}
