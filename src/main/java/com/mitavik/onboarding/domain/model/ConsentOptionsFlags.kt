/*
 * Lists the option flags for a consent, each mapped to a capitalised string value.
 */
package com.mitavik.onboarding.domain.model

enum class ConsentOptionsFlags(val value: String) {
    DISMISSABLE("Dismissable"),
    HASACCEPT("HasAccept"),
    HASREJECT("HasReject"),
    HASOK("HasOk"),
    ISPRESELECTED("IsPreselected");
}
