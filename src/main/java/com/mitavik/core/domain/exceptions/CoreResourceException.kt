/*
 * Groups the failure kinds a resource call can end in. Most take optional ErrorData, whose message
 * becomes the exception message. Each nested class extends ResourceException directly rather than
 * the enclosing sealed class.
 */
package com.mitavik.core.domain.exceptions

sealed class CoreResourceException : ResourceException() {

  class GeneralError(errorData: ErrorData? = null) : ResourceException(errorData)

  class NullOrEmptyResource(errorData: ErrorData? = null) : ResourceException(errorData)

  /**
   * errorCode and responseCode sit beside ErrorData and stay null unless passed in.
   */
  class ApiError(errorData: ErrorData? = null, val errorCode: String? = null, val responseCode: Int? = null) : ResourceException(errorData)

  /**
   * This cause and the cause in the classes below become the exception cause, so its stack trace
   * is chained.
   */
  class RemoteDataSourceError(errorData: ErrorData? = null, cause: Exception? = null) : ResourceException(errorData, cause)

  class RemoteResponseError(errorData: ErrorData? = null, cause: Exception? = null) : ResourceException(errorData, cause)

  class NetworkStateError(errorData: ErrorData? = null, cause: Exception? = null) : ResourceException(errorData, cause)

  class LocalDataSourceError(errorData: ErrorData? = null, cause: Exception? = null) : ResourceException(errorData, cause)

  class MigrationError(errorData: ErrorData? = null, cause: Exception? = null) : ResourceException(errorData, cause)

  class UnauthorizedError(errorData: ErrorData? = null, val errorCode: String? = null) : ResourceException(errorData)

  /**
   * There is no ErrorData here, so the message is null and only the cause is kept.
   */
  class PayPalBillingAgreementError(e: Exception? = null) : ResourceException(exception = e)
}
