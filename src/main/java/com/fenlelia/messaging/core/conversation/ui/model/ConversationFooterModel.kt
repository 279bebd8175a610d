/*
 * Wraps a conversation request as a footer item that list diffing compares by request equality and
 * that parcels as the request's own bytes alone.
 */
package com.fenlelia.messaging.core.conversation.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

data class ConversationFooterModel(
    val request: ConversationRequest,
) :
    Diff<ConversationFooterModel>, Parcelable {

    /**
     * Identity and content use the same test, so a changed request counts as a new item rather
     * than an updated one.
     */
    override fun areContentsTheSame(newItem: ConversationFooterModel) = newItem.request == this.request

    override fun areItemsTheSame(newItem: ConversationFooterModel) = newItem.request == this.request

    override fun describeContents() = 0

    /**
     * Nothing of the footer's own is written, so createFromParcel must read only a
     * ConversationRequest, and any added field needs matching changes on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = request.writeToParcel(dest, flags)

    companion object CREATOR : Parcelable.Creator<ConversationFooterModel> {
        override fun createFromParcel(source: Parcel): ConversationFooterModel = ConversationFooterModel(
            ConversationRequest.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int): Array<ConversationFooterModel?> = arrayOfNulls(size)
    }
}
