/*
 * Holds the service-info use case and the signage code, taken from PdpExtras, that
 * AddressInfoFragment passes to it.
 */
package com.mitavik.parking.ui.pdp.component.addressinfo

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.parking.ui.pdp.PdpExtras

internal class AddressInfoViewModel(
    val serviceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase
) : BaseViewModel() {

    lateinit var signageCode: String

    override fun applyExtras(extras: Extras?) {
        require(extras is PdpExtras) { "Invalid extra passed to AddressInformationViewModel" }
        // A null zoneName fails here, so signageCode is set only when the PdpExtras carries one.
        signageCode = extras.zoneName
            ?: throw IllegalArgumentException("Missing parameter in AddressInformationViewModel")
    }
}
