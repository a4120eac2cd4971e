/*
 * Describes the core graph's public surface: properties that hand out shared objects, and inject
 * methods that fill fields on activities, fragments, receivers and SlicesService, none of which
 * the component constructs. In CoreComponentImpl, every property whose type is a use case reads a
 * provider without DoubleCheck, so the component does not reuse it between reads. Every other
 * property is cached once per component. An inject method must run before its target reads the
 * fields it assigns, and most of them hand over a newly built ViewModelFactory on each call.
 */
package com.mitavik.core.di

import android.content.Context
import android.content.res.Resources
import androidx.work.impl.WorkManagerImpl
import com.mitavik.core.domain.repository.AccountMigrationRepository
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository
import com.mitavik.core.domain.repository.AppRatingRepository
import com.mitavik.core.domain.repository.ConfigurationMigrationRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.repository.NetworkRepository
import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.BriveZoExperimentRepository
import com.mitavik.core.domain.repository.ParkingMigrationRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.repository.UpSellRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.service.AnalyticsService
import com.mitavik.core.domain.service.AppRatingService
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.service.TimeService
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase
import com.mitavik.core.domain.usecases.account.IsBrazeEnabledUseCase
import com.mitavik.core.domain.usecases.appinfo.DecrementForegroundActivityCountUseCase
import com.mitavik.core.domain.usecases.appinfo.GetAppStateUseCase
import com.mitavik.core.domain.usecases.appinfo.IncrementForegroundActivityCountUseCase
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownByIdUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionFlowUseCase
import com.mitavik.core.migration.QuaveMexMigrationDatabaseHelper
import com.mitavik.core.migration.QuaveMexMigrationFavoriteDbHelper
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.applink.AllarenRegistrationResultAppLinkHandlerActivity
import com.mitavik.core.presentation.applink.DranoZoAppLinkHandlerActivity
import com.mitavik.core.presentation.assistant.AssistantDeeplinkHandlerActivity
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers
import com.mitavik.core.presentation.feedback.FeedbackActivity
import com.mitavik.core.presentation.feedback.newsearch.BriteRexFragment
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellFragment
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellNavigation
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.presentation.valnotec.ValnoTecActivity
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewActivity
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource
import com.mitavik.core.repository.pointofinterest.PointOfInterestRepositoryImpl
import com.mitavik.core.repository.whatsnew.datasources.local.ContentLocalDataSource
import com.mitavik.core.service.feedback.FeedbackSubmissionServiceImpl
import com.mitavik.core.service.shortcut.ShortcutServiceImpl
import com.mitavik.core.slices.SlicesService
import com.mitavik.core.utils.coroutine.DefaultCoroutineContextProvider
import com.mitavik.core.utils.marketing.MarketingEventBroadcastReceiver
import com.mitavik.core.utils.marketing.MarketingMessageHandler
import com.mitavik.core.utils.messaging.BrazeMessageHandler
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.core.utils.timer.TimerImpl
import retrofit2.Retrofit

@Suppress("TooManyFunctions")
interface CoreComponent {

