/*
 * Read-only view of item fields for UI code. Every property defaults to null, so an implementer
 * overrides only the fields it has; ItemData overrides all ten.
 */
package com.fenlelia.messaging.core.conversation.data.model

interface ItemDataUi {
    val id: String?
        get() = null
    val name: String?
        get() = null
    val image: String?
        get() = null
    val price: String?
        get() = null
    val type: String?
        get() = null
    val integrationNames: List<String>?
        get() = null
    val categoryIds: List<String>?
        get() = null
    val ownerId: String?
        get() = null
    val ownerType: String?
        get() = null
    val customParameters: Map<String, String>?
        get() = null
}
