/*
 * Defines the process-wide Android application object, which builds one core dependency graph and
 * five feature graphs on top of it, then hands them out through the per-feature application
 * interfaces. The launch sequence in onCreate runs in a fixed order. It publishes the singleton,
 * builds the graphs, sets up Firebase, Braze, notification channels and Adjust, schedules the
 * periodic workers, and registers message handlers, link handlers, lifecycle callbacks and
 * broadcast receivers. Workers created by WorkManager get their dependencies through the lambdas
 * in workManagerConfiguration, so these only resolve against the graphs once a worker is actually
 * built.
 */
package com.mitavik

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.di.AccountComponent
import com.mitavik.account.di.DaggerAccountComponent
import com.mitavik.activity.di.ActivityApplication
import com.mitavik.activity.di.ActivityComponent
import com.mitavik.activity.di.DaggerActivityComponent
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.di.CoreComponent
import com.mitavik.core.di.DaggerCoreComponent
import com.mitavik.core.di.ParkingAppHandler
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.repository.configuration.AppBuildType
import com.mitavik.core.repository.usermetrics.datasources.local.UserMetricsLocalDataSource
import com.mitavik.core.utils.LocaleManager
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.messaging.MessageHandlers
import com.mitavik.core.workers.FrontendLoggingWorker
import com.mitavik.core.workers.IdentifyWorker
import com.mitavik.integration.account.MitavikAccountModule
import com.mitavik.integration.activity.MitavikActivityModule
import com.mitavik.integration.core.MitavikAnalyticsModule
import com.mitavik.integration.core.MitavikAndroidModule
import com.mitavik.integration.core.MitavikNavigationModule
import com.mitavik.integration.core.MitavikNetworkModule
import com.mitavik.integration.core.MitavikRepositoryModule
import com.mitavik.integration.core.MitavikUtilsModule
import com.mitavik.integration.onboarding.MitavikOnBoardingModule
import com.mitavik.integration.parking.MitavikParkingModule
import com.mitavik.onboarding.di.DaggerOnBoardingComponent
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.di.OnBoardingComponent
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.parking.di.DaggerParkingComponent
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.di.ParkingComponent
import com.mitavik.parking.di.modules.ParkingUserMetricsModule
import com.mitavik.parking.domain.usecase.search.RetrieveUserMetricsUseCase
import com.mitavik.parking.domain.usecase.search.ScheduleSendingUserMetricsToAnalyticsProviderUseCase
import com.mitavik.parking.utils.geodeactivation.GeoDeactivationReceiver
import com.mitavik.receivers.DeactivationBroadcastReceiver
import com.mitavik.services.NotificationChannelCompat
import com.mitavik.ui.appsettings.di.AppSettingsApplication
import com.mitavik.ui.appsettings.di.AppSettingsComponent
import com.mitavik.ui.appsettings.di.DaggerAppSettingsComponent
import com.mitavik.utils.AdjustUtil
import com.mitavik.utils.AppNetworkStateCallbacks
import com.mitavik.utils.AppStateCallbacks
import com.mitavik.utils.UserMetricsCallbacks
import com.mitavik.workers.AppWorkerFactory
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.util.concurrent.TimeUnit
import extensions.registerExportedReceiver
import extensions.registerReceiverCompat

/**
 * Serves as the host for every feature graph, the WorkManager configuration provider and the
 * remote-config-backed switch behind canHandle; it also restarts the flow at country selection on
 * reset.
 */
