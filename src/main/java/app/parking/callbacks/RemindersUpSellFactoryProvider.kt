package app.parking.callbacks

import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellFragment

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class RemindersUpSellFactoryProvider(
    val fragment: RemindersUpSellFragment,
    val branchIndex: Int
) : () -> Any {
    /**
     * Every branchIndex yields the same fragment viewModelFactory, so the index does not change
     * the result.
     */
    override fun invoke(): Any = when (branchIndex) {
        0 -> fragment.viewModelFactory
        else ->
            fragment.viewModelFactory
    }
}
