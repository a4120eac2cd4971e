/*
 * Shows a RecyclerView list of header rows and zone rows, and works out changes between submitted
 * lists using value equality. getItemViewType maps each item's subtype to code 0 or 1, and
 * onCreateViewHolder inflates the matching binding for that code. onBindViewHolder casts every
 * holder to the shared abstract base, so each holder fills its own views. Zone rows pass taps to
 * the lambda given to the constructor.
 */
package com.mitavik.account.ui.vehicles.excluded.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.databinding.ItemExcludedZoneResultHeaderBinding
import com.mitavik.account.databinding.ItemExcludedZoneResultZoneBinding
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneResultUiModel
import com.mitavik.core.presentation.extensions.itemContext
import com.mitavik.core.presentation.utils.resolveText

class WelbeRexResultAdapter(
    private val onItemClick: (ExcludedZoneResultUiModel.Zone) -> Unit,
) : ListAdapter<ExcludedZoneResultUiModel, RecyclerView.ViewHolder>(CallBackAdapter()) {

    /**
     * Both checks compare whole items with ==. A row whose content changed therefore counts as a
     * different item, and DiffUtil reports it as a removal plus an insertion rather than an
     * in-place change.
     */
    class CallBackAdapter : DiffUtil.ItemCallback<ExcludedZoneResultUiModel>() {
        override fun areItemsTheSame(
            oldItem: ExcludedZoneResultUiModel,
            newItem: ExcludedZoneResultUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ExcludedZoneResultUiModel,
            newItem: ExcludedZoneResultUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    // 0 = header row, 1 = zone row
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ExcludedZoneResultUiModel.Header -> 0
        is ExcludedZoneResultUiModel.Zone -> 1
    }

    /**
     * The common base lets onBindViewHolder bind any row with a single cast. Each subclass ignores
     * models of the other subtype.
     */
    abstract class ExcludedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: ExcludedZoneResultUiModel)
    }

    class ExcludedHeaderViewHolder(
        private val binding: ItemExcludedZoneResultHeaderBinding
    ) : ExcludedItemViewHolder(binding.root) {

        override fun bind(model: ExcludedZoneResultUiModel) {
            // A model of the wrong subtype leaves the row's views as they were.
            if (model is ExcludedZoneResultUiModel.Header) {
                binding.valueText.text = model.title.resolveText(itemContext)
            }
        }
    }

    class ExcludedZoneViewHolder(
        private val binding: ItemExcludedZoneResultZoneBinding,
        internal val onClick: (ExcludedZoneResultUiModel.Zone) -> Unit
    ) : ExcludedItemViewHolder(binding.root) {

        override fun bind(model: ExcludedZoneResultUiModel) {
            if (model is ExcludedZoneResultUiModel.Zone) {
                binding.excludedZoneCode.text = model.signageCode
                binding.excludedZoneName.text = model.name

                // The listener is set again on every bind, so a recycled row reports the model it
                // shows now, not one bound earlier.
                binding.root.setOnClickListener {
                    onClick(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // These codes must match getItemViewType. Any other code throws.
            0 -> {
                ExcludedHeaderViewHolder(
                    ItemExcludedZoneResultHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                ExcludedZoneViewHolder(
                    binding = ItemExcludedZoneResultZoneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClick = onItemClick,
                )
            }

            else -> throw IllegalArgumentException("Invalid viewType provided")
        }

    /**
     * The cast holds because onCreateViewHolder returns only subclasses of ExcludedItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ExcludedItemViewHolder).bind(getItem(position))
}
