/*
 * Exposes read-only views of a ServiceSelection for a PDP screen. Booking zone and zone signage
 * code come from the selected service. Section index and section type exist only for a FromSection
 * selection and are null for every other kind.
 */
package com.mitavik.parking.ui.pdp

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.Extras

class PdpExtras(val serviceSelection: ServiceSelection) : Extras() {

    val bookingZoneInfo: BookingZoneInfoModel?
        get() = serviceSelection.service.bookingZone

    val indexInSection: Int?
        get() = when (serviceSelection) {
            is ServiceSelection.FromSection -> serviceSelection.indexInSection
            else -> null
        }

    val sectionType: SectionType?
        get() = when (serviceSelection) {
            is ServiceSelection.FromSection -> serviceSelection.sectionType
            else -> null
        }

    val zoneName: String?
        get() = serviceSelection.service.zone?.signageCode
}
