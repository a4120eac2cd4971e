/*
 * Builds InviteUserViewModel instances from nine injected providers, storing them at construction
 * and resolving all of them into a new view model on each get() call. Arguments go by position, so
 * the order in get() must match the InviteUserViewModel constructor. Here the country-prefix
 * provider comes last, unlike its second place in the edit-user factory, because each factory
 * follows the parameter order of its own view model.
 */
package com.mitavik.account.ui.usermanagement.inviteuser;

import com.mitavik.account.domain.usecase.GetUserFeeUseCase;
import com.mitavik.account.domain.usecase.usermanagement.CheckInviteUserUseCase;
import com.mitavik.account.domain.usecase.usermanagement.DeleteUserUseCase;
import com.mitavik.account.domain.usecase.usermanagement.EditConnectedUserUseCase;
import com.mitavik.account.domain.usecase.usermanagement.InviteUserUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Uses the raw Dagger Provider interface, so get() returns Object and the caller must cast it to
 * InviteUserViewModel.
 */
public final class InviteUserViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetUserFeeUseCase> getUserFeeUseCaseProvider;

  public final javax.inject.Provider<CheckInviteUserUseCase> checkInviteUserUseCaseProvider;

  public final javax.inject.Provider<InviteUserUseCase> inviteUserUseCaseProvider;

  public final javax.inject.Provider<EditConnectedUserUseCase> editConnectedUserUseCaseProvider;

  public final javax.inject.Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider;

  /**
   * Last in the argument list, so in get() it is resolved only after the eight other providers
   * have returned.
   */
  public final javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> availableCountriesPrefixesUseCaseProvider;

  /**
   * Stores the nine providers as given, with no null checks, so a null one only fails as a
   * NullPointerException inside get().
   */
  public InviteUserViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetUserFeeUseCase> getUserFeeUseCaseProvider,
      javax.inject.Provider<CheckInviteUserUseCase> checkInviteUserUseCaseProvider,
      javax.inject.Provider<InviteUserUseCase> inviteUserUseCaseProvider,
      javax.inject.Provider<EditConnectedUserUseCase> editConnectedUserUseCaseProvider,
      javax.inject.Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider,
      javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> availableCountriesPrefixesUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserFeeUseCaseProvider = getUserFeeUseCaseProvider;
    this.checkInviteUserUseCaseProvider = checkInviteUserUseCaseProvider;
    this.inviteUserUseCaseProvider = inviteUserUseCaseProvider;
    this.editConnectedUserUseCaseProvider = editConnectedUserUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.getActiveAccountWithUserProfileUseCaseProvider = getActiveAccountWithUserProfileUseCaseProvider;
    this.availableCountriesPrefixesUseCaseProvider = availableCountriesPrefixesUseCaseProvider;
  }

  /**
   * Returns a new view model on every call; any reuse of the use cases across calls depends on how
   * the passed providers are bound.
   */
  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so a provider that throws stops every provider after
    // it from being called, and no view model is returned.
    return new InviteUserViewModel(coroutineContextProvider.get(), getUserFeeUseCaseProvider.get(), checkInviteUserUseCaseProvider.get(), inviteUserUseCaseProvider.get(), editConnectedUserUseCaseProvider.get(), deleteUserUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), getActiveAccountWithUserProfileUseCaseProvider.get(), availableCountriesPrefixesUseCaseProvider.get());
  }
}
