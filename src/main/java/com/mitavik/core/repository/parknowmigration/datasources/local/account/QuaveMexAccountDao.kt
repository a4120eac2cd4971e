/*
 * Declares read access to locally stored accounts, returned as a mutable ArrayList.
 */
package com.mitavik.core.repository.parknowmigration.datasources.local.account

import com.mitavik.core.repository.parknowmigration.datasources.local.account.models.QuaveMexAccountDb

interface QuaveMexAccountDao {

    fun getAccounts(): ArrayList<QuaveMexAccountDb>
}
