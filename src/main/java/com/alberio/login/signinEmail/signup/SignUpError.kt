/*
 * Holds an optional error for each sign-up field (terms, email, name and password) and carries
 * them across a Parcel. It writes and reads the four fields in one fixed order.
 */
package com.alberio.login.signinEmail.signup

import android.os.Parcel
import android.os.Parcelable

data class SignUpError(
    val termsError: FieldError? = null,
    val emailError: FieldError? = null,
    val nameError: FieldError? = null,
    val passwordError: FieldError? = null
) : Parcelable {

    /**
     * True as soon as any one field has an error; for example, only a name error makes it true.
     */
    val hasError: Boolean
        get() = termsError != null || emailError != null || nameError != null || passwordError != null

    /**
     * Writes terms, email, name and password in this order, which createFromParcel reads back by
     * position, so changing one order without the other mixes up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(termsError, flags)
        dest.writeParcelable(emailError, flags)
        dest.writeParcelable(nameError, flags)
        dest.writeParcelable(passwordError, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SignUpError> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): SignUpError {
            // The four reads match the constructor order, so each value goes back to the field it
            // was written from; a field written as null reads back as null.
            return SignUpError(
                parcel.readParcelable<Parcelable>(SignUpError::class.java.classLoader) as FieldError?,
                parcel.readParcelable<Parcelable>(SignUpError::class.java.classLoader) as FieldError?,
                parcel.readParcelable<Parcelable>(SignUpError::class.java.classLoader) as FieldError?,
                parcel.readParcelable<Parcelable>(SignUpError::class.java.classLoader) as FieldError?,
            )
        }

        override fun newArray(size: Int): Array<SignUpError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by this name when it
         * rebuilds a SignUpError from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpError> = Creator()
    }
}
