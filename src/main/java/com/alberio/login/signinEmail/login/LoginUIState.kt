/*
 * Holds the email sign-in screen's form values, progress flags and field or login errors as one
 * immutable value, and writes it to a Parcel by hand so it can be saved and restored.
 * writeToParcel and createFromParcel must keep the same field order, and error is never written,
 * so it always comes back null.
 */
package com.alberio.login.signinEmail.login

import android.os.Parcel
import android.os.Parcelable

data class LoginUIState(
    val email: String = "",
    val password: String = "",
    val loading: Boolean = false,
    val success: Boolean = false,
    val smartLockShown: Boolean = false,
    val emailFieldError: EmailFieldError? = null,
    val passwordFieldError: PasswordFieldError? = null,
    val loginErrorMessage: LoginErrorMessage? = null,
    val error: Throwable? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginUIState> = object : Parcelable.Creator<LoginUIState> {
            // Reads in exactly the order writeToParcel writes, and the string reads assume
            // non-null values, which holds because email and password are non-null.
            override fun createFromParcel(parcel: Parcel) = LoginUIState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(LoginUIState::class.java.classLoader),
                parcel.readParcelable(LoginUIState::class.java.classLoader),
                parcel.readParcelable(LoginUIState::class.java.classLoader),
                error = null // the error is not written to the parcel
            )

            override fun newArray(size: Int): Array<LoginUIState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(password)
        // Each boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (loading) 1 else 0)
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(if (smartLockShown) 1 else 0)

        // These fields are nullable, and a null is written and read back as null.
        dest.writeParcelable(emailFieldError, flags)
        dest.writeParcelable(passwordFieldError, flags)
        dest.writeParcelable(loginErrorMessage, flags)
    }
}
