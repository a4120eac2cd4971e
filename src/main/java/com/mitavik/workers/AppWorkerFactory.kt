/*
 * Builds WorkManager workers whose constructors need app dependencies. WorkManager hands
 * createWorker a worker class name, which is matched against the fully qualified names of the
 * supported worker classes. The matching worker is constructed with the use cases and helpers it
 * needs, each taken from its Provider at that moment. Holding Providers means building the factory
 * resolves none of them, and each worker build fetches only its own. An unknown name is logged to
 * Crashlytics and answered with null.
 */
package com.mitavik.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.account.UpdateIdentifyForActiveAccountPeriodicallyUseCase
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase
import com.mitavik.core.domain.usecases.appinfo.GetAppStateUseCase
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownByIdUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionFlowUseCase
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.workers.FeedbackWorker
import com.mitavik.core.workers.FrontendLoggingWorker
import com.mitavik.core.workers.IdentifyWorker
import com.mitavik.onboarding.domain.usecase.reminder.EnableOffStreetParkingPushAndEmailRemindersUseCase
import com.mitavik.onboarding.domain.usecase.reminder.UpdateEnableLprRemindersRetryStatusUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.workers.EnableOffStreetParkingPushAndEmailRemindersWorker
import com.mitavik.parking.domain.usecase.search.RetrieveUserMetricsUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.analytics.UserMetricsUpdateWorker
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.drarivik.active.worker.ActiveDrariVikWorker
import com.mitavik.parking.utils.workers.SyncActivityDataWorker
import com.mitavik.parking.utils.workers.SyncParkingActionsWorker
import javax.inject.Inject
import javax.inject.Provider

/**
 * Twenty providers; the parking analytics provider serves two workers and every other one serves
 * exactly one. A new worker needs its providers added here and a branch added below.
 */
