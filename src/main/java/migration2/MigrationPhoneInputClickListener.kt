/*
 * Click listener whose type picks what a tap asks of the shared migration view model at the
 * phone-input step: type 0 closes the flow, and any other value goes back.
 */
package migration2

import android.view.View
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment

class MigrationPhoneInputClickListener(
    val fragment: MigrationPhoneInputFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.migrationViewModel.handleClose(MigrationViewModel.Steps.PhoneInput)
            }
            else -> {
                fragment.migrationViewModel.handleBack(MigrationViewModel.Steps.PhoneInput)
            }
        }
    }
}
