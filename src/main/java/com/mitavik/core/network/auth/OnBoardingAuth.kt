package com.mitavik.core.network.auth

/**
 * Annotation for authentication which uses onboarding token
 */
@Target(AnnotationTarget.FUNCTION)
annotation class OnBoardingAuth
