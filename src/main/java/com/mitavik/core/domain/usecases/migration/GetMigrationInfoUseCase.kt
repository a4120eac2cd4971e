/*
 * When the migration flow feature is on, fetches fresh migration info for the signed-in user. On
 * success it hands the one-time token to the content-provider store and reports the user's
 * migration type and status to two analytics providers. The repository's resource is returned
 * unchanged, so callers see the same success or error it produced. Without an account, or with the
 * feature off, it returns a general error instead.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.migration.MigrationInfo
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager

class GetMigrationInfoUseCase internal constructor(
    private val repository: MigrationRepository,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val saveMigrationInfoToContentProviderUseCase: SaveMigrationInfoToContentProviderUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val migrationAnalyticsManager: MigrationAnalyticsManager
) {
    fun fetchInfo(): Resource<MigrationInfo> {
        // The UI culture is resolved before the account check, so it is read even when the call
        // ends in an error.
        val languageTag = getAccountUiCultureUseCase.resolveUiCulture()
        val userID =
            accountRepository.getCurrentAccount()?.userId
                ?: return Resource.error(CoreResourceException.GeneralError(ErrorData()))

        return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW)) {
            repository.fetchMigrationInfo(userID, languageTag).also { res ->
                if (res.state == ResourceStatus.SUCCESS) {
                    // This runs on every success, and passes a null token when the value or its
                    // epOneTimeToken is missing.
                    saveMigrationInfoToContentProviderUseCase.saveMigrationInfo(
                        epToken = res.value?.epOneTimeToken
                    )
                    res.value?.let { migrationInfo ->
                        val migrationStatusName = when (migrationInfo.migrationStatus) {
                            MigrationStatus.SOFT_MIGRATION -> "softMigration"
                            MigrationStatus.HARD_MIGRATION -> "obveNex"
                            MigrationStatus.MIGRATING -> "migrating"
                            MigrationStatus.MIGRATION_COMPLETED -> "migrationComplete"
                            else -> null
                        }
                        //If needed, all business logic mapping for analytics objects should be done here
                        migrationAnalyticsManager.mixpanelProvider.trackMigrationUser(
                            migrationUserType = migrationInfo.migrationUserType,
                            migrationStatus = migrationStatusName,
                            isTestUser = migrationInfo.isTestUser
                        )
                        // The second provider receives the same three values as the first, so the
                        // mapping above feeds both providers.
                        migrationAnalyticsManager.brazeProvider.setMigrationAttributes(
                            migrationUserType = migrationInfo.migrationUserType,
                            migrationStatus = migrationStatusName,
                            isTestUser = migrationInfo.isTestUser
                        )
                    }
                }
            }
        } else {
            // A disabled feature yields the same GeneralError as a missing account, so callers
            // cannot tell the two cases apart from the error alone.
            Resource.error(CoreResourceException.GeneralError(ErrorData()))
        }
    }
}
