/*
 * Builds PreRegistrationViewModel instances from eleven dependency providers. Each provider is
 * stored once in a final field by the constructor. Every get() call asks each provider for a value
 * and passes the results into a new view model, so the factory holds no state besides the
 * providers and never reuses a view model.
 */
package com.mitavik.onboarding.ui.registration.preregistration;

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetPreRegistrationBusinessAccountsUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetPreRegistrationPrivateAccountsUseCase;
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationCreateAccountUseCase;
import com.mitavik.onboarding.domain.usecase.account.RegisterDualAccountUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetClientTypeUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Factory for {@link PreRegistrationViewModel}.
 *
 * Creates a new instance of PreRegistrationViewModel from the providers of its
 * dependencies.
 */
public final class PreRegistrationViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetPreRegistrationBusinessAccountsUseCase> preRegistrationBusinessAccountsUseCase;

  public final javax.inject.Provider<GetPreRegistrationPrivateAccountsUseCase> preRegistrationPrivateAccountsUseCase;

  public final javax.inject.Provider<GetActiveAccountUseCase> activeAccountUseCase;

  public final javax.inject.Provider<RegisterDualAccountUseCase> registerDualAccountUseCase;

  public final javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCase;

  public final javax.inject.Provider<SetClientTypeUseCase> setClientTypeUseCase;

  public final javax.inject.Provider<GetClientTypeUseCase> clientTypeUseCase;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  public final javax.inject.Provider<NewRegistrationCreateAccountUseCase> createAccountUseCase;

  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManager;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Parameters are typed providers, so a caller passing a provider of the wrong element type is
   * rejected at compile time rather than at get(). Constructor parameters, fields and get()
   * arguments all share one order, so a new dependency must be added at the same position in all
   * three and in the view model constructor.
   */
  public PreRegistrationViewModel_Factory(
      javax.inject.Provider<GetPreRegistrationBusinessAccountsUseCase> preRegistrationBusinessAccountsUseCase,
      javax.inject.Provider<GetPreRegistrationPrivateAccountsUseCase> preRegistrationPrivateAccountsUseCase,
      javax.inject.Provider<GetActiveAccountUseCase> activeAccountUseCase,
      javax.inject.Provider<RegisterDualAccountUseCase> registerDualAccountUseCase,
      javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCase,
      javax.inject.Provider<SetClientTypeUseCase> setClientTypeUseCase,
      javax.inject.Provider<GetClientTypeUseCase> clientTypeUseCase,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase,
      javax.inject.Provider<NewRegistrationCreateAccountUseCase> createAccountUseCase,
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManager,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.preRegistrationBusinessAccountsUseCase = preRegistrationBusinessAccountsUseCase;
    this.preRegistrationPrivateAccountsUseCase = preRegistrationPrivateAccountsUseCase;
    this.activeAccountUseCase = activeAccountUseCase;
    this.registerDualAccountUseCase = registerDualAccountUseCase;
    this.initRegistrationFlowUseCase = initRegistrationFlowUseCase;
    this.setClientTypeUseCase = setClientTypeUseCase;
    this.clientTypeUseCase = clientTypeUseCase;
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
    this.createAccountUseCase = createAccountUseCase;
    this.analyticsManager = analyticsManager;
    // Nothing is checked for null; a null provider is stored as is and makes get() throw
    // NullPointerException.
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Each call creates a new view model; providers are queried every time, so whether dependencies
   * are fresh or shared depends on each provider.
   */
  @Override
  public final Object get() {
    // Argument order must match PreRegistrationViewModel's constructor; clientTypeUseCase and
    // setClientTypeUseCase are distinct types, so a swap fails to compile.
    return new PreRegistrationViewModel(preRegistrationBusinessAccountsUseCase.get(), preRegistrationPrivateAccountsUseCase.get(), activeAccountUseCase.get(), registerDualAccountUseCase.get(), initRegistrationFlowUseCase.get(), setClientTypeUseCase.get(), clientTypeUseCase.get(), isFeatureEnableUseCase.get(), createAccountUseCase.get(), analyticsManager.get(), coroutineContextProvider.get());
  }
}
