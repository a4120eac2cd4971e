/*
 * Turns values pushed to a migration confirmation fragment into changes on its views, picking the
 * handler from callbackId so that one instance type can serve as several observers. Ids 0 to 3
 * each expect a fixed payload type (a loading flag, a clicked view, the configuration, a screen
 * state), and any other id treats the value as a one-off event. The fragment holds the shared
 * state: configuration, the onCompleted lambda and the running animatorSet are written here by one
 * callback and read by another. The configuration must be delivered through id 2 before a state
 * arrives on id 3 or an open-app event, because both read it with a non-null assertion.
 */
package account.migration.confirmation

import android.animation.AnimatorSet
import android.animation.IntEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.mitavik.account.R
import com.mitavik.account.ui.migration.NavigateToFailure
import com.mitavik.account.ui.migration.confirmation.LoadInfoError
import com.mitavik.account.ui.migration.confirmation.MigrationCompleted
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationEvent
import com.mitavik.account.ui.migration.confirmation.MigrationFailed
import com.mitavik.account.ui.migration.confirmation.OpenEasyPark
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationState
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment.Companion.setConfirmationVisibility
import com.mitavik.core.domain.models.migration.MigrationConfirmationConfiguration
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.extensions.setStartDrawable
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.utils.grantMigrationUriPermission
import kotlin.math.roundToInt

/**
 * A function object so it can be passed wherever an (Any) -> Unit observer is expected; the
 * payload's real type depends on callbackId, and a wrong pairing fails with a ClassCastException
 * at the cast.
 */
