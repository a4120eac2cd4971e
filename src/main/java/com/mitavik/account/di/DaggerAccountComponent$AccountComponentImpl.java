package com.mitavik.account.di;

import android.content.Context;
import com.mitavik.account.di.modules.AccountModule_ProvideExternalStepsFactory;
import com.mitavik.account.domain.usecase.GetAccountCancelLearnMoreLinkUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationCheckCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.VerifyPhoneNumberUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.FinalizeAllarenSessionUseCase_Factory;
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel_Factory;
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsViewModel_Factory;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryViewModel_Factory;
import com.mitavik.account.ui.downgradeplan.DowngradePlanViewModel_Factory;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoViewModel_Factory;
import com.mitavik.account.ui.migration.MigrationViewModel_Factory;
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationViewModel_Factory;
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel_Factory;
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel_Factory;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel_Factory;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputViewModel_Factory;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultViewModel_Factory;
import com.mitavik.account.ui.welleto.WelleToOfferViewModel_Factory;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel_Factory;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellViewModel_Factory;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexViewModel_Factory;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.service.FeedbackSubmissionService;
import com.mitavik.core.domain.usecases.account.AccountCancelUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAllarenSessionUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection_Factory;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.StartMigrationUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase_Factory;
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase_Factory;
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel_Factory;
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel_Factory;
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel_Factory;
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel_Factory;
import com.mitavik.core.presentation.feedback.FeedbackViewModel_Factory;
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel_Factory;
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel_Factory;
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel_Factory;
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel_Factory;
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel_Factory;
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel_Factory;
import com.mitavik.core.presentation.obvenex.ObveNexViewModel_Factory;
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel_Factory;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel_Factory;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel_Factory;
import com.mitavik.core.utils.timer.Timer;
import dagger.internal.Provider;

