/*
 * Shows parking timer cards in a RecyclerView, one inactive or active card for each entry of
 * items. Each Item carries a view type whose bits onCreateViewHolder decodes into a card layout
 * and a width with margins. onBindViewHolder then casts the holder to the matching kind and fills
 * it from the timer model. Both card kinds hand their action area to the companion's
 * bindCallToAction, which empties a FrameLayout and inflates one button layout per call-to-action
 * variant. Taps leave through Listener: plate and card taps as onTimerClicked, buttons as
 * onCallToActionClicked carrying the action held in the model.
 */
package com.mitavik.core.presentation.fragments.parking.timer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemPdpParkingTimerBinding
import com.mitavik.core.databinding.ItemPdpParkingTimerInactiveBinding
import com.mitavik.core.databinding.LayoutCallToActionCancelOrSimulateBinding
import com.mitavik.core.databinding.LayoutCallToActionEnterGarageBinding
import com.mitavik.core.databinding.LayoutCallToActionExitGarageBinding
import com.mitavik.core.databinding.LayoutCallToActionExtendOrStopBuyTimeBinding
import com.mitavik.core.databinding.LayoutCallToActionHumanDoorPinBinding
import com.mitavik.core.databinding.LayoutCallToActionMovableStopParkingBinding
import com.mitavik.core.databinding.LayoutCallToActionPrepareBuyTimeBinding
import com.mitavik.core.databinding.LayoutCallToActionStartParkingBinding
import com.mitavik.core.databinding.LayoutCallToActionStopParkingBinding
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.time.TimeCounterType
import com.mitavik.core.presentation.customview.ProgressButton
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel
import com.mitavik.core.presentation.models.parking.ParkingTimerUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.utils.formatCountdown

