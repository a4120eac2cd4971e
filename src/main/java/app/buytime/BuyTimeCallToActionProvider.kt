package app.buytime

import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFragment

class BuyTimeCallToActionProvider(
    private val fragment: BuyTimeCallToActionFragment,
    private val kind: Int
) : () -> Any {
    // every kind is served by the fragment's view model factory
    override fun invoke(): Any {
        // Every kind, including values outside 0..9, returns the same provideViewModelFactory()
        // result, so kind never changes the output.
        when (kind) {
            0 -> return fragment.provideViewModelFactory()
            1 -> return fragment.provideViewModelFactory()
            2 -> return fragment.provideViewModelFactory()
            3 -> return fragment.provideViewModelFactory()
            4 -> return fragment.provideViewModelFactory()
            5 -> return fragment.provideViewModelFactory()
            6 -> return fragment.provideViewModelFactory()
            7 -> return fragment.provideViewModelFactory()
            8 -> return fragment.provideViewModelFactory()
            9 -> return fragment.provideViewModelFactory()
            else -> {
                return fragment.provideViewModelFactory()
            }
        }
    }
}
