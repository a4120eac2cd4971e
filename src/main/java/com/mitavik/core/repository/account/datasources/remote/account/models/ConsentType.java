/*
 * Maps consent kinds to the exact strings used on the wire: Gson reads and writes them through
 * @SerializedName, and toConsentType does the same lookup by hand.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models;

import com.google.gson.annotations.SerializedName;

public enum ConsentType {
    @SerializedName("Sms")
    SMS("Sms"),
    @SerializedName("Push")
    PUSH("Push"),
    @SerializedName("Email")
    EMAIL("Email"),
    @SerializedName("TermsAndConditions")
    TERMSANDCONDITIONS("TermsAndConditions");

    private final String value;

    ConsentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear, case-sensitive scan; unknown or null input yields null, so "sms" returns null while
     * "Sms" returns SMS.
     */
    public static ConsentType toConsentType(String value) {
        for (ConsentType type : ConsentType.values()) {
            if (type.getValue().equals(value))
                return type;
        }
        return null;
    }
}
