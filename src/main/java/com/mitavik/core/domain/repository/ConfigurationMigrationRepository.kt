/*
 * Reads one legacy configuration value as a non-null String.
 */
package com.mitavik.core.domain.repository

interface ConfigurationMigrationRepository {
    fun getLegacyConfigValue(): String
}
