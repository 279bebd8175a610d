package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationUserData
import java.util.Date

@Entity(
    tableName = "partners",
    indices = [Index(value = ["userServerId"], unique = true)]
)
data class PartnerModel(
    val userServerId: String,
    var name: String? = null,
    var profilePictureUrl: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val isBlock: Boolean = false,
    val isBlockSync: Boolean = true,
    @ColumnInfo(name = "user_update_at")
    val updateAt: Date = Date()
) {
    /**
     * Room assigns id only on insert, so a zero id means the model has not been stored yet.
     */
    fun hasId() = id > 0
    fun isUnblock() = !isBlock

    @Ignore
    constructor(
        user: CreateConversationUserData?,
        userId: String,
    ) : this(userId, user?.name, user?.profileUrl)
}
