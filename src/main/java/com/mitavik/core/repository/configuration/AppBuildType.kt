/*
 * Build type names; findReleaseBuildType returns the entry whose buildType is "release", here
 * RELEASE.
 */
package com.mitavik.core.repository.configuration

enum class AppBuildType(val buildType: String) {
    DEVELOP("develop"),
    RC("rc"),
    RELEASE("release");

    companion object {
        fun findReleaseBuildType() = entries.firstOrNull {
            it.buildType == "release"
        }
    }
}