    /**
     * Comes from AndroidModule and is cached; the databases, preference data sources and analytics
     * providers in the graph are all built from this same Context.
     */
    val context: Context
    /**
     * Cached; BrazeMessageHandler and MarketingMessageHandler are built with this same helper.
     */
    val notificationHelper: NotificationHelper
    /**
     * Cached. It is built from TimeService, AppRatingRepository and a feature check, and the
     * repository needs Retrofit, so the first read builds the network stack if nothing has yet.
     */
    val appRatingService: AppRatingService
    /**
     * Cached; the feedback use cases exposed below are all built on this one repository.
     */
    val feedbackRepository: FeedbackRepository
    val serviceRepository: ServiceRepository
    /**
     * Cached once per component, under the DefaultCoroutineContextProvider type.
     */
    val coroutineContextProvider: DefaultCoroutineContextProvider
    val timer: TimerImpl
    /**
     * Cached and widely shared: the session authenticator's use cases, the request interceptor,
     * feature checks and several vehicle and parking use cases read this instance.
     */
    val accountRepository: AccountRepository
    val resources: Resources
    val bottomNavigationBarNavigation: BottomNavigationBarNavigation
    /**
     * Not cached by the component; each read goes through GetPushTokenUseCase_Factory again.
     */
    val getPushTokenUseCase: GetPushTokenUseCase
    /**
     * Each read constructs a new SendAuditLogsUseCase over the cached ConfigurationRepository and
     * AuditLogRepository.
     */
    val sendAuditLogsUseCase: SendAuditLogsUseCase
    /**
     * The same cached instance backs AccountRepository, OnBoardingAuthenticationRepository and
     * AccountMigrationRepository.
     */
    val authorizationRemoteDataSource: AuthorizationRemoteDataSource
    /**
     * Reads the separate frontend logging database, not AppDatabase; MarketingRepository shares
     * this instance.
     */
    val auditLogLocalDataSource: AuditLogLocalDataSource
    /**
     * Cached; the first read builds FirebaseAnalyticsProvider, AdjustAnalyticsProvider,
     * BrazeAnalyticsProvider and MixpanelAnalyticsProvider, which it combines.
     */
    val analyticsManager: AnalyticsManager
    /**
     * Cached; it combines only BrazeAnalyticsProvider and MixpanelAnalyticsProvider.
     */
    val migrationAnalyticsManager: MigrationAnalyticsManager
    val adjustAnalyticsProvider: AdjustAnalyticsProvider
    val firebaseAnalyticsProvider: FirebaseAnalyticsProvider
    val brazeAnalyticsProvider: BrazeAnalyticsProvider
    /**
     * Cached; AppRatingService, GetCorrectedCurrentTimeMillisUseCase and the feedback submit and
     * dismiss use cases get the same instance.
     */
    val timeService: TimeService
    val onBoardingAuthorizationLocalDataSource: OnBoardingAuthorizationLocalDataSource
    val vehicleRepository: VehicleRepository
    val parkingRepository: ParkingRepository
    /**
     * Typed as the implementation class; built from the cached Retrofit and AppDatabase.
     */
    val pointOfInterestRepository: PointOfInterestRepositoryImpl
    /**
     * Built over the same three parking data sources as ParkingRepository, ParkingActionRepository
     * and ParkingMigrationRepository.
     */
    val activityRepository: ActivityRepository
    val drariVikService: DrariVikService
    val parkingExternalAnalytics: ParkingExternalAnalytics
    val appRatingRepository: AppRatingRepository
    /**
     * Not cached; combines TimeService with ParkingActionRepository.
     */
    val getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase
    val networkRepository: NetworkRepository
    val onBoardingAuthenticationRepository: OnBoardingAuthenticationRepository
    val configurationRepository: ConfigurationRepository
    /**
     * Each read constructs a new use case, resolving AccountRepository and ParkingActionRepository
     * first.
     */
    val retrieveActiveParkingActionFlowUseCase: RetrieveActiveParkingActionFlowUseCase
    /**
     * The property name differs from its type. Each read constructs a new
     * ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase over FeedbackRepository.
     */
    val getScheduleCheckAndShowFeedbackUseCase: ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase
    val markAsCurrentlyNotShowingFeedbackUseCase: MarkAsCurrentlyNotShowingFeedbackUseCase
    /**
     * Not cached, though its dependencies (AccountRepository, ConfigurationRepository and
     * ParkingAppHandler) are.
     */
    val isFeatureEnableUseCase: IsFeatureEnableUseCase
    val getFeedbackToBeShownUseCase: GetFeedbackToBeShownUseCase
    val getFeedbackToBeShownByIdUseCase: GetFeedbackToBeShownByIdUseCase
    val markAsCurrentlyShowingFeedbackUseCase: MarkAsCurrentlyShowingFeedbackUseCase
    /**
     * Not cached; it is built over the IsFeatureEnableUseCase factory.
     */
    val getIsBrazeEnabledUseCase: IsBrazeEnabledUseCase
    val membershipUpsellNavigation: MembershipUpsellNavigation
    /**
     * Each read of these three builds a new use case, but all of them share one cached
     * AppInfoRepository, so increments and decrements reach the same repository.
     */
    val getAppStateUseCase: GetAppStateUseCase
    val getIncrementForegroundActivityCountUseCase: IncrementForegroundActivityCountUseCase
    val getDecrementForegroundActivityCountUseCase: DecrementForegroundActivityCountUseCase
    val parkingActionRepository: ParkingActionRepository
    val migrationRepository: MigrationRepository
    val upSellRepository: UpSellRepository
    /**
     * Receives the same five account data sources as AccountRepository, yet it is a separate
     * cached object.
     */
    val accountMigrationRepository: AccountMigrationRepository
    val parkingMigrationRepository: ParkingMigrationRepository
    val configurationMigrationRepository: ConfigurationMigrationRepository
    /**
     * This suppression only silences deprecation warnings for this declaration. Both helpers are
     * cached and built from the Context.
     */
    @Suppress("DEPRECATION")
    val quaveMexMigrationDatabaseHelper: QuaveMexMigrationDatabaseHelper
    @Suppress("DEPRECATION")
    val quaveMexMigrationFavoriteDbHelper: QuaveMexMigrationFavoriteDbHelper
    /**
     * Typed as WorkManagerImpl; it is cached apart from the WorkManager handed to the notification
     * scheduler.
     */
    val workManager: WorkManagerImpl
    val mapOverlayExperimentRepository: MapOverlayExperimentRepository
    val briveZoExperimentRepository: BriveZoExperimentRepository
    /**
     * Cached; NetworkModule makes it from coreRetrofit, so the first read builds the base URL,
     * session authenticator, interceptors and Gson.
     */
    val retrofit: Retrofit
    /**
     * The same cached instance that retrofit is built from.
     */
    val coreRetrofit: CoreRetrofit
    val contentLocalDataSource: ContentLocalDataSource
    /**
     * Cached; built from the AnalyticsManager.
     */
    val dynamicLinkHandlers: DynamicLinkHandlers
    /**
     * Typed as the implementation; built from the Context, a shortcut external step and a feature
     * check.
     */
    val shortcutService: ShortcutServiceImpl
    val analyticsService: AnalyticsService
    val brazeMessageHandler: BrazeMessageHandler
    /**
     * Cached; built from LogMarketingMessageReceivedUseCase, which rests on MarketingRepository,
     * plus the notification builder factory and helper.
     */
    val marketingMessageHandler: MarketingMessageHandler
    /**
     * Cached apart from the FeedbackSubmissionService passed to SubmitFeedbackUseCase; each comes
     * from its own call to FeedbackModule.provideFeedbackSubmissionService.
     */
    val feedbackSubmissionService: FeedbackSubmissionServiceImpl

