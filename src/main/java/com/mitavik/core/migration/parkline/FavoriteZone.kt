/*
 * Stores a favorite parking zone as a database row, a Gson-serialized object and an Android
 * Parcelable. Each stored property carries a Column annotation, and all but the account id also
 * carry a SerializedName, while the account id maps to the user_id column. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order, and CREATOR links that
 * constructor to Parcelable unpacking. The companion's string constants match the column names.
 */
package com.mitavik.core.migration.parkline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "FavoriteZone", id = "_id")
class FavoriteZone : DbModel, Parcelable {

    // // PROPERTIES

    @Expose
    @SerializedName("internalZoneCode")
    @Column(name = "internalZoneCode")
    var internalZoneCode: String = ""

    @Expose
    @SerializedName("zoneCodePrefix")
    @Column(name = "zoneCodePrefix")
    var zoneCodePrefix: String? = null

    @Expose
    @SerializedName("title")
    @Column(name = "title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    @Column(name = "description")
    var description: String? = null

    @Expose
    @SerializedName("zoneDescription")
    @Column(name = "zoneDescription")
    var zoneDescription: String? = null

    /**
     * Has no SerializedName, so Gson uses the property name mAccountId while the database column
     * is user_id.
     */
    @Expose
    @Column(name = "user_id")
    var mAccountId: Int = 0

    @Expose
    @SerializedName("typeId")
    @Column(name = "typeId")
    var typeId: Int = 0

    @Expose
    @SerializedName("parkingFlowType")
    @Column(name = "parkingFlowType")
    var parkingFlowType: String? = null

    /**
     * Reads in exactly the order writeToParcel writes: five strings, typeId, mAccountId, the key
     * value, then parkingFlowType. Changing either side alone shifts every later field.
     */
    private constructor(parcel: Parcel) {
        val inZoneCode: String? = parcel.readString()
        // A null string read from the parcel becomes "", so internalZoneCode stays non-null.
        this.internalZoneCode = inZoneCode ?: ""
        this.zoneCodePrefix = parcel.readString()
        this.title = parcel.readString()
        this.description = parcel.readString()
        this.zoneDescription = parcel.readString()
        this.typeId = parcel.readInt()
        this.mAccountId = parcel.readInt()
        // Goes through the primaryKey setter, so the value lands in mPrimaryKey.
        this.primaryKey = parcel.readValue(Long::class.java.classLoader) as Long
        this.parkingFlowType = parcel.readString()
    }

    constructor() { // default constructor
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FavoriteZone [" +
                "mInternalZoneCode=" + internalZoneCode +
                ",mZoneCodePrefix="  + zoneCodePrefix +
                ",mTitle="           + title +
                ",mDescription="     + description +
                ",mZoneDescription=" + zoneDescription +
                ",mTypeId="          + typeId +
                ",mAccountId="       + mAccountId +
                "parkingFlowType="   + parkingFlowType +
                "]"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(internalZoneCode)
        dest.writeString(zoneCodePrefix)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(zoneDescription)
        dest.writeInt(typeId)
        dest.writeInt(mAccountId)
        // Writes the Model id when it is set, and otherwise primaryKey, which then falls back to
        // mPrimaryKey. The constructor reads this value back as a Long.
        dest.writeValue(if (this.id == null) primaryKey else this.id)
        dest.writeString(parkingFlowType)
    }

    companion object {

        // // STATIC

        val DESCRIPTION = "description"
        val ZONE_DESCRIPTION = "zoneDescription"
        val TITLE = "title"
        val USER_PROFILE_ID = "user_id"
        val TYPEID = "typeId"
        val PARKING_FLOW_TYPE = "parkingFlowType"

        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unpacking looks up by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteZone> = object : Parcelable.Creator<FavoriteZone> {
            override fun createFromParcel(parcel: Parcel): FavoriteZone {
                return FavoriteZone(parcel)
            }

            // Returns an array with every slot null, so a size of 3 gives three null entries.
            override fun newArray(size: Int): Array<FavoriteZone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
