package coil.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

interface NetworkObserver {

    /** Returns the state this observer currently reports. */
    fun a(): Boolean

    /** Shutdown this observer. */
    fun shutdown()

    interface Listener {
        fun a(isConnected: Boolean)
    }

    companion object {

        /** Create the default [NetworkObserver]. */
        fun a(context: Context, listener: Listener): NetworkObserver {
            val connectivityManager =
                ContextCompat.getSystemService(context, ConnectivityManager::class.java)

            // Only use a real observer if we have the network state permission.
            val isReady =
                connectivityManager != null && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                ) == PackageManager.PERMISSION_GRANTED

            // Starts as the empty observer so that a missing service, a denied permission or a
            // failing constructor still returns a usable observer.
            var shutdown: NetworkObserver = EmptyNetworkObserver
            if (isReady) {
                try {
                    // The !! cannot throw here, because isReady is only true when
                    // connectivityManager is non-null.
                    shutdown = NetworkObserverApi21(connectivityManager!!, listener)
                } catch (e: Exception) {
                    // Fall back to the empty observer.
                }
            }
            return shutdown
        }
    }
}
