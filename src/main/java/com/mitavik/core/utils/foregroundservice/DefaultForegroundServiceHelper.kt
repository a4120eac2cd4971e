/*
 * Moves the given service into the foreground with a new notification and takes it out again,
 * logging each step to Crashlytics as a breadcrumb.
 */
package com.mitavik.core.utils.foregroundservice

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class DefaultForegroundServiceHelper(
    private val service: Service
) : ForegroundServiceHelper {

    override fun startForeground(id: Int, notification: Notification) {
        // Detaching first leaves any earlier foreground notification on screen but no longer bound
        // to the service, so switching ids does not make the old one disappear.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
        if (Build.VERSION.SDK_INT >= 34) {
            // API 34+ foreground start, with the special-use type the app declares from API 34
            service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            service.startForeground(id, notification)
        }
        FirebaseCrashlytics.getInstance().log("startForegroundAndDetachPreviousNotification")
    }

    override fun stopForeground() {
        FirebaseCrashlytics.getInstance().log("stopForeground")
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }
}
