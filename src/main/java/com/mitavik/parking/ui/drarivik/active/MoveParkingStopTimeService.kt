/*
 * Extends a parking action by a default duration in the background and reports the outcome as a
 * notification. Each start command reads the action id from the intent and launches processAction
 * on a main-thread scope. The use case runs on the IO context, then a success or failure
 * notification is posted under the same tag and the action's id. The scope lives until onDestroy
 * cancels it.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Intent
import androidx.lifecycle.LifecycleService
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.domain.usecase.parking.MoveParkingStopTimeUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoveParkingStopTimeService : LifecycleService() {

    @Inject
    lateinit var moveParkingStopTimeUseCase: MoveParkingStopTimeUseCase

    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var notificationBuilderFactory: NotificationBuilderFactory

    /**
     * The Job lets onDestroy cancel every launched request at once.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate() {
        super.onCreate()
        ParkingApplication.getComponent(this).inject(this)
    }

    override fun onDestroy() {
        // Cancelling before super means a move still in flight when the service is destroyed posts
        // no notification.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        intent?.let {
            // A missing extra yields 0L, which is still passed on to the use case.
            val parkingActionId = it.getLongExtra("parkingActionId", 0L)
            serviceScope.launch {
                processAction(parkingActionId)
            }
        }

        // With START_NOT_STICKY, a request lost when the process is killed is not redelivered.
        return START_NOT_STICKY
    }

    private suspend fun processAction(parkingActionId: Long) {
        val resource = withContext(coroutineContextProvider.io()) {
            moveParkingStopTimeUseCase.moveStopTimeWithDefaultDuration(
                parkingActionId,
                System.currentTimeMillis()
            )
        }

        if (resource.state == ResourceStatus.SUCCESS) {
            // The value may be null even on success; the success notification then shows only its
            // title.
            val parkingAction = resource.value as ParkingAction?
            val flags = DEFAULT_FLAGS
            val builder = notificationBuilderFactory.createBuilder(this)
            val notificationId =
                MoveParkingStopTimeSuccessNotification(
                    this,
                    builder,
                    parkingActionId,
                    parkingAction
                ).apply {
                    // toInt keeps the low 32 bits, so id 4294967297 becomes 1; success and failure
                    // use the same tag and id for one action.
                    notificationHelper.notify(
                        this@MoveParkingStopTimeService,
                        "PARKING_STATE",
                        this.parkingActionId.toInt(),
                        build()
                    )
                }
        } else {
            val flags = DEFAULT_FLAGS
            val builder = notificationBuilderFactory.createBuilder(this)
            val notificationId =
                MoveParkingStopTimeFailedNotification(this, builder, parkingActionId).apply {
                    notificationHelper.notify(
                        this@MoveParkingStopTimeService,
                        "PARKING_STATE",
                        this.parkingActionId.toInt(),
                        build()
                    )
                }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
