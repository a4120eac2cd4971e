package navigation

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.SavedStateRegistry

/**
 * caseIndex decides which type target is cast to; a target that doesn't match the index throws
 * ClassCastException.
 */
class LifecycleStateObserver(private val target: Any, private val caseIndex: Int) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (caseIndex) {
            0 -> {
                (target as NavController).hostLifecycleState = event.targetState
                // The target state is stored on every event, but the entries in backQueue are only
                // updated while _graph is non-null.
                if (target._graph != null) {
                    for (entry in target.backQueue) {
                        entry.hostLifecycleState = event.targetState
                        entry.updateState()
                    }
                }
            }
            1 -> {
                target as FragmentNavigator
                // Once the fragment is destroyed, hand the last entry with its tag back to the navigator state
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = owner as Fragment
                    // The most recent entry whose id equals the fragment's tag is chosen; with no
                    // match nothing is handed back.
                    val entry = (target.state.transitionsInProgress.value as Iterable<NavBackStackEntry>).lastOrNull { entry ->
                        entry.id == fragment.tag
                    }
                    if (entry != null) {
                        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                            entry.toString()
                            owner.toString()
                        }
                        target.state.markTransitionComplete(entry)
                    }
                }
            }
            else -> {
                // isAllowingSavingState is true between ON_START and ON_STOP; every other event leaves it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    (target as SavedStateRegistry).isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    (target as SavedStateRegistry).isAllowingSavingState = false
                }
            }
        }
    }
}
