/*
 * Holds one scale question's data and writes its Parcelable form by hand: writeToParcel emits the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two methods must change together.
 */
package com.fenlelia.trust.feedback.input.domain.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class ScaleQuestionItem(
    override val index: Int,
    val questionLink: String,
    val questionText: String?,
    val hintText: String? = null,
    val skippable: Boolean?,
    val feedbackKey: String?
): QuestionItem(index), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(questionLink)
        dest.writeString(questionText)
        dest.writeString(hintText)
        // Nullable Boolean: presence flag first, then the value
        if (skippable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, skippable=false writes 1 then 0, while null writes only the 0.
            dest.writeInt(if (skippable) 1 else 0)
        }
        dest.writeString(feedbackKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleQuestionItem> = Creator()
    }

    class Creator : Parcelable.Creator<ScaleQuestionItem> {
        override fun createFromParcel(parcel: Parcel): ScaleQuestionItem {
            // Reads fields in write order; questionLink is non-null, so the !! holds for data this
            // class wrote, and a zero presence flag yields a null skippable without reading a
            // second int.
            return ScaleQuestionItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ScaleQuestionItem?> {
            return arrayOfNulls(size)
        }
    }
}
