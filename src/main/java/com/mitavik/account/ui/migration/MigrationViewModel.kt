/*
 * Runs an account migration flow: start loads migration info off the main thread, builds a
 * country-specific landing model, then picks the first screen from the cached migration status and
 * the requested entry point. Every navigation or dialog request leaves through the single
 * flowEvent stream. start posts to it from its background coroutine, while handleClose and
 * handleBack set it directly. State lives in private MutableLiveData holders, each exposed through
 * mapLiveData(). handleBack reads the entry point that start stores, so until that value has
 * arrived, going back from phone input closes the flow.
 */
package com.mitavik.account.ui.migration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import livedata.mapLiveData
import com.mitavik.account.R
import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase
import com.mitavik.account.ui.migration.MigrationActivity.EntryPoint
import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiMapper
import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiModel
import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiModel.HeaderAndDescription
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.presentation.utils.LabelText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The parking use case is a plain constructor parameter rather than a property, because it is only
 * read once to build activeParkingActions.
 */
class MigrationViewModel(
    private val migrationInfoUseCase: GetMigrationInfoUseCase,
    private val getVerificationCodeFromMessageUseCase: GetVerificationCodeFromMessageUseCase,
    private val getMigrationStatusUseCase: GetCachedMigrationStatusUseCase,
    val migrationAnalyticsManager: MigrationAnalyticsManager,
    retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase
) : BaseViewModel() {

    /**
     * One stream carries all screen changes and dialogs, so observers react to a single ordered
     * sequence of MigrationFlowEvent objects.
     */
    val flowEvent = SingleLiveEvent<MigrationFlowEvent>()
    /**
     * Each private holder is written only here and exposed through the mapLiveData() property
     * declared beside it; codeInput is the exception and is itself public.
     */
    private val loadingInput = MutableLiveData<Boolean>()
    val loading = loadingInput.mapLiveData()
    private val mobileNumberInput = MutableLiveData<MobileNumber?>()
    val mobileNumber = mobileNumberInput.mapLiveData()
    val codeInput = MutableLiveData<String?>()
    val code = codeInput.mapLiveData()
    private val entryPointInput = MutableLiveData<EntryPoint>()
    val entryPoint = entryPointInput.mapLiveData()
    private val landingInput = MutableLiveData<MigrationLandingUiModel?>()
    val landing = landingInput.mapLiveData()

    /**
     * LiveData derived from the user's active parking actions
     */
    val activeParkingActions = retrieveActiveParkingActionsUseCase
        .retrieveActiveParkingActions()
        .map { it.isNotEmpty() }

    override fun start(extras: Extras?) {
        // Runs on Dispatchers.IO, so every LiveData write in this block must use postValue rather
        // than setting value.
        viewModelScope.launch(Dispatchers.IO) {
            // A missing extras, or extras of any other type, falls back to EntryPoint.LANDING.
            val entryPoint = (extras as? MigrationFlowExtras)?.entryPoint ?: EntryPoint.LANDING
            entryPointInput.postValue(entryPoint)

            // Any state other than SUCCESS skips the landing model and loading update entirely and
            // closes the flow in the else branch.
            val result = migrationInfoUseCase.fetchInfo()
            if (result.state == ResourceStatus.SUCCESS) {
                // The value can be null even on success; every field is read through a safe call,
                // so null info gives resource titles and texts and null URLs.
                val migrationInfo = result.value
                val countryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
                val landingLabels = migrationInfo?.landingLabels

                // Belgium gets a subtitle and its own string set; every other configuration gets
                // no subtitle and may switch to the B2B texts.
                landingInput.postValue(when (countryConfiguration) {
                    CountryConfiguration.BE -> MigrationLandingUiModel(
                        title = migrationInfo?.landingLabels?.title?.let {
                            // A title sent with the migration info wins over the string resource;
                            // only a null title falls back.
                            LabelText.FromText(it)
                        } ?: LabelText.FromResource(R.string.migration_landing_title_label_pm_be),
                        subtitle = LabelText.FromResource(R.string.migration_landing_subtitle_label_pm_be),
                        info1 = MigrationLandingUiMapper.toHeaderAndDescription(
                            labels = landingLabels?.info1,
                            resources = HeaderAndDescription.FromResources(
                                header = R.string.migration_landing_header_1_label_pm_be,
                                description = R.string.migration_landing_description_1_label_pm_be
                            )
                        ),
                        info2 = MigrationLandingUiMapper.toHeaderAndDescription(
                            labels = landingLabels?.info2,
                            resources = HeaderAndDescription.FromResources(
                                header = R.string.migration_landing_header_2_label_pm_be,
                                description = R.string.migration_landing_description_2_label_pm_be
                            )
                        ),
                        info3 = MigrationLandingUiMapper.toHeaderAndDescription(
                            labels = landingLabels?.info3,
                            resources = HeaderAndDescription.FromResources(
                                header = R.string.migration_landing_header_3_label_pm_be,
                                description = R.string.migration_landing_description_3_label_pm_be
                            )
                        ),
                        learnMoreUrl = landingLabels?.learnMoreUrl,
                        termsAndConditionsUrl = migrationInfo?.termUrl,
                        privacyPolicyUrl = migrationInfo?.privacyUrl
                    )
                    else -> {
                        // Both conditions must hold, and a null migrationInfo makes this false;
                        // the == true check is what lets migrationStatus be read without a safe
                        // call.
                        val isB2bNoSubusers =
                            migrationInfo?.isB2bMainUserNoSubUsers == true &&
                                    migrationInfo.migrationStatus.isSoftMigration()

                        // toHeaderAndDescription receives both the possibly null info labels and a
                        // resource pair for each of the three info blocks.
                        MigrationLandingUiModel(
                            title = migrationInfo?.landingLabels?.title?.let {
                                LabelText.FromText(it)
                            } ?: LabelText.FromResource(R.string.migration_landing_title_label),
                            subtitle = null,
                            info1 = MigrationLandingUiMapper.toHeaderAndDescription(
                                labels = landingLabels?.info1,
                                resources = if (isB2bNoSubusers) {
                                    // This branch is chosen when the user is a B2B main user with
                                    // no sub-users under a soft migration, for example; otherwise
                                    // the general landing texts are used.
                                    HeaderAndDescription.FromResources(
                                        header = R.string.migration_landing_main_b2b_no_subusers_header_1_label,
                                        description = R.string.migration_landing_main_b2b_no_subusers_description_1_label
                                    )
                                } else {
                                    HeaderAndDescription.FromResources(
                                        header = R.string.migration_landing_header_1_label,
                                        description = R.string.migration_landing_description_1_label
                                    )
                                }
                            ),
                            info2 = MigrationLandingUiMapper.toHeaderAndDescription(
                                labels = landingLabels?.info2,
                                resources = if (isB2bNoSubusers) {
                                    HeaderAndDescription.FromResources(
                                        header = R.string.migration_landing_main_b2b_no_subusers_header_2_label,
                                        description = R.string.migration_landing_main_b2b_no_subusers_description_2_label
                                    )
                                } else {
                                    HeaderAndDescription.FromResources(
                                        header = R.string.migration_landing_header_2_label,
                                        description = R.string.migration_landing_description_2_label
                                    )
                                }
                            ),
                            info3 = MigrationLandingUiMapper.toHeaderAndDescription(
                                labels = landingLabels?.info3,
                                resources = if (isB2bNoSubusers) {
                                    HeaderAndDescription.FromResources(
                                        header = R.string.migration_landing_main_b2b_no_subusers_header_3_label,
                                        description = R.string.migration_landing_main_b2b_no_subusers_description_3_label
                                    )
                                } else {
                                    HeaderAndDescription.FromResources(
                                        header = R.string.migration_landing_header_3_label,
                                        description = R.string.migration_landing_description_3_label
                                    )
                                }
                            ),
                            learnMoreUrl = landingLabels?.learnMoreUrl,
                            termsAndConditionsUrl = migrationInfo?.termUrl,
                            privacyPolicyUrl = migrationInfo?.privacyUrl
                        )
                    }
                })

                // Loading is cleared only after the landing model has been posted, and both are
                // posted before the navigation event below.
                loadingInput.postValue(false)

                // The route comes from the cached status use case, not from
                // migrationInfo.migrationStatus, so the two may differ.
                when (getMigrationStatusUseCase.getStatus()) {
                    // No migration in progress means there is nothing to show, so the flow is
                    // logged as terminated and closed.
                    MigrationStatus.NONE -> {
                        migrationAnalyticsManager.logEvent("MigrationTerminated")
                        flowEvent.postValue(CloseMigrationFlow)
                    }
                    MigrationStatus.SOFT_MIGRATION,
                    MigrationStatus.HARD_MIGRATION,
                    MigrationStatus.MIGRATING -> {
                        // Uses the local entryPoint, because a value given to postValue is applied
                        // later on the main thread. For example, SOFT_MIGRATION with entry
                        // PHONE_INPUT posts NavigateToPhoneInput.
                        when (entryPoint) {
                            EntryPoint.LANDING -> flowEvent.postValue(NavigateToLanding)
                            EntryPoint.PHONE_INPUT -> flowEvent.postValue(NavigateToPhoneInput)
                            EntryPoint.MIGRATION_CONFIRMATION -> flowEvent.postValue(NavigateToConfirmation)
                        }
                    }
                    // A completed migration always opens the confirmation screen, whatever entry
                    // point was requested.
                    MigrationStatus.MIGRATION_COMPLETED -> flowEvent.postValue(NavigateToConfirmation)
                    MigrationStatus.MIGRATION_ERROR -> {
                        migrationAnalyticsManager.logEvent("MigrationTerminated")
                        flowEvent.postValue(CloseMigrationFlow)
                    }
                }
            } else {
                // migration info could not be fetched, close the flow
                migrationAnalyticsManager.logEvent("MigrationTerminated")
                flowEvent.postValue(CloseMigrationFlow)
            }
        }
    }

    /**
     * Sets value directly, so this must be called on the main thread. Phone input, verification
     * and confirmation ask for confirmation through a dialog; a null step, Landing and Summary
     * close at once.
     */
    fun handleClose(step: Steps?) {
        when (step) {
            Steps.PhoneInput,
            Steps.PhoneVerification,
            Steps.Confirmation -> {
                migrationAnalyticsManager.logEvent("MigrationTerminationIntent")
                // Logs only the intent here; whether the flow really ends depends on how the
                // dialog is handled.
                flowEvent.value = ShowCloseDialog
            }
            else -> {
                migrationAnalyticsManager.logEvent("MigrationTerminated")
                flowEvent.value = CloseMigrationFlow
            }
        }
    }

    /**
     * Also sets value directly, so this must run on the main thread. Landing, Confirmation and
     * Summary do nothing on back.
     */
    fun handleBack(step: Steps) {
        when (step) {
            Steps.Landing -> {}
            Steps.PhoneInput -> {
                // Back from phone input returns to landing only when the flow began there. Any
                // other entry point, or a null value before start's post has been applied, ends
                // the flow.
                if (entryPoint.value == EntryPoint.LANDING) {
                    flowEvent.value = NavigateToLanding
                } else {
                    migrationAnalyticsManager.logEvent("MigrationTerminated")
                    flowEvent.value = CloseMigrationFlow
                }
            }
            Steps.PhoneVerification -> {
                // Back from verification always returns to phone input, whatever the entry point.
                flowEvent.value = NavigateToPhoneInput
            }
            Steps.Confirmation -> {}
            Steps.Summary -> {}
        }
    }

    /**
     * The steps that handleClose and handleBack branch on; handleBack covers every constant, while
     * handleClose also accepts null.
     */
    enum class Steps {
        Landing,
        PhoneInput,
        PhoneVerification,
        Confirmation,
        Summary
    }
}
