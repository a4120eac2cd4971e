/*
 * Creates a FrontDeskViewModel from fourteen dependencies, the most of any factory here. They
 * cover analytics, the client type, reading and updating the country configuration, updates to the
 * detached registration model, the start of the registration flow, the app name, PayPal
 * registration availability, the active account, the brand, feature flags, an FAQ link, the
 * disabled-registration check and whether to open the new registration. All fourteen providers are
 * passed to the constructor and kept in public final fields; get() reads each one once and hands
 * the results, in the same order, to the view model.
 */
package com.mitavik.onboarding.ui.registration.frontdesk;

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feature.IsRegistrationDisabledUseCase;
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.ShouldOpenNewRegistrationUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase;
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.frontdesk.GetVelraVioFAQLinkUseCase;
import com.mitavik.onboarding.domain.usecase.frontdesk.IsRegisterWithPayPalEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class FrontDeskViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<SetClientTypeUseCase> setClientTypeUseCaseProvider;

  /**
   * The country configuration goes through two providers: this lookup and the update use case that
   * follows. Both are passed to the view model next to each other.
   */
  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  /**
   * PayPal registration availability comes from its own use case rather than from the feature-flag
   * provider, and the view model receives both.
   */
  public final javax.inject.Provider<IsRegisterWithPayPalEnabledUseCase> isRegisterWithPayPalEnabledUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;

  public final javax.inject.Provider<GetBrandUseCase> getBrandUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetVelraVioFAQLinkUseCase> getVelraVioFAQLinkUseCaseProvider;

  public final javax.inject.Provider<IsRegistrationDisabledUseCase> isRegistrationDisabledUseCaseProvider;

  /**
   * This is the last constructor parameter and the last argument in get(). A dependency added
   * after it must also be added at the end of the view-model constructor call.
   */
  public final javax.inject.Provider<ShouldOpenNewRegistrationUseCase> shouldOpenNewRegistrationUseCaseProvider;

  /**
   * Parameter order, field order and the argument order in get() all match. A new dependency must
   * go at the position the FrontDeskViewModel constructor expects, because Java checks only the
   * type at each position, not which provider fills it.
   */
  public FrontDeskViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<SetClientTypeUseCase> setClientTypeUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<IsRegisterWithPayPalEnabledUseCase> isRegisterWithPayPalEnabledUseCaseProvider,
      javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider,
      javax.inject.Provider<GetBrandUseCase> getBrandUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetVelraVioFAQLinkUseCase> getVelraVioFAQLinkUseCaseProvider,
      javax.inject.Provider<IsRegistrationDisabledUseCase> isRegistrationDisabledUseCaseProvider,
      javax.inject.Provider<ShouldOpenNewRegistrationUseCase> shouldOpenNewRegistrationUseCaseProvider) {
    // These assignments only store references. No provider is called during construction, so
    // building the factory neither creates a use case nor touches the analytics manager.
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.setClientTypeUseCaseProvider = setClientTypeUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.updateRegistrationCountryConfigurationUseCaseProvider = updateRegistrationCountryConfigurationUseCaseProvider;
    this.updateDetachedRegistrationModelUseCaseProvider = updateDetachedRegistrationModelUseCaseProvider;
    this.initRegistrationFlowUseCaseProvider = initRegistrationFlowUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.isRegisterWithPayPalEnabledUseCaseProvider = isRegisterWithPayPalEnabledUseCaseProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getVelraVioFAQLinkUseCaseProvider = getVelraVioFAQLinkUseCaseProvider;
    this.isRegistrationDisabledUseCaseProvider = isRegistrationDisabledUseCaseProvider;
    this.shouldOpenNewRegistrationUseCaseProvider = shouldOpenNewRegistrationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new FrontDeskViewModel and makes fourteen provider calls, left to right.
    // If one throws, for example the tenth (brand), the remaining four are skipped and nothing is
    // returned. Whether view models share a dependency depends on the providers' scoping.
    return new FrontDeskViewModel(onBoardingAnalyticsManagerProvider.get(), setClientTypeUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), updateRegistrationCountryConfigurationUseCaseProvider.get(), updateDetachedRegistrationModelUseCaseProvider.get(), initRegistrationFlowUseCaseProvider.get(), getAppNameUseCaseProvider.get(), isRegisterWithPayPalEnabledUseCaseProvider.get(), getActiveAccountUseCaseProvider.get(), getBrandUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), getVelraVioFAQLinkUseCaseProvider.get(), isRegistrationDisabledUseCaseProvider.get(), shouldOpenNewRegistrationUseCaseProvider.get());
  }
}
