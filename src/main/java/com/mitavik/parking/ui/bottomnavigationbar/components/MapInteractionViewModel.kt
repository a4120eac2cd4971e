/*
 * Passes map view lifecycle and camera events to use cases that record map interaction, and
 * returns the collected stats on request. Both onViewStarted and onViewStopped reset that record.
 * getSessionStats therefore has to be read while the view is shown, before onViewStopped clears
 * the data.
 */
package com.mitavik.parking.ui.bottomnavigationbar.components

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.parking.domain.model.map.MapInteractionStats
import com.mitavik.parking.domain.usecase.map.GetMapInteractionStatsUseCase
import com.mitavik.parking.domain.usecase.map.ResetMapInteractionsUseCase
import com.mitavik.parking.domain.usecase.map.TrackMapCameraIdleUseCase
import com.mitavik.parking.domain.usecase.map.TrackMapCameraMoveStartedUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class MapInteractionViewModel(
    private val trackMapCameraMoveStartedUseCase: TrackMapCameraMoveStartedUseCase,
    private val trackMapCameraIdleUseCase: TrackMapCameraIdleUseCase,
    private val resetMapInteractionsUseCase: ResetMapInteractionsUseCase,
    private val getMapInteractionStatsUseCase: GetMapInteractionStatsUseCase,
    val analyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    /**
     * A new session of map interactions starts each time the map is shown.
     */
    fun onViewStarted() = resetMapInteractionsUseCase.resetMapInteractions()

    /**
     * Resetting here clears any stats that were not fetched through getSessionStats before the
     * stop.
     */
    fun onViewStopped() = resetMapInteractionsUseCase.resetMapInteractions()

    /**
     * Records the position and zoom where a camera move begins; onCameraIdle records where the
     * move comes to rest.
     */
    fun onMoveStarted(coordinate: Coordinate, zoom: Float) =
        trackMapCameraMoveStartedUseCase.trackCameraMoveStarted(coordinate, zoom)

    fun onCameraIdle(coordinate: Coordinate, zoom: Float) =
        trackMapCameraIdleUseCase.trackMapCameraIdle(coordinate, zoom)

    /**
     * Returns the record built from the move and idle calls made since the last reset.
     */
    fun getSessionStats(): MapInteractionStats = getMapInteractionStatsUseCase.collectMapInteractionStats()
}
