/*
 * Turns the injected Retrofit into an OnBoardingApi implementation; each get calls Retrofit.create
 * again for the interface class.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.onboarding.repository.datasource.remote.OnBoardingApi
import dagger.internal.Provider
import retrofit2.Retrofit

class OnBoardingModule_ProvideOnBoardingApiFactory(
    private val module: OnBoardingModule,
    private val retrofitProvider: javax.inject.Provider<Retrofit>,
) : Provider<OnBoardingApi> {
  public override fun get(): OnBoardingApi = retrofitProvider.get().create(OnBoardingApi::class.java)
}
