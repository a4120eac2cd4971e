/*
 * Shows one scrollable list that mixes section headers, access media the user has already ordered
 * and access media they can still order. Each item's action picks a view type. onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder casts the holder and item back to the
 * matching concrete classes before filling the views. The caller fills the public items list. The
 * adapter calls no notify method itself, so any change to the list must be followed by one from
 * outside. A tap on a buy button goes through the holder to Listener.onMediaSelected.
 */
package com.mitavik.account.ui.utilities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemUtilitiesListAvailableToOrderBinding
import com.mitavik.account.databinding.ItemUtilitiesListHeaderBinding
import com.mitavik.account.databinding.ItemUtilitiesListOrderedBinding
import com.mitavik.account.domain.model.utilities.OrderedUserIdentificationAccessMediasItem
import com.mitavik.account.domain.model.utilities.UserIdentificationAccessMediasItem
import com.mitavik.account.domain.model.utilities.UtilitiesHeaderItem
import com.mitavik.account.domain.model.utilities.UtilitiesHeaderType
import com.mitavik.account.domain.model.utilities.UtilitiesItem
import com.mitavik.account.domain.model.utilities.UtilitiesItemAction
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.presentation.extensions.setOneClickListener

/**
 * The listener is handed only to holders for media available to order, since those are the only
 * rows with a clickable action.
 */
class UtilitiesAdapter(val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a public mutable list with no change tracking. RecyclerView only sees edits after
     * the caller reports them with a notify call.
     */
    val items: ArrayList<UtilitiesItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    // View types: 0 = header, 1 = ordered media, 2 = media available to order
    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so every UtilitiesItemAction must map to a type here. The
        // numbers must match the branches in onCreateViewHolder and onBindViewHolder.
        return when (items[position].action) {
            UtilitiesItemAction.Header -> 0
            UtilitiesItemAction.Ordered -> 1
            UtilitiesItemAction.AvailableToOrder -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is derived again from the item's action, and holder and item are then cast
        // blindly. An item whose action is Header but whose class is not UtilitiesHeaderItem fails
        // here with a ClassCastException.
        when (getItemViewType(position)) {
            0 -> {
                val headerViewHolder = holder as HeaderViewHolder
                val headerItem = items[position] as UtilitiesHeaderItem
                // The heading text depends only on the header type: a singular or plural label
                // above ordered media, or a separate label above media that can still be ordered.
                headerViewHolder.binding.valueText.text =
                    when (headerItem.type) {
                        UtilitiesHeaderType.OrderedUserIdentificationAccessMediaToken ->
                            headerViewHolder.itemView.resources.getString(R.string.account_utilities_headers_your_token)
                        UtilitiesHeaderType.OrderedUserIdentificationAccessMediaTokens ->
                            headerViewHolder.itemView.resources.getString(R.string.account_utilities_headers_your_tokens)
                        UtilitiesHeaderType.IdentificationAccessMedia ->
                            headerViewHolder.itemView.resources.getString(R.string.account_utilities_headers_more)
                    }
            }
            2 -> {
                val mediaViewHolder = holder as IdentificationAccessMediaViewHolder
                val mediaItem = items[position] as UserIdentificationAccessMediasItem
                // The media can be null. Each text then falls back to an empty string through
                // orEmpty rather than showing "null".
                val identificationAccessMedia = mediaItem.identificationAccessMedia
                mediaViewHolder.binding.apply {
                    tokenTitleTv.text =
                        identificationAccessMedia?.identityName.orEmpty()
                    tokenTextTv.text =
                        identificationAccessMedia?.identityDescription.orEmpty()

                    // The price stays empty when either the media or its cost is missing.
                    val price = identificationAccessMedia?.cost?.formattedAmount.orEmpty()
                    tokenPriceTv.text = price

                    // Each bind sets the visibility of both views. A recycled holder may still
                    // show the other state from its previous item.
                    if (mediaItem.buyingEnabled) {
                        tokenBuyBtn.visibility = View.VISIBLE
                        requestThroughAdmin.visibility = View.GONE

                        // The click handler is set again on every bind so it captures this
                        // position's media. If the media is null, a tap does nothing.
                        tokenBuyBtn.setOneClickListener {
                            identificationAccessMedia?.let { media ->
                                mediaViewHolder.listener.onMediaSelected(media)
                            }
                        }
                    } else {
                        // INVISIBLE keeps the button's space in the layout, while the
                        // admin-request view takes its place visually.
                        tokenBuyBtn.visibility = View.INVISIBLE
                        requestThroughAdmin.visibility = View.VISIBLE

                        // This drops the handler left by an earlier buyable item that used this
                        // recycled holder, so a stale media object is never reported.
                        tokenBuyBtn.setOnClickListener(null)
                    }
                }
            }
            1 -> {
                val mediaViewHolder = holder as OrderedUserIdentificationAccessMediaViewHolder
                // Ordered rows show a display name and number only. They carry no click handling.
                val mediaItem = items[position] as OrderedUserIdentificationAccessMediasItem
                val identificationAccessMedia = mediaItem.identificationAccessMedia
                mediaViewHolder.binding.apply {
                    tokenTitleTv.text = identificationAccessMedia?.displayName.orEmpty()
                    tokenTextTv.text = identificationAccessMedia?.number.orEmpty()
                }
            }
        }
    }

    /**
     * Layouts are inflated with attachToRoot false, because RecyclerView attaches the views
     * itself. Any view type other than 0, 1 or 2 throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_utilities_list_header,
                    parent,
                    false
                )
                HeaderViewHolder(ItemUtilitiesListHeaderBinding.bind(itemView))
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_utilities_list_available_to_order,
                    parent,
                    false
                )
                IdentificationAccessMediaViewHolder(
                    listener = listener,
                    binding = ItemUtilitiesListAvailableToOrderBinding.bind(itemView)
                )
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_utilities_list_ordered,
                    parent,
                    false
                )
                OrderedUserIdentificationAccessMediaViewHolder(
                    ItemUtilitiesListOrderedBinding.bind(itemView)
                )
            }
            else -> throw IllegalArgumentException("Item type not supported")
        }
    }

    class HeaderViewHolder(
        val binding: ItemUtilitiesListHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The holder keeps the listener so onBindViewHolder can reach it when wiring the buy button.
     */
    class IdentificationAccessMediaViewHolder(
        val binding: ItemUtilitiesListAvailableToOrderBinding,
        val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root)

    class OrderedUserIdentificationAccessMediaViewHolder(
        val binding: ItemUtilitiesListOrderedBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The listener is called only from rows whose buyingEnabled flag was true at bind time, and
     * only with non-null media.
     */
    interface Listener {
        fun onMediaSelected(identificationAccessMedia: IdentificationAccessMedia)
    }
}
