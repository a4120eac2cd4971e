package com.mitavik.core.network

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Production base url override, read from Firebase Remote Config.
 */
internal enum class ExternalProdUrlToggle(private val key: String) {
    NL("pm_nl_production_base_url"),
    BE("pm_be_production_base_url");

    /**
     * Read on each use, so the config that is active when a base url is resolved applies.
     */
    val url: String get() = FirebaseRemoteConfig.getInstance().getString(key) ?: ""
}
