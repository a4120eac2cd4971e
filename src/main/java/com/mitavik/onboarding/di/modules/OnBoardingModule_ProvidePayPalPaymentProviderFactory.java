/*
 * Hands out a new PayPalPaymentProviderImpl on each get call, constructed directly with no
 * dependencies and without calling the stored module.
 */
package com.mitavik.onboarding.di.modules;

import com.mitavik.core.service.paypal.PayPalPaymentProviderImpl;

import dagger.internal.Provider;

public final class OnBoardingModule_ProvidePayPalPaymentProviderFactory implements Provider {
    public final OnBoardingModule module;

    public OnBoardingModule_ProvidePayPalPaymentProviderFactory(OnBoardingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new PayPalPaymentProviderImpl();
    }
}
