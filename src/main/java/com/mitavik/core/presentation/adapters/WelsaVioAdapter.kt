/*
 * Shows one row per map overlay option, with a label, info text, a selection icon and an
 * expandable legend area, and reports taps through WelsaVioAdapterListener. The DiffUtil callback
 * matches rows by mapOverlayOption. When only the open or selected state differs, it hands a list
 * of MapSettingsPayload to the payload-aware onBindViewHolder, which updates just that part of the
 * row. Any other content change, and any bind without payloads, goes through
 * WelsaVioViewHolder.bind, which rebuilds the legend. Holders set up their click handling once, at
 * creation, and read the row position only when a click happens.
 */
package com.mitavik.core.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemOverlaySelectionBinding
import com.mitavik.core.databinding.LayoutOverlayPredictionsLegendBinding
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.presentation.customview.mapoverlaylegends.OverlayPredictionsLegendView
import com.mitavik.core.presentation.customview.mapoverlaylegends.OverlayTariffInfoLegendView
import com.mitavik.core.presentation.customview.mapoverlaylegends.TariffInfoCellLabelView
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.mapoverlaylegends.OverlayOptionUIModel
import com.mitavik.core.presentation.utils.collapseView
import com.mitavik.core.presentation.utils.expandView

/**
 * nonSelectable hides the selection icon and removes the row click, and hideShowMore hides the
 * expand toggle; both are fixed for every holder this adapter creates.
 */
