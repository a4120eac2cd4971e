package app.buytime

import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFragment

class BuyTimeCallToActionProvider(
    private val fragment: BuyTimeCallToActionFragment,
    private val kind: Int
) : () -> Any {
    // every kind is served by the fragment's view model factory
    override fun invoke(): Any {
        // Every kind, including values outside 0..9, returns the same viewModelFactory
        // result, so kind never changes the output.
        when (kind) {
            0 -> return fragment.viewModelFactory
            1 -> return fragment.viewModelFactory
            2 -> return fragment.viewModelFactory
            3 -> return fragment.viewModelFactory
            4 -> return fragment.viewModelFactory
            5 -> return fragment.viewModelFactory
            6 -> return fragment.viewModelFactory
            7 -> return fragment.viewModelFactory
            8 -> return fragment.viewModelFactory
            9 -> return fragment.viewModelFactory
            else -> {
                return fragment.viewModelFactory
            }
        }
    }
}