    /**
     * Sets checkIfUserLoggedInUseCase and getAllParkingActionsUseCase; neither is cached, so each
     * call assigns new objects.
     */
    fun inject(slicesService: SlicesService)
    /**
     * Only assigns bottomNavigationBarNavigation; this activity gets no ViewModelFactory.
     */
    fun inject(activity: BottomNavigationActivity)
    /**
     * Like most inject methods below, this assigns a newly built ViewModelFactory whose map covers
     * every view model listed in createViewModelFactory, not only this screen's.
     */
    fun inject(feedbackActivity: FeedbackActivity)
    fun inject(briteRexFragment: BriteRexFragment)
    fun inject(feedbackThankYouFragment: FeedbackThankYouFragment)
    /**
     * Assigns a new OpenMarketingMessageUseCase on each call.
     */
    fun inject(marketingEventBroadcastReceiver: MarketingEventBroadcastReceiver)
    fun inject(alphabeticBottomSheetDialogFragment: AlphabeticBottomSheetDialogFragment)
    /**
     * Assigns the cached DynamicLinkHandlers and DynamicLinkHandlerNavigation.
     */
    fun inject(assistantDeeplinkHandlerActivity: AssistantDeeplinkHandlerActivity)
    /**
     * Assigns both the shared bottomNavigationBarNavigation and a ViewModelFactory.
     */
    fun inject(remindersSettingsAppLinkHandlerActivity: RemindersSettingsAppLinkHandlerActivity)
    /**
     * Gets the same two cached objects as the assistant handler, under the field names handlers
     * and navigation.
     */
    fun inject(dynamicLinkHandlerActivity: DynamicLinkHandlerActivity)
    fun inject(ringoMigrationInfoBottomSheetDialogFragment: RingoMigrationInfoBottomSheetDialogFragment)
    fun inject(accountSuspendedDialogFragment: AccountSuspendedDialogFragment)
    fun inject(obveNexActivity: ObveNexActivity)
    fun inject(defaultVehicleInfoActivity: DefaultVehicleInfoActivity)
    fun inject(temporaryInfoActivity: TemporaryVehicleInfoActivity)
    fun inject(vehicleIconSelectionBottomSheetDialogFragment: VehicleIconSelectionBottomSheetDialogFragment)
    fun inject(forceUpdateActivity: ForceUpdateActivity)
    fun inject(rebrandingWhatsNewActivity: RebrandingWhatsNewActivity)
    fun inject(plWhatsNewActivity: PLWhatsNewActivity)
    /**
     * The only target that receives a factory, a navigation and parkingExternalAnalytics together.
     */
    fun inject(vehicleSelectionBottomSheetDialog: VehicleSelectionBottomSheetDialogFragment)
    fun inject(dateTimePickerBottomSheetDialog: DateTimePickerBottomSheetDialogFragment)
    fun inject(endTimePickerBottomSheetDialog: EndTimePickerBottomSheetDialogFragment)
    fun inject(parkingTimerFragment: ParkingTimerFragment)
    /**
     * This and the next inject assign navigation only, with no ViewModelFactory.
     */
    fun inject(dranoZoAppLinkHandlerActivity: DranoZoAppLinkHandlerActivity)
    fun inject(allarenRegistrationResultAppLinkHandlerActivity: AllarenRegistrationResultAppLinkHandlerActivity)
    fun inject(parkingNotesBottomSheetDialogFragment: ParkingNotesBottomSheetDialogFragment)
    fun inject(valnoTecActivity: ValnoTecActivity)
    /**
     * Gets a ViewModelFactory plus the cached MembershipUpsellNavigation.
     */
    fun inject(membershipUpsellFragment: MembershipUpsellFragment)
}
