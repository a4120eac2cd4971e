/*
 * Builds ValroDexViewModel instances from nine dependency providers. Three of them arrive as
 * concrete factory objects and are cast to typed providers; the other six arrive as raw providers.
 * All nine are stored in final fields. Each get() call pulls one value from every provider and
 * passes them to a new view model, in the same order as the fields.
 */
package com.mitavik.onboarding.ui.registration.valrodex;

import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.di.modules.OnBoardingModule_ProvideValroDexInfoUiModelMapperFactory;
import com.mitavik.onboarding.domain.usecase.country.GetSelectedCountryUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.valrodex.ConfirmUserInfoUseCase;
import com.mitavik.onboarding.domain.usecase.valrodex.ConfirmUserInfoUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.valrodex.GetValroDexInfoUseCase;
import com.mitavik.onboarding.domain.usecase.valrodex.GetValroDexInfoUseCase_Factory;
import com.mitavik.onboarding.ui.registration.valrodex.model.ValroDexInfoUiModelMapper;

import dagger.internal.Provider;

/**
 * Factory for {@link ValroDexViewModel}.
 *
 * Creates a new instance of ValroDexViewModel from the providers of its
 * dependencies.
 */
public final class ValroDexViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetValroDexInfoUseCase> valroDexInfoUseCase;

  public final javax.inject.Provider<GetSelectedCountryUseCase> selectedCountryUseCase;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> activeAccountWithUserProfileUseCase;

  public final javax.inject.Provider<ValroDexInfoUiModelMapper> valroDexInfoUiModelMapper;

  public final javax.inject.Provider<GetDetachedRegistrationModelUseCase> detachedRegistrationModelUseCase;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCase;

  public final javax.inject.Provider<ConfirmUserInfoUseCase> confirmUserInfoUseCase;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Three parameters are concrete factory types rather than providers, and six are raw providers.
   * Those six are assigned without type checks, so a mismatched provider surfaces only as
   * ClassCastException when get() passes its value to the view model.
   */
  public ValroDexViewModel_Factory(
      GetValroDexInfoUseCase_Factory valroDexInfoUseCase,
      javax.inject.Provider selectedCountryUseCase,
      javax.inject.Provider activeAccountWithUserProfileUseCase,
      OnBoardingModule_ProvideValroDexInfoUiModelMapperFactory valroDexInfoUiModelMapper,
      javax.inject.Provider detachedRegistrationModelUseCase,
      javax.inject.Provider updateDetachedRegistrationModelUseCase,
      ConfirmUserInfoUseCase_Factory confirmUserInfoUseCase,
      javax.inject.Provider isFeatureEnableUseCase,
      javax.inject.Provider coroutineContextProvider) {
    // The cast to raw javax.inject.Provider is checked at runtime and fails here if the factory
    // does not implement it. The cast to the typed Provider is unchecked. The same pattern applies
    // to the mapper and confirm-info factories below.
    this.valroDexInfoUseCase = (javax.inject.Provider<GetValroDexInfoUseCase>) (javax.inject.Provider) valroDexInfoUseCase;
    this.selectedCountryUseCase = selectedCountryUseCase;
    this.activeAccountWithUserProfileUseCase = activeAccountWithUserProfileUseCase;
    this.valroDexInfoUiModelMapper = (javax.inject.Provider<ValroDexInfoUiModelMapper>) (javax.inject.Provider) valroDexInfoUiModelMapper;
    this.detachedRegistrationModelUseCase = detachedRegistrationModelUseCase;
    this.updateDetachedRegistrationModelUseCase = updateDetachedRegistrationModelUseCase;
    this.confirmUserInfoUseCase = (javax.inject.Provider<ConfirmUserInfoUseCase>) (javax.inject.Provider) confirmUserInfoUseCase;
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Every call builds a new view model, and nothing from earlier calls is cached.
   */
  @Override
  public final Object get() {
    // Argument order must match ValroDexViewModel's constructor, which here equals both the field
    // order and this factory's constructor order. A null provider would throw NullPointerException
    // at this point.
    return new ValroDexViewModel(valroDexInfoUseCase.get(), selectedCountryUseCase.get(), activeAccountWithUserProfileUseCase.get(), valroDexInfoUiModelMapper.get(), detachedRegistrationModelUseCase.get(), updateDetachedRegistrationModelUseCase.get(), confirmUserInfoUseCase.get(), isFeatureEnableUseCase.get(), coroutineContextProvider.get());
  }
}
