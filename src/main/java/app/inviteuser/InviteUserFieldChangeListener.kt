/*
 * Handles callbacks from the invite user screen's inputs, with caseIndex choosing which field data
 * updates. Index 0 ignores data and acts as a back press, and index 1 selects a country by its
 * key. Indices 2 to 4 and any higher index each write a String into the first name, last name,
 * email or local phone number. Every branch that changes contact data then calls
 * updateEnableSubmission so the submit state follows each edit, and a new field branch needs that
 * call too.
 */
package app.inviteuser

import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserEvent

class InviteUserFieldChangeListener(val activity: InviteUserActivity, val caseIndex: Int) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when (caseIndex) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // For this index data must be the selected item's key as a String.
                val selectedKey = data as String
                // Find country by item id
                activity.viewModel.availablePrefixes.findLast { it.key == selectedKey }
                    ?.let {
                        // When several prefixes share the key, findLast picks the last one; when
                        // none match, nothing is posted or changed and submission is not
                        // re-evaluated.
                        activity.viewModel.events.setValue(InviteUserEvent.UpdateCountrySelected(it))
                        // Code and prefix are both copied from the same entry, so they cannot end
                        // up belonging to different countries.
                        activity.viewModel.userContactData.mobileNumber.countryCode = it.key
                        activity.viewModel.userContactData.mobileNumber.countryPrefix = it.prefix
                        activity.viewModel.updateEnableSubmission()
                    }
            }
            2 -> {
                activity.viewModel.userContactData.firstName = data as String
                activity.viewModel.updateEnableSubmission()
            }
            3 -> {
                activity.viewModel.userContactData.lastName = data as String
                activity.viewModel.updateEnableSubmission()
            }
            4 -> {
                activity.viewModel.userContactData.email = data as String
                activity.viewModel.updateEnableSubmission()
            }
            else -> {
                // Every index above 4 lands here and is treated as the local phone number.
                activity.viewModel.userContactData.mobileNumber.phoneNumberLocal = data as String
                activity.viewModel.updateEnableSubmission()
            }
        }
    }
}
