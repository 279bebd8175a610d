/*
 * Pairs a user id with a category id, both held as Strings.
 */
package com.alberio.publish.service

data class CreateDraftRequest(
    val userId: String,
    val categoryId: String
)
