/*
 * Backend environments, each with the integer mode that ConfigurationRepositoryImpl stores and a
 * display name; UNDEFINED is -1.
 */
package com.mitavik.core.repository.configuration

enum class ApplicationMode(val mode: Int, val environmentName: String) {
    UNDEFINED(-1, ""),
    TEST(1, "Test"),
    SIT(4, "SIT"),
    PRE_PRODUCTION(2, "Pre-production"),
    PRODUCTION(3, "Production"),
    PROXY(5, "Proxy"),
    MANUAL(6, "Manual");

    companion object
}