class ParkingApp : Application(),
    CoreApplication,
    OnBoardingApplication,
    AccountApplication,
    ActivityApplication,
    ParkingApplication,
    AppSettingsApplication,
    ParkingAppHandler,
    Configuration.Provider {

    /**
     * Built first in initComponents, and every other component below is built from it; reading any
     * of these lateinit fields before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coreComponent: CoreComponent
    private lateinit var onBoardingComponent: OnBoardingComponent
    override lateinit var appSettingsComponent: AppSettingsComponent
    private lateinit var accountComponent: AccountComponent
    private lateinit var activityComponent: ActivityComponent
    private lateinit var parkingComponent: ParkingComponent

    /**
     * sInstance is assigned on the first line of onCreate, so appContext and getInstance only work
     * once the application has been created.
     */
    companion object {
        private lateinit var sInstance: ParkingApp
        val appContext: Context
            get() = sInstance.applicationContext

        /**
         * Copied from coreComponent in onCreate right after the graphs are built, so static
         * callers can reach configuration without holding a component.
         */
        lateinit var configurationRepository: ConfigurationRepository

        fun getInstance(): ParkingApp = sInstance
    }

    /**
     * Enqueues FrontendLoggingWorker every 3600 seconds (one hour) while a network connection is
     * available; with KEEP, a second call while the unique work already exists leaves the existing
     * schedule untouched, so calling this on every launch does not restart the period.
     */
    @SuppressLint("InvalidPeriodicWorkRequestInterval")
    fun scheduleFrontendLogging() {
        // Reads appContext, so this only works after sInstance has been set in onCreate.
        val workManager = WorkManagerImpl.getInstance(appContext)

        val duration = 3600.toLong()
        val timeUnit = TimeUnit.SECONDS

        // With LINEAR backoff of 10000 ms, a worker that asks for a retry waits about 10 s, then
        // 20 s, then 30 s, growing by 10 s per attempt.
        val request = PeriodicWorkRequest.Builder(FrontendLoggingWorker::class.java, duration, timeUnit)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .addTag("FrontendLoggingWorkerTask")
            .build()

        workManager.enqueueUniquePeriodicWork("FrontendLoggingWorkerTask", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Runs IdentifyWorker hourly: it refreshes the stored account and the analytics user properties. */
    fun scheduleIdentify() {
        // Sets no backoff criteria, so retries use WorkManager's defaults; the unique name with
        // KEEP again makes repeated calls keep the first schedule.
        val request = PeriodicWorkRequest.Builder(IdentifyWorker::class.java, 1, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()

        WorkManagerImpl.getInstance(appContext)
            .enqueueUniquePeriodicWork("IdentifyWorkerTask", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /**
     * NEW_TASK is required to start an activity from an application context, and CLEAR_TASK with
     * it removes every activity of the existing task, so country selection becomes the only screen
     * left.
     */
    override fun reset() {
        val intent = Intent(applicationContext, CountrySelectionActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    override fun getParkingComponent(): ParkingComponent {
        return parkingComponent
    }

    override fun getOnBoardingComponent(): OnBoardingComponent {
        return onBoardingComponent
    }

    override fun getCoreComponent(): CoreComponent {
        return coreComponent
    }

    override fun getActivityComponent(): ActivityComponent {
        return activityComponent
    }

    /**
     * The getter builds a fresh Configuration on each read. Each dependency is passed as a lambda,
     * so AppWorkerFactory only touches a component when it creates a worker; that requires
     * initComponents to have run by then, which onCreate does before scheduling any work.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(
                AppWorkerFactory(
                    { parkingComponent.parkingAnalyticsManager },
                    { parkingComponent.updateIdentifyForActiveAccountPeriodicallyUseCase },
                    { parkingComponent.syncParkingActionsUseCase },
                    { coreComponent.getFeedbackToBeShownUseCase },
                    { coreComponent.getFeedbackToBeShownByIdUseCase },
                    { coreComponent.markAsCurrentlyShowingFeedbackUseCase },
                    { coreComponent.markAsCurrentlyNotShowingFeedbackUseCase },
                    { coreComponent.getAppStateUseCase },
                    { coreComponent.isFeatureEnableUseCase },
                    { coreComponent.sendAuditLogsUseCase },
                    { parkingComponent.syncActivityDataUseCase },
                    { onBoardingComponent.getEnableOffStreetParkingPushAndEmailRemindersUseCase() },
                    { onBoardingComponent.getUpdateEnableLprRemindersRetryStatusUseCase() },
                    { onBoardingComponent.getOnBoardingAnalyticsManager() },
                    { coreComponent.getCorrectedCurrentTimeMillisUseCase },
                    { coreComponent.retrieveActiveParkingActionFlowUseCase },
                    { parkingComponent.notificationBuilderFactory },
                    { parkingComponent.externalSteps },
                    {
                        // The user-metrics use case is assembled by hand instead of coming from a
                        // component. Each call of this lambda creates a new module, API, remote
                        // and local data source and repository, wired to the core Retrofit
                        // instance and configuration repository.
                        ParkingUserMetricsModule().run {
                            val api = provideUserMetricsApi(coreComponent.retrofit)
                            val repository = provideUserMetricsRepository(provideUserMetricsRemoteDataSource(api), UserMetricsLocalDataSource())
                            RetrieveUserMetricsUseCase(repository, coreComponent.configurationRepository)
                        }
                    },
                    { CheckIfUserLoggedInUseCase(coreComponent.accountRepository) },
                )
            )
            .build()

    /**
     * Looks the key up as a boolean in Firebase Remote Config. Before a fetch is activated it
     * falls back to the XML defaults set in onCreate, and a key found in neither yields false.
     */
    override fun canHandle(key: String): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    override fun getAccountComponent(): AccountComponent {
        return accountComponent
    }

    /**
     * Order matters: coreComponent must exist before the five feature components, because each of
     * them receives it through coreComponent(...).
     */
    private fun initComponents() {
        coreComponent = DaggerCoreComponent.builder()
            .analyticsModule(MitavikAnalyticsModule())
            .androidModule(MitavikAndroidModule(this))
            .navigationModule(MitavikNavigationModule(this))
            .networkModule(MitavikNetworkModule(this))
            .repositoryModule(MitavikRepositoryModule(this))
            .utilsModule(MitavikUtilsModule(this))
            .build()

        // Assigned to an overridden property rather than exposed through a getter method, since
        // AppSettingsApplication declares it as a property.
        appSettingsComponent = DaggerAppSettingsComponent.builder()
            .coreComponent(coreComponent)
            .build()

        accountComponent = DaggerAccountComponent.builder()
            .coreComponent(coreComponent)
            .accountModule(MitavikAccountModule())
            .build()

        onBoardingComponent = DaggerOnBoardingComponent.builder()
            .coreComponent(coreComponent)
            .onBoardingModule(MitavikOnBoardingModule())
            .build()

        activityComponent = DaggerActivityComponent.builder()
            .coreComponent(coreComponent)
            .activityModule(MitavikActivityModule())
            .build()

        parkingComponent = DaggerParkingComponent.builder()
            .coreComponent(coreComponent)
            .parkingModule(MitavikParkingModule())
            .build()
    }

    /**
     * Clears the registry first, so calling this again does not register any handler twice; after
     * it runs the registry holds exactly the 23 handlers below, taken from the parking, account
     * and onboarding components.
     */
    private fun registerDynamicLinkHandlers() {
        coreComponent.dynamicLinkHandlers.apply {
            unregisterAll()
            registerHandler(parkingComponent.pdpDynamicLinkHandler)
            registerHandler(parkingComponent.stickerDynamicLinkHandler)
            registerHandler(parkingComponent.bookingPaymentDynamicLinkHandler)
            registerHandler(parkingComponent.bookingManageDynamicLinkHandler)
            registerHandler(parkingComponent.reservationDynamicLinkHandler)
            registerHandler(parkingComponent.editLicensePlateRecognitionLinkHandler)
            registerHandler(parkingComponent.assistantFindParkingLinkHandler)
            registerHandler(parkingComponent.assistantStartParkingLinkHandler)
            registerHandler(parkingComponent.assistantStopParkingLinkHandler)
            registerHandler(accountComponent.getInvoicesDynamicLinkHandler())
            registerHandler(accountComponent.getUtilitiesDynamicLinkHandler())
            registerHandler(accountComponent.getVehicleManagementDynamicLinkHandler())
            registerHandler(accountComponent.getChangePaymentMethodIdealDynamicLinkHandler())
            registerHandler(accountComponent.getChangeMembershipDynamicLinkHandler())
            registerHandler(accountComponent.getUpSellMembershipDynamicLinkHandler())
            registerHandler(accountComponent.getMigrationDynamicLinkHandler())
            registerHandler(accountComponent.getPendingInvoicesPaymentDynamicLinkHandler())
            registerHandler(onBoardingComponent.getResetPasswordDynamicLinkHandler())
            registerHandler(onBoardingComponent.getOpenFromEpDynamicLinkHandler())
            registerHandler(onBoardingComponent.getOpenActivityTabDynamicLinkHandler())
            registerHandler(onBoardingComponent.getAddPaymentMethodIdealDynamicLinkHandler())
            registerHandler(onBoardingComponent.getReactivateClientDynamicLinkHandler())
            registerHandler(accountComponent.getSetUserPropertyAppLinkHandler())
        }
    }

    /**
     * unregisterAll returns the registry, which allows chaining; after this the registry holds
     * exactly these seven handlers, five from the parking component and two from core.
     */
    private fun registerMessageHandlers() {
        MessageHandlers.unregisterAll()
            .register(parkingComponent.parkingReminderMessageHandler)
            .register(parkingComponent.parkingStartedMessageHandler)
            .register(parkingComponent.parkingStoppedMessageHandler)
            .register(parkingComponent.parkingActionsSyncMessageHandler)
            .register(parkingComponent.parkingAutoStopMessageHandler)
            .register(coreComponent.marketingMessageHandler)
            .register(coreComponent.brazeMessageHandler)
    }

    /**
     * sInstance is set before super.onCreate so that appContext and getInstance already work for
     * anything that runs during or after it.
     */
    override fun onCreate() {
        sInstance = this
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initComponents()

        // Must come after initComponents, since the repository comes from the freshly built core
        // graph.
        configurationRepository = coreComponent.configurationRepository

        // Needs both the core and account graphs, so it can only run after initComponents.
        LocaleManager.build(
            configurationRepository,
            accountComponent.getAccountRepository(),
            coreComponent.onBoardingAuthenticationRepository
        )

        // One-time deletion of cached data files (Google bug 154855417), remembered by the "fixed" flag
        try {
            // Once the "fixed" flag is present, this whole block is skipped on every later launch.
            val preferences = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            if (!preferences.contains("fixed")) {
                val zoomTablesFile = File(filesDir, "ZoomTables.data")
                val clientParametersFile = File(filesDir, "SavedClientParameters.data.cs")
                val serverParametersFile = File(
                    filesDir,
                    "DATA_ServerControlledParametersManager.data." + baseContext.packageName
                )
                val serverParametersV1File = File(
                    filesDir,
                    "DATA_ServerControlledParametersManager.data.v1." + baseContext.packageName
                )
                // File.delete returns false without throwing when a file does not exist, so
                // missing files do not stop the flag from being written.
                zoomTablesFile.delete()
                clientParametersFile.delete()
                serverParametersFile.delete()
                serverParametersV1File.delete()

                // If an exception is thrown before this line, the flag is not stored and the block
                // runs again on the next launch; the catch below swallows it so startup continues.
                preferences.edit().putBoolean("fixed", true).apply()
            }
        } catch (ex: Exception) {
            ex.message
        }

        // Turns collection on explicitly and attaches a fixed ReleaseMode key to every crash
        // report from this process.
        val crashlytics = FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
            setCustomKey("ReleaseMode", "RELEASE")
        }

        try {

            FirebaseApp.initializeApp(applicationContext)

            // A minimum fetch interval of 3600 s means fetchAndActivate returns cached values if
            // the last fetch was less than an hour ago. The completion listener does nothing, so
            // canHandle serves defaults or previously activated values until the fetch finishes.
            FirebaseRemoteConfig.getInstance().let {
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
                it.setDefaultsAsync(R.xml.remote_config_defaults)
                it.setConfigSettingsAsync(configSettings)
                it.fetchAndActivate().addOnCompleteListener { }
            }

            // Installs the Play Integrity provider, so Firebase App Check tokens are obtained
            // through Play Integrity.
            Firebase.appCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance()
            )

        } catch (ex: Exception) {
            // Any failure while setting up Firebase is reported to Crashlytics as a new Throwable
            // that carries the original exception text, and startup goes on.
            crashlytics.recordException(Throwable("FireBase Config exception $ex"))
        }

        // The Braze lifecycle listener and the analytics in-app message listener are installed
        // only when this use case reports Braze as enabled.
        if (coreComponent.getIsBrazeEnabledUseCase.isBrazeEnabled()) {
            // Register the Braze activity lifecycle callbacks
            registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(
                    true,
                    true,
                    hashSetOf(SplashActivity::class.java, ForceUpdateActivity::class.java),
                    null
                )
            )
            // Then configure a custom InAppMessageManagerListener that logs analytics events
            val inAppMessageManager = BrazeInAppMessageManager.getInstance()
            val inAppMessageManagerListener: IInAppMessageManagerListener =
                object : DefaultInAppMessageManagerListener() {
                    // Returning false tells Braze the click was not consumed here, so its default
                    // click action still runs after the event is logged.
                    override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, button: MessageButton): Boolean {
                        coreComponent.migrationAnalyticsManager.logEvent(
                            "BrazeButtonClicked",
                            EventProperty("Id", button.id.toString()),
                            EventProperty("ClickAction", button.clickAction.name)
                        )
                        return false
                    }

                    override fun beforeInAppMessageDisplayed(message: IInAppMessage): InAppMessageOperation {
                        coreComponent.migrationAnalyticsManager.logEvent(
                            "BrazeIamShown",
                            EventProperty("MessageText", message.message.orEmpty()),
                            EventProperty("Extras", message.extras.orEmpty().map { "${it.key} -> ${it.value}" })
                        )
                        // Delegates to the default listener, so this only logs and does not change
                        // whether or when the message is displayed.
                        return super.beforeInAppMessageDisplayed(message)
                    }

                    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
                        coreComponent.migrationAnalyticsManager.logEvent("BrazeIamDismissed")
                    }
                }
            inAppMessageManager.setCustomInAppMessageManagerListener(inAppMessageManagerListener)
        }

        // Creates three channels with fixed ids and names taken from string resources, so the
        // names follow the current locale.
        NotificationChannelCompat.createChannel(
            this,
            "notification_channel",
            getString(R.string.notification_channel),
            true
        )

        NotificationChannelCompat.createChannel(
            this,
            "silent_notification_channel",
            getString(R.string.hms_silent_notifications_channel_name),
            false
        )

        NotificationChannelCompat.createChannel(
            this,
            "marketing_notification_channel",
            getString(R.string.marketing_notification_channel),
            true
        )

        // Adjust starts only when the token resource is non-empty. DEVELOP, RC or an unknown
        // (null) build type use the sandbox environment, and every other build type uses
        // production.
        getString(R.string.adjust_token).takeIf { it.isNotEmpty() }?.let { adjustToken ->
            val environment = when (AppBuildType.findReleaseBuildType()) {
                AppBuildType.DEVELOP, AppBuildType.RC, null -> {
                    AdjustConfig.ENVIRONMENT_SANDBOX
                }
                else -> {
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                }
            }

            Adjust.onCreate(AdjustConfig(this, adjustToken, environment))
        }

        // Both workers are scheduled after initComponents, because WorkManager may build them
        // through workManagerConfiguration, whose lambdas read the components.
        scheduleFrontendLogging()

        scheduleIdentify()

        // Must follow initComponents, as each handler comes from a component; both register
        // methods clear their registries first.
        registerMessageHandlers()

        registerDynamicLinkHandlers()

        registerActivityLifecycleCallbacks(AdjustUtil.AdjustLifecycleCallbacks())

        // Both use cases are passed as lambdas, so the callbacks resolve them from coreComponent
        // when they need them.
        registerActivityLifecycleCallbacks(
            AppStateCallbacks(
                { coreComponent.getIncrementForegroundActivityCountUseCase },
                { coreComponent.getDecrementForegroundActivityCountUseCase }
            )
        )

        registerActivityLifecycleCallbacks(
            AppNetworkStateCallbacks(
                coreComponent.networkRepository
            )
        )

        // The lambda creates a new use case, built on the core WorkManager, each time the
        // callbacks invoke it.
        registerActivityLifecycleCallbacks(
            UserMetricsCallbacks {
                ScheduleSendingUserMetricsToAnalyticsProviderUseCase(
                    ParkingUserMetricsModule().provideUseMetricsService(coreComponent.workManager)
                )
            }
        )

        // On API 26 and later, receivers are registered through the extension helpers; older
        // versions use the plain registerReceiver. In both branches the two receivers listen for
        // the same action and stay registered for the life of the process.
        when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> {
                appContext.registerReceiverCompat(
                    GeoDeactivationReceiver(),
                    IntentFilter("com.quavemex.action.deactivation")
                )
                appContext.registerExportedReceiver(
                    DeactivationBroadcastReceiver(),
                    IntentFilter("com.quavemex.action.deactivation")
                )
            }
            else -> {
                registerReceiver(
                    GeoDeactivationReceiver(),
                    IntentFilter("com.quavemex.action.deactivation")
                )
                registerReceiver(
                    DeactivationBroadcastReceiver(),
                    IntentFilter("com.quavemex.action.deactivation")
                )
            }
        }

        // Sets up the static Prefs helper over a private shared preferences file named "Settings",
        // used by later Prefs calls.
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName("Settings")
            .build()
    }
}
