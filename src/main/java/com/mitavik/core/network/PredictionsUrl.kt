package com.mitavik.core.network

/**
 * Base WMTS endpoint per build flavor. The trailing slash lets tile paths be appended.
 */
internal enum class PredictionsUrl(val url: String) {
    /**
     * URL for API usage in DEBUG flavor
     */
    DEBUG("https://maps.dev.citymeter.example/geoserver/gwc/service/wmts/"),

    /**
     * URL for API usage in PRE-PROD flavor
     */
    PREPROD("https://maps.preprod.citymeter.example/geoserver/gwc/service/wmts/"),

    /**
     * URL for API usage in PROD flavor
     */
    PROD("https://maps.citymeter.example/geoserver/gwc/service/wmts/"),
}
