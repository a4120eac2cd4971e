/*
 * Turns a link's query parameters into a migration deep link that names the screen to open,
 * unwrapping links nested in a link parameter.
 */
package com.mitavik.account.ui.migration.deeplink

import android.net.Uri
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters

data class MigrationFlowManageDeepLink(
    val destination: Destination
) {
    companion object {

        /**
         * An action parameter matching the expected value (ignoring case) wins. A missing or
         * unknown destination falls back to LANDING. Without a match, a link parameter is parsed
         * and checked again. Null params, or neither key present, gives null.
         */
        fun parseDeepLink(params: Map<String, String?>?): MigrationFlowManageDeepLink? {
            return when {
                params != null &&
                        "starteasyparkmigration".equals(params["action"], ignoreCase = true) -> {
                    MigrationFlowManageDeepLink(
                        destination = Destination.values()
                            .firstOrNull {
                                // Unlike the action check, this comparison is case-sensitive, so
                                // "Landing" falls back to LANDING.
                                it.deeplinkValue == params["destination"]
                            } ?: Destination.LANDING
                    )
                }
                params?.containsKey("link") == true -> {
                    parseDeepLink(Uri.parse(params["link"]).parseQueryParameters())
                }
                else -> null
            }
        }
    }

    enum class Destination(val deeplinkValue: String) {
        LANDING(deeplinkValue = "landing"),
        PHONE_VERIFICATION(deeplinkValue = "phoneverification")
    }
}
