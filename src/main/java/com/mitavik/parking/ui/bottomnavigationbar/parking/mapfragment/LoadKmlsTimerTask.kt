/*
 * On each timer tick, launches a coroutine in the view model's scope that loads KML data for the
 * pending coordinate on the Default dispatcher, but only while the map is active.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import java.util.TimerTask
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoadKmlsTimerTask(
    private val viewModel: ParkingMapViewModel,
) : TimerTask() {
    override fun run() {
        viewModel.launch {
            async(viewModel.dispatcherProvider.Default) {
                val coordinate = viewModel.coordinateToLoad
                // Only load when the coordinate differs from the last loaded one
                if (viewModel.fulfilment is ParkingMapFulfilment.ActiveMap &&
                    coordinate != null &&
                    coordinate != viewModel.loadedCoordinate
                ) {
                    viewModel.kmlLoader.load(coordinate)
                    // Recorded only after load returns, so a coordinate counts as loaded once
                    // loading completes.
                    viewModel.loadedCoordinate = coordinate
                }
            }
        }
    }
}
