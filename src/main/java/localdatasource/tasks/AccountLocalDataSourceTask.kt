/*
 * Runs one of four account database operations against the data source's DAOs, chosen by the case
 * index: update a stored account, mark which stored account is active, delete an account with its
 * user profile, or insert an account not yet stored. Each case matches rows by client id and user
 * id. Every case except case 1 requires a non-null account and throws on null.
 */
package localdatasource.tasks

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.account.models.updateFromAccount

class AccountLocalDataSourceTask(
    val dataSource: AccountLocalDataSource,
    val account: Account?,
    val caseIndex: Int,
) : Runnable {
    // Inserts the account when it is not stored yet.
    constructor(account: Account?, dataSource: AccountLocalDataSource) : this(dataSource, account, 3)

    override fun run() {
        when (caseIndex) {
            0 -> {
                // Only an account that is already stored is updated. When no row matches, nothing
                // is written.
                val account = this.account!!
                val clientId = account.clientId
                val userId = account.userId
                val accountDao = dataSource.accountDao
                val currentAccount = accountDao.findAccount(clientId, userId)
                if (currentAccount != null) {
                    currentAccount.updateFromAccount(account)
                    accountDao.update(currentAccount)
                }
            }
            1 -> {
                val accountDao = dataSource.accountDao
                val accountDbList = accountDao.getAll()
                for (accountDb in accountDbList) {
                    // Only rows whose client id and user id both match the given account become
                    // active. With a null account, every row is set inactive, and each row is
                    // written back even if its flag did not change.
                    accountDb.isActive =
                        account?.let {
                            accountDb.clientId == it.clientId && accountDb.userId == it.userId
                        } ?: false
                    accountDao.update(accountDb)
                }
            }
            2 -> {
                val account = this.account!!
                val userProfileDao = dataSource.userProfileDao
                val currentUserProfile =
                    userProfileDao.getByIds(account.clientId, account.userId)
                if (currentUserProfile != null) {
                    // The user profile row is removed before the account row, and a missing row on
                    // either side is skipped.
                    userProfileDao.delete(currentUserProfile)
                }
                val accountDao = dataSource.accountDao
                val currentAccount = accountDao.findAccount(account.clientId, account.userId)
                if (currentAccount != null) {
                    accountDao.delete(currentAccount)
                }
            }
            else -> {
                val account = this.account!!
                val clientId = account.clientId
                val userId = account.userId
                // Missing ids end the task before any lookup, so no row is created without both
                // keys.
                if (clientId == null || userId == null) {
                    return
                }
                val accountDao = dataSource.accountDao
                val currentAccount = accountDao.findAccount(clientId, userId)
                if (currentAccount == null) {
                    val newAccount =
                        AccountDb(clientId = clientId, userId = userId)
                    newAccount.updateFromAccount(account)
                    accountDao.insert(newAccount)
                }
            }
        }
    }
}
