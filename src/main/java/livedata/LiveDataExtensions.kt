package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.SingleLiveEvent

/**
 * A MediatorLiveData that repeats every value of this LiveData while it is observed.
 */
fun <T> LiveData<T>.mapLiveData(): MediatorLiveData<T> = MediatorLiveData<T>().also { mediator ->
    mediator.addSource(this) { mediator.value = it }
}

/**
 * Same as [mapLiveData].
 */
fun <T> LiveData<T>.toMediatorLiveData(): MediatorLiveData<T> = mapLiveData()

/**
 * This MutableLiveData, read-only.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * Same as [asLiveData].
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * A SingleLiveEvent that hands on each value of this LiveData once. It observes this LiveData for
 * as long as both live, so both belong to the same owner (a view model).
 */
fun <T> LiveData<T>.mapToSingleLiveEvent(): SingleLiveEvent<T> = SingleLiveEvent<T>().also { event ->
    observeForever { event.value = it }
}

object LiveDataUtils {
    /**
     * Repeats the values of [source], leaving out a value equal to the one before it.
     */
    fun <T> distinctUntilChanged(source: LiveData<T>): MediatorLiveData<T> = MediatorLiveData<T>().also { mediator ->
        var hasValue = false
        mediator.addSource(source) { value ->
            if (!hasValue || mediator.value != value) {
                hasValue = true
                mediator.value = value
            }
        }
    }
}

object LiveDataTransformations {
    fun <T> toMediatorLiveData(source: LiveData<T>): MediatorLiveData<T> = source.mapLiveData()
}
