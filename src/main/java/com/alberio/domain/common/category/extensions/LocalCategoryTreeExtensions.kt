/*
 * Checks on a category path: the vertical a tree belongs to, read from its first-level id.
 */
package com.alberio.domain.common.category.extensions

import com.alberio.category.data.KnownCategories
import com.alberio.domain.common.category.LocalCategoryTree

fun LocalCategoryTree.isMotorCategory(): Boolean = category1Id == KnownCategories.MOTOR.id
