/*
 * Keeps a user profile row in step with a domain profile, looked up by its client and user ids.
 * Case 0 copies the profile onto an existing row and updates it. Any other index inserts a new row
 * only when none exists.
 */
package localdatasource.tasks

import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.copyFromUserProfile

class UserProfileLocalDataSourceTask(
    val dataSource: AccountLocalDataSource,
    val userProfile: UserProfile,
    val caseIndex: Int,
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                val userProfileDao = dataSource.userProfileDao
                val currentUserProfile =
                    userProfileDao.getByIds(userProfile.clientId, userProfile.userId)
                // When no row exists, nothing is written, so case 0 never creates a profile.
                if (currentUserProfile != null) {
                    currentUserProfile.copyFromUserProfile(userProfile)
                    userProfileDao.update(currentUserProfile)
                }
            }
            else -> {
                val userProfileDao = dataSource.userProfileDao
                val currentUserProfile =
                    userProfileDao.getByIds(userProfile.clientId, userProfile.userId)
                if (currentUserProfile == null) {
                    // The new row takes its stored values from copyFromUserProfile before
                    // insertion, and an existing row is left unchanged.
                    val newUserProfile = UserProfileDb()
                    newUserProfile.copyFromUserProfile(userProfile)
                    userProfileDao.insert(newUserProfile)
                }
            }
        }
    }
}
