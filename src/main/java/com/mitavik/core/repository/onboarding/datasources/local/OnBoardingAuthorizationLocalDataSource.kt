/*
 * Loads the onboarding registration state from the database once, at construction, and keeps it in
 * the mutable registrationFlow property. It also converts between the domain Token and the stored
 * TokenDb. saveRegistrationTokenInfo inserts a row but leaves registrationFlow unchanged, so a
 * caller updates both, as the repository does.
 */
package com.mitavik.core.repository.onboarding.datasources.local

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow
import com.mitavik.core.domain.models.onboarding.RegistrationTokenInfo
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.onboarding.datasources.local.authorization.models.RegistrationTokenInfoDb
import com.mitavik.core.repository.onboarding.datasources.local.authorization.models.TokenDb

class OnBoardingAuthorizationLocalDataSource(appDatabase: AppDatabase) {

    val dao = appDatabase.registrationTokenInfoDao

    /**
     * Only the first row from getAll is read. The result is null, which gives a flow with a null
     * token and country, when there is no row, when the row has no embedded token, or when its
     * abbreviation matches no CountryConfiguration.
     */
    var registrationFlow: AuthRegistrationFlow = mapRegistrationTokenInfoToRegistrationFlow(
        registrationTokenInfo = dao.getAll().firstOrNull()
            ?.let { registrationTokenInfoDb: RegistrationTokenInfoDb ->
                registrationTokenInfoDb.token?.let { tokenDb: TokenDb ->
                    val token = mapTokenDbToToken(tokenDb = tokenDb)
                    val country = registrationTokenInfoDb.country
                    // If getByAbbreviation returns null, the whole row is dropped, even though its
                    // token could be read.
                    CountryConfiguration.getByAbbreviation(abbreviation = country)
                        ?.let { country: CountryConfiguration -> token to country }
                }
            }
            ?.let { (token, country): Pair<Token, CountryConfiguration> ->
                RegistrationTokenInfo(
                    token = token, country = country
                )
            }
    )

    /**
     * Saves the registration token info to the local database.
     * @param registrationTokenInfo The token and country details to store
     */
    fun saveRegistrationTokenInfo(registrationTokenInfo: RegistrationTokenInfo) {
        val token = mapTokenToTokenDb(token = registrationTokenInfo.token)

        // Only the country's abbreviation is stored; when the flow is loaded, getByAbbreviation
        // turns it back into a CountryConfiguration.
        val country: String = registrationTokenInfo.country.countryAbbreviation

        val registrationTokenInfoDb = RegistrationTokenInfoDb(token = token, country = country)

        dao.insert(registrationTokenInfoDb = registrationTokenInfoDb)
    }

    /**
     * A null info yields a flow whose token, country configuration and token info are all null.
     */
    private fun mapRegistrationTokenInfoToRegistrationFlow(registrationTokenInfo: RegistrationTokenInfo?) =
        AuthRegistrationFlow(
            token = registrationTokenInfo?.token,
            countryConfiguration = registrationTokenInfo?.country,
            registrationTokenInfo = registrationTokenInfo
        )

    /**
     * Copies each field one to one. It must be kept in step with mapTokenToTokenDb so that a saved
     * token loads back with the same values.
     */
    private fun mapTokenDbToToken(tokenDb: TokenDb) = Token(
        token = tokenDb.token,
        refreshToken = tokenDb.refreshToken,
        tokenExpirationUtc = tokenDb.tokenExpirationUtc,
        clientId = tokenDb.clientId,
        userId = tokenDb.userId,
        supplierId = tokenDb.supplierId,
        email = tokenDb.email,
        mobileNumber = tokenDb.mobileNumber,
        utcNow = tokenDb.utcNow,
        isUserMigratedToEasyPark = tokenDb.isUserMigratedToEasyPark
    )

    private fun mapTokenToTokenDb(token: Token) = TokenDb(
        token = token.token,
        refreshToken = token.refreshToken,
        tokenExpirationUtc = token.tokenExpirationUtc,
        clientId = token.clientId,
        userId = token.userId,
        supplierId = token.supplierId,
        email = token.email,
        mobileNumber = token.mobileNumber,
        utcNow = token.utcNow,
        isUserMigratedToEasyPark = token.isUserMigratedToEasyPark
    )
}
