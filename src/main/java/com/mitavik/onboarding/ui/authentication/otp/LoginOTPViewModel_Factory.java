/*
 * Builds a LoginOTPViewModel from fifteen dependencies, each held as a javax.inject Provider that
 * the constructor only stores. Nothing is resolved at construction. Each call to get() asks every
 * provider for its value, in argument order, and passes the results to a new view model, so each
 * call yields a distinct view model instance. The class implements the raw
 * dagger.internal.Provider, so get() is typed as Object and its result must be cast before use.
 */
package com.mitavik.onboarding.ui.authentication.otp;

import com.mitavik.core.domain.usecases.account.CheckIfShouldStartPendingPaymentsFlowUseCase;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.core.utils.timer.Timer;
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.login.LoginUseCase;
import com.mitavik.onboarding.domain.usecase.login.LoginWithOTPUseCase;
import com.mitavik.onboarding.domain.usecase.token.ClearRegistrationTokenUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import javax.inject.Provider;

public final class LoginOTPViewModel_Factory implements dagger.internal.Provider {
  /**
   * Every field is public and final, so it is fixed once the constructor returns. None is checked
   * for null, so a null provider shows up only as a NullPointerException when get() runs.
   */
  public final Provider<OnBoardingAnalyticsManager> analyticsManager;

  /**
   * Declared with the parameterised Provider type, but the constructor fills it from the use
   * case's own factory class through a raw cast.
   */
  public final Provider<GetVerificationCodeFromMessageUseCase> getVerificationCodeFromMessageUseCase;

  public final Provider<Timer> timer;

  public final Provider<LoginUseCase> loginUseCase;

  public final Provider<LoginWithOTPUseCase> loginWithOTPUseCase;

  public final Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase;

  public final Provider<GetDetachedRegistrationModelUseCase> getDetachedRegistrationModelUseCase;

  public final Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCase;

  public final Provider<CheckIfUserHasPendingConsentsUseCase> checkIfUserHasPendingConsentsUseCase;

  public final Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase> syncAndCheckIfAnyActiveParkingActionExistsUseCase;

  public final Provider<GetMigrationInfoUseCase> getMigrationInfoUseCase;

  public final Provider<ClearRegistrationTokenUseCase> clearRegistrationTokenUseCase;

  public final Provider<CheckIfShouldStartPendingPaymentsFlowUseCase> checkIfShouldStartPendingPaymentsFlowUseCase;

  /**
   * Like the other providers, it is queried again on every get() call rather than resolved once by
   * this factory.
   */
  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCase;

  /**
   * Calls none of its arguments and stores all but the second unchanged. Callers must pass the
   * providers in exactly this parameter order.
   */
  public LoginOTPViewModel_Factory(Provider<OnBoardingAnalyticsManager> analyticsManager,
      GetVerificationCodeFromMessageUseCase_Factory getVerificationCodeFromMessageUseCase,
      Provider<Timer> timer, Provider<LoginUseCase> loginUseCase,
      Provider<LoginWithOTPUseCase> loginWithOTPUseCase,
      Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase,
      Provider<GetDetachedRegistrationModelUseCase> getDetachedRegistrationModelUseCase,
      Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCase,
      Provider<CheckIfUserHasPendingConsentsUseCase> checkIfUserHasPendingConsentsUseCase,
      Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase> syncAndCheckIfAnyActiveParkingActionExistsUseCase,
      Provider<GetMigrationInfoUseCase> getMigrationInfoUseCase,
      Provider<ClearRegistrationTokenUseCase> clearRegistrationTokenUseCase,
      Provider<CheckIfShouldStartPendingPaymentsFlowUseCase> checkIfShouldStartPendingPaymentsFlowUseCase,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCase) {
    this.analyticsManager = analyticsManager;
    // The second parameter is typed as the concrete GetVerificationCodeFromMessageUseCase_Factory
    // rather than a Provider. The raw cast stores it as a javax.inject.Provider so get() can call
    // it like the rest. The cast is unchecked against the type argument. It succeeds only if that
    // factory class is a javax.inject.Provider; otherwise construction throws ClassCastException.
    this.getVerificationCodeFromMessageUseCase = (Provider) getVerificationCodeFromMessageUseCase;
    this.timer = timer;
    this.loginUseCase = loginUseCase;
    this.loginWithOTPUseCase = loginWithOTPUseCase;
    this.getIdentifyForActiveAccountUseCase = getIdentifyForActiveAccountUseCase;
    this.getDetachedRegistrationModelUseCase = getDetachedRegistrationModelUseCase;
    this.updateDetachedRegistrationModelUseCase = updateDetachedRegistrationModelUseCase;
    this.checkIfUserHasPendingConsentsUseCase = checkIfUserHasPendingConsentsUseCase;
    this.syncAndCheckIfAnyActiveParkingActionExistsUseCase = syncAndCheckIfAnyActiveParkingActionExistsUseCase;
    this.getMigrationInfoUseCase = getMigrationInfoUseCase;
    this.clearRegistrationTokenUseCase = clearRegistrationTokenUseCase;
    this.checkIfShouldStartPendingPaymentsFlowUseCase = checkIfShouldStartPendingPaymentsFlowUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
    this.userNeedsMobileVerificationUseCase = userNeedsMobileVerificationUseCase;
  }

  /**
   * Java evaluates the fifteen provider calls left to right before the constructor runs. If any
   * provider throws, the later ones are not called and no view model is made.
   */
  @Override
  public final Object get() {
    // The argument order must match LoginOTPViewModel's constructor parameter order. The second
    // argument comes from the provider that was cast from the use case factory.
    return new LoginOTPViewModel(analyticsManager.get(), getVerificationCodeFromMessageUseCase.get(), timer.get(), loginUseCase.get(), loginWithOTPUseCase.get(), getIdentifyForActiveAccountUseCase.get(), getDetachedRegistrationModelUseCase.get(), updateDetachedRegistrationModelUseCase.get(), checkIfUserHasPendingConsentsUseCase.get(), syncAndCheckIfAnyActiveParkingActionExistsUseCase.get(), getMigrationInfoUseCase.get(), clearRegistrationTokenUseCase.get(), checkIfShouldStartPendingPaymentsFlowUseCase.get(), coroutineContextProvider.get(), userNeedsMobileVerificationUseCase.get());
  }
}
