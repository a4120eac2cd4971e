/*
 * Picks the detail fragment for a service from its zone's type; a missing zone, a missing type or
 * any other type falls back to DefaultPdpFragment.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.Service

internal fun createPdpFragment(service: Service): PdpPreviewFragment {
    return when (service.zone?.zoneType) {
        ZoneType.OnStreet -> StartStopPdpFragment()
        ZoneType.PriraRexGarage -> PriraRexGaragePdpFragment()
        ZoneType.Garage -> GaragePdpFragment()
        else -> DefaultPdpFragment()
    }
}
