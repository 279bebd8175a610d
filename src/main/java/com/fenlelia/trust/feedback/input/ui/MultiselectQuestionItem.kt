/*
 * Describes one multiselect question and its chips, and moves them through an Android Parcel.
 * writeToParcel and createFromParcel must handle fields in exactly the same order: index, link,
 * question text, hint, skippable, feedback key, chip count, then each chip. Each chip writes and
 * reads its own id, label and selection flag through its own CREATOR. Changing the order or
 * encoding on one side only breaks reading.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcel
import android.os.Parcelable

data class MultiselectQuestionItem
internal constructor(
    override val index: Int,
    val questionLink: String,
    val questionText: String?,
    val hintText: String? = null,
    val skippable: Boolean?,
    val feedbackKey: String?,
    val chips: List<MultiselectChip> = emptyList()
) : QuestionItem(index), Parcelable {
    // Equality and hashCode both use only id, so chips that differ only in label or isSelected are
    // treated as duplicates in sets and maps.
    data class MultiselectChip(val id: String, val label: String, val isSelected: Boolean) :
        Parcelable {

        // Two chips are considered equal if they have the same ID, even if their labels differ.
        override fun equals(other: Any?): Boolean {
            return other is MultiselectChip && id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id, label, then the flag as 1 or 0, in the order createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(label)
                writeInt(if (isSelected) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<MultiselectChip> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // requireNotNull throws IllegalArgumentException if a null string was written
                    // for id or label.
                    MultiselectChip(
                        id = requireNotNull(readString()),
                        label = requireNotNull(readString()),
                        isSelected = readInt() != 0
                    )
                }

            override fun newArray(size: Int): Array<MultiselectChip?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(index)
            writeString(questionLink)
            writeString(questionText)
            writeString(hintText)
            // Nullable Boolean takes one or two ints. For null a single 0 is written. Otherwise
            // the inner writeInt(1) runs while the argument is evaluated, so 1 is written first
            // and then the value; for example, false gives 1, 0.
            writeInt(
                when (skippable) {
                    null -> 0
                    else -> {
                        writeInt(1)
                        if (skippable) 1 else 0
                    }
                }
            )
            writeString(feedbackKey)
            // The count prefix tells the reader how many chips follow.
            writeInt(chips.size)
            chips.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiselectQuestionItem> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                val index = readInt()
                // A null link in the parcel fails here with IllegalArgumentException.
                val questionLink = requireNotNull(readString())
                val questionText = readString()
                val hintText = readString()
                // Reverses the skippable encoding: 0 means null; any other value means a second
                // int follows, nonzero meaning true. For example, 1, 0 reads as false.
                val skippable =
                    when (readInt()) {
                        0 -> null
                        else -> {
                            readInt() != 0
                        }
                    }
                val feedbackKey = readString()
                val chipSize = readInt()
                val chips =
                    buildList(chipSize) {
                        // Inside buildList, this is the list, so this@with names the Parcel being
                        // read.
                        repeat(chipSize) { add(MultiselectChip.createFromParcel(this@with)) }
                    }
                MultiselectQuestionItem(
                    index = index,
                    questionLink = questionLink,
                    questionText = questionText,
                    hintText = hintText,
                    skippable = skippable,
                    feedbackKey = feedbackKey,
                    chips = chips
                )
            }

        override fun newArray(size: Int): Array<MultiselectQuestionItem?> {
            return arrayOfNulls(size)
        }
    }
}
