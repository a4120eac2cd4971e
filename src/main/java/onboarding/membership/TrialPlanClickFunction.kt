/*
 * Builds the selection and upgrade click lambdas for a TrialViewHolder. Each sends the captured
 * TrialMembershipUIModel to the adapter's clickListener.
 */
package onboarding.membership

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.models.membership.TrialMembershipUIModel
import com.mitavik.onboarding.ui.registration.choosemembership.ChoosePlanAdapter

fun TrialPlanClickFunction(
    holder: ChoosePlanAdapter.TrialViewHolder,
    adapter: ChoosePlanAdapter,
    membership: TrialMembershipUIModel
): Function1<View, Unit> {
    return {
        // A holder at NO_POSITION is not tied to an item, so the click is dropped instead of
        // reporting a plan.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.clickListener.onPlanSelected(membership)
        }
    }
}

/**
 * Mirrors TrialPlanClickFunction but calls onPlanUpgradeRequested with the same captured model.
 */
fun TrialPlanUpgradeClickFunction(
    holder: ChoosePlanAdapter.TrialViewHolder,
    adapter: ChoosePlanAdapter,
    membership: TrialMembershipUIModel
): Function1<View, Unit> {
    return {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.clickListener.onPlanUpgradeRequested(membership)
        }
    }
}
