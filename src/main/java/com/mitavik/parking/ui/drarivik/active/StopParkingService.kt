/*
 * Stops a parking action in the background when the service is started with an intent that carries
 * a parking action id, then reports the result. Dependencies are injected in onCreate, which runs
 * before any onStartCommand. Each start launches a coroutine on serviceScope. That coroutine calls
 * the stop use case on the IO dispatcher, posts a success or failure notification, and records the
 * same analytics event with three trackers. Cancelling the scope in onDestroy ends any work still
 * running.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Intent
import androidx.lifecycle.LifecycleService
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.navigation.ExternalSteps
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StopParkingService : LifecycleService() {

    @Inject
    lateinit var stopParkingUseCase: StopParkingUseCase

    @Inject
    lateinit var syncParkingActionsUseCase: SyncParkingActionsUseCase

    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var notificationBuilderFactory: NotificationBuilderFactory

    @Inject
    lateinit var externalSteps: ExternalSteps

    @Inject
    lateinit var parkingAnalyticsManager: ParkingAnalyticsManager

    /**
     * This scope belongs to the service and runs on the main thread. Because it uses a plain Job,
     * one failing child coroutine cancels the scope and all its other children.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields. Reading any of them before this line would throw
        // UninitializedPropertyAccessException.
        ParkingApplication.getInstance(this).inject(this)
    }

    override fun onDestroy() {
        // The scope is cancelled before super so that in-flight stop, sync and notification
        // coroutines end together with the service.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent launches nothing, and the method still returns START_NOT_STICKY.
        intent?.let {
            // If the extra is missing, the id is 0, and 0 is passed to the stop use case.
            val parkingActionId = it.getLongExtra("parkingActionId", 0)
            serviceScope.launch {
                val response = withContext(coroutineContextProvider.ioDispatcher) {
                    // The stop time is read when this block runs on the IO dispatcher, as epoch
                    // milliseconds.
                    stopParkingUseCase.stopParking(parkingActionId, System.currentTimeMillis())
                }
                when (response.state) {
                    ResourceStatus.SUCCESS -> {
                        // A null value passes this cast, so the success notification is built with
                        // a null action; a value of any other type would throw ClassCastException.
                        val stoppedParkingAction = response.value as ParkingAction?
                        serviceScope.launch {
                            withContext(coroutineContextProvider.ioDispatcher) {
                                syncParkingActionsUseCase.syncParkingActions()
                            }
                        }
                        val newNotification = StopParkingSuccessNotification(
                            context = this@StopParkingService,
                            builder = notificationBuilderFactory.createBuilder(this@StopParkingService),
                            notificationId = parkingActionId,
                            parkingAction = stoppedParkingAction,
                            externalSteps = externalSteps
                        )
                        // The tag PARKING_STATE and the action id narrowed to Int, which keeps the
                        // low 32 bits (4294967297 becomes 1), are passed here; the failure branch
                        // passes the same tag and id.
                        notificationHelper.notify(
                            this@StopParkingService,
                            "PARKING_STATE",
                            newNotification.notificationId.toInt(),
                            newNotification.build()
                        )
                    }
                    else -> {
                        // Every state other than SUCCESS, including loading or unknown states, is
                        // handled as a failure.
                        val newNotification = StopParkingFailedNotification(
                            context = this@StopParkingService,
                            builder = notificationBuilderFactory.createBuilder(this@StopParkingService),
                            parkingActionId = parkingActionId
                        )
                        notificationHelper.notify(
                            this@StopParkingService,
                            "PARKING_STATE",
                            newNotification.parkingActionId.toInt(),
                            newNotification.build()
                        )
                    }
                }
                // The properties are built once and spread into all three trackers, so each gets
                // identical values. This runs after either branch.
                val eventProperties = listOf(
                    EventProperty("Source", "Notification"),
                    EventProperty("ParkingActionId", parkingActionId)
                ).toTypedArray()
                parkingAnalyticsManager.trackEventWithProperties(
                    "IntentStopParking",
                    *eventProperties
                )
                parkingAnalyticsManager.trackMixpanelEvent(
                    "IntentStopParking",
                    *eventProperties
                )
                parkingAnalyticsManager.trackBrazeEvent(
                    "IntentStopParking",
                    *eventProperties
                )
            }
        }
        // If the process is killed, the system does not recreate the service to deliver this
        // intent again.
        return START_NOT_STICKY
    }

    companion object {
        const val notificationId = 0
    }
}
