/*
 * Hands out the presentation's viewModelFactory, read again on each call. Every type, including
 * unknown ones, returns that same factory.
 */
package zd

import com.mitavik.parking.ui.upsell.dialog.reminders.RemindersUpSellPresentation

class RemindersPresentationProvider constructor(
    val presentation: RemindersUpSellPresentation,
    val type: Int
) : () -> Any? {

    override fun invoke() = with(presentation) {
        when (type) {
            0 -> viewModelFactory
            1 -> viewModelFactory
            2 -> viewModelFactory
            else -> viewModelFactory
        }
    }
}
