/*
 * Handles the ValtaTra payment method activity's callbacks. Index 0 goes back, and any other index
 * reads the argument as a ValtaTraMethodEvent and acts on the activity. These events show a
 * WebFragment, pass resources to webViewModel, open an external URL or finish the activity.
 */
package valtatra

import android.content.Intent
import android.net.Uri
import com.mitavik.account.R
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodEvent
import com.mitavik.core.presentation.screens.webfragment.CoreWebViewEvent
import com.mitavik.core.presentation.screens.webfragment.WebFragment
import kotlin.NoWhenBranchMatchedException

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class ValtaTraMethodActionHandler(
    val activity: ValtaTraMethodActivity,
    val branchIndex: Int
) : (
    Any
) -> Unit {
    override fun invoke(p1: Any) {
        // Branch 0 ignores p1; every other index expects a ValtaTraMethodEvent.
        when (branchIndex) {
            0 -> activity.onBackPressed()

            else -> {
                // A non-ValtaTraMethodEvent argument throws ClassCastException, and an event
                // matching no branch throws NoWhenBranchMatchedException.
                val legacyEvent = p1 as ValtaTraMethodEvent
                when (legacyEvent) {
                    ValtaTraMethodEvent.LoadWebView -> {
                        val ft = activity.supportFragmentManager.beginTransaction()
                        // Because this is add, not replace, each LoadWebView stacks another
                        // WebFragment in fragment_container under the same tag.
                        ft.add(
                            R.id.fragment_container,
                            WebFragment(),
                            "PAYMENT_METHOD_FRAGMENT_TAG"
                        )
                        ft.commit()
                    }

                    is ValtaTraMethodEvent.LoadWebResources -> {
                        activity.webViewModel.events.setValue(
                            CoreWebViewEvent.LoadResources(
                                legacyEvent.url,
                                legacyEvent.webViewAccountData
                            )
                        )
                    }
                    is ValtaTraMethodEvent.GoToIdeal -> {
                        // ACTION_VIEW with the parsed URL lets the system choose an app, such as a
                        // browser, to open the iDEAL page. If no app can handle it, startActivity
                        // throws ActivityNotFoundException.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(legacyEvent.url)
                        )
                        activity.startActivity(intent)
                    }

                    ValtaTraMethodEvent.BackToApp -> {
                        activity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
