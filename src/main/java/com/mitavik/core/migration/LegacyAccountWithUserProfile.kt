/*
 * Pairs a legacy account with its legacy profile.
 */
package com.mitavik.core.migration

import com.mitavik.core.migration.parkline.Account
import com.mitavik.core.migration.parkline.Profile

internal data class LegacyAccountWithUserProfile(val account: Account, val profile: Profile)
