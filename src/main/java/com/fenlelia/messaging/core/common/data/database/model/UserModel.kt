/*
 * Room entity for the single user row, storing a name, an email preference, a profile picture URL
 * and a page hash.
 */
package com.fenlelia.messaging.core.common.data.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationUserData

@Entity(tableName = "user")
data class UserModel @Ignore constructor(
    var name: String? = null,
    var receiveEmail: Boolean? = null,
    var profilePictureUrl: String? = null,
    var oldestPageHash: String? = null,
) {
    // single-row table: the id stays fixed at 1
    @PrimaryKey
    var id: Long = 1
        set(value) {}

    constructor() : this(null, null)

    /**
     * A null user yields all-null fields, and oldestPageHash is never copied.
     */
    @Ignore
    constructor(user: CreateConversationUserData?) : this(
        name = user?.name,
        receiveEmail = user?.receiveEmail,
        profilePictureUrl = user?.profileUrl,
    )
}
