/*
 * Fetches a user's parking activity from the remote source, stores parking actions and
 * transactions locally, and publishes the combined ActivityData through a single LiveData.
 * getActivityData loads the first page of everything and resets paging, and syncActivityBookings
 * then appends further history pages using the shared page counter. Both post a loading state
 * first, keeping the lists already shown, then finish with either an Error state or a Loaded
 * state. The transaction lists they publish are read back from local storage rather than taken
 * from the response. getActivityBookings only returns bookings and leaves the published data and
 * page counter untouched.
 */
package com.mitavik.core.repository.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityState
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.activity.PagedActivityBookings
import com.mitavik.core.domain.repository.ActivityRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionActionDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionActivationDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionBookingDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionInfoDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionPriceDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionProfileDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionSpaceDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionTimeDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionVehicleModelDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionVehicleProviderDb
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionZoneDb
import com.mitavik.core.repository.activity.datasources.local.models.toDomain
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivityRequest
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivitySubRequest
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toPriceDetailBreakdownDbs
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import java.util.Date

class ActivityRepositoryImpl(
    private val localDataSource: ParkingLocalDataSource,
    private val preferencesDataSource: ParkingPreferencesDataSource,
    private val remoteDataSource: ParkingRemoteDataSource
) : ActivityRepository {

    /**
     * Number of the next history page to request. getActivityData resets it to 1 and leaves it at
     * 2, and each successful syncActivityBookings advances it by one. A failed call leaves it
     * unchanged, so the same page is requested again.
     */
    private var page = 1

    /**
     * Every write goes through postValue, so these methods can be called off the main thread;
     * observers receive the value later on the main thread.
     */
    private val activityData = MutableLiveData<ActivityData>()
    override val activityLiveData: LiveData<ActivityData>
        get() = activityData

    override fun clearActivities() {
        // Publishes a fresh ActivityData with only the Loading state set; nothing in local storage
        // is removed.
        activityData.postValue(ActivityData(state = ActivityState.Loading))
    }

    /**
     * Always asks for page 1 and returns the bookings directly, without posting to activityData or
     * changing page.
     */
    override fun getActivityBookings(nbDays: Int): Resource<PagedActivityBookings> {
        val bookingsRequest = ActivitySubRequest(page = 1, nbDays = nbDays)
        val request = ActivityRequest(bookingListRequest = bookingsRequest)

        val resource = executeResourceCall {
            remoteDataSource.getActivity(request)
        }

        if (resource.state == ResourceStatus.ERROR) {
            return Resource.error(resource.error)
        }

        // A successful call whose response has no pagedBookings falls through to the generic
        // ApiError below.
        resource.value?.pagedBookings?.let {
            return Resource.success(it)
        }

        return Resource.error(
            CoreResourceException.ApiError(
                ErrorData(
                    message = "Error with booking received"
                )
            )
        )
    }

    /**
     * The local LiveData is mapped row by row, and a null row stays null instead of being
     * converted.
     */
    override fun getActivityTransactionLiveData(activityTransactionId: Long?): LiveData<ActivityTransaction?> {
        return localDataSource.getActivityTransactionsLiveData(activityTransactionId)
            .map { it?.toDomain() }
    }

    override fun deleteActivities(account: Account) {
        // The Loading state is posted before the rows are deleted, so observers stop showing old
        // items first.
        activityData.postValue(ActivityData(state = ActivityState.Loading))
        // Deletes by the same clientId and userId pair that saveTransactions writes, so only this
        // account's rows are removed.
        localDataSource.deleteAll(account.clientId, account.userId)
    }

    override fun getActivityTransaction(id: Long?): ActivityTransaction? {
        // Returns null when the local source finds no row for the id.
        return localDataSource.getActivityTransaction(id)
            ?.toDomain()
    }

    override fun syncActivityBookings(account: Account?): Resource<Unit> {
        val currentData = activityData.value
        // Copies the current data so loaded lists stay visible while the next page loads; with no
        // data yet, it starts from an empty ActivityData.
        val loadingData = currentData?.copy(state = ActivityState.LoadingNextPage)
            ?: ActivityData(state = ActivityState.LoadingNextPage)
        activityData.postValue(loadingData)

        // Only the history part is requested here; running parking actions and bookings are loaded
        // by getActivityData alone.
        val historyRequest = ActivitySubRequest(page = page, nbDays = 10)
        val request = ActivityRequest(parkingActionHistoryRequest = historyRequest)

        val resource = executeResourceCall {
            remoteDataSource.getActivity(request)
        }

        // A missing account is handled like a failed call, because saving and reading rows both
        // need its clientId and userId.
        if (resource.state == ResourceStatus.ERROR || account == null) {
            activityData.postValue(loadingData.copy(state = ActivityState.Error(resource.error)))
            return Resource.error(resource.error)
        }

        // Any exception while saving becomes a LocalDataSourceError, and it is published as the
        // Error state instead of being thrown.
        try {
            resource.value?.pagedTransactions?.transactions?.let {
                saveTransactions(account, it)
            }
        } catch (th: Exception) {
            val error = CoreResourceException.LocalDataSourceError(null, th)
            activityData.postValue(loadingData.copy(state = ActivityState.Error(error)))
            return Resource.error(error)
        }

        // The count passed grows by 10 with each page, for example 20 when page is 2, and the
        // result replaces the previous transaction list instead of being appended to it.
        val transactions =
            localDataSource.getPagedActivityTransactions(page * 10, account.clientId, account.userId)

        // Advanced only after the save and local read succeed.
        page++

        activityData.postValue(
            loadingData.copy(
                transactions = transactions,
                state = ActivityState.Loaded(
                    hasMoreTransactions = resource.value?.pagedTransactions?.hasNext ?: false
                )
            )
        )

        return Resource.success(Unit)
    }

    override fun getActivityData(account: Account, isPrePostPaid: Boolean): Resource<ActivityData> {
        val currentData = activityData.value
        val loadingData = currentData?.copy(state = ActivityState.Loading)
            ?: ActivityData(state = ActivityState.Loading)
        activityData.postValue(loadingData)

        // Restarts paging so the history request below asks for page 1.
        page = 1

        // Running parking actions and bookings cover 100 days, while history uses 10 days per
        // page, the same window syncActivityBookings asks for.
        val parkingActionsRequest = ActivitySubRequest(page = 1, nbDays = 100)
        // Bookings are only requested for pre/post-paid accounts; otherwise the request field is
        // null and the bookings list ends up empty.
        val bookingsRequest = if (isPrePostPaid) ActivitySubRequest(page = 1, nbDays = 100) else null
        val historyRequest = ActivitySubRequest(page = page, nbDays = 10)

        val request = ActivityRequest(
            parkingActionListRequest = parkingActionsRequest,
            bookingListRequest = bookingsRequest,
            parkingActionHistoryRequest = historyRequest
        )

        val resource = executeResourceCall {
            remoteDataSource.getActivity(request)
        }

        if (resource.state == ResourceStatus.ERROR) {
            activityData.postValue(loadingData.copy(state = ActivityState.Error(resource.error)))
            return Resource.error(resource.error)
        }

        try {
            // mapNotNull is used here only for its side effect, and its result is discarded.
            resource.value?.pagedParkingActions?.parkingActions?.let { parkingActions ->
                parkingActions.mapNotNull { parkingAction ->
                    parkingAction.nowUtc?.let {
                        val now = Date().time
                        // Offset of the server clock from the device clock. For example, a server
                        // time of 10:00:05 against a device time of 10:00:00 gives +5000 ms. Every
                        // action with nowUtc writes the same key, so the last one in the list
                        // decides the stored value.
                        val timeCorrectionMs = it.time - now
                        preferencesDataSource.editor.putLong(
                            "time_correction_ms",
                            timeCorrectionMs
                        ).apply()
                    }
                }
                // Saved only when the response contains a parkingActions list; a null list leaves
                // stored actions untouched.
                localDataSource.setParkingActions(account, parkingActions)
            }

            resource.value?.pagedTransactions?.transactions?.let {
                saveTransactions(account, it)
            }
        } catch (th: Exception) {
            val error = CoreResourceException.LocalDataSourceError(null, th)
            activityData.postValue(loadingData.copy(state = ActivityState.Error(error)))
            return Resource.error(error)
        }

        // Unlike the loading copies, this builds a new ActivityData. Running actions and bookings
        // come straight from the response, while transactions are read back from local storage, so
        // the first page always covers the rows just saved.
        val newData = ActivityData(
            runningParkingActions = resource.value?.pagedParkingActions?.parkingActions ?: emptyList(),
            bookings = resource.value?.pagedBookings?.bookings ?: emptyList(),
            transactions = localDataSource.getPagedActivityTransactions(10, account.clientId, account.userId),
            state = ActivityState.Loaded(resource.value?.pagedTransactions?.hasNext ?: false)
        )

        activityData.postValue(newData)
        // Incremented after posting, so the next syncActivityBookings asks for page 2.
        page++

        return Resource.success(newData)
    }

    /**
     * Does nothing when account is null. Every row is tagged with the account's clientId and
     * userId, the same pair deleteActivities passes to deleteAll. A null entry in the list is
     * still saved, with only clientId and userId filled.
     */
    private fun saveTransactions(account: Account?, transactions: List<ActivityTransaction?>) {
        account?.let {
            // Each transaction is saved with its own saveTransaction call, so an exception partway
            // through leaves the earlier rows stored.
            transactions.forEach { transaction ->
                localDataSource.saveTransaction(
                    ActivityTransactionDb(
                        id = transaction?.id,
                        transactionZone = ActivityTransactionZoneDb(
                            description = transaction?.zone?.description,
                            country = transaction?.zone?.country,
                            location = transaction?.zone?.location,
                            street = transaction?.zone?.street,
                            city = transaction?.zone?.city,
                            zoneTypeId = transaction?.zone?.zoneTypeId,
                            spaces = transaction?.zone?.spaces?.map { space ->
                                ActivityTransactionSpaceDb(
                                    spaceNumber = space.spaceNumber,
                                    internalZoneCode = space.internalZoneCode
                                )
                            } ?: listOf(),
                            type = transaction?.zone?.type?.value,
                            parkingFlowType = transaction?.zone?.parkingFlowType?.label,
                            allowBookingType = transaction?.zone?.allowBookingType?.label
                        ),
                        activation = ActivityTransactionActivationDb(
                            null,
                            identifier = transaction?.activation?.identifier,
                            vehicle = ActivityTransactionVehicleModelDb(
                                vehicleId = transaction?.activation?.vehicle?.vehicleId,
                                vrn = transaction?.activation?.vehicle?.vrn,
                                state = transaction?.activation?.vehicle?.state,
                                country = transaction?.activation?.vehicle?.country,
                                description = transaction?.activation?.vehicle?.description,
                                isDefault = transaction?.activation?.vehicle?.default,
                                deleted = transaction?.activation?.vehicle?.deleted,
                                automaticRecognition = transaction?.activation?.vehicle?.automaticRecognition,
                                provider = ActivityTransactionVehicleProviderDb(
                                    identityProviderId = transaction?.activation?.vehicle?.provider?.identityProviderId,
                                    name = transaction?.activation?.vehicle?.provider?.name,
                                    description = transaction?.activation?.vehicle?.provider?.description,
                                    connected = transaction?.activation?.vehicle?.provider?.connected,
                                    connectedToUserId = transaction?.activation?.vehicle?.provider?.connectedToUserId,
                                    parkingRnPCapable = transaction?.activation?.vehicle?.provider?.parkingRnPCapable,
                                    externalService = transaction?.activation?.vehicle?.provider?.externalService
                                )
                            )
                        ),
                        info = ActivityTransactionInfoDb(
                            transactionType = transaction?.info?.transactionType?.label,
                            description = transaction?.info?.description,
                            reservationNumber = transaction?.info?.reservationNumber
                        ),
                        profile = ActivityTransactionProfileDb(
                            clientType = transaction?.profile?.clientType?.value,
                            email = transaction?.profile?.email,
                            behalfOfUser = transaction?.profile?.behalfOfUser,
                            behalfOfUserId = transaction?.profile?.behalfOfUserId
                        ),
                        time = ActivityTransactionTimeDb.fromDomain(transaction?.time),
                        price = ActivityTransactionPriceDb(
                            formattedAmount = transaction?.price?.formattedAmount,
                            isVatIncluded = transaction?.price?.isVatIncluded
                        ),
                        parkingActions = transaction?.parkingActions?.map { action ->
                            ActivityTransactionActionDb(
                                time = ActivityTransactionTimeDb.fromDomain(action?.time),
                                isExtension = action?.isExtension,
                                id = action?.id,
                                note = action?.note,
                                prices = action?.prices?.toPriceDetailBreakdownDbs()
                            )
                        } ?: emptyList(),
                        clientId = it.clientId,
                        userId = it.userId,
                        booking = transaction?.booking?.let { booking ->
                            ActivityTransactionBookingDb(
                                booking.id,
                                booking.isCancelled,
                                booking.cancellationDate
                            )
                        }
                    )
                )
            }
        }
    }
}
