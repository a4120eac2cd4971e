package com.mitavik.core.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Adds all [datas] as sources and passes the latest value of every source,
 * in source order, to [callback] whenever any of them emits.
 */
fun <R> MediatorLiveData<R>.combineLiveData(
    vararg datas: LiveData<*>,
    callback: (Array<Any?>) -> Unit
) {
    // One array is shared across all sources and passed to every callback; a slot stays null until
    // its source first emits.
    val values = arrayOfNulls<Any?>(datas.size)

    datas.forEachIndexed { index: Int, liveData: LiveData<*> ->
        this.addSource(liveData) {
            values[index] = it
            callback(values)
        }
    }
}
