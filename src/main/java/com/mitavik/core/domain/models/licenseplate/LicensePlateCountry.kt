/*
 * Lists the supported license plate countries, each with its two-letter abbreviation.
 */
package com.mitavik.core.domain.models.licenseplate

enum class LicensePlateCountry(val countryAbbreviation: String) {
    AUSTRIA("AT"),
    BELGIUM("BE"),
    FRANCE("FR"),
    GERMANY("DE"),
    IRELAND("IE"),
    ITALY("IT"),
    LIECHTENSTEIN("LI"),
    NETHERLANDS("NL"),
    SPAIN("ES"),
    SWITZERLAND("CH"),
    UK("UK");

    /**
     * The empty companion object lets extension functions be attached as static-style members.
     */
    companion object
}
