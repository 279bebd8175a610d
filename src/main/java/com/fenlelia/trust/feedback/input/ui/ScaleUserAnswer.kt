/*
 * Wraps a question key and a scale rating from 0 to 1 as a parcelable user answer, and turns it
 * into a ScaleAnswer when needed. The parcel holds the key and then the rating, and CREATOR reads
 * them back in that same order.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.model.Answer
import com.fenlelia.trust.feedback.input.model.ScaleAnswer

internal data class ScaleUserAnswer
constructor(
    @IntRange(from = 1) override val questionKey: Int,
    @FloatRange(from = 0.0, to = 1.0) val scaleRating: Float = 0f
) : UserAnswer(questionKey) {

    // Copies the key and rating unchanged into the ScaleAnswer.
    override fun toAnswer(feedbackInputConfig: TrustFeedbackInputConfig): Answer =
        ScaleAnswer(
            questionKey = questionKey,
            scaleRating = scaleRating
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads the int before the float.
        out.writeInt(questionKey)
        out.writeFloat(scaleRating)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScaleUserAnswer> {
            override fun createFromParcel(parcel: Parcel) = ScaleUserAnswer(
                questionKey = parcel.readInt(),
                scaleRating = parcel.readFloat()
            )

            override fun newArray(size: Int): Array<ScaleUserAnswer?> = arrayOfNulls(size)
        }
    }

}