class ParkingTimerAdapter(
    val onZoneSelected: (Boolean, Zone) -> Unit,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry pairs a timer model with the view type the caller chose for it.
     * onCreateViewHolder reads only that number, so an InactiveTimer must carry the 0x10 bit and
     * an ActiveTimer the 0x20 bit. Otherwise the holder cast in onBindViewHolder fails with a
     * ClassCastException.
     */
    sealed class Item(val viewType: Int) {


        class InactiveTimer(
            viewType: Int,
            val timer: ParkingTimerUiModel.InactiveTimer
        ) : com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item(
            viewType
        )

        class ActiveTimer(
            viewType: Int,
            val timer: ParkingTimerUiModel.ActiveTimer
        ) : com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item(
            viewType
        )
    }

    /**
     * onCallToActionClicked receives the action of the tapped button.
     */
    interface Listener {
        /**
         * Called when the plate on an inactive card is tapped, and when a whole active card is
         * tapped outside activity mode.
         */
        fun onTimerClicked()

        fun onCallToActionClicked(item: ParkingCallToAction)
    }

    /**
     * Assigning a new list does not notify the adapter by itself, so the caller must trigger the
     * refresh after setting it.
     */
    var items: List<com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item> =
        emptyList()

    /**
     * Unwraps every item into its timer model, one result per item and in the same order,
     * whichever of the two kinds it is.
     */
    fun collectTimerModels(): List<ParkingTimerUiModel> {
        return items.map {
            when (it) {
                is com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item.ActiveTimer -> it.timer
                is com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item.InactiveTimer -> it.timer
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The view type comes straight from the item, so items with equal flag bits share recycled
     * holders and their creation-time width.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder kind is decided by the view type and the item kind by its class, so the cast
        // below holds only while the two agree.
        when (val item = items[position]) {
            is com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item.InactiveTimer -> (holder as InactiveTimerViewHolder).apply {
                val timer = item.timer

                // GONE rather than INVISIBLE, so a hidden counter frees its space in the card.
                val timerVisibility = if (timer.showCounterTimer) View.VISIBLE else View.GONE
                parkingTimerLayout.visibility = timerVisibility

                // Empty when the vehicle, its plate model or the licence plate is missing; this
                // decides the plate's visibility below.
                val vrnText = timer.vehicle?.vrnPlateViewUiModel?.licensePlate.orEmpty()
                vrnPlate.apply {
                    // The plate model is only pushed when present. A recycled holder may keep the
                    // old model, but an empty vrnText then hides the plate anyway.
                    timer.vehicle?.vrnPlateViewUiModel
                        ?.let { uiModel -> setUiModel(uiModel) }

                    setOnClickListener {
                        listener.onTimerClicked()
                    }

                    // The plate is hidden both for a missing plate text and for a VelraVio timer,
                    // even when a plate exists.
                    visibility = if (vrnText.isEmpty() || timer.isVelraVioTimer) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                // Passing the adapter's listener lets the call-to-action buttons report taps
                // without the holder knowing about them.
                bindCallToAction(callToAction, timer.callToAction, listener)
            }
            is com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter.Item.ActiveTimer -> {
                val timerHolder = holder as ActiveTimerViewHolder
                val timer = item.timer

                // With no counterTime the text is not touched, so a reused holder shows whatever
                // countdown it last held.
                timer.counterTime?.let {
                    val time = it
                    timerHolder.parkingTimerText.text = formatCountdown(
                        context = timerHolder.itemView.context,
                        millis = time,
                        timeCounterType = timer.counter
                    )
                }

                // Only sets the plate when a model exists; without one the view keeps its previous
                // content.
                timer.vehicle?.vrnPlateViewUiModel?.run(timerHolder.vrnPlate::setUiModel)
                val context = timerHolder.itemView.context
                // A null stopUtc clears the text. Otherwise the formatted end time is placed into
                // one of two titles: Up counters get the auto-deactivation wording, Down counters
                // the auto-stop wording. The when is an expression, so it covers every
                // TimeCounterType.
                timerHolder.maximumDurationText.text = timer.stopUtc
                    ?.let {
                        val maxDuration = formatDateByType(DateFormatType.MAX_DURATION, it, null, context)
                        when (timer.counter) {
                            TimeCounterType.Up -> context.getString(R.string.parking_pdp_timer_auto_deactivation_title, maxDuration)
                            TimeCounterType.Down -> context.getString(R.string.parking_pdp_timer_auto_stop_time_title, maxDuration)
                        }
                    }

                // Runs before the visibility rules below, which override the container visibility
                // bindCallToAction just set. Outside activity mode the container is shown even
                // when the model is null, leaving it empty.
                bindCallToAction(timerHolder.callToAction, timer.callToAction, listener)

                // A VelraVio timer shows neither zone details nor actions, whatever mode is
                // active.
                if (timer.isVelraVioTimer) {
                    timerHolder.parkingZoneInfoGroup.visibility = View.GONE
                    timerHolder.callToAction.visibility = View.GONE
                } else {
                    when {
                        timer.isActivityMode -> {
                            // Garage kinds pick an icon by availability, where a null
                            // zoneIsAvailable counts as unavailable. DayCard has its own icon, and
                            // every other zone type falls back to the on-street icon.
                            val image = when (timer.zoneType) {
                                ZoneType.Garage, ZoneType.PriraRexGarage -> if (timer.zoneIsAvailable == true) R.drawable.ic_search_offstreet_parking_service_alternative else R.drawable.ic_search_offstreet_parking_service_unavailable
                                ZoneType.DayCard -> R.drawable.ic_search_dwm_parking_service_alternative
                                else -> R.drawable.ic_search_onstreet_parking_service_alternative
                            }

                            timerHolder.zoneTypeImage.setImageResource(image)
                            timerHolder.zoneCodeText.text = timer.zoneCode
                            timerHolder.zoneNameText.text = timer.zoneName
                            // In activity mode the zone block replaces the action buttons, so
                            // exactly one of the two areas is visible.
                            timerHolder.callToAction.visibility = View.GONE
                            timerHolder.parkingZoneInfoGroup.visibility = View.VISIBLE
                        }
                        else -> {
                            // On a zone page the action buttons show and the zone block stays
                            // hidden, since the page already belongs to one zone.
                            timerHolder.callToAction.visibility = View.VISIBLE
                            timerHolder.parkingZoneInfoGroup.visibility = View.GONE
                        }
                    }
                }

                // On the Activity tab a tap on an active card opens its zone; on a zone page the
                // whole item reports a timer click. On inactive cards only the plate does.
                timerHolder.itemView.setOnClickListener(
                    if (timer.isActivityMode) ActiveTimerClickListener(this, item) else View.OnClickListener { listener.onTimerClicked() }
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Two independent bit groups are read from viewType. Example: 0x21 has 0x20 and 0x01 set,
        // so it yields an active card with full width.
        val inflater = LayoutInflater.from(parent.context)
        // The view type combines the timer kind (0x10 inactive, 0x20 active)
        // with a position flag that decides the item's width and margins.
        val timerType = when {
            // Checked in this order, so a type with both bits set becomes an inactive card. A type
            // with neither bit set throws.
            viewType.and(0x10) == 0x10 -> 0x10
            viewType.and(0x20) == 0x20 -> 0x20
            else -> throw IllegalArgumentException()
        }
        val positionType = when {
            // The first matching flag wins, tested as 0x01, 0x02, 0x08, 0x04. A type with none of
            // these four bits throws.
            viewType.and(0x01) == 0x01 -> 0x01
            viewType.and(0x02) == 0x02 -> 0x02
            viewType.and(0x08) == 0x08 -> 0x08
            viewType.and(0x04) == 0x04 -> 0x04
            else -> throw IllegalArgumentException()
        }
        // timerType can only be 0x10 or 0x20 here, so the else branch is never reached once the
        // checks above pass.
        val viewHolder: RecyclerView.ViewHolder = when (timerType) {
            0x10 -> {
                // Inflated with the parent but not attached, so the root gets RecyclerView layout
                // params that the margin cast below relies on.
                val binding = ItemPdpParkingTimerInactiveBinding.inflate(inflater, parent, false)
                InactiveTimerViewHolder(binding)
            }
            0x20 -> {
                val binding = ItemPdpParkingTimerBinding.inflate(inflater, parent, false)
                ActiveTimerViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }

        // Sizes are fixed once per holder at creation. A recycled holder keeps them even if the
        // list width changes later.
        val margin = parent.resources.getDimensionPixelSize(R.dimen.margin_big)
        // The cast requires the parent to be a RecyclerView. Without a layout manager the base
        // width is 0.
        val widthSpec = (parent as RecyclerView).layoutManager?.width ?: 0
        (viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Example with a 1080 px width and a 48 px margin. 0x08 gives width 939 (1080 × 0.87 =
            // 939.6, truncated) with 12 px left and 48 px right. 0x04 gives 939 with 12 px on both
            // sides. 0x02 gives 939 with 48 px left and 12 px right. 0x01 gives 1080 − 96 = 984
            // with 48 px on both sides.
            when (positionType) {
                0x08 -> {
                    width = (widthSpec * 0.87).toInt()
                    leftMargin = (margin * 0.25).toInt()
                    rightMargin = margin
                }
                0x04 -> {
                    width = (widthSpec * 0.87).toInt()
                    leftMargin = (margin * 0.25).toInt()
                    rightMargin = leftMargin
                }
                0x02 -> {
                    width = (widthSpec * 0.87).toInt()
                    leftMargin = margin
                    rightMargin = (margin * 0.25).toInt()
                }
                0x01 -> {
                    width = widthSpec - (margin * 2)
                    leftMargin = margin
                    rightMargin = leftMargin
                }
            }
        }

        return viewHolder
    }

    /**
     * Caches the views of the inactive layout once, so each bind can reach them without going back
     * to the binding, which is not kept.
     */
    inner class InactiveTimerViewHolder(
        binding: ItemPdpParkingTimerInactiveBinding
    ): RecyclerView.ViewHolder(binding.root) {
        val parkingTimerLayout: ConstraintLayout = binding.parkingTimer
        val vrnPlate: VrnPlateView = binding.vrnTextView
        val callToAction: FrameLayout = binding.callToAction
    }

    /**
     * Caches the views of the active layout once. parkingZoneInfoGroup toggles the zone image,
     * code and name together as a constraint group.
     */
    inner class ActiveTimerViewHolder(
        binding: ItemPdpParkingTimerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val parkingTimerText: AppCompatTextView = binding.parkingTimerTextView
        val vrnPlate: VrnPlateView = binding.vrnTextView
        val maximumDurationText: TextView = binding.maximumParkingDurationTextView
        val callToAction: FrameLayout = binding.callToAction
        val zoneTypeImage: ImageView = binding.typeZoneImageView
        val zoneCodeText: TextView = binding.zoneCodeTextView
        val zoneNameText: TextView = binding.zoneNameTextView
        val parkingZoneInfoGroup: Group = binding.parkingZoneInfoGroup
    }

    companion object {
        /**
         * Needs only the container, the model and the listener, and uses no adapter state. Each
         * call clears the container and inflates a fresh layout, so rebinding a recycled holder
         * never stacks old buttons. Each in-progress flag switches its button between startLoading
         * and setIdleState(true). Every click reads its action from the model captured at bind
         * time.
         */
        fun bindCallToAction(
            callToActionContainer: ViewGroup,
            callToActionUiModel: ParkingTimerCallToActionUiModel?,
            listener: Listener
        ) {
            // A null model leaves the container GONE and emptied, and the null branch below then
            // does nothing more.
            callToActionContainer.visibility = if (callToActionUiModel != null) View.VISIBLE else View.GONE
            callToActionContainer.removeAllViews()

            when (callToActionUiModel) {
                is ParkingTimerCallToActionUiModel.Start -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionStartParkingBinding.inflate(
                        inflater,
                        callToActionContainer,
                        false
                    )
                    callToActionContainer.addView(binding.root)

                    binding.startParkingButton.run {
                        if (callToActionUiModel.isStartActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        // In link-server mode the label embeds the app name. Otherwise a present
                        // card picks a label by kind and duration, and no card gives the default
                        // start label.
                        text = if (callToActionUiModel.isLinkServer) {
                            val appName = binding.root.context.getString(R.string.app_name)
                            binding.root.context.getString(
                                R.string.parking_pdp_timer_linkserver_start_parking_button_text,
                                appName
                            )
                        } else {
                            callToActionUiModel.dayWeekMonthCardUiModel?.let { card ->
                                binding.root.context.getString(
                                    when(card) {
                                        is DayWeekMonthCardUiModel.Day -> {
                                            // Day, Month and Year use their own label only for a
                                            // duration of exactly 1; any other duration, such as a
                                            // 3-month card, gets the general label.
                                            if (card.duration == 1) {
                                                R.string.parking_pdp_timer_dmw_day_start_parking_button_text
                                            } else {
                                                R.string.parking_pdp_timer_dmw_general_start_parking_button_text
                                            }
                                        }
                                        is DayWeekMonthCardUiModel.Month -> {
                                            if (card.duration == 1) {
                                                R.string.parking_pdp_timer_dmw_month_start_parking_button_text
                                            } else {
                                                R.string.parking_pdp_timer_dmw_general_start_parking_button_text
                                            }
                                        }
                                        is DayWeekMonthCardUiModel.Week -> R.string.parking_pdp_timer_dmw_week_start_parking_button_text
                                        is DayWeekMonthCardUiModel.Year -> {
                                            if (card.duration == 1) {
                                                R.string.parking_pdp_timer_dmw_year_start_parking_button_text
                                            } else {
                                                R.string.parking_pdp_timer_dmw_general_start_parking_button_text
                                            }
                                        }
                                        is DayWeekMonthCardUiModel.Undefined -> null
                                        else -> R.string.parking_pdp_timer_dmw_general_start_parking_button_text
                                    } ?: R.string.parking_pdp_timer_start_parking_buton_text
                                )
                            } ?: binding.root.context.getString(R.string.parking_pdp_timer_start_parking_buton_text)
                        }

                        setOnClickListener {
                            listener.onCallToActionClicked(callToActionUiModel.startAction)
                        }
                    }

                    binding.root.run {
                        // The padding and rounded background are only applied in link-server mode.
                        // Otherwise the padding is set to 0 and the background is removed by the 0
                        // resource id.
                        val padding = if (callToActionUiModel.isLinkServer) resources.getDimensionPixelSize(R.dimen.padding_big) else 0
                        setPadding(padding, padding, padding, padding)
                        setBackgroundResource(if (callToActionUiModel.isLinkServer) R.drawable.background_list_item_rounded_all else 0)
                    }

                    // The subtitle and title below only appear in link-server mode, where they
                    // frame the button as a pay-with block.
                    binding.subtitle.run {
                        if (callToActionUiModel.isLinkServer) {
                            text = context.run { getString(R.string.shpv_pay_with_component_subtitle) }
                            setVisible(true)
                        } else {
                            setVisible(false)
                        }
                    }

                    binding.title.run {
                        if (callToActionUiModel.isLinkServer) {
                            text = context.run { getString(R.string.shpv_pay_with_component_title) }
                            setVisible(true)
                        } else {
                            setVisible(false)
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.Stop -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionStopParkingBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    binding.stopParkingButton.run {
                        text = context.run {
                            // Link-server sessions label this button as cancel, all others as
                            // stop. The tap sends stopAction in both cases.
                            if (callToActionUiModel.isLinkServer) {
                                getString(R.string.parking_pdp_timer_linkserver_cancel_parking_button_text)
                            } else {
                                getString(R.string.parking_pdp_timer_stop_parking_button_text)
                            }
                        }

                        if (callToActionUiModel.isStopActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        setOnClickListener {
                            listener.onCallToActionClicked(callToActionUiModel.stopAction)
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.EnterGarage -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionEnterGarageBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    // Same loading and click wiring as Start, but in the garage-entry layout.
                    binding.openBarrierButton.run {
                        if (callToActionUiModel.isStartActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        setOnClickListener {
                            listener.onCallToActionClicked(callToActionUiModel.startAction)
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.ExitGarage -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionExitGarageBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    binding.openAccessDoorButton.run {
                        if (callToActionUiModel.isOpenHumanDoorActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        // The door button is shown only when the model has a door action. The
                        // click reads the action again and skips the call if it is null.
                        if (callToActionUiModel.openHumanDoorAction != null) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                callToActionUiModel.openHumanDoorAction?.let {
                                    listener.onCallToActionClicked(it)
                                }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    binding.exitGarageButton.run {
                        if (callToActionUiModel.isStopActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        // stopAction may be null here; the button stays tappable and the tap is
                        // then ignored.
                        setOnClickListener {
                            callToActionUiModel.stopAction?.let {
                                listener.onCallToActionClicked(it)
                            }
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.HumanDoorAccessCode -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionHumanDoorPinBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    // Shows only the access code and wires no button or listener.
                    binding.doorPinValueTextView.text = callToActionUiModel.value
                }
                is ParkingTimerCallToActionUiModel.MovableStop -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionMovableStopParkingBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    binding.setEndTimeButton.run {
                        val isEndTimeCanBeSet = callToActionUiModel.isSetEndTimeEnabled
                        val counterType = callToActionUiModel.counterType

                        // The label changes only when setting the end time is enabled: Up counters
                        // read edit, Down counters read extend. Otherwise the layout keeps its
                        // default text.
                        if (isEndTimeCanBeSet && counterType == TimeCounterType.Up) {
                            val btnLabel= context.run { getString(R.string.edit_end_time_button_label) }
                            text = btnLabel
                        } else if (isEndTimeCanBeSet && counterType == TimeCounterType.Down) {
                            val btnLabel= context.run { getString(R.string.extend_end_time_button_label) }
                            text = btnLabel
                        }

                        if (callToActionUiModel.isSetEndTimeInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        // Shown only when a set-end-time action exists. The click re-checks for
                        // null before reporting.
                        if (callToActionUiModel.setEndTimeAction != null) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                callToActionUiModel.setEndTimeAction?.let {
                                    listener.onCallToActionClicked(it)
                                }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    binding.stopParkingButton.run {
                        if (callToActionUiModel.isStopActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        setOnClickListener {
                            callToActionUiModel.stopAction?.let {
                                listener.onCallToActionClicked(it)
                            }
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.PrepareBuyTime -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionPrepareBuyTimeBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    binding.prepareBuyTimeButton.run {
                        if (callToActionUiModel.isStartActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        setOnClickListener {
                            listener.onCallToActionClicked(callToActionUiModel.startAction)
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.ExtendOrStopBuyTime -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionExtendOrStopBuyTimeBinding.inflate(inflater, callToActionContainer, false)
                    callToActionContainer.addView(binding.root)

                    // Each of the two buttons is hidden when its action is null. When both are
                    // null the container is still visible but shows nothing.
                    binding.extendParkingButton.run {
                        if (callToActionUiModel.isExtendActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        if (callToActionUiModel.extendAction != null) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                callToActionUiModel.extendAction?.let {
                                    listener.onCallToActionClicked(it)
                                }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    binding.stopParkingButton.run {
                        if (callToActionUiModel.isStopActionInProgress) {
                            startLoading()
                        } else {
                            setIdleState(true)
                        }

                        if (callToActionUiModel.stopAction != null) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                callToActionUiModel.stopAction?.let {
                                    listener.onCallToActionClicked(it)
                                }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.StopOrSimulateExitLinkServer -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionCancelOrSimulateBinding.inflate(
                        inflater,
                        callToActionContainer,
                        false
                    )
                    callToActionContainer.addView(binding.root)

                    binding.run {
                        // Both buttons share one layout. Cancel gets a loading state, while
                        // simulate has none and always stays tappable.
                        cancelParkingButton.run {
                            if (callToActionUiModel.isStopActionInProgress) {
                                startLoading()
                            } else {
                                setIdleState(true)
                            }

                            text = context.run { getString(R.string.parking_pdp_timer_linkserver_cancel_parking_button_text) }
                            setOnClickListener {
                                listener.onCallToActionClicked(callToActionUiModel.stopAction)
                            }
                        }

                        simulateExitButton.run {
                            text = context.run { getString(R.string.parking_pdp_timer_linkserver_simulate_exit_button_text) }
                            setOnClickListener {
                                listener.onCallToActionClicked(callToActionUiModel.simulateAction)
                            }
                        }
                    }
                }
                is ParkingTimerCallToActionUiModel.SimulateExitLinkServer -> {
                    val inflater = LayoutInflater.from(callToActionContainer.context)
                    val binding = LayoutCallToActionCancelOrSimulateBinding.inflate(
                        inflater,
                        callToActionContainer,
                        false
                    )
                    callToActionContainer.addView(binding.root)

                    binding.run {
                        // Reuses the cancel-or-simulate layout with the cancel button hidden, so
                        // only the simulate button remains.
                        cancelParkingButton.setVisible(false)

                        simulateExitButton.run {
                            text = context.run { getString(R.string.parking_pdp_timer_linkserver_simulate_exit_button_text) }
                            setOnClickListener {
                                listener.onCallToActionClicked(callToActionUiModel.simulateAction)
                            }
                        }
                    }
                }
                // Nothing to inflate; the container was already emptied and set to GONE above.
                null -> Unit
            }
        }
    }
}