class AppWorkerFactory @Inject constructor(
    private val parkingAnalyticsManagerProvider: Provider<ParkingAnalyticsManager>,
    private val updateIdentifyUseCaseProvider: Provider<UpdateIdentifyForActiveAccountPeriodicallyUseCase>,
    private val syncParkingActionsUseCaseProvider: Provider<SyncParkingActionsUseCase>,
    private val getFeedbackToBeShownUseCaseProvider: Provider<GetFeedbackToBeShownUseCase>,
    private val getFeedbackToBeShownByIdUseCaseProvider: Provider<GetFeedbackToBeShownByIdUseCase>,
    private val markAsCurrentlyShowingUseCaseProvider: Provider<MarkAsCurrentlyShowingFeedbackUseCase>,
    private val markAsCurrentlyNotShowingUseCaseProvider: Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>,
    private val getAppStateUseCaseProvider: Provider<GetAppStateUseCase>,
    private val isFeatureEnableUseCaseProvider: Provider<IsFeatureEnableUseCase>,
    private val sendAuditLogsUseCaseProvider: Provider<SendAuditLogsUseCase>,
    private val syncActivityDataUseCaseProvider: Provider<SyncActivityDataUseCase>,
    private val enableOffStreetRemindersUseCaseProvider: Provider<EnableOffStreetParkingPushAndEmailRemindersUseCase>,
    private val updateEnableLprRemindersUseCaseProvider: Provider<UpdateEnableLprRemindersRetryStatusUseCase>,
    private val onBoardingAnalyticsManagerProvider: Provider<OnBoardingAnalyticsManager>,
    private val getCorrectedCurrentTimeMillisUseCaseProvider: Provider<GetCorrectedCurrentTimeMillisUseCase>,
    private val retrieveActiveParkingActionFlowUseCaseProvider: Provider<RetrieveActiveParkingActionFlowUseCase>,
    private val notificationBuilderFactoryProvider: Provider<NotificationBuilderFactory>,
    private val externalStepsProvider: Provider<ExternalSteps>,
    private val retrieveUserMetricsUseCaseProvider: Provider<RetrieveUserMetricsUseCase>,
    private val checkIfUserLoggedInUseCaseProvider: Provider<CheckIfUserLoggedInUseCase>
) : WorkerFactory() {
    // The class name arrives as WorkManager stored it when the work was enqueued, so a worker
    // class that is later moved or renamed arrives under its old name and reaches the else branch.
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Each branch compares against Class.getName(), the same binary-name form WorkManager
        // stores for the worker class, so matching is plain string equality.
        return when (workerClassName) {
            // Example: a name equal to IdentifyWorker's class name fetches one use case and
            // returns a new IdentifyWorker, and nothing from the other branches is fetched.
            IdentifyWorker::class.java.name -> {
                val updateIdentifyUseCase = updateIdentifyUseCaseProvider.get()
                IdentifyWorker(appContext, workerParameters, updateIdentifyUseCase)
            }
            SyncParkingActionsWorker::class.java.name -> {
                val syncParkingActionsUseCase = syncParkingActionsUseCaseProvider.get()
                SyncParkingActionsWorker(appContext, workerParameters, syncParkingActionsUseCase)
            }
            SyncActivityDataWorker::class.java.name -> {
                val syncActivityDataUseCase = syncActivityDataUseCaseProvider.get()
                SyncActivityDataWorker(appContext, workerParameters, syncActivityDataUseCase)
            }
            FrontendLoggingWorker::class.java.name -> {
                val sendAuditLogsUseCase = sendAuditLogsUseCaseProvider.get()
                FrontendLoggingWorker(appContext, workerParameters, sendAuditLogsUseCase)
            }
            // Six dependencies are fetched just before construction and passed positionally, so
            // their order here must match the FeedbackWorker constructor.
            FeedbackWorker::class.java.name -> {
                val getFeedbackToBeShownUseCase = getFeedbackToBeShownUseCaseProvider.get()
                val getFeedbackToBeShownByIdUseCase = getFeedbackToBeShownByIdUseCaseProvider.get()
                val markAsCurrentlyShowingUseCase = markAsCurrentlyShowingUseCaseProvider.get()
                val markAsCurrentlyNotShowingUseCase = markAsCurrentlyNotShowingUseCaseProvider.get()
                val getAppStateUseCase = getAppStateUseCaseProvider.get()
                val isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get()
                FeedbackWorker(
                    appContext,
                    workerParameters,
                    getFeedbackToBeShownUseCase,
                    getFeedbackToBeShownByIdUseCase,
                    markAsCurrentlyShowingUseCase,
                    markAsCurrentlyNotShowingUseCase,
                    getAppStateUseCase,
                    isFeatureEnableUseCase,
                )
            }
            // The two reminder use cases and the onboarding analytics manager are fetched at each
            // build and passed positionally in constructor order.
            EnableOffStreetParkingPushAndEmailRemindersWorker::class.java.name -> {
                val enableOffStreetParkingPushAndEmailRemindersUseCase =
                    enableOffStreetRemindersUseCaseProvider.get()
                val updateEnableLprRemindersRetryStatusUseCase =
                    updateEnableLprRemindersUseCaseProvider.get()
                val onBoardingAnalyticsManager = onBoardingAnalyticsManagerProvider.get()
                EnableOffStreetParkingPushAndEmailRemindersWorker(
                    appContext,
                    workerParameters,
                    enableOffStreetParkingPushAndEmailRemindersUseCase,
                    updateEnableLprRemindersRetryStatusUseCase,
                    onBoardingAnalyticsManager
                )
            }
            // Passed positionally: the corrected time source, the active parking flow, analytics,
            // the notification builder factory and external steps, in that order.
            ActiveDrariVikWorker::class.java.name -> {
                val getCurrentTimeUseCase =
                    getCorrectedCurrentTimeMillisUseCaseProvider.get()
                val retrieveActiveParkingActionFlowUseCase =
                    retrieveActiveParkingActionFlowUseCaseProvider.get()
                val parkingAnalyticsManager = parkingAnalyticsManagerProvider.get()
                val notificationBuilderFactory = notificationBuilderFactoryProvider.get()
                val externalSteps = externalStepsProvider.get()
                ActiveDrariVikWorker(
                    appContext,
                    workerParameters,
                    getCurrentTimeUseCase,
                    retrieveActiveParkingActionFlowUseCase,
                    parkingAnalyticsManager,
                    notificationBuilderFactory,
                    externalSteps
                )
            }
            // Unlike the other branches, the providers are fetched inline in the argument list;
            // Kotlin evaluates arguments left to right, so the fetch order matches declaring them
            // as locals first.
            UserMetricsUpdateWorker::class.java.name -> UserMetricsUpdateWorker(
                appContext,
                workerParameters,
                retrieveUserMetricsUseCaseProvider.get(),
                checkIfUserLoggedInUseCaseProvider.get(),
                parkingAnalyticsManagerProvider.get()
            )
            else -> {
                // This records only a breadcrumb log, not a non-fatal exception, so an unmatched
                // name appears only alongside a later Crashlytics report.
                FirebaseCrashlytics.getInstance().log(
                    "createWorker: ListenableWorker workerClassName: $workerClassName"
                )
                // Null lets WorkManager fall back to its default reflection-based creation, which
                // works only for workers with a (Context, WorkerParameters) constructor; if that
                // also fails, the work fails.
                null
            }
        }
    }
}
