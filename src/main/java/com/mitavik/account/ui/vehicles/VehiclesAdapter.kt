/*
 * Shows a vehicle account list made of three kinds of rows: an info banner, a membership summary
 * and one row per vehicle, each with its own view holder and view type. Submitted lists are diffed
 * by VehicleWithParkingActionCallback, which matches vehicles by id and, for a changed vehicle,
 * returns a list of VehicleAdapterPayload entries naming which parts changed. The payload overload
 * of onBindViewHolder applies only those parts to a VehicleItemViewHolder, while every other case
 * falls through to a full bind. Clicks on vehicle rows and on the banner close button are passed
 * out through Listener.
 */
package com.mitavik.account.ui.vehicles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemBannerVehicleAccountBinding
import com.mitavik.account.databinding.ItemMembershipVehicleAccountBinding
import com.mitavik.account.databinding.ItemVehicleAccountBinding
import com.mitavik.core.domain.models.vehicle.VehicleListItem
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import com.mitavik.core.presentation.customview.banner.BannerView.BannerAttention
import com.mitavik.core.presentation.customview.banner.BannerView.BannerMessageType
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType

/**
 * Recycler view adapter for vehicles list.
 */
class VehiclesAdapter(
    internal val listener: Listener
) : ListAdapter<VehicleListItem, RecyclerView.ViewHolder>(
    VehicleWithParkingActionCallback()
) {
    /**
     * The view type is picked from the item's subclass and must match one of the constants that
     * onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is VehicleListItem.BannerItem -> BannerItemViewHolder.bannerViewType
        is VehicleListItem.VehicleItem -> VehicleItemViewHolder.vehicleViewType
        is VehicleListItem.MembershipItem -> MembershipInfoViewHolder.membershipViewType
        else -> super.getItemViewType(position)
    }

    /**
     * Partial rebind path. RecyclerView can deliver payloads from several change notifications at
     * once, so the list may hold more than one payload list.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // With no payloads, or for banner and membership rows that have no partial update, the
        // base adapter performs a full bind through the two-argument onBindViewHolder.
        if (payloads.isEmpty() || holder !is VehicleItemViewHolder) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload made by getChangePayload is a List of VehicleAdapterPayload, and
            // flattening merges them; an entry that is not a list adds nothing. Payloads are
            // applied in order, so if two of the same kind arrive, the later one wins.
            payloads.flatMap { (it as? List<VehicleAdapterPayload>).orEmpty() }.forEach { payload ->
                val holder = (holder as VehicleItemViewHolder)
                val binding = holder.binding
                when (payload) {
                    is VehicleAdapterPayload.Vehicle -> {
                        // Only the vehicle icon is redrawn; the label, plate and other views keep
                        // their current state.
                        binding.vehicleIcon.setVehicleViewUiModel(payload.vehicle.vehicleViewUiModel)
                    }

                    is VehicleAdapterPayload.LicensePlate -> {
                        binding.vehicleVrnPlate.setUiModel(payload.vrn)
                    }

                    is VehicleAdapterPayload.ChangedParkingAction -> {
                        binding.disableView.isVisible = payload.vehicle.hasParkingActions
                    }

                    is VehicleAdapterPayload.LicensePlateRecognition -> {
                        binding.vehicleLicensePlateRecognition.isVisible =
                            payload.vehicle.hasLprToggleEnabled
                    }

                    is VehicleAdapterPayload.Default -> {
                        // Default status drives the margin, background and content description
                        // together, so all three are reapplied.
                        holder.bindLayoutAndBackground(payload.vehicle)
                    }

                    is VehicleAdapterPayload.Temporary -> {
                        holder.bindTemporaryDate(payload.vehicle)
                    }
                }
            }
            (getItem(position) as? VehicleListItem.VehicleItem)?.let { item ->
                holder.binding.root.setOneClickListener {
                    listener.onVehicleActionClicked(item.vehicle)
                }
            }
        }
    }

    /**
     * Full bind. Each branch binds only when the holder type matches the item, so a mismatched
     * pair leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is VehicleListItem.VehicleItem ->
                if (holder is VehicleItemViewHolder) {
                    holder.bind(item.vehicle)
                }

            is VehicleListItem.BannerItem ->
                if (holder is BannerItemViewHolder) {
                    holder.bind()
                }

            is VehicleListItem.MembershipItem ->
                if (holder is MembershipInfoViewHolder) {
                    // A null value hides the matching label in MembershipInfoViewHolder.bind.
                    holder.bind(
                        fee = item.fee,
                        monthlyFee = item.monthlyFee,
                        maxVehicles = item.maxVehicles
                    )
                }
        }
    }

    /**
     * Any view type other than the banner and membership constants, including vehicleViewType,
     * gets a vehicle holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerItemViewHolder.bannerViewType -> BannerItemViewHolder.from(parent, listener)
            MembershipInfoViewHolder.membershipViewType -> MembershipInfoViewHolder.from(parent)
            else -> VehicleItemViewHolder.from(parent, listener)
        }
    }

    /**
     * areItemsTheSame decides row identity, areContentsTheSame decides whether a rebind is needed
     * at all, and getChangePayload decides whether that rebind can be partial.
     */
    class VehicleWithParkingActionCallback : DiffUtil.ItemCallback<VehicleListItem>() {
        override fun areItemsTheSame(
            oldItem: VehicleListItem,
            newItem: VehicleListItem
        ): Boolean {
            // Vehicles are the same row when their vehicleId matches, even if every other field
            // changed. Any two banner items match, as do any two membership items. Items of
            // different kinds never match, so a position that switches from a vehicle to a banner
            // becomes a remove plus an insert.
            return when {
                oldItem is VehicleListItem.VehicleItem && newItem is VehicleListItem.VehicleItem -> {
                    oldItem.vehicle.vehicleId == newItem.vehicle.vehicleId
                }
                oldItem is VehicleListItem.BannerItem && newItem is VehicleListItem.BannerItem -> {
                    true
                }
                oldItem is VehicleListItem.MembershipItem && newItem is VehicleListItem.MembershipItem -> {
                    true
                }
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: VehicleListItem,
            newItem: VehicleListItem
        ): Boolean {
            // Relies on the equality of VehicleListItem; when it reports equal, no rebind and no
            // payload are requested for that row.
            return oldItem == newItem
        }

        /**
         * DiffUtil calls this only for items that are the same but whose contents differ, and a
         * null result asks for a full bind. For two vehicles, one payload is added per changed
         * aspect in a fixed order: icon, plate, parking actions, LPR toggle, default, temporary
         * date. Example: if isDefault flips from false to true and hasParkingActions also changes,
         * the result is [ChangedParkingAction, Default].
         */
        override fun getChangePayload(oldItem: VehicleListItem, newItem: VehicleListItem): Any? {
            val list = mutableListOf<VehicleAdapterPayload>()

            if (oldItem is VehicleListItem.VehicleItem &&
                newItem is VehicleListItem.VehicleItem
            ) {
                // Only the color and type of the icon model are compared; other differences in
                // vehicleViewUiModel produce no Vehicle payload.
                if (oldItem.vehicle.vehicleViewUiModel.color !=
                    newItem.vehicle.vehicleViewUiModel.color ||
                    oldItem.vehicle.vehicleViewUiModel.type !=
                    newItem.vehicle.vehicleViewUiModel.type
                ) {
                    list.add(
                        VehicleAdapterPayload.Vehicle(
                            newItem.vehicle
                        )
                    )
                }

                // The whole plate model is compared, and only that model travels in the payload.
                if (oldItem.vehicle.vrnPlateViewUiModel !=
                    newItem.vehicle.vrnPlateViewUiModel
                ) {
                    list.add(
                        VehicleAdapterPayload.LicensePlate(
                            newItem.vehicle.vrnPlateViewUiModel
                        )
                    )
                }
                if (oldItem.vehicle.hasParkingActions !=
                    newItem.vehicle.hasParkingActions
                ) {
                    list.add(
                        VehicleAdapterPayload.ChangedParkingAction(
                            newItem.vehicle
                        )
                    )
                }
                if (oldItem.vehicle.hasLprToggleEnabled !=
                    newItem.vehicle.hasLprToggleEnabled
                ) {
                    list.add(
                        VehicleAdapterPayload.LicensePlateRecognition(
                            newItem.vehicle
                        )
                    )
                }
                if (oldItem.vehicle.isDefault !=
                    newItem.vehicle.isDefault
                ) {
                    list.add(
                        VehicleAdapterPayload.Default(
                            newItem.vehicle
                        )
                    )
                }
                if (oldItem.vehicle.temporaryEndDate !=
                    newItem.vehicle.temporaryEndDate
                ) {
                    list.add(
                        VehicleAdapterPayload.Temporary(
                            newItem.vehicle
                        )
                    )
                }
                // The row label is set only by a full bind and no payload covers it, so a change
                // in alias, description or vrn drops the collected payloads and forces a full
                // rebind. This check runs last, so it overrides every payload added above.
                if (oldItem.vehicle.alias !=
                    newItem.vehicle.alias ||
                    oldItem.vehicle.description !=
                    newItem.vehicle.description ||
                    oldItem.vehicle.vrn !=
                    newItem.vehicle.vrn
                ) {
                    return null
                }
            }

            // Non-vehicle items, and vehicles whose differences lie only in fields not checked
            // above, end here with an empty list and get a full bind.
            return if (list.isEmpty()) {
                null
            } else {
                list
            }
        }
    }

    /**
     * Info banner row; it binds fixed strings, so bind takes no item data.
     */
    class BannerItemViewHolder(
        val binding: ItemBannerVehicleAccountBinding,
        internal val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The three view-type constants (0, 1, 2) must stay distinct, since they are the only
             * key onCreateViewHolder uses to pick a holder.
             */
            const val bannerViewType: Int = 0

            fun from(parent: ViewGroup, listener: Listener): BannerItemViewHolder {
                val binding = ItemBannerVehicleAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BannerItemViewHolder(
                    binding,
                    listener
                )
            }
        }

        fun bind() {
            val title = getItemContext().getString(R.string.account_vehicle_management_list_lpr_banner_title)
            val subtitle =
                getItemContext().getString(R.string.account_vehicle_management_list_lpr_banner_subtitle)

            // The banner is shown inline as an info message with its close button enabled.
            binding.vehicleLprBanner.bindUiModel(
                BannerUiModel(
                    attention = BannerAttention.INLINE,
                    messageType = BannerMessageType.INFO,
                    body = subtitle,
                    title = title,
                    isCloseDisplayed = true
                )
            )

            // The close listener is set again on every bind. Nothing here removes the row, so
            // hiding the banner depends on what the listener does and on the next list submitted.
            binding.vehicleLprBanner.setOnCloseClickListener {
                listener.onCloseBannerClicked()
            }
        }
    }

    /**
     * Membership summary row with up to three labels.
     */
    class MembershipInfoViewHolder(
        val binding: ItemMembershipVehicleAccountBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val membershipViewType: Int = 2

            fun from(parent: ViewGroup): MembershipInfoViewHolder {
                val binding = ItemMembershipVehicleAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return MembershipInfoViewHolder(binding)
            }
        }

        fun bind(
            fee: String?,
            monthlyFee: String?,
            maxVehicles: Int?
        ) {
            with(binding) {
                // Each label is shown only when its value is non-null; the text is still formatted
                // and set when the value is null, but the label stays hidden. Example: maxVehicles
                // = 3 with fee and monthlyFee both null shows only the vehicle-count label.
                vehicleListMembershipAmountLabel.isVisible = maxVehicles != null
                vehicleListMembershipAmountLabel.text = getItemContext().getString(
                    R.string.account_vehicle_management_list_max_vehicles_title,
                    maxVehicles
                )
                vehicleListMembershipFeeLabel.isVisible = fee != null
                vehicleListMembershipFeeLabel.text = getItemContext().getString(
                    R.string.account_vehicle_management_list_fee_title,
                    fee
                )

                vehicleListMembershipMonthlyFeeLabel.isVisible = monthlyFee != null
                vehicleListMembershipMonthlyFeeLabel.text = getItemContext().getString(
                    R.string.account_vehicle_management_list_monthly_fee_title,
                    monthlyFee
                )
            }
        }
    }

    /**
     * Vehicle row holder. bind is the full bind, and its helpers bindTemporaryDate and
     * bindLayoutAndBackground are also called alone from payload updates.
     */
    class VehicleItemViewHolder(
        val binding: ItemVehicleAccountBinding,
        internal val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val vehicleViewType: Int = 1

            fun from(parent: ViewGroup, listener: Listener): VehicleItemViewHolder {
                val binding: ItemVehicleAccountBinding = ItemVehicleAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VehicleItemViewHolder(binding, listener)
            }
        }

        /**
         * The click listener captures this vehicle. Payload updates set it again with the current
         * vehicle, so clicks report the latest one.
         */
        fun bind(vehicle: VehicleUiModel) {
            binding.root.setOneClickListener {
                listener.onVehicleActionClicked(vehicle)
            }

            binding.vehicleIcon.setVehicleViewUiModel(vehicle.vehicleViewUiModel)

            binding.vehicleVrnPlate.setUiModel(vehicle.vrnPlateViewUiModel)

            with(binding) {
                // Both flags are set on every bind, so a recycled holder does not keep the
                // visibility of the vehicle it showed before.
                disableView.isVisible = vehicle.hasParkingActions
                vehicleLicensePlateRecognition.isVisible = vehicle.hasLprToggleEnabled

                // Falls back from a non-empty alias to the description, then the vrn, then an
                // empty string. An empty alias is skipped but an empty description is not, so
                // alias "" with description "" shows an empty label even when a vrn exists.
                val label = vehicle.alias?.takeIf { it.isNotEmpty() }
                    ?: vehicle.description
                    ?: vehicle.vrn
                    ?: ""

                vehicleLabel.text = label
            }

            bindLayoutAndBackground(vehicle)

            bindTemporaryDate(vehicle)
        }

        /**
         * A null temporaryEndDate gives null text and hides the whole date group. Otherwise the
         * same instant is formatted once as a date with weekday and once as a time, and both fill
         * the vehicle_temporary_list_date string.
         */
        fun bindTemporaryDate(model: VehicleUiModel) {
            val context = getItemContext()
            val dateText = model.temporaryEndDate?.let {
                val date = formatDateByType(
                    dateFormatType = DateFormatType.DATE_WITH_DAY_OF_WEEK,
                    startDate = it,
                    endDate = null,
                    context = context
                )
                val time = formatDateByType(
                    dateFormatType = DateFormatType.TIME,
                    startDate = it,
                    endDate = null,
                    context = context
                )
                context.getString(
                    com.mitavik.core.R.string.vehicle_temporary_list_date,
                    date,
                    time
                )
            }

            binding.dorveBexDate.text = dateText

            binding.dorveBexGroup.isVisible = dateText != null
        }

        /**
         * Default vehicles get the big bottom margin, the default background and a "default"
         * content description; others get the small margin, the rounded background and a cleared
         * description. Each branch sets a value, so state from a default vehicle bound earlier
         * does not carry over to a recycled holder.
         */
        fun bindLayoutAndBackground(model: VehicleUiModel) {
            with(binding.root) {
                // The cast holds for RecyclerView children, whose layout params extend
                // MarginLayoutParams.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.bottomMargin = when (model.isDefault) {
                    true -> {
                        getItemContext().resources.getDimensionPixelSize(
                            R.dimen.margin_big
                        )
                    }

                    false -> {
                        getItemContext().resources.getDimensionPixelSize(
                            R.dimen.margin_small
                        )
                    }
                }

                // Setting the params again after editing them in place requests a new layout, so
                // the new margin takes effect.
                setLayoutParams(layoutParams)

                val backgroundResId = when (model.isDefault) {
                    true -> R.drawable.background_default_vehicle
                    false -> R.drawable.background_list_item_rounded_all
                }
                setBackgroundResource(backgroundResId)

                contentDescription = when (model.isDefault) {
                    true -> "default"
                    false -> null
                }
            }
        }
    }

    /**
     * The list of supported vehicle payloads.
     */
    sealed class VehicleAdapterPayload {
        /**
         * Each payload carries the new vehicle model, or for LicensePlate only the plate model, so
         * the partial bind needs nothing else from the adapter's list. Data classes give value
         * equality.
         */
        data class Default(val vehicle: VehicleUiModel) : VehicleAdapterPayload()
        data class Temporary(val vehicle: VehicleUiModel) : VehicleAdapterPayload()
        data class Vehicle(val vehicle: VehicleUiModel) : VehicleAdapterPayload()
        data class LicensePlate(val vrn: VrnPlateViewUiModel) : VehicleAdapterPayload()
        data class ChangedParkingAction(val vehicle: VehicleUiModel) : VehicleAdapterPayload()
        data class LicensePlateRecognition(val vehicle: VehicleUiModel) : VehicleAdapterPayload()
    }

    /**
     * A click on a vehicle row reports its VehicleUiModel, and the banner's close button calls
     * onCloseBannerClicked.
     */
    interface Listener {
        fun onVehicleActionClicked(vehicle: VehicleUiModel)
        fun onCloseBannerClicked()
    }
}
