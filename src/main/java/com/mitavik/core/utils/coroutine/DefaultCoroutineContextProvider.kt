package com.mitavik.core.utils.coroutine

import kotlinx.coroutines.Dispatchers

/**
 * Default implementation of [CoroutineContextProvider] providing real dispatchers.
 */
class DefaultCoroutineContextProvider : CoroutineContextProvider() {

    /**
     * Provides coroutines dispatchers for IO operations.
     *
     * @return The actual IO dispatcher [Dispatchers.IO].
     */
    override fun getIoDispatcher() = Dispatchers.IO
}
