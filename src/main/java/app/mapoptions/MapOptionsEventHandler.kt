/*
 * Dispatches one MapOptionsActivity callback, chosen by ci. Index 0 takes a View and goes back,
 * and index 1 reacts to MapSettingsEvent values. Index 2 passes a chosen MapOverlayOption to the
 * view model, and any other index passes a KmlMap list to it. The argument is cast to the type its
 * index expects, so a wrong argument throws ClassCastException, and each branch returns Unit.
 */
package app.mapoptions

import android.view.View
import com.mitavik.account.ui.mapoptions.MapOptionsActivity
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.presentation.adapters.WelsaVioAdapter
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsEvent
import com.mitavik.core.presentation.extensions.openUrl

// ci selects which of the activity's callbacks this instance stands for.
class MapOptionsEventHandler(val activity: MapOptionsActivity, val ci: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (ci) {
            0 -> {
                (p1 as View)
                activity.onBackPressed()
                return Unit
            }
            1 -> {
                (p1 as MapSettingsEvent)
                // A refresh replaces the overlay adapter's list with the event's options, and an
                // event matching none of these branches is ignored.
                if (p1 is MapSettingsEvent.RefreshOverlayOptions) {
                    val overlayOptions = p1.overlayOptions
                    activity.overlayAdapter.submitList(overlayOptions)
                } else if (p1 is MapSettingsEvent.OpenAvailableCitiesWebsite) {
                    val url = p1.url
                    url.openUrl(activity)
                } else if (p1 == MapSettingsEvent.CloseScreen) {
                    activity.finish()
                }
                return Unit
            }
            2 -> {
                (p1 as MapOverlayOption)
                activity.viewModel.updateSelectedOption(p1)
                return Unit
            }
            else -> {
                (p1 as List<KmlMap>)
                activity.viewModel.updateKmlTariffAreas(p1)
                return Unit
            }
        }
    }
}
