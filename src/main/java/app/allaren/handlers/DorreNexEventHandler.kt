/*
 * Routes the account activity's UI callbacks according to kind: close and back clicks, the loading
 * overlay, and flow events. A flow event either closes the activity, swaps the step fragment shown
 * in R.id.container, or opens a result screen or an external view and then finishes. Navigating to
 * a step also replaces the activity's back action, so a later back press asks the view model to go
 * back from that step. A value of the wrong type for the kind throws ClassCastException.
 */
package app.allaren.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.commit
import com.mitavik.account.R
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep1Fragment
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep2Fragment
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep3Fragment
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity
import com.mitavik.core.ui.rivertycomponents.DorreNexEvent
import com.mitavik.core.ui.rivertycomponents.DorreNexStep

// kind selects the callback: 0 close click, 1 back click, 2 loading state, otherwise flow events
class DorreNexEventHandler(val activity: DorreNexAccountActivity, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks that a View was passed; the view itself is not used, and
                // any other value throws.
                value as View
                activity.finish()
            }
            1 -> {
                value as View
                activity.onBackPressed()
            }
            2 -> {
                // A null or non-Boolean value throws here; true shows the loading layout and false
                // removes it from layout with GONE.
                val isLoading = value as Boolean
                activity.binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            else -> {
                // Every kind other than 0, 1 and 2 must pass an DorreNexEvent.
                val event = value as DorreNexEvent
                event.run {
                    // Each branch fully handles one event kind; CloseFlow is matched by equality,
                    // the other three by type, and their properties are read through the run
                    // receiver.
                    when (this) {
                        DorreNexEvent.CloseFlow -> activity.finish()
                        is DorreNexEvent.NavigateToStep -> navigateToStepAction(this)
                        is DorreNexEvent.NavigateToError -> navigateToErrorAction(this.errorMessage)
                        is DorreNexEvent.NavigateToExternal -> navigateToExternalAction(this.sessionUrl)
                    }
                }
            }
        }
    }

    private fun navigateToStepAction(event: DorreNexEvent.NavigateToStep) {
        // The back action is set before the fragment swap and captures this event's step, so after
        // NavigateToStep(Step2) a back press calls navigateBack(Step2).
        activity.onBackPressedAction = { activity.viewModel.navigateBack(event.step) }
        when (event.step) {
            DorreNexStep.Step1 -> {
                // replace removes whatever fragment is in the container, and no back stack entry
                // is added here, so moving back between steps goes through onBackPressedAction.
                activity.supportFragmentManager.commit {
                    replace(R.id.container, DorreNexAccountStep1Fragment())
                }
            }
            DorreNexStep.Step2 -> activity.supportFragmentManager.commit {
                replace(R.id.container, DorreNexAccountStep2Fragment())
            }
            DorreNexStep.Step3 -> activity.supportFragmentManager.commit {
                replace(R.id.container, DorreNexAccountStep3Fragment())
            }
        }
    }

    private fun navigateToErrorAction(errorMessage: String?) {
        val intent = Intent(activity, DorreNexResultActivity::class.java)
        // The message may be null; the result activity receives it under this exact key.
        intent.putExtra("KEY_EXTRAS_ERROR_MESSAGE", errorMessage)
        activity.startActivity(intent)
        // Finishing after startActivity leaves the result screen in place of this activity, so
        // back from it does not return to the flow.
        activity.finish()
    }

    private fun navigateToExternalAction(sessionUrl: String) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(sessionUrl)
            )
        )
        // This activity finishes as soon as the view intent is started, so returning from the
        // external view does not resume this flow.
        activity.finish()
    }
}
