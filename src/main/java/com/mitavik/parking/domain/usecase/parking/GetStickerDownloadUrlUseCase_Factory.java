/*
 * Supplies GetStickerDownloadUrlUseCase instances, which take no dependencies. It also exposes one
 * shared factory through a nested holder class.
 */
package com.mitavik.parking.domain.usecase.parking;

import dagger.internal.Provider;

public final class GetStickerDownloadUrlUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new GetStickerDownloadUrlUseCase();
  }

  public static GetStickerDownloadUrlUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Java initializes this holder class only when instance() is first called, so INSTANCE is
   * created lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final GetStickerDownloadUrlUseCase_Factory INSTANCE = new GetStickerDownloadUrlUseCase_Factory();

    public static GetStickerDownloadUrlUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
