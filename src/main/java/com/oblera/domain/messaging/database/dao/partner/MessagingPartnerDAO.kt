/*
 * Room DAO for the partners table: it inserts, updates, deletes and flags partner rows and looks
 * them up by user server id, local id or conversation. Query strings sit in the companion object,
 * so reactive variants (Flowable, Single) and blocking variants run the same SQL. Flowable queries
 * emit again whenever the observed tables change, while Single and plain results read once.
 */
package com.oblera.domain.messaging.database.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.oblera.domain.messaging.database.model.PartnerModel

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MessagingPartnerDAO {
    /**
     * With IGNORE, a conflicting row is left untouched and Room returns -1 instead of the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPartner(partnerModel: PartnerModel): Long

    /**
     * Returns the number of rows changed, which is 0 when no row has this primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updatePartner(partnerModel: PartnerModel): Int

    @Query(GET_PARTNER_FROM_USER_ID)
    abstract fun getPartnerFlowable(id: String): Flowable<PartnerModel?>

    /**
     * When no row matches, a Room Single fails with EmptyResultSetException rather than emitting
     * null.
     */
    @Query(GET_PARTNER_FROM_USER_ID)
    abstract fun getPartnerSingle(id: String): Single<PartnerModel?>

    @Query(GET_PARTNER_FROM_SERVER_ID)
    abstract fun getPartnerSingleFromPartnerId(partnerId: String): Single<PartnerModel?>

    @Query(GET_PARTNER_FROM_SERVER_ID)
    abstract fun getPartnerFromPartnerId(partnerId: String): PartnerModel?

    @Query(GET_PARTNER_FROM_LOCAL_CONVERSATION_ID)
    abstract fun getPartnerFromConversationId(conversationId: Long): Flowable<PartnerModel?>

    /**
     * Goes through conversations: the conversation with this server conversationId supplies
     * partnerId, which is matched against partners.id.
     */
    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    abstract fun getPartnerFlowableFromConversationId(serverConversationId: String): Flowable<PartnerModel?>

    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    abstract fun getPartnerSingleFromConversationId(serverConversationId: String): Single<PartnerModel?>

    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    abstract fun getPartnerFromConversationId(serverConversationId: String): PartnerModel?

    @Query(GET_PARTNER_FROM_SERVER_ID)
    abstract fun getPartnerAtomic(partnerId: String): PartnerModel?

    @Query("select * from partners where userServerId == :serverId or id == :id limit 1")
    abstract fun getPartnerAtomic(serverId: String, id: Long): PartnerModel?

    @Query("select * from partners where id == :id limit 1")
    abstract fun getPartner(id: Long): PartnerModel?

    @Query("select * from partners where id == :id limit 1")
    abstract fun getPartnerSingleFromLocalDatabaseId(id: Long): Single<PartnerModel?>

    @Query(DELETE_FROM_PARTNERS)
    abstract fun deleteAllPartners(): Int

    /**
     * Sets isBlock on every row with this userServerId and returns how many rows changed.
     */
    @Query(UPDATE_PARTNERS_SET_IS_BLOCK_BLOCKED_WHERE_USER_SERVER_ID_PARTNER_ID)
    abstract fun markAsBlocked(partnerId: String, blocked: Boolean): Int

    companion object {
        /**
         * The :id placeholder binds by name to each method parameter called id.
         */
        private const val GET_PARTNER_FROM_USER_ID = "select * from partners where userServerId == :id limit 1"

        const val GET_PARTNER_FROM_SERVER_ID = "select * from partners where userServerId == :partnerId limit 1"

        /**
         * Matches the conversation's local id column, unlike the constant below, which matches its
         * server conversationId.
         */
        const val GET_PARTNER_FROM_LOCAL_CONVERSATION_ID = "select * from partners where id in (select partnerId from conversations where id = :conversationId) limit 1"

        const val GET_PARTNER_FROM_CONVERSATION_SERVER_ID = "select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1"

        const val DELETE_FROM_PARTNERS = "delete from partners"

        const val UPDATE_PARTNERS_SET_IS_BLOCK_BLOCKED_WHERE_USER_SERVER_ID_PARTNER_ID = "update partners set isBlock = :blocked where userServerId = :partnerId"
    }
}
