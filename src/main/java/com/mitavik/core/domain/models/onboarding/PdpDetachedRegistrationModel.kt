/*
 * Holds a parking selection and a PdpState; the root is always Parking with no action, so neither
 * value affects which root is chosen.
 */
package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.models.service.ParkingSelection

data class PdpDetachedRegistrationModel(
    val parkingSelection: ParkingSelection,
    val pdpState: PdpState
) : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Parking()
    }

    enum class PdpState {
        COLLAPSED,
        EXPANDED,
        STANDALONE,
    }

    companion object
}
