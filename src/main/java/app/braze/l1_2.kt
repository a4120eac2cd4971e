package app.braze

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Task results for the geofence calls: callbacks.TaskResultListener reports to its host [t1],
 * callbacks.TaskSuccessListener reports geofences that were registered (a) or removed (b).
 */
class l1_2 {
    companion object {
        /** The geofences whose registration succeeded and that were not removed since. */
        @JvmStatic val registeredGeofences = CopyOnWriteArraySet<Any?>()

        @JvmStatic fun a(host: t1, exception: Exception) { host.failure = exception }
        @JvmStatic fun a(host: t1, result: Void?) { host.failure = null }

        @JvmStatic fun a(context: Context, geofences: List<*>, result: Void?) {
            registeredGeofences.addAll(geofences)
        }

        @JvmStatic fun b(context: Context, geofences: List<*>, result: Void?) {
            registeredGeofences.removeAll(geofences.toSet())
        }
    }
}
