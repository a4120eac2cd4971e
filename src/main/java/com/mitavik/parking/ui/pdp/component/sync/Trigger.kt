/*
 * Contract for building a Unit LiveData that signals when the service info should be re-fetched.
 */
package com.mitavik.parking.ui.pdp.component.sync

import androidx.lifecycle.MediatorLiveData

interface Trigger {
    fun buildLiveData(): MediatorLiveData<Unit>
}
