/*
 * True when any consent on the active account's profile reports getIsPending(). No account, no
 * profile, or a null or empty list all give false.
 */
package com.mitavik.core.domain.usecases.account

class CheckIfUserHasPendingConsentsUseCase(
    private val getActiveAccountWithUserProfileUseCase: GetActiveAccountWithUserProfileUseCase
) {

    fun hasPendingConsents(): Boolean {
        return getActiveAccountWithUserProfileUseCase.getActiveAccountWithUserProfile()?.userProfile?.talveBex
            ?.any { it.getIsPending() } ?: false
    }

}
