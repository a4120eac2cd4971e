/*
 * Routes the membership details screen's callbacks through one function object, with the
 * constructor id picking the branch: close the screen, resolve a label, run the view model's
 * action, render a view-model event, or react to a bottom sheet event. Rendering an event moves
 * the view flipper between the membership content (child 0), the loading state (child 1) and the
 * error view (child 2), and it fills the membership views. Other events launch follow-up screens
 * through the activity's result launchers. Confirmations from the dialog and from the bottom sheet
 * both end in the view model's onConfirmedMembershipChange.
 */
package app.membershipdetails.callbacks

import android.app.Activity
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsInvoker
import com.mitavik.account.ui.membershipdetails.MembershipDetailsEvent
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.widget.showMembershipConfirmDialog
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.models.membership.MembershipIconType
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.presentation.utils.showError

/**
 * The class implements (Any?) -> Any, so one type can fill any callback slot. The caller must pass
 * a param that matches its id's branch, because a cast such as param as LabelText throws
 * ClassCastException on a wrong type or on null.
 */
class MembershipDetailsEventHandler(
  val activity: MembershipDetailsActivity,
  val id: Int
) : (Any?) -> Any {
  // The id selects which of the activity's callbacks this instance performs.
  override fun invoke(param: Any?): Any {
    // Ids 0 to 3 have their own branches. Any other id treats param as a nullable bottom sheet
    // event.
    when (id) {
      0 -> activity.finish()
      // This is the only branch that returns a value, the resolved text. Every other branch falls
      // through to the Unit at the end.
      1 -> return (param as LabelText).resolveText(activity)
      // The action button: the view model picks the offer, cancel trial, downgrade or switch step.
      2 -> activity.membershipDetailsViewModel.performAction()
      3 -> {
        // The cast is to a non-null type, so a null event fails here before any view is touched.
        val event = param as MembershipDetailsEvent
        val binding = activity.binding

        when (event) {
          is MembershipDetailsEvent.Loading.Content -> {
            // Only this branch shows the progress overlay. DisplayMembershipInfo and
            // Failed.LoadMembership both call showContent before they set their own flipper child.
            binding.flipper.displayedChild = 1
            activity.progressOverlayHelper.show()
          }
          is MembershipDetailsEvent.Loading.LoadLegalInfo -> {
            binding.actionButton.showLoading()
          }
          is MembershipDetailsEvent.Loading.ChangeMembership -> {
            binding.actionButton.showLoading()
          }
          is MembershipDetailsEvent.Failed.LoadMembership -> {
            activity.showContent()
            val error = event.error
            binding.flipper.displayedChild = 2
            val message = getErrorMessage(activity, error, false)
            // The error view receives a new MembershipDetailsInvoker with id 1 as its callback.
            binding.error.show(message, MembershipDetailsInvoker(activity, 1))
          }
          is MembershipDetailsEvent.Failed.LoadLegalInfo -> {
            activity.showActionButtonLoading()
            val error = event.error
            showError(activity, error)
          }
          is MembershipDetailsEvent.Failed.MembershipChange -> {
            activity.showActionButtonLoading()
            // A failed change opens SuccessActivity with the error texts and false as the last
            // argument. It is started with startActivity, not a launcher, so no result from it
            // reaches this screen, unlike the success path, which uses switchResultLauncher and
            // passes true.
            activity.startActivity(
              SuccessActivity.createIntent(
                activity,
                LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
                LabelText.FromResource(R.string.general_switch_membership_error),
                LabelText.FromResource(R.string.general_switch_membership_button_close),
                false
              ),
            )
          }
          is MembershipDetailsEvent.Action.DisplayMembershipInfo -> {
            activity.showContent()
            val membership = event.membership
            binding.flipper.displayedChild = 0
            // Title & Subtitle
            binding.membershipTitle.text = membership.title.resolveText(activity)
            binding.membershipSubtitle.text = membership.subTitle.resolveText(activity)
            // Price
            binding.membershipPriceValue.text = membership.formattedPriceText
            // NONE hides the logo and PREMIUM shows it with the crown drawable. A hidden logo
            // keeps whatever image it had before.
            when (membership.membershipIconType) {
              MembershipIconType.NONE -> {
                binding.membershipDetailsLogo.isVisible = false
              }
              MembershipIconType.PREMIUM -> {
                binding.membershipDetailsLogo.isVisible = true
                binding.membershipDetailsLogo.setImageResource(R.drawable.ic_premium_package_crown)
              }
            }
            val resultDescription = membership.priceDescription?.let { description ->
              description.resolveText(activity)
            }
            // A null priceDescription hides the view and clears its text. A non-null one, for
            // example a resolved "billed yearly", shows it.
            binding.membershipDetailsPriceDescription.isVisible = resultDescription != null
            binding.membershipDetailsPriceDescription.text = resultDescription
            // Main description
            binding.membershipDescription.removeAllViews()
            membership.description.forEach { labelText ->
              val bulletPoint = labelText.resolveText(activity)
              // Main bullets pass the resolved string, while extra bullets pass the LabelText
              // itself, and each list uses its own bullet drawable.
              val description = activity.createDescriptionBullet(
                R.drawable.ic_bullet_accent,
                bulletPoint
              )
              binding.membershipDescription.addView(description)
            }
            // Extra description
            val extraDescription = membership.extraDescription
            // The container is shown only for a non-null, non-empty list. It is cleared in every
            // case, so a null or empty list leaves no stale bullets behind.
            binding.membershipDetailsExtraBulletsList.isVisible = !extraDescription.isNullOrEmpty()
            binding.membershipDetailsExtraBulletsList.removeAllViews()
            extraDescription?.forEach { labelText ->
              val description = activity.createDescriptionBullet(
                R.drawable.ic_bullet_system_regular,
                labelText
              )
              binding.membershipDetailsExtraBulletsList.addView(description)
            }
            // Footer description
            val footerText = membership.footerDescription.joinToString("\n\n") { labelText ->
              labelText.resolveText(activity)
            }
            binding.membershipFooterDescription.text = footerText
            // Action button
            val actionButtonText = membership.actionButtonText.resolveText(activity)
            binding.actionButton.text = actionButtonText
          }

          is MembershipDetailsEvent.Action.ConfirmMembershipChange ->
            activity.showMembershipConfirmDialog(
              event.membershipName,
              {
                // Confirming in the dialog makes the same view-model call as a
                // MembershipChangeConfirmed event from the bottom sheet. The third argument,
                // MembershipDetailsInvoker with id 0, goes to the dialog as its other callback.
                activity.membershipDetailsViewModel.onConfirmedMembershipChange()
              },
              MembershipDetailsInvoker(activity, 0)
            )

          is MembershipDetailsEvent.Action.DisplayTermsAndConditions -> {
            activity.showActionButtonLoading()
            event.url.openUrl(activity)
          }
          is MembershipDetailsEvent.Action.CloseScreen -> {
            activity.finish()
          }
          is MembershipDetailsEvent.Action.CloseScreenWithSuccess -> {
            // The result is set before finish so that the screen that launched this one receives
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
          }

          is MembershipDetailsEvent.Action.GoToCancelTrial -> {
            val intent = CancelTrialActivity.createIntent(
              activity,
              event.currentMembership,
              event.selectedMembership
            )
            // Cancel trial and downgrade both get the current and the selected membership and go
            // through switchResultLauncher.
            activity.switchResultLauncher.launch(intent)
          }

          is MembershipDetailsEvent.Action.GoToDowngradePlan -> {
            val intent = DowngradePlanActivity.createIntent(
              activity,
              event.currentMembership,
              event.selectedMembership
            )
            activity.switchResultLauncher.launch(intent)
          }

          is MembershipDetailsEvent.Action.MembershipChangeSuccess -> {
            activity.showActionButtonLoading()
            val title: LabelText
            val description: LabelText?
            if (event.isTrial) {
              title = LabelText.FromResourceWithArgs(
                R.string.account_membership_details_change_membership_success_title_trial,
                arrayOf(event.packageName)
              )
              description = null
            } else {
              title = LabelText.FromResource(R.string.general_switch_membership_awesome)
              // Both values must be non-empty to fill the detailed text. For example, packageName
              // "Premium" with an empty dateToChange falls back to the simple text.
              description = if (event.packageName.isNotEmpty() && event.dateToChange.isNotEmpty()) {
                LabelText.FromResourceWithArgs(
                  R.string.general_switch_membership_new_member_text,
                  arrayOf(event.packageName, event.dateToChange)
                )
              } else {
                LabelText.FromResource(R.string.general_switch_membership_new_member_simple_text)
              }
            }
            // The success screen goes through switchResultLauncher, so its result comes back to
            // this activity's registered callback.
            activity.switchResultLauncher.launch(
              SuccessActivity.createIntent(
                activity,
                title,
                description,
                LabelText.FromResource(R.string.general_switch_membership_button_close),
                true
              )
            )
          }
          is MembershipDetailsEvent.Action.GoToWelleToOffer -> {
            val intent = WelleToOfferActivity.createIntent(
              activity,
              event.welleToOffer.selectedMembership,
              event.welleToOffer.offerDetails
            )
            // The offer screen uses closeResultLauncher, not switchResultLauncher, which the
            // cancel, downgrade and success screens share.
            activity.closeResultLauncher.launch(intent)
          }

          is MembershipDetailsEvent.Action.ShowRenvoVioBottomSheet -> {
            val bottomSheet = RenvoVioBottomSheetFragment.newInstanceWithMembership(
              event.membership
            )
            // The string is the fragment's tag in the activity's fragment manager.
            bottomSheet.show(
              activity.getSupportFragmentManager(),
              "RenvoVioBottomSheetFragment"
            )
          }
        }
      }
      else -> {
        // Because the cast is nullable, a null param passes here. Only MembershipChangeConfirmed
        // acts, and every other bottom sheet event is ignored.
        val event = param as RenvoVioBottomSheetEvents?
        if (event is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) {
          activity.membershipDetailsViewModel.onConfirmedMembershipChange()
        }
      }
    }
    return Unit
  }
}
