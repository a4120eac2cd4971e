/*
 * Returns the activity's viewModelFactory for index 0 and, for any other index, the result of
 * callSuperOnBackPressed as Any.
 */
package app.onboarding.registration

import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity

// Supplies the view model factory (index 0) or the close-dialog confirm action.
class ViewModelFactoryProvider(
    private val activity: NewRegistrationAccountCreatedActivity,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                with(activity) {
                    viewModelFactory
                }
            }

            else -> {
                with(activity) {
                    // Invoking this performs the back press itself. AccountCreatedHandler uses
                    // index 1 as the close-dialog confirm action.
                    callSuperOnBackPressed()
                }
            }
        }
    }
}
