/*
 * Returns PackageDetailsActivity's viewModelFactory on each call; both branches of action give the
 * same property.
 */
package account.changemembership.callbacks

import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.core.presentation.ViewModelFactory

class ViewModelFactoryProvider(
    private val activity: PackageDetailsActivity,
    private val action: Int
) :
    () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = when (action) {
        0 -> activity.viewModelFactory
        else -> activity.viewModelFactory
    }
}
