/*
 * get() builds a fresh BookingPaymentDynamicLinkHandler on every call without calling into the
 * module, so nothing is null-checked.
 */
package com.mitavik.parking.di.modules;

import com.mitavik.parking.ui.booking.dynamiclinks.BookingPaymentDynamicLinkHandler;

import dagger.internal.Provider;

public final class ParkingModule_ProvideBookingPaymentDynamicLinkHandlerFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideBookingPaymentDynamicLinkHandlerFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new BookingPaymentDynamicLinkHandler();
    }

}
