/*
 * Wraps the app database, exposes its parking action, favorite service, vehicle and activity DAOs,
 * and maps between domain and database models. Parking actions are copied field by field into rows
 * stamped with the account's client and user ids and inserted only when no row with that id exists
 * yet. setParkingActions pairs a bulk delete with those inserts in one transaction so an account's
 * stored actions are replaced as a whole. Activity transactions and history note tags go through
 * thin pass-throughs, and parking actions can be observed as a cold Flow of domain models.
 */
package com.mitavik.core.repository.parking.datasources.local

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.models.parking.ParkingAction
import androidx.lifecycle.LiveData
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionDb
import com.mitavik.core.repository.activity.datasources.local.models.toDomain
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.BehalfOfUserDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingActionDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingDetailsDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ZoneDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toParkingActions
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toPriceDetailBreakdownDbs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ParkingLocalDataSource(
    val database: AppDatabase
) {
    /**
     * The DAO references are fetched once at construction and are also used directly by the
     * repository.
     */
    val parkingActionDao = database.parkingActionDao
    val favoriteServiceDao = database.favoriteServiceDao
    val vehicleDao = database.vehicleDao
    val activityDao = database.activityDao

    /**
     * Returns without writing when the action has no id or the account lacks a client or user id.
     */
    fun saveParkingAction(account: Account?, parkingAction: ParkingAction) {
        val id = parkingAction.id ?: return
        if (account?.clientId == null || account.userId == null) return
        val clientId = account.clientId
        val userId = account.userId

        val currentParkingAction = parkingActionDao.getParkingAction(
            clientId = clientId,
            userId = userId,
            parkingActionId = id
        )
        // An existing row with the same client, user and id wins: the new action is dropped, not
        // merged, so updated data only lands after that row is deleted, as setParkingActions does.
        if (currentParkingAction != null) return
        val parkingActionDb = ParkingActionDb().apply {
            this.id = parkingAction.id
            // A null zone stays null; otherwise enum-like fields are stored by their label, and
            // access methods as a list of labels.
            zone = parkingAction.zone?.run {
                ZoneDb(
                    zoneId = zoneId,
                    internalZoneCode = internalZoneCode,
                    zoneCodePrefix = zoneCodePrefix,
                    signageCode = signageCode,
                    city = city,
                    locationName = locationName,
                    locationCode = locationCode,
                    zoneInfo = zoneInfo,
                    zoneType = zoneType,
                    parkingZoneInformation = parkInfo,
                    typeId = typeId,
                    zoneGroup = zoneGroup,
                    isAvailable = isAvailable,
                    countryCode = countryCode,
                    isStickerRequired = isStickerRequired,
                    areaKml = areaKml,
                    tariffSummary = tariffSummary,
                    tariffs = tariffs,
                    supplierId = supplierId,
                    parkingFlowType = parkingFlowType.label,
                    distance = distance,
                    accessMethodTypes = accessMethodTypes.map { it.label },
                    allowBookingType = allowBookingType.label

                )
            }
            startLocal = parkingAction.startLocal
            stopLocal = parkingAction.stopLocal
            nowLocal = parkingAction.nowLocal
            nowUtc = parkingAction.nowUtc
            // Only the V2 breakdown is stored; when it is null the column stays null.
            priceDetailBreakdown =
                parkingAction.priceDetailBreakdownV2?.toPriceDetailBreakdownDbs()
            canStop = parkingAction.canStop
            canExtend = parkingAction.canExtend
            vehicleId = parkingAction.vehicleId
            vehicleVrn = parkingAction.vehicleVrn
            masterId = parkingAction.masterId
            startUtc = parkingAction.startUtc
            stopUtc = parkingAction.stopUtc
            timeZoneStandardName = parkingAction.timeZoneStandardName
            // A details object is always created, even when the action has none, in which case it
            // keeps its default values.
            parkingDetails = ParkingDetailsDb().apply {
                parkingAction.parkingDetails?.let {
                    this.id = it.id
                    fields = it.fields
                }
            }
            activationType = parkingAction.activationType
            identifier = parkingAction.identifier
            behalfOfUserId = parkingAction.behalfOfUserId
            // As with parking details, an empty object is stored when the action has no behalf-of
            // user.
            behalfOfUser = BehalfOfUserDb().apply {
                parkingAction.behalfOfUser?.let {
                    this.userId = it.userId
                    displayName = it.displayName
                }
            }
            status = parkingAction.status
            externalId = parkingAction.externalId
            isExtending = parkingAction.isExtending
            eligibilityProfile = parkingAction.eligibilityProfile
            // The row gets the account ids checked above, not any ids the action carries, so the
            // account-scoped lookup above finds it next time.
            this.clientId = clientId
            this.userId = userId
            canCancel = parkingAction.canCancel
        }
        parkingActionDao.insertParkingAction(parkingActionDb)
    }

    /**
     * Always reads from offset 0 with page as the row limit, so a page value of 3 returns the
     * first three rows, each mapped to a domain transaction.
     */
    fun getPagedActivityTransactions(
        page: Int,
        clientId: Long?,
        userId: Long?
    ) = activityDao.loadTransactionsPage(
        offset = 0,
        limit = page,
        userId = userId,
        clientId = clientId
    ).map { it.toDomain() }

    fun getParkingActionsFlow(account: Account?): Flow<List<ParkingAction>> {
        // The DAO is only queried once the returned flow is collected.
        return flow {
            // Each collector starts its own DAO observation, and every emitted list is converted
            // to domain parking actions before it is passed on.
            parkingActionDao.observeParkingActionsFlow(
                clientId = account?.clientId,
                userId = account?.userId
            ).map { it.toParkingActions() }
                .collect { emit(it) }
        }
    }

    fun getHistoryNoteTags(clientId: Long?): List<HistoryNoteTag> {
        // Only the note and creation time are copied into each domain tag.
        return activityDao.getHistoryNoteTags(clientId).map {
            HistoryNoteTag(
                note = it.note,
                createdAt = it.createdAt
            )
        }
    }

    fun getActivityTransaction(id: Long?): ActivityTransactionDb? = activityDao.getTransaction(id)

    fun getActivityTransactionsLiveData(id: Long?): LiveData<ActivityTransactionDb?> = activityDao.observeTransaction(id)

    fun saveTransaction(transaction: ActivityTransactionDb) {
        activityDao.insertTransaction(transaction)
    }

    /**
     * Removes only activity transactions for the given ids; parking action rows are left as they
     * are.
     */
    fun deleteAll(clientId: Long?, userId: Long?) {
        activityDao.deleteTransactions(clientId, userId)
    }

    fun deleteParkingAction(account: Account?, parkingActionId: Long?) {
        parkingActionDao.deleteParkingAction(account?.clientId, account?.userId, parkingActionId)
    }

    /**
     * Replaces the stored parking actions of the account with the given ones.
     */
    fun setParkingActions(account: Account?, parkingActions: List<ParkingAction>) {
        // Delete and inserts commit together, and the old rows are gone before saveParkingAction
        // checks for them. If the list holds two actions with id 7, the first is inserted and the
        // second skipped by that check. A null account still runs the delete with null ids, but
        // every insert returns early.
        database.runInTransaction(Runnable {
            parkingActionDao.deleteAllParkingActions(account?.clientId, account?.userId)
            parkingActions.forEach { saveParkingAction(account, it) }
        })
    }
}
