/*
 * Routes a click on a trial plan row to the adapter's listener. Action 1 calls onTrialCancel, and
 * action 0 or any other value calls onPlanClick. Each call passes the membership captured at
 * construction and runs only while the holder still has an adapter position.
 */
package account.changemembership.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.ui.changeMembership.ChoosePlanAdapter
import com.mitavik.core.presentation.models.membership.TrialMembershipUIModel

class ChoosePlanTrialClickListener(
    private val holder: ChoosePlanAdapter.TrialViewHolder,
    private val adapter: ChoosePlanAdapter,
    private val membership: TrialMembershipUIModel,
    // Selects which adapter listener callback receives the click
    private val action: Int
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // NO_POSITION means the holder is no longer bound to a row, so the click is
                // dropped instead of reporting a stale membership.
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onPlanClick(membership)
                }
            }

            1 -> {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onTrialCancel(membership)
                }
            }

            else -> {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onPlanClick(membership)
                }
            }
        }
    }
}
