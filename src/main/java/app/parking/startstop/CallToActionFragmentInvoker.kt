package app.parking.startstop

import androidx.lifecycle.ViewModelProvider
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFragment

// Every kind resolves to the fragment's view model factory.
class CallToActionFragmentInvoker(
    @JvmField val fragment: StartStopMovableStopCallToActionFragment,
    @JvmField val kind: Int
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the factory from the fragment on every call rather than keeping it from construction,
     * so a factory set on the fragment after this object is built is the one returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // No kind changes the result: kind 42 or kind -1 reaches the else branch and returns the
        // same property as kinds 0 to 10.
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.viewModelFactory
            2 -> fragment.viewModelFactory
            3 -> fragment.viewModelFactory
            4 -> fragment.viewModelFactory
            5 -> fragment.viewModelFactory
            6 -> fragment.viewModelFactory
            7 -> fragment.viewModelFactory
            8 -> fragment.viewModelFactory
            9 -> fragment.viewModelFactory
            10 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
    }
}
