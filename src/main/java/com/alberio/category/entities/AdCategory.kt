/*
 * Serializable category tree node compared and hashed by id alone; "RootId" is both the root
 * object's id and the parent id of top-level categories.
 */
package com.alberio.category.entities

import com.alberio.core.android.extensions.normalize
import java.io.Serializable

open class AdCategory(
    val id: String = "",
    val name: String = "",
    val childCategories: List<AdCategory> = ArrayList(),
    val parentId: String? = "RootId",
    val totalResults: Int? = null
) : Serializable {
    val normalizedName = name.normalize()

    fun hasChildren() = childCategories.isNotEmpty()

    /**
     * Uses equals, so any category with id "RootId" counts as root.
     */
    fun isRootCategory() = this == RootCategory

    /**
     * True by default, since parentId defaults to "RootId"; passing null makes it false.
     */
    fun isTopCategory(): Boolean = parentId == "RootId"

    /**
     * Null for plain categories.
     */
    val originalIdForAliasCategory: String?
        get() = when (this) {
            is PublishAdCategory -> aliasOf
            is SearchAdCategory -> aliasOf
            else -> null
        }

    override fun toString() = "AdCategory name=$name id=$id"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCategory) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
