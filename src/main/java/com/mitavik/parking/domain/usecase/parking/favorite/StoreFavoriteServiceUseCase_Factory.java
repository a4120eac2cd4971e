/*
 * Supplies StoreFavoriteServiceUseCase instances from account repository, parking repository and
 * shortcut service providers captured once in the constructor, the same dependency set that the
 * delete-favorite factory uses.
 */
package com.mitavik.parking.domain.usecase.parking.favorite;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.service.shortcut.ShortcutService;

import dagger.internal.Provider;

public final class StoreFavoriteServiceUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<ShortcutService> shortcutServiceProvider;

  public StoreFavoriteServiceUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider,
      javax.inject.Provider<ShortcutService> shortcutServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
  }

  @Override
  public StoreFavoriteServiceUseCase get() {
    // Nothing is cached: each get builds a new use case and pulls one value from each provider.
    // The values are passed positionally and must keep the account, parking, shortcut order of the
    // use case constructor.
    return new StoreFavoriteServiceUseCase(accountRepositoryProvider.get(), parkingRepositoryProvider.get(), shortcutServiceProvider.get());
  }
}
