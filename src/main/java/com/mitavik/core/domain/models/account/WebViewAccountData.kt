/*
 * Holds culture, UI culture, country code, app name and user-agent build values as a hand-written
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order. The nullable Int
 * is stored as a presence flag followed by the value. The no-argument constructor gives an
 * instance with every field null.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

data class WebViewAccountData(
  val cultureInfo: String?,
  val uiCulture: String?,
  val countryCode: Int?,
  val appName: String?,
  val userAgentBuild: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(cultureInfo)
    dest.writeString(uiCulture)
    // For example, a null country code writes only 0, while 44 writes 1 and then 44. Any write
    // added or moved here needs the same change in createFromParcel, or every field read after it
    // shifts.
    countryCode.also { country ->
      if (country == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(country)
      }
    }
    dest.writeString(appName)
    dest.writeString(userAgentBuild)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WebViewAccountData> = object : Parcelable.Creator<WebViewAccountData> {
      override fun createFromParcel(parcel: Parcel): WebViewAccountData {
        return WebViewAccountData(
          cultureInfo = parcel.readString(),
          uiCulture = parcel.readString(),
          // a leading 0 marks a missing country code
          countryCode = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
          },
          appName = parcel.readString(),
          userAgentBuild = parcel.readString(),
        )
      }

      override fun newArray(size: Int): Array<WebViewAccountData?> = arrayOfNulls(size)
    }
  }

  constructor() : this(
    countryCode = null,
    cultureInfo = null,
    uiCulture = null,
    appName = null,
    userAgentBuild = null,
  )
}
