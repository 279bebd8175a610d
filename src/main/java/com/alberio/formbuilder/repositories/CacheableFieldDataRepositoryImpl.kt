/*
 * Supplies the option data for form fields, reading a cache first and fetching from the network
 * only when the cache lookup fails. getFieldData builds a cache key from the field and its
 * dependent field values. On a cache error, getFromRemoteAndCache picks one of three sources: the
 * zones service for zone fields, formBuilderService for the vehicle fields in
 * newPtaAllowedFieldIds, or the legacy formFieldDataService for everything else. Each remote
 * result is written to the cache before it is emitted, and a failed write is ignored. Every
 * result, cached or fresh, then goes through RulesMapper.
 */
package com.alberio.formbuilder.repositories

import androidx.annotation.VisibleForTesting
import com.alberio.formbuilder.cache.FormBuilderDictionaryCache
import com.alberio.formbuilder.mappers.FormFieldDataServiceMapper
import com.alberio.formbuilder.mappers.toDomain
import com.alberio.formbuilder.model.Zone
import com.alberio.formbuilder.network.FormBuilderService
import com.alberio.formbuilder.network.FormFieldDataService
import com.alberio.formbuilder.network.ZonesService
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.alberio.formbuilder.utils.copyWoInvalidDataListValues
import com.alberio.formbuilder.utils.getField
import com.alberio.formbuilder.utils.toFieldValuesMap
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formrepository.entities.DataItemDto
import com.oblera.formrepository.entities.FieldDataDto
import com.oblera.formrepository.form.mapper.RulesMapper
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import java.util.Locale

