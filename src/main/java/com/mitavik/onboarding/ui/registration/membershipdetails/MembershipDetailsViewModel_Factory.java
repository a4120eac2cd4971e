/*
 * Supplies a MembershipDetailsViewModel built from six injected dependencies. The constructor
 * keeps the providers without calling them, so nothing is resolved until get(). get() queries each
 * provider once per call and passes the values positionally to the view model constructor.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails;

import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModelMapper;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.GetMembershipsUseCase;
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class MembershipDetailsViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<MembershipDetailsUiModelMapper> membershipDetailsUiModelMapperProvider;

  public final javax.inject.Provider<GetMembershipsUseCase> getMembershipsUseCaseProvider;

  public final javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> onBoardingShouldGroupPackagesUseCaseProvider;

  public final javax.inject.Provider<IsTrialEnabledUseCase> isTrialEnabledUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public MembershipDetailsViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      Provider<MembershipDetailsUiModelMapper> membershipDetailsUiModelMapperProvider,
      javax.inject.Provider<GetMembershipsUseCase> getMembershipsUseCaseProvider,
      javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> onBoardingShouldGroupPackagesUseCaseProvider,
      javax.inject.Provider<IsTrialEnabledUseCase> isTrialEnabledUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // No null checks are made here, so a null provider shows up only later, as a
    // NullPointerException when get() calls it.
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.membershipDetailsUiModelMapperProvider = membershipDetailsUiModelMapperProvider;
    this.getMembershipsUseCaseProvider = getMembershipsUseCaseProvider;
    this.onBoardingShouldGroupPackagesUseCaseProvider = onBoardingShouldGroupPackagesUseCaseProvider;
    this.isTrialEnabledUseCaseProvider = isTrialEnabledUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the view model constructor's parameter order. Each get() call
    // produces a separate view model instance, even if the providers return shared objects.
    return new MembershipDetailsViewModel(onBoardingAnalyticsManagerProvider.get(), membershipDetailsUiModelMapperProvider.get(), getMembershipsUseCaseProvider.get(), onBoardingShouldGroupPackagesUseCaseProvider.get(), isTrialEnabledUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
