/*
 * Handles a click on a plan row in the choose-plan list: kind 0 reports a plan click to the
 * adapter's listener and any other kind reports a scheduled-plan click, passing the row's model.
 * Clicks are dropped while the holder has no adapter position, as when its row is being removed.
 */
package account.changemembership.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.ui.changeMembership.ChoosePlanAdapter
import com.mitavik.core.presentation.models.membership.MembershipUIModel

class ChoosePlanClickHandler (
    val holder: ChoosePlanAdapter.ChoosePlanViewHolder,
    val adapter: ChoosePlanAdapter,
    val model: MembershipUIModel,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                adapter.listener.onPlanClick(model)
            }
            else -> if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                adapter.listener.onScheduledPlanClick(model)
            }
        }
    }
}
