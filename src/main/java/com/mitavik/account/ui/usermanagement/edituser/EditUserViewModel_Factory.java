/*
 * Builds EditUserViewModel instances from eleven injected providers, one for each dependency the
 * view model takes. The constructor only stores the providers, and nothing is resolved until get()
 * is called. Each get() call resolves every provider again and returns a new view model. Arguments
 * are passed by position, so the order used in get() has to match the EditUserViewModel
 * constructor. Adding or removing a dependency means changing the field, the constructor
 * parameter, the assignment and the get() argument together.
 */
package com.mitavik.account.ui.usermanagement.edituser;

import com.mitavik.account.domain.usecase.DeleteUserVehicleUseCase;
import com.mitavik.account.domain.usecase.GetConnectedUserVehiclesUseCase;
import com.mitavik.account.domain.usecase.usermanagement.DeleteUserUseCase;
import com.mitavik.account.domain.usecase.usermanagement.EditConnectedUserUseCase;
import com.mitavik.account.domain.usecase.utilities.GetOrderedUserIdentificationAccessMediasUseCase;
import com.mitavik.account.domain.usecase.utilities.ManageUserIdentificationAccessMediaUseCase;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Implements Dagger's raw Provider interface, so get() is typed as Object and whoever calls it
 * must cast the result to EditUserViewModel.
 */
public final class EditUserViewModel_Factory implements Provider {
  /**
   * Supplies the coroutine context source passed first to the view model; like every field here it
   * is set once in the constructor and, within this class, read only by get().
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> availableCountriesPrefixesUseCaseProvider;

  public final javax.inject.Provider<SyncVehiclesUseCase> syncVehiclesUseCaseProvider;

  public final javax.inject.Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider;

  public final javax.inject.Provider<GetConnectedUserVehiclesUseCase> getConnectedUserVehiclesUseCaseProvider;

  public final javax.inject.Provider<GetOrderedUserIdentificationAccessMediasUseCase> getOrderedUserIdentificationAccessMediasUseCaseProvider;

  public final javax.inject.Provider<ManageUserIdentificationAccessMediaUseCase> manageUserIdentificationAccessMediaUseCaseProvider;

  public final javax.inject.Provider<DeleteUserVehicleUseCase> deleteUserVehicleUseCaseProvider;

  public final javax.inject.Provider<EditConnectedUserUseCase> editConnectedUserUseCaseProvider;

  public final javax.inject.Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  /**
   * No null checks are made here, so a null provider is only noticed later, as a
   * NullPointerException when get() reaches it.
   */
  public EditUserViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> availableCountriesPrefixesUseCaseProvider,
      javax.inject.Provider<SyncVehiclesUseCase> syncVehiclesUseCaseProvider,
      javax.inject.Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      javax.inject.Provider<GetConnectedUserVehiclesUseCase> getConnectedUserVehiclesUseCaseProvider,
      javax.inject.Provider<GetOrderedUserIdentificationAccessMediasUseCase> getOrderedUserIdentificationAccessMediasUseCaseProvider,
      javax.inject.Provider<ManageUserIdentificationAccessMediaUseCase> manageUserIdentificationAccessMediaUseCaseProvider,
      javax.inject.Provider<DeleteUserVehicleUseCase> deleteUserVehicleUseCaseProvider,
      javax.inject.Provider<EditConnectedUserUseCase> editConnectedUserUseCaseProvider,
      javax.inject.Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.availableCountriesPrefixesUseCaseProvider = availableCountriesPrefixesUseCaseProvider;
    this.syncVehiclesUseCaseProvider = syncVehiclesUseCaseProvider;
    this.getVehiclesUseCaseProvider = getVehiclesUseCaseProvider;
    this.getConnectedUserVehiclesUseCaseProvider = getConnectedUserVehiclesUseCaseProvider;
    this.getOrderedUserIdentificationAccessMediasUseCaseProvider = getOrderedUserIdentificationAccessMediasUseCaseProvider;
    this.manageUserIdentificationAccessMediaUseCaseProvider = manageUserIdentificationAccessMediaUseCaseProvider;
    this.deleteUserVehicleUseCaseProvider = deleteUserVehicleUseCaseProvider;
    this.editConnectedUserUseCaseProvider = editConnectedUserUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
  }

  /**
   * Each call builds a new view model; whether the use cases inside it are shared between calls is
   * decided by the providers passed in, not by this class.
   */
  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order; if,
    // say, the fifth provider throws, the last six are never asked and no view model is created.
    return new EditUserViewModel(coroutineContextProvider.get(), availableCountriesPrefixesUseCaseProvider.get(), syncVehiclesUseCaseProvider.get(), getVehiclesUseCaseProvider.get(), getConnectedUserVehiclesUseCaseProvider.get(), getOrderedUserIdentificationAccessMediasUseCaseProvider.get(), manageUserIdentificationAccessMediaUseCaseProvider.get(), deleteUserVehicleUseCaseProvider.get(), editConnectedUserUseCaseProvider.get(), deleteUserUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get());
  }
}
