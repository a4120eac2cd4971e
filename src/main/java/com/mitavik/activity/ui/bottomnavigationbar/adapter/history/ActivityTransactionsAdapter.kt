/*
 * Shows a transaction history as one flat RecyclerView list in which date title rows open sections
 * and transaction cards follow them. getItemViewType maps each UI model subclass to a view-type
 * constant, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder
 * fills it from the item at that position. Each card's place in its section comes from its
 * neighbours, and that decides its rounded background and divider. Only parking action and
 * offstreet rows get a click callback, which turns the clicked position into its item and passes
 * it to onItemClick.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ItemTransactionParkingActionBinding
import com.mitavik.activity.databinding.ItemTransactionReservationBinding
import com.mitavik.activity.databinding.ItemTransactionSimpleBinding
import com.mitavik.activity.databinding.ItemTransactionTitleBinding
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder.ActivityTransactionOffstreetViewHolder
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder.ActivityTransactionParkingActionViewHolder
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder.ActivityTransactionSimpleViewHolder
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder.ActivityTransactionTitleViewHolder
import com.mitavik.activity.ui.models.ActivityTransactionOffstreetUiModel
import com.mitavik.activity.ui.models.ActivityTransactionParkingActionUiModel
import com.mitavik.activity.ui.models.ActivityTransactionSimpleUiModel
import com.mitavik.activity.ui.models.ActivityTransactionTitleUiModel
import com.mitavik.core.domain.models.activity.ActivityTransactionType.*
import com.mitavik.activity.ui.models.ActivityTransactionUiModel
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.presentation.utils.setDividerVisibility
import com.mitavik.core.presentation.utils.setRoundedBackground
import com.mitavik.core.utils.getZoneIconResDefaultAvailability

/**
 * Items are diffed by ActivityTransactionUICallback; onItemClick receives the model itself, not
 * the position.
 */
