/*
 * Maps an integer action code to one settings-screen behaviour, reading state and use cases from
 * the activity's view model and reporting the result by setting the view model's events value.
 * Most branches only post an event. Branches 1, 2 and 8 first apply a change through a use case,
 * and branch 4 flips a flag. Branch 9 writes straight to the activity's binding, and any code
 * outside 0 to 9 treats the parameter as a feature name and flag pair.
 */
package app.appsettings

import com.mitavik.R
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.ui.appsettings.ui.AppSettingsActivity
import com.mitavik.ui.appsettings.ui.AppSettingsEvent

/**
 * Handles the app settings screen callbacks, dispatching on the action id.
 */
class AppSettingsActionHandler(
    val activity: AppSettingsActivity,
    val action: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts param to its own expected type, so a caller passing the wrong type for the
     * code gets a ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (action) {
            0 -> { // openEnvironmentsList
                val viewModel = activity.viewModel
                // A null manual URL becomes an empty string, so the event always carries a string.
                val currentUrl = viewModel.manualBaseUrl.value ?: ""
                viewModel.events.setValue(AppSettingsEvent.OpenEnvironmentsList(viewModel.applicationModes, currentUrl))
            }
            1 -> { // updatePredictionsApplicationMode
                // The index must lie within predictionsApplicationModes, or the lookup throws.
                val index = param as Int
                val viewModel = activity.viewModel
                val predictionsApplicationMode = viewModel.predictionsApplicationModes[index]
                viewModel.updatePredictionsApplicationModeUseCase.updatePredictionsApplicationMode(predictionsApplicationMode)
                val environmentName = predictionsApplicationMode.environmentName
                viewModel.events.setValue(AppSettingsEvent.UpdatePredictionsEnvironment(environmentName))
            }
            2 -> { // updateEnvironment
                val url = param as String
                val viewModel = activity.viewModel
                // The URL is stored and the mode switched to MANUAL before manualBaseUrl is
                // refreshed. The observed value is then read back from the use case rather than
                // copied from param.
                viewModel.updateManualBaseUrlUseCase.updateManualBaseUrl(url)
                val applicationMode = ApplicationMode.MANUAL
                viewModel.updateApplicationModeUseCase.updateApplicationMode(applicationMode)
                viewModel.manualBaseUrl.value = viewModel.getManualBaseUrlUseCase.getManualBaseUrl()
                viewModel.events.setValue(AppSettingsEvent.UpdateEnvironment(applicationMode))
            }
            3 -> { // openPredictionsEnvironmentList
                val viewModel = activity.viewModel
                viewModel.events.setValue(
                    AppSettingsEvent.OpenPredictionsEnvironmentList(viewModel.predictionsApplicationModes),
                )
            }
            4 -> { // animateAppInfo
                val viewModel = activity.viewModel
                // This toggles on each call: false becomes true and the event carries true, then
                // the next call sends false.
                viewModel.initialized = !viewModel.initialized
                viewModel.events.setValue(AppSettingsEvent.AnimateAppInfo(viewModel.initialized))
            }
            5 -> activity.viewModel.events.setValue(AppSettingsEvent.RelaunchApp) // relaunchApp
            6 -> { // copyToClipboard
                val viewModel = activity.viewModel
                viewModel.events.setValue(AppSettingsEvent.CopyToClipboard(viewModel.getAppInfo()))
            }
            7 -> { // copyTokenToClipboard
                val viewModel = activity.viewModel
                val token = viewModel.getPushTokenUseCase.getPushToken()
                // With no push token, no event is posted and nothing is copied.
                if (token != null) {
                    viewModel.events.setValue(AppSettingsEvent.CopyTokenToClipboard(token))
                }
            }
            8 -> { // resetMapBanner
                val viewModel = activity.viewModel
                viewModel.resetMapBannersUseCase.reset()
                viewModel.events.setValue(AppSettingsEvent.MapBannersReset)
            }
            9 -> { // show the formatted text in the binding's text view
                val adType = param as String
                activity.binding.tvAppBarLayoutText.text = activity.getString(R.string.app_bar_layout_ad_type_text, adType)
            }
            else -> { // feature toggle
                // Only the Pair type is checked here. A second element that is not a Boolean fails
                // later, when it is matched.
                val pair = param as Pair<String, Boolean>
                val (name, enabled) = pair
                val viewModel = activity.viewModel
                // The first feature with that name is used. An unknown name is ignored without any
                // event.
                val configFeature = viewModel.features.find { it.name == name }
                if (configFeature != null) {
                    when (enabled) {
                        true -> {
                            viewModel.enableFeatureUseCase.enableFeature(configFeature)
                        }
                        false -> {
                            viewModel.disableFeatureUseCase.disableFeature(configFeature)
                        }
                    }
                }
            }
        }
    }
}
