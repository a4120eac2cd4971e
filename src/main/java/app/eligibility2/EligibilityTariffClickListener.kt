package app.eligibility2

import android.view.View
import com.mitavik.parking.ui.pdp.component.eligibility.adapter.EligibilityTariffSelectionAdapter.EligibilityTariffViewHolder

/**
 * Click listener for a tariff view holder that forwards the holder's adapter position
 * to its callback, selecting or unselecting depending on the action.
 */
class EligibilityTariffClickListener(
    val holder: EligibilityTariffViewHolder,
    val action: Int, // 0 = select, otherwise unselect
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // The position is read at click time, not at bind time, so the callback gets the
            // holder's current place in the adapter.
            0 -> holder.callback.onTariffSelected(holder.adapterPosition)
            else -> holder.callback.onTariffUnselected(holder.adapterPosition)
        }
    }
}
