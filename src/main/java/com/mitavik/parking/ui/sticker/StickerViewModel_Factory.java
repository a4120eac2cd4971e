/*
 * Creates a StickerViewModel for Dagger from three providers: the sticker download-URL use case,
 * the guest-mode check and the parking analytics manager. The constructor only stores them. Each
 * get() call asks them in that order and hands the three results to a new view model, with no
 * caching between calls.
 */
package com.mitavik.parking.ui.sticker;

import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.parking.domain.usecase.parking.GetStickerDownloadUrlUseCase;
import com.mitavik.parking.domain.usecase.parking.GetStickerDownloadUrlUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class StickerViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetStickerDownloadUrlUseCase> getStickerDownloadUrlUseCaseProvider;

  public final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public StickerViewModel_Factory(
      GetStickerDownloadUrlUseCase_Factory getStickerDownloadUrlUseCaseProvider,
      javax.inject.Provider checkIfGuestModeActiveUseCaseProvider,
      javax.inject.Provider parkingAnalyticsManagerProvider) {
    // The concrete use-case factory is widened to a typed Provider by casting through the raw
    // type; the cast throws if the object is not a javax.inject.Provider.
    this.getStickerDownloadUrlUseCaseProvider = (javax.inject.Provider<GetStickerDownloadUrlUseCase>) (javax.inject.Provider) getStickerDownloadUrlUseCaseProvider;
    this.checkIfGuestModeActiveUseCaseProvider = checkIfGuestModeActiveUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new StickerViewModel(getStickerDownloadUrlUseCaseProvider.get(), checkIfGuestModeActiveUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
