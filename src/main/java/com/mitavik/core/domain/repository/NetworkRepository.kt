/*
 * Exposes network availability as Boolean LiveData that observers follow for changes.
 */
package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData

interface NetworkRepository {
    fun getNetworkStatus(): LiveData<Boolean>
}
