/*
 * Clears cached user data across several repositories, but only when the token Resource reports
 * success; any other state leaves everything untouched. The token's clientId and userId choose
 * which points of interest are deleted, and both are null when the value is null. The account
 * session is cleared last.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository
import com.mitavik.core.domain.repository.MigrationRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.domain.repository.PointOfInterestRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.repository.VehicleRepository

class InvalidateResourcesUseCase(
    private val activityRepository: ActivityRepository,
    private val vehicleRepository: VehicleRepository,
    private val serviceRepository: ServiceRepository,
    private val pointOfInterestRepository: PointOfInterestRepository,
    private val parkingRepository: ParkingRepository,
    private val accountRepository: AccountRepository,
    private val migrationRepository: MigrationRepository
) {
    fun invalidate(resource: Resource<Token>) {
        if (resource.state == ResourceStatus.SUCCESS) {
            parkingRepository.clearParkingData()
            activityRepository.clearActivities()
            pointOfInterestRepository.deletePoi(
                clientId = resource.value?.clientId,
                userId = resource.value?.userId
            )
            vehicleRepository.clearSelectVehicleListDisplayed()
            serviceRepository.clearServices()
            serviceRepository.resetServiceSelection()
            migrationRepository.clearMigrationState()
            // This stays after clearParkingData, because swapping the two would run the clear
            // after the refresh.
            parkingRepository.refreshParkingData()
            accountRepository.clearSession()
        }
    }
}
