/*
 * Runs a personal details screen by loading the active account and user profile on the IO
 * dispatcher and reporting every outcome as one-shot PersonalDetailsEvent values through events.
 * The screen edits the shared userDetailsData and newAlias, while validate and
 * onSubmitButtonClicked both check that same data. loadUserInfo records currentAlias, which
 * submission later compares with newAlias to decide whether to log analytics, so loading should
 * happen before submitting. countryPrefixes starts from a static mapper list and is replaced by
 * the fetched list while loading.
 */
package com.mitavik.account.ui.personaldetails

import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase
import com.mitavik.account.domain.usecase.profile.LocalUserDetailsValidationUseCase
import com.mitavik.account.domain.usecase.profile.UpdateUserProfileUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.validation.UserDetailsData
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase
import com.mitavik.core.domain.usecases.account.UpdateAccountUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import java.net.HttpURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalDetailsViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val localUserDetailsValidationUseCase: LocalUserDetailsValidationUseCase,
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val updateAccountUseCase: UpdateAccountUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val isMigrationCompletedUseCase: IsMigrationCompletedUseCase,
    private val getAvailableCountriesPrefixesUseCase: GetAvailableCountriesPrefixesUseCase
) : BaseViewModel() {
    /**
     * Every progress, loaded, validation and update result reaches the screen through this single
     * stream.
     */
    internal val events = SingleLiveEvent<PersonalDetailsEvent>()

    /**
     * Holds the latest validation coroutine so that the next call can cancel it.
     */
    private var validationJob: Job? = null
    /**
     * Set from the active account during loading and only read on submit to detect an alias being
     * added.
     */
    private var currentAlias: String? = null
    var newAlias: String? = null
    /**
     * Default list from the mapper, used until loadSupportedMobileNumberPrefixes assigns the
     * fetched list.
     */
    var countryPrefixes: List<CountryMobilePrefix> = AvailableCountriesMapper.getCountryMobilePrefixes()

    /**
     * Mutable form state shared by validation and the profile update; the screen writes into it
     * directly.
     */
    val userDetailsData = UserDetailsData()

    fun loadUserInfo(extras: Extras?) {
        events.value = PersonalDetailsEvent.ShowProgress
        launch {
            val currentAccount = withContext(coroutineContextProvider.ioDispatcher) {
                getActiveAccountUseCase.getActiveAccount()
            }

            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getUserProfileUseCase.getUserProfile()
            }

            loadSupportedMobileNumberPrefixes()

            // Any state other than SUCCESS or ERROR throws inside the coroutine, so HideProgress
            // below is not emitted in that case.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    with(resource.value) {
                        // Runs after the fetched prefixes have replaced the defaults; with no
                        // matching prefix, countryCode is null, the stored country code becomes
                        // empty and selectedMobilePrefix is null.
                        val countryCode =
                            countryPrefixes.firstOrNull { it.prefix == this?.mobileNumber?.countryPrefix }
                        events.value = this?.run {
                            userDetailsData.isBusinessUser = clientType == ClientType.BUSINESS
                            this@PersonalDetailsViewModel.userDetailsData.isMainUser =
                                isMainUser
                            this@PersonalDetailsViewModel.userDetailsData.mobileNumber.countryCode =
                                countryCode?.prefix.orEmpty()
                            // Taken from the account fetched first, not from the profile.
                            currentAlias = currentAccount?.alias
                            PersonalDetailsEvent.ProfileLoaded(
                                PersonalDetailsUiModel(
                                    isAliasVisible = true,
                                    isMainUser = isMainUser ?: false,
                                    isBusinessUser = clientType == ClientType.BUSINESS,
                                    null,
                                    alias = currentAlias,
                                    mobileNumber = mobileNumber,
                                    firstName = firstName,
                                    lastName = lastName,
                                    email = email,
                                    invoiceAlertEmail = invoiceAlertEmail,
                                    addressLine1 = address?.street,
                                    addressNumber = address?.houseNumber,
                                    zipCode = address?.postalCode,
                                    city = address?.city,
                                    companyName = companyName,
                                    companyRegistrationNumber = companyRegistrationNumber,
                                    selectedMobilePrefix = countryCode?.run {
                                        AlphabeticItem(
                                            key = key,
                                            title = prefix,
                                            null
                                        )
                                    }
                                )
                            )
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = PersonalDetailsEvent.ProfileLoadingFailed(resource.error)
                }
                else -> throw IllegalStateException()
            }

            // Emitted after both the loaded and the failed branch.
            events.value = PersonalDetailsEvent.HideProgress
        }
    }

    /**
     * Suspends the caller until the fetch finishes, so loadUserInfo sees the new list before
     * matching the profile's prefix.
     */
    private suspend fun loadSupportedMobileNumberPrefixes() {
        countryPrefixes = withContext(coroutineContextProvider.ioDispatcher) {
            getAvailableCountriesPrefixesUseCase.getAvailableCountriesPrefixes()
        }
    }

    fun validate() {
        // Cancels a still-pending earlier check, so only the most recent call can emit its result.
        validationJob?.cancel()
        validationJob = launch {
            // Debounce validation while the user is still typing
            validationJob?.run {
                delay(1000L)
            }
            // An invalid result emits two events in a row, ProfileValidationFailed and then
            // DisableSubmission; any other status emits EnableSubmission.
            events.value = when (val status =
                localUserDetailsValidationUseCase.validateUserDetails(userDetailsData)) {
                is ProfileValidationStatus.Invalid -> {
                    events.value = PersonalDetailsEvent.ProfileValidationFailed(status)
                    PersonalDetailsEvent.DisableSubmission
                }
                else -> PersonalDetailsEvent.EnableSubmission
            }
        }
    }

    fun onSubmitButtonClicked() {
        // Once migration is completed, submission only shows a dialog, without validating or
        // saving anything.
        if (isMigrationCompletedUseCase.isMigrationCompleted()) {
            events.value = PersonalDetailsEvent.ShowMigrationCompletedDialog
        } else {
            launch {
                // Validates again instead of relying on the last debounced result, since that
                // result may be stale or still pending.
                when (val status = localUserDetailsValidationUseCase.validateUserDetails(
                    userDetailsData
                )) {
                    is ProfileValidationStatus.Invalid -> events.value =
                        PersonalDetailsEvent.ProfileValidationFailed(status)
                    else -> {
                        events.value = PersonalDetailsEvent.ShowProgress
                        val resource = withContext(coroutineContextProvider.ioDispatcher) {
                            // The account is saved with newAlias even when it is null; the result
                            // of updateAccount is discarded, so only the profile update below
                            // decides success or failure.
                            getActiveAccountUseCase.getActiveAccount()?.run {
                                alias = newAlias
                                updateAccountUseCase.updateAccount(this)
                            }
                            // Logs only when the alias goes from null or empty to non-empty, for
                            // example currentAlias null and newAlias "Home"; this happens before
                            // the profile update and regardless of its result.
                            if (currentAlias.isNullOrEmpty() && !newAlias.isNullOrEmpty()) {
                                accountAnalyticsManager.logEvent("aliasAdded")
                            }
                            updateUserProfileUseCase.updateUserProfile(userDetailsData)
                        }

                        events.value = PersonalDetailsEvent.HideProgress
                        // Progress is hidden before the result is reported, so the success or
                        // failure event arrives after the indicator is gone.
                        when (resource.state) {
                            ResourceStatus.SUCCESS -> events.value =
                                PersonalDetailsEvent.ProfileUpdateSuccess
                            ResourceStatus.ERROR -> events.value =
                                PersonalDetailsEvent.ProfileUpdateFailed(
                                    resource.error,
                                    retryable = !ignoredApiErrorCodes.contains(
                                        (resource.error as? CoreResourceException.ApiError)?.responseCode
                                    )
                                )
                            else -> throw IllegalStateException()
                        }
                    }
                }
            }
        }
    }

    companion object {
        // API error codes for which no error toast is shown
        val ignoredApiErrorCodes = listOf(
            HttpURLConnection.HTTP_BAD_REQUEST
        )
    }
}
