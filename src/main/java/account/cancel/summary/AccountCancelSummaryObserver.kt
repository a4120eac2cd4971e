/*
 * Reacts to values pushed for the cancel summary screen and writes them into the fragment's
 * binding, with kind choosing the branch. Kinds 0 and 1 set the visibility of binding.f and the
 * enabled state of binding.e. Kind 2 fills the delete texts, the learn-more link and four bulleted
 * paragraphs, then attaches the confirm click listener. Any other kind forwards navigation events
 * to the parent AccountCancelViewModel or opens a URL. Each branch casts value to the type its
 * kind expects, so a mismatched value throws ClassCastException; every call returns Unit.
 */
package account.cancel.summary

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.mitavik.account.R
import com.mitavik.account.ui.accountcancel.AccountCancelConfiguration
import com.mitavik.account.ui.accountcancel.AccountCancelEvent
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryEvent
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment
import com.mitavik.account.ui.accountcancel.summary.ConfirmButtonClickListener
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setLinkSpan
import kotlin.NoWhenBranchMatchedException

class AccountCancelSummaryObserver(
    val fragment: AccountCancelSummaryFragment,
    val kind: Int, // 0=loading, 1=button, 2=configuration, else=navigate
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val f = fragment
        when (kind) {
            0 -> {
                // A null value fails this cast to non-null Boolean and throws.
                val isLoading = value as Boolean
                // GONE rather than INVISIBLE, so the view takes no layout space while not loading.
                f.binding.f.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                val enabled = value as Boolean
                f.binding.e.isEnabled = enabled
            }
            2 -> {
                val configuration = value as AccountCancelConfiguration?
                if (configuration != null) {
                    val title = f.getString(R.string.account_cancel_summary_delete_title)
                    f.binding.k.text = title
                    val subtitleLink = f.getString(R.string.account_cancel_summary_delete_subtitle_link)
                    // The same link string is the format argument here and the linkText given to
                    // setLinkSpan, so the text to be spanned is part of the built subtitle.
                    val subtitle = f.getString(
                        R.string.account_cancel_summary_delete_subtitle,
                        subtitleLink,
                    )
                    val subtitleSpannableBuilder = SpannableStringBuilder(subtitle)
                    setLinkSpan(
                        spannableInput = subtitleSpannableBuilder,
                        linkText = subtitleLink,
                        resources = f.binding.i.resources,
                        onClick = AccountCancelSummaryAction(f, 0),
                    )
                    // The SPANNABLE buffer type keeps the spans added by setLinkSpan on the
                    // TextView's text.
                    f.binding.i.setText(subtitleSpannableBuilder, TextView.BufferType.SPANNABLE)
                    // Without LinkMovementMethod the TextView does not pass taps to clickable
                    // spans, so the link would not respond.
                    f.binding.i.movementMethod = LinkMovementMethod.getInstance()
                    val b1 = f.getString(R.string.account_cancel_summary_delete_bullet_1)
                    val b2 = f.getString(R.string.account_cancel_summary_delete_bullet_2)
                    val b3 = f.getString(R.string.account_cancel_summary_delete_bullet_3)
                    val b4 = f.getString(R.string.account_cancel_summary_delete_bullet_4)
                    val b1Len = b1.length
                    // Sums of bullet lengths without the separators; offsets below add them
                    val b2End = b1Len + b2.length
                    val b3End = b2End + b3.length
                    // Each separator is two characters, so bullet k starts 2*(k-1) characters
                    // after the summed lengths of the bullets before it.
                    val bulletsSpannable = SpannableString(b1 + "\n\n" + b2 + "\n\n" + b3 + "\n\n" + b4)
                    bulletsSpannable.setSpan(f.createBulletSpan(), 0, b1Len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Example with lengths 5, 6, 7, 8: b2End is 11 and b3End is 18, giving spans
                    // 0..5, 7..13, 15..22 and 24..32. The separators at 5, 13 and 22 fall outside
                    // every span.
                    bulletsSpannable.setSpan(f.createBulletSpan(), b1Len + 2, b2End + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    bulletsSpannable.setSpan(f.createBulletSpan(), b2End + 4, b3End + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The end is the full length, which equals b3End + 6 + b4.length, so the last
                    // bullet covers the rest of the text.
                    bulletsSpannable.setSpan(f.createBulletSpan(), b3End + 6, bulletsSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    f.binding.b.text = bulletsSpannable
                    val confirmLabel = f.getString(R.string.account_cancel_summary_delete_confirm_label)
                    f.binding.d.text = confirmLabel
                    val confirmButton = f.getString(R.string.account_cancel_summary_delete_confirm_button)
                    f.binding.e.text = confirmButton
                    // These three views are hidden again each time a non-null configuration
                    // arrives.
                    f.binding.h.visibility = View.GONE
                    f.binding.g.visibility = View.GONE
                    f.binding.j.visibility = View.GONE
                    // The listener captures this configuration; a later configuration replaces it
                    // with a new listener.
                    f.binding.e.setOnClickListener(ConfirmButtonClickListener(f, configuration))
                }
            }
            else -> {
                val event = value as AccountCancelSummaryEvent
                if (event is AccountCancelSummaryEvent.NavigateToErrorScreen) {
                    // Errors are handed to the parent cancel flow: the analytics event is tracked
                    // first, then NavigateToError is sent.
                    val pause = f.cancelViewModel.value as AccountCancelViewModel
                    val error = event.error
                    pause.analyticsManager.trackEvent("DeletionError")
                    // If the error is not a ResourceException, this cast throws after
                    // DeletionError has already been tracked.
                    pause.eventSource.send(AccountCancelEvent.NavigateToError(error as ResourceException))
                } else {
                    when (event) {
                        AccountCancelSummaryEvent.NavigateToSuccess -> {
                            val pause = f.cancelViewModel.value as AccountCancelViewModel
                            pause.eventSource.send(
                                AccountCancelEvent.NavigateToStep(AccountCancelViewModel.Step.Success),
                            )
                        }
                        is AccountCancelSummaryEvent.OpenExternalUrl -> {
                            val url = event.url
                            // Fragment.context is null when the fragment is not attached; the URL
                            // is then silently not opened.
                            val context = f.context
                            if (context != null) {
                                openUrl(context, url)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return Unit
    }
}
