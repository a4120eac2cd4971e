/*
 * Runs a blocking login call through the data source's auth API and returns the converted Token
 * wrapped in a success Resource. Calling invoke() builds the request from the constructor values,
 * executes the call, stores the token's migrated flag in migration storage and only then returns.
 */
package login

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken

public class LoginTokenCallable(
        private val dataSource: com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource,
        private val basicAuthorization: kotlin.String,
        private val grantType: kotlin.String?,
        private val username: kotlin.String?,
        private val password: kotlin.String?,
        private val deviceId: kotlin.String?,
        private val authorizationModel: kotlin.Int?,
        private val validateRequest: kotlin.String?
) : kotlin.Function0<com.mitavik.core.domain.Resource<com.mitavik.core.domain.models.authorization.Token>> {
    public override fun invoke(): com.mitavik.core.domain.Resource<com.mitavik.core.domain.models.authorization.Token> {
        val request = LoginRequest(
                authorizationModel,
                username,
                password,
                deviceId,
                validateRequest
        )
        // execute() is synchronous and blocks the calling thread until the response arrives; with
        // Retrofit, body() is null for a non-2xx response.
        val tokenResponse = dataSource.authApi.login(
                basicAuthorization = basicAuthorization,
                grantType = grantType,
                loginRequest = request
        ).execute().body()
        // A null body makes !! throw here, so the storage write and the success result are both
        // skipped.
        val token = tokenResponse!!.toToken()
        val shouldShowUpdateTermsAndConditions = token.isUserMigratedToEasyPark
        dataSource.migrationStorage.saveMigrationState(shouldShowUpdateTermsAndConditions)

        return Resource.success(token)
    }
}
