/*
 * Implements several unrelated callbacks in one Function1, choosing the behaviour by selector. It
 * reads three untyped fields, source, owner and extra, with casts that differ per branch. The
 * secondary constructors fix the selector and the field order for three call sites, and other
 * selectors go through the primary constructor. Branches combine parking data into a
 * MediatorLiveData, find a service by signage code, forward text input while clearing a field's
 * error, pick an app environment and select a vehicle colour. Every branch but selector 4 yields
 * Unit; selector 4 returns the result of a use-case call.
 */
package app.dispatch

import android.view.View
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.presentation.adapters.ColorSelectionAdapter
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.models.vehicle.VehicleColorUiModel
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.service.datasources.local.ServiceLocalDataSource
import com.mitavik.ui.appsettings.ManualBaseUrlDialog
import com.mitavik.ui.appsettings.ui.AppSettingsActivity
import com.mitavik.ui.appsettings.ui.AppSettingsEvent
import com.mitavik.ui.appsettings.ui.AppSettingsViewModel
import app.appsettings.AppSettingsActionHandler

// One callback class for several unrelated call sites; [selector] picks the behaviour.
class MultiCaseFunction(
    val source: Any?,
    val selector: Int,
    val owner: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Selector 4: the use case becomes source, the live data owner and the account extra.
     */
    constructor(
        data: MediatorLiveData<*>,
        account: Account,
        useCase: RetrieveActiveParkingActionsUseCase
    ) : this(useCase, 4, data, account)

    /**
     * Selector 1: the data source becomes source, the live data owner and the signage code extra.
     */
    constructor(
        signageCode: String,
        data: MediatorLiveData<*>,
        dataSource: ServiceLocalDataSource
    ) : this(dataSource, 1, data, signageCode)

    /**
     * Selector 6: the environment list becomes source, the activity owner and the previous manual
     * URL extra.
     */
    constructor(
        environments: List<*>,
        previousManualUrl: String,
        activity: AppSettingsActivity
    ) : this(environments, 6, activity, previousManualUrl)

    /**
     * Every branch casts the fields to the types it expects, so a field of another type throws
     * ClassCastException when invoked.
     */
    override operator fun invoke(param1Object: Any?): Any? {

        when (this.selector) {

            0 -> {
                // values: parking actions, service, garage info, usable vehicles
                val values = param1Object as Array<Any?>
                // Each array slot is read with as?, so a slot of the wrong type becomes null
                // rather than throwing. The array itself must hold at least four entries.
                val viewModel = source as ParkingTimerViewModel
                val data = owner as MediatorLiveData<Array<Any?>>
                val signageCode = extra as String
                val service = values[1] as? Service
                viewModel.service = service
                val garageInfo = values[2] as? GarageInfo
                val list = values[0] as? List<*>
                val parkingActions: ArrayList<ParkingAction>?
                if (list != null) {
                    parkingActions = ArrayList()
                    // Only actions whose zone signage code equals extra are kept; with code A1 and
                    // actions in zones A1, B2 and A1, two remain. A null list leaves
                    // parkingActions null rather than empty.
                    for (element in list) {
                        val action = (element as? ParkingAction)
                            ?.takeIf { it.zone?.signageCode == signageCode }
                        if (action != null) {
                            parkingActions.add(action)
                        }
                    }
                } else {
                    parkingActions = null
                }
                viewModel.parkingActions = parkingActions
                val vehicles = values[3] as? UsableVehiclesForParking
                // Nothing is posted without a service. With the feature flag on, the filtered
                // actions and the vehicles must also be present. With it off, the array is posted
                // even when they are null.
                if (service != null) {
                    if (viewModel.featureFlag.isEnabled()) {
                        val actions = viewModel.parkingActions
                        if (actions != null && vehicles != null) {
                            // postValue hands the array to the main thread, so this branch may run
                            // on a background thread.
                            data.postValue(arrayOf<Any?>(actions, service, garageInfo, vehicles))
                        }
                    } else {
                        data.postValue(arrayOf<Any?>(viewModel.parkingActions, service, garageInfo, vehicles))
                    }
                }
                return Unit
            }
            1 -> {
                val services: List<Service> = param1Object as List<Service>
                val value: String = extra as String
                val data = owner as MediatorLiveData<Any?>
                val dataSource = source as ServiceLocalDataSource
                var matchingService: Service? = null
                for (service in services) {
                    // The first service whose zone code matches wins. With no match nothing is
                    // posted, and the live data keeps its previous value.
                    if (service.zone?.signageCode == value) {
                        matchingService = service
                        break
                    }
                }
                if (matchingService != null) {
                    data.postValue(dataSource.findMatchingService(matchingService))
                }
                return Unit
            }
            2 -> {
                // Selectors 2 and 3 behave the same: the text goes to the callback in source, then
                // the error state of the TextInputLayout in extra is turned off.
                val editable: String = param1Object as String
                (source as Function1<String, Unit>)(editable)
                (extra as TextInputLayout).setErrorEnabled(false)
                return Unit
            }
            3 -> {
                val editable: String = param1Object as String
                (source as Function1<String, Unit>)(editable)
                (extra as TextInputLayout).setErrorEnabled(false)
                return Unit
            }
            4 -> {
                // The casts follow the selector-4 constructor: owner is the live data, source the
                // use case, extra the account.
                return RetrieveActiveParkingActionsUseCase.onParkingActionsLoaded(
                    owner as MediatorLiveData<*>,
                    source as RetrieveActiveParkingActionsUseCase,
                    extra as Account,
                    param1Object as List<*>
                )
            }
            5 -> {
                // Unlike selectors 2 and 3, the TextInputLayout sits in owner, and the optional
                // view in extra is made visible. A null extra skips that step.
                val textValue = param1Object as String
                (source as Function1<String, Unit>)(textValue)
                (owner as TextInputLayout).setErrorEnabled(false)
                (extra as View?)?.setVisible(true)
            }
            6 -> {
                val itemPosition: Int = param1Object as Int
                val environments = source as List<ApplicationMode>
                val activity = owner as AppSettingsActivity
                // The position indexes environments to choose the dialog path but
                // viewModel.applicationModes for the update, so both lists are expected to share
                // positions. A position outside them throws IndexOutOfBoundsException.
                if (environments[itemPosition].mode == ApplicationMode.MANUAL.mode) {
                    val manualBaseUrlDialog: ManualBaseUrlDialog =
                        ManualBaseUrlDialog(extra as String, AppSettingsActionHandler(activity, 2))
                    manualBaseUrlDialog.show(
                        activity.getSupportFragmentManager(),
                        "ManualBaseUrlDialogFragment"
                    )
                } else {
                    val viewModel: AppSettingsViewModel = activity.viewModel
                    val applicationMode = viewModel.applicationModes[itemPosition]
                    // The mode is persisted through the use case before the UpdateEnvironment
                    // event is set, and setValue must run on the main thread.
                    viewModel.updateApplicationModeUseCase.execute(applicationMode)
                    viewModel.events.setValue(AppSettingsEvent.UpdateEnvironment(applicationMode))
                }
            }
            else -> {
                val colorSelectionAdapter: ColorSelectionAdapter = source as ColorSelectionAdapter
                val holder = owner as ColorSelectionAdapter.ColorSelectionViewHolder
                val color = extra as VehicleColorUiModel

                // getAdapterPosition returns NO_POSITION (-1) if the holder is no longer bound,
                // and that value would be stored as the selection.
                colorSelectionAdapter.selectedPosition = holder.getAdapterPosition()
                holder.onColorClick(color)
                // After the selection changes, every row is rebound, not only the clicked one.
                colorSelectionAdapter.notifyDataSetChanged()
            }
        }

        return Unit

    }
}
