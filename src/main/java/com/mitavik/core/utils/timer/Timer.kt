/*
 * Contract for a cancellable repeating timer whose ticks run as coroutines in a caller-supplied
 * scope.
 */
package com.mitavik.core.utils.timer

import kotlinx.coroutines.CoroutineScope

interface Timer {
    fun scheduleCountdown(onTick: (millisUntilFinished: Long) -> Unit, onFinish: () -> Unit, totalMillis: Long, scope: CoroutineScope)
    fun schedule(task: Runnable, initialDelay: Long, period: Long, scope: CoroutineScope)
    fun cancel()
}
