/*
 * Keeps the app-rating prompt state in the local data source's SharedPreferences and fetches
 * support email addresses from the remote data source. Two cycle keys are kept apart:
 * saveRatingCycle and getCurrentRatingCycle use the current-cycle key, while updateRatingCycle and
 * getRatingCycle use the next-cycle key. Cycles are stored by their AppRatingCycleLocal id and
 * mapped back to domain models on read. Each write uses commit, so the value is on disk before the
 * method returns.
 */
package com.mitavik.core.repository.apprating

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.apprating.AppRatingConfig
import com.mitavik.core.domain.models.apprating.AppRatingCycle
import com.mitavik.core.domain.models.apprating.SupportEmailsInfo
import com.mitavik.core.domain.repository.AppRatingRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.apprating.datasources.local.AppRatingLocalDataSource
import com.mitavik.core.repository.apprating.datasources.local.models.AppRatingCycleLocal
import com.mitavik.core.repository.apprating.datasources.remote.AppRatingRemoteDataSource

class AppRatingRepositoryImpl(
    private val remoteDataSource: AppRatingRemoteDataSource,
    private val localDataSource: AppRatingLocalDataSource
) : AppRatingRepository {

    /**
     * Builds a new default config on each call; nothing is read from storage.
     */
    override fun getRatingConfig(): AppRatingConfig {
        return AppRatingConfig()
    }

    override fun getCurrentRatingCycle(): AppRatingCycle {
        val sharedPreferences = localDataSource.sharedPreferences
        // Falls back to the INITIAL id when no current cycle has been saved yet.
        val currentRatingCycle = sharedPreferences.getInt(
            "app_rating_current_cycle",
            AppRatingCycleLocal.INITIAL.id
        )
        // A stored id that matches no AppRatingCycleLocal entry maps to UNDEFINED instead of
        // failing.
        return AppRatingCycleLocal.values()
            .firstOrNull { appRatingCycleLocal -> appRatingCycleLocal.id == currentRatingCycle }
            ?.toDomainModel() ?: AppRatingCycleLocal.UNDEFINED.toDomainModel()
    }

    override fun getRatingCycle(): AppRatingCycle {
        val sharedPreferences = localDataSource.sharedPreferences
        // Unlike the current cycle, the next cycle defaults to UNDEFINED when it was never set.
        val nextRatingCycle =
            sharedPreferences.getInt("app_rating_next_cycle", AppRatingCycleLocal.UNDEFINED.id)
        return AppRatingCycleLocal.values()
            .firstOrNull { appRatingCycleLocal -> appRatingCycleLocal.id == nextRatingCycle }
            ?.toDomainModel() ?: AppRatingCycleLocal.UNDEFINED.toDomainModel()
    }

    override fun getLastPromptTime(): Long {
        val sharedPreferences = localDataSource.sharedPreferences
        // Returns 0 until setLastPromptTime has stored a value.
        return sharedPreferences.getLong("app_rating_current_cycle_start_date", 0)
    }

    override fun getLaunchCount(): Int {
        val sharedPreferences = localDataSource.sharedPreferences
        // Reads the key that setLaunchCount writes; 0 until it is first set.
        return sharedPreferences.getInt("app_rating_current_parking_actions_count", 0)
    }

    override fun setLastPromptTime(value: Long) {
        // commit writes synchronously on the calling thread.
        localDataSource.sharedPreferences.edit()
            .putLong("app_rating_current_cycle_start_date", value)
            .commit()
    }

    override fun setLaunchCount(value: Int) {
        localDataSource.sharedPreferences.edit()
            .putInt("app_rating_current_parking_actions_count", value)
            .commit()
    }

    /**
     * Writes the key that getCurrentRatingCycle reads.
     */
    override fun saveRatingCycle(ratingCycle: AppRatingCycle) {
        localDataSource.sharedPreferences
            .edit()
            .putInt(
                "app_rating_current_cycle",
                AppRatingCycleLocal.fromDomainModel(ratingCycle).id
            )
            .commit()
    }

    /**
     * Writes the key that getRatingCycle reads, leaving the current cycle untouched.
     */
    override fun updateRatingCycle(ratingCycle: AppRatingCycle) {
        localDataSource.sharedPreferences
            .edit()
            .putInt(
                "app_rating_next_cycle",
                AppRatingCycleLocal.fromDomainModel(ratingCycle).id
            )
            .commit()
    }

    override fun getSupportEmailsInfo(country: CountryConfiguration): SupportEmailsInfo {
        // The country abbreviation is the only value sent to the remote call.
        val countryCode = country.countryAbbreviation
        // value may be null, and then both fields take their fallbacks.
        return executeResourceCall { remoteDataSource.getSupportEmailsInfo(countryCode) }
            .value
            .let {
                // Fall back to the country's default helpdesk address when the remote one is missing.
                val helpDeskEmail = it?.helpDeskEmail ?: when (country) {
                    // The when is used as an expression, so it must cover every
                    // CountryConfiguration entry; adding a country will not compile until it gets
                    // a branch here.
                    CountryConfiguration.FR,
                    CountryConfiguration.AT,
                    CountryConfiguration.DE,
                    CountryConfiguration.SW -> "helpdesk@other-service.example"
                    CountryConfiguration.UK -> "helpdesk@service.example"
                    CountryConfiguration.BE -> "helpdesk@service-be.example"
                    CountryConfiguration.NL -> "helpdesk@service-nl.example"
                }
                // The customer panel address has one fallback for all countries, unlike the
                // helpdesk address.
                SupportEmailsInfo(
                    helpDeskEmail = helpDeskEmail,
                    customerPanelEmail = it?.customerPanelEmail ?: "Customerpanel@other-service.example"
                )
            }
    }
}
