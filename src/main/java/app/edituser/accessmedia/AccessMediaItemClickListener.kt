/*
 * Forwards clicks in a connected access-media list row to the holder's listener: mode 0 reports a
 * row click, and any other mode reports a switch toggle.
 */
package app.edituser.accessmedia

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedAccessMediaAdapter

internal class AccessMediaItemClickListener(
    private val holder: EditUserConnectedAccessMediaAdapter.ItemViewHolder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                holder.listener.onAccessMediaClicked(holder.adapterPosition)
                return
            }
            else -> {
                // Other modes require the clicked view to be a SwitchCompat, whose isChecked
                // already holds the toggled state when onClick runs.
                holder.listener.onAccessMediaEnabledChanged(holder.adapterPosition, (view as SwitchCompat).isChecked)
                return
            }
        }
    }
}
