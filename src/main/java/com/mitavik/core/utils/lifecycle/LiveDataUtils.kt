package com.mitavik.core.utils.lifecycle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

// Exposes this mutable LiveData through an identity mapping, so callers only see its values.
fun MutableLiveData<Any?>.expose(): MediatorLiveData<Any?> =
        this.map { it } as MediatorLiveData<Any?>
