/*
 * Declares a member-less marker annotation allowed only on functions.
 */
package com.mitavik.core.network.auth

@Target(AnnotationTarget.FUNCTION)
annotation class PMAuthTokenProvided
