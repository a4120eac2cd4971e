/*
 * Returns a supplier that reads the activity's viewModelFactory at each invocation rather than
 * once at creation.
 */
package app.membership

import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.core.presentation.ViewModelFactory

fun ViewModelFactoryProvider(activity: FocusedMembershipUpSellActivity): () -> ViewModelFactory = {
  activity.viewModelFactory
}
