/*
 * Looks up an annotation on the Retrofit service method that created a request, or returns null if
 * there is none.
 */
@file:JvmName("OnBoardingAuthKt")

package com.mitavik.core.network.auth

import okhttp3.Request
import retrofit2.Invocation

internal fun <T : Annotation> Request.findAnnotation(annotationClass: Class<T>): T? {
    val invocation = tag(Invocation::class.java)
    val method = invocation?.method()
    return method?.getAnnotation(annotationClass)
}
