/*
 * Models a multiselect feedback question and its chips so they can be sent through kotlinx
 * serialization or an Android Parcel. The Parcel form is written by hand: writeToParcel lays out
 * fields in a fixed order, and each Creator reads them back in that same order. Chips are written
 * inline after the question fields, preceded by their count. Any field added or reordered must be
 * changed in both the writer and the Creator.
 */
package com.fenlelia.trust.feedback.input.domain.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class MultiselectQuestionItem(
    override val index: Int,
    val questionLink: String,
    val questionText: String?,
    val hintText: String? = null,
    val skippable: Boolean?,
    val feedbackKey: String?,
    val chips: List<MultiselectChip> = emptyList()
) : QuestionItem(index), Parcelable {

    @Serializable
    data class MultiselectChip(
        val id: String,
        val label: String,
        val isSelected: Boolean
    ) : Parcelable {

        // Chips are identified by their id only
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // The exact class check means an instance of a subclass never equals a plain chip.
            if (javaClass != other?.javaClass) {
                return false
            }
            other as MultiselectChip
            return id == other.id
        }

        /**
         * Hashes only the id to stay consistent with equals, so chips "a"/"A"/true and
         * "a"/"B"/false share a hash.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(label)
            // The boolean is stored as 1 or 0, and the Creator turns any non-zero value back into
            // true.
            dest.writeInt(if (isSelected) 1 else 0)
        }

        class Creator : Parcelable.Creator<MultiselectChip> {
            /**
             * The !! calls throw if id or label was written as null.
             */
            override fun createFromParcel(parcel: Parcel): MultiselectChip {
                return MultiselectChip(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MultiselectChip?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiselectChip> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(questionLink)
        dest.writeString(questionText)
        dest.writeString(hintText)
        // A presence flag comes first so null survives the round trip: null is written as [0],
        // true as [1,1] and false as [1,0].
        if (skippable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skippable) 1 else 0)
        }
        dest.writeString(feedbackKey)
        // The count lets the Creator know how many chips to read, and a count of 0 yields an empty
        // list.
        dest.writeInt(chips.size)
        chips.forEach { chip ->
            chip.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MultiselectQuestionItem> {
        override fun createFromParcel(parcel: Parcel): MultiselectQuestionItem {
            // Arguments are read in writer order, and questionLink's !! throws if a null was
            // written.
            return MultiselectQuestionItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                mutableListOf<MultiselectChip>().apply {
                    repeat(parcel.readInt()) {
                        add(MultiselectChip.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MultiselectQuestionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiselectQuestionItem> = Creator()
    }
}
