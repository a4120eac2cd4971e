/*
 * Produces an InvoicesViewModel from eight injected providers, seven use cases plus a coroutine
 * context provider. The constructor just keeps them. Each get() resolves all eight again in
 * declaration order and hands the results straight to a new view model. Nothing is cached in this
 * class, so every call returns a distinct InvoicesViewModel. Whether the underlying use cases are
 * shared depends only on the providers passed in.
 */
package com.mitavik.account.ui.invoices;

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetApplicationFileProviderAuthorityUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesDownloadBaseUrlUseCase;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class InvoicesViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCase;

  public final javax.inject.Provider<GetInvoicesUseCase> getInvoicesUseCase;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCase;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCase;

  public final javax.inject.Provider<GetApplicationFileProviderAuthorityUseCase> getApplicationFileProviderAuthorityUseCase;

  public final javax.inject.Provider<GetInvoicesDownloadBaseUrlUseCase> getInvoicesDownloadBaseUrlUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Every parameter has its own generic type, so passing two arguments in the wrong order is
   * rejected at compile time rather than surfacing later in get().
   */
  public InvoicesViewModel_Factory(javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCase,
      javax.inject.Provider<GetInvoicesUseCase> getInvoicesUseCase,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCase,
      javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCase,
      javax.inject.Provider<GetApplicationFileProviderAuthorityUseCase> getApplicationFileProviderAuthorityUseCase,
      javax.inject.Provider<GetInvoicesDownloadBaseUrlUseCase> getInvoicesDownloadBaseUrlUseCase,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.getActiveAccountUseCase = getActiveAccountUseCase;
    this.getInvoicesUseCase = getInvoicesUseCase;
    this.getCountryConfigurationUseCase = getCountryConfigurationUseCase;
    this.getAccountUiCultureUseCase = getAccountUiCultureUseCase;
    this.retrieveSupportInfoUseCase = retrieveSupportInfoUseCase;
    this.getApplicationFileProviderAuthorityUseCase = getApplicationFileProviderAuthorityUseCase;
    this.getInvoicesDownloadBaseUrlUseCase = getInvoicesDownloadBaseUrlUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // If any provider throws, the exception leaves get() and no view model is created. The
    // providers listed before it have already been invoked by then, so any side effects they had
    // remain.
    return new InvoicesViewModel(getActiveAccountUseCase.get(), getInvoicesUseCase.get(), getCountryConfigurationUseCase.get(), getAccountUiCultureUseCase.get(), retrieveSupportInfoUseCase.get(), getApplicationFileProviderAuthorityUseCase.get(), getInvoicesDownloadBaseUrlUseCase.get(), coroutineContextProvider.get());
  }
}
