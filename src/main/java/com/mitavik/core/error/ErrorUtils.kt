/*
 * Turns exceptions into user-facing messages and analytics errors, and turns a Resource call's
 * exceptions into error resources so they do not escape. getErrorMessage chooses a string resource
 * or the exception's own text for each exception type, and buildAnalyticsError reuses it.
 */
package com.mitavik.core.error

import android.content.Context
import com.mitavik.core.R
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.exceptions.velravio.TelcoRedirectionException
import com.mitavik.core.presentation.models.analytics.AnalyticsError

/**
 * Never returns null: a null exception, an unknown type, or a blank or null text all fall back to
 * the generic unknown-error string.
 */
fun getErrorMessage(context: Context, e: Exception?, withBackendError: Boolean): String {
    val unknownMsg = context.getString(R.string.general_unknown_error_message)
    // Branches are tried in order, so ApiError and UnauthorizedError match before the general
    // ResourceException branch. Network, PayPal and telco errors get fixed strings whatever their
    // message.
    val exceptionMsg = when (e) {
        is CoreResourceException.ApiError -> getResourceErrorMessage(e, withBackendError)

        is CoreResourceException.UnauthorizedError ->
            getResourceErrorMessage(e, withBackendError)

        is CoreResourceException.RemoteResponseError ->
            context.getString(R.string.general_network_error_message)

        is CoreResourceException.NetworkStateError ->
            context.getString(R.string.general_network_error_message)


        is CoreResourceException.PayPalBillingAgreementError ->
            context.getString(R.string.general_paypal_billing_agreement_error_message)

        is TelcoRedirectionException ->
            context.getString(R.string.general_telco_error_message)

        is ResourceException ->
            getResourceErrorMessage(e, withBackendError)

        else -> {
            unknownMsg
        }
    }
    // For example, an ApiError with no backend errors and a null message yields the unknown-error
    // string.
    return if (!exceptionMsg.isNullOrBlank()) exceptionMsg else unknownMsg
}

/**
 * With withBackendError, the first backend error text wins, and the exception's message is used
 * when errorData or its list is null or the list is empty. May return null.
 */
fun getResourceErrorMessage(
    e: ResourceException,
    withBackendError: Boolean
): String? {
    return if (withBackendError) {
        e.errorData?.errors?.firstOrNull() ?: e.message
    } else {
        e.message
    }
}

fun buildAnalyticsError(context: Context, e: Exception?, withBackendError: Boolean): AnalyticsError {
    // Only UnauthorizedError and ApiError carry an error code; every other exception, and null,
    // reports none.
    val errorCode = when (e) {
        is CoreResourceException.UnauthorizedError -> e.errorCode
        is CoreResourceException.ApiError -> e.errorCode
        else -> null
    }
    val errorMessage = when {
        withBackendError -> {
            getErrorMessage(context = context, e = e, withBackendError = true)
        }
        else -> {
            getErrorMessage(context = context, e = e, withBackendError = false)
        }
    }
    return AnalyticsError(errorCode, errorMessage)
}

/**
 * Inline, so the body of function runs in the caller. A ResourceException is returned as an error
 * unchanged. Any other Exception is wrapped in RemoteDataSourceError, keeping its message and the
 * exception as cause.
 */
inline fun <T> executeResourceCall(function: () -> Resource<T>): Resource<T> {
    return try {
        function.invoke()
    } catch (e: ResourceException) {
        Resource.error(e)
    } catch (e: Exception) {
        Resource.error(
            CoreResourceException.RemoteDataSourceError(
                ErrorData(
                    e.message
                ),
                cause = e
            )
        )
    }
}

/**
 * Runs one of the call classes that hold a remote call's cases; the Resource it answers is the
 * one that the caller expects.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("executeResourceCallTask")
fun <T> executeResourceCall(call: Function0<Any?>): Resource<T> = executeResourceCall { call() as Resource<T> }
