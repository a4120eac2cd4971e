package com.mitavik.account.di;

import com.mitavik.account.di.modules.AccountModule;
import com.mitavik.account.di.modules.AccountModule_ProvideExternalStepsFactory;
import com.mitavik.account.domain.usecase.GetAccountCancelLearnMoreLinkUseCase_Factory;
import com.mitavik.account.domain.usecase.GetRenvoVioInfoUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationCheckCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.VerifyPhoneNumberUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AcceptWelleToOfferUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.FinalizeAllarenSessionUseCase_Factory;
import com.mitavik.account.domain.usecase.vehicle.GetLPRExplanationUrlUseCase_Factory;
import com.mitavik.account.domain.usecase.vehicle.SearchExcludableZonesUseCase_Factory;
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
import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexViewModel_Factory;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.service.FeedbackSubmissionService;
import com.mitavik.core.domain.usecases.account.AccountCancelUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAllarenSessionUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection_Factory;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink_Factory;
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.StartMigrationUseCase_Factory;
import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase_Factory;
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
import com.mitavik.core.domain.usecases.upsell.SaveTrialFullPageUpsellLastSeenDateUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.RemoveVehicleBlacklistZoneUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager_Factory;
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
 * This component keeps one factory or provider per binding, and view models are built from them.
 * The public non-final fields are filled in by initializeFactories. Until that method has run they
 * hold Java's default null, so anything reading them earlier gets null.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {
    public VehicleSelectionViewModel_Factory vehicleSelectionViewModelFactory;
    public MembershipUpsellViewModel_Factory membershipUpsellViewModelFactory;
    public GetPreferredMapOverlayOptionLiveDataUseCase_Factory getPreferredMapOverlayOptionLiveDataUseCaseFactory;
    public UpdatePreferredMapOverlayOptionUseCase_Factory updatePreferredMapOverlayOptionUseCaseFactory;
    public GetMapOverlayOptionsUseCase_Factory getMapOverlayOptionsUseCaseFactory;
    public DowngradePlanViewModel_Factory downgradePlanViewModelFactory;
    public GetMapKmlsLiveDataUseCase_Factory getMapKmlsLiveDataUseCaseFactory;
    public WelleToOfferViewModel_Factory welleToOfferViewModelFactory;
    public RetrieveMapOverlayButtonTextsUseCase_Factory retrieveMapOverlayButtonTextsUseCaseFactory;
    public RenvoVioBottomSheetViewModel_Factory renvoVioBottomSheetViewModelFactory;
    public MapSettingsViewModel_Factory mapSettingsViewModelFactory;
    public FocusedMembershipUpSellViewModel_Factory focusedMembershipUpSellViewModelFactory;
    public Provider<FeedbackRepository> feedbackRepositoryProvider;
    public TrialFullPageUpSellViewModel_Factory trialFullPageUpSellViewModelFactory;
    public GetFeedbackByIdUseCase_Factory getFeedbackByIdUseCaseFactory;
    public LicensePlateRecognitionInfoViewModel_Factory licensePlateRecognitionInfoViewModelFactory;
    public Provider<MarkAsCurrentlyShowingFeedbackUseCase> markAsCurrentlyShowingFeedbackUseCaseProvider;
    public WelbeRexViewModel_Factory welbeRexViewModelFactory;
    public Provider<MarkAsCurrentlyNotShowingFeedbackUseCase> markAsCurrentlyNotShowingFeedbackUseCaseProvider;
    public WelbeRexResultViewModel_Factory welbeRexResultViewModelFactory;
    public FeedbackViewModel_Factory feedbackViewModelFactory;
    public RetrieveActiveParkingActionsUseCase_Factory retrieveActiveParkingActionsUseCaseFactory;
    public FeedbackAnalyticsManager_Factory feedbackAnalyticsManagerFactory;
    public MigrationViewModel_Factory migrationViewModelFactory;
    public FeedbackThankYouViewModel_Factory feedbackThankYouViewModelFactory;
    public PhoneValidatorUseCase_Factory phoneValidatorUseCaseFactory;
    public AnswerFeedbackUseCase_Factory answerFeedbackUseCaseFactory;
    public UpdatePhoneAndRequestVerificationCodeUseCase_Factory updatePhoneAndRequestVerificationCodeUseCaseFactory;
    public Provider<FeedbackSubmissionService> feedbackSubmissionServiceProvider;
    public MigrationPhoneInputViewModel_Factory migrationPhoneInputViewModelFactory;
    public SubmitFeedbackUseCase_Factory submitFeedbackUseCaseFactory;
    public VerifyPhoneNumberUseCase_Factory verifyPhoneNumberUseCaseFactory;
    public DismissFeedbackUseCase_Factory dismissFeedbackUseCaseFactory;
    public Provider<Timer> timerProvider;
    public BriteRexViewModel_Factory briteRexViewModelFactory;
    public MigrationPhoneVerificationViewModel_Factory migrationPhoneVerificationViewModelFactory;
    public GetActivityTransactionByIdUseCase_Factory getActivityTransactionByIdUseCaseFactory;
    public StartMigrationUseCase_Factory startMigrationUseCaseFactory;
    public GetActivityTransactionNoteTagsUseCase_Factory getActivityTransactionNoteTagsUseCaseFactory;
    public RetrieveAllParkingActionsUseCase_Factory retrieveAllParkingActionsUseCaseFactory;
    public SaveParkingTransactionNoteUseCase_Factory saveParkingTransactionNoteUseCaseFactory;
    public MigrationConfirmationViewModel_Factory migrationConfirmationViewModelFactory;
    public ParkingNotesViewModel_Factory parkingNotesViewModelFactory;
    public AccountCancelViewModel_Factory accountCancelViewModelFactory;
    public AccountSuspendedAnalyticsManager_Factory accountSuspendedAnalyticsManagerFactory;
    public AccountCancelReasonsViewModel_Factory accountCancelReasonsViewModelFactory;
    public AccountSuspendedViewModel_Factory accountSuspendedViewModelFactory;
    public AccountCancelUseCase_Factory accountCancelUseCaseFactory;
    public VehicleAnalyticsManager_Factory vehicleAnalyticsManagerFactory;
    public GetAccountCancelLearnMoreLinkUseCase_Factory getAccountCancelLearnMoreLinkUseCaseFactory;
    public DefaultVehicleInfoViewModel_Factory defaultVehicleInfoViewModelFactory;
    public AccountCancelSummaryViewModel_Factory accountCancelSummaryViewModelFactory;
    public GetDateTimePickerModeUseCase_Factory getDateTimePickerModeUseCaseFactory;
    public GetPendingPaymentsCollection_Factory getPendingPaymentsCollectionFactory;
    public UpdateDateTimePickerModeUseCase_Factory updateDateTimePickerModeUseCaseFactory;
    public PendingPaymentsViewModel_Factory pendingPaymentsViewModelFactory;
    public DateTimePickerViewModel_Factory dateTimePickerViewModelFactory;
    public PendingPaymentsResultViewModel_Factory pendingPaymentsResultViewModelFactory;
    public TemporaryVehicleInfoViewModel_Factory temporaryVehicleInfoViewModelFactory;
    public GetAllarenSessionUseCase_Factory getAllarenSessionUseCaseFactory;
    public GetPLWhatsNewExternalLinkUseCase_Factory getPLWhatsNewExternalLinkUseCaseFactory;
    public DorreNexAccountViewModel_Factory dorreNexAccountViewModelFactory;
    public PLWhatsNewViewModel_Factory plWhatsNewViewModelFactory;
    public FinalizeAllarenSessionUseCase_Factory finalizeAllarenSessionUseCaseFactory;
    public RebrandingWhatsNewViewModel_Factory rebrandingWhatsNewViewModelFactory;
    public DorreNexResultViewModel_Factory dorreNexResultViewModelFactory;
    public ValnoTecViewModel_Factory valnoTecViewModelFactory;
    public PhoneNumberVerificationViewModel_Factory phoneNumberVerificationViewModelFactory;
    public GetSunsetBannerTypeUseCase_Factory getSunsetBannerTypeUseCaseFactory;
    public PhoneVerificationRequestCodeUseCase_Factory phoneVerificationRequestCodeUseCaseFactory;
    public ObveNexViewModel_Factory obveNexViewModelFactory;
    public PhoneNumberInputViewModel_Factory phoneNumberInputViewModelFactory;
    public RemindersSettingsAppLinkHandlerViewModel_Factory remindersSettingsAppLinkHandlerViewModelFactory;
    public PhoneVerificationCheckCodeUseCase_Factory phoneVerificationCheckCodeUseCaseFactory;
    public AppLinkHandlerViewModel_Factory appLinkHandlerViewModelFactory;
    public PhoneNumberSmsCodeViewModel_Factory phoneNumberSmsCodeViewModelFactory;
    public ForceUpdateViewModel_Factory forceUpdateViewModelFactory;
    public BottomNavigationBarViewModel_Factory bottomNavigationBarViewModelFactory;
    public AccountModule_ProvideExternalStepsFactory externalStepsFactory;
    public RetrieveServiceInfoUpdatesUseCase_Factory retrieveServiceInfoUpdatesUseCaseFactory;
    /**
     * These three are final, so each is assigned exactly once while the object is constructed.
     * Unlike the public fields above, initializeFactories cannot reassign them.
     */
    public final CoreComponent coreComponent;
    public final LogoutUseCase_Factory logoutUseCaseFactory;
    public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseFactory;

    // Builds the use-case and view-model factories that depend on the providers set up earlier.
    public final void initializeFactories(AccountModule module, CoreComponent component) {
        // Each constructor below stores the value its arguments hold at the moment it runs. Any
        // field read here must already be assigned, either earlier in this method or before it is
        // called. If a line moves above the assignment of a field it reads, that factory is built
        // holding null, and nothing flags it at this point.
        downgradePlanViewModelFactory = new DowngradePlanViewModel_Factory(changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, accountShouldGroupPackagesUseCaseFactory,
                getActiveAccountClientTypeUseCaseFactory, accountAnalyticsManagerProvider, coroutineContextProvider);
        // This stays a local variable because only the win-back view model factory in the next
        // statement consumes it. No other code can reach this instance.
        AcceptWelleToOfferUseCase_Factory acceptWelleToOfferUseCaseFactory =
                new AcceptWelleToOfferUseCase_Factory(accountRepositoryProvider);
        welleToOfferViewModelFactory = new WelleToOfferViewModel_Factory(
                getCountryConfigurationUseCaseFactory, getAccountUiCultureUseCaseFactory, retrieveSupportInfoUseCaseFactory,
                accountShouldGroupPackagesUseCaseFactory, changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, getActiveAccountClientTypeUseCaseFactory,
                acceptWelleToOfferUseCaseFactory, isFeatureEnableUseCaseProvider, accountAnalyticsManagerProvider,
                coroutineContextProvider);
        GetRenvoVioInfoUseCase_Factory getRenvoVioInfoUseCaseFactory =
                new GetRenvoVioInfoUseCase_Factory(accountRepositoryProvider);
        renvoVioBottomSheetViewModelFactory = new RenvoVioBottomSheetViewModel_Factory(
                getRenvoVioInfoUseCaseFactory, isFeatureEnableUseCaseProvider, coroutineContextProvider);
        // One up-sell details factory feeds two view model factories: the focused one at 216 and
        // the trial full-page one at 223. Both read account data through
        // accountRepositoryProvider.
        GetMembershipUpSellDetailsUseCase_Factory getMembershipUpSellDetailsUseCaseFactory =
                new GetMembershipUpSellDetailsUseCase_Factory(accountRepositoryProvider);
        focusedMembershipUpSellViewModelFactory = new FocusedMembershipUpSellViewModel_Factory(
                getMembershipUpSellDetailsUseCaseFactory, changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, loadGalraRexUseCaseFactory, isFeatureEnableUseCaseProvider,
                accountAnalyticsManagerProvider, coroutineContextProvider);
        // The up-sell repository is wrapped straight from the component. It is only needed to save
        // the trial page's last-seen date, so it is not kept in a field.
        UpSellRepositoryProvider upSellRepositoryProvider = new UpSellRepositoryProvider(component);
        // This use case takes timeServiceProvider alongside the repository. It is the only up-sell
        // input here that depends on the time service.
        SaveTrialFullPageUpsellLastSeenDateUseCase_Factory saveTrialFullPageUpsellLastSeenDateUseCaseFactory =
                new SaveTrialFullPageUpsellLastSeenDateUseCase_Factory(timeServiceProvider, upSellRepositoryProvider);
        trialFullPageUpSellViewModelFactory = new TrialFullPageUpSellViewModel_Factory(
                getMembershipUpSellDetailsUseCaseFactory, changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, getCountryConfigurationUseCaseFactory,
                retrieveSupportInfoUseCaseFactory, getAccountUiCultureUseCaseFactory,
                saveTrialFullPageUpsellLastSeenDateUseCaseFactory, membershipUpSellAnalyticsManagerFactory,
                isFeatureEnableUseCaseProvider, accountAnalyticsManagerProvider, coroutineContextProvider);
        // create() is called with no providers, so this use case is built without any
        // dependencies.
        licensePlateRecognitionInfoViewModelFactory =
                new LicensePlateRecognitionInfoViewModel_Factory(GetLPRExplanationUrlUseCase_Factory.create());
        // Removing a blacklisted zone here and updating the zone list at 237 both go through
        // vehicleRepositoryProvider.
        RemoveVehicleBlacklistZoneUseCase_Factory removeVehicleBlacklistZoneUseCaseFactory =
                new RemoveVehicleBlacklistZoneUseCase_Factory(vehicleRepositoryProvider);
        welbeRexViewModelFactory = new WelbeRexViewModel_Factory(observeVehicleBlacklistZonesUseCaseFactory,
                removeVehicleBlacklistZoneUseCaseFactory);
        // Searching for excludable zones reads the service repository, not the vehicle repository
        // that the update at 237 writes through.
        SearchExcludableZonesUseCase_Factory searchExcludableZonesUseCaseFactory =
                new SearchExcludableZonesUseCase_Factory(serviceRepositoryProvider);
        UpdateVehicleBlacklistZonesUseCase_Factory updateVehicleBlacklistZonesUseCaseFactory =
                new UpdateVehicleBlacklistZonesUseCase_Factory(vehicleRepositoryProvider);
        welbeRexResultViewModelFactory = new WelbeRexResultViewModel_Factory(searchExcludableZonesUseCaseFactory,
                updateVehicleBlacklistZonesUseCaseFactory, coroutineContextProvider);
        // This is stored in a field rather than a local because four factories share it: migration
        // at 243, bottom navigation at 299, parking timer at 311, and the field itself. It has to
        // stay above line 243, the first place that reads it.
        retrieveActiveParkingActionsUseCaseFactory = new RetrieveActiveParkingActionsUseCase_Factory(
                accountRepositoryProvider, parkingActionRepositoryProvider, vehicleRepositoryProvider);
        // The verification-code reader comes from a create() call with no arguments. It is made
        // inline here rather than held in a field.
        migrationViewModelFactory = new MigrationViewModel_Factory(getMigrationInfoUseCaseFactory,
                GetVerificationCodeFromMessageUseCase_Factory.create(), getCachedMigrationStatusUseCaseFactory,
                migrationAnalyticsManagerProvider, retrieveActiveParkingActionsUseCaseFactory,
                getCountryConfigurationUseCaseFactory);
        // The phone validator is stored in a field because phoneNumberInputViewModelFactory at 291
        // also reads it. Both phone-input screens validate through the same mobile-number
        // validator provider.
        phoneValidatorUseCaseFactory = new PhoneValidatorUseCase_Factory(provideMobileNumberValidatorFactory);
        // This factory is consumed by both migration phone input at 250 and migration phone
        // verification at 256. Both screens therefore request codes through one factory built on
        // the account and migration repositories.
        updatePhoneAndRequestVerificationCodeUseCaseFactory = new UpdatePhoneAndRequestVerificationCodeUseCase_Factory(
                accountRepositoryProvider, migrationRepositoryProvider);
        migrationPhoneInputViewModelFactory = new MigrationPhoneInputViewModel_Factory(coroutineContextProvider,
                getUserProfileUseCaseFactory, phoneValidatorUseCaseFactory,
                updatePhoneAndRequestVerificationCodeUseCaseFactory, getAvailableCountriesPrefixesUseCaseFactory,
                migrationAnalyticsManagerProvider);
        // Verifying the number reads only the migration repository. The request use case at 248
        // also needs the account repository.
        verifyPhoneNumberUseCaseFactory = new VerifyPhoneNumberUseCase_Factory(migrationRepositoryProvider);
        // A single timer provider feeds three view model factories: migration phone verification
        // at 256, SMS code at 296 and parking timer at 311. It is assigned before the first of
        // these reads it, so it must not move below line 256.
        timerProvider = new TimerProvider(component);
        migrationPhoneVerificationViewModelFactory = new MigrationPhoneVerificationViewModel_Factory(
                coroutineContextProvider, updatePhoneAndRequestVerificationCodeUseCaseFactory,
                verifyPhoneNumberUseCaseFactory, timerProvider, migrationAnalyticsManagerProvider);
        startMigrationUseCaseFactory = new StartMigrationUseCase_Factory(migrationRepositoryProvider);
        // This reads all parking actions through the account and parking-action repositories.
        // Unlike the active-actions use case at 241, it takes no vehicle repository. Only the
        // confirmation factory at 262 consumes it.
        retrieveAllParkingActionsUseCaseFactory = new RetrieveAllParkingActionsUseCase_Factory(accountRepositoryProvider,
                parkingActionRepositoryProvider);
        migrationConfirmationViewModelFactory = new MigrationConfirmationViewModel_Factory(coroutineContextProvider,
                getMigrationInfoUseCaseFactory, startMigrationUseCaseFactory, getMigrationConfigurationUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, migrationAnalyticsManagerProvider,
                getActiveAccountCountryUseCaseFactory, isFeatureEnableUseCaseProvider,
                retrieveAllParkingActionsUseCaseFactory);
        // This factory needs nothing but the account analytics manager. It is given no coroutine
        // context, unlike the reasons and summary factories that follow.
        accountCancelViewModelFactory = new AccountCancelViewModel_Factory(accountAnalyticsManagerProvider);
        accountCancelReasonsViewModelFactory = new AccountCancelReasonsViewModel_Factory(coroutineContextProvider,
                getDeactivationReasonsUseCaseFactory, accountAnalyticsManagerProvider);
        // The cancel use case and the learn-more link at 271 are both stored in fields, and both
        // are consumed only by the summary factory at 273.
        accountCancelUseCaseFactory = new AccountCancelUseCase_Factory(accountRepositoryProvider);
        getAccountCancelLearnMoreLinkUseCaseFactory =
                new GetAccountCancelLearnMoreLinkUseCase_Factory(configurationRepositoryProvider);
        accountCancelSummaryViewModelFactory = new AccountCancelSummaryViewModel_Factory(coroutineContextProvider,
                accountCancelUseCaseFactory, getIdentifyForActiveAccountUseCaseFactory,
                getAccountCancelLearnMoreLinkUseCaseFactory, accountAnalyticsManagerProvider);
        // A single pending-payments collection factory feeds both the list at 277 and the result
        // at 279.
        getPendingPaymentsCollectionFactory = new GetPendingPaymentsCollection_Factory(accountRepositoryProvider);
        pendingPaymentsViewModelFactory = new PendingPaymentsViewModel_Factory(getPendingPaymentsCollectionFactory,
                getIdealDeepLinkConfigUseCaseFactory);
        pendingPaymentsResultViewModelFactory = new PendingPaymentsResultViewModel_Factory(
                getIdentifyForActiveAccountUseCaseFactory, coroutineContextProvider, getPendingPaymentsCollectionFactory);
        // Getting and finalizing the Allaren session (285) both go through
        // accountRepositoryProvider. The add-account screen reads the get side and the result
        // screen reads the finalize side.
        getAllarenSessionUseCaseFactory = new GetAllarenSessionUseCase_Factory(accountRepositoryProvider);
        dorreNexAccountViewModelFactory = new DorreNexAccountViewModel_Factory(coroutineContextProvider,
                getIdentifyForActiveAccountUseCaseFactory, getAllarenSessionUseCaseFactory,
                getActiveAccountWithUserProfileUseCaseFactory, isFeatureEnableUseCaseProvider);
        finalizeAllarenSessionUseCaseFactory = new FinalizeAllarenSessionUseCase_Factory(accountRepositoryProvider);
        dorreNexResultViewModelFactory = new DorreNexResultViewModel_Factory(coroutineContextProvider,
                finalizeAllarenSessionUseCaseFactory);
        // The verification-code reader is obtained with a fresh create() call here instead of a
        // variable shared with line 243.
        phoneNumberVerificationViewModelFactory = new PhoneNumberVerificationViewModel_Factory(coroutineContextProvider,
                GetVerificationCodeFromMessageUseCase_Factory.create(), accountAnalyticsManagerProvider);
        // Requesting a code feeds both the number-input factory at 291 and the SMS-code factory at
        // 296. It has to be assigned above both.
        phoneVerificationRequestCodeUseCaseFactory = new PhoneVerificationRequestCodeUseCase_Factory(accountRepositoryProvider);
        phoneNumberInputViewModelFactory = new PhoneNumberInputViewModel_Factory(coroutineContextProvider,
                getAvailableCountriesPrefixesUseCaseFactory, getUserProfileUseCaseFactory, phoneValidatorUseCaseFactory,
                phoneVerificationRequestCodeUseCaseFactory);
        // Checking the code depends on getIdentifyForActiveAccountUseCaseFactory as well as the
        // account repository.
        phoneVerificationCheckCodeUseCaseFactory = new PhoneVerificationCheckCodeUseCase_Factory(accountRepositoryProvider,
                getIdentifyForActiveAccountUseCaseFactory);
        phoneNumberSmsCodeViewModelFactory = new PhoneNumberSmsCodeViewModel_Factory(coroutineContextProvider,
                phoneVerificationRequestCodeUseCaseFactory, phoneVerificationCheckCodeUseCaseFactory, timerProvider,
                accountAnalyticsManagerProvider);
        // Bottom navigation reuses the active-actions factory from 241 instead of creating its
        // own.
        bottomNavigationBarViewModelFactory = new BottomNavigationBarViewModel_Factory(
                retrieveActiveParkingActionsUseCaseFactory, isFeatureEnableUseCaseProvider,
                getActiveAccountWithUserProfileLiveDataUseCaseFactory);
        // Service-info and garage-info updates (303) both read serviceRepositoryProvider. Each is
        // consumed only by the parking timer at 311.
        retrieveServiceInfoUpdatesUseCaseFactory = new RetrieveServiceInfoUpdatesUseCase_Factory(serviceRepositoryProvider);
        retrieveGarageInfoUpdatesUseCaseFactory = new RetrieveGarageInfoUpdatesUseCase_Factory(serviceRepositoryProvider);
        // Usable vehicles for parking are shared by the parking timer at 311 and vehicle selection
        // at 320. This field must be assigned before both.
        retrieveUsableVehiclesForParkingUseCaseFactory = new RetrieveUsableVehiclesForParkingUseCase_Factory(
                accountRepositoryProvider, vehicleRepositoryProvider, parkingActionRepositoryProvider);
        // The corrected-time use case is wrapped from the component and then read by the parking
        // timer at 311.
        getCorrectedCurrentTimeMillisUseCaseProvider = new GetCorrectedCurrentTimeMillisUseCaseProvider(component);
        checkIfUserLoggedInUseCaseFactory = new CheckIfUserLoggedInUseCase_Factory(accountRepositoryProvider);
        isInstantUsageUserUseCaseFactory = new IsInstantUsageUserUseCase_Factory(accountRepositoryProvider);
        // Whether simulate-link is available depends only on the feature-flag provider. No
        // repository is passed in.
        isSimulateLinkServerActionAvailableUseCaseFactory =
                new IsSimulateLinkServerActionAvailableUseCase_Factory(isFeatureEnableUseCaseProvider);
        // The parking timer takes eleven inputs. Nine of them are assigned earlier in this method
        // (lines 241, 255 and 302 to 309), so this statement must stay after all of those. Only
        // isFeatureEnableUseCaseProvider and selectVehicleUseCaseFactory come from outside this
        // method.
        parkingTimerViewModelFactory = new ParkingTimerViewModel_Factory(retrieveServiceInfoUpdatesUseCaseFactory,
                retrieveGarageInfoUpdatesUseCaseFactory, retrieveActiveParkingActionsUseCaseFactory,
                retrieveUsableVehiclesForParkingUseCaseFactory, getCorrectedCurrentTimeMillisUseCaseProvider,
                checkIfUserLoggedInUseCaseFactory, isInstantUsageUserUseCaseFactory,
                isSimulateLinkServerActionAvailableUseCaseFactory, isFeatureEnableUseCaseProvider, timerProvider,
                selectVehicleUseCaseFactory);
        // This assignment must come before vehicle selection at 320, its only consumer in this
        // method.
        getVehiclesLiveDataUseCaseFactory = new GetVehiclesLiveDataUseCase_Factory(accountRepositoryProvider,
                vehicleRepositoryProvider);
        // The parking external analytics provider feeds vehicle selection at 320, map settings at
        // 334 and the date-time picker at 372. It is built from the component and has to precede
        // all three.
        parkingExternalAnalyticsProvider = new ParkingExternalAnalyticsProvider(component);
        vehicleSelectionViewModelFactory = new VehicleSelectionViewModel_Factory(syncVehiclesUseCaseFactory,
                getVehiclesLiveDataUseCaseFactory, retrieveUsableVehiclesForParkingUseCaseFactory,
                selectVehicleUseCaseFactory, parkingExternalAnalyticsProvider, coroutineContextProvider,
                getSelectedVehicleUseCaseFactory, isFeatureEnableUseCaseProvider);
        // Membership up-sell shares membershipUpSellAnalyticsManagerFactory with the trial
        // full-page factory at 223.
        membershipUpsellViewModelFactory = new MembershipUpsellViewModel_Factory(membershipUpSellAnalyticsManagerFactory,
                isFeatureEnableUseCaseProvider);
        // The preferred overlay option reads three providers: service, configuration and feature
        // flags. Updating it at 328 needs only the service repository.
        getPreferredMapOverlayOptionLiveDataUseCaseFactory = new GetPreferredMapOverlayOptionLiveDataUseCase_Factory(
                serviceRepositoryProvider, configurationRepositoryProvider, isFeatureEnableUseCaseProvider);
        updatePreferredMapOverlayOptionUseCaseFactory =
                new UpdatePreferredMapOverlayOptionUseCase_Factory(serviceRepositoryProvider);
        getMapOverlayOptionsUseCaseFactory = new GetMapOverlayOptionsUseCase_Factory(isFeatureEnableUseCaseProvider);
        getMapKmlsLiveDataUseCaseFactory = new GetMapKmlsLiveDataUseCase_Factory(serviceRepositoryProvider);
        // Overlay button texts read the account, configuration and map-overlay experiment
        // repositories. All five map inputs must be assigned before map settings at 334.
        retrieveMapOverlayButtonTextsUseCaseFactory = new RetrieveMapOverlayButtonTextsUseCase_Factory(
                accountRepositoryProvider, configurationRepositoryProvider, mapOverlayExperimentRepositoryProvider);
        mapSettingsViewModelFactory = new MapSettingsViewModel_Factory(getPreferredMapOverlayOptionLiveDataUseCaseFactory,
                updatePreferredMapOverlayOptionUseCaseFactory, getMapOverlayOptionsUseCaseFactory,
                getMapKmlsLiveDataUseCaseFactory, getAccountUiCultureUseCaseFactory,
                retrieveMapOverlayButtonTextsUseCaseFactory, parkingExternalAnalyticsProvider);
        // The feedback repository provider is shared by get-by-id at 339, answer at 348, submit at
        // 350 and dismiss at 352. It must be assigned before all four.
        feedbackRepositoryProvider = new FeedbackRepositoryProvider(component);
        getFeedbackByIdUseCaseFactory = new GetFeedbackByIdUseCase_Factory(feedbackRepositoryProvider);
        // The showing and not-showing markers (341) are wrapped from the component. They are
        // passed as a pair to the feedback view model at 342.
        markAsCurrentlyShowingFeedbackUseCaseProvider = new MarkAsCurrentlyShowingFeedbackUseCaseProvider(component);
        markAsCurrentlyNotShowingFeedbackUseCaseProvider = new MarkAsCurrentlyNotShowingFeedbackUseCaseProvider(component);
        feedbackViewModelFactory = new FeedbackViewModel_Factory(getFeedbackByIdUseCaseFactory,
                markAsCurrentlyShowingFeedbackUseCaseProvider, markAsCurrentlyNotShowingFeedbackUseCaseProvider,
                coroutineContextProvider);
        // Feedback analytics uses the Firebase and Mixpanel providers, the same pair as vehicle
        // analytics at 367. Account-suspended analytics at 364 pairs Firebase with Adjust instead.
        feedbackAnalyticsManagerFactory = new FeedbackAnalyticsManager_Factory(firebaseAnalyticsProvider,
                mixpanelAnalyticsProviderFactory);
        feedbackThankYouViewModelFactory = new FeedbackThankYouViewModel_Factory(feedbackAnalyticsManagerFactory);
        answerFeedbackUseCaseFactory = new AnswerFeedbackUseCase_Factory(feedbackRepositoryProvider);
        // The feedback submission service is wrapped from the component and read only by the
        // submit use case at 350.
        feedbackSubmissionServiceProvider = new FeedbackSubmissionServiceProvider(component);
        // Submitting and dismissing (352) both take timeServiceProvider together with the feedback
        // repository.
        submitFeedbackUseCaseFactory = new SubmitFeedbackUseCase_Factory(feedbackRepositoryProvider,
                feedbackSubmissionServiceProvider, timeServiceProvider);
        dismissFeedbackUseCaseFactory = new DismissFeedbackUseCase_Factory(feedbackRepositoryProvider, timeServiceProvider);
        // The new-search feedback factory reuses get-by-id from 339 and analytics from 345, so it
        // must stay after both.
        briteRexViewModelFactory = new BriteRexViewModel_Factory(getFeedbackByIdUseCaseFactory,
                answerFeedbackUseCaseFactory, submitFeedbackUseCaseFactory, dismissFeedbackUseCaseFactory,
                feedbackAnalyticsManagerFactory, coroutineContextProvider);
        // Fetching the transaction reads the activity repository. The note-tag and save-note use
        // cases at 357 and 359 read the parking and account repositories instead.
        getActivityTransactionByIdUseCaseFactory = new GetActivityTransactionByIdUseCase_Factory(activityRepositoryProvider);
        getActivityTransactionNoteTagsUseCaseFactory = new GetActivityTransactionNoteTagsUseCase_Factory(
                parkingRepositoryProvider, accountRepositoryProvider);
        saveParkingTransactionNoteUseCaseFactory = new SaveParkingTransactionNoteUseCase_Factory(parkingRepositoryProvider,
                accountRepositoryProvider);
        // isMigrationHardOrCompletedUseCaseFactory is the only input to parking notes that this
        // method does not assign.
        parkingNotesViewModelFactory = new ParkingNotesViewModel_Factory(coroutineContextProvider,
                getActivityTransactionByIdUseCaseFactory, getActivityTransactionNoteTagsUseCaseFactory,
                saveParkingTransactionNoteUseCaseFactory, isMigrationHardOrCompletedUseCaseFactory);
        accountSuspendedAnalyticsManagerFactory = new AccountSuspendedAnalyticsManager_Factory(firebaseAnalyticsProvider,
                adjustAnalyticsProvider);
        accountSuspendedViewModelFactory = new AccountSuspendedViewModel_Factory(accountSuspendedAnalyticsManagerFactory);
        vehicleAnalyticsManagerFactory = new VehicleAnalyticsManager_Factory(firebaseAnalyticsProvider,
                mixpanelAnalyticsProviderFactory);
        // Default vehicle info and temporary vehicle info (374) share the vehicle analytics
        // factory from 367.
        defaultVehicleInfoViewModelFactory = new DefaultVehicleInfoViewModel_Factory(vehicleAnalyticsManagerFactory);
        // Reading and updating the picker mode (371) both go through
        // configurationRepositoryProvider.
        getDateTimePickerModeUseCaseFactory = new GetDateTimePickerModeUseCase_Factory(configurationRepositoryProvider);
        updateDateTimePickerModeUseCaseFactory = new UpdateDateTimePickerModeUseCase_Factory(configurationRepositoryProvider);
        dateTimePickerViewModelFactory = new DateTimePickerViewModel_Factory(getDateTimePickerModeUseCaseFactory,
                updateDateTimePickerModeUseCaseFactory, parkingExternalAnalyticsProvider);
        temporaryVehicleInfoViewModelFactory = new TemporaryVehicleInfoViewModel_Factory(vehicleAnalyticsManagerFactory);
        getPLWhatsNewExternalLinkUseCaseFactory = new GetPLWhatsNewExternalLinkUseCase_Factory(configurationRepositoryProvider);
        plWhatsNewViewModelFactory = new PLWhatsNewViewModel_Factory(getPLWhatsNewExternalLinkUseCaseFactory);
        rebrandingWhatsNewViewModelFactory = new RebrandingWhatsNewViewModel_Factory(mixpanelAnalyticsProviderFactory);
        // The native-rating support check is created with no providers.
        valnoTecViewModelFactory = new ValnoTecViewModel_Factory(IsValnoTecSupportedUseCase_Factory.create());
        // The EP link, sunset banner type and open-PM link feed only the hard-migration factory at
        // 381. Only the sunset banner type is kept in a field.
        GetEpLinkUseCase_Factory getEpLinkUseCaseFactory = new GetEpLinkUseCase_Factory(configurationRepositoryProvider);
        getSunsetBannerTypeUseCaseFactory = new GetSunsetBannerTypeUseCase_Factory(configurationRepositoryProvider);
        obveNexViewModelFactory = new ObveNexViewModel_Factory(getEpLinkUseCaseFactory,
                GetOpenPMDynamicLink_Factory.create(), getSunsetBannerTypeUseCaseFactory);
        remindersSettingsAppLinkHandlerViewModelFactory =
                new RemindersSettingsAppLinkHandlerViewModel_Factory(isFeatureEnableUseCaseProvider);
        // The outdated-version check stays a local because only the app-link handler on line 387
        // reads it.
        IsOutdatedVersionUseCase_Factory isOutdatedVersionUseCaseFactory =
                new IsOutdatedVersionUseCase_Factory(configurationRepositoryProvider);
        appLinkHandlerViewModelFactory = new AppLinkHandlerViewModel_Factory(isOutdatedVersionUseCaseFactory);
        GetStoreMarketLinkUseCase_Factory getStoreMarketLinkUseCaseFactory =
                new GetStoreMarketLinkUseCase_Factory(configurationRepositoryProvider);
        // Force update takes configurationRepositoryProvider directly, alongside the store link
        // use case that is built from that same provider.
        forceUpdateViewModelFactory = new ForceUpdateViewModel_Factory(getStoreMarketLinkUseCaseFactory,
                configurationRepositoryProvider);
        // This is the only place the module argument is read; everything else in the method draws
        // on the component or on fields.
        externalStepsFactory = new AccountModule_ProvideExternalStepsFactory(module, contextProvider);
    }

    /**
     * Each call sets the fragment's viewModelFactory field to what viewModelFactory() returns,
     * replacing any value that was there before.
     */
    @Override
    public final void injectZalleZaBottomDialogFragment(ZalleZaBottomDialogFragment fragment) {
        fragment.viewModelFactory = viewModelFactory();
    }
}
