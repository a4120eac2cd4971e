/*
 * Shows a list of transaction actions, one row each, where every row fills a price breakdown view
 * with a title and the action's breakdown items. New lists go in through ListAdapter's submission,
 * and the nested callback lets DiffUtil match rows by id and rebind only the rows whose content
 * changed. Only extension actions get a title; every other row gets an empty one.
 */
package com.mitavik.activity.ui.activitytransactiondetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ItemActivityTransactionDetailsActionBinding
import com.mitavik.activity.ui.models.ActivityTransactionActionUiModel

class ActivityTransactionDetailsPricesAdapter :
    ListAdapter<ActivityTransactionActionUiModel, ActivityTransactionDetailsPricesAdapter.ActivityTransactionDetailsParkingActionsViewHolder>(
        ActivityTransactionDetailsPricesAdapter.ActivityTransactionDetailsParkingActionsCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActivityTransactionDetailsParkingActionsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        val binding = ItemActivityTransactionDetailsActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActivityTransactionDetailsParkingActionsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ActivityTransactionDetailsParkingActionsViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding
        with(binding) {
            // Both branches set a title because holders are reused: an empty string clears an
            // extension title left by an earlier row in this holder.
            val title = if (item.isExtension) {
                root.context.getString(R.string.activity_transaction_details_price_breakdown_extension)
            } else ""
            binding.priceBreakdownRv.setTitle(title)
            binding.priceBreakdownRv.setItems(item.priceBreakdownItems)
        }
    }

    /**
     * The binding is internal so onBindViewHolder can reach the row's views directly.
     */
    class ActivityTransactionDetailsParkingActionsViewHolder(
        internal val binding: ItemActivityTransactionDetailsActionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class ActivityTransactionDetailsParkingActionsCallback :
        DiffUtil.ItemCallback<ActivityTransactionActionUiModel>() {
        /**
         * A matching id marks the same row, so a changed list moves or updates it instead of
         * removing and re-adding it.
         */
        override fun areItemsTheSame(
            oldItem: ActivityTransactionActionUiModel,
            newItem: ActivityTransactionActionUiModel
        ) = oldItem.id == newItem.id

        /**
         * Checked only when ids match; the row is rebound only when equals reports a difference.
         */
        override fun areContentsTheSame(
            oldItem: ActivityTransactionActionUiModel,
            newItem: ActivityTransactionActionUiModel
        ) = oldItem == newItem
    }
}
