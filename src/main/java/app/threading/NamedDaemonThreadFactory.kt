package app.threading

import java.util.concurrent.ThreadFactory

internal class NamedDaemonThreadFactory(
    private val threadName: String,
    private val daemon: Boolean,
) : ThreadFactory {
    /**
     * Returns a new thread that is named [threadName] and that is a daemon thread if [daemon] is
     * true.
     */
    override fun newThread(runnable: Runnable?): Thread {
        // Every thread from this factory gets the same name, so names do not tell its threads
        // apart.
        val result = Thread(runnable, threadName)
        result.isDaemon = daemon
        return result
    }
}
