/*
 * Holds one no-argument callback whose action is fixed by the integer kind given at construction.
 * Kind 0 runs the activity's toolbar back handling and returns its result. Kinds 1 and 2 both
 * return the activity's view model factory. Kind 3 logs an analytics event and posts a
 * GoToGalraRex event for terms and conditions, and every other kind does the same for the privacy
 * policy.
 */
package onboarding.accountdetails.callbacks

import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsEvent

class AccountDetailsProvider(@JvmField val activity: NewRegistrationAccountDetailsActivity, @JvmField val kind: Int) : () -> Any? {
  override operator fun invoke(): Any? {
    return when (kind) {
      0 -> {
        activity.onToolbarBackPressed()
      }
      1 -> {
        activity.viewModelFactory
      }
      2 -> {
        activity.viewModelFactory
      }
      3 -> {
        activity.viewModel.run {
          analyticsManager.logSimpleEvent("ClickedToSURL")
          events.value = NewRegistrationAccountDetailsEvent.GoToGalraRex(GalraRexType.TERMS_AND_CONDITIONS)
        }
      }
      else -> {
        activity.viewModel.run {
          analyticsManager.logSimpleEvent("ClickedPrivacyUrl")
          events.value = NewRegistrationAccountDetailsEvent.GoToGalraRex(GalraRexType.PRIVACY_POLICY)
        }
      }
    }
  }
}
