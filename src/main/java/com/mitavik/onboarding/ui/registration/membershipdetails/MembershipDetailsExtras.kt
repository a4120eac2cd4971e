/*
 * Sealed base for launch data: a parcelled membership or only its type.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails

import com.mitavik.core.presentation.Extras

sealed class MembershipDetailsExtras : Extras()
