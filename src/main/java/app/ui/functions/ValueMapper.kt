/*
 * Packs many unrelated conversions and side effects into one generic Function1, chosen by an
 * integer kind fixed at construction. Callers must pass the input type their kind expects: the
 * input cast is checked at runtime and throws ClassCastException on a mismatch. Some kinds map
 * database or domain models to domain or UI models, some compute boolean flags, and the rest act
 * on a dialog or view and return Unit.
 */
package app.ui.functions

import android.content.DialogInterface
import android.view.View
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneUiModel
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBanksUiModel
import com.mitavik.core.domain.models.parking.AccessMethodType
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.isDayCardParking
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceUsageInfo
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.toAccount
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionDb
import com.mitavik.core.repository.activity.datasources.local.models.toDomain
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.PredictionsApplicationMode
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.toFavoriteServices
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingActionDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toParkingActions
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb
import com.mitavik.core.repository.vehicle.datasources.local.models.toVehicle
import com.mitavik.core.repository.vehicle.datasources.local.models.toVehicles
import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import com.mitavik.parking.ui.model.GarageDoorUiModel
import com.mitavik.parking.ui.model.LocationAddressUiModel
import com.mitavik.parking.ui.model.ServiceUsageInfoUiModel
import com.mitavik.parking.ui.model.fromServiceUsageInfo
import com.mitavik.parking.ui.model.fromGarageDoor

/**
 * Function whose mapping of the input is selected by [kind].
 */
class ValueMapper<I, O>(val kind: Int) : Function1<I, O> {
    /**
     * Needed because each branch casts its result to the erased type O, which the runtime cannot
     * check, so a wrong O only fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: I): O {
        // A kind not listed, such as a negative one, falls into the else branch, which behaves
        // exactly like kind 4.
        return when (kind) {
            // A user-selected end date takes priority over the original one.
            0 -> (input as EndTime).let { it.userSelected ?: it.original } as O
            // Yields null when the service has no zone or the zone has no address.
            1 -> (input as Service).zone?.locationAddress?.let(::LocationAddressUiModel) as O
            // Orders by the default field, highest first; the sort is stable, so ties keep their
            // mapped order.
            2 -> (input as List<VehicleDb>).toVehicles().sortedByDescending { it.default } as O
            // A null row gives null instead of throwing, because the safe call skips toVehicle.
            3 -> (input as VehicleDb?)?.toVehicle() as O
            // A null first element throws here, since the cast is to non-null String.
            4 -> ((input as Pair<*, *>).first as String) as O
            // Unlike kind 4, a null second element is allowed because the target is Int?.
            5 -> ((input as Pair<*, *>).second as Int?) as O
            // Null when no bank is selected or the list is empty.
            6 -> (input as PendingPaymentsBanksUiModel).bankList.firstOrNull { it.isSelected } as O
            // Keeps list order and size, one ExcludedZoneUiModel per blacklist zone.
            7 -> (input as List<VehicleBlacklistZone>).map { ExcludedZoneUiModel(it.signageCode, it.locationName) } as O
            8 -> {
                // Only verifies the input is a Long; the value itself is never used.
                input as Long
                Unit as O
            }
            // Kinds 9, 10, 26 and 27 all dismiss the dialog passed in and return Unit.
            9 -> {
                (input as DialogInterface).dismiss()
                Unit as O
            }
            10 -> {
                (input as DialogInterface).dismiss()
                Unit as O
            }
            11 -> (input as ApplicationMode).environmentName as O
            12 -> (input as PredictionsApplicationMode).environmentName as O
            // Passes the input through unchanged.
            13 -> input as O
            // False for an empty list; true only if at least one action is not day-card parking.
            14 -> {
                val list = input as List<ParkingAction>
                (list.isNotEmpty() && list.any { !it.isDayCardParking() }) as O
            }
            // A service without a zone gives false, since null never equals QRCode.
            15 -> ((input as Service).zone?.preferredAccessMethodType == AccessMethodType.QRCode) as O
            // The stdlib call here had no readable name; like kinds 14, 15 and 21 it maps to a flag.
            16 -> (input as String).isNotBlank() as O
            17 -> {
                val view = input as View
                // Slides the view down by its own height over 200 ms; a view not yet laid out has
                // height 0 and does not move.
                view.animate().translationY(view.height.toFloat()).duration = 200
                Unit as O
            }
            18 -> {
                val view = input as View
                // Returns translationY to 0 over 200 ms, reversing kind 17.
                view.animate().translationY(0f).duration = 200
                Unit as O
            }
            // A null account row maps to null.
            19 -> (input as AccountDb?)?.toAccount() as O
            // Maps only humanDoors, one GarageDoorUiModel each, keeping their order.
            20 -> (input as GarageInfo).humanDoors.map { GarageDoorUiModel.fromGarageDoor(it) } as O
            // Same check as kind 28: true for any list with at least one element, whatever its
            // element type.
            21 -> (input as List<*>).isNotEmpty() as O
            22 -> {
                // Only the first usage info is mapped; an empty list makes the result null.
                val info: ServiceUsageInfo? = (input as Service).serviceUsageInfoList.firstOrNull()
                info?.let { ServiceUsageInfoUiModel.fromServiceUsageInfo(it) } as O
            }
            23 -> (input as List<FavoriteServiceDb>).toFavoriteServices() as O
            24 -> (input as ActivityTransactionDb?)?.toDomain() as O
            25 -> (input as List<ParkingActionDb>).toParkingActions() as O
            26 -> {
                (input as DialogInterface).dismiss()
                Unit as O
            }
            27 -> {
                (input as DialogInterface).dismiss()
                Unit as O
            }
            28 -> (input as List<*>).isNotEmpty() as O
            else -> ((input as Pair<*, *>).first as String) as O
        }
    }

}
