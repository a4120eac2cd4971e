/*
 * Returns a marker when the map's action equals openfromep ignoring case; otherwise it parses a
 * nested link value and checks that URL's query the same way, else null.
 */
package com.mitavik.core.presentation.deeplink.openfromep

import android.net.Uri
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters

class OpenFromEpDeepLink {

    companion object {

        fun fromMap(map: Map<String, String?>?): OpenFromEpDeepLink? {
            return when {
                map != null && "openfromep".equals(map["action"], ignoreCase = true) ->
                    OpenFromEpDeepLink()

                map != null && map.containsKey("link") -> {
                    val uri = Uri.parse(map["link"])
                    fromMap(uri.parseQueryParameters())
                }

                else -> null
            }
        }
    }
}
