/*
 * Creates a NewRegistrationPaymentMethodsViewModel from ten providers. Five arrive as raw
 * javax.inject.Provider and five as concrete use-case factory types, and the constructor turns all
 * ten into typed final fields. get() draws one value from each field and passes the ten values, in
 * field order, to the view model constructor, returning a new instance per call.
 */
package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase;
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase;
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.paymentmethod.CheckIfSkipPaymentMethodEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.paymentmethod.GetPaymentMethodsUseCase;
import com.mitavik.onboarding.domain.usecase.paymentmethod.UpdateSelectedPaymentMethodUseCase;
import com.mitavik.onboarding.domain.usecase.paymentmethod.UpdateSelectedPaymentMethodUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.paypal.CheckIfShowPayPalBillingAgreementUseCase;
import com.mitavik.onboarding.domain.usecase.paypal.CheckIfShowPayPalBillingAgreementUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationPaymentMethodsViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  public final javax.inject.Provider<CheckIfSkipPaymentMethodEnabledUseCase> checkIfSkipPaymentMethodEnabledUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase> markAccountRegistrationAsActiveUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<UpdateSelectedPaymentMethodUseCase> updateSelectedPaymentMethodUseCaseProvider;

  public final javax.inject.Provider<CheckIfShowPayPalBillingAgreementUseCase> checkIfShowPayPalBillingAgreementUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The five raw parameters are stored by unchecked assignment. Passing two of them in the wrong
   * order still compiles and only fails as a ClassCastException inside get().
   */
  public NewRegistrationPaymentMethodsViewModel_Factory(
      javax.inject.Provider analyticsManagerProvider,
      javax.inject.Provider getPaymentMethodsUseCaseProvider,
      javax.inject.Provider checkIfSkipPaymentMethodEnabledUseCaseProvider,
      GetIdentifyForActiveAccountUseCase_Factory getIdentifyForActiveAccountUseCaseProvider,
      MarkAccountRegistrationAsActiveUseCase_Factory markAccountRegistrationAsActiveUseCaseProvider,
      NewRegistrationUpdatePushTokenUseCase_Factory updatePushTokenUseCaseProvider,
      javax.inject.Provider getClientTypeUseCaseProvider,
      UpdateSelectedPaymentMethodUseCase_Factory updateSelectedPaymentMethodUseCaseProvider,
      CheckIfShowPayPalBillingAgreementUseCase_Factory checkIfShowPayPalBillingAgreementUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    // Storing a provider calls nothing on it, so no use case is created until get(); at this stage
    // only the casts below can fail.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.checkIfSkipPaymentMethodEnabledUseCaseProvider = checkIfSkipPaymentMethodEnabledUseCaseProvider;
    // The concrete factory is first cast to raw javax.inject.Provider, a step checked at run time
    // that throws ClassCastException if the object is not one. It is then cast to the typed
    // provider, a step that is unchecked.
    this.getIdentifyForActiveAccountUseCaseProvider = (javax.inject.Provider<GetIdentifyForActiveAccountUseCase>) (javax.inject.Provider) getIdentifyForActiveAccountUseCaseProvider;
    this.markAccountRegistrationAsActiveUseCaseProvider = (javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase>) (javax.inject.Provider) markAccountRegistrationAsActiveUseCaseProvider;
    // The same two-step cast repeats for this factory and the two after it, so each must be a
    // javax.inject.Provider, or construction stops at the first one that is not.
    this.updatePushTokenUseCaseProvider = (javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase>) (javax.inject.Provider) updatePushTokenUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.updateSelectedPaymentMethodUseCaseProvider = (javax.inject.Provider<UpdateSelectedPaymentMethodUseCase>) (javax.inject.Provider) updateSelectedPaymentMethodUseCaseProvider;
    this.checkIfShowPayPalBillingAgreementUseCaseProvider = (javax.inject.Provider<CheckIfShowPayPalBillingAgreementUseCase>) (javax.inject.Provider) checkIfShowPayPalBillingAgreementUseCaseProvider;
    // Like the other raw parameters, the coroutine context provider is only type-checked when
    // get() hands its value to the view model.
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so if a provider's get() throws, the providers after
    // it are not called and no view model is built. Each successful call returns a distinct view
    // model typed as Object.
    return new NewRegistrationPaymentMethodsViewModel(analyticsManagerProvider.get(), getPaymentMethodsUseCaseProvider.get(), checkIfSkipPaymentMethodEnabledUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), markAccountRegistrationAsActiveUseCaseProvider.get(), updatePushTokenUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), updateSelectedPaymentMethodUseCaseProvider.get(), checkIfShowPayPalBillingAgreementUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
