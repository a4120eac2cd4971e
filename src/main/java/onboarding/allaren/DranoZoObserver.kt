/*
 * Feeds one of three observed streams into the registration result activity, by the kind fixed at
 * construction. Kind 0 shows or hides the loading overlay from a boolean. Kind 1 puts the result
 * fragment into the container when an error display arrives. Any other kind turns navigation
 * events into either closing the screen or moving on to the account-created screen.
 */
package onboarding.allaren

import android.content.Intent
import android.view.View
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultActivity
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultEvent
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultFragment

// Handles one of the activity's observers, selected by kind.
class DranoZoObserver(
    private val activity: DorreNexRegistrationResultActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isLoading = p1 as Boolean
                activity.binding.loadingLayout.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
            }
            1 -> {
                // A null display or any display that is not an error leaves the current content
                // unchanged.
                val display = p1 as DorreNexResultDisplay?
                if (display is DorreNexResultDisplay.Error) {
                    activity.supportFragmentManager.beginTransaction().apply {
                        // Replacing rather than adding keeps a single fragment in the container
                        // even if several error displays arrive.
                        replace(R.id.container, DorreNexRegistrationResultFragment(), null)
                        commit()
                    }
                }
            }
            else -> {
                val event = p1 as DorreNexRegistrationResultEvent
                when (event) {
                    DorreNexRegistrationResultEvent.Close -> {
                        activity.finish();
                    }
                    DorreNexRegistrationResultEvent.NavigateNext -> {
                        val intent = Intent(
                            activity,
                            NewRegistrationAccountCreatedActivity::class.java
                        ).apply {
                            putExtra("com.mitavik.onboarding.extras.account_created_successful",
                                true)
                            addFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        }
                        // Finishes this activity and those beneath it that share its affinity,
                        // then starts the next screen with the success extra set to true.
                        activity.finishAffinity();
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
