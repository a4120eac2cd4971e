/*
 * Supplies a value chosen by mode: modes 0 and 1 both return the activity's viewModelFactory,
 * while any other mode calls onSubmitButtonClicked on the view model and returns Unit.
 */
package account.ui.callbacks

import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity

class PersonalDetailsProvider(
    val activity: PersonalDetailsActivity,
    val mode: Int,
) : Function0<Any?> {

    // region Implementation of Function0<R>
    /**
     * Invokes the function.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return activity.viewModelFactory
            }
            1 -> {
                return activity.viewModelFactory
            }
            else -> {
                activity.viewModel.onSubmitButtonClicked()
                return Unit
            }
        }
    } // endregion
}
