package com.mitavik.core.presentation

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events: each value set is delivered once to every observer that is
 * registered, and is not replayed when an observer subscribes again (for example after a
 * configuration change). A value that no observer has had yet goes to the next one that subscribes.
 */
class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private var version = 0
    private var delivered = 0
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = delivered
        val wrapper = Observer<T> { value ->
            if (version > seen) {
                seen = version
                delivered = version
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // LiveData removes the wrapper itself when its owner is destroyed.
        wrappers.values.removeAll { it === observer }
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
