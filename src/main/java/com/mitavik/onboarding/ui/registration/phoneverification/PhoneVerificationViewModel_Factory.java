/*
 * Builds a PhoneVerificationViewModel from seven providers, including a Timer and three
 * phone-verification use cases. Four arguments arrive as raw javax.inject.Provider and three as
 * concrete use-case factory classes. The constructor converts all of them to typed fields, and
 * get() resolves them in field order into a new view model.
 */
package com.mitavik.onboarding.ui.registration.phoneverification;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.core.utils.timer.Timer;
import com.mitavik.onboarding.domain.usecase.account.GetContactDetailsUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.RequestPhoneVerificationCodeUseCase;
import com.mitavik.onboarding.domain.usecase.account.RequestPhoneVerificationCodeUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.VerifyPhoneNumberUseCase;
import com.mitavik.onboarding.domain.usecase.account.VerifyPhoneNumberUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class PhoneVerificationViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetContactDetailsUseCase> contactDetailsUseCaseProvider;

  public final javax.inject.Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  public final javax.inject.Provider<RequestPhoneVerificationCodeUseCase> requestPhoneVerificationCodeUseCaseProvider;

  public final javax.inject.Provider<GetVerificationCodeFromMessageUseCase> verificationCodeFromMessageUseCaseProvider;

  public final javax.inject.Provider<Timer> timerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The four raw parameters are stored by unchecked conversion. A provider with the wrong element
   * type, such as a raw provider for timerProvider that yields something other than a Timer, is
   * not rejected here and only fails when get() passes its value on.
   */
  public PhoneVerificationViewModel_Factory(
      javax.inject.Provider onBoardingAnalyticsManagerProvider,
      javax.inject.Provider contactDetailsUseCaseProvider,
      VerifyPhoneNumberUseCase_Factory verifyPhoneNumberUseCaseProvider,
      RequestPhoneVerificationCodeUseCase_Factory requestPhoneVerificationCodeUseCaseProvider,
      GetVerificationCodeFromMessageUseCase_Factory verificationCodeFromMessageUseCaseProvider,
      javax.inject.Provider timerProvider, javax.inject.Provider coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.contactDetailsUseCaseProvider = contactDetailsUseCaseProvider;
    // Each factory argument is cast through the raw interface. That first step is checked at run
    // time and throws ClassCastException if the object does not implement javax.inject.Provider,
    // while the parameterized step is unchecked.
    this.verifyPhoneNumberUseCaseProvider = (javax.inject.Provider<VerifyPhoneNumberUseCase>) (javax.inject.Provider) verifyPhoneNumberUseCaseProvider;
    this.requestPhoneVerificationCodeUseCaseProvider = (javax.inject.Provider<RequestPhoneVerificationCodeUseCase>) (javax.inject.Provider) requestPhoneVerificationCodeUseCaseProvider;
    this.verificationCodeFromMessageUseCaseProvider = (javax.inject.Provider<GetVerificationCodeFromMessageUseCase>) (javax.inject.Provider) verificationCodeFromMessageUseCaseProvider;
    this.timerProvider = timerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Seven provider calls run left to right, with the timer sixth and the coroutine context last.
    // If verifyPhoneNumberUseCaseProvider.get() throws, only the analytics and contact-details
    // values have been obtained and no view model is built.
    return new PhoneVerificationViewModel(onBoardingAnalyticsManagerProvider.get(), contactDetailsUseCaseProvider.get(), verifyPhoneNumberUseCaseProvider.get(), requestPhoneVerificationCodeUseCaseProvider.get(), verificationCodeFromMessageUseCaseProvider.get(), timerProvider.get(), coroutineContextProvider.get());
  }
}
