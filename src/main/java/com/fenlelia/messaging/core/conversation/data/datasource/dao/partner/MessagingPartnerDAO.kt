/*
 * Room DAO over the partners table. Reads return Flows that Room re-runs whenever a queried table
 * changes, each emitting at most one row or null. Writes are suspend calls that return row counts
 * or the new row id.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import kotlinx.coroutines.flow.Flow

@Dao
interface MessagingPartnerDAO {
    companion object {
        private const val GET_PARTNER_FROM_USER_ID =
            "select * from partners where userServerId == :id limit 1"
        const val GET_PARTNER_FROM_SERVER_ID =
            "select * from partners where userServerId == :partnerId limit 1"
        /**
         * Resolves the partner through the partnerId column of the conversations table, matching
         * the server conversation id rather than the local one.
         */
        const val GET_PARTNER_FROM_CONVERSATION_SERVER_ID =
            "select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1"
        const val GET_PARTNER_FROM_LOCAL_CONVERSATION_ID =
            "select * from partners where id in (select partnerId from conversations where id = :conversationId) limit 1"
        const val DELETE_FROM_PARTNERS = "delete from partners"
    }

    @Query("delete from partners")
    suspend fun deleteAllPartners(): Int

    @Query(GET_PARTNER_FROM_SERVER_ID)
    fun getPartnerFromPartnerId(partnerId: String): Flow<PartnerModel?>

    @Query(GET_PARTNER_FROM_LOCAL_CONVERSATION_ID)
    fun getPartnerFromConversationId(conversationId: Long): Flow<PartnerModel?>

    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    fun getPartnerFromConversationId(serverConversationId: String): Flow<PartnerModel?>

    @Query("select * from partners where id == :id limit 1")
    fun getPartner(id: Long): Flow<PartnerModel?>

    @Query(GET_PARTNER_FROM_USER_ID)
    fun getPartner(id: String): Flow<PartnerModel?>

    /**
     * With IGNORE, a row whose userServerId already exists is skipped instead of failing, and the
     * stored row stays untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPartner(partnerModel: PartnerModel): Long

    /**
     * Rows are matched by primary key, so a model whose id is still 0 changes nothing and returns
     * 0.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePartner(partnerModel: PartnerModel): Int

    /**
     * Only isBlock changes. A null partnerId matches no row, because a comparison with NULL is
     * never true in SQL.
     */
    @Query("update partners set isBlock = :blocked where userServerId = :partnerId")
    suspend fun markAsBlocked(partnerId: String?, blocked: Boolean): Int
}
