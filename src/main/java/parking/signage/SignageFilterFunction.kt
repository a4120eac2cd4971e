/*
 * Creates list callbacks that narrow garages or parking actions to one signage code and write the
 * match into a MediatorLiveData.
 */
package parking.signage

import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.ParkingAction

fun GarageSignageFilterFunction(signageCode: String, result: MediatorLiveData<GarageInfo?>): Function1<List<GarageInfo>, Unit> =
    {
        val garageInfo = it.firstOrNull { item -> item.signageCode == signageCode }
        if (garageInfo != null) {
            // With no matching garage the previous value is kept, not cleared to null. Only the
            // first match is used.
            result.value = garageInfo
        }
    }

/**
 * Unlike the garage filter, this always assigns, so no match yields an empty list. Actions with a
 * null zone never match.
 */
fun ParkingActionSignageFilterFunction(signageCode: String, result: MediatorLiveData<List<ParkingAction>?>): Function1<List<ParkingAction>, Unit> =
    {
        result.value = it.filter { item -> item.zone?.signageCode == signageCode }
    }
