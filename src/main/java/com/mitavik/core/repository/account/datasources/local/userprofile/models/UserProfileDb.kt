/*
 * Describes the userProfile table row: scalar profile columns, address and mobile number flattened
 * into this table by embedding, and two list fields read through UserProfileTypeConverters. Only
 * id is read-only; the mapping helpers set the other fields in place.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mitavik.core.repository.account.datasources.local.userprofile.UserProfileTypeConverters

/**
 * Embedded fields become unprefixed columns here, so their names must stay distinct from this
 * class's own columns. isActive starts as false while every other field starts as null.
 */
@Entity(tableName = "userProfile")
@TypeConverters(value = [UserProfileTypeConverters::class])
open class UserProfileDb(
  @PrimaryKey(autoGenerate = true)
  val id: Long? = null,
  var userId: Long? = null,
  var firstName: String? = null,
  var lastName: String? = null,
  var emailAddress: String? = null,
  var salutation: String? = null,
  @Embedded
  var address: AddressDb? = null,
  var verified: Boolean? = null,
  var dateOfBirth: String? = null,
  var nationality: String? = null,
  var clientType: String? = null,
  var supportedLanguages: List<SupportedLanguageDb>? = null,
  var referenceCode: String? = null,
  var clientId: Long? = null,
  var parkingAccountId: Long? = null,
  var externalId: String? = null,
  var externalRef: String? = null,
  var companyName: String? = null,
  @Embedded
  var mobileNumber: MobileNumberDb? = null,
  var talveBex: List<UserConsentDb>? = null,
  var marketingConsent: Boolean? = null,
  var emailVerified: Boolean? = null,
  var mobileVerified: Boolean? = null,
  var isActive: Boolean? = false,
  var language: String? = null
)
