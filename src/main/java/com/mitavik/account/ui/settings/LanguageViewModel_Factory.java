/*
 * Supplies LanguageViewModel instances. Four providers are stored once at construction, and get()
 * resolves each of them and hands the results to a new view model.
 */
package com.mitavik.account.ui.settings;

import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase;
import com.mitavik.core.domain.usecases.configuration.GetSupportedLanguagesUseCase;
import com.mitavik.core.domain.usecases.configuration.UpdateLanguageUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class LanguageViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetSupportedLanguagesUseCase> supportedLanguagesUseCaseProvider;

  public final javax.inject.Provider<GetAccountLanguageUseCase> accountLanguageUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider;

  /**
   * The arguments are stored as they are, with no null check, so a null provider only fails with a
   * NullPointerException when get() calls it.
   */
  public LanguageViewModel_Factory(javax.inject.Provider<GetSupportedLanguagesUseCase> supportedLanguagesUseCaseProvider,
      javax.inject.Provider<GetAccountLanguageUseCase> accountLanguageUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider) {
    this.supportedLanguagesUseCaseProvider = supportedLanguagesUseCaseProvider;
    this.accountLanguageUseCaseProvider = accountLanguageUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.updateLanguageUseCaseProvider = updateLanguageUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the supported-languages provider is asked first.
    // If any provider throws, the providers after it are not called and no view model is created.
    return new LanguageViewModel(supportedLanguagesUseCaseProvider.get(), accountLanguageUseCaseProvider.get(), coroutineContextProvider.get(), updateLanguageUseCaseProvider.get());
  }
}
