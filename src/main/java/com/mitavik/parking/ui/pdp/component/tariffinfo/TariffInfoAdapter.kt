/*
 * Flattens a Tariffs value into a list of typed rows and shows them in a RecyclerView. update
 * builds a new Item list from the day entries and info lines, replaces the shared items list and
 * redraws every row. getItemViewType reads each Item's viewType, onCreateViewHolder maps that
 * number to a holder class, and onBindViewHolder casts the holder back by the Item subtype. The
 * numbers passed to Item and the cases in onCreateViewHolder must stay in step, or creation throws
 * or a cast fails.
 */
package com.mitavik.parking.ui.pdp.component.tariffinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.models.parking.Tariffs
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemTariffDayPriceBinding
import com.mitavik.parking.databinding.ItemTariffDayTimePriceBinding
import com.mitavik.parking.databinding.ItemTariffDayTitleBinding
import com.mitavik.parking.databinding.ItemTariffInfoLineBinding
import com.mitavik.parking.databinding.ItemTariffTimePriceBinding
import com.mitavik.parking.ui.model.TariffUiModel
import com.mitavik.parking.utils.styleTariff

class TariffInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order of rows; only update changes it.
     */
    private val items = mutableListOf<Item>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because RecyclerView built this holder from the same item's viewType; a
        // divider has nothing to bind.
        when (val item = items[position]) {
            is Item.DayTitleItem -> (holder as TariffDayTitleViewHolder).bind(item.header)
            is Item.DayPriceItem -> (holder as TariffDayPriceViewHolder).bind(item.tariffInfo)
            is Item.DayTimePriceItem -> (holder as TariffDayTimePriceViewHolder).bind(item.tariffInfo)
            is Item.TimePriceItem -> (holder as TariffTimePriceViewHolder).bind(item.tariffInfo)
            is Item.InfoLineItem -> (holder as TariffInfoLineViewHolder).bind(item.info)
            is Item.DividerItem -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TariffDayTitleViewHolder(inflater, parent)
            1 -> TariffTimePriceViewHolder(inflater, parent)
            2 -> TariffDayPriceViewHolder(inflater, parent)
            3 -> TariffDayTimePriceViewHolder(inflater, parent)
            4 -> TariffInfoLineViewHolder(inflater, parent)
            5 -> DividerViewHolder(
                inflater.inflate(R.layout.item_tariff_divider, parent, false)
            )
            else -> {
                // Any viewType outside 0 to 5 has no holder and ends here.
                throw UnsupportedOperationException()
            }
        }
    }

    fun update(tariff: Tariffs) {
        val newItems = mutableListOf<Item>().apply {
            // A day with one price is one row; a day with several is a title over its time rows.
            tariff.entries.forEach { entry ->
                val single = entry.timePrices.singleOrNull()
                // single is null when a day has no prices or more than one, so an empty day shows
                // only its title; two prices give a title plus two time rows.
                when {
                    single == null -> {
                        add(Item.DayTitleItem(entry.day))
                        addAll(entry.timePrices.map { Item.TimePriceItem(TariffUiModel.Simple(it.time, it.price)) })
                    }
                    // One price with an empty time is labelled by the day alone.
                    single.time.isEmpty() -> add(Item.DayPriceItem(TariffUiModel.Simple(entry.day, single.price)))
                    else -> add(Item.DayTimePriceItem(TariffUiModel.Complex(entry.day, single.time, single.price)))
                }
            }
            // The divider is added only when both sections have rows, so it always sits between
            // day rows and info lines.
            if (tariff.entries.isNotEmpty() && tariff.infoLines.isNotEmpty()) add(Item.DividerItem.divider)
            addAll(tariff.infoLines.map { Item.InfoLineItem(it) })
        }

        // The old list is cleared only after the new one is fully built.
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn; no per-item diff is made.
        notifyDataSetChanged()
    }

    /**
     * viewType is the number onCreateViewHolder switches on.
     */
    sealed class Item(val viewType: Int) {
        data class DayTitleItem(val header: String) : Item(0)
        data class TimePriceItem(val tariffInfo: TariffUiModel.Simple) : Item(1)
        data class DayPriceItem(val tariffInfo: TariffUiModel.Simple) : Item(2)
        data class DayTimePriceItem(val tariffInfo: TariffUiModel.Complex) : Item(3)
        data class InfoLineItem(val info: String) : Item(4)
        /**
         * DividerItem is a plain class, so instances compare by identity; the adapter always adds
         * the one shared instance of type 5.
         */
        class DividerItem(viewType: Int) : Item(viewType) {
            companion object {
                val divider = DividerItem(5)
            }
        }
    }

    inner class TariffDayTitleViewHolder(
        private val binding: ItemTariffDayTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: String) {
            binding.subtitleText.text = header
        }

        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the row itself.
         */
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            ItemTariffDayTitleBinding.inflate(inflater, parent, false)
        )
    }

    inner class TariffTimePriceViewHolder(
        private val binding: ItemTariffTimePriceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TariffUiModel.Simple) {
            binding.timeLabel.text = item.label
            // The price text goes through styleTariff with this row's context.
            binding.priceLabel.text = styleTariff(itemView.context, item.price)
        }

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            ItemTariffTimePriceBinding.inflate(inflater, parent, false)
        )
    }

    inner class TariffDayPriceViewHolder(
        val binding: ItemTariffDayPriceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TariffUiModel.Simple) {
            binding.dayLabel.text = item.label
            binding.priceLabel.text = styleTariff(itemView.context, item.price)
        }

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            ItemTariffDayPriceBinding.inflate(inflater, parent, false)
        )
    }

    inner class TariffDayTimePriceViewHolder(
        private val binding: ItemTariffDayTimePriceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TariffUiModel.Complex) {
            // title carries the day and description the time, as set in update.
            binding.dayTextView.text = item.title
            binding.priceTextView.text = styleTariff(itemView.context, item.price)
            binding.timeTextView.text = item.description
        }

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            ItemTariffDayTimePriceBinding.inflate(inflater, parent, false)
        )
    }

    inner class TariffInfoLineViewHolder(
        private val binding: ItemTariffInfoLineBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(infoLine: String) {
            binding.valueText.text = infoLine
        }

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            ItemTariffInfoLineBinding.inflate(inflater, parent, false)
        )
    }

    inner class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
