/*
 * Runs one of several onboarding callbacks on the host activity, chosen by caseIndex. Case 0 shows
 * or hides a loading overlay from a Boolean. Case 1 reacts to a flow event: it swaps step
 * fragments, closes the flow, opens an external session URL or launches the error result screen.
 * Case 2 finishes the activity, and any other index runs its back handling. Each branch casts p1
 * without a check, so the caller must pair each index with the matching argument type or a
 * ClassCastException is thrown.
 */
package dorrenex.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mitavik.core.ui.rivertycomponents.DorreNexEvent
import com.mitavik.core.ui.rivertycomponents.DorreNexStep
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnBoardingActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep1Fragment
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep2Fragment
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep3Fragment
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultActivity

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class DorreNexOnBoardingHandler(
    val activity: DorreNexOnBoardingActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // An unchecked cast: a null or non-Boolean argument throws here instead of leaving
                // the overlay unchanged.
                val isLoading: Boolean = p1 as Boolean
                activity.binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                val event: DorreNexEvent = p1 as DorreNexEvent
                when (event) {
                    is DorreNexEvent.NavigateToStep -> {
                        // The lambda captures this event, so a later back press is handled
                        // relative to the step shown now. It is set for every step before the
                        // fragment transaction runs.
                        activity.onBackPressedAction = { activity.onStepBackPressed(event) }
                        when (val step = event.step) {
                            DorreNexStep.Step1 -> {
                                val step1Fragment = DorreNexOnboardingStep1Fragment()
                                activity.supportFragmentManager.beginTransaction().apply {
                                    // The transaction is committed without addToBackStack, so the
                                    // fragment manager has no entry to pop. Back navigation
                                    // between steps relies on onBackPressedAction instead.
                                    replace(R.id.container, step1Fragment, null)
                                    commit()
                                }
                            }
                            DorreNexStep.Step2 -> {
                                val step2Fragment = DorreNexOnboardingStep2Fragment()
                                activity.supportFragmentManager.beginTransaction().apply {
                                    replace(R.id.container, step2Fragment, null)
                                    commit()
                                }
                            }
                            DorreNexStep.Step3 -> {
                                val step3Fragment = DorreNexOnboardingStep3Fragment()
                                activity.supportFragmentManager.beginTransaction().apply {
                                    replace(R.id.container, step3Fragment, null)
                                    commit()
                                }
                            }
                        }
                    }
                    DorreNexEvent.CloseFlow -> {
                        activity.finish()
                    }
                    is DorreNexEvent.NavigateToExternal -> {
                        // ACTION_VIEW hands the session URL to whichever installed app handles it.
                        // The activity then finishes, so returning from that app does not land on
                        // the onboarding screen.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.sessionUrl)))
                        activity.finish()
                    }
                    is DorreNexEvent.NavigateToError -> {
                        val errorMessage = event.errorMessage
                        val intent = Intent(activity, DorreNexRegistrationResultActivity::class.java)
                        // The message travels under this literal extra key, and a null
                        // errorMessage is stored as a null extra.
                        intent.putExtra("KEY_EXTRAS_ERROR_MESSAGE", errorMessage)
                        // Unlike NavigateToExternal, the activity is not finished here, so the
                        // onboarding screen stays underneath the result screen.
                        activity.startActivity(intent)
                    }
                }
            }
            2 -> {
                val view: View = p1 as View
                activity.finish()
            }
            else -> {
                // Any index other than 0 to 2 lands here, including negative ones.
                val view: View = p1 as View
                activity.onBackPressed()
            }
        }
    }
}