class MigrationConfirmationCallback(
    private val fragment: MigrationConfirmationFragment,
    private val callbackId: Int
) : (Any) -> Unit {
    /**
     * Dispatches on callbackId; every branch works on the fragment's binding, so it should only
     * run while the fragment's view exists.
     */
    override fun invoke(it: Any) {
        when (callbackId) {
            // Loading flag for the transfer button: true shows its loading state, false puts it
            // back to idle.
            0 -> with((it as Boolean)) {
                if (this) {
                    fragment.requireBinding().transferButton.startLoading()
                } else {
                    fragment.requireBinding().transferButton.setIdleState(true)
                }
            }
            // Runs whatever lambda is stored in fragment.onCompleted at click time; the Content
            // branch below replaces it on every render, so a click acts on the latest content
            // shown.
            1 -> with((it as View)) { fragment.onCompleted() }
            2 -> {
                // Stored first because the state branch and the open-app event read it back with
                // !!; loading info only after storing keeps that order.
                fragment.configuration = it as MigrationConfirmationConfiguration
                fragment.confirmationViewModel.loadInfo()
            }
            3 -> with(fragment) {
                // Read before the state is inspected, so even an empty state throws if no
                // configuration has been delivered yet.
                val maxProgressTime: Int = configuration!!.maxProgressTime
                when (val state = it as MigrationConfirmationState) {
                    MigrationConfirmationState.ConfirmationEmpty -> {
                        // The flipper's children are used by index: 0 for the empty screen, 1 for
                        // the content, 2 for the transfer progress.
                        requireBinding().viewStateFlipper.displayedChild = 0
                    }
                    is MigrationConfirmationState.ConfirmationContent -> {
                        val content = state.content
                        // Captures this render's content, so a later click on id 1 completes with
                        // the data the user is looking at.
                        onCompleted = { onConfirmationCompleted(content) }

                        requireBinding().apply {
                            transferButton.isEnabled = content.isButtonEnabled
                            // Agree controls, summary texts and the transfer button show only
                            // before confirmation; the open button takes their place once
                            // confirmed.
                            agreeGroup.setVisible(!content.isConfirmed)
                            summaryDescription.text = getString(content.summaryConfirmationInfoRes)
                            // This text is replaced further down by the spannable privacy label
                            // built from privacyLinkLabelRes.
                            summaryPrivacyFooter.text = getString(content.summaryConfirmationInfoRes)

                            summaryDescription.setVisible(!content.isConfirmed)
                            summaryPrivacyFooter.setVisible(!content.isConfirmed)
                            openEpButton.setVisible(content.isConfirmed)
                            transferButton.setVisible(!content.isConfirmed)

                            usersFooter.text = getString(if (content.isConfirmed) R.string.migration_confirmation_title_completed_label else R.string.migration_confirmation_title_label)
                            transferButton.text = getString(R.string.migration_confirmation_transfer_button)

                            // Each optional text field follows one pattern: a blank or null value
                            // hides its group, otherwise the value is shown; the confirmed styling
                            // of the row is applied in both cases.
                            content.name.let { name ->
                                if (!name.isNullOrBlank()) {
                                    nameInfo.valueText.text = content.name
                                    nameGroup.visibility = View.VISIBLE
                                } else {
                                    nameGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(nameInfo, content.isConfirmed)
                            }
                            content.email.let { email ->
                                if (!email.isNullOrBlank()) {
                                    emailInfo.valueText.text = content.email
                                    emailGroup.visibility = View.VISIBLE
                                } else {
                                    emailGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(emailInfo, content.isConfirmed)
                            }
                            // Three cases for billing: a payment still to complete before
                            // confirmation shows only the to-complete group; a payment to complete
                            // after confirmation hides both groups; otherwise billing shows only
                            // when client type, bank account and billing type are all non-blank.
                            with(content) {
                                val pmInfo = billingInfo
                                if (paymentToComplete && !isConfirmed) {
                                    toCompleteGroup.visibility = View.VISIBLE
                                    billingGroup.visibility = View.GONE
                                } else if (paymentToComplete && isConfirmed) {
                                    toCompleteGroup.visibility = View.GONE
                                    billingGroup.visibility = View.GONE
                                } else {
                                    toCompleteGroup.visibility = View.GONE

                                    if (!paymentClientType.isNullOrBlank() && !bankAccount.isNullOrBlank() && !billingType.isNullOrBlank()) {
                                        with(pmInfo) {
                                            valueText.text = bankAccount
                                            titleText.text = paymentMethodAdditionalInfo
                                        }
                                        billingGroup.visibility = View.VISIBLE
                                    } else {
                                        billingGroup.visibility = View.GONE
                                    }

                                    // The confirmed icon and spacers of the billing row are set
                                    // only in this last case, so while paymentToComplete is true
                                    // they keep whatever a previous render left.
                                    pmInfo.confirmedIcon.visibility =
                                        if (isConfirmed) View.VISIBLE else View.GONE
                                    pmInfo.confirmedSpace.visibility =
                                        if (isConfirmed) View.VISIBLE else View.GONE
                                    pmInfo.notConfirmedSpace.visibility =
                                        if (isConfirmed) View.GONE else View.VISIBLE
                                }
                            }
                            content.phone.let { phone ->
                                if (!phone.isNullOrBlank()) {
                                    phoneInfo.valueText.text = content.phone
                                    phoneGroup.visibility = View.VISIBLE
                                } else {
                                    phoneGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(phoneInfo, content.isConfirmed)
                            }
                            content.address.let { address ->
                                if (!address.isNullOrBlank()) {
                                    addressInfo.valueText.text = content.address
                                    addressGroup.visibility = View.VISIBLE
                                } else {
                                    addressGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(addressInfo, content.isConfirmed)
                            }
                            // lprEnabled and hasReminders are tested for null, not blankness:
                            // false still shows the row with the label getOnOffLabel returns, and
                            // only a null value hides it.
                            content.lprEnabled.let { lprEnabled ->
                                if (lprEnabled != null) {
                                    licensePlateInfo.valueText.text = getOnOffLabel(content.lprEnabled)
                                    lprGroup.visibility = View.VISIBLE
                                } else {
                                    lprGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(licensePlateInfo, content.isConfirmed)
                            }
                            content.hasReminders.let { hasReminder ->
                                if (hasReminder != null) {
                                    remindersInfo.valueText.text =
                                        getOnOffLabel(content.hasReminders)
                                    remindersGroup.visibility = View.VISIBLE
                                } else {
                                    remindersGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(remindersInfo, content.isConfirmed)
                            }

                            content.companyName.let { companyName ->
                                if (!companyName.isNullOrBlank()) {
                                    companyNameInfo.valueText.text = content.companyName
                                    companyNameGroup.visibility = View.VISIBLE
                                } else {
                                    companyNameGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(companyNameInfo, content.isConfirmed)
                            }
                            content.companyRegistrationNumber.let { companyRegNr ->
                                if (!companyRegNr.isNullOrBlank()) {
                                    companyNumberInfo.valueText.text = content.companyRegistrationNumber
                                    companyNumberGroup.visibility = View.VISIBLE
                                } else {
                                    companyNumberGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(companyNumberInfo, content.isConfirmed)
                            }
                            content.companyVatNumber.let { vat ->
                                if (!vat.isNullOrBlank()) {
                                    companyVatInfo.valueText.text = content.companyVatNumber
                                    companyVatGroup.visibility = View.VISIBLE
                                } else {
                                    companyVatGroup.visibility = View.GONE
                                }
                                setConfirmationVisibility(companyVatInfo, content.isConfirmed)
                            }

                            // The membership row appears only when a type is present; its title
                            // joins the type and the price with a space, and its confirmed icon
                            // and spacers follow isConfirmed even while the row is hidden.
                            with(membershipInfo) {
                                content.membershipType.let { membershipName ->
                                    if (!membershipName.isNullOrBlank()) {
                                        titleText.text = "${content.membershipType} ${content.membershipPrice}"
                                        valueText.text = content.membershipDescription
                                        membershipGroup.visibility = View.VISIBLE
                                    } else {
                                        membershipGroup.visibility = View.GONE
                                    }
                                }
                                confirmedIcon.visibility =
                                    if (content.isConfirmed) View.VISIBLE else View.GONE
                                confirmedSpace.visibility =
                                    if (content.isConfirmed) View.VISIBLE else View.GONE
                                notConfirmedSpace.visibility =
                                    if (content.isConfirmed) View.GONE else View.VISIBLE
                            }

                            // When there are no sub users the list is not updated, so it keeps its
                            // last model behind the hidden group.
                            if (content.subUsers.isNotEmpty()) {
                                subusersGroup.visibility = View.VISIBLE
                                usersList.setConfirmed(content.isConfirmed)
                                usersList.setUiModel(content.subUsers)
                            } else {
                                subusersGroup.visibility = View.GONE
                            }
                            stickersAndTokensGroup.visibility =
                                if (content.isStickersAndTokensEnabled) View.VISIBLE else View.GONE
                            // Sticker and garage-token icons switch to their confirmed drawables
                            // once confirmed; only the garage-token label can be hidden, by
                            // showGarageTokens.
                            garageTokensInfo.apply {
                                garageTokensLabel.visibility =
                                    if (content.showGarageTokens) View.VISIBLE else View.GONE

                                stickersLabel.setStartDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        if (!content.isConfirmed) R.drawable.ic_stickers else R.drawable.ic_sticker_confirmed
                                    )
                                )

                                garageTokensLabel.setStartDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        if (!content.isConfirmed) R.drawable.ic_garage_tokens else R.drawable.ic_garage_tokens_confirmed
                                    )
                                )
                            }

                            // Unstoppable parking actions
                            if (content.unstoppableParkingActions.isNotEmpty()) {
                                // One entry per action: "location - valid until text" when
                                // validUntil is set, else the bare location name; entries are
                                // separated by a blank line. For actions A with validUntil T and B
                                // without one, the message is "A - <until T>", a blank line, then
                                // "B".
                                val bannerMessage = content.unstoppableParkingActions.map { action ->
                                    action.validUntil?.run {
                                        "${action.locationName} - ${getString(R.string.general_duration_valid_until, this)}"
                                    } ?: action.locationName
                                }.joinToString("\n\n")
                                val bannerTitle = getString(R.string.migration_confirmation_unstoppable_banner_title)
                                val backgroundResId = com.mitavik.core.R.drawable.feedback_banner_inline_info_bg

                                // Both banners get the same background, title and message;
                                // isConfirmed decides which one shows, so switching state needs no
                                // rebuild.
                                unstoppableBannerConfirmed.setBackgroundResource(backgroundResId)
                                unstoppableBannerConfirmed.binding.titleText.text = bannerTitle
                                unstoppableBannerConfirmed.binding.messageText.text = bannerMessage
                                unstoppableBannerNotConfirmed.setBackgroundResource(backgroundResId)
                                unstoppableBannerNotConfirmed.binding.titleText.text = bannerTitle
                                unstoppableBannerNotConfirmed.binding.messageText.text = bannerMessage
                                unstoppableBannerConfirmedGroup.visibility = if (content.isConfirmed) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                unstoppableBannerNotConfirmed.visibility = if (content.isConfirmed) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            } else {
                                // With no actions both banners are hidden, and their old texts
                                // stay in place.
                                unstoppableBannerConfirmedGroup.visibility = View.GONE
                                unstoppableBannerNotConfirmed.visibility = View.GONE
                            }

                            walletInfo.apply {
                                // The wallet value is written to the row's title text; a blank or
                                // null value hides the group, but the confirmed icon and spacers
                                // are still updated.
                                content.parkingWalletValue.let { walletValue ->
                                    if (!walletValue.isNullOrBlank()) {
                                        titleText.text = content.parkingWalletValue
                                        walletInfoGroup.visibility = View.VISIBLE
                                    } else {
                                        walletInfoGroup.visibility = View.GONE
                                    }
                                }

                                confirmedIcon.visibility = if (content.isConfirmed) View.VISIBLE else View.GONE
                                confirmedSpace.visibility =
                                    if (content.isConfirmed) View.VISIBLE else View.GONE
                                notConfirmedSpace.visibility =
                                    if (content.isConfirmed) View.GONE else View.VISIBLE
                            }


                            // vehicles may be null; the group shows only for a non-null, non-empty
                            // list, yet the list is handed the model, null included, in every
                            // case.
                            vehiclesGroup.visibility =
                                if (content.vehicles?.isNotEmpty() == true) View.VISIBLE else View.GONE

                            vehicleList.setUiModel(content.vehicles)
                            vehicleList.setConfirmed(content.isConfirmed)

                            // The link text is formatted into the label and then located again by
                            // setLinkSpan to make that part clickable; a click invokes
                            // MigrationConfirmationActions with id 0.
                            val privacyLink = getString(content.privacyLinkRes)
                            val privacyString = getString(
                                content.privacyLinkLabelRes,
                                privacyLink
                            )
                            val privacyBuilder = SpannableStringBuilder(privacyString)
                            if (privacyLink != null) {
                                privacyBuilder.setLinkSpan(
                                    privacyLink,
                                    summaryPrivacyFooter.resources,
                                    { MigrationConfirmationActions(fragment, 0)() }
                                )
                            }
                            summaryPrivacyFooter.setText(privacyBuilder, TextView.BufferType.SPANNABLE)
                            // LinkMovementMethod is what routes touches to the clickable spans;
                            // without it the link text renders but does not respond.
                            summaryPrivacyFooter.movementMethod = LinkMovementMethod.getInstance()

                            val linkText = getString(content.termsAndConditionLinkRes)
                            // The terms label has two format forms: with an entity name it takes
                            // the name and then the link text, without one only the link text; the
                            // resource must match the form chosen.
                            val labelText = if (!content.entityName.isNullOrEmpty()) {
                                getString(
                                    content.termsAndConditionLabelRes,
                                    content.entityName,
                                    linkText
                                )
                            } else {
                                getString(
                                    content.termsAndConditionLabelRes,
                                    linkText
                                )
                            }
                            val termsBuilder = SpannableStringBuilder(labelText)
                            // Clicking the terms link invokes MigrationConfirmationActions with id
                            // 2.
                            termsBuilder.setLinkSpan(
                                linkText,
                                step2Title.resources,
                                { MigrationConfirmationActions(fragment, 2)() }
                            )

                            step2Title.setText(termsBuilder, TextView.BufferType.SPANNABLE)
                            step2Title.movementMethod = LinkMovementMethod.getInstance()

                            // Once confirmed this text becomes a plain completed subtitle; before
                            // that it carries an account-change link whose click invokes
                            // MigrationConfirmationActions with id 1.
                            if (content.isConfirmed) {
                                tokensText.text =
                                    getString(R.string.migration_confirmation_subtitle_completed_label)
                            } else {
                                val accountLabel =
                                    getString(R.string.migration_confirmation_account_change_link)
                                val string = getString(
                                    R.string.migration_confirmation_account_change_label,
                                    accountLabel
                                )
                                val builder = SpannableStringBuilder(string)
                                builder.setLinkSpan(
                                    accountLabel,
                                    tokensText.resources,
                                    { MigrationConfirmationActions(fragment, 1)() }
                                )
                                tokensText.setText(builder, TextView.BufferType.SPANNABLE)
                                tokensText.movementMethod = LinkMovementMethod.getInstance()
                            }

                            detailsHeader.visibility = if (content.isConfirmed) View.GONE else View.VISIBLE
                            detailsHeaderIcon.visibility = if (content.isConfirmed) View.GONE else View.VISIBLE
                            otherDetailsHeader.visibility = if (content.isConfirmed) View.GONE else View.VISIBLE

                            // Switching to the content child last means the user sees the screen
                            // only after every view above has been filled.
                            viewStateFlipper.displayedChild = 1
                        }
                    }
                    is MigrationConfirmationState.TransferLoading -> {
                        // Switches to the progress child with the first loading message; the
                        // second message is set when the first animation phase ends.
                        requireBinding().confirmText.text = getString(
                            R.string.migration_easypark_loading_first_message
                        )
                        requireBinding().viewStateFlipper.displayedChild = 2
                        val maxContainerTime: Int = maxProgressTime
                        // maxProgressTime serves as both the bar's maximum and the total animation
                        // time in milliseconds, so progress and time advance together.
                        requireBinding().progressBar.max = maxContainerTime
                        requireBinding().progressBar.progress = 0
                        val animatorSet = AnimatorSet()
                        // Phase one runs from 0 to 70% of the maximum in a third of the time,
                        // phase two fills the rest in two thirds. For 3000: 0 to 2100 in 1000 ms,
                        // then 2100 to 3000 in 2000 ms. Integer division truncates: for 1000 the
                        // phases last 333 and 666 ms.
                        val animatorInitialization = ValueAnimator.ofObject(
                            IntEvaluator(),
                            0,
                            (maxContainerTime * 0.7).roundToInt()
                        )
                        animatorInitialization.duration = (maxContainerTime / 3).toLong()
                        // Each value change starts a short 100 ms decelerating animation from the
                        // bar's current progress to the new value, so the bar moves smoothly
                        // instead of stepping.
                        animatorInitialization.addUpdateListener { animation ->
                            if (fragment.isAdded) {
                                ObjectAnimator.ofInt(
                                    requireBinding().progressBar,
                                    "progress",
                                    requireBinding().progressBar.progress,
                                    animation.animatedValue as Int
                                ).apply {
                                    duration = 100
                                    interpolator = DecelerateInterpolator()
                                    // Every update adds one more cancel listener to the set, so
                                    // cancelling the set also cancels each short animation started
                                    // so far.
                                    animatorSet.doOnCancel { cancel() }
                                }.start()
                            }
                        }
                        // The second loading message appears when phase one finishes, at 70%
                        // progress.
                        animatorInitialization.doOnEnd {
                            if (fragment.isAdded) {
                                requireBinding().confirmText.text =
                                    getString(R.string.migration_easypark_loading_second_message)
                            }
                        }
                        val animatorFinalisation =
                            ValueAnimator.ofObject(
                                IntEvaluator(),
                                (maxContainerTime * 0.7).roundToInt(),
                                maxContainerTime
                            )
                        animatorFinalisation.duration = (maxContainerTime * 2 / 3).toLong()
                        animatorFinalisation.addUpdateListener { animation ->
                            if (fragment.isAdded) {
                                ObjectAnimator.ofInt(
                                    requireBinding().progressBar,
                                    "progress",
                                    requireBinding().progressBar.progress,
                                    animation.animatedValue as Int
                                ).apply {
                                    duration = 100
                                    interpolator = DecelerateInterpolator()
                                    animatorSet.doOnCancel { cancel() }
                                }.start()
                            }
                        }
                        // playSequentially starts phase two only after phase one ends.
                        animatorSet.playSequentially(animatorInitialization, animatorFinalisation)
                        animatorSet.start()
                        // Kept on the fragment so a later MigrationCompleted event can cancel it.
                        fragment.animatorSet = animatorSet
                    }
                }
            }
            else -> {
                // Every id other than 0 to 3 lands here, and the value must be a
                // MigrationConfirmationEvent.
                when (val event = it as MigrationConfirmationEvent) {
                    // A failed info load and a failed migration both post the same
                    // NavigateToFailure to the shared migration view model.
                    LoadInfoError -> fragment.migrationViewModel.flowEvent.setValue(
                        NavigateToFailure
                    )
                    MigrationFailed -> fragment.migrationViewModel.flowEvent.setValue(
                        NavigateToFailure
                    )
                    is OpenEasyPark -> {
                        // Grants URI permission to the target package before launching; with no
                        // context attached the grant is skipped, because of the safe call.
                        fragment.context?.grantMigrationUriPermission(packageName = event.epPackageName)
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // The deep link comes from the stored configuration, so this event
                            // also depends on id 2 having delivered it.
                            data = Uri.parse(fragment.configuration!!.deeplinkUri)
                        }
                        // When no installed app handles the deep link, the exception is caught and
                        // the event has no further effect.
                        try { fragment.startActivity(intent) } catch (e: ActivityNotFoundException) { }
                    }
                    is MigrationCompleted -> {
                        // Cancelling the set also stops the short per-update animations through
                        // their cancel listeners; clearing the reference keeps a later cancel from
                        // acting on a finished set.
                        fragment.animatorSet?.cancel()
                        fragment.animatorSet = null
                        // Jumps straight to the event's maxProgressTime, which fills the bar when
                        // it equals the maximum the loading state set.
                        val progress = event.maxProgressTime
                        // setProgress with an animate flag exists only from API 24 (N); older
                        // devices set the value with no animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fragment.requireBinding().progressBar.setProgress(progress, true)
                        } else {
                            fragment.requireBinding().progressBar.progress = progress
                        }
                    }
                }
            }
        }
    }
}
