package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData

interface NetworkRepository {
    val networkStatus: MediatorLiveData<Boolean?>?
}
