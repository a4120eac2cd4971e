/*
 * Applies one favorite service change to the local database when `run()` is called, with the mode
 * integer choosing the operation: 0 updates an existing row, 1 inserts a new row, and any other
 * value deletes one. Each branch takes the DAO from the data source and looks up the row by the
 * account's client id, user id and the service's object identifier, so the outcome depends on
 * whether that row already exists. The secondary constructor takes the account before the data
 * source and fixes mode at 1.
 */
package app.favorites.sync

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.applyFavoriteService

class FavoriteServiceSyncTask(
    val favoriteService: FavoriteService,
    val localDataSource: ParkingLocalDataSource,
    val account: Account?,
    val mode: Int,
) : Runnable {
    // Creates an INSERT task
    constructor(
        favoriteService: FavoriteService,
        account: Account?,
        localDataSource: ParkingLocalDataSource,
    ) : this(favoriteService, localDataSource, account, 1)

    override fun run() {
        when (mode) {
            0 -> { // UPDATE (Only applies to existing database records)
                val dao = localDataSource.favoriteServiceDao
                // A service with no object identifier cannot be matched to a row, so the update is
                // skipped without any error.
                favoriteService.objectIdentifier?.let {
                    dao.getFavoriteService(account?.clientId, account?.userId, it)?.let { favoriteServiceDb ->
                        favoriteServiceDb.applyFavoriteService(account?.clientId, account?.userId, favoriteService)
                        dao.updateFavoriteService(favoriteServiceDb)
                    }
                }
            }
            1 -> { // INSERT (Only applies if no database record exists)
                val dao = localDataSource.favoriteServiceDao
                val objectIdentifier = favoriteService.objectIdentifier
                // Unlike update and delete, insert needs a non-null account with both ids; if the
                // account or either id is missing, nothing is inserted.
                if (objectIdentifier != null && account?.clientId != null && account.userId != null) {
                    // This lookup stops a second row from being added for the same client id, user
                    // id and identifier.
                    if (dao.getFavoriteService(account.clientId, account.userId, objectIdentifier) == null) {
                        val favoriteServiceDb = FavoriteServiceDb()
                        favoriteServiceDb.applyFavoriteService(account.clientId, account.userId, favoriteService)
                        dao.insertFavoriteService(favoriteServiceDb)
                    }
                }
            }
            else -> { // DELETE - Only applies to existing database records
                val dao = localDataSource.favoriteServiceDao
                favoriteService.objectIdentifier?.let {
                    // The row is deleted only after this lookup finds it; a missing row is a
                    // no-op.
                    dao.getFavoriteService(account?.clientId, account?.userId, it)?.let { favoriteServiceDb ->
                        dao.deleteFavoriteService(account?.clientId, account?.userId, it)
                    }
                }
            }
        }
    }
}
