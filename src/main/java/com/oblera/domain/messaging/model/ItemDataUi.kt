package com.oblera.domain.messaging.model

/** Provide all basic data needed by the Item. Every value defaults to null. */
interface ItemDataUi {

    /**
     * Implementers override only the fields they have; the rest read as null.
     */
    val id: String? get() = null
    val name: String? get() = null
    val image: String? get() = null
    val price: String? get() = null
    val type: String? get() = null
    val integrationNames: List<String>? get() = null
    val categoryIds: List<String>? get() = null
    val ownerId: String? get() = null
    val ownerType: String? get() = null
    val customParameters: Map<String, String>? get() = null

}
