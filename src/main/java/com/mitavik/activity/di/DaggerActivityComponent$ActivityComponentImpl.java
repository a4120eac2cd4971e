/*
 * Wires the activity feature's object graph. The constructor turns accessors on a core component
 * into providers, chains them through use-case and analytics factories, builds factories for most
 * view models, and adds one cached navigation object. The two inject methods then copy results
 * onto an activity's fields, and createViewModelFactory packs the view model factories into a map
 * keyed by class. Dependencies reach the core component only through the nested provider classes,
 * which call it each time get() runs. The constructor must finish before any inject method is
 * called, because those methods read the fields it fills.
 */
package com.mitavik.activity.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.mitavik.activity.di.modules.ActivityModule;
import com.mitavik.activity.di.modules.ActivityModule_ProvideActivityNavigationFactory;
import com.mitavik.activity.di.modules.ActivityModule_ProvideExternalStepsFactory;
import com.mitavik.activity.domain.usecase.GetActivityTransactionByIdLiveDataUseCase_Factory;
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity;
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsViewModel;
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsViewModel_Factory;
import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager_Factory;
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity;
import com.mitavik.activity.ui.bottomnavigationbar.ActivityViewModel;
import com.mitavik.activity.ui.bottomnavigationbar.ActivityViewModel_Factory;
import com.mitavik.activity.ui.navigation.ActivityNavigation;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.service.FeedbackSubmissionService;
import com.mitavik.core.domain.service.TimeService;
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase;
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase;
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase_Factory;
import com.mitavik.core.domain.usecases.activity.FetchNextActivityTransactionPageUseCase_Factory;
import com.mitavik.core.domain.usecases.activity.ObserveActivityDataUseCase_Factory;
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase;
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase;
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase;
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink_Factory;
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase;
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase;
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase;
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase_Factory;
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase;
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase_Factory;
import com.mitavik.core.presentation.ViewModelFactory;
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager;
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager;
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager;
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel;
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel_Factory;
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel;
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel_Factory;
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel;
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel_Factory;
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel;
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel_Factory;
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel;
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel_Factory;
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel;
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel_Factory;
import com.mitavik.core.presentation.feedback.FeedbackViewModel;
import com.mitavik.core.presentation.feedback.FeedbackViewModel_Factory;
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel;
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel_Factory;
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel;
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel_Factory;
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel;
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel_Factory;
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel;
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel_Factory;
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetViewModel;
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel;
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel;
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel;
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel_Factory;
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel;
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel_Factory;
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel;
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel_Factory;
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionViewModel;
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionViewModel_Factory;
import com.mitavik.core.presentation.obvenex.ObveNexViewModel;
import com.mitavik.core.presentation.obvenex.ObveNexViewModel_Factory;
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel;
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel_Factory;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel_Factory;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Every field is assigned once in the constructor and never reassigned, so one instance holds a
 * fixed graph. Two instances built from the same core component share only what the core component
 * itself returns.
 */
final class DaggerActivityComponent$ActivityComponentImpl implements ActivityComponent {
  /**
   * Kept after construction because injectActivityActivity reads the bottom navigation bar
   * navigation from it directly on each call. Each nested provider holds its own reference to the
   * same object.
   */
  public final CoreComponent coreComponent;

  /**
   * Handed to the activity list, vehicle selection, feedback, BriteRex and parking notes view
   * model factories, and all five share this one provider object.
   */
  public final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Backs the page fetch, sync and observe use cases of the list screen. It also backs both
   * transaction-by-id lookups: the LiveData one for the details screen and the plain one for
   * parking notes.
   */
  public final Provider<ActivityRepository> activityRepositoryProvider;

  /**
   * Paired with the activity, vehicle, parking action, parking, configuration and migration
   * repositories inside their use cases. Changing this provider therefore reaches the activity
   * list, bottom bar, parking timer, vehicle selection, map settings and parking notes view
   * models.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * One reference is handed to many factories: activity sync, the guest-mode check, Mixpanel, the
   * bottom bar, the simulate-link check, the parking timer, vehicle selection, membership upsell,
   * the preferred and available map overlay options, both migration use cases and the reminders
   * app-link handler.
   */
  public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Reached under three names in the constructor: this field and two local aliases that hold the
   * same object. It feeds the country configuration, Mixpanel, map overlay, UI culture, date-time
   * picker, what's-new, migration link and force-update code.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;

  public final Provider<Context> applicationContextProvider;

  /**
   * The Firebase and Adjust sources come from the core component, but this one is assembled here
   * from the application context, the feature use case and the configuration repository.
   */
  public final MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProvider;

  public final ActivityViewModel_Factory activityViewModelProvider;

  public final ActivityTransactionDetailsViewModel_Factory activityTransactionDetailsViewModelProvider;

  /**
   * Every use case in this class that takes it also takes the account repository: active parking
   * actions, usable vehicles, select, sync, list and selected vehicle.
   */
  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * A single factory instance shared by the bottom navigation bar and parking timer view models.
   */
  public final RetrieveActiveParkingActionsUseCase_Factory retrieveActiveParkingActionsUseCaseProvider;

  public final BottomNavigationBarViewModel_Factory bottomNavigationBarViewModelProvider;

  public final Provider<ServiceRepository> serviceRepositoryProvider;

  /**
   * Shared by the parking timer and vehicle selection view models. It combines the account,
   * vehicle and parking action repositories.
   */
  public final RetrieveUsableVehiclesForParkingUseCase_Factory retrieveUsableVehiclesForParkingUseCaseProvider;

  /**
   * Shared by the parking timer and vehicle selection view models, which therefore select vehicles
   * through the same factory.
   */
  public final SelectVehicleUseCase_Factory selectVehicleUseCaseProvider;

