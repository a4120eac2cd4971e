/*
 * Turns every unsuccessful HTTP response, and any IOException from the call, into a
 * CoreResourceException, so callers only ever receive successful responses. Error details come
 * first from the PmErrorMessage and PmErrorCode headers, then from up to three JSON body shapes
 * tried in turn. The first usable result is thrown as UnauthorizedError for status 401 or as
 * ApiError otherwise. RemoteResponseError is thrown when nothing usable is found.
 */
package com.mitavik.core.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PhonixxErrorInterceptor : Interceptor {

    private val gson = GsonBuilder()
        .serializeNulls()
        .create()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // Transport failures such as timeouts or a lost connection surface as
            // NetworkStateError, keeping the IOException as the cause.
            throw CoreResourceException.NetworkStateError(errorData = ErrorData(e.message), cause = e)
        }
        if (response.isSuccessful) {
            return response
        }
        // Missing headers become empty strings. For example, a 500 carrying PmErrorMessage
        // MitavikException and PmErrorCode E1 goes on to body parsing, and if the body yields
        // nothing, the code E1 is not kept.
        var message = response.header("PmErrorMessage").orEmpty()
        var code = response.header("PmErrorCode").orEmpty()
        // The generic "MitavikException" message carries no detail, so it is treated like
        // missing headers and the body is parsed instead.
        var errorData: PhonixxError? =
            if (message == "MitavikException" || (message.isEmpty() && code.isEmpty())) null
            else PhonixxError(errorMessage = message, errorCode = code, errors = emptyList())
        // Falls back to the response body when the headers give no usable error.
        if (errorData == null) {
            // Reads the whole body into memory; a body can be consumed only once, so every parse
            // below reuses this string.
            val errorResponseBody = response.body?.string()
            if (errorResponseBody != null) {
                val errorResponse = try {
                    gson.fromJson(errorResponseBody, PhonixxErrorResponse::class.java)
                } catch (_: Exception) {
                    null
                }

                val errorCode = errorResponse?.pmErrorCode
                val errorMessage = errorResponse?.pmErrorMessage

                // This shape is used only when both pmErrorCode and pmErrorMessage are non-empty;
                // otherwise the same text is tried as a ResponseStatusErrorBody.
                if (errorResponse != null &&
                    !errorCode.isNullOrEmpty() &&
                    !errorMessage.isNullOrEmpty()
                ) {
                    errorData = if (errorMessage.isNotEmpty() || errorCode.isNotEmpty()) PhonixxError(
                        errorMessage = errorMessage,
                        errorCode = errorCode,
                        errors = null
                    ) else null
                } else {
                    val error = try {
                        gson.fromJson(errorResponseBody, ResponseStatusErrorBody::class.java)
                    } catch (_: Exception) {
                        null
                    }
                    // A parsed body counts only if isValidResponse() returns true, and then it
                    // also needs a non-empty message or code.
                    if (error?.isValidResponse() == true) {
                        message = error.responseStatus?.message.orEmpty()
                        code = error.responseStatus?.errorCode.orEmpty()
                        if (message.isNotEmpty() || code.isNotEmpty()) {
                            errorData = PhonixxError(
                                errorMessage = message,
                                errorCode = code,
                                errors = error.responseStatus?.errors
                            )
                        }
                    }
                }
                // Last attempt: the message is errorMessage or, when that is null, the first entry
                // of errors, and the error code is left empty.
                if (errorData == null) {
                    val errorArray = try {
                        gson.fromJson(errorResponseBody, ClientErrorBody::class.java)
                    } catch (_: Exception) {
                        null
                    }
                    val errorMessage = errorArray?.errorMessage ?: errorArray?.errors?.firstOrNull()
                    val errors = errorArray?.errors ?: emptyList()
                    errorData = if (!errorMessage.isNullOrEmpty()) PhonixxError(
                        errorMessage = errorMessage,
                        errorCode = "",
                        errors = errors
                    ) else null
                }
            }
        }
        // Closes the response before throwing so its connection is released; the body has already
        // been read.
        response.close()
        throw when (errorData) {
            // The HTTP status message is used when no structured error was found.
            null -> {
                CoreResourceException.RemoteResponseError(
                    errorData = ErrorData(response.message)
                )
            }

            else -> {
                val responseCode = response.code
                val phonixErrorCode = errorData.errorCode
                val phonixErrorList = errorData.errors
                val phonixErrorMessage = errorData.errorMessage
                // This shadows the outer errorData; from here on, the name refers to the ErrorData
                // passed to the exception.
                val errorData = ErrorData(
                    message = phonixErrorMessage,
                    errors = phonixErrorList
                )
                // A 401 becomes UnauthorizedError without the status code; every other failing
                // status, such as 403 or 500, becomes ApiError, which carries it.
                if (responseCode == 401) {
                    CoreResourceException.UnauthorizedError(
                        errorData = errorData,
                        errorCode = phonixErrorCode
                    )
                } else {
                    CoreResourceException.ApiError(
                        errorData = errorData,
                        errorCode = phonixErrorCode,
                        responseCode = responseCode
                    )
                }
            }
        }
    }
}
