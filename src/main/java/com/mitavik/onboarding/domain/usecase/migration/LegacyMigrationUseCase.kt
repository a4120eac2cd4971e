/*
 * Runs the migration chosen by the configured brand and reports through a Resource whether one
 * ran: true after a migration, false when the brand has none.
 */
package com.mitavik.onboarding.domain.usecase.migration

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.migration.ParkLineMigrationUseCase
import com.mitavik.core.migration.QuaveMexMigrationUseCase
import com.mitavik.core.repository.configuration.Brand

class LegacyMigrationUseCase(
    private val quaveMexMigrationUseCase: QuaveMexMigrationUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val parkLineMigrationUseCase: ParkLineMigrationUseCase
) {
    fun migrate(): Resource<Boolean> {
        return try {
            // Brands other than the two handled here fall to the else branch, which succeeds with
            // false and migrates nothing.
            when (configurationRepository.getBrand()) {
                Brand.QUAVEMEX -> {
                    quaveMexMigrationUseCase.execute()
                    Resource.success(true)
                }
                Brand.PARK_LINE -> {
                    parkLineMigrationUseCase.execute()
                    Resource.success(true)
                }
                else -> Resource.success(false)
            }
        } catch (ex: Exception) {
            // Any exception, including one from getBrand, becomes a MigrationError built with both
            // arguments null.
            Resource.error(CoreResourceException.MigrationError(null, null))
        }
    }
}
