/*
 * Turns each focused membership upsell event into its UI effect by running a single when over the
 * event type, reading and writing the activity's binding, launcher and fragment manager directly.
 * Loading and content states are switched through showLoading and showContent, while the view
 * flipper moves between the content page at child 0 and the error page at child 2. Confirmation
 * and result steps open dialogs, a bottom sheet, a URL or SuccessActivity. CloseScreenWithSuccess
 * finishes with RESULT_OK, whereas the separate close click handler only finishes the activity.
 */
package app.membership

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mitavik.account.R
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.upsell.focused.FocusedLoadMembershipsAction
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellDialogListener
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellEvent
import com.mitavik.core.databinding.ItemPackageDescriptionBinding
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText

/**
 * Every branch touches views, dialogs or fragments, so the returned lambda must be invoked on the
 * Android main thread.
 */
fun FocusedMembershipUpSellEventHandler(activity: FocusedMembershipUpSellActivity): (FocusedMembershipUpSellEvent) -> Unit = { event ->
  when (event) {
    is FocusedMembershipUpSellEvent.LoadingMemberships -> activity.showLoading()
    is FocusedMembershipUpSellEvent.MembershipsLoaded -> activity.showContent().also {
      val uiModel = event.uiModel
      // Child 0 is the content page; the failure branch below selects child 2 instead.
      activity.binding.viewFlipper.displayedChild = 0
      activity.binding.title.text = uiModel.title
      activity.binding.description.text = uiModel.subtitle
      activity.binding.priceDescription.text = uiModel.pricingDescription
      activity.binding.price.text = uiModel.pricing
      // Null details add no rows. Rows are added after any views the container already holds.
      uiModel.details?.forEach { benefit ->
        val container = activity.binding.benefitsContainer
        // attachToRoot is false so the row comes back unattached and is added once, by the addView
        // call below; attaching during inflate would give it a parent, and the later addView would
        // then throw.
        val itemBinding = ItemPackageDescriptionBinding.inflate(
          LayoutInflater.from(activity),
          activity.binding.benefitsContainer,
          false
        )
        itemBinding.bulletImage.setImageResource(R.drawable.ic_bullet_accent)
        itemBinding.text.text = benefit
        container.addView(itemBinding.root)
      }
    }
    is FocusedMembershipUpSellEvent.MembershipLoadingFailed -> {
      // The error view's retry callback invokes a FocusedLoadMembershipsAction created for this
      // activity, passed as a function reference.
      val retryAction = FocusedLoadMembershipsAction(activity)
      activity.binding.viewFlipper.displayedChild = 2
      val message = getErrorMessage(activity, event.exception, false)
      activity.binding.errorView.showError(message, retryAction::invoke)
    }
    is FocusedMembershipUpSellEvent.ConfirmUpgrade -> {
      // The positive and negative buttons use the same listener type, told apart by the second
      // argument: 1 for upgrade and 0 for terms. The neutral cancel button only dismisses the
      // dialog.
      val dialog = AlertDialog.Builder(activity, R.style.CoreDialogTheme)
        .setTitle(R.string.parking_focused_upsell_package_confirm_dialog_title)
        .setMessage(R.string.parking_focused_upsell_package_confirm_dialog_message)
        .setPositiveButton(
          R.string.parking_focused_upsell_package_upgrade,
          FocusedMembershipUpSellDialogListener(activity, 1)
        )
        .setNegativeButton(
          R.string.parking_focused_upsell_package_confirm_dialog_terms_button,
          FocusedMembershipUpSellDialogListener(activity, 0)
        )
        .setNeutralButton(R.string.general_dialog_button_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        .show()
      // getButton returns the buttons only after show(), which is why styling follows the builder
      // chain. All three buttons are set to mixed case, and the negative and neutral ones are
      // recolored.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
      dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isAllCaps = false
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(activity, R.color.foregroundSecondary))
      dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        .setTextColor(ContextCompat.getColor(activity, R.color.foregroundSecondary))
    }
    is FocusedMembershipUpSellEvent.ShowRenvoVioBottomSheet ->
      RenvoVioBottomSheetFragment.newInstanceWithMembershipType(event.membershipType)
        .show(activity.supportFragmentManager, "RenvoVioBottomSheetFragment")
    is FocusedMembershipUpSellEvent.UpgradeConfirmed -> activity.showLoading()
    is FocusedMembershipUpSellEvent.CloseScreenWithSuccess -> {
      activity.setResult(Activity.RESULT_OK)
      activity.finish()
    }
    is FocusedMembershipUpSellEvent.MembershipChangedSuccessfully -> activity.showContent().also {
      val title = LabelText.FromResource(R.string.general_switch_membership_awesome)
      // Destructures the event's first two components as the old and new membership names.
      val (oldMember, newMember) = event
      // For example, old "Basic" and new "Plus" give the formatted text with both names; if either
      // name is empty, the plain text without names is used instead.
      val membership = if (oldMember.isNotEmpty() && newMember.isNotEmpty()) {
        LabelText.FromResourceWithArgs(
          R.string.general_switch_membership_new_member_text,
          arrayOf(oldMember, newMember)
        )
      } else {
        LabelText.FromResource(R.string.general_switch_membership_new_member_simple_text)
      }
      val buttonLabel = LabelText.FromResource(R.string.general_switch_membership_button_close)
      // The success screen is started through the activity's launcher. The failure screen below
      // uses plain startActivity, so it returns no result to this activity.
      activity.launcher.launch(
        SuccessActivity.createIntent(activity, title, membership, buttonLabel, true)
      )
    }
    is FocusedMembershipUpSellEvent.MembershipChangeFailed -> activity.showContent().also {
      activity.startActivity(
        SuccessActivity.createIntent(
          activity,
          LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
          LabelText.FromResource(R.string.general_switch_membership_error),
          LabelText.FromResource(R.string.general_switch_membership_button_close),
          false
        )
      )
    }
    is FocusedMembershipUpSellEvent.DisplayTermsAndConditions ->
      event.termsUrl.openUrl(activity)
    is FocusedMembershipUpSellEvent.TermsAndConditionsLoadFail -> {
      // The message comes from the exception, so it is null when either the exception or its
      // message is null.
      AlertDialog.Builder(activity, R.style.CoreDialogTheme)
        .setTitle(R.string.general_error_title)
        .setMessage(event.exception?.message)
        .setPositiveButton(R.string.general_dialog_button_ok) { dialog, _ -> dialog.dismiss() }
        .show()
    }
  }
}

/**
 * Ignores the clicked view and finishes without calling setResult, unlike CloseScreenWithSuccess.
 */
fun FocusedMembershipUpSellCloseClickHandler(activity: FocusedMembershipUpSellActivity): (View) -> Unit = {
  activity.finish()
}
