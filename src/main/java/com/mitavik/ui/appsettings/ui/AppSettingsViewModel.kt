/*
 * Supplies the settings screen with its data. It reads the current and selectable environments,
 * the feature toggle UI models, app and device details, the push token and the mocked migration
 * status from use cases, then publishes them together as one InitScreen event on events. The
 * environment choice lists are built once, at construction. initScreen has to be called before the
 * screen has anything to render, and it is also what loads the stored manual base URL into
 * manualBaseUrl. Changing the environment goes through onEnvironmentSelected, which stores the new
 * mode and then posts UpdateEnvironment.
 */
package com.mitavik.ui.appsettings.ui

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountUserIdUseCase
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppVersionUseCase
import com.mitavik.core.domain.usecases.configuration.GetApplicationModeUseCase
import com.mitavik.core.domain.usecases.configuration.GetManualBaseUrlUseCase
import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase
import com.mitavik.core.domain.usecases.configuration.UpdateApplicationModeUseCase
import com.mitavik.core.domain.usecases.configuration.UpdateManualBaseUrlUseCase
import com.mitavik.core.domain.usecases.configuration.UpdatePredictionsApplicationModeUseCase
import com.mitavik.core.domain.usecases.feature.CanEnableAndDisableFeaturesUseCase
import com.mitavik.core.domain.usecases.feature.DisableFeatureUseCase
import com.mitavik.core.domain.usecases.feature.EnableFeatureUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.GetFeaturesByBrandUseCase
import com.mitavik.core.domain.usecases.feature.GetNotReleasableFeaturesUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase
import com.mitavik.core.domain.usecases.migration.SaveMockedMigrationStatusUseCase
import com.mitavik.core.domain.usecases.upsell.ResetMapBannersUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.configuration.AppBuildType
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.PredictionsApplicationMode
import com.mitavik.ui.appsettings.ui.model.AppInfoType
import com.mitavik.ui.appsettings.ui.model.mapper.FeatureAppSettingUiMapper
import livedata.mapLiveData

/**
 * Constructor parameters declared with val are public properties, so callers can invoke those
 * update, save and reset use cases directly. getFeaturesByBrandUseCase has no val and is used only
 * to fill features during construction.
 */
