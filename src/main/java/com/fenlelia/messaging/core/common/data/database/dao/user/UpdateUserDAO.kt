/*
 * Writes the user through the REPLACE insert and returns the same model it was given, not the row
 * id.
 */
package com.fenlelia.messaging.core.common.data.database.dao.user

import com.fenlelia.messaging.core.common.data.database.model.UserModel

class UpdateUserDAO(
    private val userDAO: MessagingUserDAO,
) {
    suspend fun execute(userModel: UserModel): UserModel {
        userDAO.updateUser(userModel)

        return userModel
    }
}
