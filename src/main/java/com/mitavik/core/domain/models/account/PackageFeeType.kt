/*
 * Lists package fee kinds, each paired with a string key in type. Most keys carry a Fee prefix or
 * a Fee suffix, but some, such as ParkingExtension or UserMonthly, have neither, so a key can't be
 * built from the constant's name.
 */
package com.mitavik.core.domain.models.account

enum class PackageFeeType(val type: String) {
    /**
     * This enum defines no lookup from a key back to a constant.
     */
    UNKNOWN("Unknown"),
    REGISTRATION("FeeRegistration"),
    MEMBERSHIP("FeeMembership"),
    MITAVIK_CARD("FeeMitaVikCard"),
    BILLING_METHOD_CARD("FeeBillingMethodCard"),
    TRANSACTION("FeeTransaction"),
    SMS_REMINDER("FeeSmsReminder"),
    VRN("FeeVrn"),
    VRN_MONTHLY("FeeVrnMonthly"),
    PAPER_PERMIT("FeePaperPermit"),
    STICKER("FeeSticker"),
    SMS_PARKING("FeeSmsParking"),
    /**
     * This key is spelled Mitavik, while MITAVIK_CARD's key is spelled MitaVik, so any comparison
     * of keys must match case exactly.
     */
    MITAVIK_TOKEN("FeeMitavikToken"),
    PARKING("FeeParking"),
    PARKING_EXTENSION("ParkingExtension"),
    INVOICE_HANDLING("InvoiceHandling"),
    USER_MONTHLY("UserMonthly"),
    IDENTIFICATION_CARD_PURCHASE("IdentificationCardPurchase"),
    IDENTIFICATION_MONTHLY_USAGE("IdentificationMonthlyUsage"),
    IDENTIFICATION_DEPOSIT("IdentificationDeposit"),
    PARKING_PERIOD_BLOCKS("ParkingPeriodBlocks"),
    VISA_CARD_GARAGE_PARKING("VisaCardGarageParking"),
    INVOICE_HARD_COPY("InvoiceHardCopy"),
    BOB_TRANSACTION("BobTransaction"),
    USER("FeeUser"),
    TRANSACTION_VISITORS("FeeTransactionVisitors"),
    HNK_TRANSACTION("HnkTransaction"),
    DIRECT_CARRIER_HANDLING("DirectCarrierHandling"),
    GPS_ALERT("GpsAlert"),
    SHORE_POWER_TRANSACTION("ShorePowerTransactionFee"),
    DRINKING_WATER_TRANSACTION("DrinkingWaterTransactionFee"),
    MOORING_TRANSACTION("MooringTransactionFee"),
    SAIL_THROUGH_TRANSACTION("SailThroughTransactionFee"),
    SHORE_SERVICES_TRANSACTION("ShoreServicesTransactionFee"),
    AUTO_STOP("AutoStopFee"),
    ADMINISTRATION("AdministrationFee"),
    RESERVATION("ReservationFee"),
    /**
     * The two monthly-total keys differ only by the Trial suffix, so matching on a prefix would
     * not tell them apart.
     */
    MONTHLY_TOTAL("FeeMonthlyTotal"),
    MONTHLY_TOTAL_TRIAL("FeeMonthlyTotalTrial")
}
