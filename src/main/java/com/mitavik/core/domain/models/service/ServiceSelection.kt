/*
 * Records which service was picked and where the pick came from, with each subclass adding the
 * context of its origin. Every subclass passes its service, pending action and recommended
 * off-street service up to ParkingSelection, together with the zone's signage code, which is null
 * when the service has no zone.
 */
package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.parking.PdpPendingActions
import java.util.Calendar

sealed class ServiceSelection(
    override val service: Service,
    override val pendingPdpAction: PdpPendingActions?,
    override val recommendedOffStreetService: RecommendedOffStreetService?,
) : ParkingSelection(
    service.zone?.signageCode,
    service,
    pendingPdpAction,
    recommendedOffStreetService
) {

    /**
     * Keeps the section and the position within it where the service was chosen.
     */
    class FromSection(
        service: Service,
        val sectionType: SectionType,
        val indexInSection: Int,
        pendingPdpAction: PdpPendingActions?,
        recommendedOffStreetService: RecommendedOffStreetService?,
    ) : ServiceSelection(
        service,
        pendingPdpAction,
        recommendedOffStreetService
    )

    class FromElsewhere(
        service: Service,
        pendingPdpAction: PdpPendingActions?,
        recommendedOffStreetService: RecommendedOffStreetService?,
    ) : ServiceSelection(
        service,
        pendingPdpAction,
        recommendedOffStreetService
    )

    class FromParkingExtension(
        service: Service,
        val parkingExtension: ParkingExtension,
        pendingPdpAction: PdpPendingActions?,
        recommendedOffStreetService: RecommendedOffStreetService?,
    ) : ServiceSelection(
        service,
        pendingPdpAction,
        recommendedOffStreetService
    )

    /**
     * Never carries a recommended off-street service, since it passes null up.
     */
    class FromReservation(
        service: Service,
        val startDate: Calendar,
        val endDate: Calendar,
        pendingPdpAction: PdpPendingActions?,
    ) : ServiceSelection(service, pendingPdpAction, null)

    /**
     * The only subclass whose pending action and recommendation default to null.
     */
    class FromMap(
        service: Service,
        pendingPdpAction: PdpPendingActions? = null,
        recommendedOffStreetService: RecommendedOffStreetService? = null
    ) : ServiceSelection(service, pendingPdpAction, recommendedOffStreetService)

}
