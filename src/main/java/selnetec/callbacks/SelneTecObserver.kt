/*
 * Observes the early-access screen's data under one of two roles. Case 0 handles the Accept and
 * Decline events posted by SelneTecClickHandler: it maps them to an activity result and closes the
 * screen. Any other index renders a SelneTecUiModel by filling the banner text and the arrival and
 * reservation time fields. The argument is cast without a check, so each instance must be attached
 * to the stream whose element type matches its index.
 */
package selnetec.callbacks

import android.app.Activity
import androidx.lifecycle.Observer
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecActivity
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecEvent
import com.mitavik.parking.ui.model.booking.earlyaccess.SelneTecUiModel

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class SelneTecObserver(
    val activity: SelneTecActivity,
    val caseIndex: Int
) : Observer<Any?> {
    
    override fun onChanged(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val it: SelneTecEvent = p1 as SelneTecEvent
                when (it) {
                    SelneTecEvent.Accept -> {
                        // The result is set before finish() so the launching screen receives
                        // RESULT_OK. Decline follows the same order with RESULT_CANCELED.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    SelneTecEvent.Decline -> {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                }
            }
            else -> {
                val model: SelneTecUiModel = p1 as SelneTecUiModel
                // The label is chosen by price nullness: a null price gives the fixed no-price
                // text. A non-null price is passed as a format argument, so a price of, for
                // example, "2.50" is inserted into the price label's placeholder.
                activity.binding.banner.setBannerBody(
                    if (model.price == null) activity.getString(R.string.early_access_warning_noprice_label)
                    else activity.getString(R.string.early_access_warning_price_label, model.price)
                )
                // Both times are formatted with DateFormatType.TIME, so only the time of day is
                // shown, not the date.
                activity.binding.arrivalTime.setText(
                    formatDateByType(
                        DateFormatType.TIME,
                        model.arrivalTime,
                        null,
                        activity
                    )
                )
                activity.binding.reservationTime.setText(
                    formatDateByType(
                        DateFormatType.TIME,
                        model.reservationTime,
                        null,
                        activity
                    )
                )
            }
       }
    }
}
