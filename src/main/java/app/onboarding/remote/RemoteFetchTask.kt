/*
 * Runs one of three remote requests, chosen by the constructor used to build the object: a support
 * information lookup, a private client registration that yields a token, or an identification
 * access media listing. Each constructor stores a mode number and fills the shared fields source,
 * page, countryCode and arg, whose meaning changes with the mode. invoke switches on that mode and
 * casts the fields back to the types that constructor accepted. Results come back as success with
 * Any? data, so callers must cast them to the expected type. A failed cast, a null body in the
 * registration and media branches, and exceptions from the calls are all thrown rather than
 * wrapped.
 */
package app.onboarding.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.IdentificationAccessMedias
import com.mitavik.core.domain.models.mobileNumber.combineNumbers
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentificationAccessMedia
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken
import com.mitavik.onboarding.domain.model.ConsentType
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.model.SupportInformation
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.PrivateClientRegistrationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.ProfileRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.UserConsentRequest

class RemoteFetchTask : () -> Resource<Any?> {
    /**
     * Set to 0, 1 or 2 by the constructors. In invoke, any value other than 0 or 1 falls into the
     * identification media branch.
     */
    private val mode: Int
    /**
     * Typed as Any because two data source types are stored here. invoke casts it by mode, so it
     * is valid only together with the mode set by the same constructor.
     */
    private val source: Any
    private val page: Int
    /**
     * Non-null only in mode 0, where the constructor takes a non-null String and invoke relies on
     * that with !!.
     */
    private val countryCode: String?
    private val arg: Any?

    constructor(source: OnBoardingRemoteDataSource, countryCode: String, cultureCode: String, page: Int) {
        // In mode 0, arg holds the culture code string.
        this.mode = 0
        this.source = source
        this.countryCode = countryCode
        this.arg = cultureCode
        this.page = page
    }

    constructor(
        arg: RegisterClientSpecs,
        source: OnBoardingRemoteDataSource,
        page: Int,
        countryCode: String?
    ) {
        // In mode 1, arg holds the registration specs and countryCode may be null.
        this.mode = 1
        this.arg = arg
        this.source = source
        this.page = page
        this.countryCode = countryCode
    }

    constructor(
        page: Int,
        source: AccountRemoteDataSource,
        countryCode: String?,
        arg: String?
    ) {
        // In mode 2, arg is a nullable string that is passed through as the last request argument.
        this.mode = 2
        this.source = source
        this.page = page
        this.countryCode = countryCode
        this.arg = arg
    }

    // The constructor that was used decides which request is run
    override fun invoke(): Resource<Any?> {
        return when (this.mode) {
            0 -> {
                // The local vals shadow the fields with non-null types, so the same two values can
                // be passed twice to the call without repeating casts.
                val countryCode = this.countryCode!!
                val arg = this.arg as String
                Resource.success(
                    (source as OnBoardingRemoteDataSource).api.fetchSupportInformation(
                        countryCode,
                        arg,
                        page,
                        countryCode,
                        arg
                    ).execute().body()?.let {
                        // Only the two URLs are kept. A null body yields success with null data
                        // instead of a failure.
                        SupportInformation(
                            termsAndConditionsUrl = it.termsAndConditionsUrl,
                            privacyStatementUrl = it.privacyStatementUrl
                        )
                    }
                )
            }
            1 -> {
                // This bare cast smart-casts source for the rest of the branch, and throws
                // ClassCastException if a different data source was stored.
                source as OnBoardingRemoteDataSource
                val arg = this.arg as RegisterClientSpecs
                // The email is sent both as the login and as the notification email, and the
                // request always carries one terms-and-conditions consent marked as acknowledged.
                // The body is asserted with !!, and only its authSession is converted and
                // returned.
                source.api.registerPrivateClient(
                    arg.countryConfiguration.countryAbbreviation,
                    arg.oldToken?.token,
                    page,
                    PrivateClientRegistrationRequest(
                        clientId = countryCode,
                        membershipType = arg.membershipType?.type,
                        membershipGroupType = arg.membershipGroupType,
                        mobileNumber = combineNumbers(
                            arg.accountDetailsData.mobileNumber.countryCode,
                            arg.accountDetailsData.mobileNumber.number
                        ),
                        uiCultureName = arg.uiCultureName,
                        profile = ProfileRequest(
                            firstName = arg.accountDetailsData.firstName,
                            lastName = arg.accountDetailsData.lastName,
                            email = arg.accountDetailsData.email,
                            notificationEmail = arg.accountDetailsData.email,
                            password = arg.password,
                            offerTranslationCulture = arg.uiCultureName,
                            talveBex = listOf(
                                UserConsentRequest(
                                    acknowledged = true,
                                    consentCategory = ConsentType.TERMS_AND_CONDITIONS.value,
                                    null
                                )
                            )
                        ),
                        isoCountryCode = page,
                        elToken = arg.countryConfiguration.countryAbbreviation,
                        coupon = arg.clientId
                    )
                ).execute().body()!!.authSession.toToken()
                    .let { Resource.success(it) }
            }
            else -> {
                // A wrong source type throws here, and a null body throws at the !!. Inside the
                // body, missing identifications stay null and a missing count becomes totalCount
                // 0.
                source as AccountRemoteDataSource
                Resource.success(
                    source.api.fetchIdentificationAccessMedias(
                        page,
                        countryCode,
                        this.arg as String?
                    ).execute().body()!!.let { identificationAccessMedias ->
                        IdentificationAccessMedias(
                            identifications = identificationAccessMedias.identifications?.map { it.toIdentificationAccessMedia() },
                            totalCount = identificationAccessMedias.count ?: 0
                        )
                    }
                )
            }
        }
    }
}
