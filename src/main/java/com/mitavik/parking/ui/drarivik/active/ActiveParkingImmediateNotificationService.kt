/*
 * Keeps an Immediate Parking notification in step with the user's active parking actions and stops
 * itself once none is running. onCreate injects the dependencies before reading the use case. The
 * active list is a MediatorLiveData, recomputed whenever the source emits or the 30-second timer
 * posts to refreshTrigger. The first running action is rendered into a notification with a fixed
 * tag and id 0, and an empty list cancels it.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Intent

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.notification.AndroidAppNotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.core.utils.timer.TimerImpl
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.navigation.ExternalSteps

import javax.inject.Inject

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Service to display or remove Immediate Parking notifications according to user's active parking(s)
 */
class ActiveParkingImmediateNotificationService : LifecycleService() {

    @Inject
    lateinit var retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase

    @Inject
    lateinit var getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var androidAppNotificationBuilderFactory: AndroidAppNotificationBuilderFactory

    @Inject
    lateinit var externalSteps: ExternalSteps

    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    lateinit var parkingAnalyticsManager: ParkingAnalyticsManager

    /**
     * Lazy, so the factory is used only after injection in onCreate; one builder then serves every
     * refresh.
     */
    private val notificationBuilder by lazy {
        androidAppNotificationBuilderFactory.createBuilder(this)
    }

    // An object that permits to trigger / schedule a periodic job, letting us refresh the Immediate Parking Notification
    val timer = TimerImpl()

    /**
     * Carries no data; each value only makes the filter below run again at a newer time.
     */
    private val refreshTrigger = MutableLiveData<Unit>()

    private val activeParkingActions = MediatorLiveData<List<ParkingAction>>()

    /**
     * Injects the dependencies and observes the active parking actions to show, refresh or dismiss
     * the Immediate Parking notification
     */
    override fun onCreate() {
        super.onCreate()

        // Must run before any injected field is touched, because the use case is read on the next
        // line.
        ParkingApplication[this].inject(this)
        val source = retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions()

        // Recomputed on both inputs, so parkings that start or end between source updates are
        // picked up on a refresh tick.
        activeParkingActions.combineLiveData(
            source,
            refreshTrigger
        ) {
            // Keeps actions running at the corrected time. For example, start 1000 and stop 2000
            // is kept at 1500 but dropped at 2000, since stop is exclusive. A null start counts as
            // already started and a null stop as open-ended.
            activeParkingActions.value = source.value.orEmpty().filter {
                it.isImmediateParkingActive(getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis())
            }
        }

        source.observe(this@ActiveParkingImmediateNotificationService) { parkingActions ->
            if (parkingActions.any { it.isImmediateParkingActive(getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis()) }) {
                // refresh regularly to keep values up to date
                timer.schedule({
                    // Uses postValue because the tick runs on Dispatchers.Default, off the main
                    // thread.
                    refreshTrigger.postValue(Unit)
                }, 0L, TimeUnit.SECONDS.toMillis(30), CoroutineScope(Dispatchers.Default))
            } else {
                stopSelf()
            }
        }
        activeParkingActions.observe(this@ActiveParkingImmediateNotificationService) { activeParkingActions ->
            if (activeParkingActions.isNotEmpty()) {
                // Only the first running action is rendered, because one tag and id hold a single
                // notification.
                val notifier = ActiveParkingImmediateNotification(
                    context = this@ActiveParkingImmediateNotificationService,
                    builder = notificationBuilder,
                    getCorrectedCurrentTimeMillisUseCase = getCorrectedCurrentTimeMillisUseCase,
                    parkingAction = activeParkingActions.first(),
                    externalSteps = externalSteps
                )
                notificationHelper.notify(this@ActiveParkingImmediateNotificationService, NOTIFICATION_TAG, DEFAULT_START_VALUE, notifier.build())
            } else {
                // Cancels with the same id and tag used for notify, then ends the service.
                notificationHelper.cancel(this@ActiveParkingImmediateNotificationService, DEFAULT_START_VALUE, NOTIFICATION_TAG)
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        // Stops the periodic refresh so it cannot post after the service is gone.
        timer.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY
    }

    companion object {
        const val DEFAULT_START_VALUE: Int = 0
        private const val NOTIFICATION_TAG = "ImmediateParking"
    }
}

/**
 * An immediate parking is running at [nowMillis]: it has started and not yet stopped.
 */
internal fun ParkingAction.isImmediateParkingActive(nowMillis: Long): Boolean =
    (startUtc?.time ?: 0L) <= nowMillis && (stopUtc?.time ?: Long.MAX_VALUE) > nowMillis
