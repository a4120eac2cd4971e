/*
 * Holds one consent record that is serialized by Gson through its @Expose fields and passed
 * between Android components as a Parcelable. Equality and hash use only consentType, label and
 * granted, so two records that differ only in timestamp or source compare equal. writeToParcel and
 * CREATOR must keep the same field order, because the parcel is read back strictly by position.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class UserConsent implements Parcelable {
    @Expose
    public ConsentType consentType;
    @Expose
    public String label;
    @Expose
    public Boolean granted;
    @Expose
    public String timestamp;
    @Expose
    public String source;

    public enum ConsentGroup {
        REMINDER("Reminder"),
        INFORMATION("Information"),
        OTHER("Other");
        private final String value;

        ConsentGroup(String value) {
            this.value = value;
        }

        /**
         * Case-sensitive match on the stored string; unknown or null input returns null rather
         * than throwing.
         */
        public static ConsentGroup toConsentGroup(String value) {
            for (ConsentGroup group : ConsentGroup.values()) {
                if (group.value.equals(value))
                    return group;
            }
            return null;
        }
    }

    public UserConsent() {
    }

    // Used by CREATOR; the argument is ignored.
    public UserConsent(int unused) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserConsent that = (UserConsent) obj;

        if (this.consentType != that.consentType) return false;
        // Null-safe comparison: two null labels match, while a null and a non-null label do not.
        if (this.label != null ? !this.label.equals(that.label) : that.label != null)
            return false;
        return this.granted != null ? this.granted.equals(that.granted) : that.granted == null;
    }

    @Override
    public int hashCode() {
        int result = this.consentType != null ? this.consentType.hashCode() : 0;
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        result = 31 * result + (this.granted != null ? this.granted.hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null type; otherwise the ordinal is written, so reading back depends on
        // ConsentType keeping the same constant order.
        dest.writeInt(this.consentType == null ? -1 : this.consentType.ordinal());
        dest.writeString(this.label);
        // writeValue is used instead of a primitive write, so a null granted survives the round
        // trip as null instead of becoming false.
        dest.writeValue(this.granted);
        dest.writeString(this.timestamp);
        dest.writeString(this.source);
    }

    public static final Creator<UserConsent> CREATOR = new Creator<UserConsent>() {
        @Override
        public UserConsent createFromParcel(Parcel in) {
            UserConsent consent = new UserConsent(0);
            int consentTypeOrdinal = in.readInt();
            // Reverses the -1 sentinel; any other ordinal indexes values(), and a number outside
            // the enum's range would throw ArrayIndexOutOfBoundsException.
            consent.consentType = consentTypeOrdinal == -1 ? null : ConsentType.values()[consentTypeOrdinal];
            consent.label = in.readString();
            consent.granted = (Boolean) in.readValue(Boolean.class.getClassLoader());
            consent.timestamp = in.readString();
            consent.source = in.readString();
            return consent;
        }

        @Override
        public UserConsent[] newArray(int size) {
            return new UserConsent[size];
        }
    };
}
