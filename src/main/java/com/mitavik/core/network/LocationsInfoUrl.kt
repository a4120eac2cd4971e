/*
 * Holds a single absolute URL under the one constant NL.
 */
package com.mitavik.core.network

enum class LocationsInfoUrl(val url: String) {
    NL("https://parking-nl.example/")
}
