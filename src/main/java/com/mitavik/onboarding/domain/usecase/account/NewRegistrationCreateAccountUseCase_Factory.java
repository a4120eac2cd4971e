/*
 * Assembles NewRegistrationCreateAccountUseCase from six other use cases rather than from
 * repositories: registration identify lookup, new-registration account storing, push-token update,
 * account activation, active-account identify lookup and guest-mode user-property update. The
 * factory keeps one provider per collaborator and resolves them all inside get, so building the
 * factory triggers no lookup. Each get returns a separate use case instance.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase;

import dagger.internal.Provider;

public final class NewRegistrationCreateAccountUseCase_Factory implements Provider<NewRegistrationCreateAccountUseCase> {
  private final javax.inject.Provider<GetRegistrationIdentifyUseCase> getRegistrationIdentifyUseCaseProvider;

  private final javax.inject.Provider<NewRegistrationStoreAccountUseCase> newRegistrationStoreAccountUseCaseProvider;

  /**
   * This push-token use case comes from the onboarding package. It is not the core account
   * UpdatePushTokenUseCase that ResetPasswordUseCase_Factory takes.
   */
  private final javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  private final javax.inject.Provider<SetAccountActiveUseCase> setAccountActiveUseCaseProvider;

  private final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  private final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider;

  /**
   * The providers are stored as given, with no null check. A null one only fails later, when get
   * dereferences it.
   */
  public NewRegistrationCreateAccountUseCase_Factory(
      javax.inject.Provider<GetRegistrationIdentifyUseCase> getRegistrationIdentifyUseCaseProvider,
      javax.inject.Provider<NewRegistrationStoreAccountUseCase> newRegistrationStoreAccountUseCaseProvider,
      javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase> updatePushTokenUseCaseProvider,
      javax.inject.Provider<SetAccountActiveUseCase> setAccountActiveUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider) {
    this.getRegistrationIdentifyUseCaseProvider = getRegistrationIdentifyUseCaseProvider;
    this.newRegistrationStoreAccountUseCaseProvider = newRegistrationStoreAccountUseCaseProvider;
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    this.setAccountActiveUseCaseProvider = setAccountActiveUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.updateGuestModeUserPropertiesUseCaseProvider = updateGuestModeUserPropertiesUseCaseProvider;
  }

  @Override
  public NewRegistrationCreateAccountUseCase get() {
    // The six providers are asked in declaration order, left to right, as Java evaluates
    // arguments. If one provider throws, the remaining ones are not asked and no use case is
    // returned.
    return new NewRegistrationCreateAccountUseCase(getRegistrationIdentifyUseCaseProvider.get(), newRegistrationStoreAccountUseCaseProvider.get(), updatePushTokenUseCaseProvider.get(), setAccountActiveUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), updateGuestModeUserPropertiesUseCaseProvider.get());
  }
}