class AppSettingsViewModel(
    private val getApplicationModeUseCase: GetApplicationModeUseCase,
    val updateApplicationModeUseCase: UpdateApplicationModeUseCase,
    private val getActiveAccountCountryUseCase: GetActiveAccountCountryUseCase,
    private val getPredictionsApplicationModeUseCase: GetPredictionsApplicationModeUseCase,
    val updatePredictionsApplicationModeUseCase: UpdatePredictionsApplicationModeUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getActiveAccountClientIdUseCase: GetActiveAccountClientIdUseCase,
    private val getActiveAccountUserIdUseCase: GetActiveAccountUserIdUseCase,
    getFeaturesByBrandUseCase: GetFeaturesByBrandUseCase,
    val enableFeatureUseCase: EnableFeatureUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val disableFeatureUseCase: DisableFeatureUseCase,
    private val canEnableAndDisableFeaturesUseCase: CanEnableAndDisableFeaturesUseCase,
    private val getNotReleasableFeaturesUseCase: GetNotReleasableFeaturesUseCase,
    val getPushTokenUseCase: GetPushTokenUseCase,
    val resetMapBannersUseCase: ResetMapBannersUseCase,
    private val getMockedMigrationStatusUseCase: GetMockedMigrationStatusUseCase,
    val saveMockedMigrationStatusUseCase: SaveMockedMigrationStatusUseCase,
    val updateManualBaseUrlUseCase: UpdateManualBaseUrlUseCase,
    val getManualBaseUrlUseCase: GetManualBaseUrlUseCase
) : BaseViewModel() {
    // The order of both lists is fixed. With the proxy flag off, applicationModes holds five modes
    // (TEST, SIT, PRE_PRODUCTION, PRODUCTION, MANUAL); with it on, it holds six, with PROXY placed
    // just before MANUAL.
    val applicationModes: List<ApplicationMode>
    val predictionsApplicationModes: List<PredictionsApplicationMode>

    init {
        applicationModes = mutableListOf<ApplicationMode>().apply {
            add(ApplicationMode.TEST)
            add(ApplicationMode.SIT)
            add(ApplicationMode.PRE_PRODUCTION)
            add(ApplicationMode.PRODUCTION)
            // The flag is read only here, in init, so toggling ENABLE_PROXY_ENVIRONMENT later
            // leaves this instance's list unchanged.
            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PROXY_ENVIRONMENT)) add(ApplicationMode.PROXY)
            add(ApplicationMode.MANUAL)
        }.toList()

        predictionsApplicationModes = listOf(
            PredictionsApplicationMode.DEBUG,
            PredictionsApplicationMode.PRE_PRODUCTION,
            PredictionsApplicationMode.LIVE
        )
    }

    // Property initializers and init blocks run in declaration order, so this runs after the init
    // block. The list is fetched once, and every initScreen call maps this same snapshot instead
    // of querying brand features again.
    val features = getFeaturesByBrandUseCase.getFeaturesByBrand()

    // initScreen posts InitScreen here and onEnvironmentSelected posts UpdateEnvironment, in each
    // case by assigning value.
    val events = SingleLiveEvent<AppSettingsEvent>()

    private val featureAppSettingUiMapper = FeatureAppSettingUiMapper()

    // Filled at the end of initScreen; manualBaseUrlState is derived from it through mapLiveData.
    val manualBaseUrl = MutableLiveData<String>()
    val manualBaseUrlState = manualBaseUrl.mapLiveData()

    var initialized: Boolean = false

    // Builds ten label-value pairs in a fixed order, reading every value fresh on each call. A
    // null client ID or user ID, or a build type that findReleaseBuildType does not match, is
    // shown as "Unknown". ANDROIDOS is the numeric SDK level, for example "33", not the release
    // name.
    fun getAppInfo() = listOf(
        AppInfoType.BRAND to getAppNameUseCase.getAppName(),
        AppInfoType.ENVIRONMENT to getApplicationModeUseCase.getApplicationMode().environmentName,
        AppInfoType.APPVERSION to getAppVersionUseCase.getAppVersion(),
        AppInfoType.BUILD to (AppBuildType.findReleaseBuildType()?.name ?: "Unknown"),
        AppInfoType.DEVICEBRAND to Build.MANUFACTURER,
        AppInfoType.DEVICE to Build.MODEL,
        AppInfoType.ANDROIDOS to Build.VERSION.SDK_INT.toString(),
        AppInfoType.COUNTRYSUPPLIER to getActiveAccountCountryUseCase.getActiveAccountCountry().iso3166CountryCode,
        AppInfoType.CLIENTID to (getActiveAccountClientIdUseCase.getActiveAccountClientId()?.toString()
            ?: "Unknown"),
        AppInfoType.USERID to (getActiveAccountUserIdUseCase.getActiveAccountUserId()?.toString()
            ?: "Unknown")
    )

    // Every read here happens synchronously and before anything is posted. Observers therefore
    // receive InitScreen first, and manualBaseUrl is set only afterwards.
    fun initScreen(extras: Extras?) {
        // Debug views (and feature toggles) are only shown for build types that allow changing features
        val showDebugViews = canEnableAndDisableFeaturesUseCase.canEnableAndDisableFeatures()

        val initApplicationMode: ApplicationMode = getApplicationModeUseCase.getApplicationMode()
        val initPredictionsApplicationMode: String =
            getPredictionsApplicationModeUseCase.getPredictionsApplicationMode().environmentName

        // The mapper is given the use case itself rather than precomputed flags, so it can look up
        // each feature's enabled state as it maps it.
        val featuresUI =
            featureAppSettingUiMapper.toFeatureAppSettingUI(
                showDebugViews,
                features,
                isFeatureEnableUseCase
            )

        val appInfo: List<Pair<AppInfoType, String>> = getAppInfo()

        val notReleasableFeatures: List<String> =
            getNotReleasableFeaturesUseCase.getNotReleasableFeatures()
                .map { it.name }

        // May be null; it is turned into an empty string when the event is built.
        val pushToken = getPushTokenUseCase.getPushToken()

        // values() returns the constants in declaration order, and the descriptions are mapped
        // index for index. selectedMigrationStatusIndex therefore points into migrationStatuses.
        // For example, if the mocked status is the third constant, the index is 2; if the status
        // is not in the array, indexOf gives -1.
        val migrationStatuses = MigrationStatus.values()
        val migrationStatusesDescription = migrationStatuses.map { it.toString() }
        val mockedMigrationStatus = getMockedMigrationStatusUseCase.getMigrationStatus()

        val event = AppSettingsEvent.InitScreen(
            selectedEnvironment = initApplicationMode,
            selectedPredictionsEnvironment = initPredictionsApplicationMode,
            features = featuresUI,
            appInfo = appInfo,
            pushToken = pushToken.orEmpty(),
            showDebugViews = showDebugViews,
            notReleasableFeatures = notReleasableFeatures,
            migrationStatuses = migrationStatusesDescription,
            selectedMigrationStatusIndex = migrationStatuses.indexOf(mockedMigrationStatus)
        )
        events.value = event

        manualBaseUrl.value = getManualBaseUrlUseCase.getManualBaseUrl()
    }

    /**
     * Switches to the given mode at once. The activity calls it for every mode but MANUAL, which
     * first asks for its URL (ManualBaseUrlDialog; AppSettingsActionHandler action 2 stores the URL,
     * then switches).
     */
    fun onEnvironmentSelected(applicationMode: ApplicationMode) {
        // The mode is stored before the event is posted, so anything reading the application mode
        // in response to UpdateEnvironment already sees the new value.
        updateApplicationModeUseCase.updateApplicationMode(applicationMode)
        events.value = AppSettingsEvent.UpdateEnvironment(applicationMode)
    }
}
