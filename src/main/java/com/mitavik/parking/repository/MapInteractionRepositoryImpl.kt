/*
 * Counts map gestures. A camera-move start stores a baseline position and zoom, and camera idle
 * classifies the change from that baseline through classifyInteraction, keeping every result
 * except Unclassified. The count properties tally the kept interactions by kind. Each read and
 * write of the shared baseline and list holds the instance's lock.
 */
package com.mitavik.parking.repository

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.domain.model.map.MapCameraPositionAndZoom
import com.mitavik.parking.domain.model.map.MapInteraction
import com.mitavik.parking.domain.repository.MapInteractionRepository

class MapInteractionRepositoryImpl : MapInteractionRepository {
    private var cameraPositionAndZoom: MapCameraPositionAndZoom? = null
    /**
     * Grows until reset. Each idle call that has a baseline adds at most one entry.
     */
    private val interactions = arrayListOf<MapInteraction>()

    override val dragActionCount: Int
        get() = synchronized(this) { interactions.count { it is MapInteraction.Drag } }

    override val zoomOutActionCount: Int
        get() = synchronized(this) { interactions.count { it is MapInteraction.ZoomOut } }

    override val zoomInActionCount: Int
        get() = synchronized(this) { interactions.count { it is MapInteraction.ZoomIn } }

    override fun trackCameraMoveStarted(cameraPositionCoordinate: Coordinate, zoom: Float) {
        synchronized(this) {
            cameraPositionAndZoom = MapCameraPositionAndZoom(cameraPositionCoordinate, zoom)
        }
    }

    /**
     * This method never replaces the baseline, so each move is classified against the last
     * trackCameraMoveStarted. Without a baseline, for example right after reset, nothing is recorded.
     */
    override fun trackCameraIdle(cameraPositionCoordinate: Coordinate, zoom: Float) {
        synchronized(this) {
            val newCameraPositionAndZoom = MapCameraPositionAndZoom(cameraPositionCoordinate, zoom)
            cameraPositionAndZoom?.let {
                val interaction: MapInteraction =
                    it.classifyInteraction(newCameraPositionAndZoom)
                if (interaction !is MapInteraction.Unclassified) {
                    interactions.add(interaction)
                }
            }
        }
    }

    /**
     * Clears both the baseline and the list, so all counts drop to 0 and idle calls are ignored
     * until the next trackCameraMoveStarted.
     */
    override fun reset() {
        synchronized(this) {
            cameraPositionAndZoom = null
            interactions.clear()
        }
    }
}
