package com.mitavik.core.domain.usecases.account.authorization

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

/**
 * When a user is migrated, his/her user/client id changed, so we need to modify some Account properties and save it.
 * @return the stored Account for the given ids, the previous Account updated with the new client/user id, or null
 */
class GetAccountProcessingMigrationUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository,
) {
    /**
     * An account found by the new ids is returned as is. Otherwise only the current stored account
     * is considered for migration. Null is returned when nothing is stored or the migration
     * conditions fail.
     */
    fun migrateAccount(mobileNumber: String?, userId: Long, clientId: Long): Account? {
        var resultAccount = accountRepository.findAccountByIds(clientId, userId)
        if (resultAccount == null) {
            val previousAccount = accountRepository.getAccountWithUserProfile()
            val account = previousAccount?.account ?: return null
            val userProfile = previousAccount.userProfile

            // Stripping "+" makes "+31612345678" and "31612345678" compare equal. Two null numbers
            // also compare equal.
            val mobileNumberFrom = mobileNumber?.replace("+", "")
            val phoneAccountNumber = account.mobileNumber?.replace("+", "")

            // This is true only when both stored ids already equal the new ones. Migration needs
            // it false.
            val isIdsChanged = account.clientId == clientId && account.userId == userId
            val isPhoneNumberSame = phoneAccountNumber == mobileNumberFrom

            // Update client id and user id of the previous Account
            if (!isIdsChanged && isPhoneNumberSame) {
                resultAccount = Account.copyWithIds(account, clientId, userId)

                val resultProfile = userProfile?.copy(userId = userId, clientId = clientId)
                val savedAccount = AccountWithUserProfile(resultAccount, resultProfile)
                accountRepository.storeAccountWithProfile(savedAccount, account)
                // Vehicles are moved from the old ids, which must be non-null here.
                vehicleRepository.moveVehicles(
                    resultAccount,
                    account.userId!!,
                    account.clientId!!
                )
            }
        }
        return resultAccount
    }
}