class ActivityTransactionsAdapter(
    val onItemClick: (ActivityTransactionUiModel) -> Unit
) : ListAdapter<ActivityTransactionUiModel, RecyclerView.ViewHolder>(ActivityTransactionUICallback()) {

    /**
     * Makes ListAdapter's protected getItem public so code outside the adapter can read an item by
     * position; it only delegates.
     */
    public override fun getItem(position: Int): ActivityTransactionUiModel = super.getItem(position)

    /**
     * True when the position is the last item or the next item is a title row. For [Title, A, B,
     * Title, C] (itemCount 5): B at 2 has a title at 3, so it is true; C at 4 gives nextPosition 5
     * == itemCount, so it is true; A at 1 is false. The bounds check comes before getItemViewType,
     * so getItem is never called past the end.
     */
    fun isLastInSection(adapterPosition: Int): Boolean {
        val nextPosition = adapterPosition + 1
        return (nextPosition < itemCount && getItemViewType(nextPosition) == ITEM_TRANSACTION_TITLE_VIEW_TYPE) ||
                (nextPosition == itemCount)
    }

    /**
     * Each constant must match a branch in onCreateViewHolder, or creation throws. An offstreet
     * model gets the reservation view type, and any other subclass throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ActivityTransactionTitleUiModel -> ITEM_TRANSACTION_TITLE_VIEW_TYPE
            is ActivityTransactionParkingActionUiModel -> ITEM_TRANSACTION_PARKING_ACTION_VIEW_TYPE
            is ActivityTransactionSimpleUiModel -> ITEM_TRANSACTION_SIMPLE_VIEW_TYPE
            is ActivityTransactionOffstreetUiModel -> ITEM_TRANSACTION_RESERVATION_VIEW_TYPE
            else -> throw IllegalArgumentException("Invalid UI Model")
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type. The casts below are sound only
     * because getItemViewType and onCreateViewHolder pair each model with its holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActivityTransactionTitleViewHolder -> {
                val title = getItem(position) as ActivityTransactionTitleUiModel
                // A title shows a single day, so no end date is passed.
                holder.binding.subtitleView.text = formatDateByType(
                    dateFormatType = DateFormatType.RELATIVE_DAY,
                    startDate = title.date,
                    endDate = null,
                    context = holder.itemView.context
                )
            }
            is ActivityTransactionParkingActionViewHolder -> {
                val transaction = getItem(position) as ActivityTransactionParkingActionUiModel
                // A card is first in its section when the row before it is a title. The position -
                // 1 >= 0 guard keeps index 0 out of range, so a card at index 0 with no title
                // above it is not first. In [Title, A, B], A at 1 is first.
                val isFirstInSectionCurrent = position - 1 >= 0 && getItemViewType(position - 1) == ITEM_TRANSACTION_TITLE_VIEW_TYPE
                val isLastInSectionCurrent = isLastInSection(position)

                // A lone card under its title is both first and last, so both flags can be true at
                // once.
                setRoundedBackground(
                    itemView = holder.itemView,
                    isFirst = isFirstInSectionCurrent,
                    isLast = isLastInSectionCurrent
                )

                with(holder.binding) {
                    setDividerVisibility(
                        divider = divider,
                        isFirst = isFirstInSectionCurrent,
                        isLast = isLastInSectionCurrent
                    )

                    val iconResId = getZoneIconResDefaultAvailability(
                        zoneType = transaction.zoneType
                    )
                    image.setImageResource(iconResId)

                    // The header is hidden when the zone code is empty, but its text is still set.
                    header.setVisible(
                        visible = transaction.zoneCode.isNotEmpty()
                    )
                    header.text = transaction.zoneCode

                    caption.setVisible(
                        visible = transaction.description.isNotEmpty()
                    )
                    caption.text = transaction.description

                    // Builds a period text from the transaction's start and stop times.
                    val formattedDate = formatDateByType(
                        dateFormatType = DateFormatType.PERIOD,
                        startDate = transaction.startUtc,
                        endDate = transaction.stopUtc,
                        context = holder.itemView.context
                    )

                    durationLabel.text = formattedDate

                    // Both label visibilities are set on every bind, so a recycled holder keeps no
                    // visibility state from an earlier item.
                    activePaDurationLabel.setVisible(visible = false)
                    durationLabel.setVisible(visible = true)

                    // With an empty price the label is only hidden, so its old text stays but is
                    // not shown.
                    if (transaction.formattedPrice.isEmpty()) {
                        tariffLabel.visibility = View.GONE
                    } else {
                        tariffLabel.visibility = View.VISIBLE
                        tariffLabel.text = transaction.formattedPrice
                    }
                    vrnPlateView.setUiModel(transaction.vrnPlateViewUiModel)
                }
            }
            is ActivityTransactionSimpleViewHolder -> {
                val service = getItem(position) as ActivityTransactionSimpleUiModel

                val isFirstInSectionCurrent =
                    position - 1 >= 0 && getItemViewType(position - 1) == ITEM_TRANSACTION_TITLE_VIEW_TYPE
                val isLastInSectionCurrent = isLastInSection(position)

                setRoundedBackground(
                    itemView = holder.itemView,
                    isFirst = isFirstInSectionCurrent,
                    isLast = isLastInSectionCurrent
                )

                with(holder.binding) {
                    setDividerVisibility(
                        divider = divider,
                        isFirst = isFirstInSectionCurrent,
                        isLast = isLastInSectionCurrent
                    )

                    // Several types share one icon, for example VISA and VISA_SUBSCRIPTION_FEE.
                    // Any type not listed falls back to the generic icon.
                    val iconResId = when (service.type) {
                        PARKING_ON_STREET -> R.drawable.ic_search_onstreet_parking_service
                        PARKING_OFF_STREET -> R.drawable.ic_search_offstreet_parking_service
                        VISA, VISA_SUBSCRIPTION_FEE -> R.drawable.ic_transaction_visa
                        MTC, MTC_SUBSCRIPTION_FEE -> R.drawable.ic_transaction_mtc
                        VEHICLE_FEE -> R.drawable.ic_transaction_vehicle_fee
                        IDENTIFICATION_PURCHASE, USER_FEE -> R.drawable.ic_transaction_identification_purchase_user_fee
                        SERVICE_FEE -> R.drawable.ic_transaction_service_fee
                        else -> R.drawable.ic_transaction_other
                    }

                    icon.setImageResource(iconResId)

                    descriptionLabel.text = service.description

                    // Unlike the other card types, the text is always set and visibility follows
                    // whether the price is empty.
                    tariffLabel.text = service.formattedPrice
                    tariffLabel.setVisible(visible = service.formattedPrice.isNotEmpty())
                }
            }
            is ActivityTransactionOffstreetViewHolder -> {
                val reservation = getItem(position) as ActivityTransactionOffstreetUiModel
                val isFirstInSectionCurrent =
                    position - 1 >= 0 && getItemViewType(position - 1) == ITEM_TRANSACTION_TITLE_VIEW_TYPE
                // Uses the same first/last rules as the other card types, so offstreet rows round
                // and divide their section the same way.
                val isLastInSectionCurrent = isLastInSection(position)

                setRoundedBackground(
                    itemView = holder.itemView,
                    isFirst = isFirstInSectionCurrent,
                    isLast = isLastInSectionCurrent
                )

                with(holder.binding) {
                    setDividerVisibility(
                        divider = divider,
                        isFirst = isFirstInSectionCurrent,
                        isLast = isLastInSectionCurrent
                    )

                    val iconResId = getZoneIconResDefaultAvailability(
                        zoneType = reservation.zoneType
                    )

                    image.setImageResource(iconResId)

                    header.setVisible(visible = reservation.zoneCode.isNotEmpty())
                    header.text = reservation.zoneCode

                    caption.setVisible(visible = reservation.description.isNotEmpty())
                    caption.text = reservation.description

                    // Uses CURRENT_PERIOD here, while parking actions use PERIOD for the same
                    // start/stop pair.
                    val formattedDate = formatDateByType(
                        dateFormatType = DateFormatType.CURRENT_PERIOD,
                        startDate = reservation.startUtc,
                        endDate = reservation.stopUtc,
                        context = holder.itemView.context
                    )

                    durationLabel.text = formattedDate

                    activePaDurationLabel.setVisible(visible = false)
                    durationLabel.setVisible(visible = true)

                    // Same empty-price rule as parking actions: the label is hidden and its
                    // earlier text is left in place.
                    if (reservation.formattedPrice.isEmpty()) {
                        tariffLabel.visibility = View.GONE
                    } else {
                        tariffLabel.visibility = View.VISIBLE
                        tariffLabel.text = reservation.formattedPrice
                    }

                    // The plate model is always set, but a cancelled reservation shows the
                    // cancelled label in place of the plate; the two visibilities are always
                    // opposite.
                    vrnPlateView.setUiModel(reservation.vrnPlateViewUiModel)
                    vrnPlateView.setVisible(visible = !reservation.isCanceled)
                    cancelled.setVisible(visible = reservation.isCanceled)
                }
            }
            else -> {
                // Reached only if a holder class was created without a matching bind branch.
                throw IllegalArgumentException("Invalid View Type")
            }
        }
    }

    /**
     * Inflates with attachToParent false, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TRANSACTION_TITLE_VIEW_TYPE -> {
                val binding = ItemTransactionTitleBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                // Title rows get no click callback.
                ActivityTransactionTitleViewHolder(binding)
            }
            ITEM_TRANSACTION_PARKING_ACTION_VIEW_TYPE -> {
                val binding = ItemTransactionParkingActionBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                // Resolves the clicked position to its item before forwarding it
                ActivityTransactionParkingActionViewHolder(
                    binding,
                    { position -> onItemClick(getItem(position)) }
                )
            }
            ITEM_TRANSACTION_SIMPLE_VIEW_TYPE -> {
                val binding = ItemTransactionSimpleBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                // Simple rows are built without a click lambda, so tapping them never reaches
                // onItemClick.
                ActivityTransactionSimpleViewHolder(binding)
            }
            ITEM_TRANSACTION_RESERVATION_VIEW_TYPE -> {
                val binding = ItemTransactionReservationBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                // Resolves the clicked position to its item before forwarding it
                ActivityTransactionOffstreetViewHolder(
                    binding,
                    { position -> onItemClick(getItem(position)) }
                )
            }
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * The values must stay distinct. isLastInSection and the first-in-section checks compare
     * against the title constant to find section borders.
     */
    private companion object {
        const val ITEM_TRANSACTION_TITLE_VIEW_TYPE = 0
        const val ITEM_TRANSACTION_PARKING_ACTION_VIEW_TYPE = 1
        const val ITEM_TRANSACTION_SIMPLE_VIEW_TYPE = 2
        const val ITEM_TRANSACTION_RESERVATION_VIEW_TYPE = 3
    }
}
