/*
 * Keeps the zone name taken from the PDP extras and sends expand or collapse events that are
 * delivered once through SingleLiveEvent. loadExtras stores that name and at once publishes the
 * event that matches the expanded flag. Observers see only the read-only LiveData view of the
 * events.
 */
package com.mitavik.parking.ui.pdp.component.brivezo

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.parking.ParkingProbability
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.domain.usecase.parkingavailabilityexperiment.RetrieveBriveZoSegmentTitleOptionUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import java.util.concurrent.atomic.AtomicBoolean

class BriveZoViewModel(
    private val retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    internal val retrieveBriveZoSegmentTitleOptionUseCase: RetrieveBriveZoSegmentTitleOptionUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    private var signageCode: String? = null

    private val expanded = AtomicBoolean(false)

    internal var parkingProbabilities: Map<String, ParkingProbability> = emptyMap()

    private val _events: SingleLiveEvent<BriveZoEvent> = SingleLiveEvent()
    val events: LiveData<BriveZoEvent> get() = _events

    override fun loadExtras(extras: Extras?) {
        // This throws when extras is null, is not PdpExtras, or has a null zoneName, so the caller
        // must pass a PdpExtras with a zone name.
        signageCode = (extras as? PdpExtras)?.zoneName ?: throw IllegalArgumentException()
        // The flag starts false, so unless other code has changed it, the first event is
        // CollapseSection.
        _events.value = if (expanded.get()) {
            BriveZoEvent.ExpandSection
        } else {
            BriveZoEvent.CollapseSection
        }
    }
}
