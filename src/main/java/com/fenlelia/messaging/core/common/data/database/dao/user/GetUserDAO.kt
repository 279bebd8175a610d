/*
 * Wraps the user DAO to read the stored user, or null when there is none.
 */
package com.fenlelia.messaging.core.common.data.database.dao.user

import com.fenlelia.messaging.core.common.data.database.model.UserModel

class GetUserDAO(
    private val userDAO: MessagingUserDAO,
) {
    suspend fun execute(): UserModel? = userDAO.user()
}
