/*
 * Creates a NetworkRepositoryImpl from a NetworkStatusCheck and a Context. Here the Context comes
 * from the module instance rather than from a provider.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.network.status.NetworkStatusCheck
import com.mitavik.core.repository.network.NetworkRepositoryImpl
import dagger.internal.Provider

public class RepositoryModule_ProvideNetworkRepositoryFactory(
  `module`: RepositoryModule,
  networkStatusCheckProvider: Provider<NetworkStatusCheck>
) : Provider<NetworkRepositoryImpl> {
  @JvmField public val `module`: RepositoryModule = module
  @JvmField public val networkStatusCheckProvider: javax.inject.Provider<NetworkStatusCheck> =
      networkStatusCheckProvider

  override public fun get(): NetworkRepositoryImpl {
    val networkStatusCheck = networkStatusCheckProvider.get()
    // module.context is read on each call, so the repository gets whatever context the module
    // holds at that moment.
    return NetworkRepositoryImpl(module.context, networkStatusCheck)
  }
}
