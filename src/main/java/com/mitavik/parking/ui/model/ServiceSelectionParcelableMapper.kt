/*
 * Converts domain parking selections into their Parcelable UI forms so they can be passed through
 * Android parcels. toParcelable splits on the two ParkingSelection kinds and sends service
 * selections to toServiceSelectionParcelable, which passes reservations on to
 * toFromReservationParcelable. Each branch converts the nested service, pending action and
 * optional recommended service through their own factories.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.service.SignageCodeSelection
import com.mitavik.core.presentation.models.parking.PdpPendingActionsParcelable

/**
 * The when is an expression with no else, so it must cover every ParkingSelection subtype. A new
 * subtype stops compiling here until it is mapped. A signage selection carries only its code and
 * pending action.
 */
@JvmName("toParcelableOfParkingSelection")
fun ParkingSelection.toParcelable(): ParkingSelectionParcelable<*> =
    when (this) {
        is ServiceSelection -> this.toServiceSelectionParcelable()
        is SignageCodeSelection -> SignageCodeSelectionParcelable(
            signageCode = this.signageCode,
            pendingPdpAction = PdpPendingActionsParcelable.fromDomain(this.pendingPdpAction)
        )
    }

/**
 * Every branch except reservations maps the recommended off-street service only when it is
 * non-null, so null stays null. FromSection passes service, section type and index by position, so
 * their order must match the constructor. The extension branch stores the converted
 * parkingExtension under extensionDuration.
 */
@JvmName("toParcelableOfServiceSelection")
fun ServiceSelection.toServiceSelectionParcelable(): ServiceSelectionParcelable<*> =
    when (this) {
        is ServiceSelection.FromReservation -> this.toFromReservationParcelable()
        is ServiceSelection.FromMap -> ServiceSelectionParcelable.FromMap(
            service = ServiceParcelable.fromService(service),
            pendingPdpAction = PdpPendingActionsParcelable.fromDomain(pendingPdpAction),
            recommendedOffStreetService =
            recommendedOffStreetService?.let { RecommendedOffStreetServiceParcelable.fromDomain(it) }
        )
        is ServiceSelection.FromSection -> ServiceSelectionParcelable.FromSection(
            ServiceParcelable.fromService(service),
            sectionType,
            indexInSection,
            pendingPdpAction = PdpPendingActionsParcelable.fromDomain(pendingPdpAction),
            recommendedOffStreetService =
            recommendedOffStreetService?.let { RecommendedOffStreetServiceParcelable.fromDomain(it) }
        )
        is ServiceSelection.FromElsewhere -> ServiceSelectionParcelable.FromElsewhere(
            service = ServiceParcelable.fromService(service),
            pendingPdpAction = PdpPendingActionsParcelable.fromDomain(pendingPdpAction),
            recommendedOffStreetService =
            recommendedOffStreetService?.let { RecommendedOffStreetServiceParcelable.fromDomain(it) }
        )
        is ServiceSelection.FromParkingExtension -> ServiceSelectionParcelable.FromParkingExtension(
            service = ServiceParcelable.fromService(service),
            extensionDuration = ParkingExtensionParcelable.fromParkingExtension(parkingExtension),
            pendingPdpAction = PdpPendingActionsParcelable.fromDomain(pendingPdpAction),
            recommendedOffStreetService =
            recommendedOffStreetService?.let { RecommendedOffStreetServiceParcelable.fromDomain(it) }
        )
    }

/**
 * Start and end dates are copied unchanged. No recommended off-street service is carried over.
 */
fun ServiceSelection.FromReservation.toFromReservationParcelable(): ServiceSelectionParcelable.FromReservation =
    ServiceSelectionParcelable.FromReservation(
        service = ServiceParcelable.fromService(service),
        startDate = startDate,
        endDate = endDate,
        pendingPdpAction = PdpPendingActionsParcelable.fromDomain(pendingPdpAction)
    )
