package com.mitavik.core.domain.usecases.account.authorization

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.repository.AccountRepository

class RefreshTokenAndUpdateAccountUseCase(
    private val accountRepository: AccountRepository,
    private val getAccountProcessingMigrationUseCase: GetAccountProcessingMigrationUseCase,
) {
    /**
     * A successful token with refresh token and expiration is stored only with user and client
     * ids, which find or migrate the local account; without them the token is just returned.
     */
    fun refreshToken(account: Account?): Resource<Token> {
        val tokenResource = accountRepository.refreshToken(account)
        val token = tokenResource.value
        if (ResourceStatus.SUCCESS == tokenResource.state && token != null && token.hasRefreshTokenAndExpiration && token.hasClientAndUserId) {
            val processedAccount = getAccountProcessingMigrationUseCase.migrateAccount(
                token.mobileNumber,
                token.userId!!,
                token.clientId!!,
            )
            // No session is stored when neither lookup nor migration yields an account. The token
            // is still returned.
            if (processedAccount != null) {
                accountRepository.storeSession(token, processedAccount)
            }
        }
        return tokenResource
    }
}
