/*
 * Drives the membership details screen through one handler whose behaviour is chosen by kind. The
 * screen-event branch writes each MembershipDetailsEvent into the activity's binding. It switches
 * the view flipper between child 0 (details), child 1 (loading) and child 2 (error). The selection
 * branch posts MembershipSelected to viewModel.events. The screen-event branch turns that event
 * into an OK result carrying the membership and finishes the activity.
 */
package app.onboarding.membershipdetails

import android.app.Activity
import android.content.Intent
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.membership.MembershipIconType
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.membershipdetails.LoadMembershipInfoAction
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsEvent

// kind selects the callback: 0 handles screen events, 1 closes the screen,
// 2 selects the loaded membership, anything else resolves a LabelText to a string.
class MembershipDetailsEventHandler(
    val activity: MembershipDetailsActivity,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 2 return Unit, so only the LabelText branch gives the caller a meaningful value.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // An argument that is not a MembershipDetailsEvent throws ClassCastException here.
                val event = argument as MembershipDetailsEvent
                when (event) {
                    is MembershipDetailsEvent.Loading.Content -> with(activity.binding) {
                        // While loading, the content and action button are hidden and the progress
                        // overlay's hide is only scheduled, not done at once.
                        viewFlipper.displayedChild = 1
                        content.setVisible(false)
                        membershipDetailsActionButton.setVisible(false)
                        activity.progressOverlayHelper.scheduleHide()
                    }

                    is MembershipDetailsEvent.Action.DisplayMembershipInfo ->
                        with(activity.binding) {
                            // The overlay is hidden immediately here, before the fields are
                            // filled.
                            content.setVisible(true)
                            membershipDetailsActionButton.setVisible(true)
                            activity.progressOverlayHelper.hide()
                            val membership = event.membership
                            viewFlipper.displayedChild = 0
                            membershipDetailsTitle.text = membership.title.resolveText(activity)
                            membershipDetailsSubtitle.text = membership.subTitle.resolveText(activity)
                            membershipDetailsPrice.text = membership.formattedPriceText
                            when (membership.membershipIconType) {
                                MembershipIconType.NONE -> membershipDetailsLogo.setVisible(false)
                                MembershipIconType.PREMIUM -> {
                                    membershipDetailsLogo.setVisible(true)
                                    membershipDetailsLogo.setImageResource(R.drawable.ic_premium_package_crown)
                                }
                            }
                            // A null price description hides its row, and its text is then set to
                            // null.
                            val priceDescription = membership.priceDescription?.resolveText(activity)
                            membershipDetailsPriceDescription.setVisible(priceDescription != null)
                            membershipDetailsPriceDescription.text = priceDescription
                            // The list is cleared first, so a repeated DisplayMembershipInfo event
                            // replaces the bullets instead of appending to them.
                            membershipDetailsBulletsList.removeAllViews()
                            for (bullet in membership.description) {
                                membershipDetailsBulletsList.addView(
                                    activity.createBulletView(
                                        bullet.resolveText(activity),
                                        membershipDetailsBulletsList,
                                        R.drawable.ic_bullet_accent
                                    )
                                )
                            }
                            // The extra bullets may be null, and the list is hidden when they are
                            // null or empty. Its items go to createBulletView as they are, without
                            // resolveText, and use a different bullet drawable.
                            val extraBullets = membership.extraDescription
                            membershipDetailsExtraBulletsList.setVisible(!extraBullets.isNullOrEmpty())
                            membershipDetailsExtraBulletsList.removeAllViews()
                            extraBullets?.forEach { extraBullet ->
                                membershipDetailsExtraBulletsList.addView(
                                    activity.createBulletView(
                                        extraBullet,
                                        membershipDetailsExtraBulletsList,
                                        R.drawable.ic_bullet_system_regular
                                    )
                                )
                            }
                            // Footer paragraphs are separated by a blank line: ["A", "B"] gives
                            // "A\n\nB", and an empty list gives an empty string.
                            membershipDetailsDescription.text =
                                membership.footerDescription.joinToString("\n\n") { it.resolveText(activity) }
                            membershipDetailsActionButton.setText(membership.actionButtonText.resolveText(activity))
                        }

                    is MembershipDetailsEvent.Action.MembershipSelected -> activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "result_extra_membership",
                            MembershipParcelable.fromMembership(event.membership)
                        )
                    ).run { activity.finish() }

                    is MembershipDetailsEvent.Failed.LoadMembership -> with(activity.binding) {
                        // The user-facing message and the analytics error are built from the same
                        // event.error with the same false flag. LoadMembershipInfoAction is
                        // attached as the error view's action.
                        viewFlipper.displayedChild = 2
                        val message = getErrorMessage(activity, event.error, false)
                        errorView.showError(message, LoadMembershipInfoAction(activity))
                        val viewModel = activity.viewModel
                        val analyticsError = buildAnalyticsError(activity, event.error, false)
                        viewModel.onBoardingAnalyticsManager.trackRegistrationError(analyticsError)
                    }
                }
                // The screen-event branch yields Unit for every event type.
                Unit
            }
            1 -> {
                // The activity finishes without calling setResult, so the caller receives
                // Android's default result, RESULT_CANCELED.
                activity.finish()
                Unit
            }
            2 -> {
                // If no membership has been loaded yet, nothing is posted and the click has no
                // effect.
                activity.viewModel.membership?.also {
                    activity.viewModel.events.setValue(
                        MembershipDetailsEvent.Action.MembershipSelected(it)
                    )
                }
                Unit
            }
            else -> (argument as LabelText).resolveText(activity)
        }
    }
}
