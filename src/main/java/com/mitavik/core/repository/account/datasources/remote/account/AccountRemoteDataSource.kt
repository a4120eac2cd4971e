package com.mitavik.core.repository.account.datasources.remote.account

/**
 * Exposes the AccountApi service publicly so callers invoke its methods directly.
 */
@Suppress("TooManyFunctions")
class AccountRemoteDataSource(val api: AccountApi)
