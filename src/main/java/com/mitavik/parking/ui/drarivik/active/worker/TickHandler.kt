package com.mitavik.parking.ui.drarivik.active.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Tick handler
 */
internal class TickHandler {
    val tickIntervalMs = 1000L

    private val tickFlow = MutableSharedFlow<Unit>()
    val ticks = tickFlow
    var job: Job? = null

    fun start(scope: CoroutineScope) {
        // Emits a tick every interval for as long as the scope stays active
        job = scope.launch {
            while (isActive) {
                // With no replay or buffer, emit returns at once when nothing collects and
                // otherwise waits for every collector, so slow collectors stretch each tick beyond
                // tickIntervalMs.
                tickFlow.emit(Unit)
                delay(tickIntervalMs)
            }
        }
    }
}
