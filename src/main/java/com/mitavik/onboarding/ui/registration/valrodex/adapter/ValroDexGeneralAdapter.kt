/*
 * Renders a list of pricing info rows in a RecyclerView, choosing a layout per row: a
 * license-plate row shows its content in a VrnPlateView tagged with the adapter's country, and
 * other rows show a title and content text. getItemViewType decides the type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it. Runs of consecutive trial rows get
 * top, middle or bottom rounded backgrounds so they look like one group. ValroDexItemDecorator
 * reads the same view types to space and divide these runs.
 */
package com.mitavik.onboarding.ui.registration.valrodex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ItemValroDexInfoBinding
import com.mitavik.onboarding.databinding.ItemValroDexInfoVrnBinding
import com.mitavik.onboarding.domain.model.CategoryType
import com.mitavik.onboarding.domain.model.PricingItemInfo
import com.mitavik.onboarding.domain.model.RegisterPricingItemType

/**
 * RecyclerView adapter of general information for pricing confirmation.
 */
internal class ValroDexGeneralAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Country given to CountryUiModel for every plate row; changing it does not rebind rows
     * already shown.
     */
    var country: CountryConfiguration = CountryConfiguration.NL

    /**
     * Rows to show; assigning a new list calls no notify method, so the caller must trigger a
     * refresh.
     */
    var items: List<PricingItemInfo> = emptyList()

    override fun getItemCount() = items.size

    /**
     * LicensePlate is checked first, so a plate row whose category is Trial still gets
     * VIEW_TYPE_VRN; any other row falls back to the base adapter's default type 0.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position].pricingItemType == RegisterPricingItemType.LicensePlate -> VIEW_TYPE_VRN
        items[position].category == CategoryType.Trial -> VIEW_TYPE_TRIAL
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ValroDexInfoViewHolder -> {
            val item = items[position]
        }
        is ValroDexInfoTrialViewHolder -> {
            val item = items[position]
            // Consecutive trial items are drawn as one rounded group.
            val isFirst = position == 0 || getItemViewType(position - 1) != VIEW_TYPE_TRIAL
            // Example: with items [plate, trial, trial], position 1 has isFirst true because
            // position 0 is VRN and isLast false, so it gets the rounded-top drawable; position 2
            // is the last item, so it gets rounded-bottom.
            val isLast = (position >= (items.size - 1)) ||
                getItemViewType(position + 1) != VIEW_TYPE_TRIAL

            holder.title.text = item.title
            holder.content.text = item.content

            // The first three cases handle every other isFirst/isLast pair, so the else branch is
            // only reached when the row is last but not first.
            holder.itemView.background = when {
                isFirst && isLast -> ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.background_list_item_rounded_all
                )
                isFirst && !isLast -> ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.background_list_item_rounded_top
                )
                !isFirst && !isLast -> ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.background_list_item_rounded_middle
                )
                else -> ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.background_list_item_rounded_bottom
                )
            }
        }
        is ValroDexVrnInfoViewHolder -> {
            val item = items[position]

            holder.title.text = item.title
            // The row's content is used as the plate text, and the country is converted to its UI
            // model for the plate view.
            holder.plate.setUiModel(
                VrnPlateViewUiModel(
                    licensePlate = item.content,
                    licensePlateCountry = CountryUiModel.fromCountryConfiguration(country = country)
                )
            )
        }
        else -> {}
    }

    /**
     * Rows of the default type also get the trial holder and layout, so they are bound through the
     * trial branch and receive rounded backgrounds as well.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_VRN -> ValroDexVrnInfoViewHolder(
            binding = ItemValroDexInfoVrnBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
        VIEW_TYPE_TRIAL -> ValroDexInfoTrialViewHolder(
            ItemValroDexInfoBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> ValroDexInfoTrialViewHolder(
            ItemValroDexInfoBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private inner class ValroDexInfoViewHolder
    protected constructor() : RecyclerView.ViewHolder(null!!)

    private inner class ValroDexInfoTrialViewHolder(
        binding: ItemValroDexInfoBinding
    ) :

        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.valroDexTitle
        val content: TextView = binding.valroDexContent
    }

    private inner class ValroDexVrnInfoViewHolder(
        binding: ItemValroDexInfoVrnBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.valroDexVrnTitle
        val plate: VrnPlateView = binding.valroDexVrnPlate
    }

    /**
     * View type constants shared with ValroDexItemDecorator; both differ from the default type 0
     * used for other rows.
     */
    companion object {

        const val VIEW_TYPE_VRN = 1

        const val VIEW_TYPE_TRIAL = 2
    }
}
