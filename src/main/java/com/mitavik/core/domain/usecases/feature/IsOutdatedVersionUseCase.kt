/*
 * Decides whether the installed app is older than a minimum version read from Firebase Remote
 * Config. The installed version comes from the ConfigurationRepository. Both strings pass through
 * VersionNumber.parse before they are compared.
 */
package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.core.domain.models.general.VersionNumber
import com.mitavik.core.domain.repository.ConfigurationRepository

class IsOutdatedVersionUseCase(@VisibleForTesting private val configurationRepository: ConfigurationRepository) {

    companion object {

        const val MINIMUM_VERSION_KEY: String = "minimum_version_allowed"
    }

    fun isOutdatedVersion(): Boolean {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val minimumAppVersion = VersionNumber.parse(remoteConfig.getString(MINIMUM_VERSION_KEY))
        val installedAppVersion = VersionNumber.parse(configurationRepository.appVersionName)

        // If either version fails to parse, the result is forced to 1, so the app is not reported
        // outdated.
        val comparisonResult = if (installedAppVersion != null && minimumAppVersion != null)
            installedAppVersion.compareTo(minimumAppVersion)
        else
            1
        return comparisonResult < 0
    }
}
