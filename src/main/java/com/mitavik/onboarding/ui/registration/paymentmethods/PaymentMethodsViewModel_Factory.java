/*
 * Builds a PaymentMethodsViewModel from ten dependency providers. The constructor takes five of
 * them as raw javax.inject.Provider and five as concrete use-case factory classes, then stores all
 * ten in typed fields. get() later resolves the ten providers in field order and passes the
 * results to a new view model. The factory keeps no state beyond the final provider fields, so one
 * instance can serve any number of get() calls.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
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

/**
 * The fields are public and final and are written once by the constructor. They hold providers
 * rather than values, so the dependency lookup is deferred until each get() call.
 */
public final class PaymentMethodsViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetPaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  public final javax.inject.Provider<CheckIfSkipPaymentMethodEnabledUseCase> skipPaymentMethodEnabledUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase> markAccountRegistrationAsActiveUseCaseProvider;

  public final javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> clientTypeUseCaseProvider;

  public final javax.inject.Provider<UpdateSelectedPaymentMethodUseCase> updateSelectedPaymentMethodUseCaseProvider;

  public final javax.inject.Provider<CheckIfShowPayPalBillingAgreementUseCase> showPayPalBillingAgreementUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The raw parameters are assigned to the generic fields by unchecked conversion. A provider of
   * the wrong element type is therefore accepted here and only shows up when get() passes its
   * value to the view model constructor.
   */
  public PaymentMethodsViewModel_Factory(
      javax.inject.Provider onBoardingAnalyticsManagerProvider,
      javax.inject.Provider paymentMethodsUseCaseProvider,
      javax.inject.Provider skipPaymentMethodEnabledUseCaseProvider,
      GetIdentifyForActiveAccountUseCase_Factory identifyForActiveAccountUseCaseProvider,
      MarkAccountRegistrationAsActiveUseCase_Factory markAccountRegistrationAsActiveUseCaseProvider,
      UpdatePushTokenUseCase_Factory updatePushTokenUseCaseProvider,
      javax.inject.Provider clientTypeUseCaseProvider,
      UpdateSelectedPaymentMethodUseCase_Factory updateSelectedPaymentMethodUseCaseProvider,
      CheckIfShowPayPalBillingAgreementUseCase_Factory showPayPalBillingAgreementUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.skipPaymentMethodEnabledUseCaseProvider = skipPaymentMethodEnabledUseCaseProvider;
    // The concrete factory is first cast to the raw interface, which is checked at run time and
    // throws ClassCastException if the object is not a javax.inject.Provider. It is then cast to
    // the parameterized type, whose element type is not checked. The same two-step cast is
    // repeated for the other four factory-typed parameters.
    this.identifyForActiveAccountUseCaseProvider = (javax.inject.Provider<GetIdentifyForActiveAccountUseCase>) (javax.inject.Provider) identifyForActiveAccountUseCaseProvider;
    this.markAccountRegistrationAsActiveUseCaseProvider = (javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase>) (javax.inject.Provider) markAccountRegistrationAsActiveUseCaseProvider;
    this.updatePushTokenUseCaseProvider = (javax.inject.Provider<UpdatePushTokenUseCase>) (javax.inject.Provider) updatePushTokenUseCaseProvider;
    this.clientTypeUseCaseProvider = clientTypeUseCaseProvider;
    this.updateSelectedPaymentMethodUseCaseProvider = (javax.inject.Provider<UpdateSelectedPaymentMethodUseCase>) (javax.inject.Provider) updateSelectedPaymentMethodUseCaseProvider;
    this.showPayPalBillingAgreementUseCaseProvider = (javax.inject.Provider<CheckIfShowPayPalBillingAgreementUseCase>) (javax.inject.Provider) showPayPalBillingAgreementUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed in field order, and Java evaluates them left to right. If one provider
    // throws, the providers after it are not called and no view model is returned. For example, a
    // failure in updatePushTokenUseCaseProvider.get(), the sixth call, leaves the last four
    // providers untouched.
    return new PaymentMethodsViewModel(onBoardingAnalyticsManagerProvider.get(), paymentMethodsUseCaseProvider.get(), skipPaymentMethodEnabledUseCaseProvider.get(), identifyForActiveAccountUseCaseProvider.get(), markAccountRegistrationAsActiveUseCaseProvider.get(), updatePushTokenUseCaseProvider.get(), clientTypeUseCaseProvider.get(), updateSelectedPaymentMethodUseCaseProvider.get(), showPayPalBillingAgreementUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
