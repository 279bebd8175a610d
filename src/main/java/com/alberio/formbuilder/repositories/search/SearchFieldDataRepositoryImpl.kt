/*
 * Supplies option data for search form fields by sending each field to a different source.
 * getFieldData picks the source by field id: a sorting-value lookup, a category dictionary, a
 * zones path, a remote price lookup, or the generic form-builder repository. The zones path
 * resolves a city id from the encoded location value, then maps the zones result through a
 * dictionary. Results from the generic path get an "all" option put first, then pass through
 * FixForJatoModel.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.formbuilder.repositories.ZonesFieldDataRepository
import com.alberio.formbuilder.repositories.fix.FixForJatoModel
import com.alberio.formbuilder.utils.toFieldValuesMap
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

class SearchFieldDataRepositoryImpl(
    private val fieldDataRepository: CacheableFieldDataRepository,
    private val searchCategoryDictionaryRepository: SearchCategoryDictionaryRepository,
    private val orderFieldDataRepository: GetOrderFieldValueForCategory,
    private val fieldDataRemoteRepository: FieldDataRemoteRepository,
    private val zonesFieldDataRepository: ZonesFieldDataRepository,
    private val searchZonesDictionaryRepository: SearchZonesDictionaryRepository
) : com.alberio.formbuilder.repositories.search.SearchFieldDataRepository {
    override fun getFieldData(
        form: Form,
        field: Field,
        dependentFields: List<Field>
    ): Single<FieldData> {
        // Branch order matters: "orden" is checked before the category dictionary, and the
        // dictionary before "zona" and "price". A field id the dictionary claims is therefore
        // served from it, even if a later branch would also match.
        return when {
            field.id == "orden" -> orderFieldDataRepository.getFieldData(dependentFields.toFieldValuesMap())
            (searchCategoryDictionaryRepository.isCategoryField(field.id)) -> {
                searchCategoryDictionaryRepository.getFieldData(
                    field.id,
                    dependentFields.toFieldValuesMap()
                )
            }

            field.id == "zona" -> {
                fetchZonesFromService(dependentFields.toFieldValuesMap())
            }

            field.id == "price" -> {
                fieldDataRemoteRepository.getRemote(field)
            }

            else -> fetchFieldDataFromFormBuilderService(form, field, dependentFields)
        }
    }

    private fun fetchFieldDataFromFormBuilderService(
        form: Form,
        field: Field,
        dependentFields: List<Field>
    ) = fieldDataRepository.getFieldData(form, field, dependentFields)
        .map { addExtraDataToRemoteField(it, field.id) }
        .map {
            // FixForJatoModel.apply is called only for its effect; the same FieldData instance,
            // which already carries the extra option, is passed on.
            FixForJatoModel.apply(field.id, it, dependentFields.toFieldValuesMap(), form)
            it
        }

    /**
     * The suspending zones call runs inside rxSingle so it can be returned as a Single; the zones
     * dictionary then translates its result.
     */
    private fun fetchZonesFromService(fieldsValue: Map<String, String>): Single<FieldData> =
        rxSingle { getCityId(fieldsValue).run { zonesFieldDataRepository(this) } }
            .map { searchZonesDictionaryRepository.getFieldData(it) }

    /**
     * A missing "location" value is decoded as an empty string, and a null city id from
     * SearchLocationBuilder also becomes an empty string, so this never returns null.
     */
    private fun getCityId(fieldsValue: Map<String, String>): String =
        SearchLocationBuilder.run { SearchLocationBuilder.getCityId(decode(fieldsValue["location"] ?: "")) }
            ?: ""

    /**
     * Rebuilds FieldData, copying every property except datalist, which gets the extra leading
     * option.
     */
    private fun addExtraDataToRemoteField(fieldData: FieldData, fieldId: String): FieldData {
        return FieldData(
            fieldData.value,
            fieldData.label,
            fieldData.hint,
            provideExtraDataList(fieldData, fieldId),
            fieldData.isHidden,
            fieldData.isDisabled,
            fieldData.isRequired,
            fieldData.fields,
            fieldData.constraints
        )
    }

    private fun provideExtraDataList(
        fieldData: FieldData,
        fieldId: String
    ): List<DataItem> =
        mutableListOf<DataItem>().apply {
            // The empty-valued item always comes first. For example, a "carModel" datalist of
            // three items becomes four items, and the first is labelled OPTION_ALL_CAR_MODELS.
            add(DataItem("", getAllOptionFor(fieldId)))
            addAll(fieldData.datalist)
        }

    /**
     * Ids without a label of their own fall back to OPTION_ALL_UNKNOWN.
     */
    private fun getAllOptionFor(fieldId: String): String =
        when (fieldId) {
            "municipality" -> {
                OPTION_ALL_TOWNS
            }

            "carModel" -> {
                OPTION_ALL_CAR_MODELS
            }

            "zona" -> {
                OPTION_ALL_ZONES
            }

            else -> OPTION_ALL_UNKNOWN
        }

    companion object {
        const val OPTION_ALL_CAR_MODELS = "Todos los modelos"
        const val OPTION_ALL_TOWNS = "Todos los municipios"
        const val OPTION_ALL_ZONES = "Todas las zonas"
        const val OPTION_ALL_UNKNOWN = "Todos"
    }
}
