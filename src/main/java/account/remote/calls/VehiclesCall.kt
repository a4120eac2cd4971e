/*
 * Deletes a vehicle identified by two ids and returns the vehicles listed in the response, mapped
 * to domain models.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.toVehicle

class VehiclesCall(
    private val dataSource: AccountRemoteDataSource,
    private val firstId: Long,
    private val secondId: Long
) : Function0<Any?> {
    override fun invoke(): Any? {
        val list = dataSource.api.deleteUserVehicle(firstId, secondId).execute().body()!!
            .vehicles.orEmpty()
            .map { it.toVehicle() }
        return Resource.success(list)
    }
}
