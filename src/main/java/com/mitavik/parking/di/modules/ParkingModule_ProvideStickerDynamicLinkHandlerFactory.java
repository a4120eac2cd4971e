/*
 * Supplies a StickerDynamicLinkHandler constructed directly with no call into the module, so each
 * get() returns a new instance.
 */
package com.mitavik.parking.di.modules;

import com.mitavik.parking.ui.pdp.component.dynamiclinks.StickerDynamicLinkHandler;

import dagger.internal.Provider;

public final class ParkingModule_ProvideStickerDynamicLinkHandlerFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideStickerDynamicLinkHandlerFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new StickerDynamicLinkHandler();
    }

}
