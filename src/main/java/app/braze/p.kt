package app.braze

import android.location.Location

/**
 * Location client that keeps the last location that callbacks.LocationConsumer hands on.
 */
class p {
    @Volatile
    var lastLocation: Location? = null

    companion object {
        @JvmStatic fun a(client: p, location: Location) { client.lastLocation = location }
    }
}
