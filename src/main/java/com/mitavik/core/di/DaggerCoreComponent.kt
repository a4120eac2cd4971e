/*
 * Wires the core object graph from twelve modules. Builder collects them, creates defaults for the
 * nine that have no-argument constructors and requires AndroidModule, NetworkModule and
 * RepositoryModule. CoreComponentImpl then declares a provider field for each binding, mostly in
 * dependency order. Getters and inject methods are thin get() calls on those fields, so the first
 * read of an object also builds what it depends on. Retrofit sits at the centre: every Api is made
 * from it, and it comes from CoreRetrofit, whose session authenticator depends on account use
 * cases that lead through AuthorizationApi back to retrofitProvider.
 */
package com.mitavik.core.di

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.mitavik.core.di.modules.AnalyticsModule
import com.mitavik.core.di.modules.AnalyticsModule_ProvideParkingExternalAnalyticsFactory
import com.mitavik.core.di.modules.AndroidModule
import com.mitavik.core.di.modules.AndroidModule_ProvideApplicationContextFactory
import com.mitavik.core.di.modules.AndroidModule_ProvideWorkManagerInstanceFactory
import com.mitavik.core.di.modules.AppRatingModule
import com.mitavik.core.di.modules.CoroutineModule
import com.mitavik.core.di.modules.CoroutineModule_ProvideCoroutineContextProviderFactory
import com.mitavik.core.di.modules.DynamicLinkHandlersModule
import com.mitavik.core.di.modules.FeedbackModule
import com.mitavik.core.di.modules.NavigationModule
import com.mitavik.core.di.modules.NetworkModule
import com.mitavik.core.di.modules.NetworkModule_ProvideAppCheckTokenServiceFactory
import com.mitavik.core.di.modules.NetworkModule_ProvideBaseUrlFactory
import com.mitavik.core.di.modules.NetworkModule_ProvideNetworkStatusCheckFactory
import com.mitavik.core.di.modules.NetworkModule_ProvideParkingAppHandlerFactory
import com.mitavik.core.di.modules.NetworkModule_ProvidePhonixxErrorInterceptorFactory
import com.mitavik.core.di.modules.NetworkModule_ProvidePhonixxRequestInterceptorFactory
import com.mitavik.core.di.modules.NetworkModule_ProvideRetrofitFactory
import com.mitavik.core.di.modules.NetworkModule_ProvideServerDateInterceptorFactory
import com.mitavik.core.di.modules.RepositoryModule
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountMigrationRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountPreferencesDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountRemoteQueuedDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAccountRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideActivityApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideActivityRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAppInfoRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAuditLogApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAuditLogLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAuditLogRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAuditLogRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAuthorizationApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideAuthorizationRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideBriveZoExperimentRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideConfigurationMigrationRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideConfigurationPreferencesDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideConfigurationRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideContentLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideFeedbackLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideFeedbackRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideMapOverlayExperimentRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideMarketingRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideMigrationApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideMigrationRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideMigrationRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideNetworkRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideOnBoardingAuthenticationRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideOnBoardingAuthorizationLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingActionRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingMigrationRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingPreferencesDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideParkingRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideQuaveMexMigrationDatabaseHelperFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideQuaveMexMigrationFavoriteDbHelperFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideServiceApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideServiceLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideServiceRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideServiceRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideUpSellApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideUpSellLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideUpSellRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideUpSellRepositoryFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideVehicleApiFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideVehicleLocalDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideVehiclePreferencesDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideVehicleRemoteDataSourceFactory
import com.mitavik.core.di.modules.RepositoryModule_ProvideVehicleRepositoryFactory
import com.mitavik.core.di.modules.ShortcutModule
import com.mitavik.core.di.modules.TimeModule
import com.mitavik.core.di.modules.TimeModule_ProvideParkingTimerFactory
import com.mitavik.core.di.modules.TimeModule_ProvideTimeServiceFactory
import com.mitavik.core.di.modules.UtilsModule
import com.mitavik.core.di.modules.UtilsModule_ProvideBrazeMessageHandlerFactory
import com.mitavik.core.di.modules.UtilsModule_ProvideDrariVikServiceFactory
import com.mitavik.core.di.modules.UtilsModule_ProvideMarketingMessageHandlerFactory
import com.mitavik.core.di.modules.UtilsModule_ProvideMarketingNotificationBuilderFactoryFactory
import com.mitavik.core.di.modules.UtilsModule_ProvideNotificationSchedulerFactory
import com.mitavik.core.di.modules.UtilsModule_ProvideNotificationServiceFactory
import com.mitavik.core.domain.repository.AccountMigrationRepository
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository
import com.mitavik.core.domain.repository.AppInfoRepository
import com.mitavik.core.domain.repository.AppRatingRepository
import com.mitavik.core.domain.repository.AuditLogRepository
import com.mitavik.core.domain.repository.BriveZoExperimentRepository
import com.mitavik.core.domain.repository.ConfigurationMigrationRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository
import com.mitavik.core.domain.repository.MarketingRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.repository.NetworkRepository
import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.ParkingMigrationRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.repository.UpSellRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.service.AnalyticsService
import com.mitavik.core.domain.service.AppRatingService
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.service.FeedbackSubmissionService
import com.mitavik.core.domain.service.NotificationScheduler
import com.mitavik.core.domain.service.TimeService
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase_Factory
import com.mitavik.core.domain.usecases.account.DeleteAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.DeleteAccountWithUserProfileUseCase_Factory
import com.mitavik.core.domain.usecases.account.DeleteActivityForAccountUseCase
import com.mitavik.core.domain.usecases.account.DeleteActivityForAccountUseCase_Factory
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase_Factory
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase_Factory
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase_Factory
import com.mitavik.core.domain.usecases.account.IsBrazeEnabledUseCase
import com.mitavik.core.domain.usecases.account.IsBrazeEnabledUseCase_Factory
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase_Factory
import com.mitavik.core.domain.usecases.account.LogoutUseCase
import com.mitavik.core.domain.usecases.account.LogoutUseCase_Factory
import com.mitavik.core.domain.usecases.account.authorization.GetAccountProcessingMigrationUseCase
import com.mitavik.core.domain.usecases.account.authorization.GetAccountProcessingMigrationUseCase_Factory
import com.mitavik.core.domain.usecases.account.authorization.RefreshTokenAndUpdateAccountUseCase
import com.mitavik.core.domain.usecases.account.authorization.RefreshTokenAndUpdateAccountUseCase_Factory
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider_Factory
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase_Factory
import com.mitavik.core.domain.usecases.appinfo.DecrementForegroundActivityCountUseCase
import com.mitavik.core.domain.usecases.appinfo.GetAppStateUseCase
import com.mitavik.core.domain.usecases.appinfo.IncrementForegroundActivityCountUseCase
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase_Factory
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase_Factory
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase_Factory
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase_Factory
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase_Factory
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase_Factory
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase_Factory
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase_Factory
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase_Factory
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownByIdUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase_Factory
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase_Factory
import com.mitavik.core.domain.usecases.feedback.ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase_Factory
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase_Factory
import com.mitavik.core.domain.usecases.marketing.BuildBaseNotificationActionAuditLogEntryUseCase
import com.mitavik.core.domain.usecases.marketing.BuildBaseNotificationActionAuditLogEntryUseCase_Factory
import com.mitavik.core.domain.usecases.marketing.LogMarketingMessageReceivedUseCase
import com.mitavik.core.domain.usecases.marketing.LogMarketingMessageReceivedUseCase_Factory
import com.mitavik.core.domain.usecases.marketing.OpenMarketingMessageUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase_Factory
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink_Factory
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase_Factory
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase_Factory
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase_Factory
import com.mitavik.core.domain.usecases.onboarding.GetOnBoardingAuthenticationTokenUseCase
import com.mitavik.core.domain.usecases.onboarding.GetOnBoardingAuthenticationTokenUseCase_Factory
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase_Factory
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase_Factory
import com.mitavik.core.domain.usecases.parking.GetAllParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase_Factory
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionFlowUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase_Factory
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase_Factory
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase_Factory
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase_Factory
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase_Factory
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase_Factory
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase_Factory
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase_Factory
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase_Factory
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase_Factory
import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase
import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase_Factory
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase_Factory
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase_Factory
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase_Factory
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase_Factory
import com.mitavik.core.migration.QuaveMexMigrationDatabaseHelper
import com.mitavik.core.migration.QuaveMexMigrationFavoriteDbHelper
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.network.FirebaseAppCheckTokenInterceptor
import com.mitavik.core.network.PhonixxErrorInterceptor
import com.mitavik.core.network.PhonixxRequestInterceptor
import com.mitavik.core.network.ServerDateInterceptor
import com.mitavik.core.network.auth.CoreSessionAuthenticator
import com.mitavik.core.network.auth.CoreSessionAuthenticator_Factory
import com.mitavik.core.network.status.NetworkStatusCheck
import com.mitavik.core.network.status.NetworkStatusCheckImpl
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager_Factory
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider_Factory
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager_Factory
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager_Factory
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager_Factory
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider_Factory
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider_Factory
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.applink.AllarenRegistrationResultAppLinkHandlerActivity
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel_Factory
import com.mitavik.core.presentation.applink.DranoZoAppLinkHandlerActivity
import com.mitavik.core.presentation.assistant.AssistantDeeplinkHandlerActivity
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel_Factory
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel_Factory
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import com.mitavik.core.presentation.bottomnavigationbar.navigation.ExternalSteps
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel_Factory
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerActivity
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel_Factory
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel_Factory
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerNavigation
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers
import com.mitavik.core.presentation.feedback.FeedbackActivity
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel_Factory
import com.mitavik.core.presentation.feedback.FeedbackViewModel
import com.mitavik.core.presentation.feedback.FeedbackViewModel_Factory
import com.mitavik.core.presentation.feedback.newsearch.BriteRexFragment
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel_Factory
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel_Factory
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel_Factory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel_Factory
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetViewModel
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetViewModel_Factory
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel_Factory
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel_Factory
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel_Factory
import com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.VehicleSelectionNavigation
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel_Factory
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellFragment
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellNavigation
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel_Factory
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionViewModel
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionViewModel_Factory
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.presentation.obvenex.ObveNexViewModel
import com.mitavik.core.presentation.obvenex.ObveNexViewModel_Factory
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewActivity
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel_Factory
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel_Factory
import com.mitavik.core.presentation.valnotec.ValnoTecActivity
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel_Factory
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel_Factory
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.FrontendLoggingDatabase
import com.mitavik.core.repository.account.AccountRepositoryImpl
import com.mitavik.core.repository.account.MigrationRepositoryImpl
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.account.AccountPreferencesDataSource
import com.mitavik.core.repository.account.datasources.local.migration.MigrationLocalDataSource
import com.mitavik.core.repository.account.datasources.local.migration.MigrationLocalDataSource_Factory
import com.mitavik.core.repository.account.datasources.remote.account.AccountApi
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteQueuedDataSource
import com.mitavik.core.repository.account.datasources.remote.account.MarketingCommunicationOptionsScheduler
import com.mitavik.core.repository.account.datasources.remote.account.MarketingCommunicationOptionsScheduler_Factory
import com.mitavik.core.repository.account.datasources.remote.account.MigrationApi
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.ParkingRemindersUpdateScheduler
import com.mitavik.core.repository.account.datasources.remote.account.ParkingRemindersUpdateScheduler_Factory
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationApi
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.activity.ActivityRepositoryImpl
import com.mitavik.core.repository.activity.datasources.remote.ActivityApi
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.repository.audit.datasources.remote.AuditLogApi
import com.mitavik.core.repository.audit.datasources.remote.AuditLogRemoteDataSource
import com.mitavik.core.repository.configuration.ConfigurationRepositoryImpl
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import com.mitavik.core.repository.feedback.FeedbackRepositoryImpl
import com.mitavik.core.repository.feedback.datasources.local.FeedbackLocalDataSource
import com.mitavik.core.repository.mapoverlayexperiment.MapOverlayExperimentRepositoryImpl
import com.mitavik.core.repository.marketing.MarketingRepositoryImpl
import com.mitavik.core.repository.network.NetworkRepositoryImpl
import com.mitavik.core.repository.onboarding.OnBoardingAuthenticationRepositoryImpl
import com.mitavik.core.repository.onboarding.RefreshAndUpdateOnBoardingAuthenticationTokenUseCase
import com.mitavik.core.repository.onboarding.RefreshAndUpdateOnBoardingAuthenticationTokenUseCase_Factory
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource
import com.mitavik.core.repository.parking.ParkingRepositoryImpl
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.remote.ParkingApi
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.parkingaction.ParkingActionRepositoryImpl
import com.mitavik.core.repository.parkingavailabilityexperiment.BriveZoExperimentRepositoryImpl
import com.mitavik.core.repository.pointofinterest.PointOfInterestRepositoryImpl
import com.mitavik.core.repository.service.ServiceRepositoryImpl
import com.mitavik.core.repository.service.datasources.local.ServiceLocalDataSource
import com.mitavik.core.repository.service.datasources.local.ServicePreferencesDataSource
import com.mitavik.core.repository.service.datasources.local.ServicePreferencesDataSource_Factory
import com.mitavik.core.repository.service.datasources.remote.ServiceApi
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import com.mitavik.core.repository.upsell.UpSellRepositoryImpl
import com.mitavik.core.repository.upsell.datasources.local.UpSellLocalDataSource
import com.mitavik.core.repository.upsell.datasources.remote.UpSellApi
import com.mitavik.core.repository.upsell.datasources.remote.UpSellRemoteDataSource
import com.mitavik.core.repository.vehicle.VehicleRepositoryImpl
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import com.mitavik.core.repository.vehicle.datasources.local.VehiclePreferencesDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleApi
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.whatsnew.datasources.local.ContentLocalDataSource
import com.mitavik.core.service.AppCheckTokenService
import com.mitavik.core.service.AppCheckTokenServiceImpl
import com.mitavik.core.service.TimeServiceImpl
import com.mitavik.core.service.feedback.FeedbackSubmissionServiceImpl
import com.mitavik.core.service.shortcut.ShortcutExternalStep
import com.mitavik.core.service.shortcut.ShortcutServiceImpl
import com.mitavik.core.slices.SlicesService
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.coroutine.DefaultCoroutineContextProvider
import com.mitavik.core.utils.marketing.MarketingEventBroadcastReceiver
import com.mitavik.core.utils.marketing.MarketingMessageHandler
import com.mitavik.core.utils.messaging.BrazeMessageHandler
import com.mitavik.core.utils.notification.DefaultNotificationHelper
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.core.utils.timer.Timer
import com.mitavik.core.utils.timer.TimerImpl
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/**
 * Holds no instance members; a component is always obtained through builder().
 */
class DaggerCoreComponent {
    /**
     * builder() returns a new Builder on each call, so separate calls never share module settings.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Collects module instances; each field stays null until a setter or build() assigns it.
     */
    class Builder {
        /**
         * A null field means that module was not supplied. build() either substitutes a default
         * or, for the three required modules, throws.
         */
        @JvmField var analyticsModule: AnalyticsModule? = null
        @JvmField var androidModule: AndroidModule? = null
        @JvmField var appRatingModule: AppRatingModule? = null
        @JvmField var coroutineModule: CoroutineModule? = null
        @JvmField var feedbackModule: FeedbackModule? = null
        @JvmField var navigationModule: NavigationModule? = null
        @JvmField var networkModule: NetworkModule? = null
        @JvmField var repositoryModule: RepositoryModule? = null
        @JvmField var timeModule: TimeModule? = null
        @JvmField var utilsModule: UtilsModule? = null
        @JvmField var dynamicLinkHandlersModule: DynamicLinkHandlersModule? = null
        @JvmField var shortcutModule: ShortcutModule? = null
        /**
         * Each setter stores its module, replacing any earlier one, and returns this Builder for
         * chaining. Every setter except those for AndroidModule, NetworkModule and
         * RepositoryModule is optional.
         */
        fun analyticsModule(analyticsModule: AnalyticsModule): Builder = apply {
            // checkNotNull returns its argument unchanged when it is non-null.
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule)
        }

