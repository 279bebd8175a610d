/*
 * Holds a conversation header item, built either from a stored header (title, text, icon) or from
 * a request (item and ids). Through the two secondary constructors, one group is always left null.
 * It supports list diffing and a hand-written Parcelable layout whose write and read order must
 * match field for field.
 */
package com.fenlelia.messaging.core.conversation.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlinx.parcelize.parcelableCreator

data class ConversationHeaderModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    @DrawableRes val icon: Int? = null,
    val conversationItem: ConversationItem? = null,
    val conversationId: String? = null,
    val partnerId: String? = null,
) : Diff<ConversationHeaderModel>, Parcelable {
    /**
     * The request-derived fields stay null, so a header built this way has no conversation or
     * partner id.
     */
    constructor(header: HeaderEmbeddedModel) : this(
        title = header.title,
        content = header.content,
        showMoreText = header.showMoreText,
        icon = header.icon,
        conversationItem = null,
        conversationId = null,
        partnerId = null,
    )

    /**
     * The display fields stay null, so areItemsTheSame sees null titles and treats any two
     * request-built headers as the same item.
     */
    constructor(request: ConversationRequest) : this(
        title = null,
        content = null,
        showMoreText = null,
        icon = null,
        conversationItem = request.generateConversationItem(),
        conversationId = request.conversationId,
        partnerId = request.partnerId,
    )

    override fun areContentsTheSame(newItem: ConversationHeaderModel): Boolean = newItem.title == this.title &&
        newItem.content == this.content &&
        newItem.showMoreText == this.showMoreText &&
        newItem.icon == this.icon &&
        newItem.conversationItem == this.conversationItem &&
        newItem.conversationId == this.conversationId &&
        newItem.partnerId == this.partnerId

    /**
     * Identity is the title alone, so equal titles, including both null, mark the same row.
     * areContentsTheSame then decides whether it changed.
     */
    override fun areItemsTheSame(newItem: ConversationHeaderModel): Boolean = newItem.title == this.title

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ConversationHeaderModel(" +
            "title=$title, content=$content, " +
            "showMoreText=$showMoreText, icon=$icon, " +
            "conversationItem=$conversationItem, " +
            "conversationId=$conversationId, " +
            "partnerId=$partnerId" +
            ")"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(showMoreText)
        // Non-string nullable fields get a 0/1 presence marker first. For example, a null icon
        // writes just 0, and an icon of 5 writes 1 and then 5.
        if (icon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        if (conversationItem == null) dest.writeInt(0) else {
            dest.writeInt(1)
            conversationItem.writeToParcel(dest, flags)
        }
        dest.writeString(conversationId)
        dest.writeString(partnerId)
    }

    companion object CREATOR : Parcelable.Creator<ConversationHeaderModel> {
        /**
         * Reads in the order writeToParcel wrote. Each marker is read first, and the value is read
         * only when the marker is non-zero.
         */
        override fun createFromParcel(source: Parcel): ConversationHeaderModel = ConversationHeaderModel(
            title = source.readString(),
            content = source.readString(),
            showMoreText = source.readString(),
            icon = if (source.readInt() == 0) null else source.readInt(),
            conversationItem = if (source.readInt() == 0) {
                null
            } else {
                // The generated creator must read back exactly what conversationItem.writeToParcel
                // wrote.
                parcelableCreator<ConversationItem>().createFromParcel(
                    source,
                )
            },
            conversationId = source.readString(),
            partnerId = source.readString(),
        )

        override fun newArray(size: Int): Array<ConversationHeaderModel?> = arrayOfNulls(size)
    }
}
