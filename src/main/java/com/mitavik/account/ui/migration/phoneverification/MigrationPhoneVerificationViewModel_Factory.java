/*
 * Builds a MigrationPhoneVerificationViewModel for Dagger from five dependency providers held in
 * fields. The constructor only stores the providers and resolves nothing, so each get() call asks
 * every provider for its value at that moment and passes the five values to a new view model.
 */
package com.mitavik.account.ui.migration.phoneverification;

import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase;
import com.mitavik.account.domain.usecase.migration.VerifyPhoneNumberUseCase;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.core.utils.timer.Timer;

import dagger.internal.Provider;

/**
 * The class implements the raw dagger.internal.Provider, so get() returns Object and callers must
 * cast the result; the suppressed warnings cover that raw use.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrationPhoneVerificationViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<UpdatePhoneAndRequestVerificationCodeUseCase> updatePhoneAndRequestVerificationCodeUseCaseProvider;

  public final javax.inject.Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  public final javax.inject.Provider<Timer> timerProvider;

  public final javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  public MigrationPhoneVerificationViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<UpdatePhoneAndRequestVerificationCodeUseCase> updatePhoneAndRequestVerificationCodeUseCaseProvider,
      javax.inject.Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      javax.inject.Provider<Timer> timerProvider,
      javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.updatePhoneAndRequestVerificationCodeUseCaseProvider = updatePhoneAndRequestVerificationCodeUseCaseProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.timerProvider = timerProvider;
    this.migrationAnalyticsManagerProvider = migrationAnalyticsManagerProvider;
  }

  // Each call builds a fresh view model, and whether its dependencies are shared between calls
  // depends only on how each stored provider behaves. The argument order must match the view
  // model's constructor, with the coroutine context first and the analytics manager last.
  @Override
  public final Object get() {
    return new MigrationPhoneVerificationViewModel(coroutineContextProvider.get(), updatePhoneAndRequestVerificationCodeUseCaseProvider.get(), verifyPhoneNumberUseCaseProvider.get(), timerProvider.get(), migrationAnalyticsManagerProvider.get());
  }
}
