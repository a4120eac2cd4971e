/*
 * Registers a new account: it settles which membership the shared registration flow carries, asks
 * the repository for a token built from the account details, and on success stores the details,
 * token and a Basic authorization header on that flow. The flow object is changed in place, so
 * later steps read these values from it. ERROR states from the membership load or token creation
 * return mapped error Resources; any other non-success state throws IllegalStateException.
 */
package com.mitavik.onboarding.domain.usecase.account

import android.util.Base64
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.model.OnBoardingResourceException
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase
import mappers.ResourceErrorMapper

class CreateAccountUseCase(
    private val onBoardingRepository: OnBoardingRepository,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val shouldGroupPackagesUseCase: OnBoardingShouldGroupPackagesUseCase,
    private val getOnBoardingUiCultureUseCase: GetOnBoardingUiCultureUseCase
) {
    fun createAccount(
        accountDetailsData: AccountDetailsData,
        password: String
    ): Resource<Boolean> {
        val registrationFlow = onBoardingRepository.getRegistrationFlow()
        val membership = registrationFlow.membership

        val countryConfiguration = registrationFlow.countryConfiguration

        // Without a chosen membership, fall back to the default type for the brand, client type and country
        val membershipType = membership?.membershipType ?: when (registrationFlow.brand) {
            // Example: a QUAVEMEX business client gets PRO in any country; a private client gets
            // BASIC in FR or SW and SILVER elsewhere.
            Brand.QUAVEMEX -> {
                when {
                    registrationFlow.clientType == ClientType.BUSINESS -> {
                        MembershipType.PRO
                    }
                    else -> when (countryConfiguration) {
                        CountryConfiguration.FR -> MembershipType.BASIC
                        CountryConfiguration.SW -> MembershipType.BASIC
                        else -> MembershipType.SILVER
                    }
                }
            }
            Brand.MITAVIK -> {
                MembershipType.TRANSACTIONAL
            }
            else -> null
        }

        val memberships = onBoardingRepository.getMemberships()
        when (memberships.state) {
            ResourceStatus.SUCCESS -> {
                // Prefers the entry whose type equals the resolved one, else the first entry; for
                // example, resolved SILVER with only BASIC and PRO listed picks whichever is
                // first. membershipByType is null only when the list is empty or null.
                val membershipByType = memberships.value?.firstOrNull {
                    it.membershipType == membershipType
                } ?: memberships.value?.firstOrNull()

                // Overwrites any earlier choice, so membershipType below follows this pick. It stays in
                // the flow even if token creation later fails.
                registrationFlow.membership = membershipByType
                // True only if the picked membership supports an identification whose identity
                // type is in IdentityType.supportedIdentityTypes; a null membership or list gives
                // false.
                registrationFlow.isAdditionalServicesAvailable =
                    membershipByType?.supportedIdentifications?.any {
                        IdentityType.supportedIdentityTypes.contains(it.identityType)
                    } == true
            }

            ResourceStatus.ERROR -> {
                return ResourceErrorMapper.mapError(memberships, Resource.Companion)
            }

            else -> throw IllegalStateException()
        }

        // Reads the membership just stored, so the group type is sent only when packages are
        // grouped and a membership was found.
        val membershipGroupType = if (shouldGroupPackagesUseCase.shouldGroupPackages()) {
            registrationFlow.membership?.membershipGroupType
        } else {
            null
        }

        // membershipType comes from the picked entry, not the resolved default; the two trailing
        // positional nulls fill the remaining constructor parameters in order.
        val specs = RegisterClientSpecs(
            accountDetailsData = accountDetailsData,
            password = password,
            countryConfiguration = countryConfiguration,
            membershipType = registrationFlow.membership?.membershipType,
            membershipGroupType = membershipGroupType,
            uiCultureName = getOnBoardingUiCultureUseCase.getUiCulture(),
            null,
            null
        )

        val tokenResource = onBoardingRepository.createToken(specs)

        return when (tokenResource.state) {
            ResourceStatus.SUCCESS -> {
                // A null token value or e-mail fails its !! here, as does any exception while
                // storing or invalidating, and each becomes
                // InvalidPrivateClientRegistrationDataError; fields already assigned before that
                // point stay set on the flow.
                return try {
                    val token = tokenResource.value!!
                    registrationFlow.accountDetailsData = accountDetailsData
                    registrationFlow.token = token
                    // HTTP Basic credentials built from the account e-mail and password
                    registrationFlow.basicAuthorization =
                        "Basic ${
                            Base64.encodeToString(
                                "${token.email!!}:$password"
                                    .toByteArray(), Base64.NO_WRAP
                            )
                        }"

                    invalidateResourcesUseCase.invalidate(tokenResource)

                    Resource.success(true)
                } catch (exception: Exception) {
                    Resource.error(
                        OnBoardingResourceException.InvalidPrivateClientRegistrationDataError(
                            exception
                        )
                    )
                }
            }

            // On a token error the flow's details, token and authorization are left as they were.
            ResourceStatus.ERROR -> {
                ResourceErrorMapper.mapError(tokenResource, Resource.Companion)
            }

            else -> throw IllegalStateException()
        }
    }
}
