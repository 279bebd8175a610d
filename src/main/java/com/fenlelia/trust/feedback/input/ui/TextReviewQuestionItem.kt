/*
 * Holds one text-review question's title, subtitle, mandatory flag and two optional float
 * thresholds, and makes itself Parcelable by hand. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Each nullable float is preceded by an int marker, 0 for
 * null and 1 for present, so any change to one side must be mirrored on the other.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcel
import android.os.Parcelable

data class TextReviewQuestionItem(
    override val index: Int,

    val title: String?,

    val subtitle: String?,

    val mandatory: Boolean,

    val mandatoryThreshold: Float?,

    val enabledMinThreshold: Float?,

    ): QuestionItem(index), Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (mandatory)  1 else 0)
        // The marker int is always written, even for null, so the reader stays aligned with the
        // next field.
        if (mandatoryThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(mandatoryThreshold)
        }
        if (enabledMinThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(enabledMinThreshold)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextReviewQuestionItem> {
        override fun createFromParcel(parcel: Parcel): TextReviewQuestionItem {
            return TextReviewQuestionItem(parcel)
        }

        override fun newArray(size: Int): Array<TextReviewQuestionItem?> {
            return arrayOfNulls(size)
        }
    }


}
