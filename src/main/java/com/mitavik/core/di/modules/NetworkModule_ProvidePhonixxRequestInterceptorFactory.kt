/*
 * Builds a new PhonixxRequestInterceptor on each get() call and fills in its two repository
 * properties after construction instead of through a constructor.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.network.PhonixxRequestInterceptor
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class NetworkModule_ProvidePhonixxRequestInterceptorFactory(
  val `module`: NetworkModule,
  val accountRepositoryProvider: javax.inject.Provider<AccountRepository>,
  val configurationRepositoryProvider: javax.inject.Provider<ConfigurationRepository>
) : Provider<PhonixxRequestInterceptor> {
  override fun get(): PhonixxRequestInterceptor {
    // DoubleCheck.lazy wraps the provider, so the account repository is looked up on first use and
    // then cached. The configuration repository on the next line is fetched right away.
    val accountRepository = DoubleCheck.lazy(accountRepositoryProvider)
    val configurationRepository = configurationRepositoryProvider.get()
    val interceptor = PhonixxRequestInterceptor()
    interceptor.accountRepository = accountRepository
    interceptor.configurationRepository = configurationRepository
    return interceptor
  }
}
