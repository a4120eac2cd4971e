/*
 * Handles a dialog's button clicks by kind, and both branches dismiss the dialog. Kind 0 clears
 * viewModel.isFirstLoad and proceeds to company validation or a phone code request, while any
 * other kind sets it back to true so the next continue click checks the number again.
 */
package onboarding.accountdetails.callbacks

import android.content.DialogInterface
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity

class ConfirmDialogClickListener(@JvmField val activity: NewRegistrationAccountDetailsActivity, @JvmField val kind: Int) : DialogInterface.OnClickListener {
  override fun onClick(mdialog: DialogInterface, which: Int) {
    when (kind) {
      0 -> {
        activity.viewModel.run {
          isFirstLoad = false
          if (isBusiness) {
            validateCompanyFields()
          } else requestPhoneVerificationCode()
        }
        mdialog.dismiss()
      }
      else -> {
        activity.viewModel.isFirstLoad = true
        mdialog.dismiss()
      }
    }
  }
}
