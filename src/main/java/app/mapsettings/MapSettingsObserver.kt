/*
 * Routes values from LiveData streams into MapSettingsFragment. One class serves as several
 * observers, and the kind fixed at construction picks the branch that every onChanged call takes.
 * Kind 0 handles screen events, kind 1 passes a chosen overlay option to the view model, and any
 * other kind passes a list of KML maps.
 */
package app.mapsettings

import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsEvent
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.models.mapoverlaylegends.OverlayOptionUIModel
import com.mitavik.parking.ui.bottomnavigationbar.components.settings.MapSettingsFragment

// kind selects which of the fragment's observers this instance acts as
class MapSettingsObserver(val fragment: MapSettingsFragment, val kind: Int) : Observer<Any?> {
    /**
     * Each branch casts to a non-null type, so a null or mistyped value throws instead of being
     * ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                when (val event = value as MapSettingsEvent) {
                    MapSettingsEvent.CloseScreen -> fragment.dismiss()
                    is MapSettingsEvent.RefreshOverlayOptions -> fragment.overlayAdapter?.submitList(
                        event.overlayOptions
                    )
                    is MapSettingsEvent.OpenAvailableCitiesWebsite -> event.url.openUrl(fragment.requireContext())
                }
            }
            1 -> fragment.viewModel.updateSelectedOption(value as MapOverlayOption)
            else -> fragment.viewModel.updateKmlTariffAreas(value as List<KmlMap>)
        }
    }
}
