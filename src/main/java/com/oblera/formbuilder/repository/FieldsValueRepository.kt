package com.oblera.formbuilder.repository

import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

/**
 * Reads, stores and clears the values of a form's fields (field id to value).
 */
interface FieldsValueRepository {
    fun getFieldsValue(form: Form): Single<Map<String, Any>>
    fun setFieldsValue(form: Form): Single<Boolean>
    fun clearFieldsValue(form: Form): Single<Boolean>
}
