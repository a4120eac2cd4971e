/*
 * Wraps several account and onboarding backend requests as one no-argument function object, so a
 * caller can hold a request and run it later by invoking it. Each public constructor packs its
 * arguments into the same six generic fields and picks an op code. invoke() switches on that code,
 * casts the fields back to their real types, performs the request with execute() and wraps the
 * mapped result in Resource.success.
 */
package app.onboarding.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toMembership
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toPaymentOptions
import com.mitavik.onboarding.domain.model.ResetPasswordInfo
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource

/**
 * op selects the request and source holds the data source. invoke uses limit as the version code
 * in every branch, and the three Arg fields hold request-specific values whose types depend on op.
 * The primary constructor is private, so these fields are only combined through the secondary
 * constructors.
 */
class AccountRemoteCall private constructor(
    val op: Int,
    val source: Any,
    val limit: Int,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val tertiaryArg: Any?
) : () -> Any {

    // OnBoarding-specific calls
    constructor(
        // 0 -> get payment options
        dataSource: OnBoardingRemoteDataSource,
        clientType: ClientType?,
        country: CountryConfiguration,
        token: Token?,
        versionCode: Int
    ) : this(0, dataSource, versionCode, clientType, country, token)

    // 1 -> reset password, any other op -> support information
    constructor(
        source: Any,
        primaryArg: String,
        limit: Int,
        secondaryArg: String,
        tertiaryArg: Any,
        op: Int
    ) : this(op, source, limit, primaryArg, secondaryArg, tertiaryArg)

    // 2 -> memberships
    constructor(
        dataSource: AccountRemoteDataSource,
        versionCode: Int,
        countryCode: String,
        languageCode: String?,
        isEasyPark: Boolean?
    ) : this(2, dataSource, versionCode, countryCode, languageCode, isEasyPark)

    /**
     * The casts in each branch must match what the constructor stored. For example, the
     * String-taking constructor with op 1 needs an OnBoardingRemoteDataSource as source and a
     * ResetPasswordInfo as tertiaryArg. With any op other than 0, 1 or 2, it needs an
     * AccountRemoteDataSource and a String default URL. A mismatch throws ClassCastException.
     */
    override fun invoke(): Any {
        when (op) {
            0 -> {
                val onBoardingRemoteDataSource = source as OnBoardingRemoteDataSource
                // clientType's value is sent as the culture code. A null clientType or token sends
                // null for that parameter.
                val clientType = primaryArg as ClientType?
                val country = secondaryArg as CountryConfiguration
                val token = tertiaryArg as Token?
                val response = onBoardingRemoteDataSource.service.paymentOptions(
                    cultureCode = clientType?.value,
                    geographyAreaCode = country.iso3166CountryCode,
                    authorization = token?.token,
                    versionCode = limit
                ).execute().body()!!
                // A missing response body makes body()!! throw NullPointerException out of invoke,
                // so no Resource is returned in that case.
                return Resource.success(response.toPaymentOptions())
            }
            1 -> {
                val dataSource = source as OnBoardingRemoteDataSource
                val countryCode = primaryArg as String
                val cultureCode = secondaryArg as String
                val versionCode = limit
                val resetPasswordInfo = tertiaryArg as ResetPasswordInfo

                // The same country code is passed as both countryCode and geographyAreaCode.
                val newPassword = dataSource.service.resetPassword(
                    countryCode = countryCode,
                    versionCode = versionCode,
                    geographyAreaCode = countryCode,
                    cultureCode = cultureCode,
                    token = resetPasswordInfo.token,
                    password = resetPasswordInfo.password
                ).execute().body()!!

                val tokenResponse = newPassword
                val token = tokenResponse.toToken()
                // The migration flag from the new token is saved before returning. This runs only
                // after a non-null body, so a thrown or empty response leaves the store unchanged.
                dataSource.userMigrationStore.updateMigrated(token.isUserMigratedToEasyPark)
                return Resource.success(token)
            }
            2 -> {
                val dataSource = source as AccountRemoteDataSource
                val countryCode = primaryArg as String
                val languageCode = secondaryArg as String?
                val versionCode = limit
                val isEasyPark = tertiaryArg as Boolean?

                val membershipsResponse = dataSource.service.memberships(
                    countryCode = countryCode,
                    languageCode = languageCode,
                    versionCode = versionCode,
                    isEasyPark = isEasyPark
                ).execute().body()!!

                // Each response item is converted with toMembership, so an empty response list
                // yields an empty list.
                return Resource.success(membershipsResponse.map { it.toMembership() })
            }
            else -> {
                val dataSource = source as AccountRemoteDataSource
                val countryCode = primaryArg as String
                val currentVersion = limit
                val cultureCode = secondaryArg as String
                val defaultUrl = tertiaryArg as String
                // Unlike the other branches, the body is not forced non-null: a missing body makes
                // the result Resource.success(null).
                val response = dataSource.service.supportInformation(
                    countryCode = countryCode,
                    versionCode = currentVersion,
                    geographyAreaCode = countryCode,
                    cultureCode = cultureCode
                ).execute().body()

                // Missing or empty URLs fall back to the default URL
                return Resource.success(
                    response?.let {
                        // For example, a null or empty faqUrl becomes defaultUrl, while a
                        // non-empty one is kept. myInfoUrl is filled from personalPageUrl. The two
                        // email fields, both SMS cost fields and callCenterNumber are copied
                        // without any fallback.
                        SupportInformation(
                            termsAndConditionsUrl =
                            it.termsAndConditionsUrl.orEmpty().ifEmpty { defaultUrl },
                            privacyStatementUrl = it.privacyStatementUrl.orEmpty().ifEmpty { defaultUrl },
                            howItWorksUrl = it.howItWorksUrl.orEmpty().ifEmpty { defaultUrl },
                            citiesUrl = it.citiesUrl.orEmpty().ifEmpty { defaultUrl },
                            manualInfoUrl = it.manualInfoUrl.orEmpty().ifEmpty { defaultUrl },
                            faqUrl = it.faqUrl.orEmpty().ifEmpty { defaultUrl },
                            announcementUrl = it.announcementUrl.orEmpty().ifEmpty { defaultUrl },
                            disclaimerUrl = it.disclaimerUrl.orEmpty().ifEmpty { defaultUrl },
                            thirdPartyLicenseUrl = it.thirdPartyLicenseUrl.orEmpty().ifEmpty { defaultUrl },
                            helpDeskUrl = it.helpdeskUrl.orEmpty().ifEmpty { defaultUrl },
                            helpDeskEmail = it.helpdeskEmail,
                            customerPanelEmail = it.customerPanelEmail,
                            myInfoUrl = it.personalPageUrl.orEmpty().ifEmpty { defaultUrl },
                            smsCost = it.smsCost,
                            smsCostRange = it.smsCostRange,
                            callCenterNumber = it.callCenterNumber
                        )
                    }
                )
            }
        }
    }

}
