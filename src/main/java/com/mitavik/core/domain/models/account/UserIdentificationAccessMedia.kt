/*
 * Immutable record of one identification media entry, where every field is nullable and defaults
 * to null.
 */
package com.mitavik.core.domain.models.account

data class UserIdentificationAccessMedia(
    val identityType: IdentityType?=null,
    val number: String?=null,
    val userId: Long?=null,
    val identificationStatus: UserIdentificationAccessMediaStatus?=null,
    val displayName: String?=null
)
