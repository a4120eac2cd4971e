/*
 * Reacts to each new list of parking actions for the service in one of two modes, chosen by kind.
 * Kind 0 runs a repeating timer while the list has actions and cancels it when the list is empty.
 * Any other kind keeps one notification per action, keyed by an id derived from that action. It
 * removes notifications whose ids are no longer in the list and stops the service once the list is
 * empty.
 */
package app.drarivik

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.callbacks2.ActionRunnable
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.utils.timer.TimerImpl
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVik
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService

class ActiveDrariVikServiceObserver(
    private val service: ActiveDrariVikService,
    private val kind: Int
) : Observer<List<ParkingAction>> {

    override fun onChanged(value: List<ParkingAction>) {
        when (kind) {
            0 -> {
                if (value.isNotEmpty()) {
                    // The period is 1000 ms, so the runnable repeats each second on the service's
                    // lifecycle scope.
                    service.timer.schedule(
                        ActionRunnable(service, 25),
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
                val activeNotificationIds = service.lazyNotificationState.value.notifications.keys
                val nextNotificationIds = value.map {
                    ActiveDrariVik.getNotificationId(it)
                }
                // For example, shown ids {1, 2, 3} and actions mapping to [2, 3, 4] give
                // idsToRemove [1]; id 4 appears through showNotification below.
                val idsToRemove = activeNotificationIds.filter {
                    it !in nextNotificationIds
                }
                // The joined text is not used.
                idsToRemove.joinToString()

                if (value.isNotEmpty()) {
                    val ids = value.map { it.id }
                    ids.joinToString()
                    // Each action is shown again, so existing ids are refreshed with the action's
                    // current data.
                    value.forEach {
                        service.lazyNotificationState.value.showNotification(
                            notificationId = ActiveDrariVik.getNotificationId(it),
                            notification = ActiveDrariVik(
                                context = service,
                                builder = service.notificationBuilderFactory.createBuilder(service),
                                correctedCurrentTimeMillisUseCase = service.getCorrectedCurrentTimeMillisUseCase,
                                parkingAction = it,
                                externalSteps = service.externalSteps
                            )
                        )
                    }
                    idsToRemove.forEach { service.lazyNotificationState.value.removeNotification(it) }
                } else {
                    idsToRemove.forEach { service.lazyNotificationState.value.removeNotification(it) }
                    // With an empty list, every shown id is stale, so all of them are removed
                    // before the service stops itself.
                    service.stopSelf()
                }
            }
        }
    }
}
