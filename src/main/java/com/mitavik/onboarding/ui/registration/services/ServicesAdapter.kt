/*
 * Binds the list of supported identification services to rows holding a title, message, icon,
 * optional linked sub-message and an opt-in switch. ListAdapter keeps the current list and diffs
 * each new list with the nested ServicesCallback. onBindViewHolder fills a ServiceViewHolder and
 * routes switch toggles and link taps to the two constructor callbacks. Each bind resets the
 * recycled row's link handling and switch listener, so no state from a previous item carries over.
 */
package com.mitavik.onboarding.ui.registration.services

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.onboarding.databinding.ItemExtraServiceBinding
import com.mitavik.onboarding.ui.model.SupportedIdentificationUiModel

class ServicesAdapter(
    private val onServiceSelectionChanged: (index: Int, isOptedIn: Boolean) -> Unit,
    private val onLocationsInfoClicked: () -> Unit,
) : ListAdapter<SupportedIdentificationUiModel, RecyclerView.ViewHolder>(ServicesCallback()) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceViewHolder(
        binding = ItemExtraServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only ServiceViewHolder instances, so this cast cannot fail.
        holder as ServiceViewHolder

        val item = getItem(position)
        val context = holder.binding.root.context

        holder.titleView.text = item.title.resolveText(context)
        holder.messageView.text = item.message.resolveText(context)
        holder.iconView.setImageResource(item.iconDrawable)

        val subMessage = item.subMessage
        val locationsInfoLink = item.locationsInfoLink
        holder.submessageView.apply {
            val subMessageResolved = subMessage.resolveText(this.context)

            // The link branch wraps the text in a SpannableStringBuilder and passes the link's
            // visibleUrl and the argument-free onLocationsInfoClicked to setLinkSpan;
            // LinkMovementMethod is what lets the TextView send taps to clickable spans.
            if (locationsInfoLink != null) {
                val subMessageWithLink = SpannableStringBuilder(subMessageResolved)
                subMessageWithLink.setLinkSpan(
                    text = locationsInfoLink.visibleUrl,
                    resources = holder.binding.root.resources,
                    onClick = onLocationsInfoClicked
                )
                setText(subMessageWithLink, TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                text = subMessageResolved
                // Rows are recycled, so a row that earlier showed a link must drop
                // LinkMovementMethod here.
                movementMethod = null
            }
        }

        holder.switchView.apply {
            // Detaching first keeps the programmatic isChecked change below from being reported as
            // a user toggle, and stops a recycled row's old listener from firing for this item.
            setOnCheckedChangeListener(null)

            // A null selected shows as off: with selected null and the switch on, true differs
            // from null, so isChecked becomes false.
            if (isChecked != item.selected) isChecked = item.selected ?: false

            // The position is read when the switch is toggled, not at bind time, so it follows
            // later moves; if the holder is no longer bound it is RecyclerView.NO_POSITION (-1),
            // which is passed on unchanged.
            setOnCheckedChangeListener { _, isChecked ->
                onServiceSelectionChanged(holder.bindingAdapterPosition, isChecked)
            }
        }
    }

    inner class ServiceViewHolder(val binding: ItemExtraServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        val titleView: TextView = binding.onboardingStickersItemTitle
        val iconView: ImageView = binding.onboardingStickersIcon
        val switchView: SwitchCompat = binding.onboardingStickersSwitch
        val messageView: TextView = binding.onboardingStickersMessage
        val submessageView: TextView = binding.onboardingStickersSubmessage
    }

    class ServicesCallback : DiffUtil.ItemCallback<SupportedIdentificationUiModel>() {

        /**
         * Both checks use ==, so an item that differs in any compared field counts as a different
         * item, and DiffUtil removes and inserts its row instead of rebinding it in place.
         */
        override fun areItemsTheSame(oldItem: SupportedIdentificationUiModel, newItem: SupportedIdentificationUiModel) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SupportedIdentificationUiModel,
            newItem: SupportedIdentificationUiModel
        ) = oldItem == newItem
    }

}
