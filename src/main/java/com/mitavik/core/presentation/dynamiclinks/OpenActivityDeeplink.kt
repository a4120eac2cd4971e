/*
 * Returns a marker when the map's action equals openactivity ignoring case; otherwise it parses a
 * nested link value and checks that URL's query, else null.
 */
package com.mitavik.core.presentation.dynamiclinks

import android.net.Uri

class OpenActivityDeeplink {

    companion object {

        fun fromMap(map: Map<String, String?>?): OpenActivityDeeplink? {
            return when {
                map != null && "openactivity".equals(map["action"], ignoreCase = true) ->
                    OpenActivityDeeplink()

                map != null && map.containsKey("link") -> {
                    val uri = Uri.parse(map["link"])
                    fromMap(uri.parseQueryParameters())
                }

                else -> null
            }
        }
    }
}