  public final ParkingTimerViewModel_Factory parkingTimerViewModelProvider;

  public final SyncVehiclesUseCase_Factory syncVehiclesUseCaseProvider;

  public final GetVehiclesLiveDataUseCase_Factory getVehiclesLiveDataUseCaseProvider;

  /**
   * Shared by the vehicle selection, map settings and date-time picker view models.
   */
  public final Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider;

  public final GetSelectedVehicleUseCase_Factory getSelectedVehicleUseCaseProvider;

  public final VehicleSelectionViewModel_Factory vehicleSelectionViewModelProvider;

  public final Provider<AdjustAnalyticsProvider> adjustAnalyticsProviderProvider;

  /**
   * Built from Firebase, Adjust and the Mixpanel factory. Only the membership upsell view model
   * uses it.
   */
  public final MembershipUpSellAnalyticsManager_Factory membershipUpSellAnalyticsManagerProvider;

  public final MembershipUpsellViewModel_Factory membershipUpsellViewModelProvider;

  public final GetPreferredMapOverlayOptionLiveDataUseCase_Factory getPreferredMapOverlayOptionLiveDataUseCaseProvider;

  public final UpdatePreferredMapOverlayOptionUseCase_Factory updatePreferredMapOverlayOptionUseCaseProvider;

  public final GetMapOverlayOptionsUseCase_Factory getMapOverlayOptionsUseCaseProvider;

  public final GetMapKmlsLiveDataUseCase_Factory getMapKmlsLiveDataUseCaseProvider;

  public final GetAccountUiCultureUseCase_Factory getAccountUiCultureUseCaseProvider;

  public final Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  public final RetrieveMapOverlayButtonTextsUseCase_Factory retrieveMapOverlayButtonTextsUseCaseProvider;

  public final MapSettingsViewModel_Factory mapSettingsViewModelProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Shared by FeedbackViewModel and BriteRexViewModel. Each of those also receives the coroutine
   * context provider.
   */
  public final GetFeedbackByIdUseCase_Factory getFeedbackByIdUseCaseProvider;

  public final Provider<MarkAsCurrentlyShowingFeedbackUseCase>
      getMarkAsCurrentlyShowingFeedbackUseCaseProvider;

  public final Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>
      getMarkAsCurrentlyNotShowingFeedbackUseCaseProvider;

  public final FeedbackViewModel_Factory feedbackViewModelProvider;

  /**
   * Shared by the thank-you and BriteRex view models, so both report feedback events through the
   * same Firebase and Mixpanel pairing.
   */
  public final FeedbackAnalyticsManager_Factory feedbackAnalyticsManagerProvider;

  public final FeedbackThankYouViewModel_Factory feedbackThankYouViewModelProvider;

  public final AnswerFeedbackUseCase_Factory answerFeedbackUseCaseProvider;

  public final Provider<FeedbackSubmissionService> feedbackSubmissionServiceProvider;

  /**
   * Shared by the submit and dismiss feedback use cases.
   */
  public final Provider<TimeService> timeServiceProvider;

  public final SubmitFeedbackUseCase_Factory submitFeedbackUseCaseProvider;

  public final DismissFeedbackUseCase_Factory dismissFeedbackUseCaseProvider;

  public final BriteRexViewModel_Factory briteRexViewModelProvider;

  public final GetActivityTransactionByIdUseCase_Factory getActivityTransactionByIdUseCaseProvider;

  public final Provider<ParkingRepository> parkingRepositoryProvider;

  public final GetActivityTransactionNoteTagsUseCase_Factory getActivityTransactionNoteTagsUseCaseProvider;

  public final SaveParkingTransactionNoteUseCase_Factory saveParkingTransactionNoteUseCaseProvider;

  public final Provider<MigrationRepository> migrationRepositoryProvider;

  /**
   * Passed twice in the migration chain: into the cached migration info use case, and again,
   * beside that use case, into isMigrationHardOrCompleted.
   */
  public final GetMockedMigrationStatusUseCase_Factory getMockedMigrationStatusUseCaseProvider;

  public final IsMigrationHardOrCompletedUseCase_Factory isMigrationHardOrCompletedUseCaseProvider;

  public final ParkingNotesViewModel_Factory parkingNotesViewModelProvider;

  public final AccountSuspendedAnalyticsManager_Factory accountSuspendedAnalyticsManagerProvider;

  public final AccountSuspendedViewModel_Factory accountSuspendedViewModelProvider;

  /**
   * Shared by the default and temporary vehicle info view models.
   */
  public final VehicleAnalyticsManager_Factory vehicleAnalyticsManagerProvider;

  public final DefaultVehicleInfoViewModel_Factory defaultVehicleInfoViewModelProvider;

  public final GetDateTimePickerModeUseCase_Factory getDateTimePickerModeUseCaseProvider;

  public final UpdateDateTimePickerModeUseCase_Factory updateDateTimePickerModeUseCaseProvider;

  public final DateTimePickerViewModel_Factory dateTimePickerViewModelProvider;

  public final TemporaryVehicleInfoViewModel_Factory temporaryVehicleInfoViewModelProvider;

  public final GetPLWhatsNewExternalLinkUseCase_Factory getPLWhatsNewExternalLinkUseCaseProvider;

  public final PLWhatsNewViewModel_Factory pLWhatsNewViewModelProvider;

  public final RebrandingWhatsNewViewModel_Factory rebrandingWhatsNewViewModelProvider;

  public final ValnoTecViewModel_Factory valnoTecViewModelProvider;

  /**
   * Built from the configuration repository alias used for the migration links. Only the ObveNex
   * view model takes it.
   */
  public final GetSunsetBannerTypeUseCase_Factory getSunsetBannerTypeUseCaseProvider;

