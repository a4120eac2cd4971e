package com.mitavik.core.network

/**
 * Absolute URLs, one per country and language pair. NL and BE pages carry the app=true query,
 * while the UK page is a plain HTML page without it.
 */
internal enum class TermsAndConditionsUrl(val url: String) {
    /**
     * URL path for the terms and conditions of the Dutch domestic users.
     */
    NL_NL("https://nl.citymeter.example/algemene-voorwaarden/?app=true"),

    /**
     * URL path for the terms and conditions of the Dutch users in English.
     */
    NL_EN("https://nl.citymeter.example/en/terms-of-service/?app=true"),

    /**
     * URL path for the terms and conditions of the Belgian domestic users with Dutch spoken language.
     */
    BE_NL("https://be.citymeter.example/algemene-voorwaarden/?app=true"),

    /**
     * URL path for the terms and conditions of the Belgian domestic users with French spoken language.
     */
    BE_FR("https://be.citymeter.example/fr/cgu-cgv/?app=true"),

    /**
     * URL path for the terms and conditions of the Belgian users in English.
     */
    BE_EN("https://be.citymeter.example/en/terms-of-service/?app=true"),

    /**
     * URL path for the terms and conditions for the UK domestic users.
     */
    UK_EN("https://www.citymeter.example/citymeterapp-informationpages/cmcouk-app-voorwaarden.html"),
}
