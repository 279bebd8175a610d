/*
 * Marker type for category disk sources; it declares no members.
 */
package com.alberio.domain.common.category.internal

interface LocalCategoryDiskDatasource
