/*
 * Holds an optional error message and a BrazeRequest as a data-class ResponseError.
 */
package app.braze

data class BasicResponseError(
        override val errorMessage: String?,
        val originalRequest: BrazeRequest
) : ResponseError
