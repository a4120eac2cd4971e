/*
 * Enumerates the known bank codes, each paired with a label string that `fromLabel` uses to look
 * it up.
 */
package com.mitavik.core.domain.models.banks

enum class BankCode(val label: String) {
    Undefined("Undefined"),
    ABN("ABNANL2A"),
    ASN("ASNBNL21"),
    BUNQ("BUNQNL2A"),
    ING("INGBNL2A"),
    KNAB("KNABNL2H"),
    MONEYOU("MOYONL21"),
    RABO("RABONL2U"),
    REGIO("RBRBNL21"),
    SNS("SNSBNL2A"),
    VAN_LAUSCHOT("FVLBNL22"),
    TRIODOS("TRIONL2U"),
    HANDELSBANKEN("HANDNL2A");

    companion object {
        /**
         * Matches labels exactly and case-sensitively. Any unmatched string falls back to
         * `Undefined` instead of throwing.
         */
        fun fromLabel(bankCode: String): BankCode {
            return values().firstOrNull { it.label == bankCode } ?: Undefined
        }
    }
}
