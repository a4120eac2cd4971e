package com.mitavik.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Interface for providing coroutine's contexts/dispatchers.
 */
abstract class CoroutineContextProvider {
    /**
     * Provides coroutines dispatchers for IO operations.
     *
     * @return The dispatcher to be used for IO operations.
     */
    abstract fun getIoDispatcher(): CoroutineDispatcher

    /**
     * [getIoDispatcher] as a property.
     */
    val ioDispatcher: CoroutineDispatcher
        @JvmName("ioDispatcher") get() = getIoDispatcher()

    /**
     * Short form of [getIoDispatcher].
     */
    fun io(): CoroutineDispatcher = getIoDispatcher()
}
