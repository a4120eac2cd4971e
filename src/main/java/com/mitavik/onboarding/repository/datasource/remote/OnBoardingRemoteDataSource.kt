package com.mitavik.onboarding.repository.datasource.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.error.executeResourceCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnBoardingRemoteDataSource(
	private val api: OnBoardingApi,
	private val analyticsProvider: SmartProxyAnalyticsProvider
) {

	/**
	 * The flow is cold: the API call runs only when collected, and again for every new collector,
	 * each time emitting exactly one Resource.
	 */
	fun requestNewPhoneVerificationCode(
		phoneNumber: String,
		email: String,
		password: String,
		type: ClientType?
	): Flow<Resource<Unit>> = flow {
		emit(
			executeResourceCall {
				api.requestNewPhoneVerificationCode(phoneNumber, email, password, type)
			}
		)
	}
}
