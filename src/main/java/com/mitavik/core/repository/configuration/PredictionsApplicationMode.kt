/*
 * Enumerates application modes, each pairing a numeric code with a readable environment name for
 * display.
 */
package com.mitavik.core.repository.configuration

enum class PredictionsApplicationMode(
    val mode: Int,
    val environmentName: String,
) {
    UNDEFINED(-1, ""),
    DEBUG(1, "Debug"),
    PRE_PRODUCTION(2, "Pre-production"),
    LIVE(3, "Live");

    companion object
}
