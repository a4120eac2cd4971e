/*
 * Assembles a NewRegistrationChooseMembershipViewModel from ten providers. The constructor accepts
 * most of them as raw javax.inject.Provider, two as concrete factory types and one as a raw dagger
 * Provider, and narrows all of them into typed final fields. get() then asks each field for a
 * value and hands the ten values, in declaration order, to the view model constructor, producing a
 * fresh view model per call.
 */
package com.mitavik.onboarding.ui.registration.newregistrationmembership;

import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.GetMembershipsUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.NewRegistrationSelectMembershipUseCase;
import com.mitavik.onboarding.domain.usecase.chooseplan.NewRegistrationSelectMembershipUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationChooseMembershipViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetMembershipsUseCase> getMembershipsUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationSelectMembershipUseCase> selectMembershipUseCaseProvider;

  public final javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider;

  public final javax.inject.Provider<GetEnterpriseURLUseCase> getEnterpriseUrlUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<MembershipUiModelMapper> membershipUiModelMapperProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnabledUseCaseProvider;

  public final javax.inject.Provider<IsTrialEnabledUseCase> isTrialEnabledUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The compiler cannot check what the raw parameters yield, so a provider of the wrong type only
   * fails as a ClassCastException when get() passes its value to the view model constructor.
   */
  public NewRegistrationChooseMembershipViewModel_Factory(
      javax.inject.Provider analyticsManagerProvider,
      javax.inject.Provider getMembershipsUseCaseProvider,
      NewRegistrationSelectMembershipUseCase_Factory selectMembershipUseCaseProvider,
      javax.inject.Provider shouldGroupPackagesUseCaseProvider,
      javax.inject.Provider getEnterpriseUrlUseCaseProvider,
      javax.inject.Provider getClientTypeUseCaseProvider,
      Provider membershipUiModelMapperProvider,
      javax.inject.Provider isFeatureEnabledUseCaseProvider,
      IsTrialEnabledUseCase_Factory isTrialEnabledUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getMembershipsUseCaseProvider = getMembershipsUseCaseProvider;
    // The cast to raw javax.inject.Provider is checked at run time, so construction throws
    // ClassCastException if the factory object is not one; the following cast to the typed form is
    // unchecked.
    this.selectMembershipUseCaseProvider = (javax.inject.Provider<NewRegistrationSelectMembershipUseCase>) (javax.inject.Provider) selectMembershipUseCaseProvider;
    this.shouldGroupPackagesUseCaseProvider = shouldGroupPackagesUseCaseProvider;
    this.getEnterpriseUrlUseCaseProvider = getEnterpriseUrlUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    // The raw dagger.internal.Provider is stored without a cast, which compiles because that type
    // is a javax.inject.Provider; its element type is still not checked.
    this.membershipUiModelMapperProvider = membershipUiModelMapperProvider;
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    // This uses the same two-step cast as the membership selection factory, and again only the raw
    // step is checked when it runs.
    this.isTrialEnabledUseCaseProvider = (javax.inject.Provider<IsTrialEnabledUseCase>) (javax.inject.Provider) isTrialEnabledUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new view model, and the ten providers are queried left to right. The
    // result is typed Object, so callers cast it themselves.
    return new NewRegistrationChooseMembershipViewModel(analyticsManagerProvider.get(), getMembershipsUseCaseProvider.get(), selectMembershipUseCaseProvider.get(), shouldGroupPackagesUseCaseProvider.get(), getEnterpriseUrlUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), membershipUiModelMapperProvider.get(), isFeatureEnabledUseCaseProvider.get(), isTrialEnabledUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
