/*
 * Binds each bank's name, icon and a selection mark to one row. A tap on a row goes to an
 * ItemClickListener, which gets the holder, the code 1, the [onBankSelected] callback and that
 * row's bank. Each holder also keeps a reference to this adapter.
 */
package com.mitavik.core.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.listeners.ItemClickListener
import com.mitavik.core.databinding.ItemBankSelectionBinding
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.presentation.extensions.setVisible

/**
 * The banks to pick from, one of them marked as selected. A tap moves the mark to the tapped row
 * and hands its bank to [onBankSelected].
 */
class BankSelectionAdapter(private val onBankSelected: (Bank?) -> Unit) :
    RecyclerView.Adapter<BankSelectionAdapter.BankHolder>() {

    /**
     * This is a plain property, so assigning a new list does not notify the adapter; the caller
     * must notify it after the change.
     */
    var banks: List<Bank> = emptyList()

    /**
     * NO_POSITION (-1) marks no row. Changing the value does not redraw any row on its own.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankHolder =
        BankHolder(ItemBankSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun getItemCount(): Int = banks.size

    override fun onBindViewHolder(holder: BankHolder, position: Int) {
        val bank = banks[position]
        with(holder.binding) {
            label.text = bank.name
            // Rows are recycled, so a bank without an icon must clear the drawable; otherwise it
            // would keep the icon of the last bank bound to that row.
            bank.getIconRes()?.let { brandImage.setImageResource(it) } ?: brandImage.setImageDrawable(null)
            selectedImage.setVisible(position == selectedPosition)
            root.setOnClickListener(ItemClickListener(holder, 1, onBankSelected, bank))
        }
    }

    /**
     * The holder carries the adapter next to its binding, so code that gets only the holder can
     * reach the adapter too.
     */
    class BankHolder(val binding: ItemBankSelectionBinding, val adapter: BankSelectionAdapter) :
        RecyclerView.ViewHolder(binding.root)
}
