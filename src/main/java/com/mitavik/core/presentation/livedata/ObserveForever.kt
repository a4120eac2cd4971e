/*
 * Holds a LiveData together with an Observer of the same type T.
 */
package com.mitavik.core.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveForever<T>(
  val liveData: LiveData<T>,
  val observer: Observer<T>
)
