/*
 * Contact record holding a name, an email, two phones and a seller type. Gson fills it from the
 * Spanish JSON keys, and it travels between Android components as a Parcelable. The phone getters
 * hide a stored "0" or null by returning an empty string, while toString, equals, hashCode and the
 * parcel use the raw stored values. The seller crosses the parcel as its enum ordinal, with -1
 * standing for null.
 */
package com.alberio.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ContactInfo implements Parcelable {
    /**
     * Stored phone value that both phone getters treat as no phone, the same as null.
     */
    private static final String PHONE_NOT_PRESENT = "0";
    public static final Parcelable.Creator<ContactInfo> CREATOR = new Parcelable.Creator<ContactInfo>() {
        @Override // android.os.Parcelable.Creator
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override // android.os.Parcelable.Creator
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    @SerializedName("nombre")
    private String name;

    @SerializedName("email")
    private String email;

    /**
     * This default applies only when the no-argument constructor runs; the five-argument
     * constructor overwrites it, with null if null is passed.
     */
    @SerializedName("telefono1")
    private String phone1 = "";

    @SerializedName("telefono2")
    private String phone2 = "";

    @SerializedName("vendedor")
    private SellerType seller = null;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ContactInfo(String name, String email, String phone1, String phone2, SellerType seller) {
        this.name = name;
        this.email = email;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.seller = seller;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String mail) {
        this.email = mail;
    }

    public String getPhone1() {
        // Returns "" for null or "0" and otherwise the stored text, so callers never get null from
        // this getter.
        return (phone1 == null || phone1.equals(PHONE_NOT_PRESENT)) ? "" : phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return (phone2 == null || phone2.equals(PHONE_NOT_PRESENT)) ? "" : phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    @Nullable
    public SellerType getSeller() {
        return this.seller;
    }

    public void setSeller(SellerType seller) {
        this.seller = seller;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int parcelableFlag) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.phone1);
        dest.writeString(this.phone2);
        SellerType sellerType = this.seller;
        // A null seller is written as -1, otherwise as its ordinal. The reader below therefore
        // depends on SellerType keeping its constant order.
        dest.writeInt(sellerType == null ? -1 : sellerType.ordinal());
    }

    public ContactInfo() {
    }

    private ContactInfo(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.phone1 = in.readString();
        this.phone2 = in.readString();
        int sellerInt = in.readInt();
        // Reverses the -1 mapping. Any other int outside 0 to values().length-1 would throw
        // ArrayIndexOutOfBoundsException.
        this.seller = sellerInt == -1 ? null : SellerType.values()[sellerInt];
    }

    @Override // java.lang.Object
    public String toString() {
        return "ContactInfo{name='" + this.name + "', email='" + this.email + "', phone1='" + this.phone1 + "', phone2='" + this.phone2 + "', seller=" + this.seller + '}';
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the five fields with the usual multiplier 31, counting null as 0. With every
        // field null the result is 0; with only name set to "a" it is 97·31⁴ = 89581537.
        int result = name != null ? name.hashCode() : 0;
        int result2 = result * 31;
        int result3 = result2 + (email != null ? email.hashCode() : 0);
        int result4 = result3 * 31;
        int result5 = result4 + (phone1 != null ? phone1.hashCode() : 0);
        int result6 = result5 * 31;
        int result7 = result6 + (phone2 != null ? phone2.hashCode() : 0);
        int result8 = result7 * 31;
        return result8 + (seller != null ? seller.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactInfo that = (ContactInfo) o;
        // Compares raw fields, so phone1 "0" and phone1 "" are unequal even though getPhone1
        // returns "" for both.
        if (name == null ? that.name != null : !name.equals(that.name)) {
            return false;
        }
        if (email == null ? that.email != null : !email.equals(that.email)) {
            return false;
        }
        if (phone1 == null ? that.phone1 != null : !phone1.equals(that.phone1)) {
            return false;
        }
        if (phone2 == null ? that.phone2 != null : !phone2.equals(that.phone2)) {
            return false;
        }
        // Enum constants are singletons, so comparing identity is enough and also handles null on
        // either side.
        return this.seller == that.seller;
    }
}
