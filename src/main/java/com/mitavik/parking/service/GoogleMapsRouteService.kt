/*
 * Opens turn-by-turn navigation to a destination. It tries the Google Maps app first and falls
 * back to a web directions URL when nothing in that package can handle the navigation intent.
 */
package com.mitavik.parking.service

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.domain.service.RouteService

class GoogleMapsRouteService(private val context: Context) : RouteService {

    override val id = "Google Maps"

    override fun calculateRoute(
        destination: Coordinate,
        currentLocation: Coordinate?
    ) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            "google.navigation:q=${destination.latitude},${destination.longitude}".toUri()
        ).apply {
            // NEW_TASK is needed because the activity is started from a plain Context, not
            // necessarily an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            setPackage("com.google.android.apps.maps")
        }.takeIf { it.resolveActivity(context.packageManager) != null } ?: run {
            var uriBuilder = "https://www.google.com/maps/dir/?api=1".toUri().buildUpon()
                .appendQueryParameter("destination", "${destination.latitude},${destination.longitude}")
                    // The current location is used only by the fallback URL, as its origin; when
                    // it is null, no origin is sent.
                    if (currentLocation != null) {
                        uriBuilder =
                            uriBuilder.appendQueryParameter("origin", "${currentLocation.latitude},${currentLocation.longitude}")
                    }
            Intent(Intent.ACTION_VIEW, uriBuilder.build()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        context.startActivity(intent)
    }
}
