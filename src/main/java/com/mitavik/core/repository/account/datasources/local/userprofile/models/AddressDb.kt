/*
 * Holds the address parts that UserProfileDb embeds as its own columns; every field is nullable
 * and defaults to null.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile.models

data class AddressDb(
  val addressLine1: String? = null,
  val addressLine2: String? = null,
  val addressLine3: String? = null,
  val addressLine4: String? = null,
  val addressLine5: String? = null,
  val addressNumber: String? = null,
  val zipCode: String? = null,
  val city: String? = null
)
