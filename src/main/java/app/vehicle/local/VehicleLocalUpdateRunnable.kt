/*
 * Writes a domain Vehicle into its stored row, and switches which vehicle is current. Action 0
 * looks up the row by the account's clientId and userId plus vehicleId, overwrites its fields from
 * the vehicle, and saves it. Any other action clears the flag on the current vehicle and sets it
 * on the given one, each through a new action-0 instance run in its own Room transaction. The
 * passed vehicle's isCurrentVehicle is changed in place.
 */
package app.vehicle.local

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleProviderDb

// action 0 copies the vehicle onto its stored row; any other action makes it the current vehicle
class VehicleLocalUpdateRunnable(
    private val dataSource: VehicleLocalDataSource,
    private val account: Account?,
    private val vehicle: Vehicle,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // A null account passes null for both ids into the lookup.
                val clientId = account?.clientId
                val userId = account?.userId
                val vehicleId = vehicle.vehicleId
                val dao = dataSource.vehicleDao
                val vehicleDb = dao.getVehicle(clientId, userId, vehicleId)
                // When no row matches, nothing is saved; this path never inserts.
                if (vehicleDb != null) {
                    // The id is overwritten too, so the row takes the domain vehicle's id.
                    vehicleDb.id = vehicle.id
                    vehicleDb.vehicleId = vehicle.vehicleId
                    vehicleDb.vrn = vehicle.vrn
                    vehicleDb.state = vehicle.state
                    vehicleDb.country = vehicle.country
                    vehicleDb.description = vehicle.description
                    vehicleDb.isDefault = vehicle.isDefault
                    vehicleDb.deleted = vehicle.deleted
                    vehicleDb.automaticRecognition = vehicle.automaticRecognition
                    // A new provider object is always built. When vehicle.provider is null, the
                    // row gets an empty VehicleProviderDb with default fields, not null.
                    val providerDb = VehicleProviderDb()
                    val provider = vehicle.provider
                    if (provider != null) {
                        providerDb.id = provider.id
                        providerDb.name = provider.name
                        providerDb.code = provider.code
                        providerDb.type = provider.type
                        providerDb.description = provider.description
                        providerDb.logoUrl = provider.logoUrl
                        providerDb.url = provider.url
                    }
                    vehicleDb.provider = providerDb
                    vehicleDb.modelType = vehicle.modelType
                    vehicleDb.modelColor = vehicle.modelColor
                    vehicleDb.userProfile = vehicle.userProfile
                    vehicleDb.demo = vehicle.demo
                    vehicleDb.isCurrentVehicle = vehicle.isCurrentVehicle
                    vehicleDb.alias = vehicle.alias
                    vehicleDb.endDate = vehicle.endDate
                    vehicleDb.creationDate = vehicle.creationDate
                    dao.saveVehicle(vehicleDb)
                }
            }
            else -> {
                // Read before any write, so the vehicle that was current before the switch is
                // known.
                val currentVehicle = dataSource.getCurrentVehicle(account)
                val roomDatabase = dataSource.database
                currentVehicle?.let {
                    // If the given vehicle was already current, this first save clears it and the
                    // later save sets it again, ending true.
                    it.isCurrentVehicle = false
                    roomDatabase.runInTransaction(VehicleLocalUpdateRunnable(dataSource, account, it, 0))
                }
                // This changes the caller's vehicle object as well as the stored row.
                vehicle.isCurrentVehicle = true
                roomDatabase.runInTransaction(VehicleLocalUpdateRunnable(dataSource, account, vehicle, 0))
            }
        }
    }
}
