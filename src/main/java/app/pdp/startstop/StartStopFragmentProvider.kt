/*
 * Supplies the ViewModelFactory for StartStopCallToActionFragment: every value of ci, including
 * negative ones and those above 8, returns fragment.viewModelFactory, read from the fragment each
 * time invoke runs.
 */
package app.pdp.startstop

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFragment

// ci selects which of the fragment's providers this instance stands for.
class StartStopFragmentProvider(val fragment: StartStopCallToActionFragment, val ci: Int) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory = when (ci) {
        0 -> fragment.viewModelFactory
        1 -> fragment.viewModelFactory
        2 -> fragment.viewModelFactory
        3 -> fragment.viewModelFactory
        4 -> fragment.viewModelFactory
        5 -> fragment.viewModelFactory
        6 -> fragment.viewModelFactory
        7 -> fragment.viewModelFactory
        8 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }
}
