/*
 * Holds the use cases and repository that the DorreVio button fragment calls directly, the zone's
 * signage code taken from PdpExtras, and a single-fire stream of button events. loadExtras must
 * run before signageCode is read, because the lateinit property throws until it is set.
 */
package com.mitavik.parking.ui.pdp.component.disabled

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserPdpTextUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.pdp.PdpExtras

internal class DisabledPdpButtonViewModel(
    val retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    val configurationRepository: ConfigurationRepository,
    val isSelectedCountryRegisterDisabledUseCase: IsSelectedCountryRegisterDisabledUseCase,
    val getBlockedUserPdpTextUseCase: GetBlockedUserPdpTextUseCase,
    val isMigrationCompletedUseCase: IsMigrationCompletedUseCase
) : BaseViewModel() {

    /**
     * Reading this before loadExtras has set it throws UninitializedPropertyAccessException.
     */
    lateinit var signageCode: String
        private set

    override fun loadExtras(extras: Extras?) {
        // Any other extras type, and null, is rejected with IllegalArgumentException.
        val parsedExtras = extras as? PdpExtras ?: throw IllegalArgumentException(
            "Invalid extra passed to MigrationStartButtonViewModel"
        )

        // A PdpExtras whose zoneName is null also throws, so signageCode is never left holding
        // null.
        signageCode = parsedExtras.zoneName
            ?: throw IllegalArgumentException("Missing parameter in MigrationStartButtonViewModel")
    }

    val mutableStartButtonEvents = SingleLiveEvent<DorreVioButtonEvent>()
    /**
     * This is the same object as mutableStartButtonEvents, not a read-only view, so writes through
     * either name reach the same observers.
     */
    val startButtonEvents = mutableStartButtonEvents
}
