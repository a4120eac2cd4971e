/*
 * Reacts to each new list of parking actions for the immediate-notification service in one of two
 * modes, chosen by kind. Kind 0 runs a repeating timer while the list has actions and cancels it
 * when the list is empty. Any other kind keeps one immediate notification per action, keyed by an
 * id derived from that action. It removes notifications whose ids are no longer in the list and
 * stops the service once the list is empty.
 */
package app.drarivik

import android.app.Notification
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.callbacks2.ActionRunnable
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.utils.timer.TimerImpl
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotification
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotificationService
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVik

class ImmediateNotificationServiceObserver(
    private val service: ActiveParkingImmediateNotificationService,
    private val kind: Int
) : Observer<List<ParkingAction>> {

    override fun onChanged(value: List<ParkingAction>) {
        when (kind) {
            0 -> {
                if (value.isNotEmpty()) {
                    // The period is 1000 ms, so the runnable repeats each second on the service's
                    // lifecycle scope.
                    service.timer.schedule(
                        ActionRunnable(service, 24),
                        TimerImpl.initialDelay,
                        1000,
                        service.lifecycleScope
                    )
                } else {
                    service.timer.cancel()
                }
            }
            else -> {
                // These are the ids currently shown, compared with the new list to find stale
                // notifications.
                val activeNotificationIds = service.lazyNotifier.value.notifications.keys
                val nextNotificationIds = value.map {
                    ActiveDrariVik.getNotificationId(it)
                }
                // For example, shown ids {5, 6} and actions mapping to [6, 7] give idsToRemove
                // [5]; id 7 appears through showNotification below.
                val idsToRemove = activeNotificationIds.filter {
                    it !in nextNotificationIds
                }
                // The joined text is not used.
                idsToRemove.joinToString()

                if (value.isNotEmpty()) {
                    val ids = value.map { it.id }
                    ids.joinToString()
                    value.forEach {
                        // Each builder gets FOREGROUND_SERVICE_IMMEDIATE, so the platform shows
                        // the notification without its usual foreground-service delay.
                        service.lazyNotifier.value.showNotification(
                            notificationId = ActiveDrariVik.getNotificationId(it),
                            notification = ActiveParkingImmediateNotification(
                                context = service,
                                builder = service.notificationBuilderFactory.createBuilder(service)
                                    .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE),
                                getCorrectedCurrentTimeMillisUseCase = service.getCorrectedCurrentTimeMillisUseCase,
                                parkingAction = it,
                                externalSteps = service.externalSteps
                            )
                        )
                    }
                    idsToRemove.forEach { service.lazyNotifier.value.removeNotification(it) }
                } else {
                    idsToRemove.forEach { service.lazyNotifier.value.removeNotification(it) }
                    // With an empty list, every shown id is stale, so all of them are removed
                    // before the service stops itself.
                    service.stopSelf()
                }
            }
        }
    }
}
