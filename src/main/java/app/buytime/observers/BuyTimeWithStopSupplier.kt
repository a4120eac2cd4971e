package app.buytime.observers

import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFragment

// Supplies the fragment's view model factory; every kind yields the same value.
class BuyTimeWithStopSupplier(
    private val fragment: BuyTimeWithStopCallToActionFragment,
    private val kind: Int
) : Function0<Any?> {
    /**
     * The factory is read when the supplier is invoked, not when it is built, so the fragment must
     * hold a factory before the first call. kind only picks a branch, and unknown kinds behave the
     * same.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.getViewModelFactory()
            }
            1 -> {
                return fragment.getViewModelFactory()
            }
            2 -> {
                return fragment.getViewModelFactory()
            }
            3 -> {
                return fragment.getViewModelFactory()
            }
            4 -> {
                return fragment.getViewModelFactory()
            }
            5 -> {
                return fragment.getViewModelFactory()
            }
            6 -> {
                return fragment.getViewModelFactory()
            }
            7 -> {
                return fragment.getViewModelFactory()
            }
            8 -> {
                return fragment.getViewModelFactory()
            }
            9 -> {
                return fragment.getViewModelFactory()
            }
            else -> {
                return fragment.getViewModelFactory()
            }
        }
    }
}
