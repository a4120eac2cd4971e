package com.mitavik.core.utils.logging

import android.util.Log

/**
 * The app's log: writes to the Android log under the given tag.
 */
object PMLogger {
    fun d(tag: String?, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String?, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
