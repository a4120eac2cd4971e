package app.onboarding.membershipcallbacks

import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity

// kind 0 supplies the view model factory, any other kind the activity's default value
class ChooseMembershipProvider(
    val activity: NewRegistrationChooseMembershipActivity,
    val kind: Int
) : Function0<Any?> {
    /**
     * The result is untyped, so each caller must cast it to what its kind supplies.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.viewModelFactory
        else -> NewRegistrationChooseMembershipActivity.provideDefault(activity)
    }
}
