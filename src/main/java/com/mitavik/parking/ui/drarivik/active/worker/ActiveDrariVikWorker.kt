/*
 * Keeps an ongoing notification for each parking action that still has time left, and reports
 * analytics when one ends. doWork collects the active-action flow. On the first non-empty list it
 * starts the tick handler and then suspends inside showNotification, which recomputes the active
 * list on every flow emission or tick. Each result goes to updateNotifications.
 * activeParkingActions holds the previous result so ended actions can be found by comparing
 * notification ids, and the notifications map records which ids have been posted.
 */
package com.mitavik.parking.ui.drarivik.active.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.filterWithRemainingTime
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionFlowUseCase
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVik
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ActiveDrariVikWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase,
    private val retrieveActiveParkingActionFlowUseCase: RetrieveActiveParkingActionFlowUseCase,
    private val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val externalSteps: ExternalSteps
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Active list from the previous recomputation; comparing it with the next list shows which
     * actions ended.
     */
    private val activeParkingActions = MutableStateFlow(emptyList<ParkingAction>())

    private val tickHandler = TickHandler()
    /**
     * Keyed by ActiveDrariVik notification id; its keys decide which posted notifications to
     * cancel.
     */
    private val notifications = mutableMapOf<Int, Notification>()

    /**
     * Returns success only after the collected flow completes, because showNotification suspends
     * this collector while its own collection runs.
     */
    override suspend fun doWork(): Result {
        retrieveActiveParkingActionFlowUseCase()
            .apply {
                collect {
                    handleActions(it)
                }
            }

        return Result.success()
    }

    private suspend fun handleActions(
        parkingActions: List<ParkingAction>
    ) {
        if (parkingActions.isEmpty()) return

        // Uses the worker's own coroutine context, so any coroutine the handler launches in this
        // scope is a child of the running work and is cancelled with it.
        tickHandler.start(CoroutineScope(coroutineContext))

        showNotification()
    }

    private suspend fun showNotification() {
        retrieveActiveParkingActionFlowUseCase()
            .combine(
                tickHandler.ticks
            ) { parkingActions, _ ->

                val correctedTime = getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis()
                // The combined value is re-cast element by element; anything that is not a list
                // gives an empty active list.
                val active = (parkingActions as? List<*>)
                    ?.mapNotNull { it as? ParkingAction }
                    ?.let { it.filterWithRemainingTime(correctedTime) }
                    ?: emptyList()

                val activeIds = active.map { ActiveDrariVik.getNotificationId(it) }
                // Example: stored [A, B] and new active [A] give removed [B], because B's id is
                // missing from activeIds.
                val removed = activeParkingActions.value.filterNot {
                    activeIds.contains(ActiveDrariVik.getNotificationId(it))
                }
                // Stored before the analytics and notification updates, which read this value
                // rather than the emitted list.
                activeParkingActions.value = active

                // Analytics fire for each action as it ends, and only for on-street
                // start-stop movable zones; a null id is reported as 0.
                removed.filter { it.zone?.isOnStreetStartStopMovableStop() == true }.forEach {
                    parkingAnalyticsManager.trackParkingStopped(it.id ?: 0)
                }

                if (active.isEmpty()) {
                    // With nothing active the ticks stop; later recomputations then come only from
                    // the action flow.
                    tickHandler.job?.cancelAndJoin()
                }

                active
            }.collect {
                updateNotifications(it)
            }
    }

    private suspend fun updateNotifications(
        parkingActions: List<ParkingAction>
    ) {
        // Notifications are rebuilt from the stored active parking actions
        val active = activeParkingActions.value

        val activeIds =
            active.map { ActiveDrariVik.getNotificationId(it) }

        // Ids posted earlier whose action is no longer active; for the example above this cancels
        // B's notification.
        notifications.keys.filterNot {
            activeIds.contains(it)
        }.forEach {
            // This worker is cancelled only once no active parking action remains.
            synchronized(this) {
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Cancelled both in the system and in the map, so later passes do not cancel the
                // same id again.
                notificationManager.cancel(it)
                notifications.remove(it)
                if (active.isEmpty()) {
                    WorkManagerImpl.getInstance(applicationContext)
                        .cancelWorkById(id)
                }
            }
        }

        // With nothing active, no notification is built and the tick job is stopped here as well.
        if (active.isEmpty()) {
            tickHandler.job?.cancelAndJoin()
            return
        }

        active.forEach {
            val builder = notificationBuilderFactory.createBuilder(applicationContext)

            val notification = ActiveDrariVik(
                applicationContext,
                builder,
                getCorrectedCurrentTimeMillisUseCase,
                it,
                externalSteps
            ).build()

            // Rebuilt on every tick, so the latest build replaces the stored one for the same id.
            notifications[ActiveDrariVik.getNotificationId(it)] =
                notification

            // From API 34 the foreground info passes a service type, here the special-use type.
            val foregroundInfo = if (Build.VERSION.SDK_INT >= 34) {
                @Suppress("InlinedApi")
                ForegroundInfo(
                    ActiveDrariVik.getNotificationId(it),
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            } else {
                ForegroundInfo(
                    ActiveDrariVik.getNotificationId(it),
                    notification
                )
            }

            // Called once per active action, each time with that action's notification id.
            setForeground(foregroundInfo)
        }
    }
}
