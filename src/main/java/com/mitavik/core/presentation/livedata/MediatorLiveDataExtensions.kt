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

/**
 * The same with the sources given as an array.
 */
@JvmName("combineLiveDataArray")
fun <R> MediatorLiveData<R>.combineLiveData(
    sourceList: Array<LiveData<*>>,
    body: (Array<Any?>) -> Unit
) = combineLiveData(*sourceList, callback = body)

/**
 * The same with the sources given as an array and the latest values passed as typed arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <R, A, B> MediatorLiveData<R>.combineLiveData(
    sourceList: Array<LiveData<*>>,
    body: (A?, B?) -> Unit
) = combineLiveData(*sourceList) { values -> body(values[0] as A?, values[1] as B?) }

@Suppress("UNCHECKED_CAST")
fun <R, A, B, C, D> MediatorLiveData<R>.combineLiveData(
    sourceList: Array<LiveData<*>>,
    body: (A?, B?, C?, D?) -> Unit
) = combineLiveData(*sourceList) { values ->
    body(values[0] as A?, values[1] as B?, values[2] as C?, values[3] as D?)
}
