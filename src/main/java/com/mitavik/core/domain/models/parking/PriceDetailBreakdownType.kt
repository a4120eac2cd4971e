/*
 * Maps price-breakdown categories to their string labels and resolves labels back to an entry,
 * falling back to UNDEFINED.
 */
package com.mitavik.core.domain.models.parking

enum class PriceDetailBreakdownType(val label: String) {
    SERVICE_FEE_TOTAL("ServiceFeeTotal"),
    SMS_FEE_TOTAL("SmsFeeTotal"),
    RESERVATION_FEE("ReservationFeeTotal"),
    DISCOUNT("ParkingDiscountTotal"),
    TOTAL_INCLUDING_VAT("TotalTransactionCost"),

    PARKING_FEE_TOTAL("ParkingFeeTotal"),
    VAT_TOTAL("VatTotal"),

    // offstreet booking items
    OFFSTREET_RESERVATION_FEE("OffstreetBookingReservationFee"),
    OFFSTREET_PRICE("OffstreetBookingPrice"),
    OFFSTREET_TOTAL_PRICE("OffstreetBookingTotalPrice"),
    OFFSTREET_OVERSTAY_FEE("OffstreetBookingOverstayFee"),
    OFFSTREET_EARLY_ARRIVAL_FEE("OffstreetBookingEarlyArrivalFee"),

    UNDEFINED("Undefined"); // fallback for unknown labels

    companion object {
        /**
         * Scans all entries comparing labels exactly and case-sensitively; null, unknown or
         * differently cased labels give UNDEFINED, e.g. "VatTotal" gives VAT_TOTAL but "vattotal"
         * gives UNDEFINED.
         */
        fun fromLabel(label: String?): PriceDetailBreakdownType {
            return PriceDetailBreakdownType.values().firstOrNull { it.label == label } ?: UNDEFINED
        }
    }
}