/**
 * Dagger component implementation for the account module. Holds the factory and provider
 * fields that the component wires together, including the core component reference and the
 * shared analytics, feature and configuration providers.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {

  /**
   * Final, so it is assigned exactly once while the component is constructed and stays fixed for
   * the component's lifetime.
   */
  public final CoreComponent coreComponent;

  /**
   * Typed as Provider rather than Context, so the Context is reached through get() on each use
   * instead of being held in this field.
   */
  public final Provider<Context> applicationContextProvider;

  /**
   * This field, the other final Provider fields on either side of it,
   * isFeatureEnableUseCaseProvider and mixpanelAnalyticsProviderFactory are the only final fields.
   * They are therefore the only ones certain to have been assigned once the constructor returns.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;

  public final Provider<AdjustAnalyticsProvider> adjustAnalyticsProviderProvider;

  /**
   * Final like the providers above. Replacing the configuration source means building a new
   * component, not reassigning this field.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Not final, unlike the providers above. It may be assigned after construction, and reading it
   * before that assignment yields null.
   */
  public Provider<GetCorrectedCurrentTimeMillisUseCase>
      getCorrectedCurrentTimeMillisUseCaseProvider;

  /**
   * Mutable like the field above, so code that caches this Provider will not see a later
   * reassignment of the field.
   */
  public Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider;

  /**
   * Final, and held as the concrete factory class rather than as Provider. Storing any other
   * Provider implementation here would need the field type changed.
   */
  public final MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProviderFactory;

  /**
   * The non-final public fields from here on can be reassigned after construction by any code in
   * com.mitavik.account.di. The class is package-private, so code outside that package cannot
   * name the type to reach them.
   */
  public FeedbackAnalyticsManager_Factory feedbackAnalyticsManagerFactory;

  public ParkingNotesViewModel_Factory parkingNotesViewModelFactory;

  public AccountCancelViewModel_Factory accountCancelViewModelFactory;

  public AccountSuspendedAnalyticsManager_Factory accountSuspendedAnalyticsManagerFactory;

  public AccountCancelReasonsViewModel_Factory accountCancelReasonsViewModelFactory;

  public VehicleAnalyticsManager_Factory vehicleAnalyticsManagerFactory;

  public AccountCancelSummaryViewModel_Factory accountCancelSummaryViewModelFactory;

  /**
   * Final even though it sits among mutable factory fields, so it is fixed for the component's
   * lifetime like the core-backed providers above.
   */
  public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public DefaultVehicleInfoViewModel_Factory defaultVehicleInfoViewModelFactory;

  public RetrieveActiveParkingActionsUseCase_Factory retrieveActiveParkingActionsUseCaseFactory;

  public GetActivityTransactionByIdUseCase_Factory getActivityTransactionByIdUseCaseFactory;

  /**
   * Held as Provider and not final, so both the instance source and the field itself can change
   * after construction.
   */
  public Provider<Timer> timerProvider;

  public IsSimulateLinkServerActionAvailableUseCase_Factory
      isSimulateLinkServerActionAvailableUseCaseFactory;

  public ParkingTimerViewModel_Factory parkingTimerViewModelFactory;

  public SaveParkingTransactionNoteUseCase_Factory saveParkingTransactionNoteUseCaseFactory;

  public GetActivityTransactionNoteTagsUseCase_Factory
      getActivityTransactionNoteTagsUseCaseFactory;

  public GetVehiclesLiveDataUseCase_Factory getVehiclesLiveDataUseCaseFactory;

  public VehicleSelectionViewModel_Factory vehicleSelectionViewModelFactory;

  public MembershipUpsellViewModel_Factory membershipUpsellViewModelFactory;

  public AppLinkHandlerViewModel_Factory appLinkHandlerViewModelFactory;

  public RemindersSettingsAppLinkHandlerViewModel_Factory
      remindersSettingsAppLinkHandlerViewModelFactory;

  public ForceUpdateViewModel_Factory forceUpdateViewModelFactory;

  public ObveNexViewModel_Factory obveNexViewModelFactory;

  public MapSettingsViewModel_Factory mapSettingsViewModelFactory;

  /**
   * The field name drops the "get" prefix of its type,
   * GetPreferredMapOverlayOptionLiveDataUseCase_Factory. Searches for its uses should go by type
   * as well as by name.
   */
  public GetPreferredMapOverlayOptionLiveDataUseCase_Factory
      preferredMapOverlayOptionLiveDataUseCaseFactory;

  public UpdatePreferredMapOverlayOptionUseCase_Factory
      updatePreferredMapOverlayOptionUseCaseFactory;

  public GetMapOverlayOptionsUseCase_Factory getMapOverlayOptionsUseCaseFactory;

  public GetMapKmlsLiveDataUseCase_Factory getMapKmlsLiveDataUseCaseFactory;

  public RetrieveServiceInfoUpdatesUseCase_Factory retrieveServiceInfoUpdatesUseCaseFactory;

  public RetrieveGarageInfoUpdatesUseCase_Factory retrieveGarageInfoUpdatesUseCaseFactory;

  public RetrieveAllParkingActionsUseCase_Factory retrieveAllParkingActionsUseCaseFactory;

  public RetrieveUsableVehiclesForParkingUseCase_Factory
      retrieveUsableVehiclesForParkingUseCaseFactory;

  public GetDateTimePickerModeUseCase_Factory getDateTimePickerModeUseCaseFactory;

  public UpdateDateTimePickerModeUseCase_Factory updateDateTimePickerModeUseCaseFactory;

  public DateTimePickerViewModel_Factory dateTimePickerViewModelFactory;

  public BottomNavigationBarViewModel_Factory bottomNavigationBarViewModelFactory;

  public GetAllarenSessionUseCase_Factory getAllarenSessionUseCaseFactory;

  public FinalizeAllarenSessionUseCase_Factory finalizeAllarenSessionUseCaseFactory;

  public GetSunsetBannerTypeUseCase_Factory getSunsetBannerTypeUseCaseFactory;

  public GetPLWhatsNewExternalLinkUseCase_Factory getPLWhatsNewExternalLinkUseCaseFactory;

  public FeedbackViewModel_Factory feedbackViewModelFactory;

  public BriteRexViewModel_Factory briteRexViewModelFactory;

  public FeedbackThankYouViewModel_Factory feedbackThankYouViewModelFactory;

  /**
   * The feedback repository and submission service are held as Provider, not as generated factory
   * classes, so any Provider implementation can be stored in these fields.
   */
  public Provider<FeedbackRepository> feedbackRepositoryProvider;

  public Provider<FeedbackSubmissionService> feedbackSubmissionServiceProvider;

  public GetFeedbackByIdUseCase_Factory getFeedbackByIdUseCaseFactory;

  /**
   * These two use-case bindings are typed as Provider rather than as _Factory classes, unlike the
   * neighbouring feedback use cases. That allows any Provider implementation here, not only a
   * generated factory.
   */
  public Provider<MarkAsCurrentlyShowingFeedbackUseCase>
      markAsCurrentlyShowingFeedbackUseCaseProvider;

  public Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>
      markAsCurrentlyNotShowingFeedbackUseCaseProvider;

  public AnswerFeedbackUseCase_Factory answerFeedbackUseCaseFactory;

  public DismissFeedbackUseCase_Factory dismissFeedbackUseCaseFactory;

  public SubmitFeedbackUseCase_Factory submitFeedbackUseCaseFactory;

  public DorreNexAccountViewModel_Factory dorreNexAccountViewModelFactory;

  public DorreNexResultViewModel_Factory dorreNexResultViewModelFactory;

  public PendingPaymentsViewModel_Factory pendingPaymentsViewModelFactory;

  public PendingPaymentsResultViewModel_Factory pendingPaymentsResultViewModelFactory;

  public GetPendingPaymentsCollection_Factory getPendingPaymentsCollectionFactory;

  public RetrieveMapOverlayButtonTextsUseCase_Factory
      retrieveMapOverlayButtonTextsUseCaseFactory;

  public PLWhatsNewViewModel_Factory plWhatsNewViewModelFactory;

  public RebrandingWhatsNewViewModel_Factory rebrandingWhatsNewViewModelFactory;

  public ValnoTecViewModel_Factory valnoTecViewModelFactory;

  public CheckIfUserLoggedInUseCase_Factory checkIfUserLoggedInUseCaseFactory;

  public IsInstantUsageUserUseCase_Factory isInstantUsageUserUseCaseFactory;

  public PhoneNumberVerificationViewModel_Factory phoneNumberVerificationViewModelFactory;

  /**
   * The name follows Dagger's Module_ProvideXFactory naming for a provides method of
   * AccountModule. Unlike the use-case and view-model factories around it, it comes from the
   * account module's own binding.
   */
  public AccountModule_ProvideExternalStepsFactory accountModuleProvideExternalStepsFactory;

  public PhoneValidatorUseCase_Factory phoneValidatorUseCaseFactory;

  public PhoneNumberInputViewModel_Factory phoneNumberInputViewModelFactory;

  public PhoneVerificationRequestCodeUseCase_Factory phoneVerificationRequestCodeUseCaseFactory;

  public PhoneNumberSmsCodeViewModel_Factory phoneNumberSmsCodeViewModelFactory;

  public PhoneVerificationCheckCodeUseCase_Factory phoneVerificationCheckCodeUseCaseFactory;

  public AccountCancelUseCase_Factory accountCancelUseCaseFactory;

  public GetAccountCancelLearnMoreLinkUseCase_Factory getAccountCancelLearnMoreLinkUseCaseFactory;

  public StartMigrationUseCase_Factory startMigrationUseCaseFactory;

  public VerifyPhoneNumberUseCase_Factory verifyPhoneNumberUseCaseFactory;

  public UpdatePhoneAndRequestVerificationCodeUseCase_Factory
      updatePhoneAndRequestVerificationCodeUseCaseFactory;

  public MigrationViewModel_Factory migrationViewModelFactory;

  public MigrationPhoneInputViewModel_Factory migrationPhoneInputViewModelFactory;

  public MigrationPhoneVerificationViewModel_Factory migrationPhoneVerificationViewModelFactory;

  public MigrationConfirmationViewModel_Factory migrationConfirmationViewModelFactory;

  public FocusedMembershipUpSellViewModel_Factory focusedMembershipUpSellViewModelFactory;

  public TrialFullPageUpSellViewModel_Factory trialFullPageUpSellViewModelFactory;

  public RenvoVioBottomSheetViewModel_Factory
      renvoVioBottomSheetViewModelFactory;

  public LicensePlateRecognitionInfoViewModel_Factory
      licensePlateRecognitionInfoViewModelFactory;

  public AccountSuspendedViewModel_Factory accountSuspendedViewModelFactory;

  public TemporaryVehicleInfoViewModel_Factory temporaryVehicleInfoViewModelFactory;

  public WelbeRexViewModel_Factory welbeRexViewModelFactory;

  public WelbeRexResultViewModel_Factory welbeRexResultViewModelFactory;

  public WelleToOfferViewModel_Factory welleToOfferViewModelFactory;

  public DowngradePlanViewModel_Factory downgradePlanViewModelFactory;

}
