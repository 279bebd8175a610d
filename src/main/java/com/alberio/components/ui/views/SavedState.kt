/*
 * A View.BaseSavedState that carries a SparseArray of child Parcelable states alongside the
 * superclass state. CREATOR rebuilds it from a Parcel through the Parcel constructor.
 */
package com.alberio.components.ui.views

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {

    var childrenStates: SparseArray<Parcelable?>? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source) {
        // The array is read right after the superclass state, in the same order that writeToParcel
        // writes it, so the two must stay in step.
        childrenStates = source.readSparseArray(SavedState::class.java.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childrenStates)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
