/*
 * Runs one of seven small jobs chosen by the case index, with the receiver and payload cast to the
 * types that case expects, so a wrong type throws a ClassCastException. The account cases save or
 * read accounts, case 2 scrolls a view and case 3 restores a content cards fragment. The remaining
 * cases maintain history note tags and favorite services in the parking data source.
 */
package localdatasource.tasks

import android.graphics.Point
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.braze.ui.contentcards.ContentCardsFragment
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.toAccount
import com.mitavik.core.repository.account.datasources.local.userprofile.models.toUserProfile
import com.mitavik.core.repository.activity.datasources.local.models.HistoryNoteTagDb
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb
import kotlin.jvm.internal.Ref

class LocalDataSourceTask(
    val caseIndex: Int,
    val receiver: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                val dataSource = receiver as AccountLocalDataSource
                val accountDb = payload as AccountDb
                val clientId = accountDb.clientId
                val userId = accountDb.userId
                val accountDao = dataSource.accountDao
                // This is an upsert: the given row is inserted when no account matches its client
                // and user ids, and written as an update otherwise. The found row is used only for
                // this check.
                val account = accountDao.findAccount(clientId, userId)
                if (account == null) {
                    accountDao.insert(accountDb)
                } else {
                    accountDao.update(accountDb)
                }
            }
            1 -> {
                val dataSource = receiver as AccountLocalDataSource
                // The result goes back through this shared reference, so the caller reads element
                // after run returns. With no stored account, the profile lookup receives null ids.
                val ref = payload as Ref.ObjectRef<AccountWithUserProfile>
                val account = dataSource.accountDao.getAccount()?.toAccount()
                val userProfile =
                    dataSource.userProfileDao.getByIds(account?.clientId, account?.userId)
                        ?.toUserProfile()
                ref.element = AccountWithUserProfile(account, userProfile)
            }
            // The payload is an absolute target that is turned into a relative delta. For example,
            // with scrollX 100 and target x 300, the view scrolls by 200 on the x axis.
            2 -> {
                (receiver as NestedScrollView).smoothScrollBy(
                    (payload as Point).x - receiver.scrollX,
                    payload.y - receiver.scrollY,
                )
            }
            // The saved state bundle is handed directly to the fragment's restore callback.
            3 -> { (receiver as ContentCardsFragment).onViewStateRestored(payload as Bundle) }
            4 -> {
                // A tag without a client id is ignored. Otherwise, the tag is inserted only when
                // no tag with the same note exists for that client, so repeated runs add no
                // duplicates.
                val clientId = (receiver as HistoryNoteTag).clientId
                if (clientId != null) {
                    val clientIdValue = clientId.toLong()
                    val noteValue = receiver.note
                    val activityDao = (payload as ParkingLocalDataSource).activityDao
                    val historyDb = activityDao.getHistoryNoteTag(noteValue, clientIdValue)
                    if (historyDb == null) {
                        val newHistoryNoteTag =
                            HistoryNoteTagDb(null, null, null, null).apply {
                                this.note = receiver.note
                                createdAt = receiver.createdAt
                                this.clientId = clientIdValue
                            }
                        activityDao.insertHistoryNoteTag(newHistoryNoteTag)
                    }
                }
            }
            5 -> {
                val clientId = receiver as Long?
                if (clientId != null) {
                    val parkingLocalDataSource = payload as ParkingLocalDataSource
                    val noteTags = parkingLocalDataSource.getHistoryNoteTags(clientId)
                    // Only the tags after the first five are handled.
                    val noteTagsChunked = noteTags.chunked(5)
                    val secondChunkTag =
                        if (noteTagsChunked.size > 1) noteTagsChunked[1] else null
                    if (secondChunkTag != null) {
                        for (item in secondChunkTag) {
                            val noteValue = item.note
                            val activityDao = parkingLocalDataSource.activityDao
                            val historyDb = activityDao.getHistoryNoteTag(noteValue, clientId)
                            // Each tag found in the database is written back exactly as it was
                            // fetched.
                            if (historyDb != null) {
                                activityDao.updateHistoryNoteTag(historyDb)
                            }
                        }
                    }
                }
            }
            else -> {
                val dataSource = receiver as ParkingLocalDataSource
                val favoriteServiceDb = payload as FavoriteServiceDb
                val clientId = favoriteServiceDb.clientId
                val userId = favoriteServiceDb.userId
                val objectIdentifier = favoriteServiceDb.objectIdentifier
                val favoriteServiceDao = dataSource.favoriteServiceDao
                val favoriteServiceDbInDatabase =
                    favoriteServiceDao.getFavoriteService(clientId, userId, objectIdentifier)
                // This toggles the favorite: an absent service is inserted, and a present one is
                // deleted by its client id, user id and object identifier.
                if (favoriteServiceDbInDatabase == null) {
                    favoriteServiceDao.insertFavoriteService(favoriteServiceDb)
                } else {
                    favoriteServiceDao.deleteFavoriteService(clientId, userId, objectIdentifier)
                }
            }
        }
    }
}
