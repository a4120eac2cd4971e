/*
 * Reads every stored vehicle row for accountId and userId. It writes each row back unchanged, then
 * inserts a copy of each whose clientId and userId come from account. The update pass finishes
 * before the insert pass starts.
 */
package app.vehicle.local

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb

class VehicleLocalReplaceRunnable(
    private val dataSource: VehicleLocalDataSource,
    private val accountId: Long,
    private val userId: Long,
    private val account: Account?
) : Runnable {

    override fun run() {
        val dao = dataSource.vehicleDao
        // The list is fetched only once, so both loops walk the same snapshot and rows added by
        // the inserts are never revisited.
        val vehicles: List<VehicleDb> = dao.getVehicles(accountId, userId)
        vehicles.forEach {
            dao.updateVehicle(it)
        }
        vehicles.forEach {
            // The copy keeps the same id and every field except clientId and userId; when account
            // is null, both of those become null.
            dao.insertVehicle(
                VehicleDb(
                    id = it.id,
                    vehicleId = it.vehicleId,
                    vrn = it.vrn,
                    state = it.state,
                    country = it.country,
                    description = it.description,
                    isDefault = it.isDefault,
                    deleted = it.deleted,
                    automaticRecognition = it.automaticRecognition,
                    provider = it.provider,
                    alias = it.alias,
                    endDate = it.endDate,
                    creationDate = it.creationDate,
                    modelType = it.modelType,
                    modelColor = it.modelColor,
                    userProfile = it.userProfile,
                    demo = it.demo,
                    clientId = account?.clientId,
                    userId = account?.userId,
                    isCurrentVehicle = it.isCurrentVehicle
                )
            )
        }
    }
}
