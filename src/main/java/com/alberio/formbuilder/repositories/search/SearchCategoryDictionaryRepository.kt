/*
 * Contract for producing the category field's data from the current form values, plus a check for
 * which resource names are category fields.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

interface SearchCategoryDictionaryRepository {
    companion object {
        const val ALL_CATEGORIES_ID = "0"
        const val ALL_CATEGORIES_LABEL = "Todas las categorías"
    }

    fun getFieldData(resource: String, fieldsValue: Map<String, String>): Single<FieldData>

    fun isCategoryField(resource: String): Boolean
}
