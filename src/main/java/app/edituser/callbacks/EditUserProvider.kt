/*
 * Supplies objects for the edit-user screen through a no-argument function whose constructor
 * integer picks the result: one of two list adapters or the activity's view model factory.
 */
package app.edituser.callbacks

import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.edituser.EditUserAccessMediaListener
import com.mitavik.account.ui.usermanagement.edituser.EditUserConnectedVehiclesListener
import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedAccessMediaAdapter
import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedVehiclesAdapter

/**
 * A type safe provider for different arguments:
 * - 0: [EditUserConnectedVehiclesAdapter]
 * - 1: [EditUserConnectedAccessMediaAdapter]
 * - else: the view model factory of [EditUserActivity]
 */
class EditUserProvider(
    private val activity: EditUserActivity,
    private val type: Int
) : () -> Any {

    /**
     * Each call with 0 or 1 builds a new adapter and listener, while other types return the
     * factory held by the activity.
     */
    override fun invoke(): Any = when (type) {
        0 -> EditUserConnectedVehiclesAdapter(EditUserConnectedVehiclesListener())
        // Only the access-media listener gets the activity; the vehicles listener is built without
        // arguments.
        1 -> EditUserConnectedAccessMediaAdapter(
            EditUserAccessMediaListener(
                activity
            )
        )
        else -> activity.viewModelFactory
    }
}
