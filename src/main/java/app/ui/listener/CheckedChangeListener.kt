/*
 * Routes the checked-state changes of compound buttons on several screens through one listener
 * class, where the `type` given at construction picks the branch. `holder` and `model` are
 * untyped, and each branch casts them to its own pair of classes. If a `type` is paired with the
 * wrong objects, a ClassCastException is thrown when the button is toggled, not when the listener
 * is built. Any `type` outside 0–5 falls into the last branch.
 */
package app.ui.listener

import android.widget.CompoundButton
import app.callbacks2.ActionRunnable
import com.mitavik.account.ui.DeactivateFeedbackAdapter
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonUiModel
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsAdapter
import com.mitavik.account.ui.reminders.parking.adapters.ParkingRemindersAdapter
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.ui.registration.services.ServicesAdapter
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentAdapter
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionAdapter

/**
 * The roles of `holder` and `model` are not fixed. In branch 0 `holder` is the adapter, but in
 * branch 1 `holder` is the consent and `model` is the adapter.
 */
class CheckedChangeListener(
    val type: Int,
    val holder: Any?,
    val model: Any?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val servicesAdapter = holder as ServicesAdapter
                val serviceViewHolder = model as ServicesAdapter.ServiceViewHolder
                // The position is read at toggle time, not captured at bind time, so it reflects
                // where the row is now. RecyclerView returns NO_POSITION (-1) for a holder that is
                // no longer bound.
                servicesAdapter.onServiceSelectionChanged(serviceViewHolder.absoluteAdapterPosition, isChecked)
            }
            1 -> {
                val userConsent = holder as UserConsent
                val userConsentAdapter = model as UserConsentAdapter
                // The consent is updated before the adapter is told, so `onConsentChanged`
                // receives the object with the new accepted state already set.
                userConsent.setAccepted(isChecked)
                userConsentAdapter.onConsentChanged(userConsent)
            }
            2 -> {
                val parkingNightModeViewHolder = holder as ParkingRemindersAdapter.OptionNightModeViewHolder
                val reminder = model as Reminder
                // `listener` is nullable, so when it is null the toggle is dropped with no other
                // effect.
                parkingNightModeViewHolder.listener?.onReminderActiveChanged(reminder, isChecked)
            }
            3 -> {
                val feedbackAdapter = holder as DeactivateFeedbackAdapter
                val accountDeactivationReason = model as AccountDeactivationReason
                feedbackAdapter.listener?.onReasonCheckedChanged(accountDeactivationReason, isChecked)
                // `post` puts the runnable on the view's message queue, so it runs after this
                // callback and the listener call above have returned.
                feedbackAdapter.parentView.post(ActionRunnable(feedbackAdapter, 21))
            }
            4 -> {
                val accountCancelReasonsAdapter = holder as AccountCancelReasonsAdapter
                val otherReason = model as AccountCancelReasonUiModel.OtherReason
                // Branches 4 and 5 call the same method and differ only in which reason subtype
                // `model` is cast to.
                accountCancelReasonsAdapter.onReasonChecked(otherReason, isChecked)
            }
            5 -> {
                val accountCancelReasonsAdapter = holder as AccountCancelReasonsAdapter
                val predefinedReason = model as AccountCancelReasonUiModel.PredefinedReason
                accountCancelReasonsAdapter.onReasonChecked(predefinedReason, isChecked)
            }
            else -> {
                val editVehicleLicensePlateViewHolder =
                    holder as EditVehiclesLicensePlateRecognitionAdapter.EditVehicleLicensePlateViewHolder
                val vehicleUiModel = model as VehicleUiModel
                // Only react to changes made by the user, not to programmatic updates
                if (buttonView.isPressed) {
                    // Only the vehicle id is passed, not `isChecked`, so the view holder must work
                    // out the new state itself.
                    editVehicleLicensePlateViewHolder.onLicensePlateRecognitionChanged(vehicleUiModel.vehicleId)
                }
            }
        }
    }
}
