/*
 * Holds a migrated account record together with its user profile record.
 */
package com.mitavik.core.migration

import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb

internal data class MigratedAccountWithUserProfile(val account: AccountDb, val profile: UserProfileDb)
