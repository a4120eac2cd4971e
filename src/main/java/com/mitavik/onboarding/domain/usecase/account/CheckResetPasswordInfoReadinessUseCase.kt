/*
 * Declares an empty use case class with no members.
 */
package com.mitavik.onboarding.domain.usecase.account

class CheckResetPasswordInfoReadinessUseCase
