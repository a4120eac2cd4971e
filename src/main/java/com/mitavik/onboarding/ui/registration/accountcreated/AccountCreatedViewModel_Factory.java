/*
 * Builds AccountCreatedViewModel instances on demand for Dagger. The constructor stores nine
 * providers, one for each dependency of the view model. Each get() call then pulls one value from
 * every provider and passes them, in constructor order, to a new view model. Nothing is resolved
 * until get() runs, and every call makes a fresh view model, so whether two view models share a
 * dependency is decided by the providers passed in.
 */
package com.mitavik.onboarding.ui.registration.accountcreated;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckIfAccountIsActiveUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckIfAccountIsActiveUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase;
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.paypal.StorePayPalUseCase;
import com.mitavik.onboarding.domain.usecase.paypal.StorePayPalUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * The raw Provider interface, the raw parameters assigned to typed fields, and the casts from
 * factory types all raise raw and unchecked warnings, which this annotation silences; the compiler
 * does not type-check those assignments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountCreatedViewModel_Factory implements Provider {
  // Each field holds a provider rather than an instance, so its dependency is fetched lazily, once
  // per get() call.
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase> markAccountRegistrationAsActiveUseCaseProvider;

  public final javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<StorePayPalUseCase> storePayPalUseCaseProvider;

  public final javax.inject.Provider<SetAccountActiveUseCase> setAccountActiveUseCaseProvider;

  public final javax.inject.Provider<CheckIfAccountIsActiveUseCase> checkIfAccountIsActiveUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  // Nothing here checks for null or element type, so a bad provider only shows up when get() runs,
  // as a NullPointerException or a ClassCastException.
  public AccountCreatedViewModel_Factory(javax.inject.Provider analyticsManagerProvider,
      GetIdentifyForActiveAccountUseCase_Factory getIdentifyForActiveAccountUseCaseProvider,
      MarkAccountRegistrationAsActiveUseCase_Factory markAccountRegistrationAsActiveUseCaseProvider,
      UpdatePushTokenUseCase_Factory updatePushTokenUseCaseProvider,
      javax.inject.Provider getClientTypeUseCaseProvider,
      StorePayPalUseCase_Factory storePayPalUseCaseProvider,
      SetAccountActiveUseCase_Factory setAccountActiveUseCaseProvider,
      CheckIfAccountIsActiveUseCase_Factory checkIfAccountIsActiveUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    // Casting a factory object to the raw Provider interface assumes it implements that interface;
    // if it does not, construction fails with ClassCastException.
    this.getIdentifyForActiveAccountUseCaseProvider = (javax.inject.Provider) getIdentifyForActiveAccountUseCaseProvider;
    this.markAccountRegistrationAsActiveUseCaseProvider = (javax.inject.Provider) markAccountRegistrationAsActiveUseCaseProvider;
    this.updatePushTokenUseCaseProvider = (javax.inject.Provider) updatePushTokenUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.storePayPalUseCaseProvider = (javax.inject.Provider) storePayPalUseCaseProvider;
    this.setAccountActiveUseCaseProvider = (javax.inject.Provider) setAccountActiveUseCaseProvider;
    this.checkIfAccountIsActiveUseCaseProvider = (javax.inject.Provider) checkIfAccountIsActiveUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The return type is Object because the implemented Provider is raw, so callers must cast. The
    // fields are generically typed, so a provider that yields the wrong type fails on this line
    // rather than at construction.
    return new AccountCreatedViewModel(analyticsManagerProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), markAccountRegistrationAsActiveUseCaseProvider.get(), updatePushTokenUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), storePayPalUseCaseProvider.get(), setAccountActiveUseCaseProvider.get(), checkIfAccountIsActiveUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
