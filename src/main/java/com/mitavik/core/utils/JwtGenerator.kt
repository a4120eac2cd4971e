/*
 * Builds a JWT signed with HS256, keyed by the UTF-8 bytes of userId, that expires five minutes
 * after currentTimeInMillis, and returns it after a "jwt " prefix.
 */
package com.mitavik.core.utils

import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.impl.DefaultJwtBuilder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class JwtGenerator {
    companion object {
        fun generateToken(currentTimeInMillis: Long, userId: String?): String {
            val expiryTimeInMillis = currentTimeInMillis + TimeUnit.MINUTES.toMillis(5)
            // now holds the expiry instant, for example 1,300,000 ms for a currentTimeInMillis of
            // 1,000,000; no issued-at claim is set.
            val now = Date().apply {
                time = expiryTimeInMillis
            }
            val jws = "jwt "
            try {
                val apiSecretKey: SecretKey = SecretKeySpec(userId?.toByteArray(Charset.forName("UTF-8")), SignatureAlgorithm.HS256.jcaName)
                val jwt = DefaultJwtBuilder()
                    .setHeaderParam("typ", "JWT")
                    .setExpiration(now)
                    .signWith(SignatureAlgorithm.HS256, apiSecretKey)
                    .compact()
                return jws + jwt
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Reached only when one of the two caught exceptions is thrown, and returns the prefix
            // without a token.
            return jws
        }
    }
}
