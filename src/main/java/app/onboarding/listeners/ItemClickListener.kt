/*
 * Handles clicks for three kinds of items, chosen by the integer kind: a country row, a bank row,
 * or a content card. For the two list kinds, it moves the adapter's single selection to the
 * clicked row and passes data to the listener callback. Any other kind logs the card click and
 * runs the card's URI action. target, listener and data are untyped and cast only inside onClick,
 * so a mismatch with kind surfaces as a ClassCastException on the first click.
 */
package app.onboarding.listeners

import android.view.View
import com.braze.models.cards.Card
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.presentation.adapters.BankSelectionAdapter
import com.mitavik.onboarding.ui.widget.countryselection.CountrySelectionAdapter

class ItemClickListener(
    val target: Any,
    val kind: Int,
    val listener: Any,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as CountrySelectionAdapter.CountryHolder).let { holder ->
                val adapter = holder.adapter
                // The old row is redrawn before selectedPosition changes and the new row after it,
                // so only these two rows rebind. For example, moving from 2 to 5 redraws rows 2
                // and 5.
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                (listener as Function1<CountryConfiguration, Unit>).invoke(data as CountryConfiguration)
            }
            1 -> (target as BankSelectionAdapter.BankHolder).let { holder ->
                val adapter = holder.adapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                // Here the bank row's position comes from adapterPosition, while the country
                // branch uses absoluteAdapterPosition.
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                (listener as Function1<Bank?, Unit>).invoke(data as Bank?)
            }
            // The content card view's own click: the card logs the click, then its action runs.
            else -> {
                (listener as Card).logClick()
                (data as UriAction?)?.execute((target as BaseContentCardView<*>).context)
            }
        }
    }
}
