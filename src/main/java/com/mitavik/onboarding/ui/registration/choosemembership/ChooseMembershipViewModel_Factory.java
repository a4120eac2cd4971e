/*
 * Builds a ChooseMembershipViewModel from ten providers. The constructor takes most of them as raw
 * javax.inject.Provider values and assigns them to typed fields without any check. get() asks each
 * provider in turn and passes the ten results to the view model, returning a new instance on each
 * call. A provider that yields the wrong type is only detected when get() runs, as a
 * ClassCastException.
 */
package com.mitavik.onboarding.ui.registration.choosemembership;

import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.GetMembershipsUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.UpdateMembershipUseCase;
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class ChooseMembershipViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetMembershipsUseCase> getMembershipsUseCaseProvider;

  public final javax.inject.Provider<UpdateMembershipUseCase> updateMembershipUseCaseProvider;

  public final javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> onBoardingShouldGroupPackagesUseCaseProvider;

  public final javax.inject.Provider<GetEnterpriseURLUseCase> getEnterpriseURLUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<MembershipUiModelMapper> membershipUiModelMapperProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<IsTrialEnabledUseCase> isTrialEnabledUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Precondition: each raw provider must produce the type named on its matching field, because the
   * assignments below are unchecked conversions. The mapper provider arrives as the library's own
   * Provider type, which the assignment accepts as a javax.inject.Provider.
   */
  public ChooseMembershipViewModel_Factory(
      javax.inject.Provider analyticsManagerProvider,
      javax.inject.Provider getMembershipsUseCaseProvider,
      javax.inject.Provider updateMembershipUseCaseProvider,
      javax.inject.Provider onBoardingShouldGroupPackagesUseCaseProvider,
      javax.inject.Provider getEnterpriseURLUseCaseProvider,
      javax.inject.Provider getClientTypeUseCaseProvider,
      Provider membershipUiModelMapperProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider,
      IsTrialEnabledUseCase_Factory isTrialEnabledUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getMembershipsUseCaseProvider = getMembershipsUseCaseProvider;
    this.updateMembershipUseCaseProvider = updateMembershipUseCaseProvider;
    this.onBoardingShouldGroupPackagesUseCaseProvider = onBoardingShouldGroupPackagesUseCaseProvider;
    this.getEnterpriseURLUseCaseProvider = getEnterpriseURLUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.membershipUiModelMapperProvider = membershipUiModelMapperProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    // The factory is cast to the raw javax.inject.Provider first and then to the typed one. The
    // second cast is unchecked, so the factory's get() must return an IsTrialEnabledUseCase.
    this.isTrialEnabledUseCaseProvider = (javax.inject.Provider<IsTrialEnabledUseCase>) (javax.inject.Provider) isTrialEnabledUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, from the analytics manager to the coroutine context.
    // The first provider to throw stops the rest, and no view model is built.
    return new ChooseMembershipViewModel(analyticsManagerProvider.get(), getMembershipsUseCaseProvider.get(), updateMembershipUseCaseProvider.get(), onBoardingShouldGroupPackagesUseCaseProvider.get(), getEnterpriseURLUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), membershipUiModelMapperProvider.get(), isFeatureEnableUseCaseProvider.get(), isTrialEnabledUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
