/*
 * Opens an invoices screen for links that carry the invoices action, choosing the target from the
 * stored account. Main users get the invoice list and other signed-in users get a warning screen.
 * With no stored account, login opens in a fresh task.
 */
package com.mitavik.account.ui.invoices.dynamicLinks

import android.app.Activity
import android.content.Intent
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.navigation.Step
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler

class InvoicesDynamicLinkHandler(
    private val navigation: AccountNavigation,
    private val accountRepository: AccountRepository
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val url = link ?: return false
        return if (url.contains("action=invoices")) {
            // let yields the result of startActivity, so the fallback below runs only when no
            // account is stored. A missing user profile counts as not main.
            accountRepository.getAccountWithUserProfile()?.let { accountWithUserProfile ->
                if (accountWithUserProfile.userProfile?.isMainUser == true) {
                    activity.startActivity(navigation.resolveIntent(Step.Invoices, null))
                } else {
                    activity.startActivity(
                        navigation.resolveIntent(
                            Step.AccountWithInvoicesWarning, null
                        )
                    )
                }
            }
                ?: activity.run {
                    startActivity(
                        navigation.resolveIntent(Step.Login, null).apply {
                            // Clearing the task leaves login as the only screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            true
        } else false
    }
}
