/*
 * Wraps a cacheable field data repository. Field data is fetched from it and then handed to
 * FixForJatoModel with the field id, the dependent fields' values and the form, before being
 * passed on.
 */
package com.alberio.publish.repository

import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.formbuilder.repositories.fix.FixForJatoModel
import com.alberio.formbuilder.utils.toFieldValuesMap
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.FieldDataRepository
import io.reactivex.rxjava3.core.Single

class EditFieldDataRepository(
    private val fieldDataRepository: CacheableFieldDataRepository
) : FieldDataRepository {
    override fun getFieldData(form: Form, field: Field, dependentFields: List<Field>): Single<FieldData> {
        return fieldDataRepository.getFieldData(form, field, dependentFields)
            .map {
                // The result of apply is not used; the map emits the same FieldData object it
                // received.
                FixForJatoModel.apply(field.id, it, dependentFields.toFieldValuesMap(), form)
                it
            }
    }
}
