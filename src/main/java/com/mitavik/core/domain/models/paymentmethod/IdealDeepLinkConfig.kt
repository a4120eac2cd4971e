package com.mitavik.core.domain.models.paymentmethod

data class IdealDeepLinkConfig private constructor(
    private val version: String,
    val packageName: String
) {
    // The deep link version is always "1"; it still takes part in equals, hashCode and toString.
    constructor(packageName: String) : this("1", packageName)

    /**
     * Rebuilt on each access, always with version first, e.g. [("deepLinkVersion", "1"),
     * ("androidPackageName", packageName)].
     */
    val queryParameters: List<Pair<String, String>>
        get() = listOf(
            Pair(PARAMETER_VERSION, version),
            Pair(PARAMETER_PACKAGE_NAME, packageName)
        )

    companion object {
        private const val PARAMETER_VERSION = "deepLinkVersion"
        private const val PARAMETER_PACKAGE_NAME = "androidPackageName"
    }
}
