/*
 * Parcelable pair of a label and a value, plus a summary, filled by Gson from the short keys d, v
 * and s. The display-name and summary getters fall back to the value when their own text is null
 * or empty. toString returns the stored display name as it is.
 */
package com.alberio.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Detail implements Parcelable {
    public static final Parcelable.Creator<Detail> CREATOR = new Parcelable.Creator<Detail>() {
        @Override // android.os.Parcelable.Creator
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override // android.os.Parcelable.Creator
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    @SerializedName("d")
    private String displayName = "";

    @SerializedName("v")
    private String value = "";

    @SerializedName("s")
    private String summary = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int parcelableFlag) {
        // The private constructor reads these back in the same order; reordering one without the
        // other swaps fields.
        dest.writeString(this.displayName);
        dest.writeString(this.value);
        dest.writeString(this.summary);
    }

    public Detail() {
    }

    private Detail(Parcel in) {
        this.displayName = in.readString();
        this.value = in.readString();
        this.summary = in.readString();
    }

    public String getDisplayName() {
        // Example: with d as "" and v as "5" this returns "5"; with d as "Five" it returns "Five".
        return (displayName == null || displayName.length() == 0) ? getValue() : displayName;
    }

    public String getValue() {
        return this.value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return (summary == null || summary.length() == 0) ? getValue() : summary;
    }

    public String toString() {
        // Unlike getDisplayName, this does not fall back to the value, so it can return an empty
        // string or null.
        return this.displayName;
    }
}
