/*
 * Registers or updates the onboarding account and records the resulting session in the
 * registration flow. createOrUpdateAccount picks a membership from the stored flow and the fetched
 * list. It reuses a stored registration token only if that token was issued for the same country,
 * then hands off to registerClient. registerClient sends the account to the repository and, on
 * success, writes the account, token, Basic authorization and token info into the flow objects. On
 * an unauthorized error it logs in once with the refresh token through executeLogin and retries;
 * any repository state other than SUCCESS or ERROR throws IllegalStateException.
 */
package com.mitavik.onboarding.domain.usecase.account

import android.util.Base64
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.onboarding.AuthRegistrationFlow
import com.mitavik.core.domain.models.onboarding.RegistrationTokenInfo
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.model.OnBoardingResourceException
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.model.RegistrationFlow
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase
import mapping.ResourceErrorMapper

@Suppress("LongParameterList")
class CreateOrUpdateAccountUseCase(
    private val onBoardingRepository: OnBoardingRepository,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val shouldGroupPackagesUseCase: OnBoardingShouldGroupPackagesUseCase,
    private val getOnBoardingUiCultureUseCase: GetOnBoardingUiCultureUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    /**
     * Returns the result of registerClient, or the mapped error from the membership request. The
     * flow's membership fields are changed before registering, so those changes stay even if
     * registration fails.
     */
    fun createOrUpdateAccount(
        accountDetailsData: AccountDetailsData,
        password: String
    ): Resource<Boolean> {
        val flow = onBoardingRepository.getRegistrationFlow()
        val authFlow = onBoardingRepository.getAuthRegistrationFlow()
        val countryConfiguration = flow.countryConfiguration

        // Check if a membership type is already pre-selected
        val selectedMembershipType =
            flow.membership?.membershipType
                ?: when (flow.brand) {
                    // Default membership when none is preselected: QUAVEMEX business clients get
                    // PRO, FR and SW get BASIC, all others SILVER. MITAVIK gets TRANSACTIONAL,
                    // and other brands have no preferred type.
                    Brand.QUAVEMEX ->
                        when (flow.clientType) {
                            ClientType.BUSINESS -> MembershipType.PRO
                            else ->
                                when (countryConfiguration) {
                                    CountryConfiguration.FR, CountryConfiguration.SW -> MembershipType.BASIC
                                    else -> MembershipType.SILVER
                                }
                        }
                    Brand.MITAVIK -> MembershipType.TRANSACTIONAL
                    else -> null
                }

        // Fetch available memberships
        val membershipResult = onBoardingRepository.getMemberships()
        // A fetched membership of the chosen type wins; otherwise the first fetched entry is used,
        // so a SILVER default with a list holding only BASIC and PRO takes whichever comes first.
        // A null or empty list leaves flow.membership null.
        when (membershipResult.state) {
            ResourceStatus.SUCCESS -> {
                val fetchedMemberships = membershipResult.value
                val selectedMembership =
                    fetchedMemberships?.find { it.membershipType == selectedMembershipType }
                        ?: fetchedMemberships?.firstOrNull()

                // Update the selected membership in the registration flow
                flow.membership = selectedMembership

                // True only when the chosen membership lists at least one identification whose
                // identityType is in IdentityType.supportedIdentityTypes; a null membership or a
                // null list gives false.
                flow.isAdditionalServicesAvailable =
                    selectedMembership?.supportedIdentifications?.any {
                        IdentityType.supportedIdentityTypes.contains(it.identityType)
                    } ?: false
            }

            // A failed membership fetch returns here, before any account call is made.
            ResourceStatus.ERROR -> return ResourceErrorMapper.mapError(membershipResult, Resource.Companion)

            else -> throw IllegalStateException()
        }

        // Pairs the stored token with its clientId only when that token was issued for the current
        // country. A token from another country, or no token, sends null for both, so the account
        // call runs without them.
        val clientSignUpAuthResource =
            authFlow.registrationTokenInfo?.takeIf {
                it.country == countryConfiguration
            }?.let { authToken ->
                return@let authToken.token to authToken.token.clientId
            }

        return registerClient(
            flow = flow,
            account = accountDetailsData,
            password = password,
            authToken = clientSignUpAuthResource?.first,
            clientId = clientSignUpAuthResource?.second,
            isRetry = false
        ) ?: Resource.error(CoreResourceException.GeneralError(null))
    }

    /**
     * Makes one createAccount call and handles its outcome. The recursive call passes isRetry as
     * true, which limits the refresh-and-retry path to a single extra attempt.
     */
    @SuppressWarnings("LongMethod")
    fun registerClient(
        flow: RegistrationFlow,
        account: AccountDetailsData,
        password: String,
        authToken: Token?,
        clientId: Long?,
        isRetry: Boolean
    ): Resource<Boolean> {
        val authFlow = onBoardingRepository.getAuthRegistrationFlow()
        // Determine the membership group type based on package grouping rule.
        val groupType =
            if (shouldGroupPackagesUseCase.shouldGroupPackages()) {
                flow.membership?.membershipGroupType
            } else {
                null
            }
        val countryConfig = flow.countryConfiguration
        val membershipType = flow.membership?.membershipType
        // Country and membership come from the flow as updated by createOrUpdateAccount, and the
        // UI culture is read again on every call.
        val createAccountResource =
            onBoardingRepository.createAccount(
                specs =
                RegisterClientSpecs(
                    account,
                    password,
                    countryConfig,
                    membershipType,
                    groupType,
                    getOnBoardingUiCultureUseCase.getUiCulture(),
                    authToken,
                    clientId
                )
            )
        return when (createAccountResource.state) {
            ResourceStatus.SUCCESS ->
                try {
                    // A null value or a null email throws inside this try. Like any other
                    // exception here, it is returned as InvalidPrivateClientRegistrationDataError
                    // instead of propagating.
                    createAccountResource.value!!.let { token ->
                        flow.accountDetailsData = account
                        flow.token = token
                        // Stored as "Basic " followed by the Base64 of "email:password", encoded
                        // with NO_WRAP so the value has no line breaks.
                        flow.basicAuthorization =
                            "Basic ${
                                Base64.encodeToString(
                                    "${token.email!!}:$password".toByteArray(),
                                    Base64.NO_WRAP
                                )
                            }"
                        val newTokenInfo =
                            RegistrationTokenInfo(token = token, country = countryConfig)
                        // The new token info is persisted and also set on the auth flow. It is
                        // tagged with this flow's country, so a later createOrUpdateAccount reuses
                        // it only for that country.
                        onBoardingRepository.storeTokenInfo(newTokenInfo)
                        authFlow.registrationTokenInfo = newTokenInfo
                        // Also keep the new token on the auth flow when the token refresh fix is enabled
                        if (isFeatureEnableUseCase(Feature.ENABLE_FIX_REGISTRATION_TOKEN_REFRESH)) {
                            authFlow.token = token
                        }
                    }
                    // Reached only after every flow update has succeeded.
                    invalidateResourcesUseCase.invalidate(createAccountResource)
                    Resource.success(true)
                } catch (e: Exception) {
                    Resource.error(OnBoardingResourceException.InvalidPrivateClientRegistrationDataError(e))
                }

            ResourceStatus.ERROR -> {
                val error = createAccountResource.error
                val refreshToken = authToken?.refreshToken
                // The retry runs only for an UnauthorizedError on the first attempt, and only when
                // the token used had a refresh token. Any other error, or a second failure,
                // returns the mapped create-account error.
                if (error is CoreResourceException.UnauthorizedError && !isRetry && refreshToken != null) {
                    val loginResult = executeLogin(onBoardingRepository.getAuthRegistrationFlow(), refreshToken)
                    when (loginResult.state) {
                        ResourceStatus.SUCCESS -> {
                            val retryAuthToken = loginResult.value
                            // If login returned a null token, for example after an unauthorized
                            // login cleared pending data, the retry runs with a null token and
                            // clientId. Because isRetry is true, it cannot loop again.
                            registerClient(
                                flow = flow,
                                account = account,
                                password = password,
                                authToken = retryAuthToken,
                                clientId = retryAuthToken?.clientId,
                                isRetry = true
                            )
                        }

                        ResourceStatus.ERROR -> ResourceErrorMapper.mapError(loginResult, Resource.Companion)

                        else -> throw IllegalStateException()
                    }
                } else {
                    ResourceErrorMapper.mapError(createAccountResource, Resource.Companion)
                }
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * Exchanges the refresh token for a new token. When the auth flow already holds token info, it
     * swaps in the new token and stores the updated info. An unauthorized login clears pending
     * data and returns success with a null token; every other failure becomes a mapped error.
     */
    private fun executeLogin(flow: AuthRegistrationFlow, refreshToken: String): Resource<Token?> {
        val authposTokenResource = onBoardingRepository.login(refreshToken)
        return when (authposTokenResource.state) {
            ResourceStatus.SUCCESS -> {
                authposTokenResource.value?.let { token ->
                    val newTokenInfo =
                        flow.registrationTokenInfo?.withToken(token)?.also {
                            onBoardingRepository.storeTokenInfo(it)
                        }
                    // When the flow had no registration token info, this assigns null again, so no
                    // info is created from the login token alone.
                    flow.registrationTokenInfo = newTokenInfo
                }
                Resource.success(authposTokenResource.value)
            }

            ResourceStatus.ERROR -> {
                when (authposTokenResource.error) {
                    is CoreResourceException.UnauthorizedError -> {
                        onBoardingRepository.clearPendingData()
                        Resource.success(null)
                    }

                    is CoreResourceException.NetworkStateError -> {
                        // TODO: consider add unique error
                        ResourceErrorMapper.mapError(authposTokenResource, Resource.Companion)
                    }

                    else -> {
                        // TODO: consider add unique error
                        ResourceErrorMapper.mapError(authposTokenResource, Resource.Companion)
                    }
                }
            }

            else -> throw IllegalStateException()
        }
    }
}
