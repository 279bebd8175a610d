/*
 * A step that records a failure: an optional exception and the request type that failed, written
 * to a parcel and rebuilt from it.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcel
import android.os.Parcelable

internal data class StepError(
    val exception: Exception?,
    val requestType: RequestType
) : Step() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The exception is written as Serializable and may be null, and the enum is written by its
        // name.
        out.writeSerializable(exception)
        out.writeString(requestType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StepError> {
            // valueOf throws IllegalArgumentException if the stored name matches no RequestType
            // constant.
            override fun createFromParcel(parcel: Parcel) =
                StepError(
                    exception = parcel.readSerializable() as Exception?,
                    requestType = RequestType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<StepError?> = arrayOfNulls(size)
        }
    }
}
