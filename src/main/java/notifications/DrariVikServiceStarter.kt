/*
 * Starts one of two foreground services from the integration service's context when run. Id 0
 * starts ActiveParkingImmediateNotificationService and any other id starts ActiveDrariVikService,
 * both through NotificationHelper2.startForegroundService with an explicit Intent.
 */
package notifications

import android.content.Intent
import app.services.NotificationHelper2
import com.mitavik.integration.parking.MitavikDrariVikService
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotificationService
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService

class DrariVikServiceStarter(val service: MitavikDrariVikService,
    val id: Int,
) : Runnable {

    override fun run(): Unit = when (id) {
        0 -> NotificationHelper2.startForegroundService(service.context, Intent(service.context, ActiveParkingImmediateNotificationService::class.java))
        else -> NotificationHelper2.startForegroundService(service.context, Intent(service.context, ActiveDrariVikService::class.java))
    }
}
