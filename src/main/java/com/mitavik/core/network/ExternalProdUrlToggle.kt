package com.mitavik.core.network

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Production base url override, read from Firebase Remote Config.
 */
internal enum class ExternalProdUrlToggle(key: String) {
    NL("pm_nl_production_base_url"),
    BE("pm_be_production_base_url");

    /**
     * Read once at enum initialisation; later config activations are not picked up.
     */
    val url: String = FirebaseRemoteConfig.getInstance().getString(key) ?: ""
}
