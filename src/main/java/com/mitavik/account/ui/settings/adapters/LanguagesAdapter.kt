/*
 * Shows the supported languages as a RecyclerView list, each row with a check icon and a localized
 * label. The adapter is a ListAdapter: new lists are diffed with LanguageItemCallback, and only
 * the rows that changed are rebound through SettingsLanguagesViewHolder.bind. Clicks pass only the
 * row's adapter position to the listener, so the owner must map that position back to the list it
 * submitted.
 */
package com.mitavik.account.ui.settings.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemSettingsLanguageBinding
import com.mitavik.account.ui.models.SettingsLanguageUIModel
import com.mitavik.core.domain.Language
import com.mitavik.core.presentation.extensions.getItemContext

class LanguagesAdapter(val listener: SettingsLanguagesAdapterListener) :
    ListAdapter<SettingsLanguageUIModel, RecyclerView.ViewHolder>(LanguageItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSettingsLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsLanguagesViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingsLanguagesViewHolder).bind(getItem(position))
    }

    /**
     * Rows are matched by language, so a new list with the same languages updates rows in place.
     * The model's equals then decides whether a row is rebound.
     */
    class LanguageItemCallback : DiffUtil.ItemCallback<SettingsLanguageUIModel>() {
        override fun areItemsTheSame(
            oldItem: SettingsLanguageUIModel,
            newItem: SettingsLanguageUIModel
        ) = oldItem.language == newItem.language

        override fun areContentsTheSame(
            oldItem: SettingsLanguageUIModel,
            newItem: SettingsLanguageUIModel
        ) = oldItem == newItem
    }

    class SettingsLanguagesViewHolder(
        val binding: ItemSettingsLanguageBinding,
        val listener: SettingsLanguagesAdapterListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SettingsLanguageUIModel) {
            // The listener is set again on every bind. The position is read when the click
            // happens, so it reflects the row's current place; it can be NO_POSITION (-1) if the
            // row is being removed.
            itemView.setOnClickListener {
                listener.onItemClick(bindingAdapterPosition)
            }
            val isSelectedDrawable = when (model.isSelected) {
                true -> R.drawable.ic_check_circle
                false -> R.drawable.ic_check_circle_not_selected
            }
            binding.icon.setImageResource(isSelectedDrawable)
            val text = getItemContext().getString(
                when (model.language) {
                    Language.ENGLISH -> R.string.account_language_english_label
                    Language.DUTCH -> R.string.account_language_dutch_label
                    Language.FLEMISH -> R.string.account_language_flemish_label
                    Language.BELGIAN_FRENCH -> R.string.account_language_belgian_french_label
                    Language.GERMAN -> R.string.account_language_german_label
                    Language.FRENCH -> R.string.account_language_french_label
                    Language.SPANISH -> R.string.account_language_spanish_label
                    Language.ITALIAN -> R.string.account_language_italian_label
                }
            )
            binding.text.text = text
        }

        companion object {
            const val defaultPosition = 0
        }
    }

    /**
     * Implemented by the screen hosting the list to react to a tapped row.
     */
    interface SettingsLanguagesAdapterListener {
        fun onItemClick(position: Int)
    }
}