class CacheableFieldDataRepositoryImpl(
    private val formFieldDataService: FormFieldDataService,
    private val formBuilderService: FormBuilderService,
    private val formFieldDataServiceMapper: FormFieldDataServiceMapper,
    private val formBuilderDictionaryCache: FormBuilderDictionaryCache,
    private val zonesService: ZonesService,
) : CacheableFieldDataRepository {

    /**
     * Any error from the cache lookup, not only a missing entry, leads to a remote fetch. Car
     * model results are cleaned again here, so entries read from the cache get the same treatment
     * as fresh ones.
     */
    override fun getFieldData(form: Form, field: Field, dependentFields: List<Field>): Single<FieldData> {
        val fieldDataKey = generateKey(field)

        return formBuilderDictionaryCache
            .get(fieldDataKey, dependentFields.toFieldValuesMap())
            .onErrorResumeNext { getFromRemoteAndCache(field, dependentFields.toFieldValuesMap(), form.id, form) }
            .map { RulesMapper.map(it.cleanAndCopy(field.id)) }
    }

    /**
     * Only ids in modelFieldIds are rewritten through copyWoInvalidDataListValues; every other
     * field passes through unchanged.
     */
    private fun FieldDataDto.cleanAndCopy(fieldId: String): FieldDataDto =
        if (modelFieldIds.contains(fieldId)) copyWoInvalidDataListValues() else this

    /**
     * Only zoneId adds its current value to the key, so a zoneId field with value 12 uses
     * "zoneId_12". Other fields use their bare id, and their entries differ only by the dependency
     * map passed alongside.
     */
    private fun generateKey(field: Field): String =
        if (field.id == ZONE_ID_FIELD) generateZoneIdKey(field) else field.id

    private fun generateZoneIdKey(field: Field): String =
        "${field.id}_${field.value}"

    @VisibleForTesting
    fun getFromRemoteAndCache(
        field: Field,
        fieldValues: Map<String, String>,
        formId: String,
        form: Form,
    ): Single<FieldDataDto> = when (field.id) {
        // Both zone fields ask the zones service for the locality resolved from the form's
        // geolocation or location field, then build their DTO from the returned zones.
        ZONE_ID_FIELD, ZONE_FIELD -> {
            val (localityId, zoneOrZoneIdField) = getLocalityIdAndZoneFieldFromGeolocation(form, field.id)
            rxSingle { zonesService.getZonesBy(localityId) }
                .flatMap { response ->
                    cacheResult(
                        field = field,
                        fieldDependencies = fieldValues,
                        fieldDataDto = mapToNewGeoREWithZoneFieldDataDto(response.toDomain(), zoneOrZoneIdField),
                    )
                }
                .onErrorResumeNext {
                    // When the zones call fails, a DTO built from an empty zone list is cached and
                    // emitted, so callers never see this error.
                    cacheResult(
                        field = field,
                        fieldDependencies = fieldValues,
                        fieldDataDto = mapToNewGeoREWithZoneFieldDataDto(emptyList(), zoneOrZoneIdField),
                    )
                }
        }
        else -> getFieldDataAndCacheResult(formId, field, fieldValues)
    }

    /**
     * A failed cache write is swallowed with onErrorComplete, and the already built DTO is still
     * emitted.
     */
    private fun cacheResult(field: Field, fieldDependencies: Map<String, String>, fieldDataDto: FieldDataDto): Single<FieldDataDto> {
        return formBuilderDictionaryCache.put(generateKey(field), fieldDependencies, fieldDataDto)
            .onErrorComplete()
            .toSingleDefault(fieldDataDto)
    }

    private fun getFieldDataAndCacheResult(
        formId: String,
        field: Field,
        dependentFieldValues: Map<String, String>,
    ) = if (field.id in newPtaAllowedFieldIds) {
        rxSingle {
            val mappedId = formFieldDataServiceMapper.mapFieldId(field.id)
            val mappedDependentFields = formFieldDataServiceMapper.mapFieldValues(dependentFieldValues)
            formBuilderService.getFieldData(mappedId, mappedDependentFields)
        }.flatMap { cacheResult(field, dependentFieldValues, it.cleanAndCopy(field.id)) }
    } else {
        getLegacyFieldDataAndCacheResult(formId, field, dependentFieldValues)
    }

    /**
     * The legacy endpoint receives the form id and the Accept and Accept-Language headers, along
     * with the raw field id and the dependency values.
     */
    private fun getLegacyFieldDataAndCacheResult(
        formId: String,
        field: Field,
        dependentFieldValues: Map<String, String>,
    ) = rxSingle { formFieldDataService.getFieldData(getAcceptLanguageHeader(), field.id, dependentFieldValues, formId, getAcceptHeader()) }
        .flatMap { cacheResult(field, dependentFieldValues, it) }

    private fun getAcceptHeader() = "application/vnd.oblera.v1+json;"

    private fun getAcceptLanguageHeader(): String {
        // Turns a locale such as es_ES into the header form es-ES.
        return Locale.getDefault().toString().replace("_", "-")
    }

    private fun getLocalityIdAndZoneFieldFromGeolocation(form: Form, fieldId: String): Pair<String, Field> {
        // The geolocation field is preferred. The location picker is used only when the form has
        // no geolocation field.
        val geolocationField = form.getField(GEOLOCATION_FIELD) as MapField?
        return if (geolocationField != null) {
            val zoneOrZoneIdField: Field = when (fieldId) {
                ZONE_ID_FIELD -> form.getField(ZONE_ID_FIELD) as Field
                ZONE_FIELD -> form.getField(ZONE_FIELD) as Field
                else -> throw Exception("Unhandled field ID: $fieldId")
            }
            Pair(geolocationField.location.localityId.toString(), zoneOrZoneIdField)
        } else {
            // The locality comes from decoding the location picker's composed id with
            // ComposedLocationIdBuilder.
            getLocalityIdAndZoneFieldFromLocation(form, fieldId)
        }
    }

    private fun getLocalityIdAndZoneFieldFromLocation(form: Form, fieldId: String) = with(form.getField(LOCATION_FIELD) as PickerField) {
        Pair(ComposedLocationIdBuilder.decode(value ?: "").localityId, form.getField(fieldId) as Field)
    }

    /**
     * The two zone fields show opposite states. With three zones, zoneId is available with three
     * options and zone is unavailable. With no zones, zoneId is unavailable with an empty list and
     * zone becomes available. The enabled flags follow the opposite pattern.
     */
    private fun mapToNewGeoREWithZoneFieldDataDto(zones: List<Zone>, field: Field): FieldDataDto {
        return when (field.id) {
            ZONE_ID_FIELD -> FieldDataDto(
                field.id,
                field.label,
                field.value,
                field.hint,
                zones.zoneDtoToDataItemDto(),
                zones.isEmpty(),
                zones.isNotEmpty(),
                false,
                listOf(),
            )
            ZONE_FIELD -> FieldDataDto(
                field.id,
                field.label,
                field.value,
                field.hint,
                listOf(),
                zones.isNotEmpty(),
                zones.isEmpty(),
                false,
                listOf(),
            )
            else -> throw Exception("Unhandled field ID: ${field.id}")
        }
    }

    /**
     * Each zone's id becomes the option value and its name becomes the display text.
     */
    private fun List<Zone>.zoneDtoToDataItemDto(): List<DataItemDto> {
        return mapTo(mutableListOf()) {
            DataItemDto(
                it.id,
                it.name,
                "",
                "",
            )
        }
    }

    private companion object {
        const val GEOLOCATION_FIELD = "geolocation"
        const val LOCATION_FIELD = "location"
        const val ZONE_FIELD = "zone"
        const val ZONE_ID_FIELD = "zoneId"

        const val BODY_TYPE_AND_DOORS_FIELD = "bodyTypeAndDoors"
        const val LEGACY_CAR_MODEL_ID_FIELD = "carModel"
        const val CAR_MODEL_ID_FIELD = "modelId"
        /**
         * Results for these car model ids are filtered through copyWoInvalidDataListValues.
         */
        val modelFieldIds = listOf(CAR_MODEL_ID_FIELD, LEGACY_CAR_MODEL_ID_FIELD)

        const val MOTORBIKE_MODEL_ID_FIELD = "motorbikeModel"
        const val YEAR_FIELD = "year"
        const val FUEL_FIELD = "fuel"
        const val VERSION_ID_FIELD = "versionId"
        /**
         * Field ids whose data is fetched from formBuilderService instead of the legacy service.
         */
        val newPtaAllowedFieldIds = listOf(
            CAR_MODEL_ID_FIELD,
            LEGACY_CAR_MODEL_ID_FIELD,
            MOTORBIKE_MODEL_ID_FIELD,
            BODY_TYPE_AND_DOORS_FIELD,
            FUEL_FIELD,
            YEAR_FIELD,
            VERSION_ID_FIELD,
        )
    }
}
