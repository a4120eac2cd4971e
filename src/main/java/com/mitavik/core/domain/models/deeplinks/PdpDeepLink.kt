/*
 * Builds a parking-service deep link from a signage code, choosing the host from the brand.
 */
package com.mitavik.core.domain.models.deeplinks

import com.mitavik.core.repository.configuration.Brand

data class PdpDeepLink(val signageCode: String, val brand: Brand?) {

    override fun toString(): String {
        // Any brand not listed, including null, gives an empty base, so the result starts at the
        // path.
        val baseUrl = when (brand) {
            Brand.MITAVIK -> "https://mitavik.nl"
            Brand.QUAVEMEX -> "https://park-now.com"
            Brand.PARK_LINE -> "https://mijn.park-line.nl"
            else -> ""
        }
        // Example: code A1 gives base/parking/service?action=service&signagecode=A1, with the code
        // inserted exactly as given.
        return StringBuilder("$baseUrl/parking/service")
            .append("?$PARAMETER_ACTION_KEY=$PARAMETER_ACTION_VALUE")
            .append("&$PARAMETER_SIGNAGE_CODE_KEY=$signageCode")
            .toString()
    }

    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "service"
        private const val PARAMETER_SIGNAGE_CODE_KEY = "signagecode"
    }
}
