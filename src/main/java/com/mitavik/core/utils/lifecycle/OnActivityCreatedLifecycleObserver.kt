package com.mitavik.core.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Removes itself from its owner's lifecycle at the first onCreate, so it acts only once.
 */
class OnActivityCreatedLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver((this))
    }
}
