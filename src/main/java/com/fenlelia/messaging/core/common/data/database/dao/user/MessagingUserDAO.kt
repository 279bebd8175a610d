/*
 * Room DAO over the user table that can list every row, read the first row, or insert with REPLACE
 * so that a row with the same primary key is overwritten.
 */
package com.fenlelia.messaging.core.common.data.database.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlelia.messaging.core.common.data.database.model.UserModel

@Dao
interface MessagingUserDAO {

    companion object {
        const val SELECT_USER: String = "select * from user limit 1"
    }

    @Query("select * from user")
    fun getAllUsers(): List<UserModel>

    @Query(SELECT_USER)
    suspend fun user(): UserModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(userModel: UserModel): Long
}
