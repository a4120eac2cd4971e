/*
 * Runs one blocking API request chosen by the mode and wraps its result in a success Resource. The
 * element type differs by mode, which is why the return type is Resource<*>.
 */
package app.parking.datasource

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.repository.activity.datasources.remote.models.responses.toActivityInformation
import com.mitavik.core.repository.parking.datasources.remote.ParkingApi
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource

/**
 * Mode 0 fetches the running parking actions, any other mode fetches the telco status.
 */
class ParkingRemoteFetchAction(
    private val dataSource: ParkingRemoteDataSource,
    private val mode: Int
) : () -> Resource<*> {

    override fun invoke(): Resource<*> {
        return when (mode) {
            0 -> {
                val parkingActions: List<ParkingAction>? = dataSource.parkingApi.searchActivity(
                    ParkingApi.defaultActivityRequest
                ).execute().body()
                    ?.toActivityInformation()?.pagedParkingActions?.parkingActions
                // A null anywhere along the chain, whether the body, the activity information, the
                // paged actions or the list, fails requireNotNull and throws instead of returning
                // an error Resource.
                Resource.success(requireNotNull(parkingActions))
            }
            else -> {
                val response = dataSource.parkingApi.getStatus().execute()
                // Unlike mode 0, a missing body or status gives a success holding null, not an
                // exception.
                Resource.success(response.body()?.status)
            }
        }
    }
}
