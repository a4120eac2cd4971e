/*
 * Builds the selection and upgrade click lambdas for a RegularViewHolder. Each forwards the
 * captured DefaultMembershipUIModel to the adapter's clickListener.
 */
package onboarding.membership

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.models.membership.DefaultMembershipUIModel
import com.mitavik.onboarding.ui.registration.choosemembership.ChoosePlanAdapter

fun RegularPlanClickFunction(
    holder: ChoosePlanAdapter.RegularViewHolder,
    adapter: ChoosePlanAdapter,
    membership: DefaultMembershipUIModel
): Function1<View, Unit> {
    return {
        // Clicks on a holder with no adapter position are ignored, so a holder not tied to an item
        // reports no plan.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.clickListener.onPlanSelected(membership)
        }
    }
}

/**
 * Same guard as the selection lambda; only the listener method differs, onPlanUpgradeRequested
 * instead of onPlanSelected.
 */
fun RegularPlanUpgradeClickFunction(
    holder: ChoosePlanAdapter.RegularViewHolder,
    adapter: ChoosePlanAdapter,
    membership: DefaultMembershipUIModel
): Function1<View, Unit> {
    return {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.clickListener.onPlanUpgradeRequested(membership)
        }
    }
}
