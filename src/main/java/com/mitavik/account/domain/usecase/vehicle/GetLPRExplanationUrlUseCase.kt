/*
 * Declares an empty use case class that takes no arguments and has no members.
 */
package com.mitavik.account.domain.usecase.vehicle

class GetLPRExplanationUrlUseCase()
