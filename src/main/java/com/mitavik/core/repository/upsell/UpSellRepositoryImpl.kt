/*
 * Implements the up-sell repository by delegating to two sources. Reminder and membership banner
 * fetches and reminder status updates go to the remote source inside executeResourceCall. The
 * trial full-page timestamp and the first-attempt flag are read and written through the local
 * source, which owns that state.
 */
package com.mitavik.core.repository.upsell

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.domain.models.upsell.UpdateRemindersUpSellSpecs
import com.mitavik.core.domain.repository.UpSellRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.upsell.datasources.local.UpSellLocalDataSource
import com.mitavik.core.repository.upsell.datasources.remote.UpSellRemoteDataSource

class UpSellRepositoryImpl(
    private val localDataSource: UpSellLocalDataSource,
    private val remoteDataSource: UpSellRemoteDataSource
) : UpSellRepository {

    // region UpSellRepository implementation
    override fun getRemindersUpSellInfo(): Resource<RemindersUpSellInfo> =
        executeResourceCall {
            remoteDataSource.getRemindersUpSellInfo()
        }

    override fun getMembershipsUpSellInfo(
        membershipBannerType: MembershipBannerType
    ): Resource<MembershipsUpSellInfo> =
        executeResourceCall {
            remoteDataSource.getMembershipsUpSellInfo(membershipBannerType)
        }

    /**
     * Writes the same key that getLastUpSellTime reads, so the next read returns the timestamp
     * saved here.
     */
    override fun saveTrialFullPageUpSellLastSeenDate(timestamp: Long) =
        localDataSource.storeDismissUpSellParkingFlow(timestamp)

    /**
     * True only on the first call for this local source instance; every later call returns false.
     */
    override fun isFirstAttemptShowingTrialFullPageUpSell() = localDataSource.shouldShowUpSell()

    override fun getLastUpSellTime() = localDataSource.lastUpSellTimestamp

    override fun updateUpSellStatus(upSellReminderIds: ArrayList<UpdateRemindersUpSellSpecs>) =
        executeResourceCall {
            // An empty list still sends a request, with an empty reminder list.
            remoteDataSource.updateUpSellStatus(upSellReminderIds)
        }
    // endregion
}
