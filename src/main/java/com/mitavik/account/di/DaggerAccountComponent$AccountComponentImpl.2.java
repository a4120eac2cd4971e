package com.mitavik.account.di;

import com.mitavik.account.di.modules.AccountModule_ProvideMobileNumberValidatorFactory;
import com.mitavik.account.di.modules.AccountModule_ProvidePersonalDetailsErrorProviderFactory;
import com.mitavik.account.domain.usecase.BuildAccountItemsUseCase_Factory;
import com.mitavik.account.domain.usecase.CheckIfAccountItemActionRequiresSignInUseCase_Factory;
import com.mitavik.account.domain.usecase.SendAnalyticEventForInformationItemUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.GetAvailableTrialMembershipUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.LocalUserDetailsValidationUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.UpdateUserProfileUseCase_Factory;
import com.mitavik.account.domain.usecase.vehicle.GetVehicleListLprBannerEnabledUseCase_Factory;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountViewModel_Factory;
import com.mitavik.account.ui.favourites.FavoritesViewModel_Factory;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel_Factory;
import com.mitavik.account.ui.invoices.InvoicesViewModel_Factory;
import com.mitavik.account.ui.personaldetails.PersonalDetailsViewModel_Factory;
import com.mitavik.account.ui.settings.LanguageViewModel_Factory;
import com.mitavik.account.ui.vehicles.VehiclesViewModel_Factory;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel_Factory;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeleteAccountWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeleteActivityForAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdateAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase_Factory;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase_Factory;
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetApplicationFileProviderAuthorityUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportedLanguagesUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateLanguageUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.DeleteFavoriteUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase_Factory;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesDownloadBaseUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AttachVehicleToUserUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ClearVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.DeleteVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclePricingUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.IsBlacklistZonesFeatureEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehiclesListBannerClosedUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectNewVehicleIfNeededUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ValidateVehicleUseCase_Factory;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import dagger.internal.Provider;