  public final ObveNexViewModel_Factory obveNexViewModelProvider;

  public final RemindersSettingsAppLinkHandlerViewModel_Factory remindersSettingsAppLinkHandlerViewModelProvider;

  public final AppLinkHandlerViewModel_Factory appLinkHandlerViewModelProvider;

  public final ForceUpdateViewModel_Factory forceUpdateViewModelProvider;

  /**
   * Wrapped in DoubleCheck at the end of the constructor. The first get() builds the navigation
   * object, and every later get() on this component returns that same instance.
   */
  public final Provider<ActivityNavigation> provideActivityNavigationProvider;

  /**
   * Builds the graph in dependency order. Each factory is handed the provider references it needs
   * when it is constructed, so a provider must be assigned before any line that passes it on; a
   * factory moved above its inputs would receive null. The nested provider classes only store the
   * core component, so no core accessor runs during construction. The module is used only by the
   * two navigation factories at the end.
   */
  public DaggerActivityComponent$ActivityComponentImpl(ActivityModule activityModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    coroutineContextProviderProvider = new CoroutineContextProviderProvider(coreComponentParam);
    activityRepositoryProvider = new ActivityRepositoryProvider(coreComponentParam);
    this.accountRepositoryProvider = new AccountRepositoryProvider(coreComponentParam);
    // This page fetcher, and the sync and observe use cases just below, feed only the activity
    // list view model factory and are not kept as fields.
    FetchNextActivityTransactionPageUseCase_Factory fetchNextActivityTransactionPageUseCaseFactory = new FetchNextActivityTransactionPageUseCase_Factory(activityRepositoryProvider,
        this.accountRepositoryProvider);
    this.isFeatureEnableUseCaseProvider = new GetIsFeatureEnabledUseCaseProvider(coreComponentParam);
    SyncActivityDataUseCase_Factory syncActivityDataUseCaseFactory = new SyncActivityDataUseCase_Factory(activityRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCaseProvider);
    ObserveActivityDataUseCase_Factory observeActivityDataUseCaseFactory = new ObserveActivityDataUseCase_Factory(activityRepositoryProvider, this.accountRepositoryProvider);
    this.configurationRepositoryProvider = new ConfigurationRepositoryProvider(coreComponentParam);
    CheckIfCountryConfigurationSelectedUseCase_Factory checkIfCountryConfigurationSelectedUseCaseFactory = new CheckIfCountryConfigurationSelectedUseCase_Factory(this.configurationRepositoryProvider);
    // The cast first drops the factory's generic type through raw javax.inject.Provider, then
    // applies the expected type without a runtime check. The same pattern recurs throughout this
    // constructor, so a wrong factory in a slot still compiles and would fail only with a
    // ClassCastException once its value is used.
    CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseFactory = new CheckIfGuestModeActiveUseCase_Factory((javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase>) (javax.inject.Provider) checkIfCountryConfigurationSelectedUseCaseFactory,
        this.isFeatureEnableUseCaseProvider, this.accountRepositoryProvider);
    firebaseAnalyticsProviderProvider = new FirebaseAnalyticsProviderProvider(coreComponentParam);
    applicationContextProvider = new ApplicationContextProvider(coreComponentParam);
    // Built once and reused by five later factories: the activity, membership upsell, feedback and
    // vehicle analytics managers, and the rebranding view model.
    mixpanelAnalyticsProvider = new MixpanelAnalyticsProvider_Factory(applicationContextProvider, this.isFeatureEnableUseCaseProvider, this.configurationRepositoryProvider);
    // The Mixpanel factory is passed here without a cast, while the other analytics managers below
    // receive it through the raw double cast; both forms hand over the same object.
    ActivityAnalyticsManager_Factory activityAnalyticsManagerFactory = new ActivityAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, mixpanelAnalyticsProvider);
    // The list view model draws everything from the activity and account repositories, plus the
    // guest-mode check. That check itself combines country configuration, the feature use case and
    // the account repository.
    activityViewModelProvider = new ActivityViewModel_Factory(coroutineContextProviderProvider, fetchNextActivityTransactionPageUseCaseFactory, syncActivityDataUseCaseFactory, observeActivityDataUseCaseFactory, checkIfGuestModeActiveUseCaseFactory, activityAnalyticsManagerFactory);
    GetActivityTransactionByIdLiveDataUseCase_Factory getActivityTransactionByIdLiveDataUseCaseFactory = new GetActivityTransactionByIdLiveDataUseCase_Factory(activityRepositoryProvider);
    // The details view model depends only on the activity repository, through a LiveData lookup
    // that is separate from the plain transaction-by-id use case used for parking notes.
    activityTransactionDetailsViewModelProvider = new ActivityTransactionDetailsViewModel_Factory(getActivityTransactionByIdLiveDataUseCaseFactory);
    // Kept local but shared: the active parking actions use case and the usable vehicles use case
    // both receive this one provider.
    ParkingActionRepositoryProvider parkingActionRepositoryProvider = new ParkingActionRepositoryProvider(coreComponentParam);
    vehicleRepositoryProvider = new VehicleRepositoryProvider(coreComponentParam);
    retrieveActiveParkingActionsUseCaseProvider = new RetrieveActiveParkingActionsUseCase_Factory(this.accountRepositoryProvider, parkingActionRepositoryProvider, vehicleRepositoryProvider);
    GetActiveAccountWithUserProfileLiveDataUseCase_Factory getActiveAccountWithUserProfileLiveDataUseCaseFactory = new GetActiveAccountWithUserProfileLiveDataUseCase_Factory(this.accountRepositoryProvider);
    bottomNavigationBarViewModelProvider = new BottomNavigationBarViewModel_Factory((javax.inject.Provider<RetrieveActiveParkingActionsUseCase>) (javax.inject.Provider) retrieveActiveParkingActionsUseCaseProvider,
        this.isFeatureEnableUseCaseProvider,
        (javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase>) (javax.inject.Provider) getActiveAccountWithUserProfileLiveDataUseCaseFactory);
    serviceRepositoryProvider = new ServiceRepositoryProvider(coreComponentParam);
    RetrieveServiceInfoUpdatesUseCase_Factory retrieveServiceInfoUpdatesUseCaseFactory = new RetrieveServiceInfoUpdatesUseCase_Factory(serviceRepositoryProvider);
    RetrieveGarageInfoUpdatesUseCase_Factory retrieveGarageInfoUpdatesUseCaseFactory = new RetrieveGarageInfoUpdatesUseCase_Factory(serviceRepositoryProvider);
    // Local aliases such as this one and isFeatureEnableUseCase below point at the same provider
    // objects as the fields, so they change nothing about what is injected.
    Provider<AccountRepository> accountRepository = this.accountRepositoryProvider;
    retrieveUsableVehiclesForParkingUseCaseProvider = new RetrieveUsableVehiclesForParkingUseCase_Factory(accountRepository, vehicleRepositoryProvider, parkingActionRepositoryProvider);
    // Passed to the parking timer without a cast because the variable is declared as its nested
    // provider class. The timer provider is passed the same way.
    GetCorrectedCurrentTimeMillisUseCaseProvider getCorrectedCurrentTimeMillisUseCaseProvider = new GetCorrectedCurrentTimeMillisUseCaseProvider(coreComponentParam);
    CheckIfUserLoggedInUseCase_Factory checkIfUserLoggedInUseCaseFactory = new CheckIfUserLoggedInUseCase_Factory(accountRepository);
    IsInstantUsageUserUseCase_Factory isInstantUsageUserUseCaseFactory = new IsInstantUsageUserUseCase_Factory(accountRepository);
    Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase = this.isFeatureEnableUseCaseProvider;
    // The simulate-link check depends only on the feature use case, reached here through the local
    // alias.
    IsSimulateLinkServerActionAvailableUseCase_Factory isSimulateLinkServerActionAvailableUseCaseFactory = new IsSimulateLinkServerActionAvailableUseCase_Factory(isFeatureEnableUseCase);
    TimerProvider timerProvider = new TimerProvider(coreComponentParam);
    selectVehicleUseCaseProvider = new SelectVehicleUseCase_Factory(accountRepository, vehicleRepositoryProvider);
    // Eleven inputs in the constructor's parameter order. Because of the raw casts, swapping two
    // of them would still compile, so the order written here is what ties each provider to its
    // parameter.
    parkingTimerViewModelProvider = new ParkingTimerViewModel_Factory((javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase>) (javax.inject.Provider) retrieveServiceInfoUpdatesUseCaseFactory,
        (javax.inject.Provider<RetrieveGarageInfoUpdatesUseCase>) (javax.inject.Provider) retrieveGarageInfoUpdatesUseCaseFactory,
        (javax.inject.Provider<RetrieveActiveParkingActionsUseCase>) (javax.inject.Provider) retrieveActiveParkingActionsUseCaseProvider,
        (javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase>) (javax.inject.Provider) retrieveUsableVehiclesForParkingUseCaseProvider, getCorrectedCurrentTimeMillisUseCaseProvider,
        (javax.inject.Provider<CheckIfUserLoggedInUseCase>) (javax.inject.Provider) checkIfUserLoggedInUseCaseFactory,
        (javax.inject.Provider<IsInstantUsageUserUseCase>) (javax.inject.Provider) isInstantUsageUserUseCaseFactory,
        (javax.inject.Provider<IsSimulateLinkServerActionAvailableUseCase>) (javax.inject.Provider) isSimulateLinkServerActionAvailableUseCaseFactory,
        isFeatureEnableUseCase, timerProvider, (javax.inject.Provider<SelectVehicleUseCase>) (javax.inject.Provider) selectVehicleUseCaseProvider);
    syncVehiclesUseCaseProvider = new SyncVehiclesUseCase_Factory(this.accountRepositoryProvider, vehicleRepositoryProvider);
    getVehiclesLiveDataUseCaseProvider = new GetVehiclesLiveDataUseCase_Factory(this.accountRepositoryProvider, vehicleRepositoryProvider);
    parkingExternalAnalyticsProvider = new ParkingExternalAnalyticsProvider(coreComponentParam);
    getSelectedVehicleUseCaseProvider = new GetSelectedVehicleUseCase_Factory(this.accountRepositoryProvider, vehicleRepositoryProvider);
    // Eight inputs in constructor order. The parking external analytics, coroutine context and
    // feature use case providers go in uncast, and the rest go through raw casts.
    vehicleSelectionViewModelProvider = new VehicleSelectionViewModel_Factory((javax.inject.Provider<SyncVehiclesUseCase>) (javax.inject.Provider) syncVehiclesUseCaseProvider,
        (javax.inject.Provider<GetVehiclesLiveDataUseCase>) (javax.inject.Provider) getVehiclesLiveDataUseCaseProvider,
        (javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase>) (javax.inject.Provider) retrieveUsableVehiclesForParkingUseCaseProvider,
        (javax.inject.Provider<SelectVehicleUseCase>) (javax.inject.Provider) selectVehicleUseCaseProvider, parkingExternalAnalyticsProvider, coroutineContextProviderProvider,
        (javax.inject.Provider<GetSelectedVehicleUseCase>) (javax.inject.Provider) getSelectedVehicleUseCaseProvider, this.isFeatureEnableUseCaseProvider);
    adjustAnalyticsProviderProvider = new AdjustAnalyticsProviderProvider(coreComponentParam);
    // Membership upsell analytics takes Firebase, Adjust and Mixpanel. Account suspended analytics
    // below takes only Firebase and Adjust, and the feedback and vehicle managers take only
    // Firebase and Mixpanel.
    membershipUpSellAnalyticsManagerProvider = new MembershipUpSellAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, adjustAnalyticsProviderProvider,
        (javax.inject.Provider<MixpanelAnalyticsProvider>) (javax.inject.Provider) mixpanelAnalyticsProvider);
    membershipUpsellViewModelProvider = new MembershipUpsellViewModel_Factory((javax.inject.Provider<MembershipUpSellAnalyticsManager>) (javax.inject.Provider) membershipUpSellAnalyticsManagerProvider,
        this.isFeatureEnableUseCaseProvider);
    // The map settings view model gathers six use cases over the service, configuration, account
    // and map overlay experiment repositories: preferred overlay read and update, overlay options,
    // KML LiveData, UI culture and button texts. It also takes parking external analytics.
    getPreferredMapOverlayOptionLiveDataUseCaseProvider = new GetPreferredMapOverlayOptionLiveDataUseCase_Factory(serviceRepositoryProvider, this.configurationRepositoryProvider, this.isFeatureEnableUseCaseProvider);
    updatePreferredMapOverlayOptionUseCaseProvider = new UpdatePreferredMapOverlayOptionUseCase_Factory(serviceRepositoryProvider);
    getMapOverlayOptionsUseCaseProvider = new GetMapOverlayOptionsUseCase_Factory(this.isFeatureEnableUseCaseProvider);
    getMapKmlsLiveDataUseCaseProvider = new GetMapKmlsLiveDataUseCase_Factory(serviceRepositoryProvider);
    getAccountUiCultureUseCaseProvider = new GetAccountUiCultureUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
    mapOverlayExperimentRepositoryProvider = new MapOverlayExperimentRepositoryProvider(coreComponentParam);
    retrieveMapOverlayButtonTextsUseCaseProvider = new RetrieveMapOverlayButtonTextsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, mapOverlayExperimentRepositoryProvider);
    mapSettingsViewModelProvider = new MapSettingsViewModel_Factory((javax.inject.Provider<GetPreferredMapOverlayOptionLiveDataUseCase>) (javax.inject.Provider) getPreferredMapOverlayOptionLiveDataUseCaseProvider,
        (javax.inject.Provider<UpdatePreferredMapOverlayOptionUseCase>) (javax.inject.Provider) updatePreferredMapOverlayOptionUseCaseProvider,
        (javax.inject.Provider<GetMapOverlayOptionsUseCase>) (javax.inject.Provider) getMapOverlayOptionsUseCaseProvider,
        (javax.inject.Provider<GetMapKmlsLiveDataUseCase>) (javax.inject.Provider) getMapKmlsLiveDataUseCaseProvider,
        (javax.inject.Provider<GetAccountUiCultureUseCase>) (javax.inject.Provider) getAccountUiCultureUseCaseProvider,
        (javax.inject.Provider<RetrieveMapOverlayButtonTextsUseCase>) (javax.inject.Provider) retrieveMapOverlayButtonTextsUseCaseProvider, parkingExternalAnalyticsProvider);
    feedbackRepositoryProvider = new FeedbackRepositoryProvider(coreComponentParam);
    getFeedbackByIdUseCaseProvider = new GetFeedbackByIdUseCase_Factory(feedbackRepositoryProvider);
    // Both mark-as use cases come ready-made from the core component, unlike the other feedback
    // use cases, which are assembled here from the feedback repository.
    getMarkAsCurrentlyShowingFeedbackUseCaseProvider = new MarkAsCurrentlyShowingFeedbackUseCaseProvider(coreComponentParam);
    getMarkAsCurrentlyNotShowingFeedbackUseCaseProvider = new MarkAsCurrentlyNotShowingFeedbackUseCaseProvider(coreComponentParam);
    feedbackViewModelProvider = new FeedbackViewModel_Factory((javax.inject.Provider<GetFeedbackByIdUseCase>) (javax.inject.Provider) getFeedbackByIdUseCaseProvider, getMarkAsCurrentlyShowingFeedbackUseCaseProvider,
        getMarkAsCurrentlyNotShowingFeedbackUseCaseProvider, coroutineContextProviderProvider);
    feedbackAnalyticsManagerProvider = new FeedbackAnalyticsManager_Factory(firebaseAnalyticsProviderProvider,
        (javax.inject.Provider<MixpanelAnalyticsProvider>) (javax.inject.Provider) mixpanelAnalyticsProvider);
    feedbackThankYouViewModelProvider = new FeedbackThankYouViewModel_Factory((javax.inject.Provider<FeedbackAnalyticsManager>) (javax.inject.Provider) feedbackAnalyticsManagerProvider);
    answerFeedbackUseCaseProvider = new AnswerFeedbackUseCase_Factory(feedbackRepositoryProvider);
    feedbackSubmissionServiceProvider = new FeedbackSubmissionServiceProvider(coreComponentParam);
    timeServiceProvider = new TimeServiceProvider(coreComponentParam);
    submitFeedbackUseCaseProvider = new SubmitFeedbackUseCase_Factory(feedbackRepositoryProvider, feedbackSubmissionServiceProvider, timeServiceProvider);
    dismissFeedbackUseCaseProvider = new DismissFeedbackUseCase_Factory(feedbackRepositoryProvider, timeServiceProvider);
    briteRexViewModelProvider = new BriteRexViewModel_Factory((javax.inject.Provider<GetFeedbackByIdUseCase>) (javax.inject.Provider) getFeedbackByIdUseCaseProvider,
        (javax.inject.Provider<AnswerFeedbackUseCase>) (javax.inject.Provider) answerFeedbackUseCaseProvider,
        (javax.inject.Provider<SubmitFeedbackUseCase>) (javax.inject.Provider) submitFeedbackUseCaseProvider,
        (javax.inject.Provider<DismissFeedbackUseCase>) (javax.inject.Provider) dismissFeedbackUseCaseProvider,
        (javax.inject.Provider<FeedbackAnalyticsManager>) (javax.inject.Provider) feedbackAnalyticsManagerProvider, coroutineContextProviderProvider);
    // Unlike the LiveData lookup used by the details screen, this plain lookup feeds only parking
    // notes. The note tags and save-note use cases below pair the parking repository with the
    // account repository.
    getActivityTransactionByIdUseCaseProvider = new GetActivityTransactionByIdUseCase_Factory(activityRepositoryProvider);
    parkingRepositoryProvider = new ParkingRepositoryProvider(coreComponentParam);
    getActivityTransactionNoteTagsUseCaseProvider = new GetActivityTransactionNoteTagsUseCase_Factory(parkingRepositoryProvider, this.accountRepositoryProvider);
    saveParkingTransactionNoteUseCaseProvider = new SaveParkingTransactionNoteUseCase_Factory(parkingRepositoryProvider, this.accountRepositoryProvider);
    migrationRepositoryProvider = new MigrationRepositoryProvider(coreComponentParam);
    getMockedMigrationStatusUseCaseProvider = new GetMockedMigrationStatusUseCase_Factory(migrationRepositoryProvider);
    GetCachedMigrationInfoUseCase_Factory getCachedMigrationInfoUseCaseFactory = new GetCachedMigrationInfoUseCase_Factory(migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCaseProvider,
        (javax.inject.Provider<GetMockedMigrationStatusUseCase>) (javax.inject.Provider) getMockedMigrationStatusUseCaseProvider);
    // Built on top of the cached info use case, so parking notes reach the migration repository
    // only through this two-level chain.
    isMigrationHardOrCompletedUseCaseProvider = new IsMigrationHardOrCompletedUseCase_Factory((javax.inject.Provider<GetCachedMigrationInfoUseCase>) (javax.inject.Provider) getCachedMigrationInfoUseCaseFactory,
        this.isFeatureEnableUseCaseProvider, (javax.inject.Provider<GetMockedMigrationStatusUseCase>) (javax.inject.Provider) getMockedMigrationStatusUseCaseProvider);
    // Five inputs: coroutine context, transaction lookup, note tags, note saving and the migration
    // check. Only the first is passed uncast.
    parkingNotesViewModelProvider = new ParkingNotesViewModel_Factory(coroutineContextProviderProvider,
        (javax.inject.Provider<GetActivityTransactionByIdUseCase>) (javax.inject.Provider) getActivityTransactionByIdUseCaseProvider,
        (javax.inject.Provider<GetActivityTransactionNoteTagsUseCase>) (javax.inject.Provider) getActivityTransactionNoteTagsUseCaseProvider,
        (javax.inject.Provider<SaveParkingTransactionNoteUseCase>) (javax.inject.Provider) saveParkingTransactionNoteUseCaseProvider,
        (javax.inject.Provider<IsMigrationHardOrCompletedUseCase>) (javax.inject.Provider) isMigrationHardOrCompletedUseCaseProvider);
    accountSuspendedAnalyticsManagerProvider = new AccountSuspendedAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, adjustAnalyticsProviderProvider);
    accountSuspendedViewModelProvider = new AccountSuspendedViewModel_Factory((javax.inject.Provider<AccountSuspendedAnalyticsManager>) (javax.inject.Provider) accountSuspendedAnalyticsManagerProvider);
    vehicleAnalyticsManagerProvider = new VehicleAnalyticsManager_Factory(firebaseAnalyticsProviderProvider,
        (javax.inject.Provider<MixpanelAnalyticsProvider>) (javax.inject.Provider) mixpanelAnalyticsProvider);
    defaultVehicleInfoViewModelProvider = new DefaultVehicleInfoViewModel_Factory((javax.inject.Provider<VehicleAnalyticsManager>) (javax.inject.Provider) vehicleAnalyticsManagerProvider);
    getDateTimePickerModeUseCaseProvider = new GetDateTimePickerModeUseCase_Factory(this.configurationRepositoryProvider);
    updateDateTimePickerModeUseCaseProvider = new UpdateDateTimePickerModeUseCase_Factory(this.configurationRepositoryProvider);
    // The date-time picker reads and writes its mode through the configuration repository and also
    // reports through parking external analytics.
    dateTimePickerViewModelProvider = new DateTimePickerViewModel_Factory((javax.inject.Provider<GetDateTimePickerModeUseCase>) (javax.inject.Provider) getDateTimePickerModeUseCaseProvider,
        (javax.inject.Provider<UpdateDateTimePickerModeUseCase>) (javax.inject.Provider) updateDateTimePickerModeUseCaseProvider, parkingExternalAnalyticsProvider);
    temporaryVehicleInfoViewModelProvider = new TemporaryVehicleInfoViewModel_Factory((javax.inject.Provider<VehicleAnalyticsManager>) (javax.inject.Provider) vehicleAnalyticsManagerProvider);
    getPLWhatsNewExternalLinkUseCaseProvider = new GetPLWhatsNewExternalLinkUseCase_Factory(this.configurationRepositoryProvider);
    pLWhatsNewViewModelProvider = new PLWhatsNewViewModel_Factory((javax.inject.Provider<GetPLWhatsNewExternalLinkUseCase>) (javax.inject.Provider) getPLWhatsNewExternalLinkUseCaseProvider);
    rebrandingWhatsNewViewModelProvider = new RebrandingWhatsNewViewModel_Factory((javax.inject.Provider<MixpanelAnalyticsProvider>) (javax.inject.Provider) mixpanelAnalyticsProvider);
    // create() takes no arguments, so this use case and GetOpenPMDynamicLink below receive nothing
    // from this graph. The same holds for the four view models that createViewModelFactory adds
    // with create().
    IsValnoTecSupportedUseCase_Factory isValnoTecSupportedUseCaseFactory = IsValnoTecSupportedUseCase_Factory.create();
    valnoTecViewModelProvider = new ValnoTecViewModel_Factory(isValnoTecSupportedUseCaseFactory);
    // This alias is the same configuration provider object. It feeds the EP link and sunset banner
    // use cases, and ObveNex takes both of those plus the dynamic link.
    Provider<ConfigurationRepository> migrationConfigurationRepository = this.configurationRepositoryProvider;
    GetEpLinkUseCase_Factory getEpLinkUseCaseFactory = new GetEpLinkUseCase_Factory(migrationConfigurationRepository);
    getSunsetBannerTypeUseCaseProvider = new GetSunsetBannerTypeUseCase_Factory(migrationConfigurationRepository);
    GetOpenPMDynamicLink_Factory getOpenPMDynamicLinkFactory = GetOpenPMDynamicLink_Factory.create();
    obveNexViewModelProvider = new ObveNexViewModel_Factory(getEpLinkUseCaseFactory, getOpenPMDynamicLinkFactory, getSunsetBannerTypeUseCaseProvider);
    remindersSettingsAppLinkHandlerViewModelProvider = new RemindersSettingsAppLinkHandlerViewModel_Factory(this.isFeatureEnableUseCaseProvider);
    // Again the same configuration provider. ForceUpdateViewModel receives it directly as well as
    // through the store link use case, while the app-link handler gets it only through the
    // outdated-version check.
    Provider<ConfigurationRepository> updateConfigurationRepository = this.configurationRepositoryProvider;
    IsOutdatedVersionUseCase_Factory isOutdatedVersionUseCaseFactory = new IsOutdatedVersionUseCase_Factory(updateConfigurationRepository);
    appLinkHandlerViewModelProvider = new AppLinkHandlerViewModel_Factory(isOutdatedVersionUseCaseFactory);
    GetStoreMarketLinkUseCase_Factory getStoreMarketLinkUseCaseFactory = new GetStoreMarketLinkUseCase_Factory(updateConfigurationRepository);
    forceUpdateViewModelProvider = new ForceUpdateViewModel_Factory(getStoreMarketLinkUseCaseFactory, updateConfigurationRepository);
    // The external steps factory combines the module with the application context. The navigation
    // factory then takes the module and that factory, so both depend on the module passed to the
    // constructor, which the builder defaults when none was set.
    ActivityModule_ProvideExternalStepsFactory provideExternalStepsFactory = new ActivityModule_ProvideExternalStepsFactory(activityModuleParam, applicationContextProvider);
    provideActivityNavigationProvider = DoubleCheck.provider(new ActivityModule_ProvideActivityNavigationFactory(activityModuleParam, provideExternalStepsFactory));
  }

  @Override
  public final void injectActivityTransactionDetailsActivity(ActivityTransactionDetailsActivity activity) {
    // Only the view model factory is injected for the details screen. Each call wraps a fresh map
    // in a new ViewModelFactory.
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectActivityActivity(ActivityActivity activity) {
    // Read from the core component on every injection rather than through a stored provider, so
    // only the core component decides whether different activities share this object.
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
    activity.viewModelFactory = createViewModelFactory();
    // Every activity injected by this component gets the same cached navigation instance, whereas
    // each activity gets a new view model factory.
    activity.activityNavigation = provideActivityNavigationProvider.get();
  }

  // Maps each view model class to the factory that creates it.
  public final ViewModelFactory createViewModelFactory() {
    // The expected size of 26 equals the number of put calls, so the builder is sized exactly; the
    // size is only a hint. build() would throw IllegalArgumentException if a class were put twice.
    // A new map is made on each call, but it holds the shared provider fields plus four create()
    // factories, and this method wraps none of them in DoubleCheck.
    return new ViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<? extends androidx.lifecycle.ViewModel>>builderWithExpectedSize(26).put(ActivityViewModel.class, activityViewModelProvider)
        .put(ActivityTransactionDetailsViewModel.class, activityTransactionDetailsViewModelProvider).put(BottomNavigationBarViewModel.class, bottomNavigationBarViewModelProvider)
        .put(ParkingTimerViewModel.class, parkingTimerViewModelProvider).put(VehicleSelectionViewModel.class, vehicleSelectionViewModelProvider)
        .put(VehicleIconSelectionViewModel.class, VehicleIconSelectionViewModel_Factory.create())
        .put(MembershipUpsellViewModel.class, membershipUpsellViewModelProvider).put(MapSettingsViewModel.class, mapSettingsViewModelProvider)
        .put(FeedbackViewModel.class, feedbackViewModelProvider).put(FeedbackThankYouViewModel.class, feedbackThankYouViewModelProvider)
        .put(FeedbackShowThankYouViewModel.class, FeedbackShowThankYouViewModel_Factory.create())
        .put(BriteRexViewModel.class, briteRexViewModelProvider).put(ParkingNotesViewModel.class, parkingNotesViewModelProvider)
        .put(RingoMigrationInfoBottomSheetViewModel.class, RingoMigrationInfoBottomSheetViewModel_Factory.create())
        .put(AlphabeticBottomSheetViewModel.class, AlphabeticBottomSheetViewModel_Factory.create())
        .put(AccountSuspendedViewModel.class, accountSuspendedViewModelProvider).put(DefaultVehicleInfoViewModel.class, defaultVehicleInfoViewModelProvider)
        .put(DateTimePickerViewModel.class, dateTimePickerViewModelProvider).put(TemporaryVehicleInfoViewModel.class, temporaryVehicleInfoViewModelProvider)
        .put(PLWhatsNewViewModel.class, pLWhatsNewViewModelProvider).put(RebrandingWhatsNewViewModel.class, rebrandingWhatsNewViewModelProvider)
        .put(ValnoTecViewModel.class, valnoTecViewModelProvider).put(ObveNexViewModel.class, obveNexViewModelProvider)
        .put(RemindersSettingsAppLinkHandlerViewModel.class, remindersSettingsAppLinkHandlerViewModelProvider).put(AppLinkHandlerViewModel.class, appLinkHandlerViewModelProvider)
        .put(ForceUpdateViewModel.class, forceUpdateViewModelProvider).build());
  }

  /**
   * Like every nested class below, it keeps the core component and forwards each get() to one
   * accessor without caching, so each call asks the core component again. It implements the raw
   * Provider type, so get() returns Object, and the factory parameter it fills fixes the type.
   */
  public static final class CoroutineContextProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public CoroutineContextProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // No null check here: whatever the core component returns, null included, reaches the five
      // view model factories that share this provider.
      return coreComponent.getCoroutineContextProvider();
    }
  }

  public static final class ConfigurationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ConfigurationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ConfigurationRepository repository = coreComponent.getConfigurationRepository();
      // checkNotNullFromComponent throws NullPointerException when the core component returns
      // null, so a missing repository fails at lookup rather than later inside a use case.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class AccountRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public AccountRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AccountRepository repository = coreComponent.getAccountRepository();
      // Null-checked the same way. The account repository feeds the activity, guest-mode, vehicle,
      // parking-action, map overlay, note and migration use cases.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class TimerProvider implements Provider {
    public final CoreComponent coreComponent;

    public TimerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Only the parking timer view model factory receives this
      // provider.
      return coreComponent.getTimer();
    }
  }

  public static final class GetIsFeatureEnabledUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetIsFeatureEnabledUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check even though many factories share this provider, so a null
      // here would reach each of them.
      return coreComponent.isFeatureEnableUseCase();
    }
  }

  public static final class ActivityRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ActivityRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. The activity repository backs the page fetch, sync, observe and both
      // transaction-by-id use cases.
      ActivityRepository repository = coreComponent.getActivityRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class ParkingActionRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingActionRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. The constructor keeps this provider in a local variable shared by the active
      // parking actions and usable vehicles use cases.
      ParkingActionRepository repository = coreComponent.getParkingActionRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class VehicleRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public VehicleRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. Backs the active parking actions, usable vehicles, select, sync, list and
      // selected vehicle use cases.
      VehicleRepository repository = coreComponent.getVehicleRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class ServiceRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ServiceRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. Backs the service and garage info updates and the preferred overlay read,
      // overlay update and KML use cases.
      ServiceRepository repository = coreComponent.getServiceRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class GetCorrectedCurrentTimeMillisUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetCorrectedCurrentTimeMillisUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Only the parking timer view model factory receives this use
      // case.
      return coreComponent.getGetCorrectedCurrentTimeMillisUseCase();
    }
  }

  public static final class MapOverlayExperimentRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MapOverlayExperimentRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. Only the map overlay button texts use case reads this repository.
      MapOverlayExperimentRepository repository = coreComponent.getMapOverlayExperimentRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class FeedbackRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public FeedbackRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. Backs the get-by-id, answer, submit and dismiss feedback use cases.
      FeedbackRepository repository = coreComponent.getFeedbackRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class FirebaseAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public FirebaseAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Firebase analytics feeds the activity, membership upsell,
      // feedback, account suspended and vehicle analytics managers.
      return coreComponent.getFirebaseAnalyticsProvider();
    }
  }

  public static final class ApplicationContextProvider implements Provider {
    public final CoreComponent coreComponent;

    public ApplicationContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. The application context goes to the Mixpanel factory and to
      // the module's external steps factory.
      return coreComponent.getContext();
    }
  }

  public static final class FeedbackSubmissionServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public FeedbackSubmissionServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Only SubmitFeedbackUseCase receives this service.
      return coreComponent.getFeedbackSubmissionService();
    }
  }

  public static final class TimeServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public TimeServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked like the repositories. Shared by the submit and dismiss feedback use cases.
      TimeService service = coreComponent.getTimeService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }

  public static final class ParkingRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. Backs the note tags and save-note use cases.
      ParkingRepository repository = coreComponent.getParkingRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class MigrationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MigrationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Null-checked. Backs the mocked status and cached migration info use cases.
      MigrationRepository repository = coreComponent.getMigrationRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class AdjustAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public AdjustAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Adjust feeds the membership upsell and account suspended
      // analytics managers.
      return coreComponent.getAdjustAnalyticsProvider();
    }
  }

  public static final class MarkAsCurrentlyShowingFeedbackUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public MarkAsCurrentlyShowingFeedbackUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Passed to FeedbackViewModel together with the not-showing
      // provider below.
      return coreComponent.getMarkAsCurrentlyShowingFeedbackUseCase();
    }
  }

  public static final class MarkAsCurrentlyNotShowingFeedbackUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public MarkAsCurrentlyNotShowingFeedbackUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. FeedbackViewModel is its only consumer.
      return coreComponent.getMarkAsCurrentlyNotShowingFeedbackUseCase();
    }
  }

  public static final class ParkingExternalAnalyticsProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingExternalAnalyticsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Returned without a null check. Shared by the vehicle selection, map settings and date-time
      // picker view models.
      return coreComponent.getParkingExternalAnalytics();
    }
  }
}
