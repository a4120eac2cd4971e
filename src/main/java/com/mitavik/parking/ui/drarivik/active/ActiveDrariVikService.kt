/*
 * Keeps a notification in step with the user's active parking actions while any exist, and stops
 * the service once none remain. After injection in onCreate, the repository's LiveData and a
 * once-per-second refresh trigger both feed activeParkingActions. Its observer renders the first
 * action, flagging when there are more, through ActiveDrariVikState. The timer starts only after
 * the source emits a non-null list, so ticks never come before there is data to show.
 */
package com.mitavik.parking.ui.drarivik.active

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.core.utils.timer.TimerImpl
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.navigation.ExternalSteps
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ActiveDrariVikService : LifecycleService() {

    @Inject
    lateinit var retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase

    @Inject
    lateinit var correctedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var notificationBuilderFactory: NotificationBuilderFactory

    @Inject
    lateinit var externalSteps: ExternalSteps

    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    lateinit var parkingAnalyticsManager: ParkingAnalyticsManager

    /**
     * Lazy, so it is created on the first non-empty emission rather than at construction, when the
     * service's context is not yet attached.
     */
    private val activeDrariVikState by lazy {
        ActiveDrariVikState(this)
    }
    val timer = TimerImpl()
    /**
     * Carries no data; each posted Unit only makes the mediator re-read source.value so that
     * time-dependent text is recomputed.
     */
    private val refreshTrigger = MutableLiveData<Unit>()

    private val activeParkingActions = MediatorLiveData<List<ParkingAction>>()

    override fun onCreate() {
        super.onCreate()
        ParkingApplication.getComponent(this).inject(this)
        val source = retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions()

        // Re-emit the active parking actions whenever they change or the timer ticks
        activeParkingActions.combineLiveData(
            arrayOf<LiveData<*>>(source, refreshTrigger),
        ) { _ ->
            activeParkingActions.value = source.value
        }

        source.observe(
            this,
            { actions ->
                actions?.let {
                    // Runs with zero delay and then every 1000 ms on lifecycleScope, so ticks end
                    // when the service is destroyed.
                    timer.schedule({ refreshTrigger.postValue(Unit) }, 0L, TimeUnit.SECONDS.toMillis(1L), lifecycleScope)
                    // Also pushes the new list straight to the mediator, so a data change is shown
                    // without waiting for the next tick.
                    activeParkingActions.postValue(it)
                }
            },
        )

        activeParkingActions.observe(this, {
            // Once no parking is active any more, the service and its notification go.
            if (it.isNullOrEmpty()) return@observe run { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf() }
            // Only the first action is rendered; with three active actions, the first is shown and
            // hasMultipleActiveParkings is true.
            it.first().apply {
                // The corrected time is read on every emission, so each one-second tick yields a
                // fresh remaining-time value.
                val notification = ActiveParkingNoticationUiModel(
                    state = this.status,
                    expiresAtUtc = this.stopUtc,
                    startUtc = this.startUtc,
                    currentTimeMillis = correctedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis(),
                )
                NotificationState(
                    context = this@ActiveDrariVikService,
                    hasMultipleActiveParkings = it.size > 1,
                    notification = notification,
                    action = this,
                    externalSteps = externalSteps,
                    parkingAnalyticsManager = parkingAnalyticsManager,
                ).apply {
                    activeDrariVikState.constructNotification(this)
                }
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then rebuilds the observers.
        return START_STICKY
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
