package com.mitavik.onboarding.ui.registration.talvebex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ItemUserConsentCategoryBinding
import com.mitavik.onboarding.domain.model.ConsentGroup
import com.mitavik.onboarding.domain.model.UserConsent

/**
 * Custom adapter for showing user consent list items grouped under their groups
 *
 * @property talveBex list of all user consents
 * @property consentGroups map with consent groups and their consents
 */
internal class UserConsentGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var talveBex: List<UserConsent> = emptyList()
    internal var consentGroups: Map<ConsentGroup, List<UserConsent>> = emptyMap()

    /**
     * Set user consents list and group them, sorted by the order of the groups
     *
     * @param consents User consent list
     */
    fun setConsents(consents: List<UserConsent>) {
        // The flat list is kept as well, because the continue action submits it as given.
        this.talveBex = consents
        // Groups are keyed by the group and sorted by ascending order, so a row's position matches
        // the group's rank.
        consentGroups = talveBex.groupBy { it.group }.toSortedMap(compareBy { it?.order })
        // Both the group count and the group order can change, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of consent groups available in the adapter.
     *
     * @return The total number of items available in the adapter.
     */
    override fun getItemCount(): Int {
        // One row per group, not per consent.
        return consentGroups.count()
    }

    /**
     * Called by RecyclerView to display the data of grouped consents.
     * Update the contents of the [RecyclerView.ViewHolder.itemView] to reflect data item.
     *
     * @param holder The [RecyclerView.ViewHolder] which should be updated to represent
     *               the contents of the data item at the given position in the data set.
     * @param position The position of the data item within the data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates this holder type.
        val groupViewHolder = holder as UserConsentGroupViewHolder
        // The keys are in sorted order, so keys[position] is the group shown at that row.
        val keys = consentGroups.keys.toTypedArray()

        // The title comes from the first consent of the group. groupBy never yields an empty list,
        // so index 0 exists.
        val consentGroupName =
            consentGroups[keys[position]]?.get(UserConsentGroupViewHolder.DEFAULT_VALUE)?.groupName
        groupViewHolder.consentCategoryTitle.text = consentGroupName

        // A new inner adapter is built on each bind, wired to this holder's change callback.
        val consentAdapter = UserConsentAdapter(
            consentGroups.getValue(keys[position]), holder::onConsentChanged
        )

        groupViewHolder.consentList.adapter = consentAdapter
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to
     * represent an item.
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_consent_category, parent, false)
        return UserConsentGroupViewHolder(ItemUserConsentCategoryBinding.bind(view))
    }

    /**
     * View holder of a consent group, showing the group title and the list of its consents.
     */
    internal class UserConsentGroupViewHolder(binding: ItemUserConsentCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val consentList: RecyclerView = binding.consentList
        val consentCategoryTitle: TextView = binding.consentCategoryTitle

        init {
            // The inner list does not scroll on its own; the outer list scrolls the whole page.
            consentList.isNestedScrollingEnabled = false
        }

        /**
         * Called by the consent list of this group when one of its consents changes.
         */
        fun onConsentChanged(consent: UserConsent) {
        }

        companion object {
            /**
             * Index of the consent whose groupName serves as the group title.
             */
            const val DEFAULT_VALUE = 0
        }
    }
}
