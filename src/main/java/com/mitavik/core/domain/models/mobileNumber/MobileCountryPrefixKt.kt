/*
 * Defines file-private MobileCountryPrefix values, one per country, each pairing the prefix string
 * from the matching MobileNumberSpecs entry with a flag drawable from the core R class. They are
 * top-level vals, so they are built once when the MobileCountryPrefixKt class, named by the
 * JvmName annotation, is first initialised.
 */
@file:JvmName("MobileCountryPrefixKt")

package com.mitavik.core.domain.models.mobileNumber

import com.mitavik.core.R

private val nl =
    MobileCountryPrefix(MobileNumberSpecs.NETHERLANDS.countryPrefix, R.drawable.flag_nl)

private val at = MobileCountryPrefix(MobileNumberSpecs.AUSTRIA.countryPrefix, R.drawable.flag_at)

private val be = MobileCountryPrefix(MobileNumberSpecs.BELGIUM.countryPrefix, R.drawable.flag_be)

private val fr = MobileCountryPrefix(MobileNumberSpecs.FRANCE.countryPrefix, R.drawable.flag_fr)

private val de = MobileCountryPrefix(MobileNumberSpecs.GERMANY.countryPrefix, R.drawable.flag_de)

private val ir = MobileCountryPrefix(MobileNumberSpecs.IRELAND.countryPrefix, R.drawable.flag_ir)

private val es = MobileCountryPrefix(MobileNumberSpecs.SPAIN.countryPrefix, R.drawable.flag_es)

@Suppress("unused")
private val uk = MobileCountryPrefix(MobileNumberSpecs.UK.countryPrefix, R.drawable.flag_gb)

private val it = MobileCountryPrefix(MobileNumberSpecs.ITALY.countryPrefix, R.drawable.flag_it)

private val ch = MobileCountryPrefix(MobileNumberSpecs.SWITZERLAND.countryPrefix, R.drawable.flag_ch)
