/*
 * Registers a client with the details, password and one-time code entered during onboarding, then
 * records the outcome in the registration flow. It builds the registration specs from the flow's
 * country and membership type plus the UI culture. The client type is sent only when the B2B
 * registration feature is on. On success it stores the details, the token and a Basic
 * authorization header on the flow, then invalidates cached resources. Errors from the call are
 * mapped by ResourceErrorMapper, and an exception while storing a success becomes an
 * invalid-registration-data error.
 */
package com.mitavik.onboarding.domain.usecase.account

import android.util.Base64
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.model.OnBoardingResourceException
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase
import mappers.ResourceErrorMapper

class NewRegistrationStartSessionUseCase internal constructor(
    private val onBoardingRepository: OnBoardingRepository,
    private val invalidateResourcesUseCase: InvalidateResourcesUseCase,
    private val getOnBoardingUiCultureUseCase: GetOnBoardingUiCultureUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun execute(
        accountDetailsData: AccountDetailsData,
        password: String,
        otp: String
    ): Resource<Boolean> =
        with(onBoardingRepository) {
            // Success writes its data into this flow object instead of returning it.
            val registrationFlow = getRegistrationFlow()
            val specs = RegisterClientSpecs(
                accountDetailsData,
                password,
                registrationFlow.countryConfiguration,
                registrationFlow.membership?.membershipType,
                null,
                getOnBoardingUiCultureUseCase.getUiCulture(),
                null,
                null
            )

            // With the feature off, clientType is null whatever the repository holds.
            val clientType =
                if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EPIC_B2B_REGISTRATION))
                    getClientType()
                else
                    null

            with(registerClient(specs, otp, clientType)) {
                return@with when (state) {
                    ResourceStatus.SUCCESS -> {
                        try {
                            // A success with a null value throws here and is caught, which yields
                            // the invalid-data error instead of a crash.
                            val token = value!!
                            registrationFlow.accountDetailsData = accountDetailsData
                            registrationFlow.token = token
                            val encoded =
                                "${accountDetailsData.email}:$password".toByteArray()

                            registrationFlow.basicAuthorization =
                                "Basic ${Base64.encodeToString(encoded, Base64.NO_WRAP)}"

                            Resource.success(true).also {
                                // Invalidation runs only after the success result is built, and it
                                // receives the raw registration response.
                                invalidateResourcesUseCase.invalidate(this)
                            }
                        } catch (ex: Exception) {
                            Resource.error(
                                OnBoardingResourceException.InvalidPrivateClientRegistrationDataError(
                                    ex
                                )
                            )
                        }
                    }

                    // Any state other than success or error throws IllegalStateException.
                    ResourceStatus.ERROR -> ResourceErrorMapper.mapError(this, Resource)
                    else -> throw IllegalStateException()
                }
            }
        }
}
