/*
 * Starts Waze navigation to a destination through its universal link. It opens the Waze app when
 * one resolves, and otherwise lets any handler of the web URL open it.
 */
package com.mitavik.parking.service

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.domain.service.RouteService

class WazeRouteService(private val context: Context) : RouteService {

    override val id = "Waze"

    override fun calculateRoute(
        destination: Coordinate,
        currentLocation: Coordinate?
    ) {
        // The first intent is pinned to the Waze package; if nothing resolves it, a fresh unpinned
        // intent is built instead. currentLocation is ignored.
        val intent = buildNavigationIntent(destination).apply {
            setPackage("com.waze")
        }.takeIf { it.resolveActivity(context.packageManager) != null } ?: buildNavigationIntent(destination)

        context.startActivity(intent)
    }

    companion object {
        /**
         * Sets the destination as ll, requests navigation at zoom 17, and adds NEW_TASK so a plain
         * Context can start the intent.
         */
        fun buildNavigationIntent(destination: Coordinate) =
            Intent(
                Intent.ACTION_VIEW,
                "https://www.waze.com/ul".toUri().buildUpon()
                    .appendQueryParameter("ll", "${destination.latitude},${destination.longitude}")
                    .appendQueryParameter("navigate", "yes")
                    .appendQueryParameter("zoom", "17")
                    .build()
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }
}
