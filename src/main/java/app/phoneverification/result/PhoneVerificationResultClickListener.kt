/*
 * Maps clicks on the phone verification result screen to view model actions. Indices 0 and 1 both
 * finish the flow, 2 posts Retry, and any other index calls onAlternativeActionClicked. How the
 * flow finishes depends on the configuration as it stands at click time.
 */
package app.phoneverification.result

import android.view.View
import com.mitavik.account.ui.mobileverification.Close
import com.mitavik.account.ui.mobileverification.GoToParkingMap
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel
import com.mitavik.account.ui.mobileverification.Retry
import com.mitavik.account.ui.mobileverification.result.PhoneNumberVerificationResultFragment

class PhoneVerificationResultClickListener(val fragment: PhoneNumberVerificationResultFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> finish(fragment.viewModel)
            1 -> finish(fragment.viewModel)
            2 -> run {
                fragment.viewModel.events.setValue(Retry)
            }
            else -> run {
                fragment.viewModel.onAlternativeActionClicked()
            }
        }
    }

    // Goes to the parking map when the configuration asks for it, otherwise closes the flow
    private fun finish(viewModel: PhoneNumberVerificationViewModel) {
        // The configuration is read on each click rather than cached, so a change that arrives
        // after the screen opens still counts.
        val configuration = viewModel.configurationState.value
        // A null configuration, for example before one is set, counts as not a login flow and
        // leads to Close.
        if (configuration != null && configuration.isLoginFlow) {
            viewModel.events.setValue(GoToParkingMap)
        } else {
            viewModel.events.setValue(Close)
        }
    }
}
