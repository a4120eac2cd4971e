/*
 * Turns one callback argument into a change on the personal details view model, with the mode
 * fixed at construction deciding which field it lands in. Text modes cast the argument to String,
 * store it either as the new alias or on userDetailsData, then call validate so the form is
 * rechecked with the new value. Mode 6 instead looks up a country prefix by key, emits an
 * UpdateSelectedCountry event, stores that prefix as the mobile country code and validates. Mode 7
 * ignores its argument and navigates back. The view model is read from the activity on every call,
 * not kept by this handler.
 */
package account.ui.callbacks

import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.account.ui.personaldetails.PersonalDetailsEvent
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem

class PersonalDetailsInputHandler(
    val activity: PersonalDetailsActivity,
    val mode: Int,
) : Function1<Any?, Unit> {

    // region Implementation of Function1<P1, R>
    /**
     * Invoke a function with parameter `p1` and return the result.
     */
    override fun invoke(p1: Any?) {
        // Branches are not in numeric order, and every mode with no branch of its own, for example
        // 13 or -1, falls to the else branch and writes lastName.
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel
                // A null or non-String argument makes this cast throw, so nothing is stored and
                // validate is not reached.
                viewModel.newAlias = p1 as String
                // validate follows each assignment, so the view model's checks always run against
                // the value just written.
                viewModel.validate()
            }
            10 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.postalCode = p1 as String
                viewModel.validate()
            }
            11 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.invoiceEmail = p1 as String
                viewModel.validate()
            }
            12 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.firstName = p1 as String
                viewModel.validate()
            }
            1 -> {
                val viewModel = activity.viewModel
                // Only the national part of mobileNumber is set here; its countryCode half is
                // written by mode 6.
                viewModel.userDetailsData.mobileNumber.nationalNumber = p1 as String
                viewModel.validate()
            }
            2 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.companyName = p1 as String
                viewModel.validate()
            }
            3 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.registrationNumber = p1 as String
                viewModel.validate()
            }
            4 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.street = p1 as String
                viewModel.validate()
            }
            5 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.city = p1 as String
                viewModel.validate()
            }
            6 -> {
                // on press of alphabetic bottom sheet cell
                val viewModel = activity.viewModel
                val key: String = p1 as String
                // the last prefix with the selected key wins
                val backwardsIterator = viewModel.countryPrefixes.listIterator(viewModel.countryPrefixes.size)
                // Stays null when no prefix has the given key, which turns the let block below
                // into a no-op.
                var prefix: CountryMobilePrefix? = null
                // Walking from the end means the last match wins when keys repeat; for keys [a, b,
                // a] and key a, the loop stops at index 2 and never reaches index 0.
                while (backwardsIterator.hasPrevious()) {
                    val candidate = backwardsIterator.previous()
                    if (candidate.key == key) {
                        prefix = candidate
                        break
                    }
                }
                // With no match, no event is sent, the stored country code is left as it was and
                // validate is skipped.
                prefix?.let {
                    viewModel.events.setValue(
                        PersonalDetailsEvent.UpdateSelectedCountry(
                            AlphabeticItem(
                                it.key,
                                it.prefix,
                                null
                            )
                        )
                    )
                    // The stored country code is the prefix value, not the key that was used to
                    // find it.
                    viewModel.userDetailsData.mobileNumber.countryCode = it.prefix
                    viewModel.validate()
                }
            }
            7 -> {
                // The argument is not read; this mode only triggers back navigation.
                activity.onBackPressed()
            }
            8 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.email = p1 as String
                viewModel.validate()
            }
            9 -> {
                val viewModel = activity.viewModel
                viewModel.userDetailsData.houseNumber = p1 as String
                viewModel.validate()
            }
            else -> {
                // Any unlisted mode ends here, so it also casts the argument to String before
                // storing it as lastName.
                val viewModel = activity.viewModel
                viewModel.userDetailsData.lastName = p1 as String
                viewModel.validate()
            }
        }
    } // endregion
}
