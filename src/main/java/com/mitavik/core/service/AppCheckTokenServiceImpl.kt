/*
 * Wraps Firebase App Check's callback-based token request in a suspending call that returns a
 * Result. A mutex makes sure only one request runs at a time. Success and failure listeners both
 * resume the coroutine, and neither throws.
 */
package com.mitavik.core.service

import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class AppCheckTokenServiceImpl : AppCheckTokenService {
    private val appCheck = FirebaseAppCheck.getInstance()
    private val mutex = Mutex()

    override suspend fun getAppCheckToken(): Result<String> =
        mutex.withLock {
            executeTokenRequest()
        }

    private suspend fun executeTokenRequest(): Result<String> =
        suspendCancellableCoroutine { continuation ->
            appCheck.getAppCheckToken(true)
                .addOnSuccessListener { result ->
                    val token = result.token
                    // The listener skips resuming when the caller has already cancelled, since the
                    // continuation no longer waits for a result.
                    if (!continuation.isCancelled) {
                        continuation.resume(Result.success(token))
                    }
                }
                .addOnFailureListener { exception ->
                    if (!continuation.isCancelled) {
                        continuation.resume(Result.failure(exception))
                    }
                }
        }
}
