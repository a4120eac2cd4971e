/*
 * Runs one ticker-driven job at a time: a one-second countdown or a fixed-period task, each
 * consuming a coroutine ticker channel in the caller's scope. Both schedule calls lock the
 * instance, cancel the stored channel, then store the new one.
 */
package com.mitavik.core.utils.timer

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class TimerImpl : Timer {
    companion object {
        val initialDelay = TimeUnit.SECONDS.toMillis(0)
    }

    /**
     * Channel of the latest job; cancelling it ends that job's consumeEach loop.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    override fun scheduleCountdown(
        onTick: (millisUntilFinished: Long) -> Unit,
        onFinish: () -> Unit,
        totalMillis: Long,
        scope: CoroutineScope
    ) = synchronized(this) {
        // Stops any earlier job so only one ticker feeds callbacks.
        cancel()
        val countdownRate = 1000L
        val ticker = ticker(countdownRate, initialDelay)
        scope.launch {
            var remaining = totalMillis
            ticker.consumeEach {
                // The first tick comes at once, so 2500 ms gives onTick 2500, 1500, 500, then
                // onFinish; a zero or negative total finishes on the first tick.
                if (remaining <= 0) {
                    onFinish()
                    // Cancels only the countdown coroutine, not the caller's scope
                    this.cancel()
                    return@launch
                } else {
                    onTick(remaining)
                    remaining -= countdownRate
                }
            }
        }
        tickerChannel = ticker
    }

    override fun schedule(task: Runnable, initialDelay: Long, period: Long, scope: CoroutineScope) =
        synchronized(this) {
            cancel()
            val ticker = ticker(period, initialDelay)
            scope.launch {
                ticker.consumeEach {
                    task.run()
                }
            }
            tickerChannel = ticker
        }

    override fun cancel(): Unit = synchronized(this) {
        // Does nothing when no job was scheduled or its channel is already closed.
        tickerChannel?.apply { if (!isClosedForReceive) cancel() }
    }
}
