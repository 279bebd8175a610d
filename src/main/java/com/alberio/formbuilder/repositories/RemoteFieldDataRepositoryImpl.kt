/*
 * Loads option data for a form field from the form, the field and the values of the fields it
 * depends on. Allow-listed field ids go through the form builder service, with ids and values
 * translated by the mapper and, for car model fields, invalid list entries stripped. All other ids
 * use the legacy field data service with a locale header. Both paths run the suspending call
 * inside rxSingle and convert the DTO with RulesMapper, so failures surface as Single errors.
 */
package com.alberio.formbuilder.repositories

import com.alberio.formbuilder.mappers.FormFieldDataServiceMapper
import com.alberio.formbuilder.network.FormBuilderService
import com.alberio.formbuilder.network.FormFieldDataService
import com.alberio.formbuilder.utils.copyWoInvalidDataListValues
import com.alberio.formbuilder.utils.toFieldValuesMap
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form
import com.oblera.formrepository.entities.FieldDataDto
import com.oblera.formrepository.form.mapper.RulesMapper
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import java.util.Locale

class RemoteFieldDataRepositoryImpl(
    private val formFieldDataService: FormFieldDataService,
    private val formBuilderService: FormBuilderService,
    private val formFieldDataServiceMapper: FormFieldDataServiceMapper,
) : RemoteFieldDataRepository {

    override fun getFieldData(form: Form, field: Field, dependentFields: List<Field>): Single<FieldData> {
        return getFieldDataAndMap(form.id, field.id, dependentFields.toFieldValuesMap())
    }

    private fun getFieldDataAndMap(
        formId: String,
        fieldId: String,
        fieldValues: Map<String, String>
    ): Single<FieldData> {
        // Only the listed ids use the newer endpoint: "fuel" goes there, while any unlisted id
        // falls back to the legacy call with the raw form id and values.
        return if (newPtaAllowedFieldIds.contains(fieldId)) {
            rxSingle {
                formBuilderService.getFieldData(
                    formFieldDataServiceMapper.mapFieldId(fieldId),
                    formFieldDataServiceMapper.mapFieldValues(fieldValues)
                )
            }
                .map { fieldDataDto -> RulesMapper.map(cleanAndCopy(fieldDataDto, fieldId)) }
        } else {
            getLegacyFieldDataAndMap(formId, fieldId, fieldValues)
        }
    }

    private fun cleanAndCopy(fieldDataDto: FieldDataDto, fieldId: String): FieldDataDto {
        // Only the two car model ids have invalid data list values dropped; other allowed fields
        // pass through unchanged.
        return if (modelFieldIds.contains(fieldId)) {
            fieldDataDto.copyWoInvalidDataListValues()
        } else {
            fieldDataDto
        }
    }

    private fun getLegacyFieldDataAndMap(formId: String, fieldId: String, fieldValues: Map<String, String>) =
        rxSingle {
            // The legacy call needs the form id and a language header, which the newer path does
            // not send.
            formFieldDataService.getFieldData(
                acceptLanguage = getAcceptLanguageHeader(),
                fieldId = fieldId,
                fieldValues = fieldValues,
                formId = formId,
                formVersion = ""
            )
        }.map(RulesMapper::map)

    /**
     * Turns the JVM default locale into a hyphenated tag, so es_ES becomes es-ES.
     */
    private fun getAcceptLanguageHeader() = Locale.getDefault().toString().replace("_", "-")

    companion object {
        private const val LEGACY_CAR_MODEL_ID_FIELD = "carModel"

        private const val CAR_MODEL_ID_FIELD = "modelId"
        private const val VERSION_ID_FIELD = "versionId"
        private const val BODY_TYPE_AND_DOORS_FIELD = "bodyTypeAndDoors"
        private const val FUEL_FIELD = "fuel"
        private const val YEAR_FIELD = "year"

        // The motorbike id can be used before its declaration because const values are inlined at
        // compile time.
        private val newPtaAllowedFieldIds = listOf(
            CAR_MODEL_ID_FIELD, LEGACY_CAR_MODEL_ID_FIELD,
            MOTORBIKE_MODEL_ID_FIELD,
            BODY_TYPE_AND_DOORS_FIELD, FUEL_FIELD, YEAR_FIELD, VERSION_ID_FIELD
        )

        private const val MOTORBIKE_MODEL_ID_FIELD = "motorbikeModel"

        private val modelFieldIds = listOf(CAR_MODEL_ID_FIELD, LEGACY_CAR_MODEL_ID_FIELD)
    }
}