/**
 * Implements AccountComponent and holds one binding for each dependency of the account screens.
 * The class has no access modifier, so only code in com.mitavik.account.di can name it;
 * everything else should reach it through AccountComponent. Every field is public final: it is set
 * once per instance and never reassigned. To swap a binding, for example in a test, build a
 * different component instead of mutating this one.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {

  /**
   * Fields typed Provider<T> accept any provider of T. Fields typed as a concrete *_Factory class
   * are tied to that class, so changing how such a dependency is supplied means changing the field
   * type as well.
   */
  public final Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  /**
   * Unlike the two analytics managers above, this one is held as its concrete factory rather than
   * as Provider<MembershipUpSellAnalyticsManager>.
   */
  public final MembershipUpSellAnalyticsManager_Factory membershipUpSellAnalyticsManagerFactory;

  /**
   * The core repository interfaces are held only as Provider<T>. The concrete repository comes
   * from whatever supplies this provider, so the account use cases below depend on the interface
   * and not on an implementation.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final CheckIfTrialAvailableForUserUseCase_Factory checkIfTrialAvailableForUserUseCaseFactory;

  public final CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseFactory;

  public final Provider<MigrationRepository> migrationRepositoryProvider;

  public final GetMockedMigrationStatusUseCase_Factory getMockedMigrationStatusUseCaseFactory;

  public final GetCachedMigrationInfoUseCase_Factory getCachedMigrationInfoUseCaseFactory;

  public final UserNeedsMobileVerificationUseCase_Factory userNeedsMobileVerificationUseCaseFactory;

  public final BuildAccountItemsUseCase_Factory buildAccountItemsUseCaseFactory;

  public final GetUserSuspendInfoUseCase_Factory getUserSuspendInfoUseCaseFactory;

  public final IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory;

  public final DeleteAccountWithUserProfileUseCase_Factory deleteAccountWithUserProfileUseCaseFactory;

  /**
   * The activity repository sits next to the account-deletion and logout factories.
   */
  public final Provider<ActivityRepository> activityRepositoryProvider;

  public final DeleteActivityForAccountUseCase_Factory deleteActivityForAccountUseCaseFactory;

  public final LogoutUseCase_Factory logoutUseCaseFactory;

  public final GetCountryConfigurationUseCase_Factory getCountryConfigurationUseCaseFactory;

  public final GetAccountUiCultureUseCase_Factory getAccountUiCultureUseCaseFactory;

  public final GetAllActualAccountsWithUserProfileUseCase_Factory getAllActualAccountsWithUserProfileUseCaseFactory;

  public final GetActiveAccountWithUserProfileLiveDataUseCase_Factory getActiveAccountWithUserProfileLiveDataUseCaseFactory;

  public final SendAnalyticEventForInformationItemUseCase_Factory sendAnalyticEventForInformationItemUseCaseFactory;

  public final RetrieveSupportInfoUseCase_Factory retrieveSupportInfoUseCaseFactory;

  public final GetAvailableTrialMembershipUseCase_Factory getAvailableTrialMembershipUseCaseFactory;

  /**
   * SendAuditLogsUseCase is the only use case held as Provider<T>. Every other use case here is
   * held as its concrete *_Factory type.
   */
  public final Provider<SendAuditLogsUseCase> sendAuditLogsUseCaseProvider;

  /**
   * The two experiment repositories are held as Provider<T>, like the other core repositories.
   */
  public final Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  public final Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider;

  public final UpdateGuestModeUserPropertiesUseCase_Factory updateGuestModeUserPropertiesUseCaseFactory;

  public final GetMigrationConfigurationUseCase_Factory getMigrationConfigurationUseCaseFactory;

  public final IsMigrationHardOrCompletedUseCase_Factory isMigrationHardOrCompletedUseCaseFactory;

  public final GetSupportInfoUseCase_Factory getSupportInfoUseCaseFactory;

  public final CheckIfAccountItemActionRequiresSignInUseCase_Factory checkIfAccountItemActionRequiresSignInUseCaseFactory;

  /**
   * This field is a Provider of a CoroutineContextProvider. Calling get() returns the context
   * provider itself, not a coroutine context, so the name holds the word provider at two levels.
   */
  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final IsSelectedCountryRegisterDisabledUseCase_Factory isSelectedCountryRegisterDisabledUseCaseFactory;

  /**
   * View model factories are declared after the use-case factories for their screen. This class
   * has one for each of the account, invoices, favorites, edit-favorite, vehicle, vehicles,
   * personal-details, language and deactivate-account screens.
   */
  public final AccountViewModel_Factory accountViewModelFactory;

  public final GetActiveAccountUseCase_Factory getActiveAccountUseCaseFactory;

  public final GetInvoicesUseCase_Factory getInvoicesUseCaseFactory;

  public final GetApplicationFileProviderAuthorityUseCase_Factory getApplicationFileProviderAuthorityUseCaseFactory;

  public final GetInvoicesDownloadBaseUrlUseCase_Factory getInvoicesDownloadBaseUrlUseCaseFactory;

  public final InvoicesViewModel_Factory invoicesViewModelFactory;

  /**
   * The parking repository is declared just before the favorites view model factories.
   */
  public final Provider<ParkingRepository> parkingRepositoryProvider;

  public final EditFavoriteViewModel_Factory editFavoriteViewModelFactory;

  public final GetFavoritesUseCase_Factory getFavoritesUseCaseFactory;

  public final DeleteFavoriteUseCase_Factory deleteFavoriteUseCaseFactory;

  public final FavoritesViewModel_Factory favoritesViewModelFactory;

  public final GetActiveAccountWithUserProfileUseCase_Factory getActiveAccountWithUserProfileUseCaseFactory;

  /**
   * The vehicle repository comes before the vehicle use-case factories that follow it.
   */
  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final GetVehicleUseCase_Factory getVehicleUseCaseFactory;

  public final ValidateVehicleUseCase_Factory validateVehicleUseCaseFactory;

  public final AttachVehicleToUserUseCase_Factory attachVehicleToUserUseCaseFactory;

  public final UpdateVehicleUseCase_Factory updateVehicleUseCaseFactory;

  public final DeleteVehicleUseCase_Factory deleteVehicleUseCaseFactory;

  /**
   * The parking action repository is declared next to SelectNewVehicleIfNeededUseCase_Factory.
   */
  public final Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public final SelectNewVehicleIfNeededUseCase_Factory selectNewVehicleIfNeededUseCaseFactory;

  public final CheckExternalPartnersRemindersEnabledUseCase_Factory checkExternalPartnersRemindersEnabledUseCaseFactory;

  public final EnableExternalPartnersRemindersUseCase_Factory enableExternalPartnersRemindersUseCaseFactory;

  public final GetAppNameUseCase_Factory getAppNameUseCaseFactory;

  /**
   * The four blacklist-zone factories (sync, observe, clear, save) cover separate operations on
   * the same zones and are held as separate fields.
   */
  public final SyncVehicleBlacklistZonesUseCase_Factory syncVehicleBlacklistZonesUseCaseFactory;

  public final ObserveVehicleBlacklistZonesUseCase_Factory observeVehicleBlacklistZonesUseCaseFactory;

  public final ClearVehicleBlacklistZonesUseCase_Factory clearVehicleBlacklistZonesUseCaseFactory;

  public final SaveVehicleBlacklistZonesUseCase_Factory saveVehicleBlacklistZonesUseCaseFactory;

  public final GetAvailableCountriesVrnsUseCase_Factory getAvailableCountriesVrnsUseCaseFactory;

  public final IsBlacklistZonesFeatureEnabledUseCase_Factory isBlacklistZonesFeatureEnabledUseCaseFactory;

  public final GetDefaultVehicleUseCase_Factory getDefaultVehicleUseCaseFactory;

  public final AddVehicleUseCase_Factory addVehicleUseCaseFactory;

  public final GetVehicleBlacklistZonesUseCase_Factory getVehicleBlacklistZonesUseCaseFactory;

  /**
   * VehicleViewModel_Factory is for the single-vehicle detail screen. VehiclesViewModel_Factory,
   * further down, is for the list screen.
   */
  public final VehicleViewModel_Factory vehicleViewModelFactory;

  public final GetVehiclesWithParkingActionUseCase_Factory getVehiclesWithParkingActionUseCaseFactory;

  public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseFactory;

  public final GetVehicleListLprBannerEnabledUseCase_Factory getVehicleListLprBannerEnabledUseCaseFactory;

  public final SyncVehiclesUseCase_Factory syncVehiclesUseCaseFactory;

  public final SelectVehicleUseCase_Factory selectVehicleUseCaseFactory;

  public final SaveVehiclesListBannerClosedUseCase_Factory saveVehiclesListBannerClosedUseCaseFactory;

  public final GetVehiclePricingUseCase_Factory getVehiclePricingUseCaseFactory;

  public final IsMigrationCompletedUseCase_Factory isMigrationCompletedUseCaseFactory;

  public final GetSelectedVehicleUseCase_Factory getSelectedVehicleUseCaseFactory;

  public final VehiclesViewModel_Factory vehiclesViewModelFactory;

  public final GetUserProfileUseCase_Factory getUserProfileUseCaseFactory;

  /**
   * Despite the Provider suffix in their names, this field and the next are typed as AccountModule
   * factory classes, not as dagger.internal.Provider.
   */
  public final AccountModule_ProvideMobileNumberValidatorFactory provideMobileNumberValidatorProvider;

  public final AccountModule_ProvidePersonalDetailsErrorProviderFactory providePersonalDetailsErrorProvider;

  /**
   * The local validation use case is declared after the mobile number validator and the error
   * provider from AccountModule.
   */
  public final LocalUserDetailsValidationUseCase_Factory localUserDetailsValidationUseCaseFactory;

  public final UpdateUserProfileUseCase_Factory updateUserProfileUseCaseFactory;

  public final UpdateAccountUseCase_Factory updateAccountUseCaseFactory;

  public final GetAvailableCountriesPrefixesUseCase_Factory getAvailableCountriesPrefixesUseCaseFactory;

  /**
   * PersonalDetailsViewModel_Factory follows the profile, validation, update and country prefix
   * factories declared just above it.
   */
  public final PersonalDetailsViewModel_Factory personalDetailsViewModelFactory;

  public final GetSupportedLanguagesUseCase_Factory getSupportedLanguagesUseCaseFactory;

  public final GetAccountLanguageUseCase_Factory getAccountLanguageUseCaseFactory;

  public final UpdateLanguageUseCase_Factory updateLanguageUseCaseFactory;

  public final LanguageViewModel_Factory languageViewModelFactory;

  public final DeactivateAccountViewModel_Factory deactivateAccountViewModelFactory;

  public final GetUserMembershipsUseCase_Factory getUserMembershipsUseCaseFactory;

  public final ChangeMembershipUseCase_Factory changeMembershipUseCaseFactory;

  public final AccountShouldGroupPackagesUseCase_Factory accountShouldGroupPackagesUseCaseFactory;

  /**
   * The service repository is held as Provider<T>, like the other core repositories.
   */
  public final Provider<ServiceRepository> serviceRepositoryProvider;

  public final SaveMigrationInfoToContentProviderUseCase_Factory saveMigrationInfoToContentProviderUseCaseFactory;

  public final GetIdentifyForActiveAccountUseCase_Factory getIdentifyForActiveAccountUseCaseFactory;
}
