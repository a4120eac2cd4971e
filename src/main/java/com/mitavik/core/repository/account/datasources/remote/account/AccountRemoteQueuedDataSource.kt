package com.mitavik.core.repository.account.datasources.remote.account

/**
 * Holds the batching schedulers for queued reminder and marketing updates, each stored under a
 * field name of its own.
 */
class AccountRemoteQueuedDataSource(
    parkingRemindersUpdateScheduler: ParkingRemindersUpdateScheduler,
    marketingCommunicationOptionsScheduler: MarketingCommunicationOptionsScheduler,
    marketingConsentsScheduler: MarketingCommunicationOptionsScheduler
) {

    private val parkingRemindersScheduler: ParkingRemindersUpdateScheduler = parkingRemindersUpdateScheduler
    private val marketingCommunicationOptionsScheduler = marketingCommunicationOptionsScheduler
}
