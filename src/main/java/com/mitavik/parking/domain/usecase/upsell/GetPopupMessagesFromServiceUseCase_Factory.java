/*
 * Hands out one shared GetPopupMessagesFromServiceUseCase instance, and create() returns one
 * shared factory, as the use case takes no dependencies here.
 */
package com.mitavik.parking.domain.usecase.upsell;

import dagger.internal.Provider;

public final class GetPopupMessagesFromServiceUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return GetPopupMessagesFromServiceUseCase.INSTANCE;
  }

  public static GetPopupMessagesFromServiceUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so create() and getInstance() return the same
     * factory every time.
     */
    private static final GetPopupMessagesFromServiceUseCase_Factory INSTANCE = new GetPopupMessagesFromServiceUseCase_Factory();

    public static GetPopupMessagesFromServiceUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
