/*
 * Supplies the fragment's viewModelFactory as a no-argument function. Every kind gives the same
 * value, which is read when invoke runs rather than when the supplier is built.
 */
package app.pdp.callbacks2

import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFragment

class FragmentValueSupplier(
    private val fragment: DayWeekMonthCardCallToActionFragment,
    private val kind: Int
) : ()-> Any? {
    /**
     * Unlisted kinds fall to else, which also returns viewModelFactory.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.viewModelFactory
            2 -> fragment.viewModelFactory
            3 -> fragment.viewModelFactory
            4 -> fragment.viewModelFactory
            5 -> fragment.viewModelFactory
            6 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
    }
}
