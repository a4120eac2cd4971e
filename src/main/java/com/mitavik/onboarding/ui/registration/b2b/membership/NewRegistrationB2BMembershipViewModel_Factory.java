/*
 * Supplies NewRegistrationB2BMembershipViewModel instances from six stored providers. The
 * constructor keeps the providers without calling them. get() then resolves each one and passes
 * the six results, in constructor order, to the view model, returning a new instance on every
 * call. Because the class implements the raw Provider type, get() is typed as Object and callers
 * cast the result.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership;

import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.ShouldOpenB2BDualLinkScreenUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.GetNewRegistrationMembershipsUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationB2BMembershipViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetNewRegistrationMembershipsUseCase> getNewRegistrationMembershipsUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<ShouldOpenB2BDualLinkScreenUseCase> shouldOpenB2BDualLinkScreenUseCaseProvider;

  public final javax.inject.Provider<MembershipUiModelMapper> membershipUiModelMapperProvider;

  /**
   * The analytics provider sits fifth here, after the mapper, because the positions in get()
   * follow this view model's own parameter list.
   */
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * No null checks are made. A missing provider fails only at get() time, with a
   * NullPointerException.
   */
  public NewRegistrationB2BMembershipViewModel_Factory(
      javax.inject.Provider<GetNewRegistrationMembershipsUseCase> getNewRegistrationMembershipsUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
      javax.inject.Provider<ShouldOpenB2BDualLinkScreenUseCase> shouldOpenB2BDualLinkScreenUseCaseProvider,
      javax.inject.Provider<MembershipUiModelMapper> membershipUiModelMapperProvider,
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.getNewRegistrationMembershipsUseCaseProvider = getNewRegistrationMembershipsUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.shouldOpenB2BDualLinkScreenUseCaseProvider = shouldOpenB2BDualLinkScreenUseCaseProvider;
    this.membershipUiModelMapperProvider = membershipUiModelMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The memberships provider is called first and the coroutine context provider last, following
    // left-to-right argument evaluation. An exception from any provider stops the remaining calls,
    // and no view model is built.
    return new NewRegistrationB2BMembershipViewModel(getNewRegistrationMembershipsUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), shouldOpenB2BDualLinkScreenUseCaseProvider.get(), membershipUiModelMapperProvider.get(), analyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
