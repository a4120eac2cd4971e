/*
 * Creates two click lambdas for a ChoosePlanViewHolder. Both forward the bound membership to the
 * adapter's clickListener, one as a plan selection and one as an upgrade request.
 */
package onboarding.membership

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.models.membership.MembershipUIModel
import com.mitavik.onboarding.ui.registration.choosemembership.ChoosePlanAdapter

/**
 * Click handlers of a plan item; they only react while the holder has an adapter position.
 */
fun ChoosePlanPlanClickFunction(holder: ChoosePlanAdapter.ChoosePlanViewHolder, adapter: ChoosePlanAdapter, membership: MembershipUIModel): Function1<View, Unit> {
    return {
        // NO_POSITION means the holder is not tied to an adapter item at click time, so the click
        // is dropped.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // The membership captured when the lambda was built is sent, not one looked up by the
            // current position.
            adapter.clickListener.onPlanSelected(membership)
        }
    }
}

/**
 * Same guard as above, but the membership goes to onPlanUpgradeRequested.
 */
fun ChoosePlanPlanUpgradeClickFunction(holder: ChoosePlanAdapter.ChoosePlanViewHolder, adapter: ChoosePlanAdapter, membership: MembershipUIModel): Function1<View, Unit> {
    return {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.clickListener.onPlanUpgradeRequested(membership)
        }
    }
}
