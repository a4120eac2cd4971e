/*
 * Wraps two actions of the B2B membership activity in one no-argument function, picked by the
 * index fixed at construction.
 */
package app.onboarding.registration2

import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipActivity

class B2BMembershipActivityCallback(
    private val activity: NewRegistrationB2BMembershipActivity,
    private val index: Int,
) : () -> Any? {

    /**
     * Index 0 returns the factory, and any other index returns Unit.
     */
    override fun invoke(): Any? = when (index) {
        0 -> { // provides the view model factory
            activity.viewModelFactory
        }
        else -> { // navigates back
            activity.onBackPressed()
            Unit
        }
    }
}
