/*
 * Holds the map settings option list and turns user actions into analytics, stored preferences and
 * events for the view. applyExtras must run first: it reads the mode and expand flag and builds
 * the mutable overlayOptions list, which the other list methods read or change. The methods that
 * change the list end in emitOverlayOptions, which posts copied models through events; the website
 * action posts its own event.
 */
package com.mitavik.core.presentation.bottomnavigationbar.components.settings

import androidx.annotation.MainThread
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.MapSettingsMode
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMapTariffArea
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.models.mapoverlaylegends.OverlayOptionUIModel

class MapSettingsViewModel(
    val getPreferredMapOverlayOptionLiveDataUseCase: GetPreferredMapOverlayOptionLiveDataUseCase,
    private val updatePreferredMapOverlayOptionUseCase: UpdatePreferredMapOverlayOptionUseCase,
    private val getMapOverlayOptionsUseCase: GetMapOverlayOptionsUseCase,
    val getMapKmlsLiveDataUseCase: GetMapKmlsLiveDataUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val retrieveMapOverlayButtonTextsUseCase: RetrieveMapOverlayButtonTextsUseCase,
    val parkingExternalAnalytics: ParkingExternalAnalytics
) : BaseViewModel() {
    /**
     * Carries both full list refreshes and one-off actions to the view.
     */
    val events = SingleLiveEvent<MapSettingsEvent>()

    /**
     * Built only in applyExtras, so reading it earlier throws
     * UninitializedPropertyAccessException; items are changed in place and copied out on emit.
     */
    private lateinit var overlayOptions: ArrayList<OverlayOptionUIModel>
    private var shouldInfoBeExpandedAlways = false
    /**
     * Decides which options getOverlayOptions returns.
     */
    var mode: MapSettingsMode = MapSettingsMode.Management

    fun updateKmlTariffAreas(kmlList: List<KmlMap>) {
        // Only the first KML option receives the tariff areas; without one, the list is still
        // re-emitted unchanged.
        overlayOptions.find { it.mapOverlayOption == MapOverlayOption.KML }?.let { overlayOption ->
            val allTariffAreas = mutableListOf<KmlMapTariffArea>()

            // Null or empty tariff lists are skipped, so areas from all maps are merged in map
            // order before sorting.
            kmlList.forEach { kml ->
                kml.getTariffAreas()?.let { tariffAreas ->
                    if (tariffAreas.isNotEmpty()) allTariffAreas.addAll(tariffAreas)
                }
            }

            // Entries with an order come before those whose order is null or empty. Then they sort
            // by numeric value, where a non-numeric order gives null and nulls sort first. Last,
            // they sort by first character. For example, orders "10", "2", "A", "" end up as "A",
            // "2", "10", "".
            val list = allTariffAreas.sortedWith(
                compareBy(
                    { it.getOrder().isNullOrEmpty() },
                    { it.getOrder()?.toIntOrNull() },
                    { it.getOrder()?.toCharArray()?.getOrNull(0) }
                )
            )

            overlayOption.tariffInfo = list.toList()
        }

        emitOverlayOptions()
    }

    @MainThread
    fun openAvailableCitiesWebsite() {
        parkingExternalAnalytics.trackAvailableCitiesInfoRead()

        // The URL is built from the language code derived from the account UI culture.
        val uiCulture = getAccountUiCultureUseCase.resolveUiCulture()
        val cultureCode = Language.fromUiCulture(uiCulture)

        events.value = MapSettingsEvent.OpenAvailableCitiesWebsite(CoreUrls.getFindAndParkUrl(cultureCode))
    }

    @MainThread
    fun onOverlayOptionSelected(position: Int) {
        // position indexes overlayOptions directly, so an out-of-range value throws.
        val selectedOption = overlayOptions[position].mapOverlayOption

        when (selectedOption) {
            MapOverlayOption.NONE -> {
                parkingExternalAnalytics.trackNoneOverlaySelected()
                parkingExternalAnalytics.trackMapOverlayChanged(MapOverlayOption.NONE)
            }

            MapOverlayOption.KML -> {
                parkingExternalAnalytics.trackKmlOverlaySelected()
                parkingExternalAnalytics.trackMapOverlayChanged(MapOverlayOption.KML)
            }

            MapOverlayOption.FINDANDPARK -> {
                parkingExternalAnalytics.trackParkingPredictionsOverlaySelected()
                parkingExternalAnalytics.trackMapOverlayChanged(MapOverlayOption.FINDANDPARK)
            }

            // UNKNOWN sends no analytics but is still stored as the preference below.
            MapOverlayOption.UNKNOWN -> Unit
        }

        // isSelected is not changed here; only updateSelectedOption marks the list.
        updatePreferredMapOverlayOptionUseCase.update(selectedOption)
    }

    @MainThread
    fun updateSelectedOption(preferredMapOverlayOption: MapOverlayOption?) {
        // Every flag is recomputed by equality with the preference, so earlier selections are
        // cleared.
        overlayOptions.forEach {
            it.isSelected = preferredMapOverlayOption == it.mapOverlayOption
        }

        emitOverlayOptions()
    }

    @MainThread
    fun toggleInfoExpanded(position: Int) {
        // Flips the flag in place; analytics fire only when an item opens, not when it closes.
        val isOpened = !overlayOptions[position].isOpened
        overlayOptions[position].isOpened = isOpened

        if (isOpened) {
            overlayOptions[position].mapOverlayOption.also {
                parkingExternalAnalytics.trackMapOverlayOpened(selectedLayer = it)
            }
        }

        emitOverlayOptions()
    }

    fun emitOverlayOptions() {
        // New model instances are emitted so later in-place changes do not alter a list already
        // sent; tariffInfo lists are still shared by reference.
        val list = overlayOptions.map {
            OverlayOptionUIModel(
                mapOverlayOption = it.mapOverlayOption,
                mapOverlayButtonTextsOption = it.mapOverlayButtonTextsOption,
                isSelected = it.isSelected,
                isOpened = it.isOpened,
                tariffInfo = it.tariffInfo
            )
        }

        events.value = MapSettingsEvent.RefreshOverlayOptions(list)
    }

    override fun applyExtras(extras: Extras?) {
        // A null extras, or extras of another type, falls back to Management mode with collapsed
        // info.
        val mapSettingsExtras = extras as? MapSettingsExtras
        mode = mapSettingsExtras?.mode ?: MapSettingsMode.Management
        shouldInfoBeExpandedAlways =
            if (extras is MapSettingsExtras) mapSettingsExtras?.shouldInfoBeExpandedAlways ?: false else false

        // Every option starts unselected, with no tariff info, and open only when info should
        // always be expanded; updateSelectedOption and updateKmlTariffAreas fill in the rest.
        val horizontalOverlayOptions = getMapOverlayOptionsUseCase.getOverlayOptions(mode).map {
            OverlayOptionUIModel(
                mapOverlayOption = it,
                mapOverlayButtonTextsOption = retrieveMapOverlayButtonTextsUseCase.getButtonTexts(),
                isSelected = false,
                isOpened = shouldInfoBeExpandedAlways,
                tariffInfo = emptyList()
            )
        }
        overlayOptions = horizontalOverlayOptions as ArrayList<OverlayOptionUIModel>
    }
}