        /**
         * Required: build() throws unless this was called.
         */
        fun androidModule(androidModule: AndroidModule): Builder = apply {
            this.androidModule = Preconditions.checkNotNull(androidModule)
        }

        fun appRatingModule(appRatingModule: AppRatingModule): Builder = apply {
            this.appRatingModule = Preconditions.checkNotNull(appRatingModule)
        }

        fun coroutineModule(coroutineModule: CoroutineModule): Builder = apply {
            this.coroutineModule = Preconditions.checkNotNull(coroutineModule)
        }

        fun feedbackModule(feedbackModule: FeedbackModule): Builder = apply {
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule)
        }

        fun navigationModule(navigationModule: NavigationModule): Builder = apply {
            this.navigationModule = Preconditions.checkNotNull(navigationModule)
        }

        /**
         * Also required by build().
         */
        fun networkModule(networkModule: NetworkModule): Builder = apply {
            this.networkModule = Preconditions.checkNotNull(networkModule)
        }

        /**
         * Third required module; there is no default for it.
         */
        fun repositoryModule(repositoryModule: RepositoryModule): Builder = apply {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule)
        }

        fun timeModule(timeModule: TimeModule): Builder = apply {
            this.timeModule = Preconditions.checkNotNull(timeModule)
        }

        fun utilsModule(utilsModule: UtilsModule): Builder = apply {
            this.utilsModule = Preconditions.checkNotNull(utilsModule)
        }

        fun dynamicLinkHandlersModule(dynamicLinkHandlersModule: DynamicLinkHandlersModule): Builder = apply {
            this.dynamicLinkHandlersModule = Preconditions.checkNotNull(dynamicLinkHandlersModule)
        }

        fun shortcutModule(shortcutModule: ShortcutModule): Builder = apply {
            this.shortcutModule = Preconditions.checkNotNull(shortcutModule)
        }

        /**
         * Fills every still-null optional module with a default, checks the three required ones,
         * then hands all twelve to CoreComponentImpl. Defaults are written back into the Builder,
         * so a second build() reuses those module objects while still creating a new component.
         */
        fun build(): CoreComponent {
            // A default is created only when the field is absent, so a module passed in earlier is
            // never replaced.
            if (analyticsModule == null) {
                this.analyticsModule = com.mitavik.core.di.modules.AnalyticsModule()
            }
            // Throws IllegalStateException naming AndroidModule when androidModule() was never
            // called. The checks run in field order, so the first missing required module is the
            // one reported.
            Preconditions.checkBuilderRequirement<com.mitavik.core.di.modules.AndroidModule>(
                this.androidModule,
                com.mitavik.core.di.modules.AndroidModule::class.java
            )
            if (appRatingModule == null) {
                this.appRatingModule = com.mitavik.core.di.modules.AppRatingModule()
            }
            if (coroutineModule == null) {
                this.coroutineModule = com.mitavik.core.di.modules.CoroutineModule()
            }
            if (feedbackModule == null) {
                this.feedbackModule = com.mitavik.core.di.modules.FeedbackModule()
            }
            if (navigationModule == null) {
                this.navigationModule = com.mitavik.core.di.modules.NavigationModule()
            }
            // Checked only after the optional modules above have been defaulted, so a failed build
            // leaves those defaults stored in the Builder.
            Preconditions.checkBuilderRequirement<com.mitavik.core.di.modules.NetworkModule>(
                this.networkModule,
                com.mitavik.core.di.modules.NetworkModule::class.java
            )
            // The last required check; the modules after it are all optional.
            Preconditions.checkBuilderRequirement<com.mitavik.core.di.modules.RepositoryModule>(
                this.repositoryModule,
                com.mitavik.core.di.modules.RepositoryModule::class.java
            )
            if (timeModule == null) {
                this.timeModule = com.mitavik.core.di.modules.TimeModule()
            }
            if (utilsModule == null) {
                this.utilsModule = com.mitavik.core.di.modules.UtilsModule()
            }
            if (dynamicLinkHandlersModule == null) {
                this.dynamicLinkHandlersModule = com.mitavik.core.di.modules.DynamicLinkHandlersModule()
            }
            if (shortcutModule == null) {
                this.shortcutModule = com.mitavik.core.di.modules.ShortcutModule()
            }
            // The !! operators cannot fail here: every field was either defaulted above or passed
            // a checkBuilderRequirement that throws on null. Arguments are positional and must
            // line up with CoreComponentImpl's constructor.
            return DaggerCoreComponent.CoreComponentImpl(
                this.analyticsModule!!,
                this.androidModule!!,
                this.appRatingModule!!,
                this.coroutineModule!!,
                this.feedbackModule!!,
                this.navigationModule!!,
                this.networkModule!!,
                this.repositoryModule!!,
                this.timeModule!!,
                this.utilsModule!!,
                this.dynamicLinkHandlersModule!!,
                this.shortcutModule!!
            )
        }
    }

    /**
     * The core graph. Module-provided bindings and the repositories, services and analytics
     * behind them are created once (DoubleCheck); use cases and view models are created anew on
     * each request. Every provider only holds its dependencies' providers, so nothing is built
     * until it is first asked for.
     */
    @Suppress("UNCHECKED_CAST")
    internal class CoreComponentImpl(
        private val analyticsModule: AnalyticsModule,
        private val androidModule: AndroidModule,
        private val appRatingModule: AppRatingModule,
        private val coroutineModule: CoroutineModule,
        private val feedbackModule: FeedbackModule,
        private val navigationModule: NavigationModule,
        private val networkModule: NetworkModule,
        private val repositoryModule: RepositoryModule,
        private val timeModule: TimeModule,
        private val utilsModule: UtilsModule,
        private val dynamicLinkHandlersModule: DynamicLinkHandlersModule,
        private val shortcutModule: ShortcutModule,
    ) : CoreComponent {
        /**
         * A placeholder that forwards to retrofitProvider once init has called setDelegate.
         * VehicleApi is the one provider here built on it, and a get() before init fails instead
         * of returning a value.
         */
        private val retrofitDelegate = DelegateFactory<Retrofit>()
        /**
         * A plain module factory: every get() calls AndroidModule again, so only contextProvider
         * below caches its result.
         */
        private val androidModuleProvideApplicationContextFactory = AndroidModule_ProvideApplicationContextFactory(androidModule)
        /**
         * DoubleCheck.provider caches the first value and returns it on every later get(), across
         * threads too. The casts here and below only change the static type; they are unchecked
         * because of generic erasure, which the class-level suppression covers.
         */
        private val contextProvider: Provider<Context> = DoubleCheck.provider(androidModuleProvideApplicationContextFactory as Provider<Context>)
        private val utilsModuleProvideNotificationServiceFactory = UtilsModule_ProvideNotificationServiceFactory(utilsModule)
        /**
         * One NotificationHelper for the component; BrazeMessageHandler and
         * MarketingMessageHandler receive this provider too.
         */
        private val notificationHelperProvider: Provider<NotificationHelper> = DoubleCheck.provider(utilsModuleProvideNotificationServiceFactory as Provider<NotificationHelper>)
        private val timeModuleProvideTimeServiceFactory = TimeModule_ProvideTimeServiceFactory(timeModule)
        /**
         * One TimeService; AppRatingService, GetCorrectedCurrentTimeMillisUseCase,
         * SubmitFeedbackUseCase and DismissFeedbackUseCase all read it.
         */
        private val timeServiceProvider: Provider<TimeService> = DoubleCheck.provider(timeModuleProvideTimeServiceFactory as Provider<TimeService>)
        /**
         * Needs only the Context.
         */
        private val repositoryModuleProvideConfigurationPreferencesDataSourceFactory = RepositoryModule_ProvideConfigurationPreferencesDataSourceFactory(repositoryModule, contextProvider)
        /**
         * Shared by ConfigurationRepository, MigrationRepository and
         * ConfigurationMigrationRepository, so all three hold the same data source object.
         */
        private val configurationPreferencesDataSourceProvider: Provider<ConfigurationPreferencesDataSource> = DoubleCheck.provider(repositoryModuleProvideConfigurationPreferencesDataSourceFactory as Provider<ConfigurationPreferencesDataSource>)
        private val repositoryModuleProvideConfigurationRepositoryFactory = RepositoryModule_ProvideConfigurationRepositoryFactory(repositoryModule, contextProvider, configurationPreferencesDataSourceProvider)
        /**
         * One ConfigurationRepository; it feeds the base URL, the request and app check
         * interceptors, feature checks and many use cases.
         */
        private val configurationRepositoryProvider: Provider<ConfigurationRepository> = DoubleCheck.provider(repositoryModuleProvideConfigurationRepositoryFactory as Provider<ConfigurationRepository>)
        private val networkModuleProvideBaseUrlFactory = NetworkModule_ProvideBaseUrlFactory(networkModule, configurationRepositoryProvider)
        /**
         * Cached, so the URL produced on the first get() is used for the component's whole life,
         * even if configuration changes afterwards.
         */
        private val baseUrlProvider: Provider<String> = DoubleCheck.provider(networkModuleProvideBaseUrlFactory as Provider<String>)
        /**
         * The lambda reads networkModuleProvideRetrofitFactory, a field declared far below. That
         * works only because the lambda runs on the first get(), after the constructor has
         * assigned every field. The result is cached, so every Api provider shares one Retrofit.
         */
        private val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(Provider { networkModuleProvideRetrofitFactory.get() as Retrofit })
        private val repositoryModuleProvideAuthorizationApiFactory = RepositoryModule_ProvideAuthorizationApiFactory(repositoryModule, retrofitProvider)
        /**
         * Cached; AuthorizationRemoteDataSource is built from it.
         */
        private val authorizationApiProvider: Provider<AuthorizationApi> = DoubleCheck.provider(repositoryModuleProvideAuthorizationApiFactory as Provider<AuthorizationApi>)
        private val smartProxyAnalyticsProviderFactory = SmartProxyAnalyticsProvider_Factory(contextProvider)
        /**
         * Built from the Context alone and cached; passed only to AuthorizationRemoteDataSource.
         */
        private val smartProxyAnalyticsProviderProvider: Provider<SmartProxyAnalyticsProvider> = DoubleCheck.provider(smartProxyAnalyticsProviderFactory as Provider<SmartProxyAnalyticsProvider>)
        private val repositoryModuleProvideAuthorizationRemoteDataSourceFactory = RepositoryModule_ProvideAuthorizationRemoteDataSourceFactory(repositoryModule, authorizationApiProvider, smartProxyAnalyticsProviderProvider)
        /**
         * One instance, shared by AccountRepository, OnBoardingAuthenticationRepository and
         * AccountMigrationRepository.
         */
        private val authorizationRemoteDataSourceProvider: Provider<AuthorizationRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideAuthorizationRemoteDataSourceFactory as Provider<AuthorizationRemoteDataSource>)
        private val repositoryModuleProvideAccountApiFactory = RepositoryModule_ProvideAccountApiFactory(repositoryModule, retrofitProvider)
        /**
         * Cached; AccountRemoteDataSource is its only user.
         */
        private val accountApiProvider: Provider<AccountApi> = DoubleCheck.provider(repositoryModuleProvideAccountApiFactory as Provider<AccountApi>)
        private val repositoryModuleProvideAccountRemoteDataSourceFactory = RepositoryModule_ProvideAccountRemoteDataSourceFactory(repositoryModule, accountApiProvider)
        /**
         * Shared by AccountRepository, AccountMigrationRepository and both schedulers below.
         */
        private val accountRemoteDataSourceProvider: Provider<AccountRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideAccountRemoteDataSourceFactory as Provider<AccountRemoteDataSource>)
        /**
         * Built once from the Context. The account, vehicle, parking, on-boarding, feedback,
         * service and content local data sources and the point-of-interest repository all get this
         * one AppDatabase.
         */
        private val appDatabaseProvider: Provider<AppDatabase> = DoubleCheck.provider(Provider { repositoryModule.provideAppDatabase(contextProvider.get()) })
        private val repositoryModuleProvideAccountLocalDataSourceFactory = RepositoryModule_ProvideAccountLocalDataSourceFactory(repositoryModule, appDatabaseProvider)
        private val accountLocalDataSourceProvider: Provider<AccountLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideAccountLocalDataSourceFactory as Provider<AccountLocalDataSource>)
        private val repositoryModuleProvideAccountPreferencesDataSourceFactory = RepositoryModule_ProvideAccountPreferencesDataSourceFactory(repositoryModule, contextProvider)
        /**
         * Cached; AccountRepository and AccountMigrationRepository share it.
         */
        private val accountPreferencesDataSourceProvider: Provider<AccountPreferencesDataSource> = DoubleCheck.provider(repositoryModuleProvideAccountPreferencesDataSourceFactory as Provider<AccountPreferencesDataSource>)
        private val parkingRemindersUpdateSchedulerFactory = ParkingRemindersUpdateScheduler_Factory(accountRemoteDataSourceProvider)
        /**
         * Cached and built on AccountRemoteDataSource, like the marketing options scheduler below.
         */
        private val parkingRemindersUpdateSchedulerProvider: Provider<ParkingRemindersUpdateScheduler> = DoubleCheck.provider(parkingRemindersUpdateSchedulerFactory as Provider<ParkingRemindersUpdateScheduler>)
        private val marketingCommunicationOptionsSchedulerFactory = MarketingCommunicationOptionsScheduler_Factory(accountRemoteDataSourceProvider)
        private val marketingCommunicationOptionsSchedulerProvider: Provider<MarketingCommunicationOptionsScheduler> = DoubleCheck.provider(marketingCommunicationOptionsSchedulerFactory as Provider<MarketingCommunicationOptionsScheduler>)
        private val repositoryModuleProvideAccountRemoteQueuedDataSourceFactory = RepositoryModule_ProvideAccountRemoteQueuedDataSourceFactory(repositoryModule, parkingRemindersUpdateSchedulerProvider, marketingCommunicationOptionsSchedulerProvider, marketingCommunicationOptionsSchedulerProvider)
        /**
         * Cached; AccountRepository and AccountMigrationRepository both receive this one queued
         * data source.
         */
        private val accountRemoteQueuedDataSourceProvider: Provider<AccountRemoteQueuedDataSource> = DoubleCheck.provider(repositoryModuleProvideAccountRemoteQueuedDataSourceFactory as Provider<AccountRemoteQueuedDataSource>)
        /**
         * Receives the authorization remote, account remote, account local, preferences and queued
         * data sources, in that order.
         */
        private val repositoryModuleProvideAccountRepositoryFactory = RepositoryModule_ProvideAccountRepositoryFactory(repositoryModule, authorizationRemoteDataSourceProvider, accountRemoteDataSourceProvider, accountLocalDataSourceProvider, accountPreferencesDataSourceProvider, accountRemoteQueuedDataSourceProvider)
        /**
         * The central account object: the session authenticator's use cases, the request
         * interceptor, feature checks, DrariVikService and several vehicle and parking use cases
         * read this one instance.
         */
        private val accountRepositoryProvider: Provider<AccountRepository> = DoubleCheck.provider(repositoryModuleProvideAccountRepositoryFactory as Provider<AccountRepository>)
        /**
         * Built on retrofitDelegate instead of retrofitProvider. After init both lead to the same
         * cached Retrofit, so VehicleApi is made from that one instance as well.
         */
        private val repositoryModuleProvideVehicleApiFactory = RepositoryModule_ProvideVehicleApiFactory(repositoryModule, retrofitDelegate)
        private val vehicleApiProvider: Provider<VehicleApi> = DoubleCheck.provider(repositoryModuleProvideVehicleApiFactory as Provider<VehicleApi>)
        private val repositoryModuleProvideVehicleRemoteDataSourceFactory = RepositoryModule_ProvideVehicleRemoteDataSourceFactory(repositoryModule, vehicleApiProvider)
        /**
         * Cached; VehicleRepository is its only user.
         */
        private val vehicleRemoteDataSourceProvider: Provider<VehicleRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideVehicleRemoteDataSourceFactory as Provider<VehicleRemoteDataSource>)
        private val repositoryModuleProvideVehicleLocalDataSourceFactory = RepositoryModule_ProvideVehicleLocalDataSourceFactory(repositoryModule, appDatabaseProvider)
        private val vehicleLocalDataSourceProvider: Provider<VehicleLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideVehicleLocalDataSourceFactory as Provider<VehicleLocalDataSource>)
        private val repositoryModuleProvideVehiclePreferencesDataSourceFactory = RepositoryModule_ProvideVehiclePreferencesDataSourceFactory(repositoryModule, contextProvider)
        private val vehiclePreferencesDataSourceProvider: Provider<VehiclePreferencesDataSource> = DoubleCheck.provider(repositoryModuleProvideVehiclePreferencesDataSourceFactory as Provider<VehiclePreferencesDataSource>)
        private val repositoryModuleProvideVehicleRepositoryFactory = RepositoryModule_ProvideVehicleRepositoryFactory(repositoryModule, vehicleRemoteDataSourceProvider, vehicleLocalDataSourceProvider, vehiclePreferencesDataSourceProvider)
        /**
         * One VehicleRepository; GetAccountProcessingMigrationUseCase and the vehicle selection,
         * sync, selected-vehicle and usable-vehicle use cases all read it.
         */
        private val vehicleRepositoryProvider: Provider<VehicleRepository> = DoubleCheck.provider(repositoryModuleProvideVehicleRepositoryFactory as Provider<VehicleRepository>)
        /**
         * Use case factories like this one are not wrapped in DoubleCheck, so the component keeps
         * nothing between their get() calls.
         */
        private val getAccountProcessingMigrationUseCaseFactory = GetAccountProcessingMigrationUseCase_Factory(accountRepositoryProvider, vehicleRepositoryProvider)
        private val getAccountProcessingMigrationUseCaseProvider: Provider<GetAccountProcessingMigrationUseCase> = getAccountProcessingMigrationUseCaseFactory as Provider<GetAccountProcessingMigrationUseCase>
        /**
         * Combines AccountRepository with the account-processing migration check; the session
         * authenticator is its only consumer.
         */
        private val refreshTokenAndUpdateAccountUseCaseFactory = RefreshTokenAndUpdateAccountUseCase_Factory(accountRepositoryProvider, getAccountProcessingMigrationUseCaseProvider)
        private val refreshTokenAndUpdateAccountUseCaseProvider: Provider<RefreshTokenAndUpdateAccountUseCase> = refreshTokenAndUpdateAccountUseCaseFactory as Provider<RefreshTokenAndUpdateAccountUseCase>
        /**
         * Also consumed only by the session authenticator.
         */
        private val getActiveAccountWithUserProfileUseCaseFactory = GetActiveAccountWithUserProfileUseCase_Factory(accountRepositoryProvider)
        private val getActiveAccountWithUserProfileUseCaseProvider: Provider<GetActiveAccountWithUserProfileUseCase> = getActiveAccountWithUserProfileUseCaseFactory as Provider<GetActiveAccountWithUserProfileUseCase>
        /**
         * Built on AccountRepository; LogoutUseCase is its only consumer.
         */
        private val deleteAccountWithUserProfileUseCaseFactory = DeleteAccountWithUserProfileUseCase_Factory(accountRepositoryProvider)
        private val deleteAccountWithUserProfileUseCaseProvider: Provider<DeleteAccountWithUserProfileUseCase> = deleteAccountWithUserProfileUseCaseFactory as Provider<DeleteAccountWithUserProfileUseCase>
        /**
         * A cached ActivityApi from the shared Retrofit; ParkingRemoteDataSource is its only
         * consumer.
         */
        private val repositoryModuleProvideActivityApiFactory = RepositoryModule_ProvideActivityApiFactory(repositoryModule, retrofitProvider)
        private val activityApiProvider: Provider<ActivityApi> = DoubleCheck.provider(repositoryModuleProvideActivityApiFactory as Provider<ActivityApi>)
        /**
         * Follows the same pattern for ParkingApi, which is likewise consumed only by
         * ParkingRemoteDataSource.
         */
        private val repositoryModuleProvideParkingApiFactory = RepositoryModule_ProvideParkingApiFactory(repositoryModule, retrofitProvider)
        private val parkingApiProvider: Provider<ParkingApi> = DoubleCheck.provider(repositoryModuleProvideParkingApiFactory as Provider<ParkingApi>)
        /**
         * Receives both the activity and parking APIs.
         */
        private val repositoryModuleProvideParkingRemoteDataSourceFactory = RepositoryModule_ProvideParkingRemoteDataSourceFactory(repositoryModule, activityApiProvider, parkingApiProvider)
        /**
         * One ParkingRemoteDataSource, shared by the activity, parking, parking action and parking
         * migration repositories.
         */
        private val parkingRemoteDataSourceProvider: Provider<ParkingRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideParkingRemoteDataSourceFactory as Provider<ParkingRemoteDataSource>)
        private val repositoryModuleProvideParkingLocalDataSourceFactory = RepositoryModule_ProvideParkingLocalDataSourceFactory(repositoryModule, appDatabaseProvider)
        /**
         * A cached parking local data source over AppDatabase; the same four repositories share
         * it.
         */
        private val parkingLocalDataSourceProvider: Provider<ParkingLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideParkingLocalDataSourceFactory as Provider<ParkingLocalDataSource>)
        private val repositoryModuleProvideParkingPreferencesDataSourceFactory = RepositoryModule_ProvideParkingPreferencesDataSourceFactory(repositoryModule, contextProvider)
        /**
         * Cached parking preferences from the Context, also shared by those four repositories.
         */
        private val parkingPreferencesDataSourceProvider: Provider<ParkingPreferencesDataSource> = DoubleCheck.provider(repositoryModuleProvideParkingPreferencesDataSourceFactory as Provider<ParkingPreferencesDataSource>)
        /**
         * ActivityRepository takes remote, local and preferences in that order. The three parking
         * repositories below take the same sources in other orders, each matching its own factory.
         */
        private val repositoryModuleProvideActivityRepositoryFactory = RepositoryModule_ProvideActivityRepositoryFactory(repositoryModule, parkingRemoteDataSourceProvider, parkingLocalDataSourceProvider, parkingPreferencesDataSourceProvider)
        /**
         * One ActivityRepository; the account-level delete and the transaction-by-id lookup are
         * built on it.
         */
        private val activityRepositoryProvider: Provider<ActivityRepository> = DoubleCheck.provider(repositoryModuleProvideActivityRepositoryFactory as Provider<ActivityRepository>)
        /**
         * Uncached; LogoutUseCase is its only consumer.
         */
        private val deleteActivityForAccountUseCaseFactory = DeleteActivityForAccountUseCase_Factory(activityRepositoryProvider)
        private val deleteActivityForAccountUseCaseProvider: Provider<DeleteActivityForAccountUseCase> = deleteActivityForAccountUseCaseFactory as Provider<DeleteActivityForAccountUseCase>
        private val repositoryModuleProvideMigrationApiFactory = RepositoryModule_ProvideMigrationApiFactory(repositoryModule, retrofitProvider)
        /**
         * Cached; only the migration remote data source uses it.
         */
        private val migrationApiProvider: Provider<MigrationApi> = DoubleCheck.provider(repositoryModuleProvideMigrationApiFactory as Provider<MigrationApi>)
        private val repositoryModuleProvideMigrationRemoteDataSourceFactory = RepositoryModule_ProvideMigrationRemoteDataSourceFactory(repositoryModule, migrationApiProvider)
        private val migrationRemoteDataSourceProvider: Provider<MigrationRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideMigrationRemoteDataSourceFactory as Provider<MigrationRemoteDataSource>)
        /**
         * Passed to the migration repository factory without DoubleCheck, so the component does
         * not keep its result between get() calls.
         */
        private val migrationLocalDataSourceFactory = MigrationLocalDataSource_Factory(contextProvider)
        /**
         * Combines the remote migration source, the shared configuration preferences and the local
         * migration source.
         */
        private val repositoryModuleProvideMigrationRepositoryFactory = RepositoryModule_ProvideMigrationRepositoryFactory(repositoryModule, migrationRemoteDataSourceProvider, configurationPreferencesDataSourceProvider, migrationLocalDataSourceFactory)
        /**
         * One MigrationRepository; LogoutUseCase, the cached migration info use case and the
         * mocked status use case read it.
         */
        private val migrationRepositoryProvider: Provider<MigrationRepository> = DoubleCheck.provider(repositoryModuleProvideMigrationRepositoryFactory as Provider<MigrationRepository>)
        /**
         * Logout needs the account repository, both delete use cases and MigrationRepository; the
         * session authenticator is its only consumer.
         */
        private val logoutUseCaseFactory = LogoutUseCase_Factory(accountRepositoryProvider, deleteAccountWithUserProfileUseCaseProvider, deleteActivityForAccountUseCaseProvider, migrationRepositoryProvider)
        private val logoutUseCaseProvider: Provider<LogoutUseCase> = logoutUseCaseFactory as Provider<LogoutUseCase>
        private val firebaseAnalyticsProviderFactory = FirebaseAnalyticsProvider_Factory(contextProvider)
        /**
         * One FirebaseAnalyticsProvider built from the Context; AnalyticsManager,
         * ParkingExternalAnalytics and several screen analytics managers share it.
         */
        private val firebaseAnalyticsProviderProvider: Provider<FirebaseAnalyticsProvider> = DoubleCheck.provider(firebaseAnalyticsProviderFactory as Provider<FirebaseAnalyticsProvider>)
        /**
         * This factory needs no dependencies.
         */
        private val adjustAnalyticsProviderFactory = AdjustAnalyticsProvider_Factory()
        private val adjustAnalyticsProviderProvider: Provider<AdjustAnalyticsProvider> = DoubleCheck.provider(adjustAnalyticsProviderFactory as Provider<AdjustAnalyticsProvider>)
        private val networkModuleProvideParkingAppHandlerFactory = NetworkModule_ProvideParkingAppHandlerFactory(networkModule)
        /**
         * One ParkingAppHandler from NetworkModule; IsFeatureEnableUseCase and
         * CoreSessionAuthenticator receive the same instance.
         */
        private val parkingAppHandlerProvider: Provider<ParkingAppHandler> = DoubleCheck.provider(networkModuleProvideParkingAppHandlerFactory as Provider<ParkingAppHandler>)
        /**
         * The feature check depends on the cached account and configuration repositories and on
         * ParkingAppHandler; the check itself is not cached.
         */
        private val isFeatureEnableUseCaseFactory = IsFeatureEnableUseCase_Factory(accountRepositoryProvider, configurationRepositoryProvider, parkingAppHandlerProvider)
        /**
         * Takes the raw factory above, which is the same object as isFeatureEnableUseCaseProvider
         * declared a little further on.
         */
        private val isBrazeEnabledUseCaseFactory = IsBrazeEnabledUseCase_Factory(isFeatureEnableUseCaseFactory)
        private val isBrazeEnabledUseCaseProvider: Provider<IsBrazeEnabledUseCase> = isBrazeEnabledUseCaseFactory as Provider<IsBrazeEnabledUseCase>
        /**
         * A push token use case built from ConfigurationRepository and left uncached.
         */
        private val getPushTokenUseCaseFactory = GetPushTokenUseCase_Factory(configurationRepositoryProvider)
        private val getPushTokenUseCaseProvider: Provider<GetPushTokenUseCase> = getPushTokenUseCaseFactory as Provider<GetPushTokenUseCase>
        /**
         * Holds the Braze-enabled and push-token use case providers along with the Context and
         * ConfigurationRepository.
         */
        private val brazeAnalyticsProviderFactory = BrazeAnalyticsProvider_Factory(contextProvider, isBrazeEnabledUseCaseProvider, getPushTokenUseCaseProvider, configurationRepositoryProvider)
        /**
         * One BrazeAnalyticsProvider; AnalyticsManager, MigrationAnalyticsManager and
         * ParkingExternalAnalytics share it.
         */
        private val brazeAnalyticsProviderProvider: Provider<BrazeAnalyticsProvider> = DoubleCheck.provider(brazeAnalyticsProviderFactory as Provider<BrazeAnalyticsProvider>)
        /**
         * A typed alias of isFeatureEnableUseCaseFactory; most consumers below take this alias.
         */
        private val isFeatureEnableUseCaseProvider: Provider<IsFeatureEnableUseCase> = isFeatureEnableUseCaseFactory as Provider<IsFeatureEnableUseCase>
        private val mixpanelAnalyticsProviderFactory = MixpanelAnalyticsProvider_Factory(contextProvider, isFeatureEnableUseCaseProvider, configurationRepositoryProvider)
        /**
         * One MixpanelAnalyticsProvider, shared by AnalyticsManager, ParkingExternalAnalytics, the
         * migration, feedback, vehicle and membership analytics managers, both feedback submission
         * services and RebrandingWhatsNewViewModel.
         */
        private val mixpanelAnalyticsProviderProvider: Provider<MixpanelAnalyticsProvider> = DoubleCheck.provider(mixpanelAnalyticsProviderFactory as Provider<MixpanelAnalyticsProvider>)
        /**
         * The first get() builds, in argument order, the Context and the four analytics providers,
         * then caches the AnalyticsManager.
         */
        private val analyticsManagerProvider: Provider<AnalyticsManager> = DoubleCheck.provider(Provider { analyticsModule.provideAnalyticsManager(contextProvider.get(), firebaseAnalyticsProviderProvider.get(), adjustAnalyticsProviderProvider.get(), brazeAnalyticsProviderProvider.get(), mixpanelAnalyticsProviderProvider.get()) })
        /**
         * Wraps the cached AnalyticsManager; UpdateGuestModeUserPropertiesUseCase and the
         * analyticsService getter read it.
         */
        private val analyticsServiceProvider: Provider<AnalyticsService> = DoubleCheck.provider(Provider { analyticsModule.provideAnalyticsService(analyticsManagerProvider.get()) })
        private val repositoryModuleProvideMapOverlayExperimentRepositoryFactory = RepositoryModule_ProvideMapOverlayExperimentRepositoryFactory(repositoryModule)
        /**
         * Made by RepositoryModule with no dependencies and cached;
         * UpdateGuestModeUserPropertiesUseCase and RetrieveMapOverlayButtonTextsUseCase read it.
         */
        private val mapOverlayExperimentRepositoryProvider: Provider<MapOverlayExperimentRepository> = DoubleCheck.provider(repositoryModuleProvideMapOverlayExperimentRepositoryFactory as Provider<MapOverlayExperimentRepository>)
        private val repositoryModuleProvideBriveZoExperimentRepositoryFactory = RepositoryModule_ProvideBriveZoExperimentRepositoryFactory(repositoryModule)
        /**
         * Also has no dependencies and is cached; only UpdateGuestModeUserPropertiesUseCase and
         * the briveZoExperimentRepository getter use it.
         */
        private val briveZoExperimentRepositoryProvider: Provider<BriveZoExperimentRepository> = DoubleCheck.provider(repositoryModuleProvideBriveZoExperimentRepositoryFactory as Provider<BriveZoExperimentRepository>)
        /**
         * Takes six providers, including the analytics service and both experiment repositories;
         * only the session authenticator receives it.
         */
        private val updateGuestModeUserPropertiesUseCaseFactory = UpdateGuestModeUserPropertiesUseCase_Factory(analyticsServiceProvider, accountRepositoryProvider, configurationRepositoryProvider, mapOverlayExperimentRepositoryProvider, briveZoExperimentRepositoryProvider, isFeatureEnableUseCaseProvider)
        private val updateGuestModeUserPropertiesUseCaseProvider: Provider<UpdateGuestModeUserPropertiesUseCase> = updateGuestModeUserPropertiesUseCaseFactory as Provider<UpdateGuestModeUserPropertiesUseCase>
        private val repositoryModuleProvideOnBoardingAuthorizationLocalDataSourceFactory = RepositoryModule_ProvideOnBoardingAuthorizationLocalDataSourceFactory(repositoryModule, appDatabaseProvider)
        /**
         * Cached on AppDatabase.
         */
        private val onBoardingAuthorizationLocalDataSourceProvider: Provider<OnBoardingAuthorizationLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideOnBoardingAuthorizationLocalDataSourceFactory as Provider<OnBoardingAuthorizationLocalDataSource>)
        private val repositoryModuleProvideOnBoardingAuthenticationRepositoryFactory = RepositoryModule_ProvideOnBoardingAuthenticationRepositoryFactory(repositoryModule, authorizationRemoteDataSourceProvider, onBoardingAuthorizationLocalDataSourceProvider)
        /**
         * Combines the shared AuthorizationRemoteDataSource with the on-boarding local data
         * source; both on-boarding token use cases read this instance.
         */
        private val onBoardingAuthenticationRepositoryProvider: Provider<OnBoardingAuthenticationRepository> = DoubleCheck.provider(repositoryModuleProvideOnBoardingAuthenticationRepositoryFactory as Provider<OnBoardingAuthenticationRepository>)
        private val getOnBoardingAuthenticationTokenUseCaseFactory = GetOnBoardingAuthenticationTokenUseCase_Factory(onBoardingAuthenticationRepositoryProvider)
        /**
         * Uncached, and consumed only by the session authenticator, as is the refresh use case
         * below.
         */
        private val getOnBoardingAuthenticationTokenUseCaseProvider: Provider<GetOnBoardingAuthenticationTokenUseCase> = getOnBoardingAuthenticationTokenUseCaseFactory as Provider<GetOnBoardingAuthenticationTokenUseCase>
        private val refreshAndUpdateOnBoardingAuthenticationTokenUseCaseFactory = RefreshAndUpdateOnBoardingAuthenticationTokenUseCase_Factory(onBoardingAuthenticationRepositoryProvider)
        private val refreshAndUpdateOnBoardingAuthenticationTokenUseCaseProvider: Provider<RefreshAndUpdateOnBoardingAuthenticationTokenUseCase> = refreshAndUpdateOnBoardingAuthenticationTokenUseCaseFactory as Provider<RefreshAndUpdateOnBoardingAuthenticationTokenUseCase>
        /**
         * CoreSessionAuthenticator gets eight providers: token refresh, active account, logout,
         * guest-mode properties, both on-boarding token use cases, the feature check and
         * ParkingAppHandler. Its dependencies include accountRepositoryProvider, whose chain runs
         * through AuthorizationApi back to retrofitProvider.
         */
        private val coreSessionAuthenticatorFactory = CoreSessionAuthenticator_Factory(refreshTokenAndUpdateAccountUseCaseProvider, getActiveAccountWithUserProfileUseCaseProvider, logoutUseCaseProvider, updateGuestModeUserPropertiesUseCaseProvider, getOnBoardingAuthenticationTokenUseCaseProvider, refreshAndUpdateOnBoardingAuthenticationTokenUseCaseProvider, isFeatureEnableUseCaseProvider, parkingAppHandlerProvider)
        /**
         * One authenticator per component, passed to CoreRetrofit.
         */
        private val coreSessionAuthenticatorProvider: Provider<CoreSessionAuthenticator> = DoubleCheck.provider(coreSessionAuthenticatorFactory as Provider<CoreSessionAuthenticator>)
        private val networkModuleProvideServerDateInterceptorFactory = NetworkModule_ProvideServerDateInterceptorFactory(networkModule)
        /**
         * One ServerDateInterceptor from NetworkModule, with no dependencies.
         */
        private val serverDateInterceptorProvider: Provider<ServerDateInterceptor> = DoubleCheck.provider(networkModuleProvideServerDateInterceptorFactory as Provider<ServerDateInterceptor>)
        private val networkModuleProvidePhonixxRequestInterceptorFactory = NetworkModule_ProvidePhonixxRequestInterceptorFactory(networkModule, accountRepositoryProvider, configurationRepositoryProvider)
        /**
         * One request interceptor, built from the account and configuration repositories.
         */
        private val phonixxRequestInterceptorProvider: Provider<PhonixxRequestInterceptor> = DoubleCheck.provider(networkModuleProvidePhonixxRequestInterceptorFactory as Provider<PhonixxRequestInterceptor>)
        private val networkModuleProvidePhonixxErrorInterceptorFactory = NetworkModule_ProvidePhonixxErrorInterceptorFactory(networkModule)
        /**
         * One error interceptor, also without dependencies.
         */
        private val phonixxErrorInterceptorProvider: Provider<PhonixxErrorInterceptor> = DoubleCheck.provider(networkModuleProvidePhonixxErrorInterceptorFactory as Provider<PhonixxErrorInterceptor>)
        private val networkModuleProvideAppCheckTokenServiceFactory = NetworkModule_ProvideAppCheckTokenServiceFactory(networkModule)
        /**
         * One AppCheckTokenService, passed only to the app check interceptor.
         */
        private val appCheckTokenServiceProvider: Provider<AppCheckTokenService> = DoubleCheck.provider(networkModuleProvideAppCheckTokenServiceFactory as Provider<AppCheckTokenService>)
        /**
         * DoubleCheck.lazy wraps the feature check and AnalyticsManager in Lazy, so neither is
         * built until the interceptor first calls get() on it; the token service and
         * ConfigurationRepository, by contrast, are resolved as soon as the interceptor is built.
         * Each Lazy caches its value, so repeated get() calls return the same object.
         */
        private val firebaseAppCheckTokenInterceptorProvider: Provider<FirebaseAppCheckTokenInterceptor> = DoubleCheck.provider(Provider { networkModule.provideFirebaseAppCheckTokenInterceptor(appCheckTokenServiceProvider.get(), DoubleCheck.lazy(isFeatureEnableUseCaseProvider), configurationRepositoryProvider.get(), DoubleCheck.lazy(analyticsManagerProvider)) })
        /**
         * One Gson instance, used only by CoreRetrofit.
         */
        private val gsonProvider: Provider<Gson> = DoubleCheck.provider(Provider { networkModule.provideGson() })
        /**
         * The first get() resolves, in argument order, the base URL, the authenticator, the
         * server-date, request, error and app check interceptors and Gson. It then caches the
         * CoreRetrofit that both retrofitProvider and the coreRetrofit getter return.
         */
        private val coreRetrofitProvider: Provider<CoreRetrofit> = DoubleCheck.provider(Provider { networkModule.provideCoreRetrofit(baseUrlProvider.get(), coreSessionAuthenticatorProvider.get(), serverDateInterceptorProvider.get(), phonixxRequestInterceptorProvider.get(), phonixxErrorInterceptorProvider.get(), firebaseAppCheckTokenInterceptorProvider.get(), gsonProvider.get()) })
        /**
         * Not cached itself; retrofitProvider is its only reader and supplies the caching.
         */
        private val networkModuleProvideRetrofitFactory = NetworkModule_ProvideRetrofitFactory(networkModule, coreRetrofitProvider)
        /**
         * Built from Retrofit and the Context, so the first read builds the network stack if
         * Retrofit does not exist yet.
         */
        private val appRatingRepositoryProvider: Provider<AppRatingRepository> = DoubleCheck.provider(Provider { appRatingModule.provideAppRatingRepository(retrofitProvider.get(), contextProvider.get()) })
        /**
         * Resolves TimeService, the rating repository and a feature check when first built, then
         * caches the service.
         */
        private val appRatingServiceProvider: Provider<AppRatingService> = DoubleCheck.provider(Provider { appRatingModule.provideAppRatingService(timeServiceProvider.get(), appRatingRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get()) })
        private val repositoryModuleProvideFeedbackLocalDataSourceFactory = RepositoryModule_ProvideFeedbackLocalDataSourceFactory(repositoryModule, appDatabaseProvider)
        /**
         * Cached on AppDatabase.
         */
        private val feedbackLocalDataSourceProvider: Provider<FeedbackLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideFeedbackLocalDataSourceFactory as Provider<FeedbackLocalDataSource>)
        /**
         * This raw WorkManager factory is used three ways below: passed uncached to the feedback
         * repository factory, and cached separately as WorkManager and as WorkManagerImpl.
         */
        private val androidModuleProvideWorkManagerInstanceFactory = AndroidModule_ProvideWorkManagerInstanceFactory(androidModule, contextProvider)
        private val repositoryModuleProvideFeedbackRepositoryFactory = RepositoryModule_ProvideFeedbackRepositoryFactory(repositoryModule, feedbackLocalDataSourceProvider, androidModuleProvideWorkManagerInstanceFactory)
        /**
         * One FeedbackRepository; every feedback use case in the graph is built on it.
         */
        private val feedbackRepositoryProvider: Provider<FeedbackRepository> = DoubleCheck.provider(repositoryModuleProvideFeedbackRepositoryFactory as Provider<FeedbackRepository>)
        private val repositoryModuleProvideServiceApiFactory = RepositoryModule_ProvideServiceApiFactory(repositoryModule, retrofitProvider)
        /**
         * A cached ServiceApi from Retrofit; only ServiceRemoteDataSource uses it.
         */
        private val serviceApiProvider: Provider<ServiceApi> = DoubleCheck.provider(repositoryModuleProvideServiceApiFactory as Provider<ServiceApi>)
        private val repositoryModuleProvideServiceRemoteDataSourceFactory = RepositoryModule_ProvideServiceRemoteDataSourceFactory(repositoryModule, serviceApiProvider)
        private val serviceRemoteDataSourceProvider: Provider<ServiceRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideServiceRemoteDataSourceFactory as Provider<ServiceRemoteDataSource>)
        /**
         * Needs both the Context and AppDatabase.
         */
        private val repositoryModuleProvideServiceLocalDataSourceFactory = RepositoryModule_ProvideServiceLocalDataSourceFactory(repositoryModule, contextProvider, appDatabaseProvider)
        private val serviceLocalDataSourceProvider: Provider<ServiceLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideServiceLocalDataSourceFactory as Provider<ServiceLocalDataSource>)
        /**
         * Built from the Context by its own factory, not through RepositoryModule.
         */
        private val servicePreferencesDataSourceFactory = ServicePreferencesDataSource_Factory(contextProvider)
        private val servicePreferencesDataSourceProvider: Provider<ServicePreferencesDataSource> = DoubleCheck.provider(servicePreferencesDataSourceFactory as Provider<ServicePreferencesDataSource>)
        private val repositoryModuleProvideServiceRepositoryFactory = RepositoryModule_ProvideServiceRepositoryFactory(repositoryModule, serviceRemoteDataSourceProvider, serviceLocalDataSourceProvider, servicePreferencesDataSourceProvider)
        /**
         * One ServiceRepository; the map overlay, KML and service or garage info update use cases
         * read it.
         */
        private val serviceRepositoryProvider: Provider<ServiceRepository> = DoubleCheck.provider(repositoryModuleProvideServiceRepositoryFactory as Provider<ServiceRepository>)
        private val coroutineModuleProvideCoroutineContextProviderFactory = CoroutineModule_ProvideCoroutineContextProviderFactory(coroutineModule)
        /**
         * Cached as DefaultCoroutineContextProvider for the getter. The same factory is cached
         * again below as CoroutineContextProvider for view models, in a DoubleCheck of its own.
         */
        private val defaultCoroutineContextProviderProvider: Provider<DefaultCoroutineContextProvider> = DoubleCheck.provider(coroutineModuleProvideCoroutineContextProviderFactory as Provider<DefaultCoroutineContextProvider>)
        private val timeModuleProvideParkingTimerFactory = TimeModule_ProvideParkingTimerFactory(timeModule)
        /**
         * Cached as TimerImpl for the timer getter; ParkingTimerViewModel gets a separately cached
         * Timer from the same factory.
         */
        private val timerImplProvider: Provider<TimerImpl> = DoubleCheck.provider(timeModuleProvideParkingTimerFactory as Provider<TimerImpl>)
        /**
         * Resources come from the cached Context and are cached as well.
         */
        private val resourcesProvider: Provider<Resources> = DoubleCheck.provider(Provider { androidModule.provideResources(contextProvider.get()) })
        /**
         * Bottom navigation external steps, cached and used only by BottomNavigationBarNavigation.
         */
        private val externalStepsProvider: Provider<ExternalSteps> = DoubleCheck.provider(Provider { navigationModule.provideBottomNavigationBarExternalSteps() })
        /**
         * One navigation object; BottomNavigationActivity and three app link handler activities
         * receive it.
         */
        private val bottomNavigationBarNavigationProvider: Provider<BottomNavigationBarNavigation> = DoubleCheck.provider(Provider { navigationModule.provideBottomNavigationBarNavigation(externalStepsProvider.get()) })
        /**
         * A second database, separate from AppDatabase and also built from the Context; only the
         * audit log local data source reads it.
         */
        private val frontendLoggingDatabaseProvider: Provider<FrontendLoggingDatabase> = DoubleCheck.provider(Provider { repositoryModule.provideFrontendLoggingDatabase(contextProvider.get()) })
        private val repositoryModuleProvideAuditLogLocalDataSourceFactory = RepositoryModule_ProvideAuditLogLocalDataSourceFactory(repositoryModule, frontendLoggingDatabaseProvider)
        /**
         * One audit log local data source, shared by AuditLogRepository and MarketingRepository.
         */
        private val auditLogLocalDataSourceProvider: Provider<AuditLogLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideAuditLogLocalDataSourceFactory as Provider<AuditLogLocalDataSource>)
        private val repositoryModuleProvideAuditLogApiFactory = RepositoryModule_ProvideAuditLogApiFactory(repositoryModule, retrofitProvider)
        /**
         * Cached; only the audit log remote data source uses it.
         */
        private val auditLogApiProvider: Provider<AuditLogApi> = DoubleCheck.provider(repositoryModuleProvideAuditLogApiFactory as Provider<AuditLogApi>)
        private val repositoryModuleProvideAuditLogRemoteDataSourceFactory = RepositoryModule_ProvideAuditLogRemoteDataSourceFactory(repositoryModule, auditLogApiProvider)
        private val auditLogRemoteDataSourceProvider: Provider<AuditLogRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideAuditLogRemoteDataSourceFactory as Provider<AuditLogRemoteDataSource>)
        private val repositoryModuleProvideAuditLogRepositoryFactory = RepositoryModule_ProvideAuditLogRepositoryFactory(repositoryModule, auditLogRemoteDataSourceProvider, auditLogLocalDataSourceProvider)
        /**
         * One AuditLogRepository combining the remote and local audit sources.
         */
        private val auditLogRepositoryProvider: Provider<AuditLogRepository> = DoubleCheck.provider(repositoryModuleProvideAuditLogRepositoryFactory as Provider<AuditLogRepository>)
        /**
         * A plain Provider with no DoubleCheck: each get() constructs a new SendAuditLogsUseCase,
         * resolving the cached ConfigurationRepository and AuditLogRepository first.
         */
        private val sendAuditLogsUseCaseProvider: Provider<SendAuditLogsUseCase> = Provider { SendAuditLogsUseCase(configurationRepositoryProvider.get(), auditLogRepositoryProvider.get()) }
        /**
         * Cached; built from the Braze and Mixpanel providers only.
         */
        private val migrationAnalyticsManagerProvider: Provider<MigrationAnalyticsManager> = DoubleCheck.provider(Provider { analyticsModule.provideMigrationAnalyticsManager(brazeAnalyticsProviderProvider.get(), mixpanelAnalyticsProviderProvider.get()) })
        /**
         * ParkingRepository orders its sources as local, preferences, remote.
         */
        private val repositoryModuleProvideParkingRepositoryFactory = RepositoryModule_ProvideParkingRepositoryFactory(repositoryModule, parkingLocalDataSourceProvider, parkingPreferencesDataSourceProvider, parkingRemoteDataSourceProvider)
        /**
         * One ParkingRepository; the note tag and note saving use cases read it.
         */
        private val parkingRepositoryProvider: Provider<ParkingRepository> = DoubleCheck.provider(repositoryModuleProvideParkingRepositoryFactory as Provider<ParkingRepository>)
        /**
         * Resolves Retrofit and AppDatabase when first built, then caches the repository, typed as
         * its implementation class.
         */
        private val pointOfInterestRepositoryImplProvider: Provider<PointOfInterestRepositoryImpl> = DoubleCheck.provider(Provider { repositoryModule.providePointOfInterestRepository(retrofitProvider.get(), appDatabaseProvider.get()) })
        /**
         * ParkingActionRepository orders them as local, remote, preferences.
         */
        private val repositoryModuleProvideParkingActionRepositoryFactory = RepositoryModule_ProvideParkingActionRepositoryFactory(repositoryModule, parkingLocalDataSourceProvider, parkingRemoteDataSourceProvider, parkingPreferencesDataSourceProvider)
        /**
         * One ParkingActionRepository; DrariVikService, the corrected-time, active-action and
         * usable-vehicle use cases and GetAllParkingActionsUseCase read it.
         */
        private val parkingActionRepositoryProvider: Provider<ParkingActionRepository> = DoubleCheck.provider(repositoryModuleProvideParkingActionRepositoryFactory as Provider<ParkingActionRepository>)
        /**
         * The WorkManager view of the shared factory, cached; only the notification scheduler uses
         * it.
         */
        private val workManagerProvider: Provider<WorkManager> = DoubleCheck.provider(androidModuleProvideWorkManagerInstanceFactory as Provider<WorkManager>)
        private val utilsModuleProvideNotificationSchedulerFactory = UtilsModule_ProvideNotificationSchedulerFactory(utilsModule, workManagerProvider)
        /**
         * One NotificationScheduler, passed only to DrariVikService.
         */
        private val notificationSchedulerProvider: Provider<NotificationScheduler> = DoubleCheck.provider(utilsModuleProvideNotificationSchedulerFactory as Provider<NotificationScheduler>)
        private val utilsModuleProvideDrariVikServiceFactory = UtilsModule_ProvideDrariVikServiceFactory(utilsModule, accountRepositoryProvider, parkingActionRepositoryProvider, isFeatureEnableUseCaseProvider, notificationSchedulerProvider)
        /**
         * One DrariVikService, built from the account and parking action repositories, a feature
         * check and the notification scheduler.
         */
        private val drariVikServiceProvider: Provider<DrariVikService> = DoubleCheck.provider(utilsModuleProvideDrariVikServiceFactory as Provider<DrariVikService>)
        private val analyticsModuleProvideParkingExternalAnalyticsFactory = AnalyticsModule_ProvideParkingExternalAnalyticsFactory(analyticsModule, firebaseAnalyticsProviderProvider, adjustAnalyticsProviderFactory, brazeAnalyticsProviderProvider, mixpanelAnalyticsProviderProvider)
        /**
         * One ParkingExternalAnalytics; the MapSettings, DateTimePicker and VehicleSelection view
         * models and VehicleSelectionBottomSheetDialogFragment all receive it.
         */
        private val parkingExternalAnalyticsProvider: Provider<ParkingExternalAnalytics> = DoubleCheck.provider(analyticsModuleProvideParkingExternalAnalyticsFactory as Provider<ParkingExternalAnalytics>)
        /**
         * Combines TimeService with ParkingActionRepository; ParkingTimerViewModel and the getter
         * use it uncached.
         */
        private val getCorrectedCurrentTimeMillisUseCaseFactory = GetCorrectedCurrentTimeMillisUseCase_Factory(timeServiceProvider, parkingActionRepositoryProvider)
        private val getCorrectedCurrentTimeMillisUseCaseProvider: Provider<GetCorrectedCurrentTimeMillisUseCase> = getCorrectedCurrentTimeMillisUseCaseFactory as Provider<GetCorrectedCurrentTimeMillisUseCase>
        private val networkModuleProvideNetworkStatusCheckFactory = NetworkModule_ProvideNetworkStatusCheckFactory(networkModule)
        /**
         * One NetworkStatusCheck from NetworkModule, wrapped by the cached NetworkRepository
         * below.
         */
        private val networkStatusCheckProvider: Provider<NetworkStatusCheck> = DoubleCheck.provider(networkModuleProvideNetworkStatusCheckFactory as Provider<NetworkStatusCheck>)
        private val repositoryModuleProvideNetworkRepositoryFactory = RepositoryModule_ProvideNetworkRepositoryFactory(repositoryModule, networkStatusCheckProvider)
        private val networkRepositoryProvider: Provider<NetworkRepository> = DoubleCheck.provider(repositoryModuleProvideNetworkRepositoryFactory as Provider<NetworkRepository>)
        /**
         * Constructs a new use case on every get(), resolving AccountRepository and
         * ParkingActionRepository first.
         */
        private val retrieveActiveParkingActionFlowUseCaseProvider: Provider<RetrieveActiveParkingActionFlowUseCase> = Provider { RetrieveActiveParkingActionFlowUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get()) }
        /**
         * Constructs a new scheduling use case on every get(), resolving FeedbackRepository first.
         */
        private val scheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCaseProvider: Provider<ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase> = Provider { ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase(feedbackRepositoryProvider.get()) }
        private val markAsCurrentlyNotShowingFeedbackUseCaseFactory = MarkAsCurrentlyNotShowingFeedbackUseCase_Factory(feedbackRepositoryProvider)
        /**
         * Uncached; FeedbackViewModel and the getter both use it.
         */
        private val markAsCurrentlyNotShowingFeedbackUseCaseProvider: Provider<MarkAsCurrentlyNotShowingFeedbackUseCase> = markAsCurrentlyNotShowingFeedbackUseCaseFactory as Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>
        /**
         * This and the next provider construct a new use case on each get() over the cached
         * FeedbackRepository.
         */
        private val getFeedbackToBeShownUseCaseProvider: Provider<GetFeedbackToBeShownUseCase> = Provider { GetFeedbackToBeShownUseCase(feedbackRepositoryProvider.get()) }
        private val getFeedbackToBeShownByIdUseCaseProvider: Provider<GetFeedbackToBeShownByIdUseCase> = Provider { GetFeedbackToBeShownByIdUseCase(feedbackRepositoryProvider.get()) }
        private val markAsCurrentlyShowingFeedbackUseCaseFactory = MarkAsCurrentlyShowingFeedbackUseCase_Factory(feedbackRepositoryProvider)
        /**
         * Uncached; also passed to FeedbackViewModel.
         */
        private val markAsCurrentlyShowingFeedbackUseCaseProvider: Provider<MarkAsCurrentlyShowingFeedbackUseCase> = markAsCurrentlyShowingFeedbackUseCaseFactory as Provider<MarkAsCurrentlyShowingFeedbackUseCase>
        /**
         * Fully qualified because several unrelated ExternalSteps interfaces are in use; the
         * numbered property names keep their providers apart.
         */
        private val externalStepsProvider2: Provider<com.mitavik.core.presentation.fragments.upsell.membership.ExternalSteps> = DoubleCheck.provider(Provider { navigationModule.provideMembershipUpsellExternalSteps() })
        /**
         * One MembershipUpsellNavigation; the getter and MembershipUpsellFragment receive it.
         */
        private val membershipUpsellNavigationProvider: Provider<MembershipUpsellNavigation> = DoubleCheck.provider(Provider { navigationModule.provideMembershipUpsellNavigation(externalStepsProvider2.get()) })
        private val repositoryModuleProvideAppInfoRepositoryFactory = RepositoryModule_ProvideAppInfoRepositoryFactory(repositoryModule)
        /**
         * One AppInfoRepository with no dependencies; the app state and foreground count use cases
         * share it.
         */
        private val appInfoRepositoryProvider: Provider<AppInfoRepository> = DoubleCheck.provider(repositoryModuleProvideAppInfoRepositoryFactory as Provider<AppInfoRepository>)
        /**
         * This and the next two providers construct a new use case on each get(), but all three
         * read the same cached AppInfoRepository.
         */
        private val getAppStateUseCaseProvider: Provider<GetAppStateUseCase> = Provider { GetAppStateUseCase(appInfoRepositoryProvider.get()) }
        private val incrementForegroundActivityCountUseCaseProvider: Provider<IncrementForegroundActivityCountUseCase> = Provider { IncrementForegroundActivityCountUseCase(appInfoRepositoryProvider.get()) }
        private val decrementForegroundActivityCountUseCaseProvider: Provider<DecrementForegroundActivityCountUseCase> = Provider { DecrementForegroundActivityCountUseCase(appInfoRepositoryProvider.get()) }
        private val repositoryModuleProvideUpSellLocalDataSourceFactory = RepositoryModule_ProvideUpSellLocalDataSourceFactory(repositoryModule, contextProvider)
        /**
         * A cached upsell local data source from the Context.
         */
        private val upSellLocalDataSourceProvider: Provider<UpSellLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideUpSellLocalDataSourceFactory as Provider<UpSellLocalDataSource>)
        private val repositoryModuleProvideUpSellApiFactory = RepositoryModule_ProvideUpSellApiFactory(repositoryModule, retrofitProvider)
        /**
         * A cached UpSellApi from Retrofit; only the upsell remote data source uses it.
         */
        private val upSellApiProvider: Provider<UpSellApi> = DoubleCheck.provider(repositoryModuleProvideUpSellApiFactory as Provider<UpSellApi>)
        private val repositoryModuleProvideUpSellRemoteDataSourceFactory = RepositoryModule_ProvideUpSellRemoteDataSourceFactory(repositoryModule, upSellApiProvider)
        private val upSellRemoteDataSourceProvider: Provider<UpSellRemoteDataSource> = DoubleCheck.provider(repositoryModuleProvideUpSellRemoteDataSourceFactory as Provider<UpSellRemoteDataSource>)
        private val repositoryModuleProvideUpSellRepositoryFactory = RepositoryModule_ProvideUpSellRepositoryFactory(repositoryModule, upSellLocalDataSourceProvider, upSellRemoteDataSourceProvider)
        /**
         * One UpSellRepository, combining the local and remote upsell sources.
         */
        private val upSellRepositoryProvider: Provider<UpSellRepository> = DoubleCheck.provider(repositoryModuleProvideUpSellRepositoryFactory as Provider<UpSellRepository>)
        /**
         * Receives exactly the same five providers as AccountRepository, in the same order, but is
         * cached separately, so it is a distinct object.
         */
        private val repositoryModuleProvideAccountMigrationRepositoryFactory = RepositoryModule_ProvideAccountMigrationRepositoryFactory(repositoryModule, authorizationRemoteDataSourceProvider, accountRemoteDataSourceProvider, accountLocalDataSourceProvider, accountPreferencesDataSourceProvider, accountRemoteQueuedDataSourceProvider)
        private val accountMigrationRepositoryProvider: Provider<AccountMigrationRepository> = DoubleCheck.provider(repositoryModuleProvideAccountMigrationRepositoryFactory as Provider<AccountMigrationRepository>)
        /**
         * Same sources and order as ParkingRepository, cached separately.
         */
        private val repositoryModuleProvideParkingMigrationRepositoryFactory = RepositoryModule_ProvideParkingMigrationRepositoryFactory(repositoryModule, parkingLocalDataSourceProvider, parkingPreferencesDataSourceProvider, parkingRemoteDataSourceProvider)
        private val parkingMigrationRepositoryProvider: Provider<ParkingMigrationRepository> = DoubleCheck.provider(repositoryModuleProvideParkingMigrationRepositoryFactory as Provider<ParkingMigrationRepository>)
        private val repositoryModuleProvideConfigurationMigrationRepositoryFactory = RepositoryModule_ProvideConfigurationMigrationRepositoryFactory(repositoryModule, contextProvider, configurationPreferencesDataSourceProvider)
        /**
         * Shares the configuration preferences data source with ConfigurationRepository and
         * MigrationRepository.
         */
        private val configurationMigrationRepositoryProvider: Provider<ConfigurationMigrationRepository> = DoubleCheck.provider(repositoryModuleProvideConfigurationMigrationRepositoryFactory as Provider<ConfigurationMigrationRepository>)
        private val repositoryModuleProvideQuaveMexMigrationDatabaseHelperFactory = RepositoryModule_ProvideQuaveMexMigrationDatabaseHelperFactory(repositoryModule, contextProvider)
        /**
         * Built from the Context and cached; only the component getter exposes it.
         */
        private val quaveMexMigrationDatabaseHelperProvider: Provider<QuaveMexMigrationDatabaseHelper> = DoubleCheck.provider(repositoryModuleProvideQuaveMexMigrationDatabaseHelperFactory as Provider<QuaveMexMigrationDatabaseHelper>)
        private val repositoryModuleProvideQuaveMexMigrationFavoriteDbHelperFactory = RepositoryModule_ProvideQuaveMexMigrationFavoriteDbHelperFactory(repositoryModule, contextProvider)
        /**
         * The favourites helper follows the same pattern.
         */
        private val quaveMexMigrationFavoriteDbHelperProvider: Provider<QuaveMexMigrationFavoriteDbHelper> = DoubleCheck.provider(repositoryModuleProvideQuaveMexMigrationFavoriteDbHelperFactory as Provider<QuaveMexMigrationFavoriteDbHelper>)
        /**
         * A second cached view of the WorkManager factory, typed as WorkManagerImpl for the
         * workManager getter; it caches independently of workManagerProvider.
         */
        private val workManagerImplProvider: Provider<WorkManagerImpl> = DoubleCheck.provider(androidModuleProvideWorkManagerInstanceFactory as Provider<WorkManagerImpl>)
        private val repositoryModuleProvideContentLocalDataSourceFactory = RepositoryModule_ProvideContentLocalDataSourceFactory(repositoryModule, appDatabaseProvider)
        /**
         * Cached on AppDatabase; only the contentLocalDataSource getter reads it.
         */
        private val contentLocalDataSourceProvider: Provider<ContentLocalDataSource> = DoubleCheck.provider(repositoryModuleProvideContentLocalDataSourceFactory as Provider<ContentLocalDataSource>)
        /**
         * Resolves the cached AnalyticsManager on first get(); the getter and both link handler
         * activities share the result.
         */
        private val dynamicLinkHandlersProvider: Provider<DynamicLinkHandlers> = DoubleCheck.provider(Provider { dynamicLinkHandlersModule.provideDynamicLinkHandlers(analyticsManagerProvider.get()) })
        /**
         * A cached external step, used only by the shortcut service.
         */
        private val shortcutExternalStepProvider: Provider<ShortcutExternalStep> = DoubleCheck.provider(Provider { navigationModule.provideShortcutExternalStep() })
        /**
         * Resolves the Context, the shortcut step and a feature check when first built, then
         * caches the service.
         */
        private val shortcutServiceImplProvider: Provider<ShortcutServiceImpl> = DoubleCheck.provider(Provider { shortcutModule.provideShortcutService(contextProvider.get(), shortcutExternalStepProvider.get(), isFeatureEnableUseCaseProvider.get()) })
        private val utilsModuleProvideMarketingNotificationBuilderFactoryFactory = UtilsModule_ProvideMarketingNotificationBuilderFactoryFactory(utilsModule)
        /**
         * One NotificationBuilderFactory; both message handlers below use it.
         */
        private val notificationBuilderFactoryProvider: Provider<NotificationBuilderFactory> = DoubleCheck.provider(utilsModuleProvideMarketingNotificationBuilderFactoryFactory as Provider<NotificationBuilderFactory>)
        private val utilsModuleProvideBrazeMessageHandlerFactory = UtilsModule_ProvideBrazeMessageHandlerFactory(utilsModule, notificationBuilderFactoryProvider, notificationHelperProvider)
        /**
         * One BrazeMessageHandler, built from the notification builder factory and the helper.
         */
        private val brazeMessageHandlerProvider: Provider<BrazeMessageHandler> = DoubleCheck.provider(utilsModuleProvideBrazeMessageHandlerFactory as Provider<BrazeMessageHandler>)
        private val repositoryModuleProvideMarketingRepositoryFactory = RepositoryModule_ProvideMarketingRepositoryFactory(repositoryModule, auditLogLocalDataSourceProvider, contextProvider)
        /**
         * One MarketingRepository over the shared audit log local data source and the Context.
         */
        private val marketingRepositoryProvider: Provider<MarketingRepository> = DoubleCheck.provider(repositoryModuleProvideMarketingRepositoryFactory as Provider<MarketingRepository>)
        /**
         * Builds audit log entries for notification actions and is not cached; the received and
         * opened message use cases both use it.
         */
        private val buildBaseNotificationActionAuditLogEntryUseCaseFactory = BuildBaseNotificationActionAuditLogEntryUseCase_Factory(configurationRepositoryProvider, accountRepositoryProvider)
        /**
         * Takes the raw entry-builder factory directly.
         */
        private val logMarketingMessageReceivedUseCaseFactory = LogMarketingMessageReceivedUseCase_Factory(marketingRepositoryProvider, buildBaseNotificationActionAuditLogEntryUseCaseFactory)
        private val logMarketingMessageReceivedUseCaseProvider: Provider<LogMarketingMessageReceivedUseCase> = logMarketingMessageReceivedUseCaseFactory as Provider<LogMarketingMessageReceivedUseCase>
        private val utilsModuleProvideMarketingMessageHandlerFactory = UtilsModule_ProvideMarketingMessageHandlerFactory(utilsModule, logMarketingMessageReceivedUseCaseProvider, notificationBuilderFactoryProvider, notificationHelperProvider)
        /**
         * One MarketingMessageHandler, built from the received-message use case provider, the
         * notification builder factory and the helper.
         */
        private val marketingMessageHandlerProvider: Provider<MarketingMessageHandler> = DoubleCheck.provider(utilsModuleProvideMarketingMessageHandlerFactory as Provider<MarketingMessageHandler>)
        /**
         * A cached FeedbackSubmissionServiceImpl for the getter. It is a separate DoubleCheck from
         * feedbackSubmissionServiceProvider below, and each calls provideFeedbackSubmissionService
         * on its own.
         */
        private val feedbackSubmissionServiceImplProvider: Provider<FeedbackSubmissionServiceImpl> = DoubleCheck.provider(Provider { feedbackModule.provideFeedbackSubmissionService(mixpanelAnalyticsProviderProvider.get()) })
        private val checkIfUserLoggedInUseCaseFactory = CheckIfUserLoggedInUseCase_Factory(accountRepositoryProvider)
        /**
         * Uncached; SlicesService and ParkingTimerViewModel use it.
         */
        private val checkIfUserLoggedInUseCaseProvider: Provider<CheckIfUserLoggedInUseCase> = checkIfUserLoggedInUseCaseFactory as Provider<CheckIfUserLoggedInUseCase>
        /**
         * Each get() constructs a new GetAllParkingActionsUseCase over the cached
         * ParkingActionRepository.
         */
        private val getAllParkingActionsUseCaseProvider: Provider<GetAllParkingActionsUseCase> = Provider { GetAllParkingActionsUseCase(parkingActionRepositoryProvider.get()) }
        /**
         * Constructs a new use case on every get(); the entry builder comes from the raw factory's
         * get(), cast to its concrete type.
         */
        private val openMarketingMessageUseCaseProvider: Provider<OpenMarketingMessageUseCase> = Provider { OpenMarketingMessageUseCase(marketingRepositoryProvider.get(), buildBaseNotificationActionAuditLogEntryUseCaseFactory.get() as BuildBaseNotificationActionAuditLogEntryUseCase) }
        /**
         * Dynamic link external steps, cached and used only by the dynamic link navigation.
         */
        private val externalStepsProvider3: Provider<com.mitavik.core.presentation.dynamiclinks.ExternalSteps> = DoubleCheck.provider(Provider { navigationModule.provideDynamicLinkExternalSteps() })
        /**
         * One navigation, shared by the dynamic link and assistant handler activities.
         */
        private val dynamicLinkHandlerNavigationProvider: Provider<DynamicLinkHandlerNavigation> = DoubleCheck.provider(Provider { navigationModule.provideDynamicLinkHandlerNavigation(externalStepsProvider3.get()) })
        private val externalStepsProvider4: Provider<com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.ExternalSteps> = DoubleCheck.provider(Provider { navigationModule.provideVehicleSelectionExternalSteps() })
        /**
         * One VehicleSelectionNavigation, injected into the vehicle selection sheet.
         */
        private val vehicleSelectionNavigationProvider: Provider<VehicleSelectionNavigation> = DoubleCheck.provider(Provider { navigationModule.provideVehicleSelectionNavigation(externalStepsProvider4.get()) })
        /**
         * An outdated-version check from ConfigurationRepository, passed raw to
         * AppLinkHandlerViewModel.
         */
        private val isOutdatedVersionUseCaseFactory = IsOutdatedVersionUseCase_Factory(configurationRepositoryProvider)
        private val appLinkHandlerViewModelFactory = AppLinkHandlerViewModel_Factory(isOutdatedVersionUseCaseFactory)
        /**
         * Uncached; createViewModelFactory maps AppLinkHandlerViewModel to this provider.
         */
        private val appLinkHandlerViewModelProvider: Provider<AppLinkHandlerViewModel> = appLinkHandlerViewModelFactory as Provider<AppLinkHandlerViewModel>
        /**
         * Needs the account, parking action and vehicle repositories; the bottom navigation and
         * parking timer view models use it.
         */
        private val retrieveActiveParkingActionsUseCaseFactory = RetrieveActiveParkingActionsUseCase_Factory(accountRepositoryProvider, parkingActionRepositoryProvider, vehicleRepositoryProvider)
        private val retrieveActiveParkingActionsUseCaseProvider: Provider<RetrieveActiveParkingActionsUseCase> = retrieveActiveParkingActionsUseCaseFactory as Provider<RetrieveActiveParkingActionsUseCase>
        private val getActiveAccountWithUserProfileLiveDataUseCaseFactory = GetActiveAccountWithUserProfileLiveDataUseCase_Factory(accountRepositoryProvider)
        private val getActiveAccountWithUserProfileLiveDataUseCaseProvider: Provider<GetActiveAccountWithUserProfileLiveDataUseCase> = getActiveAccountWithUserProfileLiveDataUseCaseFactory as Provider<GetActiveAccountWithUserProfileLiveDataUseCase>
        /**
         * Combines active parking actions, a feature check and the live active account.
         */
        private val bottomNavigationBarViewModelFactory = BottomNavigationBarViewModel_Factory(retrieveActiveParkingActionsUseCaseProvider, isFeatureEnableUseCaseProvider, getActiveAccountWithUserProfileLiveDataUseCaseProvider)
        private val bottomNavigationBarViewModelProvider: Provider<BottomNavigationBarViewModel> = bottomNavigationBarViewModelFactory as Provider<BottomNavigationBarViewModel>
        /**
         * Reads ServiceRepository, ConfigurationRepository and a feature check.
         */
        private val getPreferredMapOverlayOptionLiveDataUseCaseFactory = GetPreferredMapOverlayOptionLiveDataUseCase_Factory(serviceRepositoryProvider, configurationRepositoryProvider, isFeatureEnableUseCaseProvider)
        private val getPreferredMapOverlayOptionLiveDataUseCaseProvider: Provider<GetPreferredMapOverlayOptionLiveDataUseCase> = getPreferredMapOverlayOptionLiveDataUseCaseFactory as Provider<GetPreferredMapOverlayOptionLiveDataUseCase>
        /**
         * Also built on ServiceRepository.
         */
        private val updatePreferredMapOverlayOptionUseCaseFactory = UpdatePreferredMapOverlayOptionUseCase_Factory(serviceRepositoryProvider)
        private val updatePreferredMapOverlayOptionUseCaseProvider: Provider<UpdatePreferredMapOverlayOptionUseCase> = updatePreferredMapOverlayOptionUseCaseFactory as Provider<UpdatePreferredMapOverlayOptionUseCase>
        /**
         * Depends only on the feature check.
         */
        private val getMapOverlayOptionsUseCaseFactory = GetMapOverlayOptionsUseCase_Factory(isFeatureEnableUseCaseProvider)
        private val getMapOverlayOptionsUseCaseProvider: Provider<GetMapOverlayOptionsUseCase> = getMapOverlayOptionsUseCaseFactory as Provider<GetMapOverlayOptionsUseCase>
        /**
         * Built on ServiceRepository alone.
         */
        private val getMapKmlsLiveDataUseCaseFactory = GetMapKmlsLiveDataUseCase_Factory(serviceRepositoryProvider)
        private val getMapKmlsLiveDataUseCaseProvider: Provider<GetMapKmlsLiveDataUseCase> = getMapKmlsLiveDataUseCaseFactory as Provider<GetMapKmlsLiveDataUseCase>
        /**
         * Combines the account and configuration repositories.
         */
        private val getAccountUiCultureUseCaseFactory = GetAccountUiCultureUseCase_Factory(accountRepositoryProvider, configurationRepositoryProvider)
        private val getAccountUiCultureUseCaseProvider: Provider<GetAccountUiCultureUseCase> = getAccountUiCultureUseCaseFactory as Provider<GetAccountUiCultureUseCase>
        /**
         * Adds MapOverlayExperimentRepository to the account and configuration repositories.
         */
        private val retrieveMapOverlayButtonTextsUseCaseFactory = RetrieveMapOverlayButtonTextsUseCase_Factory(accountRepositoryProvider, configurationRepositoryProvider, mapOverlayExperimentRepositoryProvider)
        private val retrieveMapOverlayButtonTextsUseCaseProvider: Provider<RetrieveMapOverlayButtonTextsUseCase> = retrieveMapOverlayButtonTextsUseCaseFactory as Provider<RetrieveMapOverlayButtonTextsUseCase>
        /**
         * MapSettingsViewModel takes seven providers: the six map use cases above and
         * ParkingExternalAnalytics.
         */
        private val mapSettingsViewModelFactory = MapSettingsViewModel_Factory(getPreferredMapOverlayOptionLiveDataUseCaseProvider, updatePreferredMapOverlayOptionUseCaseProvider, getMapOverlayOptionsUseCaseProvider, getMapKmlsLiveDataUseCaseProvider, getAccountUiCultureUseCaseProvider, retrieveMapOverlayButtonTextsUseCaseProvider, parkingExternalAnalyticsProvider)
        private val mapSettingsViewModelProvider: Provider<MapSettingsViewModel> = mapSettingsViewModelFactory as Provider<MapSettingsViewModel>
        /**
         * Has no dependencies.
         */
        private val alphabeticBottomSheetViewModelFactory = AlphabeticBottomSheetViewModel_Factory()
        private val alphabeticBottomSheetViewModelProvider: Provider<AlphabeticBottomSheetViewModel> = alphabeticBottomSheetViewModelFactory as Provider<AlphabeticBottomSheetViewModel>
        /**
         * Depends only on the feature check.
         */
        private val remindersSettingsAppLinkHandlerViewModelFactory = RemindersSettingsAppLinkHandlerViewModel_Factory(isFeatureEnableUseCaseProvider)
        private val remindersSettingsAppLinkHandlerViewModelProvider: Provider<RemindersSettingsAppLinkHandlerViewModel> = remindersSettingsAppLinkHandlerViewModelFactory as Provider<RemindersSettingsAppLinkHandlerViewModel>
        private val vehicleAnalyticsManagerFactory = VehicleAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, mixpanelAnalyticsProviderProvider)
        /**
         * One VehicleAnalyticsManager, shared by TemporaryVehicleInfoViewModel and
         * DefaultVehicleInfoViewModel.
         */
        private val vehicleAnalyticsManagerProvider: Provider<VehicleAnalyticsManager> = DoubleCheck.provider(vehicleAnalyticsManagerFactory as Provider<VehicleAnalyticsManager>)
        private val temporaryVehicleInfoViewModelFactory = TemporaryVehicleInfoViewModel_Factory(vehicleAnalyticsManagerProvider)
        private val temporaryVehicleInfoViewModelProvider: Provider<TemporaryVehicleInfoViewModel> = temporaryVehicleInfoViewModelFactory as Provider<TemporaryVehicleInfoViewModel>
        /**
         * Has no dependencies.
         */
        private val feedbackShowThankYouViewModelFactory = FeedbackShowThankYouViewModel_Factory()
        private val feedbackShowThankYouViewModelProvider: Provider<FeedbackShowThankYouViewModel> = feedbackShowThankYouViewModelFactory as Provider<FeedbackShowThankYouViewModel>
        private val getFeedbackByIdUseCaseFactory = GetFeedbackByIdUseCase_Factory(feedbackRepositoryProvider)
        /**
         * Uncached; FeedbackViewModel and BriteRexViewModel both take this provider.
         */
        private val getFeedbackByIdUseCaseProvider: Provider<GetFeedbackByIdUseCase> = getFeedbackByIdUseCaseFactory as Provider<GetFeedbackByIdUseCase>
        /**
         * A separate DoubleCheck over the coroutine factory, typed CoroutineContextProvider; the
         * feedback, BriteRex, parking notes and vehicle selection view models use this one.
         */
        private val coroutineContextProviderProvider: Provider<CoroutineContextProvider> = DoubleCheck.provider(coroutineModuleProvideCoroutineContextProviderFactory as Provider<CoroutineContextProvider>)
        /**
         * Gets the by-id lookup, both showing markers and the coroutine contexts.
         */
        private val feedbackViewModelFactory = FeedbackViewModel_Factory(getFeedbackByIdUseCaseProvider, markAsCurrentlyShowingFeedbackUseCaseProvider, markAsCurrentlyNotShowingFeedbackUseCaseProvider, coroutineContextProviderProvider)
        private val feedbackViewModelProvider: Provider<FeedbackViewModel> = feedbackViewModelFactory as Provider<FeedbackViewModel>
        private val answerFeedbackUseCaseFactory = AnswerFeedbackUseCase_Factory(feedbackRepositoryProvider)
        /**
         * Uncached; only BriteRexViewModel uses it.
         */
        private val answerFeedbackUseCaseProvider: Provider<AnswerFeedbackUseCase> = answerFeedbackUseCaseFactory as Provider<AnswerFeedbackUseCase>
        /**
         * The FeedbackSubmissionService handed to SubmitFeedbackUseCase, cached on its own.
         */
        private val feedbackSubmissionServiceProvider: Provider<FeedbackSubmissionService> = DoubleCheck.provider(Provider { feedbackModule.provideFeedbackSubmissionService(mixpanelAnalyticsProviderProvider.get()) })
        /**
         * Combines FeedbackRepository, the submission service and TimeService.
         */
        private val submitFeedbackUseCaseFactory = SubmitFeedbackUseCase_Factory(feedbackRepositoryProvider, feedbackSubmissionServiceProvider, timeServiceProvider)
        private val submitFeedbackUseCaseProvider: Provider<SubmitFeedbackUseCase> = submitFeedbackUseCaseFactory as Provider<SubmitFeedbackUseCase>
        /**
         * Combines FeedbackRepository with TimeService.
         */
        private val dismissFeedbackUseCaseFactory = DismissFeedbackUseCase_Factory(feedbackRepositoryProvider, timeServiceProvider)
        private val dismissFeedbackUseCaseProvider: Provider<DismissFeedbackUseCase> = dismissFeedbackUseCaseFactory as Provider<DismissFeedbackUseCase>
        private val feedbackAnalyticsManagerFactory = FeedbackAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, mixpanelAnalyticsProviderProvider)
        /**
         * One FeedbackAnalyticsManager, shared by BriteRexViewModel and FeedbackThankYouViewModel.
         */
        private val feedbackAnalyticsManagerProvider: Provider<FeedbackAnalyticsManager> = DoubleCheck.provider(feedbackAnalyticsManagerFactory as Provider<FeedbackAnalyticsManager>)
        /**
         * BriteRexViewModel takes six providers: the by-id lookup, answer, submit, dismiss,
         * feedback analytics and the coroutine contexts.
         */
        private val briteRexViewModelFactory = BriteRexViewModel_Factory(getFeedbackByIdUseCaseProvider, answerFeedbackUseCaseProvider, submitFeedbackUseCaseProvider, dismissFeedbackUseCaseProvider, feedbackAnalyticsManagerProvider, coroutineContextProviderProvider)
        private val briteRexViewModelProvider: Provider<BriteRexViewModel> = briteRexViewModelFactory as Provider<BriteRexViewModel>
        private val feedbackThankYouViewModelFactory = FeedbackThankYouViewModel_Factory(feedbackAnalyticsManagerProvider)
        private val feedbackThankYouViewModelProvider: Provider<FeedbackThankYouViewModel> = feedbackThankYouViewModelFactory as Provider<FeedbackThankYouViewModel>
        /**
         * Passed raw to ForceUpdateViewModel together with ConfigurationRepository.
         */
        private val getStoreMarketLinkUseCaseFactory = GetStoreMarketLinkUseCase_Factory(configurationRepositoryProvider)
        private val forceUpdateViewModelFactory = ForceUpdateViewModel_Factory(getStoreMarketLinkUseCaseFactory, configurationRepositoryProvider)
        private val forceUpdateViewModelProvider: Provider<ForceUpdateViewModel> = forceUpdateViewModelFactory as Provider<ForceUpdateViewModel>
        /**
         * Both the picker-mode read here and the update below go through ConfigurationRepository.
         */
        private val getDateTimePickerModeUseCaseFactory = GetDateTimePickerModeUseCase_Factory(configurationRepositoryProvider)
        private val getDateTimePickerModeUseCaseProvider: Provider<GetDateTimePickerModeUseCase> = getDateTimePickerModeUseCaseFactory as Provider<GetDateTimePickerModeUseCase>
        private val updateDateTimePickerModeUseCaseFactory = UpdateDateTimePickerModeUseCase_Factory(configurationRepositoryProvider)
        private val updateDateTimePickerModeUseCaseProvider: Provider<UpdateDateTimePickerModeUseCase> = updateDateTimePickerModeUseCaseFactory as Provider<UpdateDateTimePickerModeUseCase>
        /**
         * Combines the two picker-mode use cases with ParkingExternalAnalytics.
         */
        private val dateTimePickerViewModelFactory = DateTimePickerViewModel_Factory(getDateTimePickerModeUseCaseProvider, updateDateTimePickerModeUseCaseProvider, parkingExternalAnalyticsProvider)
        private val dateTimePickerViewModelProvider: Provider<DateTimePickerViewModel> = dateTimePickerViewModelFactory as Provider<DateTimePickerViewModel>
        /**
         * Has no dependencies.
         */
        private val ringoMigrationInfoBottomSheetViewModelFactory = RingoMigrationInfoBottomSheetViewModel_Factory()
        private val ringoMigrationInfoBottomSheetViewModelProvider: Provider<RingoMigrationInfoBottomSheetViewModel> = ringoMigrationInfoBottomSheetViewModelFactory as Provider<RingoMigrationInfoBottomSheetViewModel>
        /**
         * Built on ActivityRepository; only ParkingNotesViewModel uses it.
         */
        private val getActivityTransactionByIdUseCaseFactory = GetActivityTransactionByIdUseCase_Factory(activityRepositoryProvider)
        private val getActivityTransactionByIdUseCaseProvider: Provider<GetActivityTransactionByIdUseCase> = getActivityTransactionByIdUseCaseFactory as Provider<GetActivityTransactionByIdUseCase>
        /**
         * The note tag and note saving use cases both combine ParkingRepository with
         * AccountRepository.
         */
        private val getActivityTransactionNoteTagsUseCaseFactory = GetActivityTransactionNoteTagsUseCase_Factory(parkingRepositoryProvider, accountRepositoryProvider)
        private val getActivityTransactionNoteTagsUseCaseProvider: Provider<GetActivityTransactionNoteTagsUseCase> = getActivityTransactionNoteTagsUseCaseFactory as Provider<GetActivityTransactionNoteTagsUseCase>
        private val saveParkingTransactionNoteUseCaseFactory = SaveParkingTransactionNoteUseCase_Factory(parkingRepositoryProvider, accountRepositoryProvider)
        private val saveParkingTransactionNoteUseCaseProvider: Provider<SaveParkingTransactionNoteUseCase> = saveParkingTransactionNoteUseCaseFactory as Provider<SaveParkingTransactionNoteUseCase>
        /**
         * Built on MigrationRepository; both migration info use cases below receive it.
         */
        private val getMockedMigrationStatusUseCaseFactory = GetMockedMigrationStatusUseCase_Factory(migrationRepositoryProvider)
        private val getMockedMigrationStatusUseCaseProvider: Provider<GetMockedMigrationStatusUseCase> = getMockedMigrationStatusUseCaseFactory as Provider<GetMockedMigrationStatusUseCase>
        /**
         * Combines MigrationRepository, AccountRepository, a feature check and the mocked status
         * use case.
         */
        private val getCachedMigrationInfoUseCaseFactory = GetCachedMigrationInfoUseCase_Factory(migrationRepositoryProvider, accountRepositoryProvider, isFeatureEnableUseCaseProvider, getMockedMigrationStatusUseCaseProvider)
        private val getCachedMigrationInfoUseCaseProvider: Provider<GetCachedMigrationInfoUseCase> = getCachedMigrationInfoUseCaseFactory as Provider<GetCachedMigrationInfoUseCase>
        /**
         * Built on the cached-info use case, a feature check and the mocked status.
         */
        private val isMigrationHardOrCompletedUseCaseFactory = IsMigrationHardOrCompletedUseCase_Factory(getCachedMigrationInfoUseCaseProvider, isFeatureEnableUseCaseProvider, getMockedMigrationStatusUseCaseProvider)
        private val isMigrationHardOrCompletedUseCaseProvider: Provider<IsMigrationHardOrCompletedUseCase> = isMigrationHardOrCompletedUseCaseFactory as Provider<IsMigrationHardOrCompletedUseCase>
        /**
         * Takes five providers, ending with the hard-or-completed migration check.
         */
        private val parkingNotesViewModelFactory = ParkingNotesViewModel_Factory(coroutineContextProviderProvider, getActivityTransactionByIdUseCaseProvider, getActivityTransactionNoteTagsUseCaseProvider, saveParkingTransactionNoteUseCaseProvider, isMigrationHardOrCompletedUseCaseProvider)
        private val parkingNotesViewModelProvider: Provider<ParkingNotesViewModel> = parkingNotesViewModelFactory as Provider<ParkingNotesViewModel>
        /**
         * The service info and garage info update use cases are both built on ServiceRepository.
         */
        private val retrieveServiceInfoUpdatesUseCaseFactory = RetrieveServiceInfoUpdatesUseCase_Factory(serviceRepositoryProvider)
        private val retrieveServiceInfoUpdatesUseCaseProvider: Provider<RetrieveServiceInfoUpdatesUseCase> = retrieveServiceInfoUpdatesUseCaseFactory as Provider<RetrieveServiceInfoUpdatesUseCase>
        private val retrieveGarageInfoUpdatesUseCaseFactory = RetrieveGarageInfoUpdatesUseCase_Factory(serviceRepositoryProvider)
        private val retrieveGarageInfoUpdatesUseCaseProvider: Provider<RetrieveGarageInfoUpdatesUseCase> = retrieveGarageInfoUpdatesUseCaseFactory as Provider<RetrieveGarageInfoUpdatesUseCase>
        /**
         * Combines the account, vehicle and parking action repositories; ParkingTimerViewModel and
         * VehicleSelectionViewModel both use it.
         */
        private val retrieveUsableVehiclesForParkingUseCaseFactory = RetrieveUsableVehiclesForParkingUseCase_Factory(accountRepositoryProvider, vehicleRepositoryProvider, parkingActionRepositoryProvider)
        private val retrieveUsableVehiclesForParkingUseCaseProvider: Provider<RetrieveUsableVehiclesForParkingUseCase> = retrieveUsableVehiclesForParkingUseCaseFactory as Provider<RetrieveUsableVehiclesForParkingUseCase>
        /**
         * Built on AccountRepository alone.
         */
        private val isInstantUsageUserUseCaseFactory = IsInstantUsageUserUseCase_Factory(accountRepositoryProvider)
        private val isInstantUsageUserUseCaseProvider: Provider<IsInstantUsageUserUseCase> = isInstantUsageUserUseCaseFactory as Provider<IsInstantUsageUserUseCase>
        /**
         * Depends only on the feature check.
         */
        private val isSimulateLinkServerActionAvailableUseCaseFactory = IsSimulateLinkServerActionAvailableUseCase_Factory(isFeatureEnableUseCaseProvider)
        private val isSimulateLinkServerActionAvailableUseCaseProvider: Provider<IsSimulateLinkServerActionAvailableUseCase> = isSimulateLinkServerActionAvailableUseCaseFactory as Provider<IsSimulateLinkServerActionAvailableUseCase>
        /**
         * Cached as Timer from the same factory as timerImplProvider, but in a separate
         * DoubleCheck; only ParkingTimerViewModel uses it.
         */
        private val timerProvider: Provider<Timer> = DoubleCheck.provider(timeModuleProvideParkingTimerFactory as Provider<Timer>)
        /**
         * Built on the account and vehicle repositories; ParkingTimerViewModel and
         * VehicleSelectionViewModel both use it.
         */
        private val selectVehicleUseCaseFactory = SelectVehicleUseCase_Factory(accountRepositoryProvider, vehicleRepositoryProvider)
        private val selectVehicleUseCaseProvider: Provider<SelectVehicleUseCase> = selectVehicleUseCaseFactory as Provider<SelectVehicleUseCase>
        /**
         * ParkingTimerViewModel takes eleven providers, and their positions must line up with the
         * factory's parameters.
         */
        private val parkingTimerViewModelFactory = ParkingTimerViewModel_Factory(retrieveServiceInfoUpdatesUseCaseProvider, retrieveGarageInfoUpdatesUseCaseProvider, retrieveActiveParkingActionsUseCaseProvider, retrieveUsableVehiclesForParkingUseCaseProvider, getCorrectedCurrentTimeMillisUseCaseProvider, checkIfUserLoggedInUseCaseProvider, isInstantUsageUserUseCaseProvider, isSimulateLinkServerActionAvailableUseCaseProvider, isFeatureEnableUseCaseProvider, timerProvider, selectVehicleUseCaseProvider)
        private val parkingTimerViewModelProvider: Provider<ParkingTimerViewModel> = parkingTimerViewModelFactory as Provider<ParkingTimerViewModel>
        /**
         * Sync, the live vehicle list and the selected vehicle each combine the account and
         * vehicle repositories.
         */
        private val syncVehiclesUseCaseFactory = SyncVehiclesUseCase_Factory(accountRepositoryProvider, vehicleRepositoryProvider)
        private val syncVehiclesUseCaseProvider: Provider<SyncVehiclesUseCase> = syncVehiclesUseCaseFactory as Provider<SyncVehiclesUseCase>
        private val getVehiclesLiveDataUseCaseFactory = GetVehiclesLiveDataUseCase_Factory(accountRepositoryProvider, vehicleRepositoryProvider)
        private val getVehiclesLiveDataUseCaseProvider: Provider<GetVehiclesLiveDataUseCase> = getVehiclesLiveDataUseCaseFactory as Provider<GetVehiclesLiveDataUseCase>
        private val getSelectedVehicleUseCaseFactory = GetSelectedVehicleUseCase_Factory(accountRepositoryProvider, vehicleRepositoryProvider)
        private val getSelectedVehicleUseCaseProvider: Provider<GetSelectedVehicleUseCase> = getSelectedVehicleUseCaseFactory as Provider<GetSelectedVehicleUseCase>
        /**
         * Takes eight providers, including ParkingExternalAnalytics and the shared coroutine
         * contexts.
         */
        private val vehicleSelectionViewModelFactory = VehicleSelectionViewModel_Factory(syncVehiclesUseCaseProvider, getVehiclesLiveDataUseCaseProvider, retrieveUsableVehiclesForParkingUseCaseProvider, selectVehicleUseCaseProvider, parkingExternalAnalyticsProvider, coroutineContextProviderProvider, getSelectedVehicleUseCaseProvider, isFeatureEnableUseCaseProvider)
        private val vehicleSelectionViewModelProvider: Provider<VehicleSelectionViewModel> = vehicleSelectionViewModelFactory as Provider<VehicleSelectionViewModel>
        private val accountSuspendedAnalyticsManagerFactory = AccountSuspendedAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, adjustAnalyticsProviderProvider)
        /**
         * One AccountSuspendedAnalyticsManager, built from the Firebase and Adjust providers.
         */
        private val accountSuspendedAnalyticsManagerProvider: Provider<AccountSuspendedAnalyticsManager> = DoubleCheck.provider(accountSuspendedAnalyticsManagerFactory as Provider<AccountSuspendedAnalyticsManager>)
        private val accountSuspendedViewModelFactory = AccountSuspendedViewModel_Factory(accountSuspendedAnalyticsManagerProvider)
        private val accountSuspendedViewModelProvider: Provider<AccountSuspendedViewModel> = accountSuspendedViewModelFactory as Provider<AccountSuspendedViewModel>
        private val membershipUpSellAnalyticsManagerFactory = MembershipUpSellAnalyticsManager_Factory(firebaseAnalyticsProviderProvider, adjustAnalyticsProviderProvider, mixpanelAnalyticsProviderProvider)
        /**
         * One MembershipUpSellAnalyticsManager, built from the Firebase, Adjust and Mixpanel
         * providers.
         */
        private val membershipUpSellAnalyticsManagerProvider: Provider<MembershipUpSellAnalyticsManager> = DoubleCheck.provider(membershipUpSellAnalyticsManagerFactory as Provider<MembershipUpSellAnalyticsManager>)
        /**
         * Combines the analytics manager with a feature check.
         */
        private val membershipUpsellViewModelFactory = MembershipUpsellViewModel_Factory(membershipUpSellAnalyticsManagerProvider, isFeatureEnableUseCaseProvider)
        private val membershipUpsellViewModelProvider: Provider<MembershipUpsellViewModel> = membershipUpsellViewModelFactory as Provider<MembershipUpsellViewModel>
        /**
         * Has no dependencies.
         */
        private val vehicleIconSelectionViewModelFactory = VehicleIconSelectionViewModel_Factory()
        private val vehicleIconSelectionViewModelProvider: Provider<VehicleIconSelectionViewModel> = vehicleIconSelectionViewModelFactory as Provider<VehicleIconSelectionViewModel>
        /**
         * This and the next raw factory go straight into ObveNexViewModel; the dynamic link one
         * has no dependencies.
         */
        private val getEpLinkUseCaseFactory = GetEpLinkUseCase_Factory(configurationRepositoryProvider)
        private val getOpenPMDynamicLinkFactory = GetOpenPMDynamicLink_Factory()
        /**
         * Built on ConfigurationRepository.
         */
        private val getSunsetBannerTypeUseCaseFactory = GetSunsetBannerTypeUseCase_Factory(configurationRepositoryProvider)
        private val getSunsetBannerTypeUseCaseProvider: Provider<GetSunsetBannerTypeUseCase> = getSunsetBannerTypeUseCaseFactory as Provider<GetSunsetBannerTypeUseCase>
        private val obveNexViewModelFactory = ObveNexViewModel_Factory(getEpLinkUseCaseFactory, getOpenPMDynamicLinkFactory, getSunsetBannerTypeUseCaseProvider)
        private val obveNexViewModelProvider: Provider<ObveNexViewModel> = obveNexViewModelFactory as Provider<ObveNexViewModel>
        /**
         * Built on ConfigurationRepository, for PLWhatsNewViewModel.
         */
        private val getPLWhatsNewExternalLinkUseCaseFactory = GetPLWhatsNewExternalLinkUseCase_Factory(configurationRepositoryProvider)
        private val getPLWhatsNewExternalLinkUseCaseProvider: Provider<GetPLWhatsNewExternalLinkUseCase> = getPLWhatsNewExternalLinkUseCaseFactory as Provider<GetPLWhatsNewExternalLinkUseCase>
        private val pLWhatsNewViewModelFactory = PLWhatsNewViewModel_Factory(getPLWhatsNewExternalLinkUseCaseProvider)
        private val pLWhatsNewViewModelProvider: Provider<PLWhatsNewViewModel> = pLWhatsNewViewModelFactory as Provider<PLWhatsNewViewModel>
        /**
         * Needs only the Mixpanel provider.
         */
        private val rebrandingWhatsNewViewModelFactory = RebrandingWhatsNewViewModel_Factory(mixpanelAnalyticsProviderProvider)
        private val rebrandingWhatsNewViewModelProvider: Provider<RebrandingWhatsNewViewModel> = rebrandingWhatsNewViewModelFactory as Provider<RebrandingWhatsNewViewModel>
        /**
         * Has no dependencies and is passed raw to ValnoTecViewModel.
         */
        private val isValnoTecSupportedUseCaseFactory = IsValnoTecSupportedUseCase_Factory()
        private val valnoTecViewModelFactory = ValnoTecViewModel_Factory(isValnoTecSupportedUseCaseFactory)
        private val valnoTecViewModelProvider: Provider<ValnoTecViewModel> = valnoTecViewModelFactory as Provider<ValnoTecViewModel>
        /**
         * Shares VehicleAnalyticsManager with TemporaryVehicleInfoViewModel.
         */
        private val defaultVehicleInfoViewModelFactory = DefaultVehicleInfoViewModel_Factory(vehicleAnalyticsManagerProvider)
        private val defaultVehicleInfoViewModelProvider: Provider<DefaultVehicleInfoViewModel> = defaultVehicleInfoViewModelFactory as Provider<DefaultVehicleInfoViewModel>

        /**
         * Property initializers above run before this block, so retrofitProvider exists when the
         * delegate is pointed at it. setDelegate refuses a delegate that is already set, so this
         * can run only once per delegate.
         */
        init {
            DelegateFactory.setDelegate(retrofitDelegate, retrofitProvider)
        }

        /**
         * Getters call get() on the fields above at every read, so a cached binding returns the
         * same object each time and an uncached one need not.
         */
        override val context: Context
            get() = contextProvider.get()

        override val notificationHelper: NotificationHelper
            get() = notificationHelperProvider.get()

        override val appRatingService: AppRatingService
            get() = appRatingServiceProvider.get()

        override val feedbackRepository: FeedbackRepository
            get() = feedbackRepositoryProvider.get()

        override val serviceRepository: ServiceRepository
            get() = serviceRepositoryProvider.get()

        /**
         * Returns the DefaultCoroutineContextProvider cache, not the one view models receive.
         */
        override val coroutineContextProvider: DefaultCoroutineContextProvider
            get() = defaultCoroutineContextProviderProvider.get()

        /**
         * Returns the TimerImpl cache, which is distinct from the Timer cache
         * ParkingTimerViewModel gets.
         */
        override val timer: TimerImpl
            get() = timerImplProvider.get()

        override val accountRepository: AccountRepository
            get() = accountRepositoryProvider.get()

        override val resources: Resources
            get() = resourcesProvider.get()

        override val bottomNavigationBarNavigation: BottomNavigationBarNavigation
            get() = bottomNavigationBarNavigationProvider.get()

        /**
         * Not cached, so two reads may give two use case objects.
         */
        override val getPushTokenUseCase: GetPushTokenUseCase
            get() = getPushTokenUseCaseProvider.get()

        /**
         * Each read constructs a new SendAuditLogsUseCase.
         */
        override val sendAuditLogsUseCase: SendAuditLogsUseCase
            get() = sendAuditLogsUseCaseProvider.get()

        override val authorizationRemoteDataSource: AuthorizationRemoteDataSource
            get() = authorizationRemoteDataSourceProvider.get()

        override val auditLogLocalDataSource: AuditLogLocalDataSource
            get() = auditLogLocalDataSourceProvider.get()

        override val analyticsManager: AnalyticsManager
            get() = analyticsManagerProvider.get()

        override val migrationAnalyticsManager: MigrationAnalyticsManager
            get() = migrationAnalyticsManagerProvider.get()

        override val adjustAnalyticsProvider: AdjustAnalyticsProvider
            get() = adjustAnalyticsProviderProvider.get()

        override val firebaseAnalyticsProvider: FirebaseAnalyticsProvider
            get() = firebaseAnalyticsProviderProvider.get()

        override val brazeAnalyticsProvider: BrazeAnalyticsProvider
            get() = brazeAnalyticsProviderProvider.get()

        override val timeService: TimeService
            get() = timeServiceProvider.get()

        override val onBoardingAuthorizationLocalDataSource: OnBoardingAuthorizationLocalDataSource
            get() = onBoardingAuthorizationLocalDataSourceProvider.get()

        override val vehicleRepository: VehicleRepository
            get() = vehicleRepositoryProvider.get()

        override val parkingRepository: ParkingRepository
            get() = parkingRepositoryProvider.get()

        /**
         * Typed as the implementation class.
         */
        override val pointOfInterestRepository: PointOfInterestRepositoryImpl
            get() = pointOfInterestRepositoryImplProvider.get()

        override val activityRepository: ActivityRepository
            get() = activityRepositoryProvider.get()

        override val drariVikService: DrariVikService
            get() = drariVikServiceProvider.get()

        override val parkingExternalAnalytics: ParkingExternalAnalytics
            get() = parkingExternalAnalyticsProvider.get()

        override val appRatingRepository: AppRatingRepository
            get() = appRatingRepositoryProvider.get()

        override val getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase
            get() = getCorrectedCurrentTimeMillisUseCaseProvider.get()

        override val networkRepository: NetworkRepository
            get() = networkRepositoryProvider.get()

        override val onBoardingAuthenticationRepository: OnBoardingAuthenticationRepository
            get() = onBoardingAuthenticationRepositoryProvider.get()

        override val configurationRepository: ConfigurationRepository
            get() = configurationRepositoryProvider.get()

        override val retrieveActiveParkingActionFlowUseCase: RetrieveActiveParkingActionFlowUseCase
            get() = retrieveActiveParkingActionFlowUseCaseProvider.get()

        override val getScheduleCheckAndShowFeedbackUseCase: ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase
            get() = scheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCaseProvider.get()

        override val markAsCurrentlyNotShowingFeedbackUseCase: MarkAsCurrentlyNotShowingFeedbackUseCase
            get() = markAsCurrentlyNotShowingFeedbackUseCaseProvider.get()

        /**
         * Uncached, like every use-case getter here.
         */
        override val isFeatureEnableUseCase: IsFeatureEnableUseCase
            get() = isFeatureEnableUseCaseProvider.get()

        override val getFeedbackToBeShownUseCase: GetFeedbackToBeShownUseCase
            get() = getFeedbackToBeShownUseCaseProvider.get()

        override val getFeedbackToBeShownByIdUseCase: GetFeedbackToBeShownByIdUseCase
            get() = getFeedbackToBeShownByIdUseCaseProvider.get()

        override val markAsCurrentlyShowingFeedbackUseCase: MarkAsCurrentlyShowingFeedbackUseCase
            get() = markAsCurrentlyShowingFeedbackUseCaseProvider.get()

        override val getIsBrazeEnabledUseCase: IsBrazeEnabledUseCase
            get() = isBrazeEnabledUseCaseProvider.get()

        override val membershipUpsellNavigation: MembershipUpsellNavigation
            get() = membershipUpsellNavigationProvider.get()

        override val getAppStateUseCase: GetAppStateUseCase
            get() = getAppStateUseCaseProvider.get()

        override val getIncrementForegroundActivityCountUseCase: IncrementForegroundActivityCountUseCase
            get() = incrementForegroundActivityCountUseCaseProvider.get()

        override val getDecrementForegroundActivityCountUseCase: DecrementForegroundActivityCountUseCase
            get() = decrementForegroundActivityCountUseCaseProvider.get()

        override val parkingActionRepository: ParkingActionRepository
            get() = parkingActionRepositoryProvider.get()

        override val migrationRepository: MigrationRepository
            get() = migrationRepositoryProvider.get()

        override val upSellRepository: UpSellRepository
            get() = upSellRepositoryProvider.get()

        override val accountMigrationRepository: AccountMigrationRepository
            get() = accountMigrationRepositoryProvider.get()

        override val parkingMigrationRepository: ParkingMigrationRepository
            get() = parkingMigrationRepositoryProvider.get()

        override val configurationMigrationRepository: ConfigurationMigrationRepository
            get() = configurationMigrationRepositoryProvider.get()

        override val quaveMexMigrationDatabaseHelper: QuaveMexMigrationDatabaseHelper
            get() = quaveMexMigrationDatabaseHelperProvider.get()

        override val quaveMexMigrationFavoriteDbHelper: QuaveMexMigrationFavoriteDbHelper
            get() = quaveMexMigrationFavoriteDbHelperProvider.get()

        /**
         * Reads the WorkManagerImpl cache, not the WorkManager one the notification scheduler
         * received.
         */
        override val workManager: WorkManagerImpl
            get() = workManagerImplProvider.get()

        override val mapOverlayExperimentRepository: MapOverlayExperimentRepository
            get() = mapOverlayExperimentRepositoryProvider.get()

        override val briveZoExperimentRepository: BriveZoExperimentRepository
            get() = briveZoExperimentRepositoryProvider.get()

        /**
         * The first read builds CoreRetrofit and everything it takes, then caches the Retrofit.
         */
        override val retrofit: Retrofit
            get() = retrofitProvider.get()

        override val coreRetrofit: CoreRetrofit
            get() = coreRetrofitProvider.get()

        override val contentLocalDataSource: ContentLocalDataSource
            get() = contentLocalDataSourceProvider.get()

        override val dynamicLinkHandlers: DynamicLinkHandlers
            get() = dynamicLinkHandlersProvider.get()

        override val shortcutService: ShortcutServiceImpl
            get() = shortcutServiceImplProvider.get()

        override val analyticsService: AnalyticsService
            get() = analyticsServiceProvider.get()

        override val brazeMessageHandler: BrazeMessageHandler
            get() = brazeMessageHandlerProvider.get()

        override val marketingMessageHandler: MarketingMessageHandler
            get() = marketingMessageHandlerProvider.get()

        /**
         * Returns the FeedbackSubmissionServiceImpl cache; SubmitFeedbackUseCase receives a
         * different cached service.
         */
        override val feedbackSubmissionService: FeedbackSubmissionServiceImpl
            get() = feedbackSubmissionServiceImplProvider.get()

        /**
         * Neither use case is cached, so injecting the same service again replaces both with new
         * objects.
         */
        override fun inject(slicesService: SlicesService) {
            slicesService.checkIfUserLoggedInUseCase = checkIfUserLoggedInUseCaseProvider.get()
            slicesService.getAllParkingActionsUseCase = getAllParkingActionsUseCaseProvider.get()
        }

        override fun inject(activity: BottomNavigationActivity) {
            activity.bottomNavigationBarNavigation = bottomNavigationBarNavigationProvider.get()
        }

        /**
         * Each call builds a new ViewModelFactory whose map holds the uncached view model
         * providers.
         */
        override fun inject(feedbackActivity: FeedbackActivity) {
            feedbackActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(briteRexFragment: BriteRexFragment) {
            briteRexFragment.viewModelFactory = createViewModelFactory()
        }

        override fun inject(feedbackThankYouFragment: FeedbackThankYouFragment) {
            feedbackThankYouFragment.viewModelFactory = createViewModelFactory()
        }

        /**
         * Assigns a new OpenMarketingMessageUseCase on each call.
         */
        override fun inject(marketingEventBroadcastReceiver: MarketingEventBroadcastReceiver) {
            marketingEventBroadcastReceiver.openMarketingMessageUseCase = openMarketingMessageUseCaseProvider.get()
        }

        override fun inject(alphabeticBottomSheetDialogFragment: AlphabeticBottomSheetDialogFragment) {
            alphabeticBottomSheetDialogFragment.viewModelFactory = createViewModelFactory()
        }

        /**
         * Handlers and navigation are both cached, so this activity and DynamicLinkHandlerActivity
         * get the same objects.
         */
        override fun inject(assistantDeeplinkHandlerActivity: AssistantDeeplinkHandlerActivity) {
            assistantDeeplinkHandlerActivity.dynamicLinkHandlers = dynamicLinkHandlersProvider.get()
            assistantDeeplinkHandlerActivity.dynamicLinkHandlerNavigation = dynamicLinkHandlerNavigationProvider.get()
        }

        /**
         * Gets the shared bottom navigation plus a new ViewModelFactory.
         */
        override fun inject(remindersSettingsAppLinkHandlerActivity: RemindersSettingsAppLinkHandlerActivity) {
            remindersSettingsAppLinkHandlerActivity.bottomNavigationBarNavigation = bottomNavigationBarNavigationProvider.get()
            remindersSettingsAppLinkHandlerActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(dynamicLinkHandlerActivity: DynamicLinkHandlerActivity) {
            dynamicLinkHandlerActivity.handlers = dynamicLinkHandlersProvider.get()
            dynamicLinkHandlerActivity.navigation = dynamicLinkHandlerNavigationProvider.get()
        }

        override fun inject(ringoMigrationInfoBottomSheetDialogFragment: RingoMigrationInfoBottomSheetDialogFragment) {
            ringoMigrationInfoBottomSheetDialogFragment.viewModelFactory = createViewModelFactory()
        }

        override fun inject(accountSuspendedDialogFragment: AccountSuspendedDialogFragment) {
            accountSuspendedDialogFragment.viewModelFactory = createViewModelFactory()
        }

        override fun inject(obveNexActivity: ObveNexActivity) {
            obveNexActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(defaultVehicleInfoActivity: DefaultVehicleInfoActivity) {
            defaultVehicleInfoActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(temporaryInfoActivity: TemporaryVehicleInfoActivity) {
            temporaryInfoActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(vehicleIconSelectionBottomSheetDialogFragment: VehicleIconSelectionBottomSheetDialogFragment) {
            vehicleIconSelectionBottomSheetDialogFragment.viewModelFactory = createViewModelFactory()
        }

        override fun inject(forceUpdateActivity: ForceUpdateActivity) {
            forceUpdateActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(rebrandingWhatsNewActivity: RebrandingWhatsNewActivity) {
            rebrandingWhatsNewActivity.viewModelFactory = createViewModelFactory()
        }

        override fun inject(plWhatsNewActivity: PLWhatsNewActivity) {
            plWhatsNewActivity.viewModelFactory = createViewModelFactory()
        }

        /**
         * Assigns the factory first, then the cached navigation, then the cached parking
         * analytics.
         */
        override fun inject(vehicleSelectionBottomSheetDialog: VehicleSelectionBottomSheetDialogFragment) {
            vehicleSelectionBottomSheetDialog.viewModelFactory = createViewModelFactory()
            vehicleSelectionBottomSheetDialog.navigation = vehicleSelectionNavigationProvider.get()
            vehicleSelectionBottomSheetDialog.analytics = parkingExternalAnalyticsProvider.get()
        }

        override fun inject(dateTimePickerBottomSheetDialog: DateTimePickerBottomSheetDialogFragment) {
            dateTimePickerBottomSheetDialog.viewModelFactory = createViewModelFactory()
        }

        override fun inject(endTimePickerBottomSheetDialog: EndTimePickerBottomSheetDialogFragment) {
            endTimePickerBottomSheetDialog.viewModelFactory = createViewModelFactory()
        }

        override fun inject(parkingTimerFragment: ParkingTimerFragment) {
            parkingTimerFragment.viewModelFactory = createViewModelFactory()
        }

        override fun inject(dranoZoAppLinkHandlerActivity: DranoZoAppLinkHandlerActivity) {
            dranoZoAppLinkHandlerActivity.bottomNavigationBarNavigation = bottomNavigationBarNavigationProvider.get()
        }

        override fun inject(allarenRegistrationResultAppLinkHandlerActivity: AllarenRegistrationResultAppLinkHandlerActivity) {
            allarenRegistrationResultAppLinkHandlerActivity.bottomNavigationBarNavigation = bottomNavigationBarNavigationProvider.get()
        }

        override fun inject(parkingNotesBottomSheetDialogFragment: ParkingNotesBottomSheetDialogFragment) {
            parkingNotesBottomSheetDialogFragment.viewModelFactory = createViewModelFactory()
        }

        override fun inject(valnoTecActivity: ValnoTecActivity) {
            valnoTecActivity.viewModelFactory = createViewModelFactory()
        }

        /**
         * Assigns the factory first, then the cached MembershipUpsellNavigation.
         */
        override fun inject(membershipUpsellFragment: MembershipUpsellFragment) {
            membershipUpsellFragment.viewModelFactory = createViewModelFactory()
            membershipUpsellFragment.navigation = membershipUpsellNavigationProvider.get()
        }

        /**
         * Each call builds a new factory over the shared view model providers.
         */
        private fun createViewModelFactory(): ViewModelFactory = ViewModelFactory(
            mapOf<Class<out ViewModel>, javax.inject.Provider<out ViewModel>>(
                AppLinkHandlerViewModel::class.java to appLinkHandlerViewModelProvider,
                BottomNavigationBarViewModel::class.java to bottomNavigationBarViewModelProvider,
                MapSettingsViewModel::class.java to mapSettingsViewModelProvider,
                AlphabeticBottomSheetViewModel::class.java to alphabeticBottomSheetViewModelProvider,
                RemindersSettingsAppLinkHandlerViewModel::class.java to remindersSettingsAppLinkHandlerViewModelProvider,
                TemporaryVehicleInfoViewModel::class.java to temporaryVehicleInfoViewModelProvider,
                FeedbackShowThankYouViewModel::class.java to feedbackShowThankYouViewModelProvider,
                FeedbackViewModel::class.java to feedbackViewModelProvider,
                BriteRexViewModel::class.java to briteRexViewModelProvider,
                FeedbackThankYouViewModel::class.java to feedbackThankYouViewModelProvider,
                ForceUpdateViewModel::class.java to forceUpdateViewModelProvider,
                DateTimePickerViewModel::class.java to dateTimePickerViewModelProvider,
                RingoMigrationInfoBottomSheetViewModel::class.java to ringoMigrationInfoBottomSheetViewModelProvider,
                ParkingNotesViewModel::class.java to parkingNotesViewModelProvider,
                ParkingTimerViewModel::class.java to parkingTimerViewModelProvider,
                VehicleSelectionViewModel::class.java to vehicleSelectionViewModelProvider,
                AccountSuspendedViewModel::class.java to accountSuspendedViewModelProvider,
                MembershipUpsellViewModel::class.java to membershipUpsellViewModelProvider,
                VehicleIconSelectionViewModel::class.java to vehicleIconSelectionViewModelProvider,
                ObveNexViewModel::class.java to obveNexViewModelProvider,
                PLWhatsNewViewModel::class.java to pLWhatsNewViewModelProvider,
                RebrandingWhatsNewViewModel::class.java to rebrandingWhatsNewViewModelProvider,
                ValnoTecViewModel::class.java to valnoTecViewModelProvider,
                DefaultVehicleInfoViewModel::class.java to defaultVehicleInfoViewModelProvider,
            )
        )
    }
}
