package com.mitavik.core.utils.lifecycle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

// Exposes this mutable LiveData through an identity mapping, so callers only see its values.
fun MutableLiveData<Any?>.expose(): MediatorLiveData<Any?> =
        Transformations.map(this) { it } as MediatorLiveData<Any?>
