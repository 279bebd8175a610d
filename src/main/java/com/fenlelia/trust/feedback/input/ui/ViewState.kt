/*
 * Mutable, parcelable UI state: the current step, a draft comment and the pager position, which
 * default to the load-questions step, no comment and page 0. The parcel constructor reads fields
 * in the same order writeToParcel writes them. currentStep must be non-null when written, because
 * reading it back asserts non-null.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcel
import android.os.Parcelable

data class ViewState(
    var currentStep: Step = StepLoadQuestions,
    var temporaryComment: String? = null,
    var viewPagerIndex: Int = 0,
    ) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ViewState::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currentStep, flags)
        parcel.writeString(temporaryComment)
        parcel.writeInt(viewPagerIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel): ViewState {
            return ViewState(parcel)
        }

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
