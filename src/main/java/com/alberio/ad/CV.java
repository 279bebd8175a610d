/*
 * Parcelable holder for three lists, filled by Gson from the JSON keys on each field and copied
 * between Android components through a Parcel. writeToParcel and the private Parcel constructor
 * must visit the lists in the same order: experiences, studies, languages. That order differs from
 * the field order.
 */
package com.alberio.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CV implements Parcelable {
    public static final Parcelable.Creator<CV> CREATOR = new Parcelable.Creator<CV>() {
        @Override // android.os.Parcelable.Creator
        public CV createFromParcel(Parcel parcel) {
            return new CV(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CV[] newArray(int i) {
            return new CV[i];
        }
    };

    @SerializedName("experiencia")
    private List<CVExperience> experiences;

    @SerializedName("idiomas")
    private List<Language> languages;

    @SerializedName("formacion")
    private List<CVExperience> studies;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout. Changing it without changing the constructor would read
        // studies into experiences.
        parcel.writeTypedList(this.experiences);
        parcel.writeTypedList(this.studies);
        parcel.writeTypedList(this.languages);
    }

    private CV(Parcel parcel) {
        // Each list is created empty first because readTypedList fills a list it is given rather
        // than returning one.
        this.experiences = new ArrayList();
        parcel.readTypedList(this.experiences, CVExperience.CREATOR);
        this.studies = new ArrayList();
        parcel.readTypedList(this.studies, CVExperience.CREATOR);
        this.languages = new ArrayList();
        parcel.readTypedList(this.languages, Language.CREATOR);
    }
}
