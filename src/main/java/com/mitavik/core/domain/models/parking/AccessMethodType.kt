/*
 * Lists access methods, each with a text label and a numeric priority: QRCode holds 1, Token 2,
 * ANPR 3, and every other entry Int.MAX_VALUE.
 */
package com.mitavik.core.domain.models.parking

enum class AccessMethodType(val label: String, val priority: Int) {
    Undefined("Undefined", Int.MAX_VALUE),
    ANPR(label = "ANPR", priority = 3),
    Token(label = "Token", priority = 2),
    QRCode(label = "QRCode", priority = 1),
    App(label = "App", priority = Int.MAX_VALUE),
    Ticket(label = "Ticket", priority = Int.MAX_VALUE),
    Voucher(label = "Voucher", priority = Int.MAX_VALUE),
    BarCode(label = "BarCode", priority = Int.MAX_VALUE),
    HumanDoorAccessCode(label = "HumanDoorAccessCode", priority = Int.MAX_VALUE);

    companion object {
        /**
         * Matches the label exactly and case-sensitively, so unmatched text such as "qrcode"
         * yields Undefined.
         */
        fun fromLabel(label: String) = entries.firstOrNull { it.label == label } ?: Undefined
    }
}
