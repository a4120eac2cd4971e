package app.clicklisteners

import android.view.View
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.bottomnavigationbar.adapters.AccountAdapter

/**
 * The two [AccountAdapter.SignUpViewHolder] click listeners (sign up vs. login), which differ only
 * by which [AccountItemAction] they forward. Distinguished by [kind].
 */
internal class SignUpClickHandler(
    val holder: AccountAdapter.SignUpViewHolder,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only kind 0 forwards the sign-up action. Every other value, not just 1, forwards login.
        if (kind == 0) {
            holder.accountListener.onItemClicked(AccountItemAction.ProfileGuestUserSignUp)
        } else {
            holder.accountListener.onItemClicked(AccountItemAction.ProfileGuestUserLogin)
        }
    }
}
