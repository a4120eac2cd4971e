package com.mitavik.core.domain.exceptions

/**
 * Nested classes extend ResourceException directly, not this sealed class, so matching on
 * CoreResourceException never catches them.
 */
sealed class CoreResourceException : ResourceException() {

  class GeneralError(data: ErrorData? = null) : ResourceException(data)

  class NullOrEmptyResource(data: ErrorData? = null) : ResourceException(data)

  class ApiError(data: ErrorData? = null, val errorCode: String? = null, val responseCode: Int? = null) : ResourceException(data)

  class RemoteDataSourceError(data: ErrorData? = null, e: Exception? = null) : ResourceException(data, e)

  class RemoteResponseError(data: ErrorData? = null, e: Exception? = null) : ResourceException(data, e)

  class NetworkStateError(data: ErrorData? = null, e: Exception? = null) : ResourceException(data, e)

  class LocalDataSourceError(data: ErrorData? = null, e: Exception? = null) : ResourceException(data, e)

  class MigrationError(data: ErrorData? = null, e: Exception? = null) : ResourceException(data, e)

  class UnauthorizedError(data: ErrorData? = null, val errorCode: String? = null) : ResourceException(data)

  /**
   * Takes only a cause, so its message is always null.
   */
  class PayPalBillingAgreementError(e: Exception? = null) : ResourceException(exception = e)
}
