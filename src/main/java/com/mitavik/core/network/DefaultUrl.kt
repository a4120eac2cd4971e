/*
 * Country home pages that CoreUrls.getDefaultUrl returns, falling back to NL.
 */
package com.mitavik.core.network

internal enum class DefaultUrl(val url: String) {
    NL("https://citymeter-nl.example/?app=true"),
    BE("https://citymeter-be.example/?app=true"),
    UK("https://www.citymeter.example/?app=true")
}
