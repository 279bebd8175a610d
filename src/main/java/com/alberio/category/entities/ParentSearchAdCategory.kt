/*
 * Childless category built from id, name and an explicit, nullable parent id.
 */
package com.alberio.category.entities

class ParentSearchAdCategory(
    id: String,
    name: String,
    parentId: String?
) : AdCategory(id, name, parentId = parentId)
