/*
 * Displays accounts as grouped, rounded rows and reports taps back by position. The ListAdapter
 * diffs each submitted list with AccountUiModelCallback and creates one SwitchAccountViewHolder
 * per row, which forwards clicks to onAccountClick. onBindViewHolder styles each row from its
 * model: corners and divider from the top and bottom flags, then the name, type label, active
 * marker, country flag and loader. The adapter reads isTopItem and isBottomItem as given and does
 * not derive them from position, so callers must set them.
 */
package com.mitavik.account.ui.switchaccount.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemSwitchAccountBinding
import com.mitavik.account.ui.switchaccount.models.AccountUiModel
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.R as CoreR

internal class SwitchAccountAdapter(
    private val onAccountClick: (Int) -> Unit
) : ListAdapter<AccountUiModel, RecyclerView.ViewHolder>(AccountUiModelCallback()) {

    class SwitchAccountViewHolder(val binding: ItemSwitchAccountBinding, listener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Reports the clicked item's position to the listener
            binding.root.setOneClickListener {
                // The listener gets the adapter position, not an id, so the caller must look up
                // the account in the list it last submitted.
                listener(bindingAdapterPosition)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SwitchAccountViewHolder.
        val switchAccountViewHolder = holder as SwitchAccountViewHolder
        val item = getItem(position)

        val itemView = switchAccountViewHolder.binding.root
        val isBottomItem = item.isBottomItem
        val isTopItem = item.isTopItem

        // A row flagged both top and bottom is the only item, so it gets all corners rounded; top
        // alone rounds the upper corners, bottom alone the lower ones, and every other row uses
        // the middle background.
        val backgroundRes = when {
            isTopItem && isBottomItem -> R.drawable.background_list_item_rounded_all
            isTopItem -> R.drawable.background_list_item_rounded_top
            isBottomItem -> R.drawable.background_list_item_rounded_bottom
            else -> R.drawable.background_list_item_rounded_middle
        }
        itemView.background = ContextCompat.getDrawable(itemView.context, backgroundRes)

        // The condition reduces to !isBottomItem, so the divider shows under every row except the
        // bottom one; a single-item list shows none, and in a list of three only the first two
        // show one.
        switchAccountViewHolder.binding.divider.setVisible(!(isTopItem && isBottomItem || !isTopItem && isBottomItem))

        switchAccountViewHolder.binding.accountName.text = item.name
        val context = switchAccountViewHolder.getItemContext()
        switchAccountViewHolder.binding.accountType.text = item.type.resolveText(context)

        switchAccountViewHolder.binding.activeAccountIcon.isVisible = item.isActive

        // This when has no else, so any new CountryUiModel value needs its own branch here before
        // the code compiles.
        switchAccountViewHolder.binding.flagIcon.setImageResource(
            when (item.countryUiModel) {
                CountryUiModel.NL -> CoreR.drawable.flag_nl
                CountryUiModel.UK -> CoreR.drawable.flag_gb
                CountryUiModel.BE -> CoreR.drawable.flag_be
                CountryUiModel.DE -> CoreR.drawable.flag_de
                CountryUiModel.AT -> CoreR.drawable.flag_at
                CountryUiModel.FR -> CoreR.drawable.flag_fr
                CountryUiModel.SW -> CoreR.drawable.flag_ch
            }
        )

        switchAccountViewHolder.binding.loader.isVisible = item.isLoading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SwitchAccountViewHolder(
            ItemSwitchAccountBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_switch_account, parent, false)
            ), onAccountClick
        )
    }

    class AccountUiModelCallback : DiffUtil.ItemCallback<AccountUiModel>() {
        override fun areItemsTheSame(oldItem: AccountUiModel, newItem: AccountUiModel): Boolean {
            // Rows are the same account when both clientId and userId match; two rows with null in
            // the same id fields also match.
            return oldItem.clientId == newItem.clientId && oldItem.userId == newItem.userId
        }

        /**
         * Besides the shown fields, this also compares the position flags, so a row that becomes
         * first or last after a list change is rebound and its background and divider refresh.
         */
        override fun areContentsTheSame(oldItem: AccountUiModel, newItem: AccountUiModel): Boolean =
            oldItem.isActive == newItem.isActive &&
                    oldItem.countryUiModel == newItem.countryUiModel &&
                    oldItem.name == newItem.name &&
                    oldItem.type == newItem.type &&
                    oldItem.isTopItem == newItem.isTopItem &&
                    oldItem.isBottomItem == newItem.isBottomItem &&
                    oldItem.isLoading == newItem.isLoading
    }
}
