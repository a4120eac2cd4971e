package com.mitavik.parking.ui.pdp.component.dayweekmonthcard

import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

/**
 * The one start-parking flow a day, week or month card handles. Each status starts unknown and is
 * filled in by one answer from the user or the device.
 */
sealed class DayWeekMonthCardCallToActionFulfilment {
    data class StartParking(
        val referenceId: String,
        val vehicleId: Long,
        val eligibilityTariffToBuyStatus: EligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Unknown,
        val payBySpaceStatus: PayBySpaceStatus = PayBySpaceStatus.NotRequired,
        val confirmedByUser: Boolean = false,
        val locationStatus: LocationStatus = LocationStatus.Unknown,
        val currentTimeMillisStatus: CurrentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
        val paymentVerificationStatus: PaymentVerificationStatus = PaymentVerificationStatus.Unknown,
    ) : DayWeekMonthCardCallToActionFulfilment()
}
