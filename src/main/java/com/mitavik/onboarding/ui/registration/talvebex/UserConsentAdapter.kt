/*
 * Binds each UserConsent to a row with a title, HTML detail text, type icon, switch and SMS-only
 * explanation. Toggling a switch writes the new state straight into the item in the list and then
 * reports that item through onConsentChanged. Because holders are recycled, each bind resets every
 * view it touches.
 */
package com.mitavik.onboarding.ui.registration.talvebex

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ItemUserConsentViewBinding
import com.mitavik.onboarding.domain.model.ConsentType
import com.mitavik.onboarding.domain.model.UserConsent

class UserConsentAdapter(
    private val consents: List<UserConsent>,
    private val onConsentChanged: (UserConsent) -> Unit,
) : RecyclerView.Adapter<UserConsentAdapter.UserConsentViewHolder>() {

    override fun getItemCount(): Int {
        return consents.size
    }

    override fun onBindViewHolder(holder: UserConsentViewHolder, position: Int) {
        val item = consents[position]
        // typeName is passed to setText, which also accepts a string resource id.
        holder.consentTitle.setText(item.typeName)
        // With null messageContent, consentDetail is cleared. Otherwise the HTML is rendered
        // in compact mode, so "<b>Hi</b>" shows as bold "Hi".
        holder.consentDetail.text = null
        item.messageContent?.let { content ->
            val formattedText: Spanned =
                HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            holder.consentDetail.text = formattedText
        }

        // Only EMAIL, PUSH and SMS get an icon. For any other type the id is DEFAULT_INT (0), and
        // setImageResource(0) leaves the ImageView without a drawable.
        val consentIconRes = when (item.type) {
            ConsentType.EMAIL -> R.drawable.ic_newsletter
            ConsentType.PUSH -> R.drawable.ic_push
            ConsentType.SMS -> R.drawable.ic_sms
            else -> DEFAULT_INT
        }
        holder.consentIcon.setImageResource(consentIconRes)

        val consentSwitch = holder.consentSwitch
        consentSwitch.isVisible = true
        // The listener is removed before isChecked is set. Otherwise a recycled holder's old
        // listener would fire and write the new value into the item it was previously bound to.
        consentSwitch.setOnCheckedChangeListener(null)
        // accepted must be non-null when the row is bound, or !! throws a NullPointerException.
        consentSwitch.isChecked = item.accepted!!
        consentSwitch.setOnCheckedChangeListener { _, checked ->
            item.accepted = checked
            onConsentChanged.invoke(item)
        }

        holder.smsReminderExplanation.apply {
            // The explanation is shown for SMS rows and hidden for all others. Setting it on every
            // bind clears any state left over from recycling.
            isVisible = item.type == ConsentType.SMS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserConsentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_consent_view, parent, false)
        val binding = ItemUserConsentViewBinding.bind(view)
        return UserConsentViewHolder(binding)
    }

    inner class UserConsentViewHolder(binding: ItemUserConsentViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val consentTitle: TextView = binding.consentTitle
        val consentDetail: TextView = binding.consentDetail
        val consentIcon: ImageView = binding.consentIcon
        val consentSwitch: SwitchCompat = binding.consentSwitch
        val smsReminderExplanation: TextView = binding.smsReminderExplanation
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
