/*
 * Singleton root with id "RootId", an empty name and no children.
 */
package com.alberio.category.entities

object RootCategory : AdCategory(id = "RootId")
