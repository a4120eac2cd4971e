/*
 * Supplies PhoneNumberInputViewModel instances to Dagger. The constructor stores five providers,
 * four of them given as raw types and the request-code use case as its concrete factory. get()
 * then resolves all five in order and passes them to a new view model, so each call yields a
 * separate instance.
 */
package com.mitavik.account.ui.mobileverification.input;

import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase;
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase;
import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberInputViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> getAvailableCountriesPrefixesUseCaseProvider;

  public final javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public final javax.inject.Provider<PhoneValidatorUseCase> phoneValidatorUseCaseProvider;

  public final javax.inject.Provider<PhoneVerificationRequestCodeUseCase> phoneVerificationRequestCodeUseCaseProvider;

  // Because the parameters are raw or concrete types, the generic field types are not checked
  // here; a mismatched provider is stored without error and surfaces as a ClassCastException only
  // when get() resolves it.
  public PhoneNumberInputViewModel_Factory(
      javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider getAvailableCountriesPrefixesUseCaseProvider,
      javax.inject.Provider getUserProfileUseCaseProvider,
      javax.inject.Provider phoneValidatorUseCaseProvider,
      PhoneVerificationRequestCodeUseCase_Factory phoneVerificationRequestCodeUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getAvailableCountriesPrefixesUseCaseProvider = getAvailableCountriesPrefixesUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.phoneValidatorUseCaseProvider = phoneValidatorUseCaseProvider;
    // Casting first to raw Provider and then to the typed Provider lets the concrete factory be
    // assigned to the field; the cast is unchecked.
    this.phoneVerificationRequestCodeUseCaseProvider = (javax.inject.Provider<PhoneVerificationRequestCodeUseCase>) (javax.inject.Provider) phoneVerificationRequestCodeUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the view model's constructor: coroutine context, country prefixes, user
    // profile, phone validator, then the request-code use case.
    return new PhoneNumberInputViewModel(coroutineContextProvider.get(), getAvailableCountriesPrefixesUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), phoneValidatorUseCaseProvider.get(), phoneVerificationRequestCodeUseCaseProvider.get());
  }
}
