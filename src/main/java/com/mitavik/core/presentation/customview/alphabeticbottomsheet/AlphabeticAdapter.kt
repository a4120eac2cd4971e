/*
 * Shows a mixed list of letter headers and item rows in a RecyclerView through ListAdapter. Each
 * sealed AlphabeticCell subtype maps to a numeric view type, and that type picks which binding is
 * inflated. Binding fills in the title, an optional side note and a flag icon chosen by key. A
 * click on an item row passes the row's key to the constructor callback. The nested DiffUtil
 * callback decides which cells count as the same and which need rebinding when submitList delivers
 * a new list.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mitavik.core.databinding.AlphabeticBottomSheetIndexBinding
import com.mitavik.core.databinding.AlphabeticBottomSheetItemBinding
import com.mitavik.core.utils.graphics.FlagUtils

class AlphabeticAdapter(
    private val clickListener: (String) -> Unit
) : ListAdapter<AlphabeticCell, AlphabeticViewHolder>(BottomSheetItemCallback()) {

    /**
     * Items are type 1 and headers type 2. The `when` needs no else because AlphabeticCell is
     * sealed, so a new subtype has to get a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AlphabeticItem -> 1
            is AlphabeticIndex -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabeticViewHolder {
        // Any type other than 1 builds a header holder, so these numbers must stay in step with
        // getItemViewType.
        return when (viewType) {
            1 -> {
                AlphabeticItemViewHolder(
                    AlphabeticBottomSheetItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            else -> {
                AlphabeticIndexViewHolder(
                    AlphabeticBottomSheetIndexBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: AlphabeticViewHolder, position: Int) {
        when (holder) {
            is AlphabeticItemViewHolder -> {
                with(holder) {
                    (getItem(position) as? AlphabeticItem)?.let {
                        // The listener is set again on every bind, so a recycled row reports the
                        // key of the cell it shows now.
                        binding.root.setOnClickListener { _ ->
                            clickListener(it.key)
                        }
                        binding.title.text = it.title

                        // A null side note hides the view and clears its text, so a recycled row
                        // does not show an earlier note.
                        binding.value.apply {
                            visibility =
                                if (it.sideNote != null) View.VISIBLE else View.GONE
                            text = it.sideNote.orEmpty()
                        }

                        // `with(FlagUtils)` brings its setFlag extension into scope for the icon
                        // view.
                        with(FlagUtils) { binding.icon.setFlag(it.key) }
                    }
                }
            }
            is AlphabeticIndexViewHolder -> {
                with(holder) {
                    (getItem(position) as? AlphabeticIndex)?.let {
                        binding.title.text = it.title
                    }
                }
            }
        }
    }

    class BottomSheetItemCallback : DiffUtil.ItemCallback<AlphabeticCell>() {

        /**
         * A header matches a header with the same title. An item matches only when title, side
         * note and key are all equal. A header and an item never match.
         */
        override fun areItemsTheSame(oldItem: AlphabeticCell, newItem: AlphabeticCell): Boolean {
            return when {
                oldItem is AlphabeticIndex && newItem is AlphabeticIndex -> {
                    oldItem.title == newItem.title
                }
                oldItem is AlphabeticItem && newItem is AlphabeticItem -> {
                    oldItem.title == newItem.title
                            && oldItem.sideNote == newItem.sideNote
                            && oldItem.key == newItem.key
                }
                else -> false
            }
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted, so for items,
         * comparing keys alone is enough here.
         */
        override fun areContentsTheSame(oldItem: AlphabeticCell, newItem: AlphabeticCell): Boolean {
            return when {
                oldItem is AlphabeticIndex && newItem is AlphabeticIndex -> {
                    oldItem.title == newItem.title
                }
                oldItem is AlphabeticItem && newItem is AlphabeticItem -> {
                    oldItem.key == newItem.key
                }
                else -> false
            }
        }
    }
}
