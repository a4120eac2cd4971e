/*
 * Drives the migration confirmation screen. loadInfo fetches parking actions and migration info on
 * the IO context and publishes a content state. startAccountTransfer requests the migration, then
 * polls the info about once per second until it is confirmed, reports an error or passes the
 * configured maximum progress time. Results reach the screen through LiveData for configuration,
 * state and loading, and through an event stream for errors and completion. The two flows share
 * uiModel and migrationParkingActions, so polling uses whatever loadInfo last stored.
 */
package com.mitavik.account.ui.migration.confirmation

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationState
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel
import com.mitavik.account.ui.migration.confirmation.model.buildMigrationConfirmationUiModel
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.migration.MigrationConfirmationConfiguration
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase
import com.mitavik.core.domain.usecases.migration.StartMigrationUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.mapLiveData

class MigrationConfirmationViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getMigrationInfoUseCase: GetMigrationInfoUseCase,
    private val startMigrationUseCase: StartMigrationUseCase,
    private val getMigrationConfirmationConfiguration: GetMigrationConfigurationUseCase,
    private val getIdentifyUseCase: GetIdentifyForActiveAccountUseCase,
    val migrationAnalyticsManager: MigrationAnalyticsManager,
    private val getActiveAccountCountryUseCase: GetActiveAccountCountryUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase
) : BaseViewModel() {
    /**
     * Last model published; polling falls back to it when it ends without building a new one.
     */
    private var uiModel: MigrationConfirmationUiModel? = null

    private val _configuration = MutableLiveData<MigrationConfirmationConfiguration>()
    val configuration = _configuration.mapLiveData()

    /**
     * Stays ConfirmationEmpty until loadInfo gets a successful result that has a value.
     */
    private val _state = MutableLiveData<MigrationConfirmationState>(MigrationConfirmationState.ConfirmationEmpty)
    val state = _state.mapLiveData()

    private val _events = SingleLiveEvent<MigrationConfirmationEvent>()
    val events: SingleLiveEvent<MigrationConfirmationEvent> = _events

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading.mapLiveData()

    /**
     * Set by loadInfo and passed into every model build; it stays empty if loadInfo has not run.
     */
    private var migrationParkingActions: List<ParkingAction> = emptyList()

    fun loadConfiguration(extras: Extras?) {
        // Assigned with setValue, so this must be called on the main thread.
        _configuration.value = getMigrationConfirmationConfiguration.getConfiguration()
    }

    fun loadInfo() {
        // Runs on the IO context, so every LiveData update below uses postValue.
        launch(coroutineContextProvider.io()) {
            migrationParkingActions = retrieveAllParkingActionsUseCase.retrieveAllParkingActions()
            val res = getMigrationInfoUseCase.fetchInfo()
            when (res.state) {
                ResourceStatus.SUCCESS -> {
                    val info = res.value
                    // A success without a value leaves the state unchanged and posts no event.
                    if (info != null) {
                        val country = getActiveAccountCountryUseCase.getActiveAccountCountry()
                        val model =
                            info.buildMigrationConfirmationUiModel(
                                activeAccountCountry = country,
                                isMigrationStarted = false,
                                isMigrationFinished = false,
                                isB2cCarrierEnabled = isFeatureEnableUseCase.isFeatureEnabled(
                                    Feature.ENABLE_MIGRATION_B2C_FAMILY_ACCOUNTS
                                ),
                                isDeciSmartCityEnableUseCase = isFeatureEnableUseCase.isFeatureEnabled(
                                    Feature.ENABLE_MIGRATION_STICKERS_AND_TOKENS
                                ),
                                parkingActions = migrationParkingActions,
                                isDefaultCreditcardEnable = isFeatureEnableUseCase.isFeatureEnabled(
                                    Feature.ENABLE_MIGRATION_PARKING_WALLET
                                )
                            )
                        // Kept so the end of polling can fall back to this model.
                        uiModel = model
                        _state.postValue(MigrationConfirmationState.ConfirmationContent(model))
                    }
                }

                ResourceStatus.ERROR -> {
                    _events.postValue(LoadInfoError)
                    
                    // The screen gets the error event and the failure is also logged for
                    // analytics.
                    migrationAnalyticsManager.logEvent(EVENT_MIGRATION_ERROR)
                }

                else -> throw IllegalStateException()
            }
        }
    }

    fun startAccountTransfer() {
        // The spinner shows before the request and is cleared after it returns, whatever the
        // outcome.
        _loading.postValue(true)
        launch {
            // Only the start request moves to IO. The coroutine around it runs in the view model's
            // own scope.
            val res = withContext(coroutineContextProvider.io()) {
                startMigrationUseCase.startMigration()
            }
            _loading.postValue(false)
            when (res.state) {
                ResourceStatus.SUCCESS -> {
                    _state.postValue(MigrationConfirmationState.TransferLoading(0))
                    val start = System.currentTimeMillis()
                    // Polling runs in its own IO coroutine, so the outer coroutine ends as soon as
                    // polling is started.
                    this@MigrationConfirmationViewModel.launch(coroutineContextProvider.io()) {
                        var info: MigrationConfirmationUiModel? = null
                        // Poll the migration info until it is confirmed, failed or the maximum progress time is over.
                        do {
                            val res = getMigrationInfoUseCase.fetchInfo()
                            when (res.state) {
                                ResourceStatus.SUCCESS -> {
                                    val country = getActiveAccountCountryUseCase.getActiveAccountCountry()
                                    // Both flags are true here. A null value leaves info null,
                                    // which ends the loop, because the while checks compare
                                    // against false.
                                    info = res.value?.buildMigrationConfirmationUiModel(
                                        activeAccountCountry = country,
                                        isMigrationStarted = true,
                                        isMigrationFinished = true,
                                        isB2cCarrierEnabled = isFeatureEnableUseCase.isFeatureEnabled(
                                            Feature.ENABLE_MIGRATION_B2C_FAMILY_ACCOUNTS
                                        ),
                                        isDeciSmartCityEnableUseCase = isFeatureEnableUseCase.isFeatureEnabled(
                                            Feature.ENABLE_MIGRATION_STICKERS_AND_TOKENS
                                        ),
                                        parkingActions = migrationParkingActions,
                                        isDefaultCreditcardEnable = isFeatureEnableUseCase.isFeatureEnabled(
                                            Feature.ENABLE_MIGRATION_PARKING_WALLET
                                        )
                                    )
                                }

                                ResourceStatus.ERROR -> {
                                    // info keeps its value from the previous round. An error on
                                    // the first round leaves it null and ends polling. A later
                                    // error keeps the old unconfirmed model, so polling goes on
                                    // and this event may be posted again.
                                    _events.postValue(MigrationFailed)
                                }

                                else -> throw IllegalStateException()
                            }

                            // Elapsed time is measured before the delay, so the final unconfirmed
                            // round still waits one period. Example: with maxProgressTime 5000 and
                            // instant fetches, fetches run at 0, 1000, … 5000 ms, and the last one
                            // still sleeps before the loop exits at about 6000 ms.
                            val elapsedTime = System.currentTimeMillis() - start
                            if (info?.isConfirmed == false) {
                                delay(POLLING_PERIOD)
                            }
                        } while (info?.isConfirmed == false && info?.isError == false && elapsedTime < getMigrationConfirmationConfiguration.getConfiguration().maxProgressTime)

                        // If polling built no model, the screen keeps the last one published.
                        uiModel = info ?: uiModel

                        // Posted on every ending, including failure and timeout, before the
                        // outcome is checked.
                        _events.postValue(MigrationCompleted(getMigrationConfirmationConfiguration.getConfiguration().maxProgressTime))
                        if (info?.isConfirmed == true) {
                            // Runs only after the migration is confirmed.
                            getIdentifyUseCase.identifyActiveAccount(null)
                        }
                        // The content state follows the completion event by 200 ms.
                        delay(TIME_STATE_NOTIFICATION)
                        uiModel?.let {
                            _state.postValue(MigrationConfirmationState.ConfirmationContent(it))
                        }
                        if (info?.isConfirmed == true) {
                            migrationAnalyticsManager.logEvent(EVENT_MIGRATION_SUMMARY_SHOWN)
                        } else {
                            // Any ending other than confirmation posts MigrationFailed, including
                            // timeout, a null model or an error round that already posted it.
                            _events.postValue(MigrationFailed)
                        }
                    }
                }

                ResourceStatus.ERROR -> {
                    // A failed start request reuses the same event as a failed info load.
                    _events.postValue(LoadInfoError)
                    migrationAnalyticsManager.logEvent(EVENT_MIGRATION_ERROR)
                }

                else -> throw IllegalStateException()
            }
        }
        // This is logged as soon as the request is launched, because launch does not wait for the
        // result.
        migrationAnalyticsManager.logEvent(EVENT_MIGRATION_START_V3)
    }

    companion object {
        /**
         * Delay in milliseconds between polling rounds.
         */
        private const val POLLING_PERIOD = 1000L
        private const val TIME_STATE_NOTIFICATION = 200L
        private const val EVENT_MIGRATION_ERROR = "MigrationError"
        private const val EVENT_MIGRATION_START_V3 = "MigrationStart"
        private const val EVENT_MIGRATION_SUMMARY_SHOWN = "MigrationSummaryShown"
    }
}
