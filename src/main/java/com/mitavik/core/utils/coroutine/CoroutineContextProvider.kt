package com.mitavik.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Interface for providing coroutine's contexts/dispatchers.
 */
interface CoroutineContextProvider {
    /**
     * Provides coroutines dispatchers for IO operations.
     *
     * @return The dispatcher to be used for IO operations.
     */
    fun getIoDispatcher(): CoroutineDispatcher
}
