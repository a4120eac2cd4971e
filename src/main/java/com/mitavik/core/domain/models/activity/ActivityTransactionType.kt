/*
 * Enumerates transaction kinds, each paired with a label string, for example PARKING_ON_STREET
 * with "ParkingActionOnstreet".
 */
package com.mitavik.core.domain.models.activity

/**
 * No two constants share a label, so a label matches at most one constant.
 */
enum class ActivityTransactionType(val label: String) {
    PARKING_ON_STREET("ParkingActionOnstreet"),
    PARKING_OFF_STREET("ParkingActionOffstreet"),
    VISA("Visa"),
    MTC("Mtc"),
    VEHICLE_FEE("VehicleFee"),
    USER_FEE("UserFee"),
    SERVICE_FEE("ServiceFee"),
    MESSAGE_FEE("MessageFee"),
    VISA_SUBSCRIPTION_FEE("VisaSubscriptionFee"),
    MTC_SUBSCRIPTION_FEE("MtcSubscriptionFee"),
    IDENTIFICATION_PURCHASE("IdentificationPurchase"),
    INVOICE_HARD_COPY_FEE("InvoiceHardCopyFee"),
    BOB("BOB"),
    HNK("HNK"),
    WASBON("Wasbon"),
    OTHER("Other");

    /**
     * This empty companion lets extension functions be declared on it and called on the type name
     * itself.
     */
    companion object {}
}