class WelsaVioAdapter(
    internal val clickListener: WelsaVioAdapterListener,
    private val nonSelectable: Boolean,
    private val hideShowMore: Boolean
) : ListAdapter<OverlayOptionUIModel, RecyclerView.ViewHolder>(OverlayOptionUIModelCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOverlaySelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WelsaVioViewHolder(binding, clickListener, nonSelectable, hideShowMore)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as WelsaVioViewHolder).bind(getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as WelsaVioViewHolder).let {
            // Payloads queued by several diffs before this bind are merged in arrival order, so
            // the last OpenChange decides the final expanded state; any payload that is not a list
            // adds nothing.
            if (payloads.isNotEmpty()) {
                // Each payload is a list built in getChangePayload
                payloads.flatMap { p -> (p as? List<MapSettingsPayload>).orEmpty() }.forEach { payload ->
                    val item = getItem(position)
                    when (payload) {
                        is MapSettingsPayload.OpenChange -> {
                            // true expands the details through collapseDetails (icon rotated to
                            // 180, show-less label), and false rotates the icon back and collapses
                            // them.
                            when (payload.open) {
                                true -> it.collapseDetails()
                                false -> it.binding.apply {
                                    showMoreIcon.animate().rotation(0F).start()
                                    itemOverlayDetails.collapseView()
                                    showMoreLabel.text = root.context.getString(R.string.parking_map_settings_map_options_show_more)
                                }
                            }
                        }
                        is MapSettingsPayload.SelectedChange -> {
                            // Reads the current item rather than the payload; after a diff the two
                            // hold the same isSelected value.
                            it.setRadioSelected(item.isSelected)
                        }
                    }
                }
            } else {
                // With no payloads, the base implementation forwards to the two-argument
                // onBindViewHolder, which does a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * The Int passed to each callback is the holder's bindingAdapterPosition at the moment of the
     * click.
     */
    interface WelsaVioAdapterListener {
        fun onOptionClicked(overlayOption: Int)
        fun onOptionInfoClicked(overlayOption: Int)
        fun onShowMoreToggled()
    }

    class OverlayOptionUIModelCallback : DiffUtil.ItemCallback<OverlayOptionUIModel>() {
        /**
         * Only these four fields count as content, so a change to any other field of
         * OverlayOptionUIModel alone does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: OverlayOptionUIModel, newItem: OverlayOptionUIModel) =
            oldItem.mapOverlayOption == newItem.mapOverlayOption &&
            oldItem.isSelected == newItem.isSelected &&
            oldItem.isOpened == newItem.isOpened &&
            oldItem.tariffInfo == newItem.tariffInfo

        /**
         * Rows are identified by their overlay option, so a list is expected to hold each option
         * at most once.
         */
        override fun areItemsTheSame(oldItem: OverlayOptionUIModel, newItem: OverlayOptionUIModel) =
            oldItem.mapOverlayOption == newItem.mapOverlayOption

        /**
         * Example: old (isOpened=false, isSelected=true) and new (isOpened=true, isSelected=false)
         * give [OpenChange(true), SelectedChange(false)]. If only mapOverlayOption or tariffInfo
         * differ, the list stays empty.
         */
        override fun getChangePayload(oldItem: OverlayOptionUIModel, newItem: OverlayOptionUIModel): Any? {
            val payloads = mutableListOf<MapSettingsPayload>()
            if (oldItem.isOpened != newItem.isOpened) {
                payloads.add(MapSettingsPayload.OpenChange(newItem.isOpened))
            }
            if (oldItem.isSelected != newItem.isSelected) {
                payloads.add(MapSettingsPayload.SelectedChange(newItem.isSelected))
            }

            // Returning null when neither flag changed makes RecyclerView do a full bind, which is
            // how tariffInfo changes reach the legend.
            return if (payloads.isNotEmpty()) payloads.toList() else null
        }
    }

    class WelsaVioViewHolder(
        val binding: ItemOverlaySelectionBinding,
        val clickListener: WelsaVioAdapterListener,
        private val nonSelectable: Boolean,
        private val hideShowMore: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder rather than on every bind, so they must not
         * capture an item.
         */
        init {
            binding.showMoreClickableArea.setOnClickListener {
                binding.apply {
                    // isShown is false while the details or any ancestor are hidden. In that case
                    // the details are expanded; otherwise they are collapsed and the label reset.
                    if (!itemOverlayDetails.isShown) {
                        collapseDetails()
                    } else {
                        showMoreIcon.animate().rotation(0F).start()
                        itemOverlayDetails.collapseView()
                        showMoreLabel.text = root.context.getString(R.string.parking_map_settings_map_options_show_more)
                    }
                    // Called after the local animation starts, and without any position, so the
                    // listener learns only that some row toggled.
                    clickListener.onShowMoreToggled()
                }
            }

            if (nonSelectable) {
                binding.root.setOnClickListener(null)
            } else {
                binding.root.setOnClickListener {
                    // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update
                    // is pending, and it is passed on unchanged.
                    clickListener.onOptionClicked(bindingAdapterPosition)
                    // Marks only this row. Other rows keep their icon until a new list is
                    // submitted and diffed.
                    setRadioSelected(true)
                }
            }
        }

        /**
         * Rotates the icon to 180 degrees, expands the details area and sets the show-less label.
         */
        fun collapseDetails() {
            binding.apply {
                showMoreIcon.animate().rotation(180F).start()
                itemOverlayDetails.expandView()
                showMoreLabel.text = root.context.getString(R.string.parking_map_settings_map_options_show_less)
            }
        }

        /**
         * Full bind: rebuilds every view of the row from the model, including the legend, so it
         * also clears whatever a recycled holder showed before.
         */
        fun bind(overlayOptionUIModel: OverlayOptionUIModel) {
            val overlayOption = overlayOptionUIModel.mapOverlayOption

            binding.itemOverlayLabel.text =
                when (overlayOption) {
                    MapOverlayOption.KML -> binding.root.context.getString(
                        overlayOptionUIModel.mapOverlayButtonTextsOption.tariffTextResourceId
                    )

                    MapOverlayOption.FINDANDPARK -> binding.root.context.getString(
                        overlayOptionUIModel.mapOverlayButtonTextsOption.findAndParkTextResourceId
                    )

                    else -> binding.root.context.getString(
                        overlayOptionUIModel.mapOverlayButtonTextsOption.noneTextResourceId
                    )
                }

            // NONE and any other option get empty info text, but only NONE hides the info view.
            val overlayInfo = when (overlayOption) {
                MapOverlayOption.KML -> binding.root.context.getString(R.string.parking_map_settings_overlay_kml_info)
                MapOverlayOption.FINDANDPARK -> binding.root.context.getString(R.string.parking_map_settings_overlay_predictions_info)
                else -> ""
            }

            binding.itemOverlayInfo.apply {
                text = overlayInfo
                setVisible(overlayOption != MapOverlayOption.NONE)
            }

            // && binds tighter than ||, so FINDANDPARK always qualifies, while KML needs a
            // non-empty tariffInfo. For example, KML with an empty tariffInfo hides the toggle.
            binding.showMoreGroup.setVisible(!hideShowMore && (overlayOption == MapOverlayOption.FINDANDPARK || overlayOption == MapOverlayOption.KML && overlayOptionUIModel.tariffInfo.isNotEmpty()))
            binding.radioButton.setVisible(!nonSelectable)
            setRadioSelected(overlayOptionUIModel.isSelected)

            val container = binding.itemOverlayDetails

            // A recycled holder still holds the previous legend, and without this removal the
            // legends would stack up.
            if (container.childCount > 0) {
                container.removeAllViews()
            }

            when (overlayOption) {
                MapOverlayOption.KML -> {
                    val kmlView = OverlayTariffInfoLegendView(itemView.context).apply {
                        // One TariffInfoCellLabelView is added per tariffInfo entry, in list
                        // order, and an empty list adds no cells.
                        for (cellInformation in overlayOptionUIModel.tariffInfo) {
                            val cellView = TariffInfoCellLabelView(context)
                            cellView.setCellInfo(cellInformation)
                            binding.container.addView(cellView)
                        }
                    }

                    container?.addView(kmlView)

                    if (overlayOptionUIModel.isOpened) {
                        // post delays the expansion until after this bind returns and the new
                        // legend is attached to the container.
                        kmlView.post {
                            collapseDetails()
                        }
                    }
                }
                MapOverlayOption.FINDANDPARK -> {
                    val predictionsView = OverlayPredictionsLegendView(itemView.context)
                    // attachToParent is true, so the inflated legend layout becomes a child of
                    // predictionsView.
                    LayoutOverlayPredictionsLegendBinding.inflate(LayoutInflater.from(itemView.context), predictionsView, true).apply {
                        bannerNewCities.setOneClickListener {
                            // Reads the position at tap time, like the row click, so it stays
                            // correct after items move.
                            clickListener.onOptionInfoClicked(bindingAdapterPosition)
                        }
                    }

                    container?.addView(predictionsView)

                    if (overlayOption == MapOverlayOption.FINDANDPARK && overlayOptionUIModel.isOpened) {
                        predictionsView.post {
                            collapseDetails()
                        }
                    }
                }
                else -> {}
            }

            // Closed items are reset explicitly, because a recycled holder may still be expanded
            // from an earlier row.
            if (!overlayOptionUIModel.isOpened) {
                binding.apply {
                    showMoreIcon.animate().rotation(0F).start()
                    itemOverlayDetails.collapseView()
                    showMoreLabel.text = root.context.getString(R.string.parking_map_settings_map_options_show_more)
                }
            }
        }

        /**
         * The icon swap is the only visible selection mark; the content description gives screen
         * readers the same on or off state.
         */
        fun setRadioSelected(isSelected: Boolean) {
            binding.radioButton.setImageResource(
                if (isSelected) R.drawable.ic_check_circle else R.drawable.ic_check_circle_not_selected
            )

            binding.radioButton.contentDescription = if (isSelected) "on" else "off"
        }
    }
}
